/*
 * Builds a list screen whose title bar sits over the list and can fade as the list scrolls.
 * onCreateView finds the title bar, refresh container, recycler and empty view, and colors the
 * title background. Only when getTitleGradualDistance is positive does it also attach a scroll
 * listener. That listener turns the accumulated scroll into a fraction from 0 to 1, applies it as
 * title alpha and passes it to an optional OnTitleGradualListener. Subclasses shape the effect by
 * overriding getTitleGradualDistance, isWholeFollowGradual and getTitleBackgroundColor; with the
 * defaults shown here (0, true, white) no fading takes place. Visibility callbacks send enter and
 * exit reports to Monitor in the same way as RecyclerCommonNoTitleFragment.
 */
package com.quarinex.velbero.ui.base.wrapper.common;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quarinex.velbero.R;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

/**
 * Abstract because only the view-related members of RecyclerListFragment are filled in here; T is
 * the item type passed through to that base.
 */
public abstract class RecyclerCommonOverlayFragment<T> extends RecyclerListFragment<T> {


    /**
     * Assigned in onCreateView; setTitleBackground and the scroll listener both dereference it, so
     * they must run only after the lookup.
     */
    protected TitleBarLayout titleBar;
    protected RefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected EmptyViewLayout emptyViewLayout;

    /**
     * May be null, and is checked before each use. The scroll listener reads it on every scroll
     * event, so setting it after onCreateView still takes effect.
     */
    private OnTitleGradualListener onTitleGradualListener;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The casts assume activity_overlay_recycler holds views of these types under these ids; a
        // mismatch fails with ClassCastException.
        titleBar = (TitleBarLayout) findViewById(R.id.title_bar);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        emptyViewLayout = (EmptyViewLayout) findViewById(R.id.empty_view);
        // Placed after the lookups because it uses titleBar.
        setTitleBackground();

