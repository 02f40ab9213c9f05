/*
 * List activity that adds pull-to-refresh and load-more on scroll to ItemListActivity. A refresh
 * fetches page data through refreshCallback, which replaces the adapter's items. When scrolling
 * stops with the last item in view and more pages remain, it fetches currentPage + 1 through
 * loadMoreCallback, which appends them. Both callbacks store the returned page numbers and end in
 * loadDone, which clears isLoading so the next load-more can start; callbacks and list helpers
 * return early once the activity is destroyed.
 */
package com.quarinex.component.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quarinex.component.function.net.KidException;

import app.AppHolder;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public abstract class RefreshListActivity<T> extends ItemListActivity<T> {

    /**
     * Set when a load-more begins and cleared in loadDone, so further load-more requests are
     * blocked in between; a refresh does not set it.
     */
    private boolean isLoading;
    private PageCallback<T> refreshCallback; // 下拉动作
    private PageCallback<T> loadMoreCallback; // 加载更多动作
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (hasDestroyed()) {
                return;
            }
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            if (isLoading) {
                return;
            }
            if (!hasMore()) {
                return;
            }
            // The cast requires a LinearLayoutManager, or a subclass of it, on this list.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Example: with 20 items, the first visible at 14 and 6 visible, 20 >= 20, so the next
            // page is requested; with the first visible at 10, 16 < 20 and nothing happens.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                isLoading = true;
                bindListeners();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };


    @Override
    protected void initViews() {
        super.initViews();
        // Added once here and removed in onDestroy.
        getRecyclerView().addOnScrollListener(scrollListener);
    }

    @Override
    public void onRefresh() {
        getPageData(refreshCallback);
    }

    /**
     * Requests the page after currentPage through loadMoreCallback, then calls loadFirstPage,
     * which reports a tracking event.
     */
    private void bindListeners() {
        getPageData(currentPage + 1, loadMoreCallback);

        loadFirstPage();
    }

    @Override
    protected void loadDone() {
        super.loadDone();
        // Both callbacks reach here on success and on failure, so a failed load-more still allows
        // another attempt.
        isLoading = false;
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and nulled, so the null check lets this step run only once.
        if (scrollListener != null) {
            getRecyclerView().removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected boolean isVerticalScrollBarEnabled() {
        return true;
    }

    @Override
    protected boolean isRefreshEnable() {
        return true;
    }

    @Override
    protected void buildCallback() {
        super.buildCallback();
        // Refresh results replace the list, and the currentPage stored here is the base for the
        // next load-more page.
        refreshCallback = new PageCallback<T>() {
            @Override
            public void onSuccess(int currentPage, int totalPage, List<T> list) {
                if (hasDestroyed()) {
                    return;
                }
                RefreshListActivity.this.currentPage = currentPage;
                RefreshListActivity.this.totalPage = totalPage;
                replaceItems(list);
                beforeLoadDone(false);
                loadDone();
            }

            @Override
            public void onFail(KidException e) {
                if (hasDestroyed()) {
                    return;
                }
                // Items are left as they were; only the net-error flag is passed on before
                // loadDone.
                beforeLoadDone(e.isNetError());
                loadDone();
            }

            @Override
            public void onStart() {

            }
        };
        // Same as refreshCallback, except that the results are appended.
        loadMoreCallback = new PageCallback<T>() {
            @Override
            public void onSuccess(int currentPage, int totalPage, List<T> list) {
                if (hasDestroyed()) {
                    return;
                }
                RefreshListActivity.this.currentPage = currentPage;
                RefreshListActivity.this.totalPage = totalPage;
                appendItems(list);
                beforeLoadDone(false);
                loadDone();
            }

            @Override
            public void onFail(KidException e) {
                if (hasDestroyed()) {
                    return;
                }
                beforeLoadDone(e.isNetError());
                loadDone();
            }

            @Override
            public void onStart() {

            }
        };
    }

    /**
     * Clears the adapter even when the new list is null or empty, leaving it empty; the footer
     * check and full notify run in both cases.
     */
    private void replaceItems(List<T> list) {
        if (hasDestroyed()) {
            return;
        }
        ItemAdapter<T> adapter = getAdapter();

        if (adapter == null) {
            return;
        }

        adapter.clear();
        if (list != null && !list.isEmpty()) {
            adapter.addItems(list);
        }

        showFooterViewIfNeed(list);

        adapter.notifyDataSetChanged();
    }

    /**
     * A null or empty page adds nothing, but the footer is still checked and the adapter still
     * notified.
     */
    private void appendItems(List<T> list) {
        if (hasDestroyed()) {
            return;
        }
        ItemAdapter<T> adapter = getAdapter();

        if (adapter == null) {
            return;
        }

        if (list != null && !list.isEmpty()) {
            adapter.addItems(list);
        }

        showFooterViewIfNeed(list);

        adapter.notifyDataSetChanged();
    }


    /**
     * Runs synchronously on the calling thread, which from the scroll listener is the main thread;
     * the empty subscribers drop any error thrown by reportEvent.
     */
    private void loadFirstPage() {
        Observable.just("20036")
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String eventId) throws Exception {
                        AppHolder.getInstance().getTrackClient().reportEvent(eventId, null);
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
