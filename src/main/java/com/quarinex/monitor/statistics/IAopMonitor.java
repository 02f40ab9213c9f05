package com.quarinex.monitor.statistics;

/**
 * Receives the page and click events that EventDispatcher matched (on the main thread).
 */
public interface IAopMonitor {

    void onPageEnterEvent(String businessId, String pageLevelId, String eventId, String extra);

    void onPageExitEvent(String businessId, String pageLevelId, String eventId, String extra);

    void onClickEvent(String businessId, String pageLevelId, String eventId, String extra);
}
