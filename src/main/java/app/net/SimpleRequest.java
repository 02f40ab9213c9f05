package app.net;

import com.quarinex.component.function.net.HttpCallback;

import api.BaseApiClient;

public class SimpleRequest extends BaseApiClient {

    /**
     * Extends BaseApiClient directly, so GuardedRequest's skip check never applies here.
     */
    public void fetch(String url, HttpCallback.ResponseCallback callback) {
        // Delegates to the base GET without extra parameters.
        get(url, null, callback);
    }
}
