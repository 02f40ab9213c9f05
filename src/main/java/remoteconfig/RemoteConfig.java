package remoteconfig;

import android.content.Context;

/**
 * The settings of the app's remote configuration (monitor switches, black-listed domains, the
 * success codes of each back end): the config url, the built-in default JSON used until a remote
 * copy is read, and the app code, device id, version code and cookie domain of the requests.
 * Held by AppHolder.
 */
public class RemoteConfig {

    private final Context context;
    private final String appCode;
    private final boolean debug;
    private final String defaultConfig;
    private final String cookieDomain;
    private final String configUrl;
    private final String deviceId;
    private final int versionCode;

    private RemoteConfig(Builder builder) {
        context = builder.context;
        appCode = builder.appCode;
        debug = builder.debug;
        defaultConfig = builder.defaultConfig;
        cookieDomain = builder.cookieDomain;
        configUrl = builder.configUrl;
        deviceId = builder.deviceId;
        versionCode = builder.versionCode;
    }

    public static class Builder {
        private final Context context;
        private String appCode;
        private boolean debug;
        private String defaultConfig;
        private String cookieDomain;
        private String configUrl;
        private String deviceId;
        private int versionCode;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAppCode(String appCode) {
            this.appCode = appCode;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setDefaultConfig(String defaultConfig) {
            this.defaultConfig = defaultConfig;
            return this;
        }

        public Builder setCookieDomain(String cookieDomain) {
            this.cookieDomain = cookieDomain;
            return this;
        }

        public Builder setConfigUrl(String configUrl) {
            this.configUrl = configUrl;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public RemoteConfig build() {
            return new RemoteConfig(this);
        }
    }
}
