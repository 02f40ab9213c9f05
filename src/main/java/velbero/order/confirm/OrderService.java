/*
 * Gathers the order-related network calls behind one client. Each method hands its parameter map
 * and callback, unchanged, to the inherited post or get with a fixed endpoint from AppUrls, then
 * passes the call to Monitor. No method inspects the parameters or the response, so the caller
 * builds the map and the callback handles the result. The Monitor call receives fixed class and
 * method name strings, not this class's Java names.
 */
package velbero.order.confirm;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import api.BaseApiClient;
import com.quarinex.monitor.Monitor;

import java.util.Map;

/**
 * Verb by method: post for queryList through recoverOrder and for getDflReceiveAddress and
 * createOrder4Omni; get for getPhone, queryStoreDetail, getOmniProductList, getShoppingBags,
 * getConfirmMultiCoupons, arriveSite and getWater.
 */
public class OrderService extends BaseApiClient {

    /**
     * Posts the caller's map to orderQueryUrl; Monitor is given the method name appQueryList.
     */
    public void queryList(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        post(AppUrls.orderQueryUrl, data, callback);
        // This runs after post returns, so an exception thrown by post skips it.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "appQueryList", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Same shape as queryList but against orderDetailQueryUrl; Monitor is given appQueryDetail.
     */
    public void queryDetail(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        post(AppUrls.orderDetailQueryUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "appQueryDetail", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Posts to deleteOrderUrl, an endpoint separate from the permDeleteOrderUrl used by
     * foreverDeleteOrder and the restoreOrderUrl used by recoverOrder.
     */
    public void deleteOrder(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        post(AppUrls.deleteOrderUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "deleteOrder", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Posts the caller's map to signOrderUrl.
     */
    public void signOrder(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        post(AppUrls.signOrderUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "signOrder", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Posts to permDeleteOrderUrl, a distinct endpoint from the one deleteOrder uses.
     */
    public void foreverDeleteOrder(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        post(AppUrls.permDeleteOrderUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "foreverDeleteOrder", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Posts to cancelOrderUrl; Monitor receives the method name string cancleOrder, so its records
     * appear under that name.
     */
    public void cancelOrder(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        post(AppUrls.cancelOrderUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "cancleOrder", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Posts the caller's map to restoreOrderUrl.
     */
    public void recoverOrder(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        post(AppUrls.restoreOrderUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "recoverOrder", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * The only method without a parameter map: it passes null as the data to get on retailHelpUrl.
     */
    public void getPhone(HttpCallback.ResponseCallback callback) {
        get(AppUrls.retailHelpUrl, null, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "getPhone", false, new Object[]{callback}, new Class[]{HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Uses get, not post, for storeDetailUrl, so the map goes through get's handling of
     * parameters.
     */
    public void queryStoreDetail(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        get(AppUrls.storeDetailUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "queryStoreDetail", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Sends the map with get to omniProductListUrl.
     */
    public void getOmniProductList(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        get(AppUrls.omniProductListUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "getOmniProductList", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Although named like a read, this is a post to defaultReceiveAddressUrl.
     */
    public void getDflReceiveAddress(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        post(AppUrls.defaultReceiveAddressUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "getDflReceiveAddress", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Posts to createOmniOrderUrl; the caller must put every order field into the string map,
     * since nothing here adds or checks fields.
     */
    public void createOrder4Omni(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        post(AppUrls.createOmniOrderUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "createOrder4Omni", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Sends the map with get to shopListUrl.
     */
    public void getShoppingBags(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        get(AppUrls.shopListUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "getShoppingBags", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Sends the map with get to confirmMultiCouponsByCodeUrl.
     */
    public void getConfirmMultiCoupons(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        get(AppUrls.confirmMultiCouponsByCodeUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "getConfirmMultiCoupons", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Calls get on notifyStoreUserUrl; Monitor is given the name arriveSite.
     */
    public void arriveSite(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        get(AppUrls.notifyStoreUserUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "arriveSite", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Calls get on flowInfoUrl; Monitor is given the name getWater.
     */
    public void getWater(Map<String, String> data, HttpCallback.ResponseCallback callback) {
        get(AppUrls.flowInfoUrl, data, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderService", "com.quarinex.velbero.order.order.ui.service.FLOrderService", "getWater", false, new Object[]{data, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}
