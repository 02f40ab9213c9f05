/*
 * Request layer over BaseApiClient. Each method sends a GET to one AppUrls endpoint with the
 * caller's parameter map and ResponseCallback, then passes the method name, parameters and
 * callback to Monitor once get returns. No method builds, checks or changes the parameters, so key
 * names and values are the caller's responsibility; ProductImpl shows this for product details and
 * barcode lookup. Every callback is typed as a raw ResponseCallback except in getScanCodeSkuId,
 * which takes ResponseCallback<String> so the barcode response reaches its caller as text.
 */
package product.service;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;

import api.BaseApiClient;

import java.util.Map;

public class ProductService extends BaseApiClient {

    /**
     * ProductImpl fills entityid, skuid, channelid, outstore, uid and barcode for this endpoint
     * and expects a ProductDetails in onSuccess.
     */
    public void getProductDetails(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(AppUrls.skuInfoByIdUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.service.FLProductService",
                "com.quarinex.velbero.product.ui.service.FLProductService", "getProductDetails", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Because the callback type is raw, the compiler cannot check what the caller expects the
     * result to be.
     */
    public void getProductComment(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(AppUrls.b2cCommentSearchUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.service.FLProductService",
                "com.quarinex.velbero.product.ui.service.FLProductService", "getProductComment", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Same shape as the other lookups: one GET to scanBuyInfoUrl with the map as given.
     */
    public void getProductFAQ(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(AppUrls.scanBuyInfoUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.service.FLProductService",
                "com.quarinex.velbero.product.ui.service.FLProductService", "getProductFAQ", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Reads follow state with a GET to checkAttentionListUrl.
     */
    public void getProductFollowStatus(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(AppUrls.checkAttentionListUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.service.FLProductService",
                "com.quarinex.velbero.product.ui.service.FLProductService", "getProductFollowStatus", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Uses GET even though it changes follow state; only the endpoint differs from
     * cancelFollowProduct.
     */
    public void followProduct(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(AppUrls.setAttentionUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.service.FLProductService",
                "com.quarinex.velbero.product.ui.service.FLProductService", "followProduct", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * The Monitor call reports this method under the name cancleFollowProduct, the spelling that
     * appears in the string.
     */
    public void cancelFollowProduct(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(AppUrls.deleteAttentionUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.service.FLProductService",
                "com.quarinex.velbero.product.ui.service.FLProductService", "cancleFollowProduct", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Fetches promotional content for the product detail page from productDetailActivityUrl.
     */
    public void getProductCmsAdv(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(AppUrls.productDetailActivityUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.service.FLProductService",
                "com.quarinex.velbero.product.ui.service.FLProductService", "getProductCmsAdv", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * ProductImpl.getShareUrl calls this with barcode, entityid, channelid, uid, skey and
     * outstore, and parses the String response itself.
     */
    public void getScanCodeSkuId(Map<String, String> params, HttpCallback.ResponseCallback<String> callback) {
        get(AppUrls.skuListByBarcodeUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.service.FLProductService",
                "com.quarinex.velbero.product.ui.service.FLProductService", "getScanCodeSkuId", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }
}
