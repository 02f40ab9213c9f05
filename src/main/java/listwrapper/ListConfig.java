package listwrapper;

/**
 * Paging options of a list.
 */
public interface ListConfig {

    boolean isRefreshEnable();

    boolean isLoadMoreEnable();

    /**
     * Whether the footer shows the "no more data" state once the last page is reached.
     */
    boolean isEnableFooterFinish();

    int getFirstPageIndex();
}
