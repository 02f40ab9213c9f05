/*
 * Request layer for the shop owner screens. Each method sends the caller's parameter map to one
 * AppUrls endpoint through the inherited post or get of BaseApiClient. It leaves handling of the
 * response to the supplied callback and then reports the call to Monitor. Detail lookups and
 * consult applications go out as POST; the consult list and evaluations go out as GET.
 */
package shopowner.service;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;

import java.util.Map;

import api.BaseApiClient;

public class ShopownerService extends BaseApiClient {

    /**
     * 详情
     */
    public void getShopownerDetail(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        // The request is started before the Monitor report; the response arrives later through the
        // callback, not as a return value.
        this.post(AppUrls.storeManagerUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.service.FLShopownerService",
                "com.quarinex.velbero.ui.shopowner.service.FLShopownerService", "getShopownerDetail", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 申请会诊
     */
    public void applyConsult(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        this.post(AppUrls.mdzxCommentUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.service.FLShopownerService",
                "com.quarinex.velbero.ui.shopowner.service.FLShopownerService", "applyConsult", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 会诊列表
     */
    public void getConsults(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        this.get(AppUrls.mdzxCommentSearchUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.service.FLShopownerService",
                "com.quarinex.velbero.ui.shopowner.service.FLShopownerService", "getConsults", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 经营评价
     */
    public void getShopownerEvalutes(int type, Map<String, String> params, HttpCallback.ResponseCallback callback) {
        // Type 0 queries b2cCommentSearchObjectUrl and type 1 queries dzCommentSearchUrl. Any
        // other value sends no request, so the callback is never handed to the client, though the
        // call is still reported to Monitor.
        if (type == 0) {
            this.get(AppUrls.b2cCommentSearchObjectUrl, params, callback);
        } else if (type == 1) {
            this.get(AppUrls.dzCommentSearchUrl, params, callback);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.service.FLShopownerService",
                "com.quarinex.velbero.ui.shopowner.service.FLShopownerService", "getShopownerEvalutes", false,
                new Object[]{new Integer(type), params, callback}, new Class[]{int.class, Map.class, HttpCallback.ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

}
