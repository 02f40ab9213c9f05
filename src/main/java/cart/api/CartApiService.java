/*
 * Wraps each shopping-cart server operation in a method that gathers request parameters into a
 * string map and passes it, with the caller's callback, to the inherited get. Because every method
 * returns void, results reach the caller only through that callback. Most calls read uid and skey
 * from the AccountManager singleton at the moment of the call. Item-level calls serialize the
 * chosen ids with fastjson into the p parameter. Only queryCartList and queryCartNum check login
 * first, and every method ends by handing its own arguments, their types and a label to
 * Monitor.onMonitorMethod.
 */
package cart.api;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.kidcart.ui.objbean.CartBean;
import com.quarinex.velbero.kidcart.ui.objbean.CouponBean;
import com.quarinex.velbero.kidcart.ui.objbean.GiftPBean;
import com.quarinex.velbero.kidcart.ui.objbean.SelectBean;
import com.quarinex.velbero.ui.search.model.CartNumResponse;
import com.quarinex.velbero.ui.search.model.GoodsResponse;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.monitor.Monitor;

import account.AccountManager;
import cart.model.AddCartBean;
import config.AppConfig;
import api.BaseApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  ClassName: CartApiService
 *   购物车后台接口
 */
public class CartApiService extends BaseApiClient {


