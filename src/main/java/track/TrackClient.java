package track;

import android.util.Log;

import com.quarinex.component.function.statistic.ReportPoint;
import com.quarinex.component.function.statistic.TrackModule;

import java.util.Map;

/**
 * The app's event tracker (AppHolder.getTrackClient()), made from TrackConfig. Each call becomes
 * one event line tagged with the platform, track app id, device id, node type and page type of the
 * config. This build has no tracking back end: the events go to the log (tag "TrackClient"), not
 * to the flow / exposure urls.
 */
public class TrackClient {

    private static final String TAG = "TrackClient";

    private final TrackConfig config;
    private String currentPage;
    private String userId;

    public TrackClient(TrackConfig config) {
        this.config = config;
    }

    /**
     * The user put on the following events.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void trackEvent(String traceNode, String category, String label, String eventId) {
        send("event", "traceNode=" + traceNode + " category=" + category + " label=" + label + " eventId=" + eventId);
    }

    public void trackEvent(String traceNode, String category, String label, String value, String eventId,
                           String parameter) {
        send("event", "traceNode=" + traceNode + " category=" + category + " label=" + label + " value=" + value
                + " eventId=" + eventId + " parameter=" + parameter);
    }

    public void trackEvent(String eventId, Map<String, String> extras) {
        send("event", "eventId=" + eventId + " extras=" + extras);
    }

    public void reportEvent(String eventId, Map<String, String> extras) {
        send("report", "eventId=" + eventId + " extras=" + extras);
    }

    public void trackClick() {
        send("click", "");
    }

    public void trackClick(String eventId, String pageType, String content, String traceNode) {
        send("click", "eventId=" + eventId + " pageType=" + pageType + " content=" + content + " traceNode=" + traceNode);
    }

    public void trackPage(String pageType, String content) {
        send("page", "pageType=" + pageType + " content=" + content);
    }

    public void track(String eventId, String tag) {
        send("event", "eventId=" + eventId + " tag=" + tag);
    }

    public void track(TrackModule.MaiDianType type, TrackModule module) {
        send(String.valueOf(type), String.valueOf(module));
    }

    public void onPageExit() {
        send("exit", "page=" + currentPage);
        currentPage = null;
    }

    /**
     * No page of this app has a configured report point, so there is none to give.
     */
    public ReportPoint createReportPoint(String className) {
        return null;
    }

    public void reportPageResume(String pageId, String eventId, String param, String businessType) {
        currentPage = pageId;
        send("resume", "pageId=" + pageId + " eventId=" + eventId + " param=" + param + " businessType=" + businessType);
    }

    public void reportPagePause() {
        send("pause", "page=" + currentPage);
    }

    private void send(String kind, String content) {
        Log.d(TAG, kind + " [" + config.getPlatformNum() + "/" + config.getTrackAppId() + "/" + config.getDeviceId()
                + "/" + userId + "/" + config.getNodeType() + "/" + config.getPageType() + "] " + content);
    }
}
