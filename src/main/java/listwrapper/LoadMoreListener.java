package listwrapper;

/**
 * Told by LoadMoreHelper whenever the list's last row is shown.
 */
public interface LoadMoreListener {

    void onLoadMore();
}
