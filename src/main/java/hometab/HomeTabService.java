/*
 * Fetches the home tab data with a GET on AppUrls.tab2019Url through the caller's callback, then
 * reports the call to Monitor.
 */
package hometab;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;
import api.BaseApiClient;

public class HomeTabService extends BaseApiClient {

    public void getHomeTab(HttpCallback.ResponseCallback callback){
        get(AppUrls.tab2019Url, callback);
        // Reported under MainService's class and method names, not this class's.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.service.MainService",
                "com.quarinex.velbero.main.service.MainService", "getHomeTab", false, new Object[]{callback},
                new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }
}
