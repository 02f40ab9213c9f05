/*
 * Requests version information by handing AppUrls.version2017Url and the caller's callback to the
 * inherited get, then reports the call to Monitor.
 */
package com.quarinex.velbero.update;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;

public class FLUpdateService extends api.BaseApiClient {

    public void getVersionUpdate(HttpCallback.ResponseCallback callback) {
        get(AppUrls.version2017Url,callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.FLUpdateService",
                "com.quarinex.velbero.update.FLUpdateService", "getVersionUpdate", false, new Object[]{callback},
                new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }
}
