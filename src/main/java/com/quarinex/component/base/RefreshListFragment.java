/*
 * Adds pull-to-refresh and paged loading to a list fragment. A scroll listener watches for the
 * list coming to rest near its end and then requests the next page. Two PageCallbacks apply the
 * results: the refresh callback replaces the adapter contents, and the more callback appends to
 * them. Both update the inherited page counters. The mLoadMore flag keeps more than one next-page
 * request from running at a time; it is set when loading starts and cleared by loadDone or on
 * failure. Every callback and the listener ignore events once the fragment is destroyed or
 * detached.
 */
package com.quarinex.component.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarinex.component.function.net.KidException;

import app.AppHolder;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public abstract class RefreshListFragment<T> extends ItemListFragment<T> {

    private PageCallback<T> mRefreshCallback;
    private PageCallback<T> mMoreCallback;
    /**
     * This is true from the moment a next-page request is issued until its result has been
     * handled.
     */
    private boolean mLoadMore;
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (hasDestroyed() || !isAdded()) {
                return;
            }
            // The check runs only when scrolling stops, so a fling triggers at most one check, at
            // its end.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            if (mLoadMore) {
                return;
            }
            if (!hasMore()) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Only a LinearLayoutManager or one of its subclasses can trigger paging; with any
            // other layout manager no more pages are loaded.
            if (layoutManager instanceof LinearLayoutManager){
                int childCount = layoutManager.getChildCount();
                int row = layoutManager.getItemCount();
                // With the default setPreLoad, 20 rows (footer included), a first visible position
                // of 14 and 6 attached children give 20 >= 20, so the next page loads.
                if (childCount + ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() >= setPreLoad(row)) {
                    // The flag is set before the request so that later idle events cannot start a
                    // second request.
                    mLoadMore = true;
                    loadMore();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @Override
    protected boolean isVerticalScrollBarEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener added here is removed in onDestroy.
        getRecyclerView().addOnScrollListener(mOnScrollListener);

    }

    @Override
    protected boolean isRefreshEnable() {
        return true;
    }

    public PageCallback<T> getRefreshCallback() {
        return mRefreshCallback;
    }

    @Override
    protected void buildCallback() {
        super.buildCallback();
        mRefreshCallback = new PageCallback<T>() {

            @Override
            public void onStart() {
                if (hasDestroyed() || !isAdded()) {
                    return;
                }
                onRefreshStart();
            }

            @Override
            public void onSuccess(int current, int total, List<T> data) {
                if (hasDestroyed() || !isAdded()) {
                    return;
                }
                // The counters are stored before the data is applied, so the next loadMore
                // requests mCurrentPage + 1 from this result.
                mCurrentPage = current;
                mTotalPage = total;
                onRefreshSuccess(data);

                // On success this passes false; on failure it passes whether the error was a
                // network error.
                beforeLoadDone(false);
                loadDone();
                onRefreshDone();
            }

            @Override
            public void onFail(KidException e) {
                if (hasDestroyed() || !isAdded()) {
                    return;
                }
                beforeLoadDone(e.isNetError());
                loadDone();
                onRefreshDone();
            }
        };
        mMoreCallback = new PageCallback<T>() {

            // Paging has no start hook, unlike refresh, which calls onRefreshStart.
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int current, int total, List<T> data) {
                if (hasDestroyed() || !isAdded()) {
                    return;
                }
                mCurrentPage = current;
                mTotalPage = total;
                onMoreSuccess(data);
                beforeLoadDone(false);
                loadDone();
            }

            @Override
            public void onFail(KidException e) {
                if (hasDestroyed() || !isAdded()) {
                    return;
                }
                // This clears the flag so that scrolling can retry the failed page; loadDone also
                // clears it.
                mLoadMore = false;
                beforeLoadDone(e.isNetError());
                loadDone();
            }
        };
    }

    /*
         * 刷新成功
         */
    private void onRefreshSuccess(List<T> data) {
        if (hasDestroyed() || !isAdded()) {
            return;
        }
        ItemAdapter<T> adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        // The size can include the footer row, and the whole count is reported as removed even
        // though clear empties only the items.
        int size = adapter.getItemCount();
        if (size > 0) {
            adapter.clear();
            adapter.notifyItemRangeRemoved(0, size);
        }

        if (data != null && !data.isEmpty()) {
            adapter.addItems(data);
        }
        // The footer state is decided before notifying, so the count the RecyclerView reads
        // afterwards already includes or excludes the footer.
        showFooterViewIfNeed(data);
        // An empty result has nothing to insert, so a full data-set change is sent instead of a
        // range insert.
        if (data == null || data.isEmpty()) {
            adapter.notifyDataSetChanged();
        }else {
            adapter.notifyItemRangeInserted(0, data.size());
        }
    }

    /*
     * 加载完成
     */
    protected void onRefreshDone() {
    }

    /*
         * 加载开始
         */
    protected void onRefreshStart() {
    }

    /*
     * 加载分页数据成功
     */
    private void onMoreSuccess(List<T> data) {
        if (hasDestroyed() || !isAdded()) {
            return;
        }
        ItemAdapter<T> adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        if (data != null && !data.isEmpty()) {
            adapter.addItems(data);
        }
        showFooterViewIfNeed(data);
        // After an append the whole list is rebound rather than only the new range.
        adapter.notifyDataSetChanged();
    }

    /*
     * 分页加载数据
     */
    private void loadMore() {
        // The scroll listener has already set mLoadMore before this request is made.
        getPageData(mCurrentPage + 1, mMoreCallback);
        reportEventRorMall();
    }

    @Override
    protected void loadDone() {
        super.loadDone();
        mLoadMore = false;
    }

    @Override
    public void onRefresh() {
        // Refreshing happens only while the fragment is visible and prepared. The first time, it
        // defers to the parent's initial load; after that, it reloads through the refresh
        // callback.
        if(getUserVisibleHint() && mIsPrepared){
            if (mHasLoadOnce) {
                getPageData(mRefreshCallback);
            } else {
                super.onRefresh();
            }
        }

    }

    /*
     * 自定义加载下一页时的阀值
     */
    protected int setPreLoad(int row) {
        // By default the threshold is the full item count, so paging starts only when the last row
        // is visible; returning, for example, row - 3 makes it start three rows earlier.
        return row;
    }

    @Override
    public void onDestroy() {
        // The field is nulled after the listener is removed, so a second onDestroy does not remove
        // it again.
        if (mOnScrollListener != null) {
            getRecyclerView().removeOnScrollListener(mOnScrollListener);
            mOnScrollListener = null;
        }
        super.onDestroy();
    }

    // 上报分页加载事件，结果与异常均忽略
    private void reportEventRorMall() {
        // No scheduler is set, so the tracking call runs synchronously on the calling thread. Its
        // result and any error are discarded.
        Observable.just("20036")
                .map(new Function<String, Boolean>() {

                    @Override
                    public Boolean apply(String eventId) throws Exception {
                        AppHolder.getInstance().getTrackClient().trackEvent(eventId, null);
                        return true;
                    }
                })
                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean reported) throws Exception {
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
