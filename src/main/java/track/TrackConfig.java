/*
 * Immutable snapshot of tracking settings, filled through the nested Builder and created only by
 * Builder.build. TrackClient.send puts the platform number, track app id, device id, node type and
 * page type into every log line; the urls, debug flag and context are read only through the
 * getters here.
 */
package track;

import android.content.Context;

/**
 * Settings of the app's event tracking: platform, track app id, device id, the flow and exposure
 * report urls, and the node and page types put on each event. AppHolder makes the TrackClient from
 * it.
 */
public class TrackConfig {

    private final Context context;
    private final String platformNum;
    private final String trackAppId;
    private final String deviceId;
    private final String flowUrl;
    private final String exposeUrl;
    private final boolean debug;
    private final String nodeType;
    private final String pageType;

    /**
     * Copies each builder field once, so setters called on the same Builder after build do not
     * change a config already built, and one builder can go on to make a second, different config.
     */
    private TrackConfig(Builder builder) {
        context = builder.context;
        platformNum = builder.platformNum;
        trackAppId = builder.trackAppId;
        deviceId = builder.deviceId;
        flowUrl = builder.flowUrl;
        exposeUrl = builder.exposeUrl;
        debug = builder.debug;
        nodeType = builder.nodeType;
        pageType = builder.pageType;
    }

    public Context getContext() {
        return context;
    }

    public String getPlatformNum() {
        return platformNum;
    }

    public String getTrackAppId() {
        return trackAppId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFlowUrl() {
        return flowUrl;
    }

    public String getExposeUrl() {
        return exposeUrl;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getPageType() {
        return pageType;
    }

    /**
     * Every setter is optional: strings left unset stay null and debug stays false, and
     * TrackClient's string concatenation then prints those nulls as the text null.
     */
    public static class Builder {
        private final Context context;
        private String platformNum;
        private String trackAppId;
        private String deviceId;
        private String flowUrl;
        private String exposeUrl;
        private boolean debug;
        private String nodeType;
        private String pageType;

        /**
         * The context is the only value the builder requires, so it is final and taken here rather
         * than through a setter.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPlatformNum(String platformNum) {
            this.platformNum = platformNum;
            return this;
        }

        public Builder setTrackAppId(String trackAppId) {
            this.trackAppId = trackAppId;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setFlowUrl(String flowUrl) {
            this.flowUrl = flowUrl;
            return this;
        }

        public Builder setExposeUrl(String exposeUrl) {
            this.exposeUrl = exposeUrl;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setNodeType(String nodeType) {
            this.nodeType = nodeType;
            return this;
        }

        public Builder setPageType(String pageType) {
            this.pageType = pageType;
            return this;
        }

        /**
         * Each call makes a new TrackConfig from the builder's current values.
         */
        public TrackConfig build() {
            return new TrackConfig(this);
        }
    }
}
