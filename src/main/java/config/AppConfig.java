package config;

/**
 * Process-wide access to the AppConfigInfo set at start (AppContext.initBuildConfig). The app
 * code is the app id; the Bugly key is the Bugly app id; the track app id is the track app key.
 * Before setConfig every value is null.
 */
public class AppConfig {

    private static final AppConfig instance = new AppConfig();

    private AppConfigInfo info;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return instance;
    }

    public void setConfig(AppConfigInfo info) {
        this.info = info;
    }

    public String getAppName() {
        return info == null ? null : info.getAppName();
    }

    public String getApiHost() {
        return info == null ? null : info.getApiHost();
    }

    public String getAppCode() {
        return info == null ? null : info.getAppId();
    }

    public String getBuglyKey() {
        return info == null ? null : info.getBuglyAppId();
    }

    public String getWxAppId() {
        return info == null ? null : info.getWxAppId();
    }

    public String getQQAppId() {
        return info == null ? null : info.getQqAppId();
    }

    public String getSinaAppId() {
        return info == null ? null : info.getWeiboAppId();
    }

    public String getPlatformNum() {
        return info == null ? null : info.getPlatformId();
    }

    public String getTrackAppId() {
        return info == null ? null : info.getTrackAppKey();
    }
}
