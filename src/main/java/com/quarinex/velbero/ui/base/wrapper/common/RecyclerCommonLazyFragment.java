/*
 * Lazy-fragment variant of the same recycler base. It binds the title bar, refresh layout,
 * recycler and empty view from activity_recycler and returns them through the getters
 * RecyclerListLazyFragment calls. Unlike RecyclerCommonFragment, it looks up no extra image and
 * leaves the title bar's visibility as the layout defines it. Reporting to Monitor follows the
 * same scheme as that fragment: onResume and onPause report only while not hidden and visible to
 * the user, onHiddenChanged reports show and hide, and setUserVisibleHint reports only while
 * resumed.
 */
package com.quarinex.velbero.ui.base.wrapper.common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quarinex.velbero.R;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public abstract class RecyclerCommonLazyFragment<T> extends RecyclerListLazyFragment<T> {

    /**
     * These fields are null until onCreateView runs; the getters below return them unchanged.
     */
    protected TitleBarLayout titleBar;
    protected RefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected EmptyViewLayout emptyViewLayout;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Any layout returned by an overriding getLayoutId must carry these four ids with matching
        // view types, or the casts fail.
        titleBar = (TitleBarLayout) findViewById(R.id.title_bar);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        emptyViewLayout = (EmptyViewLayout) findViewById(R.id.empty_view);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        // This is the same layout resource the activity and plain fragment bases use, so the same
        // ids are found in all three.
        int layoutId = R.layout.activity_recycler;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView view = recyclerView;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment", "getRecyclerView", false,
                new Object[0], null, RecyclerView.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new LinearLayoutManager is created from the inherited context on every call; one
        // instance can be attached to only one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment", "getLayoutManager", false,
                new Object[0], null, RecyclerView.LayoutManager.class, 0, "", "", "", "", "");
        return manager;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        RefreshLayout layout = refreshLayout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment", "getRefreshLayout", false,
                new Object[0], null, RefreshLayout.class, 0, "", "", "", "", "");
        return layout;
    }

    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        EmptyViewLayout layout = emptyViewLayout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment", "getEmptyViewLayout",
                false, new Object[0], null, EmptyViewLayout.class, 0, "", "", "", "", "");
        return layout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing (hidden false) reports an enter and hiding reports an exit. This covers
        // visibility changes that do not pass through onResume or onPause.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();

        // A fragment that is hidden or has a false user-visible hint was not reported as entered,
        // so its pause reports no exit either.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();

        // For example, resuming while hidden reports nothing; the enter comes later from
        // onHiddenChanged(false) when the fragment is shown.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }

        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // getUserVisibleHint is read after super so it reflects the new value. Both branches
        // require isResumed, so a hint change before resume is left for onResume's own check.
        super.setUserVisibleHint(isVisibleToUser);
        // Resumed with the hint now true gives an enter; resumed with it now false gives an exit.
        // Otherwise, with the fragment not resumed, the method returns without reporting.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonLazyFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
    }
}
