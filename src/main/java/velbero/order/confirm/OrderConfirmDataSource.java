/*
 * Builds request parameter maps for an order confirmation flow and sends them through one shared
 * OrderService: store detail, the confirmation product list, the default receive address, shopping
 * bags and order creation. Every request except store detail reads uid and skey from
 * AccountManager at call time, and each request reads the store code from AppUtils, so this class
 * keeps no session state of its own. Each request wraps the caller's callback in a relay that
 * forwards onStart, onSuccess and onFail unchanged and then reports that event to Monitor. The
 * outer method also reports itself once dispatch returns. getOmniProductList and createOrder4Omni
 * read the same FLOrderModel, and the first of them can clear its points flag, which changes what
 * the second sends.
 */
package velbero.order.confirm;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.order.order.ui.model.CSelectedBean;
import com.quarinex.velbero.order.order.ui.model.FLOrderModel;
import com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel;
import com.quarinex.velbero.order.order.ui.model.StoreInfoBean;
import com.quarinex.velbero.order.order.ui.model.request.FLCreateOrderRequest;
import com.quarinex.velbero.order.order.ui.model.request.OrderPickRequest;
import com.quarinex.velbero.order.order.ui.model.response.FLCreateOrderResponse;
import com.quarinex.velbero.order.order.ui.model.response.FLOrderConfirmResponse;
import com.quarinex.velbero.order.order.ui.model.response.FLOrderReceAddressResponse;
import com.quarinex.velbero.order.order.ui.model.response.FLOrderShoppingBagsResponse;
import com.quarinex.velbero.order.order.ui.model.response.FLStoreDetailResponse;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.DateUtils;
import com.quarinex.monitor.Monitor;

