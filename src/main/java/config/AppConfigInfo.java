/*
 * Immutable set of the app's build settings, filled in through the nested Builder and read back
 * through plain getters. A caller creates a Builder with a Context, chains the setters it needs
 * and calls build, which copies every builder field into a new instance. Any setting that was
 * never given stays null, because no default or check is applied. The built object keeps the
 * Context it was given for as long as the object is held.
 */
package config;

import android.content.Context;

/**
 * The app's build settings (name, API host, SDK ids and keys, platform id), made once at start by
 * AppContext.initBuildConfig and handed to AppConfig.
 */
public class AppConfigInfo {

    /**
     * Comes only from the Builder constructor, so every instance has the context its builder was
     * made with and it cannot be replaced later.
     */
    private final Context context;
    private final String appName;
    private final String apiHost;
    private final String appId;
    private final String buglyAppId;
    private final String buglyAppKey;
    private final String wxAppId;
    private final String qqAppId;
    private final String weiboAppId;
    private final String platformId;
    private final String trackAppKey;
    private final String trackSecKey;

    /**
     * Copies each builder field once. Setter calls made on the same builder after build do not
     * reach an instance that already exists.
     */
    private AppConfigInfo(Builder builder) {
        context = builder.context;
        appName = builder.appName;
        apiHost = builder.apiHost;
        appId = builder.appId;
        buglyAppId = builder.buglyAppId;
        buglyAppKey = builder.buglyAppKey;
        wxAppId = builder.wxAppId;
        qqAppId = builder.qqAppId;
        weiboAppId = builder.weiboAppId;
        platformId = builder.platformId;
        trackAppKey = builder.trackAppKey;
        trackSecKey = builder.trackSecKey;
    }

    public Context getContext() {
        return context;
    }

    public String getAppName() {
        return appName;
    }

    public String getApiHost() {
        return apiHost;
    }

    public String getAppId() {
        return appId;
    }

    public String getBuglyAppId() {
        return buglyAppId;
    }

    public String getBuglyAppKey() {
        return buglyAppKey;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getWeiboAppId() {
        return weiboAppId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getTrackAppKey() {
        return trackAppKey;
    }

    public String getTrackSecKey() {
        return trackSecKey;
    }

    /**
     * Only the context is required up front. Every other field starts as null and is set by its
     * own chained method.
     */
    public static class Builder {
        private final Context context;
        private String appName;
        private String apiHost;
        private String appId;
        private String buglyAppId;
        private String buglyAppKey;
        private String wxAppId;
        private String qqAppId;
        private String weiboAppId;
        private String platformId;
        private String trackAppKey;
        private String trackSecKey;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each setter overwrites the earlier value, so the last call wins, and returns the same
         * builder so the calls can be chained.
         */
        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder apiHost(String apiHost) {
            this.apiHost = apiHost;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder buglyAppId(String buglyAppId) {
            this.buglyAppId = buglyAppId;
            return this;
        }

        public Builder buglyAppKey(String buglyAppKey) {
            this.buglyAppKey = buglyAppKey;
            return this;
        }

        public Builder wxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder qqAppId(String qqAppId) {
            this.qqAppId = qqAppId;
            return this;
        }

        public Builder weiboAppId(String weiboAppId) {
            this.weiboAppId = weiboAppId;
            return this;
        }

        public Builder platformId(String platformId) {
            this.platformId = platformId;
            return this;
        }

        public Builder trackAppKey(String trackAppKey) {
            this.trackAppKey = trackAppKey;
            return this;
        }

        public Builder trackSecKey(String trackSecKey) {
            this.trackSecKey = trackSecKey;
            return this;
        }

        /**
         * Can be called more than once. Each call makes a separate instance holding the builder's
         * values at that moment.
         */
        public AppConfigInfo build() {
            return new AppConfigInfo(this);
        }
    }
}
