package mine.service;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;

import java.util.Map;

import api.BaseApiClient;

/**
 * Order requests of the mine page: the count of orders in each status.
 */
public class RequestManager extends BaseApiClient {

    public void orderQueryNum(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(AppUrls.orderQueryNumUrl, params, callback);
    }
}
