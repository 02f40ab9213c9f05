/*
 * Requests the store list and the store city list with GET from the app's urls, passing the
 * caller's query params and callback on to the base client, then reports each call to Monitor with
 * its arguments.
 */
package store.service;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;

import java.util.Map;

import api.BaseApiClient;

public class StoreService extends BaseApiClient {

    public void loadStoreList(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(AppUrls.storeListUrl, params, callback);
        // Runs after get returns, reporting under the FLStoreService name as method storeList,
        // with params and callback as its arguments.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.service.FLStoreService",
                "com.quarinex.velbero.ui.store.service.FLStoreService", "storeList", false, new Object[]{params, callback},
                new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    public void loadCityList(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(AppUrls.storeCityListUrl, params, callback);
        // The same report as for the store list, named cityList.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.service.FLStoreService",
                "com.quarinex.velbero.ui.store.service.FLStoreService", "cityList", false, new Object[]{params, callback},
                new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }
}
