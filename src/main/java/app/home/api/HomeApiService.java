/*
 * Starts GET requests for home-screen and store data through the inherited get of BaseApiClient.
 * Each request is followed by a call report to Monitor. The URL is fixed, taken from the caller,
 * or built from a caller-supplied template. Callers pass query maps straight through, and
 * responses come back through untyped callbacks.
 */
package app.home.api;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;

import java.util.Map;

import api.BaseApiClient;

public class HomeApiService extends BaseApiClient {

    /**
     * url is a format template. The first %s gets entity_id and the second gets "_in" when
     * isPerson is true, or nothing otherwise. For example, "/home/%s%s" with "42" and true gives
     * "/home/42_in", and with false gives "/home/42". Any other number of placeholders in the
     * template changes this result.
     */
    public void getHomeData(HttpCallback.ResponseCallback responseCallback, String entity_id, String url, boolean isPerson) {
        get(String.format(url, entity_id, (isPerson ? "_in" : "")), responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.service.FLHomeService",
                "com.quarinex.velbero.home.service.FLHomeService", "getHomeDate", false,
                new Object[]{responseCallback, entity_id, url, new Boolean(isPerson)},
                new Class[]{HttpCallback.ResponseCallback.class, String.class, String.class, boolean.class}, void.class,
                0, "", "", "", "", "");
    }
    /**
     * Sends the caller's map unchanged as the query for the bunker list URL.
     */
    public void getQzxList(Map<String, String> params, HttpCallback.ResponseCallback responseCallback){
        get(AppUrls.bunkerListUrl, params, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.service.FLHomeService",
                "com.quarinex.velbero.home.service.FLHomeService", "getQzxList", false,
                new Object[]{params, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Uses the same CMS list URL as getInStoreData. Which data comes back depends only on the
     * params the caller passes.
     */
    public void getInHomeData(Map<String, String> params, HttpCallback.ResponseCallback responseCallback) {
        get(AppUrls.cmsListUrl,params, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.service.FLHomeService",
                "com.quarinex.velbero.home.service.FLHomeService", "getInHomeDate", false,
                new Object[]{params, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Same request as getInHomeData. Only the method name reported to Monitor differs.
     */
    public void getInStoreData(Map<String, String> params, HttpCallback.ResponseCallback responseCallback) {
        get(AppUrls.cmsListUrl, params, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.service.FLHomeService",
                "com.quarinex.velbero.home.service.FLHomeService", "getInStoreDate", false,
                new Object[]{params, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Fetches the home activity CMS with no query map.
     */
    public void getInhomeCms(HttpCallback.ResponseCallback responseCallback) {
        get(AppUrls.kwHomeActivityUrl,  responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.service.FLHomeService",
                "com.quarinex.velbero.home.service.FLHomeService", "getInhomeCms", false,
                new Object[]{responseCallback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Fetches the reach-store activity CMS with no query map.
     */
    public void getReachStoreCms(HttpCallback.ResponseCallback responseCallback) {
        get(AppUrls.reachStoreActivityUrl,  responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.service.FLHomeService",
                "com.quarinex.velbero.home.service.FLHomeService", "getReachStoreCms", false,
                new Object[]{responseCallback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

}
