/*
 * Base fragment that runs a paged RecyclerView list with pull-to-refresh, scroll-triggered
 * load-more and an empty, retry or loading layout. onViewCreated wires the views and adapter from
 * hook methods, provided the host activity is present and not finishing. initData and onReload ask
 * for the current page, onRefresh returns to the first page, and onLoadMore moves pageIndex
 * forward. Each request must end in onRequestDataSuccess or onRequestDataFail; these update the
 * adapter, footer and empty layout, can scroll to the top after a first page, and call resetState
 * to clear the flags that block overlapping requests. The lifecycle and visibility overrides pass
 * enter and exit calls to Monitor only while the fragment is both shown and the visible ViewPager
 * page.
 */
package com.quarinex.velbero.ui.base.wrapper.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.monitor.Monitor;

import app.adapter.RecyclerListAdapter;

import listwrapper.ListConfig;
import listwrapper.ListDataCallback;
import listwrapper.LoadMoreHelper;
import listwrapper.LoadMoreListener;
import listwrapper.PageDataLoader;

import java.util.List;

/**
 * 说明：RecyclerView封装，支持下拉刷新 上拉加载更多
 */
public abstract class RecyclerListFragment<T> extends BaseFragment implements EmptyViewLayout.OnReloadListener, RefreshLayout.OnRefreshListener, LoadMoreListener, PageDataLoader, ListDataCallback<T>, ListConfig {

    /**
     * Default first page number, returned by getFirstPageIndex. pageIndex is compared against it
     * to tell a first-page response from a later page.
     */
    private int firstPageIndex = 1; // 首页号码设置
    protected int pageIndex; // 页码
    protected RecyclerView recyclerView; // 列表数据显示
    protected RecyclerListAdapter<T> adapter; // 数据绑定适配器
    protected RefreshLayout refreshLayout; // 下拉刷新支持
    protected EmptyViewLayout emptyViewLayout; // 空布局
    protected LoadMoreHelper loadMoreHelper; // 加载更多
    protected RecyclerView.LayoutManager layoutManager;
    protected RelativeLayout relativeLayout;
    /**
     * Cleared by every successful response and set again only when a failure leaves the adapter
     * empty.
     */
    protected boolean needLoadData = true; // 列表尚无数据

    private boolean isRefreshing = false; // 是否刷新
    private boolean isLoadingMore = false; // 上拉加载更多
    /**
     * Turned off when a later page comes back empty, which stops onLoadMore. Any non-empty or
     * first-page response turns it back on. It is protected, so subclasses can read or change it.
     */
    protected boolean hasMoreData = true; // 是否还有更多数据
    /**
     * Checked in onRequestDataSuccess after the adapter is notified; it stays false unless a
     * subclass sets it.
     */
    protected boolean scrollToTopOnFirstPage = false; // 第一页数据加载后是否滚动到顶部

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup needs a live host activity. Without one, or while it is finishing, the view,
        // adapter and listener fields stay null.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The getter is called instead of reading the field, so a subclass override sets both
            // the starting page and the page that onRefresh resets to.
            pageIndex = firstPageIndex = getFirstPageIndex();
            recyclerView = getRecyclerView();
            layoutManager = getLayoutManager();
            recyclerView.setLayoutManager(getLayoutManager());
            adapter = getRecyclerAdapter();
            recyclerView.setAdapter(adapter);
            // The helper is added as a scroll listener and gets this fragment as its
            // LoadMoreListener, so scrolling can trigger onLoadMore.
            loadMoreHelper = new LoadMoreHelper(recyclerView);
            loadMoreHelper.setOnLoadMoreListener(this);
            recyclerView.addOnScrollListener(loadMoreHelper);
            recyclerView.addOnScrollListener(ImageLoaderUtils.createPauseOnRecyclerScrollListener());

