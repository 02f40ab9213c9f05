/*
 * Carries a search key and an integer search type, both set once in the constructor and never
 * changed. Each getter reads its field into a local, reports the call to Monitor and then returns
 * that value.
 */
package search.event;

import com.quarinex.monitor.Monitor;

/**
 * FLSearchEvent
 */

public class SearchEvent {
    /**
     * Stored as given; the constructor does not reject null.
     */
    private final String key;
    private final int searchType;

    public SearchEvent(String key, int searchType) {
        this.key = key;
        this.searchType = searchType;
    }

    public String getKey() {
        String key = this.key;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.event.FLSearchEvent",
                "com.quarinex.velbero.ui.search.event.FLSearchEvent", "getKey", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return key;
    }

    public int getSearchType() {
        int searchType = this.searchType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.event.FLSearchEvent",
                "com.quarinex.velbero.ui.search.event.FLSearchEvent", "getSearchType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return searchType;
    }
}
