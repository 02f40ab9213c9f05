/*
 * Sends the three GET requests the splash screen makes, each to a fixed AppUrls address through
 * the inherited get. Each one passes the caller's callback through unchanged and then reports the
 * call to Monitor. It keeps no fields of its own.
 */
package com.quarinex.velbero.main.ui.splash;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;

import api.BaseApiClient;

public class SplashService extends BaseApiClient{

    /**
     * Requests the startup image list; SplashActivity reads the reply as StartupPicModel.
     */
    public void getStartUpPic(HttpCallback.ResponseCallback responseCallback) {
        get(AppUrls.advertisement2018Url, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashService",
                "com.quarinex.velbero.main.ui.splash.SplashService", "getStartUpPic", false,
                new Object[]{responseCallback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "",
                "", "", "", "");
    }

    /**
     * Requests launch info, which the caller stores as a raw string.
     */
    public void getLaunchInfo(HttpCallback.ResponseCallback responseCallback) {
        get(AppUrls.launchUrl, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashService",
                "com.quarinex.velbero.main.ui.splash.SplashService", "getLaunchInfo", false,
                new Object[]{responseCallback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "",
                "", "", "", "");
    }
    /**
     * Requests app config, which the caller parses as AppConfigModel.
     */
    public void getAppConfig(HttpCallback.ResponseCallback responseCallback) {
        get(AppUrls.launchConfigUrl, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.splash.SplashService",
                "com.quarinex.velbero.main.ui.splash.SplashService", "getAppConfig", false,
                new Object[]{responseCallback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "",
                "", "", "", "");
    }
}
