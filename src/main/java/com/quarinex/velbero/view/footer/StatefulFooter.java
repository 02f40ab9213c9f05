package com.quarinex.velbero.view.footer;

/**
 * A list footer that shows the load-more state.
 */
public interface StatefulFooter {

    /** Loading the next page. */
    int STATE_LOADING = 0;
    /** The page has loaded; nothing to show. */
    int STATE_COMPLETE = 1;
    /** The last page has been reached. */
    int STATE_NO_MORE = 2;

    void setState(int state);
}
