/*
 * Sends analytics events through the track client held by AppHolder. Every method first returns
 * silently when the holder or its track client is null, so a call made before the client exists
 * does nothing. Plain events go through sendEvent, and click events are built into a TrackModule
 * and sent with the CLICK type. flushTracks calls the client's flush.
 */
package app.dalrefen.util;

import com.quarinex.component.function.statistic.TrackModule;

import app.AppHolder;

public class TrackHelper {

    public static void trackEvent(String eventId) {
        // This delegates with a null extra.
        trackEventWithParam(eventId, null);
    }

    public static void trackEventWithParam(String eventId, String extra) {
        if (AppHolder.getInstance() == null) {
            return;
        }
        if (AppHolder.getInstance().getTrackClient() == null) {
            return;
        }
        AppHolder.getInstance().getTrackClient().sendEvent(eventId, extra);
    }

    public static void trackPageEvent(String eventId) {
        if (AppHolder.getInstance() == null) {
            return;
        }
        if (AppHolder.getInstance().getTrackClient() == null) {
            return;
        }
        // Page events use fixed values in the order of trackEventFull: extra "10000", a null scope
        // and module "016".
        AppHolder.getInstance().getTrackClient().sendEvent(eventId, "10000", null, "016");
    }

    public static void trackEventFull(String eventId, String extra, String scope, String module) {
        if (AppHolder.getInstance() == null) {
            return;
        }
        if (AppHolder.getInstance().getTrackClient() == null) {
            return;
        }
        AppHolder.getInstance().getTrackClient().sendEvent(eventId, extra, scope, module);
    }

    /**
     * This asks the client to flush and does nothing when the client is missing.
     */
    public static void flushTracks() {
        if (AppHolder.getInstance() == null) {
            return;
        }
        if (AppHolder.getInstance().getTrackClient() == null) {
            return;
        }
        AppHolder.getInstance().getTrackClient().flush();
    }

    public static void trackClickEvent(String eventId, String content) {
        if (AppHolder.getInstance() == null) {
            return;
        }
        if (AppHolder.getInstance().getTrackClient() == null) {
            return;
        }

        // Click events always use module "016", the same as trackPageEvent, and set no extra
        // field.
        TrackModule trackModule = new TrackModule.Builder().setModule("016").setEventId(eventId).setContent(content).build();

        AppHolder.getInstance().getTrackClient().sendModule(TrackModule.MaiDianType.CLICK, trackModule);
    }

    public static void trackClickEventWithExtra(String eventId, String content, String extra) {
        if (AppHolder.getInstance() == null) {
            return;
        }
        if (AppHolder.getInstance().getTrackClient() == null) {
            return;
        }

        // This is the same as trackClickEvent, with the extra field also set.
        TrackModule trackModule = new TrackModule.Builder().setModule("016").setEventId(eventId).setContent(content).setExtra(extra).build();

        AppHolder.getInstance().getTrackClient().sendModule(TrackModule.MaiDianType.CLICK, trackModule);
    }
}
