package app.util;

/**
 * Page and click events of the cashier and share screens, passed on to the app's track client
 * through TrackUtils. Arguments: page id, page level ("001"), business id, extra, then for events
 * the event id and its label.
 */
public class EventTracker {

    public static void trackPageView(String pageId, String pageLevel, String businessId, String extra) {
        TrackUtils.track(pageId);
    }

    /** Four arguments: a page view. */
    public static void track(String pageId, String pageLevel, String businessId, String extra) {
        trackPageView(pageId, pageLevel, businessId, extra);
    }

    public static void track(String pageId, String pageLevel, String businessId, String extra,
                             String eventId, String label) {
        TrackUtils.track(eventId, label);
    }

    public static void trackClick(String pageId, String pageLevel, String businessId, String extra,
                                  String eventId, String label) {
        TrackUtils.trackClick(eventId, label, pageId, businessId);
    }
}
