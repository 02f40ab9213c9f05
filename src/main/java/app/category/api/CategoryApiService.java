/*
 * Issues GET requests for category navigation data through the inherited get of BaseApiClient,
 * each with its own URL and typed response callback. Most methods build a fresh query map from
 * their arguments, start the request, and then report the call to Monitor with its arguments and
 * parameter types. Results arrive only through the callback. No state is kept between calls, so
 * the methods can be called in any order.
 */
package app.category.api;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;

import app.category.model.NavMainBean;
import app.category.model.NavNewMainBean;
import app.category.model.NavNodeBean;

import java.util.HashMap;
import java.util.Map;

import api.BaseApiClient;

/**
 * 接口服务
 */
public class CategoryApiService extends BaseApiClient {

    /**
     * Requests the top-level navigation list. The map id is the only query parameter, and the
     * parsed NavMainBean is delivered to responseCallback.
     */
    public void getTopSearchNavList(String mapid, HttpCallback.ResponseCallback<NavMainBean> responseCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("mapid", mapid);
        get(AppUrls.topSearchNavUrl, params, responseCallback);
        // Reported to Monitor under the name topSearchNavList, after the request has been started.
        // It passes the same argument values and their declared types.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.service.CategoryApiService",
                "com.quarinex.velbero.category.service.CategoryApiService", "topSearchNavList", false,
                new Object[]{mapid, responseCallback}, new Class[]{String.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Requests the navigation detail for one node. Both the map id and the node id go into the
     * query, and the result is parsed as a NavNodeBean.
     */
    public void getDetailSearchNavList(String mapid, int navid, HttpCallback.ResponseCallback<NavNodeBean> responseCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("mapid", mapid);
        // The int is turned into its decimal text, so navid 12 is sent as "12".
        params.put("navid", navid + "");
        get(AppUrls.searchNavDetailUrl, params, responseCallback);
        // The int is boxed with new Integer so that it fits the Object[] of reported arguments,
        // while int.class records its declared type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.service.CategoryApiService",
                "com.quarinex.velbero.category.service.CategoryApiService", "detailSearchNavList", false,
                new Object[]{mapid, new Integer(navid), responseCallback},
                new Class[]{String.class, int.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Passes null instead of a parameter map, so the request sends no query parameters of its own.
     */
    public void getNewTopSearchNavList(HttpCallback.ResponseCallback<NavNewMainBean> responseCallback) {
        get(AppUrls.categoryUrl, null, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.service.CategoryApiService",
                "com.quarinex.velbero.category.service.CategoryApiService", "newTopSearchNavList", false,
                new Object[]{responseCallback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Takes the full URL from the caller and uses the two-argument get, which takes no parameter
     * map. The callback is a raw type, so no response type is fixed here.
     */
    public void getActivityDate(String url, HttpCallback.ResponseCallback responseCallback) {
        get(url, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.service.CategoryApiService",
                "com.quarinex.velbero.category.service.CategoryApiService", "getActiviteDate", false,
                new Object[]{url, responseCallback}, new Class[]{String.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }
}