            refreshLayout = getRefreshLayout();
            // Pull-to-refresh stays off until the first response reaches resetState, which turns
            // it on again according to isRefreshEnable.
            refreshLayout.setEnabled(false);
            refreshLayout.setOnRefreshListener(this);
            emptyViewLayout = getEmptyViewLayout();
            emptyViewLayout.setState(1); // 加载中
            emptyViewLayout.setOnReloadListener(this);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Same host-activity check as onViewCreated, so no request is made when the views were
            // never set up.
            requestData(false);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 空布局重加载
     */
    @Override
    public void onReload(int state) {
        // Unlike onRefresh, this does not reset pageIndex before requesting.
        emptyViewLayout.setState(1); // 加载中
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "onReload", false,
                new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Repeated pull gestures are ignored while a refresh is pending. A pending load-more is
        // not checked here, but onLoadMore has already turned the refresh layout off.
        if (!isRefreshing) {
            // Resetting the page makes onRequestDataSuccess clear the adapter before it adds the
            // new first page.
            pageIndex = firstPageIndex; // 首页码
            isRefreshing = true;
            requestData(true);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "onRefresh", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        if (isLoadMoreEnable()) { // 加载更多开关
            // A new page is requested only when no refresh or load-more is pending and the last
            // later page was not empty. For example, with pages 1 to 3 shown, pageIndex goes from
            // 3 to 4 here.
            if (!isRefreshing && !isLoadingMore && hasMoreData) {
                adapter.setFooterState(0); // 底部显示加载中
                pageIndex++;
                isLoadingMore = true;
                // Turned off so a refresh cannot reset pageIndex while the next page is pending;
                // resetState turns it on again.
                refreshLayout.setEnabled(false); // 刷新禁用
                adapter.showFooterView();
                notifyDataSetChanged();
                requestDataLoadMore(); // 请求下一页数据
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "onLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 数据请求成功
     */
    protected void onRequestDataSuccess(List<T> data) {
        needLoadData = false;
        // A first-page response replaces the list, so the old items are dropped before the new
        // ones are added.
        if (pageIndex == firstPageIndex) {
            adapter.clear();
        }

        if (data == null || data.size() == 0) {
            // An empty later page ends paging. If load-more had moved pageIndex from 3 to 4, it
            // goes back to 3 here and hasMoreData blocks any further load-more.
            if (pageIndex > firstPageIndex) { // 没有更多数据时
                pageIndex--; // 不让页码累加
                hasMoreData = false;
                if (isEnableFooterFinish()) { // 底部显示没有更多数据
                    adapter.showFooterView();
                    adapter.setFooterState(2);
                } else {
                    adapter.hideFooterView();
                }
            } else { // 虽然data为空,但数据还是添加了(为空)
                // An empty first page still counts as a finished load: paging stays open, and the
                // item-count check below shows the empty prompt.
                hasMoreData = true;
                adapter.addAll(data);
                adapter.hideFooterView();
            }

        } else {
            hasMoreData = true;
            adapter.addAll(data);
            adapter.hideFooterView();
        }
        boolean isLoadSuccess = true;
        // The empty layout follows adapter.getItemCount() after the update, not this response
        // alone.
        if (adapter.getItemCount() == 0) {
            isLoadSuccess = false;
            emptyViewLayout.setState(2); // 空界面提示
        } else {
            emptyViewLayout.setState(4); // 空界面隐藏
        }
        notifyDataSetChanged();
        // Only a non-empty first-page response scrolls, and only after the adapter has been
        // notified, so position 0 already holds the new data. With the flag set, a pull-to-refresh
        // brings the list back to its top.
        if (data != null && data.size() > 0 && scrollToTopOnFirstPage && pageIndex == firstPageIndex) { // 第一页数据加载后滚动到顶部
            recyclerView.scrollToPosition(0);
        }
        resetState(isLoadSuccess);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "onRequestDataSuccess", false,
                new Object[]{data}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 数据请求失败
     */
    protected void onRequestDataFail() {
        // This runs before the item-count check, so a failed load-more steps pageIndex back
        // whether or not the list is empty. For example, a failed request for page 4 leaves
        // pageIndex at 3.
        if (isLoadingMore) {
            pageIndex--; // 不让页码累加
        }
        boolean isLoadSuccess = true;
        // A failure keeps the items already shown. With an empty adapter the retry layout appears;
        // otherwise only the footer is hidden.
        if (adapter.getItemCount() == 0) {
            isLoadSuccess = false;
            needLoadData = true;
            emptyViewLayout.setState(3); // 重试界面
        } else {
            adapter.hideFooterView();
            notifyDataSetChanged();
            emptyViewLayout.setState(4); // 空界面隐藏
        }
        resetState(isLoadSuccess);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "onRequestDataFail", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 重置状态
     */
    protected void resetState(boolean isLoadSuccess) {
        // Runs after every success and every failure. Clearing both flags here is what lets
        // onRefresh and onLoadMore start a new request. A subclass that overrides this must keep
        // clearing them, or further requests stay blocked.
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(isRefreshEnable());
        isRefreshing = false;
        isLoadingMore = false;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "resetState", false,
                new Object[]{new Boolean(isLoadSuccess)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 刷新列表数据
     */
    protected void notifyDataSetChanged() {
        // The null check covers the case where onViewCreated skipped setup because the host
        // activity was missing or finishing.
        if (recyclerView != null && adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "notifyDataSetChanged", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 是否允许下拉刷新
     */
    @Override
    public boolean isRefreshEnable() {
        // This hook and the two after it return true by default; a subclass can override them to
        // turn off pull-to-refresh, load-more or the no-more-data footer.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    /**
     * 是否允许加载更多
     */
    @Override
    public boolean isLoadMoreEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "isLoadMoreEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    /**
     * 没有更多数据时是否在底部显示结束状态
     */
    @Override
    public boolean isEnableFooterFinish() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "isEnableFooterFinish", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    /**
     * 返回第一页页默认页码
     */
    @Override
    public int getFirstPageIndex() {
        // Returns the field default of 1 unless a subclass overrides this method.
        int index = this.firstPageIndex;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "getFirstPageIndex", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return index;
    }

    /**
     * 控制Fragment中是否显示
     *
     * @param hidden 是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment passes enter to Monitor and hiding it passes exit, which covers
        // fragments switched with hide and show instead of pause and resume.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // While hidden, the pause is not passed on here, because onHiddenChanged already passed
        // exit when the fragment was hidden.
        if (isHidden()) {
            return;
        }
        // A ViewPager page that is not the current one is skipped here; setUserVisibleHint passes
        // the change to Monitor when the page switches instead.
        if (!getUserVisibleHint()) { // ViewPager
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same two checks as onPause, so enter is passed only for a fragment that is shown and is
        // the visible page.
        if (isHidden()) {
            return;
        }
        if (!getUserVisibleHint()) { // ViewPager
            return;
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 相当于Fragment的onResume
        if (getUserVisibleHint() && isResumed()) {
            // While the fragment is resumed, a page switch to this fragment passes enter and a
            // switch away passes exit. When the fragment is not resumed, nothing is passed here
            // and onResume or onPause handles it.
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
