/*
 * Base fragment for a paged list: it wires a RecyclerView, its adapter, a pull-to-refresh layout
 * and an empty-state layout, then turns refresh, reload and scroll-to-end events into page
 * requests through the PageDataLoader methods a subclass implements. Each subclass request must
 * end in onRequestDataSuccess or onRequestDataFail. Those two methods update pageIndex, the
 * adapter contents, the footer and the empty view, and then clear the in-flight flags. The flags
 * refreshing and loadingMore keep a refresh and a load-more from running at the same time.
 * Visibility changes from hide, pause/resume and the user-visible hint are reported to Monitor as
 * enter/exit pairs.
 */
package com.quarinex.velbero.ui.base.wrapper.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarinex.velbero.ui.base.BaseLazyFragment;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.monitor.Monitor;

import app.adapter.RecyclerListAdapter;

import listwrapper.ListConfig;
import listwrapper.ListDataCallback;
import listwrapper.PageDataLoader;
import listwrapper.LoadMoreHelper;
import listwrapper.LoadMoreListener;
import listener.ReLoginListener;

import java.util.List;

/**
 * 通用RecyclerListLazyFragment
 */
public abstract class RecyclerListLazyFragment<T> extends BaseLazyFragment implements
        EmptyViewLayout.OnReloadListener, RefreshLayout.OnRefreshListener,
        LoadMoreListener, PageDataLoader, ListDataCallback<T>, ListConfig, ReLoginListener {

    /**
     * Cleared by every successful response and set again only when a request fails while the
     * adapter holds no items; nothing in this class reads it, so it is left for subclasses.
     */
    protected boolean initialLoad = true;
    /**
     * Page currently being requested or last loaded; it starts at firstPageIndex, onLoadMore
     * increments it, and it is rolled back when a later page comes back empty or a request fails.
     */
    protected int pageIndex;
    protected EmptyViewLayout emptyViewLayout;
    protected RefreshLayout refreshLayout;
    protected LoadMoreHelper loadMoreHelper;
    protected RecyclerView recyclerView;
    protected RecyclerListAdapter<T> recyclerAdapter;
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * True from onRefresh until resetState; while set, further refreshes and any load-more are
     * ignored.
     */
    private boolean refreshing = false;
    private boolean loadingMore = false;
    /**
     * Becomes false once a page after the first returns no items, which stops onLoadMore; any
     * later non-empty response, or any first-page response, sets it true again.
     */
    private boolean hasMoreData = true;
    /**
     * Defaults to 1 and is overwritten in onViewCreated with getFirstPageIndex(), so a subclass
     * override of that method changes the page that refresh and clearing are based on.
     */
    private int firstPageIndex = 1;
    /**
     * Page number saved by onRefresh so that a failed refresh can restore it, e.g. pageIndex 3,
     * refresh sets 1, failure puts 3 back.
     */
    private int pageIndexBeforeRefresh;

    /**
     * Setup is skipped entirely when the fragment has no live activity, leaving the view fields
     * null.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Because the default getFirstPageIndex returns this same field, both values stay 1
            // unless a subclass overrides it.
            pageIndex = firstPageIndex = getFirstPageIndex();
            recyclerView = getRecyclerView();
            layoutManager = getLayoutManager();
            recyclerView.setLayoutManager(getLayoutManager());
            recyclerAdapter = getRecyclerAdapter();
            recyclerView.setAdapter(recyclerAdapter);
            // The helper is added as a scroll listener and calls back onLoadMore, so paging is
            // driven by scrolling the list.
            loadMoreHelper = new LoadMoreHelper(recyclerView);
            //add listener
            loadMoreHelper.setOnLoadMoreListener(this);
            recyclerView.addOnScrollListener(loadMoreHelper);
            recyclerView.addOnScrollListener(ImageLoaderUtils.createPauseOnRecyclerScrollListener());

            refreshLayout = getRefreshLayout();
            // Pull-to-refresh stays disabled until the first response reaches resetState, which
            // re-enables it according to isRefreshEnable.
            refreshLayout.setEnabled(false);
            refreshLayout.setOnRefreshListener(this);
            emptyViewLayout = getEmptyViewLayout();
            // State 1 is set before each request started from the empty view; the success and fail
            // callbacks later replace it with 2, 3 or 4.
            emptyViewLayout.setState(1);
            emptyViewLayout.setOnReloadListener(this);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * First load of the lazy fragment; it asks for pageIndex, which is still the first page, with
     * refresh set to false.
     */
    @Override
    public void initData() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            requestData(false);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onReload(int type) {
        // Retries the same pageIndex without touching the paging flags, after putting the empty
        // view back into its pre-request state.
        emptyViewLayout.setState(1);
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "onReload", false,
                new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onRefresh() {
        // A second pull while a refresh is in flight is ignored, so pageIndexBeforeRefresh cannot
        // be overwritten with the already-reset first page.
        if (!refreshing) {
            pageIndexBeforeRefresh = pageIndex;
            pageIndex = firstPageIndex;
            refreshing = true;
            requestData(true);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "onRefresh", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onLoadMore() {
        // Load-more proceeds only if the subclass allows it, no refresh or load-more is running,
        // and the previous page was not empty.
        if (isLoadMoreEnable() && !refreshing && !loadingMore && hasMoreData) {
            // Footer state 0 is used while a page is loading; footer state 2 is used when no more
            // pages are available.
            recyclerAdapter.setFooterState(0);
            pageIndex++;
            loadingMore = true;
            // Pull-to-refresh is disabled while the next page loads so the two requests cannot
            // overlap; resetState re-enables it.
            refreshLayout.setEnabled(false);
            recyclerAdapter.showFooterView();
            notifyDataSetChanged();
            requestDataLoadMore();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "onLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 请求数据成功回调
     */
    protected void onRequestDataSuccess(List<T> datas) {
        // Merges one page into the adapter. A first-page result replaces the list, a later page is
        // appended, and an empty later page is undone; hasData records whether anything is left to
        // show.
        boolean hasData = true;
        initialLoad = false;
        // Clearing only on the first page means both the initial load and a refresh replace old
        // rows, while later pages append.
        if (pageIndex == firstPageIndex) {
            recyclerAdapter.clear();
        }
        // Example: firstPageIndex 1, load-more raised pageIndex to 2, the response is empty, so
        // pageIndex goes back to 1 and hasMoreData stops further load-more.
        if ((datas == null || datas.size() == 0) && pageIndex > firstPageIndex) {
            pageIndex--;
            hasMoreData = false;
            if (isEnableFooterFinish()) {
                recyclerAdapter.showFooterView();
                recyclerAdapter.setFooterState(2);
            } else {
                recyclerAdapter.hideFooterView();
            }
        } else {
            // An empty first page also lands here, so after a refresh load-more is re-armed even
            // if the list ended up empty.
            hasMoreData = true;
            recyclerAdapter.addAll(datas);
            recyclerAdapter.hideFooterView();
        }
        // The empty view state is chosen from the adapter's total item count after the merge, not
        // from the size of this page.
        if (recyclerAdapter.getItemCount() == 0) {
            emptyViewLayout.setState(2);
            hasData = false;
        } else {
            emptyViewLayout.setState(4);
        }
        notifyDataSetChanged();
        // Runs last so the flags are cleared only after the adapter and views reflect the result.
        resetState(hasData);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "onRequestDataSuccess",
                false, new Object[]{datas}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 请求数据失败回调
     */
    protected void onRequestDataFail() {
        // Undoes the page change made by the request that failed. A refresh restores the saved
        // page, and a load-more steps back one page. A plain load or reload leaves pageIndex as it
        // was.
        boolean hasData = true;
        if (refreshing) {
            pageIndex = pageIndexBeforeRefresh;
        } else if (loadingMore) {
            pageIndex--;
        }
        // Existing rows stay visible on failure; the error state 3 is shown only when the adapter
        // has nothing to display.
        if (recyclerAdapter.getItemCount() == 0) {
            initialLoad = true;
            emptyViewLayout.setState(3);
            hasData = false;
        } else {
            recyclerAdapter.hideFooterView();
            notifyDataSetChanged();
            emptyViewLayout.setState(4);
        }

        resetState(hasData);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "onRequestDataFail", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Common end of both callbacks: it stops the refresh spinner and re-enables pull-to-refresh if
     * allowed. Clearing both flags unblocks onRefresh and onLoadMore. hasData is only passed on to
     * Monitor.
     */
    private void resetState(boolean hasData) {
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(isRefreshEnable());
        refreshing = false;
        loadingMore = false;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "resetState", false,
                new Object[]{new Boolean(hasData)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    private void notifyDataSetChanged() {
        // Guards the case where onViewCreated skipped setup and these fields are still null.
        if (recyclerView != null && recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "notifyDataSetChanged",
                false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 是否支持下拉刷新
     */
    @Override
    public boolean isRefreshEnable() {
        // Default allows pull-to-refresh; subclasses override to keep it disabled, since
        // resetState applies this value.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    /**
     * 是否支持加载更多
     */
    @Override
    public boolean isLoadMoreEnable() {
        // Default allows scroll-triggered paging; returning false makes onLoadMore do nothing.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "isLoadMoreEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    /**
     * 是否支持显示已加载全部的footer
     */
    @Override
    public boolean isEnableFooterFinish() {
        // Controls whether an empty later page shows the footer in state 2 or hides the footer.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "isEnableFooterFinish",
                false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    /**
     * 数据列表起始页，默认为1
     */
    @Override
    public int getFirstPageIndex() {
        // Returns the stored first page, which is 1 unless onViewCreated already replaced it.
        int firstPageIndex = this.firstPageIndex;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "getFirstPageIndex", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return firstPageIndex;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment reports an enter and hiding it reports an exit, pairing with the
        // onResume and onPause reports.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Exit is reported only for a pause while the fragment is shown and user-visible, matching
        // the conditions under which onResume reports enter.
        if (isHidden()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the hint changes while resumed, becoming visible reports enter and becoming
        // invisible reports exit; changes while not resumed report nothing.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.RecyclerListLazyFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
