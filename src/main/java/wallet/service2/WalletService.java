/*
 * Groups the wallet's network requests behind one client. Each method sends its request through
 * the inherited post or get and hands the caller's callback to it, so the result comes back there;
 * it then records the call with Monitor. Requests that carry caller parameters use post with the
 * map as given. The store and tenant recharge lookups and the rule lookup use get with no
 * parameters and choose or build their URL themselves. The class keeps no fields of its own.
 */
package wallet.service2;

import api.BaseApiClient;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.monitor.Monitor;

import java.util.Map;

public class WalletService extends BaseApiClient {

    /**
     * Posts map to the user-info address. The reply reaches only callback, since the method
     * returns nothing.
     */
    public void getUserInfo(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        this.post(AppUrls.userInfoUrl, map, callback);
        // Monitor is called after post returns, with the map and the callback as arguments and
        // void as the return type; every other method repeats this pattern under its own method
        // name.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.service.FLWalletService",
                "com.quarinex.velbero.wallet.wallet.service.FLWalletService", "getUserInfo", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Whatever fields the server needs must already be in map, because nothing is added here.
     */
    public void setPassword(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        this.post(AppUrls.setPasswordUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.service.FLWalletService",
                "com.quarinex.velbero.wallet.wallet.service.FLWalletService", "setPassword", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Posts map to walletInitUrl without changing it.
     */
    public void walletInit(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        this.post(AppUrls.walletInitUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.service.FLWalletService",
                "com.quarinex.velbero.wallet.wallet.service.FLWalletService", "walletInit", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Bonus query that posts map unchanged to bonusesUrl.
     */
    public void queryBonusers(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        this.post(AppUrls.bonusesUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.service.FLWalletService",
                "com.quarinex.velbero.wallet.wallet.service.FLWalletService", "queryBonusers", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Any filter values travel in map, and none are added here.
     */
    public void queryWalletTransaction(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        this.post(AppUrls.walletTransactionUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.service.FLWalletService",
                "com.quarinex.velbero.wallet.wallet.service.FLWalletService", "queryWalletTransaction", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Detail request, posted to transactionDetailUrl with the caller's map.
     */
    public void queryTransactionDetailV1(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        this.post(AppUrls.transactionDetailUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.service.FLWalletService",
                "com.quarinex.velbero.wallet.wallet.service.FLWalletService", "queryTransactionDetailV1", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Balance request, posted to walletBalanceUrl with the caller's map as given.
     */
    public void queryWalletBalance(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        this.post(AppUrls.walletBalanceUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.service.FLWalletService",
                "com.quarinex.velbero.wallet.wallet.service.FLWalletService", "queryWalletBalance", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Fetches recharge activity data using the caller's map.
     */
    public void getRechargeActivity(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        this.post(AppUrls.rechargeActivityUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.service.FLWalletService",
                "com.quarinex.velbero.wallet.wallet.service.FLWalletService", "getRechargeActivity", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Submits a recharge with the map exactly as given; the outcome arrives only through callback.
     */
    public void addRecharge(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        this.post(AppUrls.addRechargeUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.service.FLWalletService",
                "com.quarinex.velbero.wallet.wallet.service.FLWalletService", "addRecharge", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Uses get on a fixed address with no request parameters.
     */
    public void getCommonRechargeCmsDForTenant(HttpCallback.ResponseCallback responseCallback) {
        this.get(AppUrls.normalRechargeUrl, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.service.FLWalletService",
                "com.quarinex.velbero.wallet.wallet.service.FLWalletService", "getCommonRechargeCmsDForTenant",
                false, new Object[]{responseCallback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * The URL is rebuilt on every call from the current entity id: cmsHost, then "publish/100",
     * then the id, then "/normal_recharge.json". An id of "42" therefore yields cmsHost +
     * "publish/10042/normal_recharge.json".
     */
    public void getCommonRechargeCmsDForStore(HttpCallback.ResponseCallback responseCallback) {
        this.get(AppUrls.HostUrls.cmsHost+"publish/100"+ AppUtils.getEntityid()+"/normal_recharge.json", responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.service.FLWalletService",
                "com.quarinex.velbero.wallet.wallet.service.FLWalletService", "getCommonRechargeCmsDForStore",
                false, new Object[]{responseCallback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * The fixed suffix "100119" is appended to walletRuleUrl with no separator and is not taken
     * from the caller.
     */
    public void getWalletRuler(HttpCallback.ResponseCallback responseCallback){
        this.get(AppUrls.walletRuleUrl + "100119", responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.service.FLWalletService",
                "com.quarinex.velbero.wallet.wallet.service.FLWalletService", "getWalletRuler", false,
                new Object[]{responseCallback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }
}
