/*
 * Serves product lookups registered under the route path IProductProvider by implementing
 * ProductApi on top of a ProductService. init must run first, because getProductDetail and
 * getShareUrl call the service without a null check; cancelRequests does check. Each request
 * builds a string parameter map and passes it to the service with a SimpleCallback that forwards
 * onStart, onSuccess and onFail to the caller's ResponseCallback. getShareUrl also reads uid and
 * skey from AccountManager and the store code from AppUtils, and reduces the JSON response to one
 * sku id before reporting success.
 */
package product.impl;

import android.content.Context;

import account.AccountManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.SimpleCallback;
import com.quarinex.velbero.api.product.ProductApi;
import com.quarinex.velbero.product.ui.model.ProductDetails;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.monitor.Monitor;

import route.Route;

import product.service.ProductService;

import java.util.HashMap;
import java.util.Map;

@Route(path = "IProductProvider")
public class ProductImpl implements ProductApi {

    private Context context;
    /**
     * Null until init runs.
     */
    private ProductService productService;

    /**
     * Calling init again creates a fresh service, so cancelRequests can no longer reach the old
     * instance.
     */
    public void init(Context context) {
        this.context = context;
        this.productService = new ProductService();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.productimpl.ProductImpl",
                "com.quarinex.velbero.product.ui.productimpl.ProductImpl", "init", false, new Object[]{context},
                new Class[]{Context.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getProductDetail(String storeCode, String skuId, String channelId,
            String is_fetch_shop, String userId, String barCode,
            final HttpCallback.ResponseCallback<ProductDetails> callback) {
        // Maps each argument to its query key, for example storeCode to entityid and is_fetch_shop
        // to outstore. HashMap accepts null, so a null argument is stored as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("entityid", storeCode);
        params.put("skuid", skuId);
        params.put("channelid", channelId);
        params.put("outstore", is_fetch_shop);
        params.put("uid", userId);
        params.put("barcode", barCode);
        // Each callback is forwarded one to one, so the caller sees start, success and failure in
        // the same order the service reports them.
        productService.getProductDetails(params, new SimpleCallback<ProductDetails>() {

            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.productimpl.ProductImpl$1",
                        "com.quarinex.velbero.product.ui.productimpl.ProductImpl", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ProductDetails productDetailsWareInfo) {
                callback.onSuccess(productDetailsWareInfo);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.productimpl.ProductImpl$1",
                        "com.quarinex.velbero.product.ui.productimpl.ProductImpl", "onSuccess", false,
                        new Object[]{productDetailsWareInfo}, new Class[]{ProductDetails.class}, void.class, 0, "", "",
                        "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                callback.onFail(e);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.productimpl.ProductImpl$1",
                        "com.quarinex.velbero.product.ui.productimpl.ProductImpl", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }

        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.productimpl.ProductImpl",
                "com.quarinex.velbero.product.ui.productimpl.ProductImpl", "getProductDetails", false,
                new Object[]{storeCode, skuId, channelId, is_fetch_shop, userId, barCode, callback},
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class,
                HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void cancelRequests() {
        // Guards against calls made before init.
        if (productService != null) {
            productService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.productimpl.ProductImpl",
                "com.quarinex.velbero.product.ui.productimpl.ProductImpl", "cancel", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getShareUrl(String barCode, final HttpCallback.ResponseCallback<String> callback) {
        // The account is read when the method runs, so the request carries the credentials of
        // whoever is signed in at that moment.
        String uid = AccountManager.getInstance().getUid();
        String skey = AccountManager.getInstance().getSkey();
        String storeCode = AppUtils.getQzcStoreCode();

        Map<String, String> params = new HashMap<>();
        params.put("barcode", barCode);
        params.put("entityid", storeCode);
        // channelid and outstore are fixed to 2 and 1 here; getProductDetail takes them from the
        // caller.
        params.put("channelid", "2");
        params.put("uid", uid);
        params.put("skey", skey);
        params.put("outstore", "1");
        productService.getScanCodeSkuId(params, new SimpleCallback<String>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.productimpl.ProductImpl$2",
                        "com.quarinex.velbero.product.ui.productimpl.ProductImpl", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(String response) {
                // Expects an object with an array skulist whose first element holds a string
                // skuid. For example, {"skulist":[{"skuid":"42"}]} yields "42". Unparsable text, a
                // missing key, an empty array or a non-object first element throws and becomes a
                // failure.
                String skuId = null;
                boolean parsed = false;
                try {
                    // the sku id of the first entry found for the barcode
                    skuId = ((JSONObject) JSON.parseObject(response).getJSONArray("skulist").get(0))
                            .getString("skuid");
                    parsed = true;
                } catch (Exception e) {
                    // Goes through this callback's own onFail, so the caller receives a
                    // KidException and the failure is also passed to Monitor.
                    onFail(new KidException("商品不存在或不支持购买！"));
                }
                // callback.onSuccess stays outside the try, so an exception from the caller's
                // handler is not turned into a failure callback as well.
                if (parsed) {
                    callback.onSuccess(skuId);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.productimpl.ProductImpl$2",
                        "com.quarinex.velbero.product.ui.productimpl.ProductImpl", "onSuccess", false,
                        new Object[]{response}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                callback.onFail(e);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.productimpl.ProductImpl$2",
                        "com.quarinex.velbero.product.ui.productimpl.ProductImpl", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Runs after getScanCodeSkuId returns and records the barcode and caller callback.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.productimpl.ProductImpl",
                "com.quarinex.velbero.product.ui.productimpl.ProductImpl", "getScanCodeSkuId", false,
                new Object[]{barCode, callback}, new Class[]{String.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

}
