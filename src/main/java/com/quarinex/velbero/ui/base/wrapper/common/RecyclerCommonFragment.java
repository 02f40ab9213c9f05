/*
 * Fragment form of the recycler screen base. It binds the same four views plus an ImageView from
 * the shared activity_recycler layout and returns them through the getters RecyclerListFragment
 * uses. Subclasses can collapse the title bar through showTitleBar. Visibility is reported to
 * Monitor along three paths: onResume and onPause report only while the fragment is neither hidden
 * nor marked invisible to the user, onHiddenChanged reports show as enter and hide as exit, and
 * setUserVisibleHint reports changes only while the fragment is resumed. That way each way of
 * appearing or disappearing has its own report.
 */
package com.quarinex.velbero.ui.base.wrapper.common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.quarinex.velbero.R;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public abstract class RecyclerCommonFragment<T> extends RecyclerListFragment<T> {

    protected TitleBarLayout titleBar;
    protected RefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected EmptyViewLayout emptyViewLayout;
    /**
     * Bound from img_xf in onCreateView; this is the only one of the three recycler bases that
     * looks it up.
     */
    protected ImageView xfImage;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        titleBar = (TitleBarLayout) findViewById(R.id.title_bar);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        emptyViewLayout = (EmptyViewLayout) findViewById(R.id.empty_view);
        xfImage = (ImageView) findViewById(R.id.img_xf);

        // showTitleBar is read once, here, after titleBar is bound, so title_bar must be in the
        // layout or this dereference fails. GONE removes the bar from the layout entirely instead
        // of leaving a blank gap. A later change in showTitleBar's result takes effect only when
        // the view is built again.
        if (showTitleBar()) titleBar.setVisibility(View.VISIBLE);
        else titleBar.setVisibility(View.GONE);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_recycler;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView view = recyclerView;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "getRecyclerView", false,
                new Object[0], null, RecyclerView.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A fresh manager is created from the inherited context on each call, so keep the returned
        // instance if it must be reused.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "getLayoutManager", false,
                new Object[0], null, RecyclerView.LayoutManager.class, 0, "", "", "", "", "");
        return manager;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        RefreshLayout layout = refreshLayout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "getRefreshLayout", false,
                new Object[0], null, RefreshLayout.class, 0, "", "", "", "", "");
        return layout;
    }

    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        EmptyViewLayout layout = emptyViewLayout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "getEmptyViewLayout", false,
                new Object[0], null, EmptyViewLayout.class, 0, "", "", "", "", "");
        return layout;
    }

    /**
     * Subclass hook: the default true keeps the title bar, and overriding it to return false makes
     * onCreateView collapse the bar. Each call is also reported to Monitor.
     */
    public boolean showTitleBar() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "showTitleBar", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // super runs before the report. hidden == false means the fragment was just shown and is
        // reported as an enter; true means it was just hidden and is reported as an exit.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();

        // A hidden fragment, or one whose user-visible hint is false, was never counted as on
        // screen, so pausing it reports nothing. Exits therefore come only from a fragment that
        // was counted as visible.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same guard as onPause. For example, a fragment resumed with its hint false reports
        // nothing here; when the hint later turns true, setUserVisibleHint reports the enter.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }

        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is read back after super, so both checks see the new value. While the fragment
        // is not resumed nothing is reported, and onResume handles that case once it resumes.
        super.setUserVisibleHint(isVisibleToUser);
        // Trace: resumed with the hint going from false to true takes this branch and reports an
        // enter. Resumed with the hint going from true to false takes the next branch and reports
        // an exit. When not resumed, neither branch runs. The previous hint is not compared, so a
        // repeated true while resumed reports another enter.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
    }
}
