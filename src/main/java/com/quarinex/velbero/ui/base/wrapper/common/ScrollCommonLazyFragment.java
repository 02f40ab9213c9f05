/*
 * Runs the same loading, content and error cycle as ScrollCommonFragment, but on top of
 * BaseLazyFragment. onViewCreated collects the scroll, empty and refresh views from the subclass,
 * hides the content and blocks pull-to-refresh. It sets the placeholder to state 1 until the
 * subclass signals the request outcome. Whether the scroll view has become visible decides whether
 * a reload or failure may replace the screen with a placeholder state. Lifecycle, hide/show and
 * user-visible-hint callbacks send Monitor enter and exit reports only while the page is actually
 * visible to the user.
 */
package com.quarinex.velbero.ui.base.wrapper.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.quarinex.velbero.ui.base.BaseLazyFragment;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.monitor.Monitor;

import listwrapper.PageDataLoader;

public abstract class ScrollCommonLazyFragment extends BaseLazyFragment implements EmptyViewLayout.OnReloadListener, RefreshLayout.OnRefreshListener, PageDataLoader {


    /**
     * Holds the loaded content; it is kept GONE until onRequestDataSuccess, and its visibility
     * marks whether any data has been shown yet.
     */
    protected ScrollView scrollView;
    /**
     * Shows the placeholder states 1, 3 and 4 and delivers reload taps to onReload; null is
     * tolerated throughout.
     */
    protected EmptyViewLayout emptyViewLayout;
    /**
     * Delivers pull gestures to onRefresh; it stays disabled until a request ends in success or
     * failure.
     */
    protected RefreshLayout refreshLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a finishing host activity stops the setup; with no activity attached, the views are
        // still collected.
        if (getActivity() == null || !getActivity().isFinishing()) {
            scrollView = getScrollView();
            emptyViewLayout = getEmptyViewLayout();
            refreshLayout = getRefreshLayout();

            if (refreshLayout != null) {
                // Disabled here so no refresh can overlap the first request; onRequestDataSuccess
                // and onRequestDataFail re-enable it through isRefreshEnable.
                refreshLayout.setEnabled(false);
                refreshLayout.setOnRefreshListener(this);
            }

            if (emptyViewLayout != null) {
                emptyViewLayout.setState(1);
                emptyViewLayout.setOnReloadListener(this);
            }

            if (scrollView != null) {
                // Content is hidden first so that only a successful request reveals it.
                scrollView.setVisibility(View.GONE);
            }
        }
        // Every method here finishes by passing its class, name, arguments, argument types and
        // return type to Monitor.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onReload(int oldState) {
        // When content is already on screen, the placeholder is left untouched and only a new
        // request is made; otherwise it returns to state 1 while loading.
        if (emptyViewLayout != null && scrollView != null && scrollView.getVisibility() != View.VISIBLE) {
            emptyViewLayout.setState(1);
        }
        // Passes false just as initData does; only onRefresh requests with true.
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "onReload", false,
                new Object[]{new Integer(oldState)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        // The request is skipped when the host activity is finishing, using the same guard as
        // onViewCreated.
        if (getActivity() == null || !getActivity().isFinishing()) {
            requestData(false);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onRefresh() {
        requestData(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "onRefresh", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 请求服务器数据成功时调用
     */
    protected void onRequestDataSuccess() {

        if (scrollView != null) {
            // Called by the subclass on success. Making the content visible changes how every
            // later reload and failure behaves: they keep this content rather than showing a
            // placeholder.
            scrollView.setVisibility(View.VISIBLE);
        }

        if (emptyViewLayout != null) {
            emptyViewLayout.setState(4);
        }

        if (refreshLayout != null) {
            // Ends the refresh animation, then lets isRefreshEnable decide whether pulling is
            // allowed from now on.
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(isRefreshEnable());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "onRequestDataSuccess",
                false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 请求服务器数据失败时调用
     */
    protected void onRequestDataFail() {
        // State 3 replaces the screen only if no content was ever shown; for example, a refresh
        // that fails after a success keeps the earlier data visible.
        if (emptyViewLayout != null && scrollView != null && scrollView.getVisibility() != View.VISIBLE) {
            emptyViewLayout.setState(3);
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            // Enabling refresh here lets the user retry by pulling even when the very first load
            // failed.
            refreshLayout.setEnabled(isRefreshEnable());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "onRequestDataFail", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 请求服务器数据- 加载更多
     */
    @Override
    public void requestDataLoadMore() {
        // The default makes no load-more request; subclasses that page their data override it.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "requestDataLoadMore",
                false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    /**
     * 请求服务器能否继续刷新
     */
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // The default keeps pull-to-refresh usable after each response; a subclass returns false
        // to keep it off.
        return true;
    }

    /**
     * These getters are called once, from onViewCreated, and their results are stored in the
     * fields above; a null result disables the matching behaviour.
     */
    public abstract ScrollView getScrollView();

    public abstract EmptyViewLayout getEmptyViewLayout();

    public abstract RefreshLayout getRefreshLayout();


    /**
     * 页面显示/隐藏时通知监控
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming shown counts as entering the page, and becoming hidden counts as leaving it.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Returns early when hidden, because the exit for a hidden page was already sent by
        // onHiddenChanged(true).
        if (isHidden()) {
            return;
        }
        // Without the user-visible hint, no enter was reported for this page, so no exit is sent.
        if (getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden page is not counted on resume; onHiddenChanged(false) reports it when it is
        // shown.
        if (isHidden()) {
            return;
        }
        if (getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // super has already stored the new hint. If it is visible and resumed, report an enter. If
        // it is visible but not resumed, wait for onResume to report. If it is invisible while
        // resumed, report an exit. If it is invisible and not resumed, send nothing.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (getUserVisibleHint()) {
            return;
        } else if (isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonLazyFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }


}
