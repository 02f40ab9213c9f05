/*
 * Provides a list screen with no title bar on top of RecyclerListFragment. onCreateView finds the
 * refresh container, the recycler and the empty-state view in the layout named by getLayoutId. The
 * getters then return those same views to the base class, along with a new LinearLayoutManager,
 * which is vertical by default. Plain methods report to Monitor after their work. The show/hide,
 * resume/pause and user-visibility callbacks call Monitor.onMonitorEnter or onMonitorExit, so a
 * report is made whenever the fragment becomes, or stops being, both shown and resumed.
 */
package com.quarinex.velbero.ui.base.wrapper.common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quarinex.velbero.R;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.monitor.Monitor;

/**
 * Stays abstract because it fills in only the view-related members of RecyclerListFragment; T is
 * the item type passed straight through to that base.
 */
public abstract class RecyclerCommonNoTitleFragment<T> extends RecyclerListFragment<T> {


    /**
     * All three stay null until onCreateView assigns them, so the getters below return null if
     * called earlier.
     */
    protected RefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected EmptyViewLayout emptyViewLayout;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The casts assume the views with these ids in activity_recycler_notitle have these types;
        // a view of another type fails here with ClassCastException.
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        emptyViewLayout = (EmptyViewLayout) findViewById(R.id.empty_view);
        // Each Monitor call passes this instance, the class name twice, the method name, the
        // argument values and their types, and the return type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the refresh, recycler and empty_view ids that onCreateView looks
        // up.
        int layoutId = R.layout.activity_recycler_notitle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns the view found in onCreateView rather than looking it up again.
        RecyclerView view = recyclerView;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment", "getRecyclerView",
                false, new Object[0], null, RecyclerView.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Built from the inherited context on every call, so two calls return two separate
        // managers.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment", "getLayoutManager",
                false, new Object[0], null, RecyclerView.LayoutManager.class, 0, "", "", "", "", "");
        return manager;
    }


    @Override
    public RefreshLayout getRefreshLayout() {
        // Same instance that onCreateView found under R.id.refresh.
        RefreshLayout layout = refreshLayout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment", "getRefreshLayout",
                false, new Object[0], null, RefreshLayout.class, 0, "", "", "", "", "");
        return layout;
    }

    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        // Same instance that onCreateView found under R.id.empty_view.
        EmptyViewLayout layout = emptyViewLayout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment", "getEmptyViewLayout",
                false, new Object[0], null, EmptyViewLayout.class, 0, "", "", "", "", "");
        return layout;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called when a FragmentManager show or hide toggles this fragment: showing reports an
        // enter and hiding reports an exit, even while the fragment is still resumed.
        super.onHiddenChanged(hidden);
        if(!hidden) {
            Monitor.onMonitorEnter(this,
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that is both shown and marked visible to the user reports an exit here;
        // hidden or off-page fragments report through onHiddenChanged or setUserVisibleHint
        // instead.
        if(isHidden() || !getUserVisibleHint())
            return;
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Same guard as onPause, so a resume while hidden or off-page produces no enter report.
        if(isHidden() || !getUserVisibleHint())
            return;
        Monitor.onMonitorEnter(this,
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only while resumed, because before resume onResume makes the enter report itself.
        // For example, a pager page swiped into view while resumed gets hint true and reports an
        // enter; swiping it away gives hint false and reports an exit.
        if(getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this,
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                    "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class},
                    void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment",
                    "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class},
                    void.class, 0, "", "", "", "", "");
        }
    }

}