import account.AccountManager;
import config.AppConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderConfirmDataSource {

    /**
     * Created once in the constructor and used by every request method and by destroy, so cancel
     * in destroy acts on the same service that sent the requests.
     */
    OrderService api;

    public OrderConfirmDataSource() {
        api = new OrderService();
    }

    /**
     * 获取门店详情
     */
    public void loadStoreDetail(HttpCallback.ResponseCallback<FLStoreDetailResponse> callback) {
        // Store detail is keyed only by the store code from AppUtils. No uid or skey is added
        // here, unlike the other requests.
        Map<String, String> param = new HashMap<>();
        param.put("entity_id", AppUtils.getQzcStoreCode());
        // The anonymous relay calls the caller's callback first and then Monitor, so a Monitor
        // failure cannot stop the caller from getting the event. The same relay pattern is
        // repeated in every request below, each with its own inner class name passed to Monitor.
        api.queryStoreDetail(param, new HttpCallback.ResponseCallback<FLStoreDetailResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$1",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLStoreDetailResponse result) {
                callback.onSuccess(result);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$1",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onSuccess", false,
                        new Object[]{result}, new Class[]{FLStoreDetailResponse.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onFail(KidException e) {
                callback.onFail(e);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$1",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // This call runs after queryStoreDetail returns and reports the outer method with the
        // callback as its only argument. The event name passed here is the one Monitor records,
        // whatever the Java method is called.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource",
                "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "getDeptDetail", false,
                new Object[]{callback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * Sends the current selections in datas to getOmniProductList. The version argument becomes
     * actionid, while the literal "11" goes under version. The serviceList, coupon, last-arrival
     * and points keys depend on pickType and on which parts of datas are set. This method can also
     * change datas itself (see the points step).
     */
    public void getOmniProductList(int version, int pickType, boolean isChangePickType, FLOrderModel datas, HttpCallback.ResponseCallback<FLOrderConfirmResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("skey", AccountManager.getInstance().getSkey());
        // formatCouponList returns an empty string when no coupons are selected, so the key is
        // always present, possibly with an empty value.
        map.put("couponList", formatCouponList(datas));
        map.put("sourceid", "1");
        map.put("entityid", AppUtils.getQzcStoreCode());
        map.put("actionid", version + "");
        map.put("version", "11");
        // A pickType of -1 leaves deliveryType out of the map entirely, but the later branches
        // still compare pickType against 1, 3 and 4.
        if (pickType != -1) {
            map.put("deliveryType", pickType + "");
        }

        // outstore is "1" when AppUtils reports the app is inside the store and "2" otherwise.
        // createOrder4Omni sends the same flag under the key storeio.
        map.put("outstore", AppUtils.isInsideStore() ? "1" : "2");

        // serviceListBean is always serialized into serviceList, even when no branch below fills
        // it. For any pickType other than 1 or 4 it goes out with neither deliveryId nor
        // deliveryTime set.
        OrderPickRequest request = new OrderPickRequest();
        OrderPickRequest.ServiceListBean serviceListBean = new OrderPickRequest.ServiceListBean();
        if (pickType == 4) {
            if (datas.getmPackageModle().getReceiveTime() != null) {
                String date = datas.getmPackageModle().getReceiveTime().getDate();
                String startTime = "";
                String endTime = "";
                // Takes the first time slot whose isCd is 1 and stops there. If no slot matches,
                // startTime and endTime stay empty, and this branch has no fallback to the first
                // slot.
                for (StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.TimeBean timeBean : datas.getmPackageModle().getReceiveTime().getTime()) {
                    if (timeBean.getIsCd() == 1) {
                        startTime = timeBean.getStart();
                        endTime = timeBean.getEnd();
                        break;
                    }
                }
                // Each side joins the date with a start or end time in the "yyyy-MM-dd HH:mm"
                // pattern, divides the parsed long by 1000 with integer division, and joins the
                // two results with an underscore. Parsed values of 1700000000000 and
                // 1700003600000, for example, give "1700000000_1700003600".
                serviceListBean.setDeliveryTime(DateUtils.parseTime(date + " " + startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")) / 1000 + "_" + DateUtils.parseTime(date + " " + endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")) / 1000);
            }
        }
        if (pickType == 1) {
            if (datas.getmPackageModle().getSeletPickTime() != null) {
                // The deliveryId comes from getSelectPick, although the guard tests
                // getSeletPickTime. Both must be non-null here, or the call chain throws.
                serviceListBean.setDeliveryId(datas.getmPackageModle().getSelectPick().getPickId());
            }
            if (datas.getmPackageModle().getSelfTime() != null) {
                String date = datas.getmPackageModle().getSelfTime().getDate();
                String startTime = "";
                String endTime = "";
                for (StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.TimeBean timeBean : datas.getmPackageModle().getSelfTime().getTime()) {
                    if (timeBean.getIsCd() == 1) {
                        startTime = timeBean.getStart();
                        endTime = timeBean.getEnd();
                        break;
                    }
                }

                // If no self-pick slot has isCd 1, falls back to the first slot of selfTime. That
                // list must be non-empty, or get(0) throws.
                if (TextUtils.isEmpty(startTime)) {
                    startTime = datas.getmPackageModle().getSelfTime().getTime().get(0).getStart();
                    endTime = datas.getmPackageModle().getSelfTime().getTime().get(0).getEnd();
                }
                // The deliveryTime format is the same start_end pair as in the pickType 4 branch,
                // built here from selfTime.
                serviceListBean.setDeliveryTime(DateUtils.parseTime(date + " " + startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")) / 1000 + "_" + DateUtils.parseTime(date + " " + endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")) / 1000);
            }
        }
        request.setServiceList(serviceListBean);
        String setStr = JSONObject.toJSONString(request);
        map.put("serviceList", setStr);

        // isSelectStorePay and lastArrivalDate are added only when pickType is 3 and all of these
        // hold: last-arrival info exists, isSupport is 1, the date list is non-null and non-empty,
        // and IScd is 1. In every other case both keys are absent.
        if (pickType == 3) {
            if (datas.getmLastArrivalInfoBean() != null) {
                if (datas.getmLastArrivalInfoBean().getIsSupport() == 1
                        && (datas.getmLastArrivalInfoBean().getLastArrivalDate() != null && datas.getmLastArrivalInfoBean().getLastArrivalDate().size() > 0)
                        && datas.getmLastArrivalInfoBean().getIScd() == 1) {
                    map.put("isSelectStorePay", "1");
                    // The selected date is appended as a string as is. This branch does not check
                    // it against -1, unlike the lastPayTime step in createOrder4Omni.
                    map.put("lastArrivalDate", datas.getmLastArrivalInfoBean().getSelectLastArrivalDate() + "");
                }
            }
        }
        if (pickType == 4) {
            // For pickType 4, prid is the region id of the receive model, and only when one is
            // selected.
            if (datas.getmPackageModle().getReceiveModel() != null) {
                map.put("prid", datas.getmPackageModle().getReceiveModel().getRegionid());
            }
        }
        // This step writes to the caller's model. If the call is not a pick-type change, usePoint
        // is set to false before the request goes out, and the flag stays false afterwards for
        // later calls, including createOrder4Omni.
        if (!isChangePickType && datas.getmPointsModel() != null) {
            datas.getmPointsModel().setUsePoint(false);
        }
        // Because of the reset above, usePoints is sent only when isChangePickType is true and
        // usePoint was already true. For example, isChangePickType true, usePoint true and
        // selectPoint 200 send usePoints "200", while isChangePickType false sends no usePoints
        // and leaves usePoint false.
        if (datas.getmPointsModel() != null) {
            if (datas.getmPointsModel().isUsePoint() && isChangePickType) {
                map.put("usePoints", datas.getmPointsModel().getSelectPoint() + "");
            }
        }

        api.getOmniProductList(map, new HttpCallback.ResponseCallback<FLOrderConfirmResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$2",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLOrderConfirmResponse result) {
                callback.onSuccess(result);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$2",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onSuccess", false,
                        new Object[]{result}, new Class[]{FLOrderConfirmResponse.class}, void.class, 0, "", "", "",
                        "", "");
            }

            @Override
            public void onFail(KidException e) {
                callback.onFail(e);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$2",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Reports the outer call with all five arguments boxed in the order they were declared,
        // together with the matching parameter types.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource",
                "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "getOmniProductList", false,
                new Object[]{version, pickType, isChangePickType, datas, callback},
                new Class[]{int.class, int.class, boolean.class, FLOrderModel.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Serializes the selected coupons as JSON: one key, the getmNo() value as a string, mapped to
     * a list of single-entry maps from coupon code to coupon type. For example, getmNo() 7 with
     * coupons (101, type 2) and (102, type 1) gives {"7":[{"101":2},{"102":1}]}. A null coupon
     * model, a null list or an empty list returns an empty string.
     */
    private String formatCouponList(FLOrderModel datas) {
        String couponStr = "";
        if (datas.getmCouponModel() != null) {
            if (datas.getmCouponModel().getmCouponList() != null && datas.getmCouponModel().getmCouponList().size() != 0) {
                Map<String, List<Map<String, Object>>> couponMap = new HashMap<>();
                List<Map<String, Object>> couponList = new ArrayList<>();
                for (CSelectedBean selectedBean : datas.getmCouponModel().getmCouponList()) {
                    Map<String, Object> couponId = new HashMap<>();
                    // Each coupon gets its own map, so two coupons with the same code stay as two
                    // list entries and do not overwrite each other.
                    couponId.put(selectedBean.getCode() + "", selectedBean.getCType());
                    couponList.add(couponId);
                }
                couponMap.put(datas.getmNo() + "", couponList);
                couponStr = JSONObject.toJSONString(couponMap);
            }
        }
        // The Monitor report runs on every path, including when the empty string is returned. Both
        // request builders call this method, so each call to them produces this report as well.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource",
                "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "formatCouponList", false,
                new Object[]{datas}, new Class[]{FLOrderModel.class}, String.class, 0, "", "", "", "", "");
        return couponStr;
    }

    /**
     * Requests the default receive address for the current store, using the session uid and skey
     * and the fixed version "1".
     */
    public void getDflReceiveAddress(HttpCallback.ResponseCallback<FLOrderReceAddressResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("skey", AccountManager.getInstance().getSkey());
        map.put("storeId", AppUtils.getQzcStoreCode());
        map.put("version", "1");
        api.getDflReceiveAddress(map, new HttpCallback.ResponseCallback<FLOrderReceAddressResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$3",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLOrderReceAddressResponse result) {
                callback.onSuccess(result);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$3",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onSuccess", false,
                        new Object[]{result}, new Class[]{FLOrderReceAddressResponse.class}, void.class, 0, "", "",
                        "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                callback.onFail(e);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$3",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource",
                "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "getDflReceiveAddress",
                false, new Object[]{callback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "", "",
                "", "", "");
    }


    /**
     * Builds the order-creation map from the same FLOrderModel the confirmation screen used. The
     * pickType argument decides which bag, receiver, pick-site and payment keys are added.
     * getmAmountModle() must be non-null, because its order mark is read on every path.
     */
    public void createOrder4Omni(int pickType, FLOrderModel datas, HttpCallback.ResponseCallback<FLCreateOrderResponse> callback) {

        FLCreateOrderRequest request = new FLCreateOrderRequest();
        List<FLCreateOrderRequest.Request> requestList = new ArrayList<>();
        // Bags are added only when pickType is 3 and bags are needed. Each checked bag contributes
        // its skuId and selected count, and unchecked bags are skipped.
        if (pickType == 3) {
            if (datas.getmOrderBagsModel() != null) {
                if (datas.getmOrderBagsModel().isNeedBags() && datas.getmOrderBagsModel().getBagsList() != null) {
                    for (FLOrderShoppingBagsModel shoppingBagsModel : datas.getmOrderBagsModel().getBagsList()) {
                        if (shoppingBagsModel.isChecked()) {
                            FLCreateOrderRequest.Request request1 = new FLCreateOrderRequest.Request();
                            request1.setSkuId(shoppingBagsModel.getSkuId());
                            request1.setNum(shoppingBagsModel.getSelectNum());
                            requestList.add(request1);
                        }
                    }
                }
            }
        }
        // itemList is always serialized, so a request with no bags still sends the JSON of a
        // request object with an empty item list.
        request.setItemList(requestList);


        Map<String, String> param = new HashMap<>();
        // price is the model's pay value converted to a string with string concatenation, with no
        // formatting or rounding applied here.
        param.put("price", datas.getPay() + "");
        param.put("skey", AccountManager.getInstance().getSkey());
        param.put("uid", AccountManager.getInstance().getUid());
        param.put("version", "10");
        param.put("couponList", formatCouponList(datas));
        param.put("couponType", "");
        param.put("itemList", JSONObject.toJSONString(request));
        param.put("platformid", AppConfig.getInstance().getPlatformNum());
        param.put("entityid", AppUtils.getQzcStoreCode());
        param.put("storeio", AppUtils.isInsideStore() ? "1" : "2");
        param.put("picktype", pickType + "");
        param.put("isQuick", "1");
        param.put("channelid", "2");
        // The order mark is sent as note without any null check. Whatever getOrderMark returns is
        // passed straight to the map.
        param.put("note", datas.getmAmountModle().getOrderMark());

        // For pickType 4 the receiver fields come from the selected receive model. The package
        // model must be non-null and, inside that guard, the receive model must also be non-null,
        // or the getters throw.
        if (pickType == 4) {
            if (datas.getmPackageModle() != null) {
                param.put("receiveid", datas.getmPackageModle().getReceiveModel().getAddrid() + "");
                param.put("receiver", datas.getmPackageModle().getReceiveModel().getName());
                // The address detail is the province, city, district, address and additional
                // address joined with no separator between them.
                param.put("receiveAddrDetail", datas.getmPackageModle().getReceiveModel().getProvince() + datas.getmPackageModle().getReceiveModel().getCity() + datas.getmPackageModle().getReceiveModel().getDistrict() + datas.getmPackageModle().getReceiveModel().getAddress() + datas.getmPackageModle().getReceiveModel().getAdditionaddress());
                // TextUtils.isEmpty treats null and "" the same, so receiverMobile is never null
                // and is an empty string when no mobile is set.
                param.put("receiverMobile", TextUtils.isEmpty(datas.getmPackageModle().getReceiveModel().getMobile()) ? "" : datas.getmPackageModle().getReceiveModel().getMobile());
                param.put("prid", datas.getmPackageModle().getReceiveModel().getRegionid());
            }

        }

        // Every pickType except 3 sends pickSite and pickTime, built from the selected pick time,
        // including pickType 4, which also carries the receiver fields.
        if (pickType != 3) {
            if (datas.getmPackageModle().getSeletPickTime() != null) {
                param.put("pickSite", datas.getmPackageModle().getSelectPick().getPickId() + "");
                if (datas.getmPackageModle().getSeletPickTime() != null) {
                    String date = datas.getmPackageModle().getSeletPickTime().getDate();
                    String startTime = "";
                    String endTime = "";
                    for (StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.TimeBean timeBean : datas.getmPackageModle().getSeletPickTime().getTime()) {
                        if (timeBean.getIsCd() == 1) {
                            startTime = timeBean.getStart();
                            endTime = timeBean.getEnd();
                            break;
                        }
                    }
                    // Uses the same first-slot fallback as the self-pick time in
                    // getOmniProductList. The list from getSeletPickTime().getTime() must likewise
                    // be non-empty.
                    if (TextUtils.isEmpty(startTime)) {
                        startTime = datas.getmPackageModle().getSeletPickTime().getTime().get(0).getStart();
                        endTime = datas.getmPackageModle().getSeletPickTime().getTime().get(0).getEnd();
                    }
                    // pickTime uses the same start_end format as deliveryTime in
                    // getOmniProductList, for example "1700000000_1700003600".
                    param.put("pickTime", DateUtils.parseTime(date + " " + startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")) / 1000 + "_" + DateUtils.parseTime(date + " " + endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")) / 1000);
                }
            }

        }

        // For pickType 3, payType is "1" with lastPayTime only when last-arrival info exists,
        // isSupport is 1, IScd is 1 and a date other than -1 is selected. Any other combination
        // sends payType "0" and no lastPayTime.
        if (pickType == 3) {
            if (datas.getmLastArrivalInfoBean() != null && datas.getmLastArrivalInfoBean().getIsSupport() == 1
                    && datas.getmLastArrivalInfoBean().getIScd() == 1
                    && datas.getmLastArrivalInfoBean().getSelectLastArrivalDate() != -1L) {
                param.put("payType", "1");
                param.put("lastPayTime", datas.getmLastArrivalInfoBean().getSelectLastArrivalDate() + "");
            } else {
                param.put("payType", "0");
            }
        }
        // scoreFee depends only on usePoint, and there is no isChangePickType condition here. An
        // earlier getOmniProductList call made without a pick-type change will already have
        // cleared usePoint, so scoreFee would then be left out.
        if (datas.getmPointsModel() != null) {
            if (datas.getmPointsModel().isUsePoint()) {
                param.put("scoreFee", datas.getmPointsModel().getSelectPoint() + "");
            }
        }
        api.createOrder4Omni(param, new HttpCallback.ResponseCallback<FLCreateOrderResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$4",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLCreateOrderResponse result) {
                callback.onSuccess(result);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$4",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onSuccess", false,
                        new Object[]{result}, new Class[]{FLCreateOrderResponse.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onFail(KidException e) {
                callback.onFail(e);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$4",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource",
                "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "createOrder4Omni", false,
                new Object[]{pickType, datas, callback},
                new Class[]{int.class, FLOrderModel.class, HttpCallback.ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Public constants of this class, available to callers.
     */
    public static final int NOT_SET = -1;
    public static final int ERR_CODE_TWO = -2;
    public static final int ERR_CODE_THREE = -3;
    public static final int ERR_CODE_FOUR = -4;
    public static final int ERR_CODE_FIVE = -5;

    /**
     * Requests the shopping bags for the current store. It sends the platform number, store code,
     * channel "2", the inside-store flag and the session uid and skey.
     */
    public void getShoppingBags(HttpCallback.ResponseCallback<FLOrderShoppingBagsResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("_platform_num", AppConfig.getInstance().getPlatformNum());
        map.put("entityid", AppUtils.getQzcStoreCode());
        map.put("channelid", "2");
        // The same rule as outstore in getOmniProductList: "1" inside the store, "2" otherwise.
        map.put("outstore", AppUtils.isInsideStore() ? "1" : "2");
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("skey", AccountManager.getInstance().getSkey());

        api.getShoppingBags(map, new HttpCallback.ResponseCallback<FLOrderShoppingBagsResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$5",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLOrderShoppingBagsResponse result) {
                callback.onSuccess(result);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$5",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onSuccess", false,
                        new Object[]{result}, new Class[]{FLOrderShoppingBagsResponse.class}, void.class, 0, "", "",
                        "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                callback.onFail(e);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource$5",
                        "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource",
                "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "getShoppingBags", false,
                new Object[]{callback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "",
                "", "");

    }


    /**
     * Cancels through the shared OrderService, the one instance every request in this class goes
     * through. Monitor is then told about the call under the event name shown.
     */
    public void destroy() {
        api.cancel();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource",
                "com.quarinex.velbero.order.order.ui.service.FLOrderConfirmDataSource", "destorey", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