    /**
     * 查询购物车列表
     */
    public void queryCartList(HttpCallback.ResponseCallback<CartBean> callback) {
        // When no user is logged in, no request is made, so the callback is never invoked by this
        // method and the caller gets no reply at all.
        if (AccountManager.getInstance().isLogin()) {
            Map<String, String> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getUid());
            params.put("skey", AccountManager.getInstance().getSkey());
            params.put("sourceid", "1");
            params.put("outstore", AppUtils.isInsideStore() ? "1" : "2"); //是否到店 1到店 2 线上
            // localentityid and entityid differ by mode: an online session sends localentityid "0"
            // while entityid still carries the store code from AppUtils. An in-store session sends
            // the store code in both.
            params.put("localentityid", AppUtils.isInsideStore() ? AppUtils.getQzcStoreCode() : "0");
            params.put("entityid", AppUtils.getQzcStoreCode());
            params.put("version", "2");
            get(CartUrls.SHOW_OMNI_CART, params, callback);
        }
        // This call sits outside the login check, so it runs whether or not a request went out.
        // The Object[] and Class[] arrays are aligned index by index with the method's parameters.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "showChartList", false,
                new Object[]{callback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * 加入购物车
     */
    public void addToCart(String entityId, long id, long pId, int bc, int tp, String bulkcode, HttpCallback.ResponseCallback<AddCartBean> callback) {

        // The single product is wrapped in a one-element list inside a GoodsResponse, so the p
        // parameter has the same list shape as the multi-item calls below even though only one
        // item is added.
        GoodsResponse mPGoodsResponse = new GoodsResponse();
        GoodsResponse.ProductBean mproductBeanP = new GoodsResponse.ProductBean();
        mproductBeanP.setId(id);
        mproductBeanP.setPid(pId);
        mproductBeanP.setBc(bc);
        mproductBeanP.setTp(tp);
        mproductBeanP.setBulkcode(bulkcode);
        ArrayList<GoodsResponse.ProductBean> mproductBeans = new ArrayList<>();
        mproductBeans.add(mproductBeanP);
        mPGoodsResponse.setP(mproductBeans);
        String pGoosJson = JSON.toJSONString(mPGoodsResponse);

        // Unlike queryCartList, the entity id comes from the caller rather than from AppUtils, so
        // the caller decides which store's cart is changed.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("sourceid", "1");
        params.put("platformid", AppConfig.getInstance().getPlatformNum());
        params.put("entityid", entityId);
        params.put("channelid", "2");
        params.put("outstore", AppUtils.isInsideStore() ? "1" : "2");   //是否到店 1到店 2线上
        params.put("p", pGoosJson);
        params.put("version", "1");
        get(CartUrls.ADD_OMNI_PRODUCT, params, callback);
        // The primitive arguments are boxed into the Object[] while the Class[] lists long.class
        // and int.class, keeping both arrays in parameter order for Monitor.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "addChart", false,
                new Object[]{entityId, new Long(id), new Long(pId), new Integer(bc), new Integer(tp), bulkcode, callback},
                new Class[]{String.class, long.class, long.class, int.class, int.class, String.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }


    /**
     * Sends one id to the same REDUCE_OMNI_COUNT endpoint as reduceGoods, so it behaves like
     * reduceGoods called with a one-element list. fIngerUID is placed as the id of the single
     * PBean.
     */
    public void subtractCartItem(String entityId, String fIngerUID, HttpCallback.ResponseCallback<String> callback) {
        SelectBean selectBean = new SelectBean();

        List<SelectBean.PBean> selectPBeanList = new ArrayList<>();
        SelectBean.PBean pBean = new SelectBean.PBean();
        pBean.setId(fIngerUID);
        selectPBeanList.add(pBean);
        selectBean.setP(selectPBeanList);
        // The p value is the fastjson form of a SelectBean holding exactly one PBean.
        String pGoodsJson = JSON.toJSONString(selectBean);

        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("sourceid", "1");
        params.put("platformid", AppConfig.getInstance().getPlatformNum());
        params.put("entityid", entityId);
        params.put("channelid", "2");
        params.put("p", pGoodsJson);
        params.put("version", "1");
        // outstore is sent here and in addGoods, reduceGoods and addToCart, but not by the select,
        // unselect or delete calls.
        params.put("outstore", AppUtils.isInsideStore() ? "1" : "2");   //是否到店 1到店 2线上
        get(CartUrls.REDUCE_OMNI_COUNT, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "subCart", false,
                new Object[]{entityId, fIngerUID, callback}, new Class[]{String.class, String.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "",
                "", "", "");
    }

    /**
     * 获取购物车数量
     */
    public void queryCartNum(HttpCallback.ResponseCallback<CartNumResponse> callback) {
        // Like queryCartList, nothing is sent when logged out and the callback is not called. This
        // request carries neither outstore nor version, and its entity id always comes from
        // AppUtils.
        if (AccountManager.getInstance().isLogin()) {
            Map<String, String> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getUid());
            params.put("skey", AccountManager.getInstance().getSkey());
            params.put("sourceid", "1");
            params.put("entityid", AppUtils.getQzcStoreCode());
            get(CartUrls.SHOW_OMNI_MINI_CART, params, callback);
        }
        // The monitor call runs even when the login check skipped the request.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "showChartNum", false, new Object[]{callback},
                new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 查询优惠券
     */
    public void queryCoupon(String pmId, HttpCallback.ResponseCallback<CouponBean> callback) {

        // Only the coupon id is sent. There are no uid or skey values and no login check, so this
        // call does not depend on the account state.
        Map<String, String> params = new HashMap<>();
        params.put("id", pmId);
        get(CartUrls.GET_COUPON_RESOURCE_INFO, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "showCoupon", false,
                new Object[]{pmId, callback}, new Class[]{String.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 选择商品
     */
    public void selectGoods(String entityId, List<String> selectIdList, HttpCallback.ResponseCallback<String> callback) {
        // Each id becomes its own PBean in list order, with no de-duplication: ["a","a"] produces
        // two entries. An empty list sends an empty p list, and a null list throws
        // NullPointerException at the loop.
        SelectBean selectBean = new SelectBean();
        List<SelectBean.PBean> pBeanList = new ArrayList<>();
        for (String id : selectIdList) {
            SelectBean.PBean pBean = new SelectBean.PBean();
            pBean.setId(id);
            pBeanList.add(pBean);
        }
        selectBean.setP(pBeanList);
        String pGoodsJson = JSON.toJSONString(selectBean);
        // There is no outstore parameter here, unlike addGoods and reduceGoods.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("sourceid", "1");
        params.put("platformid", AppConfig.getInstance().getPlatformNum());
        params.put("entityid", entityId);
        params.put("channelid", "2");
        params.put("p", pGoodsJson);
        params.put("version", "1");
        get(CartUrls.SELECT_OMNI_PRODUCT, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "selectGoods", false,
                new Object[]{entityId, selectIdList, callback}, new Class[]{String.class, List.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "",
                "", "", "");

    }

    /**
     * 不选择商品
     */
    public void unselectGoods(String entityId, List<String> selectIdList, HttpCallback.ResponseCallback<String> callback) {
        // This builds the same SelectBean as selectGoods and differs only in the endpoint and the
        // monitor label. The same empty and null list rules apply.
        SelectBean selectBean = new SelectBean();
        List<SelectBean.PBean> pBeanList = new ArrayList<>();
        for (String id : selectIdList) {
            SelectBean.PBean pBean = new SelectBean.PBean();
            pBean.setId(id);
            pBeanList.add(pBean);
        }
        selectBean.setP(pBeanList);
        String pGoodsJson = JSON.toJSONString(selectBean);
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("sourceid", "1");
        params.put("platformid", AppConfig.getInstance().getPlatformNum());
        params.put("entityid", entityId);
        params.put("channelid", "2");
        params.put("p", pGoodsJson);
        params.put("version", "1");
        get(CartUrls.UNSELECT_OMNI_PRODUCT, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "noSelectGoods", false,
                new Object[]{entityId, selectIdList, callback}, new Class[]{String.class, List.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "",
                "", "", "");
    }

    /**
     * 全选商品
     */
    public void selectAllGoods(String entityId, HttpCallback.ResponseCallback<String> callback) {
        // No p parameter is sent; the request names only the entity, so selection applies to that
        // entity's whole cart rather than to chosen ids.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("sourceid", "1");
        params.put("platformid", AppConfig.getInstance().getPlatformNum());
        params.put("channelid", "2");
        params.put("version", "1");
        params.put("entityid", entityId);
        get(CartUrls.SELECT_ALL_OMNI_PRODUCT, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "selectAllGoods", false,
                new Object[]{entityId, callback}, new Class[]{String.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");

    }

    /**
     * 全不选商品
     */
    public void unselectAllGoods(String entityId, HttpCallback.ResponseCallback<String> callback) {
        // This is the same parameter set as selectAllGoods, sent to the unselect-all endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("sourceid", "1");
        params.put("platformid", AppConfig.getInstance().getPlatformNum());
        params.put("channelid", "2");
        params.put("version", "1");
        params.put("entityid", entityId);
        get(CartUrls.UNSELECT_ALL_OMNI_PRODUCT, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "unSelectAllGoods", false,
                new Object[]{entityId, callback}, new Class[]{String.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 数量加一
     */
    public void addGoods(String entityId, List<String> selectIdList, HttpCallback.ResponseCallback<String> callback) {
        // Each listed id is sent once in p, so one call with ids ["a","b"] asks the server to
        // raise both lines together.
        SelectBean selectBean = new SelectBean();
        List<SelectBean.PBean> pBeanList = new ArrayList<>();
        for (String id : selectIdList) {
            SelectBean.PBean pBean = new SelectBean.PBean();
            pBean.setId(id);
            pBeanList.add(pBean);
        }
        selectBean.setP(pBeanList);
        String pGoodsJson = JSON.toJSONString(selectBean);
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("sourceid", "1");
        params.put("platformid", AppConfig.getInstance().getPlatformNum());
        params.put("entityid", entityId);
        params.put("channelid", "2");
        params.put("p", pGoodsJson);
        params.put("version", "1");
        params.put("outstore", AppUtils.isInsideStore() ? "1" : "2");
        get(CartUrls.ADD_OMNI_COUNT, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "addGoods", false,
                new Object[]{entityId, selectIdList, callback}, new Class[]{String.class, List.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "",
                "", "", "");
    }

    /**
     * 数量减一
     */
    public void reduceGoods(String entityId, List<String> selectIdList, HttpCallback.ResponseCallback<String> callback) {
        // This list-based counterpart of subtractCartItem posts to the same REDUCE_OMNI_COUNT
        // endpoint.
        SelectBean selectBean = new SelectBean();
        List<SelectBean.PBean> pBeanList = new ArrayList<>();
        for (String id : selectIdList) {
            SelectBean.PBean pBean = new SelectBean.PBean();
            pBean.setId(id);
            pBeanList.add(pBean);
        }
        selectBean.setP(pBeanList);
        String pGoodsJson = JSON.toJSONString(selectBean);

        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("sourceid", "1");
        params.put("platformid", AppConfig.getInstance().getPlatformNum());
        params.put("entityid", entityId);
        params.put("channelid", "2");
        params.put("p", pGoodsJson);
        params.put("version", "1");
        params.put("outstore", AppUtils.isInsideStore() ? "1" : "2");
        get(CartUrls.REDUCE_OMNI_COUNT, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "cutGoods", false,
                new Object[]{entityId, selectIdList, callback}, new Class[]{String.class, List.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "",
                "", "", "");
    }

    /**
     * 清空商品
     */
    public void clearAllGoods(String entityId, HttpCallback.ResponseCallback<String> callback) {

        // No ids are sent, so the whole cart of the given entity is targeted. deleteGoods below
        // removes only the listed ids.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("sourceid", "1");
        params.put("platformid", AppConfig.getInstance().getPlatformNum());
        params.put("channelid", "2");
        params.put("version", "1");
        params.put("entityid", entityId);
        get(CartUrls.CLEAR_OMNI_PRODUCT, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "clearAllGoods", false,
                new Object[]{entityId, callback}, new Class[]{String.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 清除选中的商品
     */
    public void deleteGoods(String entityId, List<String> selectIdList, HttpCallback.ResponseCallback<String> callback) {
        // The ids are serialized the same way as in selectGoods and posted to DELETE_OMNI_PRODUCT,
        // so only those lines are removed.
        SelectBean selectBean = new SelectBean();
        List<SelectBean.PBean> pBeanList = new ArrayList<>();
        for (String id : selectIdList) {
            SelectBean.PBean pBean = new SelectBean.PBean();
            pBean.setId(id);
            pBeanList.add(pBean);
        }
        selectBean.setP(pBeanList);
        String pGoodsJson = JSON.toJSONString(selectBean);
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("sourceid", "1");
        params.put("platformid", AppConfig.getInstance().getPlatformNum());
        params.put("entityid", entityId);
        params.put("channelid", "2");
        params.put("p", pGoodsJson);
        params.put("version", "1");
        get(CartUrls.DELETE_OMNI_PRODUCT, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "clearSelectGoods", false,
                new Object[]{entityId, selectIdList, callback}, new Class[]{String.class, List.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "",
                "", "", "");
    }

    /**
     * 赠品相关
     */
    public void updatePresent(String entityId, String pmId, String pmType, Map<String, Double> presentIdList, HttpCallback.ResponseCallback<String> callback) {
        // pmType is reassigned before use, so both the request and the monitor call below see the
        // mapped value, for example "29" becomes "2".
        GiftPBean selectBean = new GiftPBean();
        List<GiftPBean.PBean> pBeanList = new ArrayList<>();
        // 规则类型 21/29 转为 2，22/30 转为 3，其余原样提交
        if ("21".equals(pmType) || "29".equals(pmType)) {
            pmType = "2";
        } else if ("22".equals(pmType) || "30".equals(pmType)) {
            pmType = "3";
        }
        // Each map entry becomes one PBean, with the key as id and the value as bc, and the list
        // follows the iteration order of the map passed in. A null value throws
        // NullPointerException at doubleValue().
        for (Map.Entry<String, Double> entry : presentIdList.entrySet()) {
            GiftPBean.PBean gpBean = new GiftPBean.PBean();

            gpBean.setBc(entry.getValue().doubleValue());
            gpBean.setId(entry.getKey());
            pBeanList.add(gpBean);
        }

        selectBean.setP(pBeanList);
        String pGoodsJson = JSON.toJSONString(selectBean);
        // Unlike the other modify calls, this one sends no platformid, channelid or version, but
        // it does carry the promotion id and type.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("sourceid", "1");
        params.put("outstore", AppUtils.isInsideStore() ? "1" : "2");
        params.put("pmid", pmId);
        params.put("pmtype", pmType);
        params.put("p", pGoodsJson);
        params.put("entityid", entityId);
        get(CartUrls.UPDATE_OMNI_PRESENT, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.service.FLCartApiService",
                "com.quarinex.velbero.kidcart.ui.service.FLCartApiService", "upGift", false,
                new Object[]{entityId, pmId, pmType, presentIdList, callback},
                new Class[]{String.class, String.class, String.class, Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "",
                "", "", "");
    }


}
