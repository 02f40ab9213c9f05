/*
 * Reports cashier page views: a resume event goes to EventTracker with the page fields, and a
 * pause event tells the app's track client that the page was left.
 */
package com.quarinex.appcashier.util;

import app.AppHolder;
import app.util.EventTracker;

/**
 * Page view tracking of the cashier screens.
 */
public class PayStatistics {

    public static void onResumeEvent(String pageId, String pageLevel, String businessId, String extra) {
        EventTracker.trackPageView(pageId, pageLevel, businessId, extra);
    }

    public static void onPauseEvent(String pageId, String pageLevel, String businessId, String extra) {
        // The track client may be absent, so the page exit is reported only when one is set.
        if (AppHolder.getInstance().getTrackClient() != null) {
            AppHolder.getInstance().getTrackClient().onPageExit();
        }
    }
}
