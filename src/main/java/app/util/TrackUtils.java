/*
 * Static helpers that pass analytics events on to the track client from AppHolder; when the holder
 * or its client is null, the call does nothing.
 */
package app.util;

import app.AppHolder;

public class TrackUtils {

    public static void trackWithExtras(String traceNode, String eventId, String ext_category, String ext_label) {

        if (AppHolder.getInstance() == null || AppHolder.getInstance().getTrackClient() == null) {
            return;
        }
        // Arguments go out in a different order from this method's parameters: traceNode first,
        // eventId last.
        AppHolder.getInstance().getTrackClient().trackEvent(traceNode, ext_category, ext_label, eventId);
    }

    public static void trackClick(String eventId, String analysisInfo, String traceNode,
            String traceNode_schema) {
        if (AppHolder.getInstance() == null || AppHolder.getInstance().getTrackClient() == null) {
            return;
        }
        // Reordered as well: eventId, then traceNode_schema, analysisInfo and traceNode.
        AppHolder.getInstance().getTrackClient().trackClick(eventId, traceNode_schema, analysisInfo, traceNode);
    }

    public static void track(String eventId) {
        track(eventId, null);
    }

    public static void track(String eventId, String tag) {
        if (AppHolder.getInstance() == null || AppHolder.getInstance().getTrackClient() == null) {
            return;
        }
        AppHolder.getInstance().getTrackClient().track(eventId, tag);
    }
}
