/*
 * Fires onLoadMore on every onScrolled callback while the last item is on screen. One scroll can
 * therefore fire it many times, and the listener has to ignore a request while one is already
 * running.
 */
package listwrapper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Scroll listener that asks for the next page whenever the list's last row is shown.
 */
public class LoadMoreHelper extends RecyclerView.OnScrollListener {

    private final RecyclerView recyclerView;
    private LoadMoreListener onLoadMoreListener;

    public LoadMoreHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setOnLoadMoreListener(LoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        // Layout passes report dy == 0 too, so a first page too short to scroll still asks.
        if (onLoadMoreListener == null) {
            return;
        }
        // Reads the layout manager from the RecyclerView given to the constructor, not from the
        // view argument.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        // Example: with 20 items, a last visible position of 19 fires the listener and 18 does
        // not. An empty list never fires it.
        if (itemCount > 0 && getLastVisiblePosition(layoutManager) >= itemCount - 1) {
            onLoadMoreListener.onLoadMore();
        }
    }

    private int getLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate the array. The furthest position over all
            // spans is used.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int last = RecyclerView.NO_POSITION;
            for (int position : positions) {
                last = Math.max(last, position);
            }
            return last;
        }
        // Any other layout manager gives -1 here, so it never asks for more.
        return RecyclerView.NO_POSITION;
    }
}
