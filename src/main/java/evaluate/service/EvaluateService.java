/*
 * Wraps the evaluation HTTP calls on top of BaseApiClient. Tag lookup is a GET to one of two
 * endpoints chosen by searchType, while order evaluation and shop-owner evaluation are POSTs of
 * the caller's parameter map. Results arrive through the supplied ResponseCallback, and each
 * method reports its arguments to Monitor after issuing the request.
 */
package evaluate.service;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;

import java.util.Map;

import api.BaseApiClient;

public class EvaluateService extends BaseApiClient {

    public void getTag(int searchType, Map<String, String> map, HttpCallback.ResponseCallback callback) {
        String url = "";
        // searchType 1 selects b2cTagSearchUrl and 2 selects dzTagsUrl. There is no default
        // branch, so any other value keeps url as initialised and get is still called.
        switch (searchType) {
            case 1:
                url = AppUrls.b2cTagSearchUrl;
                break;
            case 2:
                url = AppUrls.dzTagsUrl;
                break;

        }

        get(url, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.service.EvaluateService",
                "com.quarinex.velbero.ui.evlaute.service.EvaluateService", "getTag", false,
                new Object[]{new Integer(searchType), map, callback},
                new Class[]{int.class, Map.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    public void evaluateOrder(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        post(AppUrls.evaluateOrderUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.service.EvaluateService",
                "com.quarinex.velbero.ui.evlaute.service.EvaluateService", "evaluateOrder", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Same shape as evaluateOrder, but the parameters are posted to dzCommentUrl.
     */
    public void evaluteShopowener(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        post(AppUrls.dzCommentUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.service.EvaluateService",
                "com.quarinex.velbero.ui.evlaute.service.EvaluateService", "evaluteShopowener", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class,
                0, "", "", "", "", "");
    }
}
