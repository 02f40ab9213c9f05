/*
 * Base activity for a single scrollable page with pull-to-refresh and an empty-state layout. The
 * subclass supplies the views through the abstract getters and loads data through requestData. It
 * must then call onRequestDataSuccess or onRequestDataFail. The ScrollView stays hidden until the
 * first success, so the empty view shows the loading and error states only before content has
 * appeared. Every view may be null, and each use checks for that.
 */
package com.quarinex.velbero.ui.base.wrapper.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.monitor.Monitor;

import listwrapper.PageDataLoader;

/**
 * 通用ScrollCommonActivity
 */

public abstract class ScrollCommonActivity extends BaseActivity implements
        EmptyViewLayout.OnReloadListener, RefreshLayout.OnRefreshListener, PageDataLoader {

    /**
     * Any of these three views may be null; every method checks before using them.
     */
    protected ScrollView scrollView;
    protected EmptyViewLayout emptyViewLayout;
    protected RefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up and set up only while the activity is not finishing, so a finishing
        // activity keeps null fields.
        if (!isFinishing()) {
            scrollView = getScrollView();
            emptyViewLayout = getEmptyViewLayout();
            refreshLayout = getRefreshLayout();

            if (refreshLayout != null) {
                refreshLayout.setEnabled(false);
                refreshLayout.setOnRefreshListener(this);
            }
            if (emptyViewLayout != null) {
                emptyViewLayout.setState(1);
                emptyViewLayout.setOnReloadListener(this);
            }
            if (scrollView != null) {
                // Content is hidden until the first successful response makes it visible.
                scrollView.setVisibility(View.GONE);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onReload(int type) {
        // The loading state is shown again only if content has never been displayed; once the page
        // is visible a reload keeps it on screen.
        if (emptyViewLayout != null && scrollView != null && scrollView.getVisibility() != View.VISIBLE) {
            emptyViewLayout.setState(1);
        }
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity", "onReload", false,
                new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        if (!isFinishing()) {
            requestData(false);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onRefresh() {
        // Unlike the list fragment, there is no in-flight flag here, so each pull issues a new
        // request.
        requestData(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity", "onRefresh", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 请求数据成功回调
     */
    protected void onRequestDataSuccess() {
        // Shows the content, switches the empty view to state 4, stops the spinner and enables
        // pull-to-refresh if allowed.
        if (scrollView != null) {
            scrollView.setVisibility(View.VISIBLE);
        }
        if (emptyViewLayout != null) {
            emptyViewLayout.setState(4);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(isRefreshEnable());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity", "onRequestDataSuccess", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    /**
     * 请求数据失败回调
     */

    protected void onRequestDataFail() {
        // A failed request shows error state 3 only while content is still hidden; after a first
        // success, failures just stop the spinner.
        if (emptyViewLayout != null && scrollView != null && scrollView.getVisibility() != View.VISIBLE) {
            emptyViewLayout.setState(3);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(isRefreshEnable());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity", "onRequestDataFail", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Subclasses return their views; null is allowed for any of them.
     */
    public abstract ScrollView getScrollView();

    public abstract RefreshLayout getRefreshLayout();

    public abstract EmptyViewLayout getEmptyViewLayout();

    /**
     * Default allows pull-to-refresh after the first response; override to keep it disabled.
     */
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    /**
     * A single scroll page has no paging, so this does nothing besides reporting to Monitor.
     */
    @Override
    public void requestDataLoadMore() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume report exit and enter unconditionally, unlike the fragment, which
        // checks visibility first.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
