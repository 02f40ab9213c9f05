/*
 * Exposes the refund and after-sales endpoints as thin calls on BaseApiClient. Each method sends
 * the caller's map of string parameters to one AppUrls address with get or post, passes the
 * callback through for the response, and then reports the call to Monitor. The service holds no
 * fields, so results come back only through the callback. Only the first three methods use get;
 * every other request posts. queryASDetail adds no request of its own and delegates to
 * getASDetail.
 */
package refund;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;

import api.BaseApiClient;

import java.util.Map;

/**
 * Carries no state. Any caller can reuse one instance, since every request depends only on its
 * arguments.
 */
public class RefundService extends BaseApiClient {

    /**
     * 获取售后单列表
     */
    public void getRefundsList(Map<String, String> map,
                               HttpCallback.ResponseCallback responseCallback) {
        get(AppUrls.refundsListUrl, map, responseCallback);
        // The map goes to get unchanged. Any parameters the endpoint needs must already be in it.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.service.FLRefundsService",
                "com.quarinex.velbero.order.refund.service.FLRefundsService", "getRefundsList", false,
                new Object[]{map, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 退款预校验
     */
    public void orderRefundQuery(Map<String, String> map,
                                 HttpCallback.ResponseCallback responseCallback) {
        get(AppUrls.refundOrderQueryUrl, map, responseCallback);
        // This refund pre-check is read with get, while the refund itself is created by the post
        // in createRefund.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.service.FLRefundsService",
                "com.quarinex.velbero.order.refund.service.FLRefundsService", "orderRefundQuery", false,
                new Object[]{map, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 获取退款详情
     */
    public void getRefundsInfo(Map<String, String> map,
                               HttpCallback.ResponseCallback responseCallback) {
        get(AppUrls.refundInfoUrl, map, responseCallback);
        // Reported after the get call returns, like every other method here.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.service.FLRefundsService",
                "com.quarinex.velbero.order.refund.service.FLRefundsService", "getRefundsInfo", false,
                new Object[]{map, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 创建退款
     */
    public void createRefund(Map<String, String> map,
                             HttpCallback.ResponseCallback responseCallback) {
        // The first method to switch to post; each method from here on posts.
        post(AppUrls.createRefundUrl, map, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.service.FLRefundsService",
                "com.quarinex.velbero.order.refund.service.FLRefundsService", "createRefund", false,
                new Object[]{map, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 获取订单支持申请的商品
     */
    public void aftersalesSelectItems(Map<String, String> map,
                             HttpCallback.ResponseCallback responseCallback) {
        // Fetches the order items that allow an after-sales application, sent as a post even
        // though it only reads.
        post(AppUrls.aftersalesSelectItemsUrl, map, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.service.FLRefundsService",
                "com.quarinex.velbero.order.refund.service.FLRefundsService", "aftersalesSelectItems", false,
                new Object[]{map, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 获取售后申请详情
     */
    public void getASApplyInfo(Map<String, String> map,
                               HttpCallback.ResponseCallback responseCallback) {
        // Targets aftersalesConfirmUrl, so any change to that address also changes where the
        // application details come from.
        post(AppUrls.aftersalesConfirmUrl, map, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.service.FLRefundsService",
                "com.quarinex.velbero.order.refund.service.FLRefundsService", "getASApplyInfo", false,
                new Object[]{map, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 提交售后
     */
    public void createAS(Map<String, String> map,
                         HttpCallback.ResponseCallback responseCallback) {
        // Submits the after-sales application built by the caller's map.
        post(AppUrls.aftersalesCreateUrl, map, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.service.FLRefundsService",
                "com.quarinex.velbero.order.refund.service.FLRefundsService", "createAS", false,
                new Object[]{map, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 查询售后详情
     */
    public void getASDetail(Map<String, String> map,
                         HttpCallback.ResponseCallback responseCallback) {
        // queryASDetail also runs through here, so changes to this request affect both entry
        // points.
        post(AppUrls.aftersalesDetailUrl, map, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.service.FLRefundsService",
                "com.quarinex.velbero.order.refund.service.FLRefundsService", "getASDetail", false,
                new Object[]{map, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }
    /**
     * 取消售后
     */
    public void cancelAS(Map<String, String> map,HttpCallback.ResponseCallback responseCallback) {
        // Cancels an after-sales request identified only by what the caller puts in the map.
        post(AppUrls.aftersalesCancelUrl, map, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.service.FLRefundsService",
                "com.quarinex.velbero.order.refund.service.FLRefundsService", "cancelAS", false,
                new Object[]{map, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 获取售后列表
     */
    public void getASList(Map<String, String> map, HttpCallback.ResponseCallback responseCallback) {
        // Unlike getRefundsList, which uses get on refundsListUrl, this list posts to its own
        // endpoint.
        post(AppUrls.aftersalesListUrl, map, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.service.FLRefundsService",
                "com.quarinex.velbero.order.refund.service.FLRefundsService", "getASList", false,
                new Object[]{map, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 获取物流公司字典
     */
    public void getASWLGS(Map<String, String> map,HttpCallback.ResponseCallback responseCallback) {
        // Loads the logistics company dictionary from logisticsDictUrl.
        post(AppUrls.logisticsDictUrl, map, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.service.FLRefundsService",
                "com.quarinex.velbero.order.refund.service.FLRefundsService", "getASWLGS", false,
                new Object[]{map, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 提交物流单号
     */
    public void saveWLCode(Map<String, String> map,HttpCallback.ResponseCallback responseCallback) {
        // Submits the shipping tracking number to aftersalesExpressIdUrl.
        post(AppUrls.aftersalesExpressIdUrl, map, responseCallback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.service.FLRefundsService",
                "com.quarinex.velbero.order.refund.service.FLRefundsService", "saveWLCode", false,
                new Object[]{map, responseCallback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 查询售后详情 (the name the detail presenter calls)
     */
    public void queryASDetail(Map<String, String> map, HttpCallback.ResponseCallback responseCallback) {
        // Delegates instead of posting directly. The request and its Monitor report therefore
        // appear under the getASDetail name rather than queryASDetail.
        getASDetail(map, responseCallback);
    }

}
