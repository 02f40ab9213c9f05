/*
 * Thin wrappers that send the receive-address calls through BaseApiClient. The four address
 * operations go out as form POSTs to their AppUrls endpoints, and loadDists is a GET whose params
 * become the query string. Each result or failure comes back through the callback, parsed into
 * that callback's type argument.
 */
package address;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;

import java.util.Map;

import api.BaseApiClient;

/**
 * Receive address requests (recvaddrsvc) and the nearby-address lookup. params are sent as given.
 */
public class AddressApi extends BaseApiClient {

    public void queryAddress(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        post(AppUrls.receiveAddressUrl, params, callback);
    }

    public void addAddress(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        post(AppUrls.addReceiveAddressUrl, params, callback);
    }

    public void modifyAddress(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        post(AppUrls.modifyReceiveAddressUrl, params, callback);
    }

    public void deleteAddress(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        post(AppUrls.deleteReceiveAddressUrl, params, callback);
    }

    /**
     * Addresses near the given lat/lng in a city.
     */
    public void loadDists(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(AppUrls.distsUrl, params, callback);
    }
}
