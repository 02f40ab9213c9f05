/*
 * Supplies the views and list setup that RecyclerListActivity asks its subclasses for, all taken
 * from one layout. onCreateView looks up the title bar, refresh layout, recycler and empty view by
 * id and stores them in fields. The getters hand those fields back, so they return real views only
 * after onCreateView has run. Each method reports its own call to Monitor with the class name,
 * method name, argument values, argument types and return type. onResume reports an enter and
 * onPause an exit, each after the superclass has done its part of the lifecycle step.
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

/**
 * T is passed unchanged to RecyclerListActivity; this class fixes no item type and only provides
 * the view and layout hooks.
 */
public abstract class RecyclerCommonActivity<T> extends RecyclerListActivity<T> {

    /**
     * These four fields are null until onCreateView assigns them. Subclasses may read them
     * directly or through the matching getters.
     */
    protected TitleBarLayout titleBar;
    protected RefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected EmptyViewLayout emptyViewLayout;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Each id must exist in the layout returned by getLayoutId. A view of another type under
        // one of these ids would make the cast throw ClassCastException.
        titleBar = (TitleBarLayout) findViewById(R.id.title_bar);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        emptyViewLayout = (EmptyViewLayout) findViewById(R.id.empty_view);
        // The Bundle is passed both as a value and with its declared type, so the reported
        // signature matches onCreateView(Bundle).
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        // A subclass that overrides this with another layout must still provide the four ids,
        // because onCreateView looks them up regardless.
        int layoutId = R.layout.activity_recycler;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView view = recyclerView;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity", "getRecyclerView", false,
                new Object[0], null, RecyclerView.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new LinearLayoutManager is built from the inherited context on every call. A caller
        // that needs one shared manager must keep the returned instance, since a layout manager
        // can serve only one RecyclerView at a time.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity", "getLayoutManager", false,
                new Object[0], null, RecyclerView.LayoutManager.class, 0, "", "", "", "", "");
        return manager;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        RefreshLayout layout = refreshLayout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity", "getRefreshLayout", false,
                new Object[0], null, RefreshLayout.class, 0, "", "", "", "", "");
        return layout;
    }

    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        EmptyViewLayout layout = emptyViewLayout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity", "getEmptyViewLayout", false,
                new Object[0], null, EmptyViewLayout.class, 0, "", "", "", "", "");
        return layout;
    }

    @Override
    public void onPause() {
        // super.onPause runs first, so the exit is reported after the superclass has finished
        // pausing.
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        // super.onResume runs first, so the enter is reported only once the superclass has
        // resumed.
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