        // The distance is read once here to decide whether a listener is added at all, so the
        // default of 0 leaves the title at whatever alpha the layout gives it. Inside the listener
        // the distance is read again on every scroll event, so an override should return a steady
        // positive value.
        if (getTitleGradualDistance() > 0) {
            // Keeps its own running offset, so the fade follows the scroll seen by this listener
            // alone, not any position stored elsewhere.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                int scrollOffset = 0; //0~scrollOffset的距离
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment$1",
                            "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                            "onScrollStateChanged", false, new Object[]{recyclerView, new Integer(newState)},
                            new Class[]{RecyclerView.class, int.class}, void.class, 0, "", "", "", "", "");
                }
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // RecyclerView gives a positive dy when the list moves toward its end, so the
                    // offset goes negative as the user scrolls down. Math.abs below makes the sign
                    // irrelevant.
                    scrollOffset -= dy;
                    // The int offset divided by the float distance gives a float ratio, capped at
                    // 1. For example, with a distance of 200f and 50px scrolled down, the offset
                    // is -50 and the fraction is 50/200 = 0.25. After 300px, 1.5 is capped to 1,
                    // and scrolling back to the top returns it to 0.
                    float fraction = Math.min(Math.abs(scrollOffset) / getTitleGradualDistance(), 1f);
                    // The alpha is applied before the listener is told, so a listener sees the
                    // title already updated to this fraction.
                    setTitleAlpha(fraction);
                    if (onTitleGradualListener != null) {
                        onTitleGradualListener.onGradualChanged(fraction);
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment$1",
                            "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                            "onScrolled", false, new Object[]{recyclerView, new Integer(dx), new Integer(dy)},
                            new Class[]{RecyclerView.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    private void setTitleAlpha(float fraction) {
        // When true, View.setAlpha fades the whole title bar together with its children; otherwise
        // only TitleBarLayout's background layout receives the alpha.
        if (isWholeFollowGradual()) {
            titleBar.setAlpha(fraction);
        }else {
            titleBar.setBackgroundLayoutAlpha(fraction);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "setTitleAlpha", false,
                new Object[]{new Float(fraction)}, new Class[]{float.class}, void.class, 0, "", "", "", "", "");
    }

    private void setTitleBackground() {

        // Makes the same choice as setTitleAlpha, so the color and the later alpha go to the same
        // target, either the whole bar or its background layout.
        if (isWholeFollowGradual()) {
            titleBar.setBackgroundColor(getTitleBackgroundColor());
        }else {
            titleBar.setBackgroundLayoutColor(getTitleBackgroundColor());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "setTitleBackground",
                false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Read once in onCreateView, so a value that changes later is not applied to the title.
     */
    @ColorInt
    public int getTitleBackgroundColor() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "getTitleBackgroundColor", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return Color.WHITE;
    }

    /**
     * Returns whatever was last set, or null if nothing was.
     */
    public OnTitleGradualListener getOnTitleGradualListener() {
        OnTitleGradualListener listener = onTitleGradualListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "getOnTitleGradualListener", false, new Object[0], null, OnTitleGradualListener.class, 0, "", "", "",
                "", "");
        return listener;
    }

    /**
     * Takes effect from the next scroll event; passing null stops the notifications.
     */
    public void setOnTitleGradualListener(OnTitleGradualListener onTitleGradualListener) {
        this.onTitleGradualListener = onTitleGradualListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "setOnTitleGradualListener", false, new Object[]{onTitleGradualListener},
                new Class[]{OnTitleGradualListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The scroll distance in pixels at which the title reaches full alpha. A value of 0 or less
     * means no scroll listener is attached.
     */
    public float getTitleGradualDistance() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "getTitleGradualDistance", false, new Object[0], null, float.class, 0, "", "", "", "", "");
        return 0;
    }

    /**
     * Chooses whether the color and alpha apply to the whole title bar (true) or only to its
     * background layout (false).
     */
    public boolean isWholeFollowGradual() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "isWholeFollowGradual",
                false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    /**
     * Receives, on every scroll event, the same 0 to 1 fraction just applied to the title.
     */
    public interface OnTitleGradualListener {
        void onGradualChanged(float persent);
    }


    @Override
    public int getLayoutId() {
        // The layout must contain the title_bar, refresh, recycler and empty_view ids that
        // onCreateView casts.
        int layoutId = R.layout.activity_overlay_recycler;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }



    @Override
    public RecyclerView getRecyclerView() {
        // Returns the view stored by onCreateView; it is null before that call.
        RecyclerView view = recyclerView;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "getRecyclerView",
                false, new Object[0], null, RecyclerView.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Built from the inherited context on every call, so two calls return two separate
        // managers.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "getLayoutManager",
                false, new Object[0], null, RecyclerView.LayoutManager.class, 0, "", "", "", "", "");
        return manager;

    }

    @Override
    public RefreshLayout getRefreshLayout() {
        // Same instance that onCreateView found under R.id.refresh.
        RefreshLayout layout = refreshLayout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "getRefreshLayout",
                false, new Object[0], null, RefreshLayout.class, 0, "", "", "", "", "");
        return layout;
    }

    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        // Same instance that onCreateView found under R.id.empty_view.
        EmptyViewLayout layout = emptyViewLayout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "getEmptyViewLayout",
                false, new Object[0], null, EmptyViewLayout.class, 0, "", "", "", "", "");
        return layout;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called when a FragmentManager show or hide toggles this fragment: showing reports an
        // enter and hiding reports an exit.
        super.onHiddenChanged(hidden);
        if(!hidden) {
            Monitor.onMonitorEnter(this,
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that is both shown and marked visible to the user reports an exit here;
        // otherwise onHiddenChanged or setUserVisibleHint makes that report.
        if(isHidden() || !getUserVisibleHint())
            return;
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Same guard as onPause, so resuming while hidden or off-page produces no enter report.
        if(isHidden() || !getUserVisibleHint())
            return;
        Monitor.onMonitorEnter(this,
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only while resumed, because before resume onResume makes the enter report itself. A
        // pager page that gains the hint reports an enter, and one that loses it reports an exit.
        if(getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this,
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                    "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class},
                    void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment",
                    "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class},
                    void.class, 0, "", "", "", "", "");
        }
    }
}
