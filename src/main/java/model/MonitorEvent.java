package model;

import android.text.TextUtils;

/**
 * A tracking event: the ids and params a call site passes to Monitor, or an event of the dynamic
 * event config (EventCache), which also names the method or view id it matches.
 */
public class MonitorEvent {

    private final String pageLevelId;
    private final String eventId;
    private final String businessId;
    private final String param;
    private final String originParam;
    private String resourceName;
    private String clickViewId;
    private boolean method;

    public MonitorEvent(String pageLevelId, String eventId, String businessId, String param, String originParam) {
        this.pageLevelId = pageLevelId;
        this.eventId = eventId;
        this.businessId = businessId;
        this.param = param;
        this.originParam = originParam;
    }

    public String getPageLevelId() {
        return pageLevelId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getParam() {
        return param;
    }

    public String getOriginParam() {
        return originParam;
    }

    /**
     * A call site's event counts only when it names an event id.
     */
    public boolean isValidEvent() {
        return !TextUtils.isEmpty(eventId);
    }

    /**
     * The method name (for a method event) or view id name (for a view event) a configured event
     * matches.
     */
    public String getResourceName() {
        return resourceName;
    }

    /**
     * The clicked view of a configured click event; empty for a page event.
     */
    public String getClickViewId() {
        return clickViewId;
    }

    public boolean isMethod() {
        return method;
    }

    public boolean isViewId() {
        return !method && !TextUtils.isEmpty(resourceName);
    }
}
