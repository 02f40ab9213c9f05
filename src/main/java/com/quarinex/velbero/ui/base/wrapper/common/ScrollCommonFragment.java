/*
 * Drives a scroll-view page through its loading, content and error displays around a subclass's
 * data request, and reports each lifecycle and visibility change to Monitor. onViewCreated takes
 * the three views from the abstract getters, hides the content and disables pull-to-refresh.
 * initData, onReload and onRefresh then call requestData, and the subclass reports the outcome
 * through onRequestDataSuccess or onRequestDataFail. The scroll view's visibility is the shared
 * flag: once content has been shown, later reloads and failures leave the empty view alone so
 * existing content stays on screen. onResume, onPause, onHiddenChanged and setUserVisibleHint pair
 * Monitor enter and exit calls so that only a page the user can see is counted.
 */
package com.quarinex.velbero.ui.base.wrapper.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.monitor.Monitor;

import listwrapper.PageDataLoader;

public abstract class ScrollCommonFragment extends BaseFragment implements EmptyViewLayout.OnReloadListener, RefreshLayout.OnRefreshListener, PageDataLoader {

    /**
     * Content container; it stays GONE from onViewCreated until the first successful request, and
     * its visibility decides whether later failures show the error state.
     */
    protected ScrollView scrollView;
    /**
     * Placeholder view switched between states 1, 3 and 4; it may be null, so every use is
     * guarded.
     */
    protected EmptyViewLayout emptyViewLayout;
    /**
     * Pull-to-refresh wrapper; it is disabled until the first request finishes, so the user cannot
     * start a refresh while the initial load is still running.
     */
    protected RefreshLayout refreshLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup is skipped only when a host activity exists and is finishing; a null activity
        // still proceeds. The Monitor report below runs either way.
        if (getActivity() == null || !getActivity().isFinishing()) {
            scrollView = getScrollView();
            emptyViewLayout = getEmptyViewLayout();
            refreshLayout = getRefreshLayout();

            if (refreshLayout != null) {
                refreshLayout.setEnabled(false);
                refreshLayout.setOnRefreshListener(this);
            }

            if (emptyViewLayout != null) {
                // State 1 is the same state that onReload sets before it re-requests while the
                // content is hidden.
                emptyViewLayout.setState(1);
                emptyViewLayout.setOnReloadListener(this);
            }

            if (scrollView != null) {
                // Stays hidden until onRequestDataSuccess makes it VISIBLE.
                scrollView.setVisibility(View.GONE);
            }
        }
        // Each method in this class ends by reporting its class, name, arguments, argument types
        // and return type to Monitor.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onReload(int oldState) {
        // Resets the placeholder only while no content has been shown; once the scroll view is
        // visible, a reload keeps the content in place and just fetches again.
        if (emptyViewLayout != null && scrollView != null && scrollView.getVisibility() != View.VISIBLE) {
            emptyViewLayout.setState(1);
        }
        // This is the same non-refresh request that initData makes; only onRefresh passes true.
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "onReload", false,
                new Object[]{new Integer(oldState)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        if (getActivity() == null || !getActivity().isFinishing()) {
            requestData(false);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onRefresh() {
        requestData(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "onRefresh", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 请求服务器数据成功时调用
     */
    protected void onRequestDataSuccess() {

        if (scrollView != null) {
            // Subclasses call this after their request succeeds. The content becomes visible,
            // which from then on makes onReload and onRequestDataFail keep it on screen.
            scrollView.setVisibility(View.VISIBLE);
        }

        if (emptyViewLayout != null) {
            emptyViewLayout.setState(4);
        }

        if (refreshLayout != null) {
            // Stops the spinner left by a pull-to-refresh, then re-enables refresh according to
            // isRefreshEnable, lifting the block set in onViewCreated.
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(isRefreshEnable());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "onRequestDataSuccess", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 请求服务器数据失败时调用
     */
    protected void onRequestDataFail() {
        // A failure after content was shown, for example a failed pull-to-refresh, leaves the old
        // content visible; state 3 appears only when nothing has loaded yet.
        if (emptyViewLayout != null && scrollView != null && scrollView.getVisibility() != View.VISIBLE) {
            emptyViewLayout.setState(3);
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            // Refresh is enabled after a failure too, so a first load that fails can still be
            // retried by pulling.
            refreshLayout.setEnabled(isRefreshEnable());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "onRequestDataFail", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 请求服务器数据- 加载更多
     */
    @Override
    public void requestDataLoadMore() {
        // Does no paging work here; a subclass that needs load-more overrides this.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 请求服务器能否继续刷新
     */
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // Always true here; override it to return false to keep pull-to-refresh disabled after
        // each request completes.
        return true;
    }

    /**
     * Each of these three getters is read once in onViewCreated; returning null is allowed and
     * simply skips that view's handling everywhere.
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
        // Showing reports an enter and hiding reports an exit, matching onResume and onPause for
        // fragments toggled with show/hide.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the fragment is hidden, onHiddenChanged has already reported the exit, so pausing
        // must not report it again.
        if (isHidden()) {
            return;
        }
        // A page that is not user-visible, such as an off-screen pager page, never reported an
        // enter, so it reports no exit.
        if (getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is counted only when onHiddenChanged(false) reports the enter.
        if (isHidden()) {
            return;
        }
        if (getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read after super, so it holds the new value. Visible and resumed reports an
        // enter. Visible but not yet resumed does nothing, because onResume will report it.
        // Invisible while resumed reports an exit. Invisible and not resumed reports nothing.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (getUserVisibleHint()) {
            return;
        } else if (isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

}
