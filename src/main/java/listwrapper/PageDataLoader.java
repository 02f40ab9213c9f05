package listwrapper;

/**
 * Requests the data of a list or page.
 */
public interface PageDataLoader {

    /**
     * @param isRefresh true for a pull-to-refresh, false for a first load or a reload
     */
    void requestData(boolean isRefresh);

    void requestDataLoadMore();
}
