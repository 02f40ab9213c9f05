/*
 * Sends the code-pay and member requests to the server. Each request method posts the caller's
 * parameter map to one AppUrls address through the inherited post, passing along the caller's
 * callback, and then reports the call to Monitor. The second group of methods are aliases that
 * only forward to the first group. Calling an alias therefore issues the same request, and the
 * Monitor report carries the underlying method's name, not the alias's. The class keeps no state
 * of its own; callers fill the map and read the response.
 */
package wallet.service;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;

import api.BaseApiClient;

import java.util.Map;

public class CodePayService extends BaseApiClient {

    /**
     * The Monitor report is made only after post returns, and it records the map and callback
     * themselves as the arguments. Every request method below keeps the same order.
     */
    public void initPayCode(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        post(AppUrls.initPayCodeUrl, maps, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.service.FLCodePayService",
                "com.quarinex.velbero.wallet.membercard.service.FLCodePayService", "initPayCode", false,
                new Object[]{maps, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    public void getPayInfo(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        post(AppUrls.payInfoUrl, maps, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.service.FLCodePayService",
                "com.quarinex.velbero.wallet.membercard.service.FLCodePayService", "getPayInfo", false,
                new Object[]{maps, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    public void getPayInfoByPaycode(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        post(AppUrls.payInfoByPaycodeUrl, maps, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.service.FLCodePayService",
                "com.quarinex.velbero.wallet.membercard.service.FLCodePayService", "getPayInfoByPaycode", false,
                new Object[]{maps, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    public void validPassword(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        post(AppUrls.validPasswordUrl, maps, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.service.FLCodePayService",
                "com.quarinex.velbero.wallet.membercard.service.FLCodePayService", "validPassword", false,
                new Object[]{maps, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * disableCodePay and enableCodePay post to separate addresses. stopScanPay and openScanPay
     * below map onto them one to one.
     */
    public void disableCodePay(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        post(AppUrls.disableScanPayUrl, maps, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.service.FLCodePayService",
                "com.quarinex.velbero.wallet.membercard.service.FLCodePayService", "disableCodePay", false,
                new Object[]{maps, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    public void enableCodePay(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        post(AppUrls.enableScanPayUrl, maps, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.service.FLCodePayService",
                "com.quarinex.velbero.wallet.membercard.service.FLCodePayService", "enableCodePay", false,
                new Object[]{maps, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to memberMergeUrl. The getMemberInfo alias further down reaches this method, so either
     * name issues the same request.
     */
    public void getMemeberInfo(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        post(AppUrls.memberMergeUrl, maps, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.service.FLCodePayService",
                "com.quarinex.velbero.wallet.membercard.service.FLCodePayService", "getMemeberInfo", false,
                new Object[]{maps, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /** Polls the state of the shown pay code (payInfoUrl). */
    public void queryPayInfo(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        getPayInfo(maps, callback);
    }

    /** Stops (disables) code pay (disableScanPayUrl). */
    public void stopScanPay(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        disableCodePay(maps, callback);
    }

    /** Asks for a new pay code, or whether code pay is off (initPayCodeUrl). */
    public void checkScanPayState(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        // One initPayCodeUrl request serves both checks, fetching a fresh code or showing that
        // code pay is off. Callers decide from the response which case they have.
        initPayCode(maps, callback);
    }

    /** The member's balances, points and coupon count (memberMergeUrl). */
    public void getMemberInfo(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        getMemeberInfo(maps, callback);
    }

    /** Checks the pay password for a code payment (validPasswordUrl). */
    public void checkPayPassword(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        validPassword(maps, callback);
    }

    /** Enables code pay with the pay password (enableScanPayUrl). */
    public void openScanPay(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        enableCodePay(maps, callback);
    }

    /** The result of the payment made with a pay code (payInfoByPaycodeUrl). */
    public void queryPayResult(Map<String, String> maps, HttpCallback.ResponseCallback callback) {
        // Goes to payInfoByPaycodeUrl rather than payInfoUrl, so it is a different request from
        // queryPayInfo even though both take the same kind of map.
        getPayInfoByPaycode(maps, callback);
    }
}
