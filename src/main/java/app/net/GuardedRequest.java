/*
 * Wraps the base client's POST and GET so each call first asks RequestGuard and forwards to the
 * parent only when it does not say to skip.
 */
package app.net;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.RequestInfo;
import com.quarinex.dalrefen.util.RequestGuard;

import api.BaseApiClient;

import java.util.Map;

public class GuardedRequest extends BaseApiClient {

    // Skips the request entirely while the guard reports true.
    @Override
    public void post(Object tag, String url, Map<String, String> params,
                     RequestInfo reqInfo, final HttpCallback.ResponseCallback callback) {
        // A skipped call returns without invoking the callback, so the caller gets neither a
        // response nor a failure.
        if (!RequestGuard.shouldSkip()) {
            super.post(tag, url, params, reqInfo, callback);
        }
    }

    // Skips the request entirely while the guard reports true.
    @Override
    public void get(Object tag, String url, Map<String, String> params,
                    RequestInfo reqInfo, final HttpCallback.ResponseCallback callback) {
        // The guard is asked again on every call, and nothing here stores its answer.
        if (!RequestGuard.shouldSkip()) {
            super.get(tag, url, params, reqInfo, callback);
        }
    }
}
