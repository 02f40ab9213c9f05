package listwrapper;

/**
 * Told by LoadMoreHelper when the list has been scrolled to its end.
 */
public interface LoadMoreListener {

    void onLoadMore();
}
