/*
 * Registers one handler per order route on the StandInServer; each handler first checks the uid
 * and skey against ShopData and otherwise answers with errno 1024. Confirm and create both take
 * the user's selected cart lines for the entityid store and price them the same way: goods in fen
 * from the products table, minus the reached cart reductions, minus at most one coupon per cash
 * and type group, plus freight for home delivery. Create puts the new order at the head of the
 * shared orders list and takes the selected lines out of the cart. List, detail, act, evaluate and
 * arrive then find orders in that same list by uid and order id, and either render them or change
 * their state or visibility. The static signIn and select go through the ShopData that register
 * stores, so register has to run before either is called.
 */
package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Order part: order confirm and submit, coupons of an order, my orders and their actions.
 * <ul>
 *   <li>/buy/shopconfirm/GetOmniProductList   confirm data of the cart's selection (FLOrderConfirmResponse)</li>
 *   <li>/appsubmit/CreateOrder4Omni           creates the order from the selection (FLCreateOrderResponse)</li>
 *   <li>/omnicoupon/omnicoupon/GetConfirmMultiCouponsByCouponCode  the order's coupons (FLCouponListResponse)</li>
 *   <li>/recvaddr/recvaddrsvc/GetDflReceiveAddress  the default receive address (FLOrderReceAddressResponse)</li>
 *   <li>/midtier/order/orderQuery, /midtier/orderdetail/orderDetailQuery  my orders, one order</li>
 *   <li>/ordercenter/SignOrder, CancelOrder, DeleteOrder, PermDelOrder, RestoreOrder, EvaluateOrder  order actions</li>
 *   <li>/cmt/v1/b2c/comment/search/tag        the tags for evaluating goods (FLEvaluteListBaseBean, code 1001)</li>
 *   <li>/client/retailclient/api/pickUp/notifyStoreUser.do  "arrived at the pick-up site"</li>
 *   <li>/cms/publish/998/retail-customer-help.json  the phone of the chosen store (cookie entityid)</li>
 * </ul>
 * Orders live in memory, in data.json's "orders" list itself (the after-sales and the cashier find
 * them there too); amounts are in fen. The seeded unpaid orders are dated at the stand-in's start, as
 * a new order is, so their 30-minute pay window is still open. Paying is the cashier's
 * (its payment stand-in answers unpaid), so a new order with a price stays "wait pay".
 */
public final class OrderEndpoints {

    /** Order states, as the bits of the list's state filter. */
    static final int WAIT_PAY = 1, WAIT_SEND = 2, WAIT_RECEIVE = 4, WAIT_PICK = 8, WAIT_EVALUATE = 16, DONE = 32, CANCELLED = 64;
    private static final ZoneId SHOP_ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static ShopData shop;

    private final ShopData data;
    private final List<JSONObject> orders;
    private int nextNo = 1;

    @SuppressWarnings("unchecked")
    private OrderEndpoints(ShopData data) {
        this.data = data;
        this.orders = (List<JSONObject>) (List<?>) data.list("orders");
        for (JSONObject o : orders) {
            if (o.getIntValue("state") == WAIT_PAY) {
                o.put("time", Instant.now().getEpochSecond()); // seeded unpaid orders are placed at start, inside the pay window
            }
        }
    }

    static void register(StandInServer server, ShopData data) {
        shop = data;
        OrderEndpoints o = new OrderEndpoints(data);
        server.on("/buy/shopconfirm/GetOmniProductList", o::confirm);
        server.on("/appsubmit/CreateOrder4Omni", o::create);
        server.on("/omnicoupon/omnicoupon/GetConfirmMultiCouponsByCouponCode", o::coupons);
        server.on("/recvaddr/recvaddrsvc/GetDflReceiveAddress", o::defaultAddress);
        server.on("/midtier/order/orderQuery", o::list);
        server.on("/midtier/orderdetail/orderDetailQuery", o::detail);
        server.on("/ordercenter/SignOrder", call -> o.act(call, "sign"));
        server.on("/ordercenter/CancelOrder", call -> o.act(call, call.param("canceltype") != null ? "cancel" : "recycle"));
        server.on("/ordercenter/DeleteOrder", call -> o.act(call, "recycle"));
        server.on("/ordercenter/PermDelOrder", call -> o.act(call, "remove"));
        server.on("/ordercenter/RestoreOrder", call -> o.act(call, "restore"));
        server.on("/ordercenter/EvaluateOrder", o::evaluate);
        server.on("/cmt/v1/b2c/comment/search/tag", call -> o.tags());
        server.on("/client/retailclient/api/pickUp/notifyStoreUser.do", o::arrive);
        server.on("/cms/publish/998/retail-customer-help.json", o::servicePhone);
    }

    /** Signs a user of data.json in and returns the skey (the order part's build has no sign-in calls). */
    public static String signIn(String uid) {
        return shop.openSession(uid);
    }

    /** Puts a selected line in the user's cart, as the cart part leaves it before the order confirm. */
    public static void select(String uid, String store, long sku, int num) {
        JSONObject line = new JSONObject(true);
        line.put("sku_id", sku);
        line.put("num", num);
        line.put("selected", true);
        line.put("serial", store + "-" + sku);
        shop.cart(uid, store).add(line);
    }

    // ---- confirm and create ----

    private JSONObject confirm(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        String store = call.param("entityid");
        List<JSONObject> lines = selected(uid, store);
        if (lines.isEmpty()) {
            return answer(1, "没有选中的商品");
        }
        // a store that takes payment at the store offers type 3 (its pay-at-store row) first
        boolean payAtStore = "1".equals(storeField(store, "pay_at_store"));
        int deliveryType = call.param("deliveryType") == null ? (payAtStore ? 3 : 1) : Integer.parseInt(call.param("deliveryType"));
        long price = goodsPrice(lines);
        long discount = discount(lines);
        List<JSONObject> chosen = chosenCoupons(call.param("couponList"), price);
        long coupon = 0;
        for (JSONObject c : chosen) {
            coupon += c.getLongValue("price");
        }
        long fare = fare(store, deliveryType, price);

        JSONObject sub = new JSONObject(true);
        sub.put("PkgType", 1);
        sub.put("Num", count(lines));
        sub.put("SelectDeliveryType", deliveryType);
        JSONArray types = new JSONArray();
        types.add(deliveryType(1, "门店自提", deliveryType));
        if (payAtStore) {
            types.add(deliveryType(3, "到店付款", deliveryType));
        }
        types.add(deliveryType(4, "送货上门", deliveryType));
        sub.put("DeliveryType", types);
        sub.put("StoreInfo", storeInfo(store));
        if (payAtStore && deliveryType == 3) {
            // ticked as the app asks (isSelectStorePay), or on the first load, where it is the default
            sub.put("LastArrivalInfo", lastArrival(call.param("deliveryType") == null || "1".equals(call.param("isSelectStorePay")),
                    call.param("lastArrivalDate")));
        }
        sub.put("PointsPay", 0);
        JSONArray items = new JSONArray();
        for (JSONObject line : lines) {
            items.add(item(line));
        }
        sub.put("Items", items);

        JSONObject block = new JSONObject(true);
        block.put("Type", 2);
        block.put("No", 1);
        block.put("SubList", new JSONArray(java.util.Collections.singletonList(sub)));
        JSONArray selectedCoupons = new JSONArray();
        for (JSONObject c : chosen) {
            JSONObject s = new JSONObject(true);
            s.put("Code", c.getString("code"));
            s.put("CType", c.getIntValue("type"));
            s.put("CName", c.getString("name"));
            s.put("CAmt", c.getLongValue("price"));
            selectedCoupons.add(s);
        }
        block.put("CSelected", selectedCoupons);
        JSONObject codes = new JSONObject(true);
        JSONArray usable = new JSONArray();
        JSONArray unusable = new JSONArray();
        for (JSONObject c : coupons(uid)) {
            (price >= c.getLongValue("threshold") ? usable : unusable).add(c.getString("code"));
        }
        codes.put("acouponcode", usable);
        codes.put("unacouponcode", unusable);
        block.put("couponcodelist", codes);
        block.put("FDesc", fare > 0 ? "运费" + yuan(fare) + "元" : "免运费");

        JSONObject d = new JSONObject(true);
        d.put("BlockList", new JSONArray(java.util.Collections.singletonList(block)));
        d.put("EntityName", storeName(store));
        d.put("Price", price);
        d.put("CPayment", coupon);
        d.put("Discount", discount);
        d.put("Fare", fare);
        d.put("PackPrice", 0);
        d.put("Pay", Math.max(0, price - discount - coupon + fare));
        d.put("FreightDetail", new JSONArray());
        return answer(0, "", d);
    }

    private JSONObject create(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        String store = call.param("entityid");
        List<JSONObject> lines = selected(uid, store);
        if (lines.isEmpty()) {
            return answer(1, "没有选中的商品");
        }
        int pickType = call.param("picktype") == null ? 1 : Integer.parseInt(call.param("picktype"));
        if (pickType == 4 && empty(call.param("receiveid"))) {
            return answer(2, "请选择收货地址");
        }
        long price = goodsPrice(lines);
        long coupon = 0;
        for (JSONObject c : chosenCoupons(call.param("couponList"), price)) {
            coupon += c.getLongValue("price");
        }
        long fare = fare(store, pickType, price);
        long discount = discount(lines);
        long pay = Math.max(0, price - discount - coupon + fare);

        JSONObject order = new JSONObject(true);
        String orderId = "9" + store + String.format("%06d", nextNo++);
        order.put("orderId", orderId);
        order.put("uid", uid);
        order.put("store", store);
        order.put("state", pay > 0 ? WAIT_PAY : (pickType == 4 ? WAIT_SEND : WAIT_PICK));
        order.put("visible", 0);
        order.put("sendType", pickType == 4 ? "1" : "2");
        order.put("time", Instant.now().getEpochSecond());
        order.put("note", call.param("note"));
        order.put("coupon", coupon);
        order.put("discount", discount);
        order.put("fare", fare);
        order.put("pay", pay);
        if (pickType == 4) {
            order.put("receiver", call.param("receiver"));
            order.put("mobile", call.param("receiverMobile"));
            order.put("address", call.param("receiveAddrDetail"));
        } else {
            order.put("pickSite", call.param("pickSite"));
        }
        JSONArray goods = new JSONArray();
        for (JSONObject line : lines) {
            JSONObject p = data.find("products", "sku_id", line.get("sku_id"));
            JSONObject g = new JSONObject(true);
            g.put("sku_id", line.getLongValue("sku_id"));
            g.put("num", line.getIntValue("num"));
            g.put("price", fen(p.getDoubleValue("price")));
            goods.add(g);
        }
        order.put("goods", goods);
        orders.add(0, order);
        // The ordered lines leave the cart.
        data.cart(uid, store).removeIf(o -> ((JSONObject) o).getBooleanValue("selected"));

        JSONObject d = new JSONObject(true);
        d.put("orderId", orderId);
        d.put("price", pay);
        d.put("GenTime", order.getLongValue("time"));
        return answer(0, "", d);
    }

    private JSONObject coupons(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        JSONObject codes = empty(call.param("couponcodelist")) ? new JSONObject() : JSON.parseObject(call.param("couponcodelist"));
        JSONArray usable = codes.getJSONArray("acouponcode");
        JSONObject available = group();
        JSONObject unavailable = group();
        for (JSONObject c : coupons(uid)) {
            JSONObject bean = new JSONObject(true);
            bean.put("code", c.getString("code"));
            bean.put("name", c.getString("name"));
            bean.put("type", c.getIntValue("type"));
            bean.put("cash", c.getIntValue("cash"));
            bean.put("price", c.getLongValue("price"));
            bean.put("pDesc", c.getString("desc"));
            bean.put("start", c.getLongValue("start"));
            bean.put("end", c.getLongValue("end"));
            bean.put("canSelect", true);
            String list = c.getIntValue("cash") == 2 ? "freightCoupons" : c.getIntValue("type") == 1 ? "godmodCoupons" : "normalCoupons";
            JSONObject target = usable != null && usable.contains(c.getString("code")) ? available : unavailable;
            target.getJSONArray(list).add(bean);
        }
        JSONObject d = new JSONObject(true);
        d.put("availableCoupons", available);
        d.put("unavailableCoupons", unavailable);
        return answer(0, "", d);
    }

    private JSONObject defaultAddress(Call call) {
        JSONObject o = new JSONObject(true);
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            o.put("code", "1024");
            o.put("msg", "登录已失效，请重新登录");
            return o;
        }
        JSONObject content = new JSONObject(true);
        JSONArray all = data.list("receive_addresses");
        for (int i = 0; all != null && i < all.size(); i++) {
            JSONObject a = all.getJSONObject(i);
            if (uid.equals(a.getString("uid")) && a.getIntValue("isdefault") == 1) {
                content.put("result", a);
            }
        }
        o.put("code", "0");
        o.put("msg", "");
        o.put("content", content);
        return o;
    }

    // ---- my orders ----

    private JSONObject list(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        int mask = empty(call.param("state")) ? 0x7FFF : Integer.parseInt(call.param("state")) & 0x7FFF;
        int visible = empty(call.param("visiblestate")) ? 0 : Integer.parseInt(call.param("visiblestate"));
        int start = empty(call.param("startidx")) ? 0 : Integer.parseInt(call.param("startidx"));
        int size = empty(call.param("pagesz")) ? 10 : Integer.parseInt(call.param("pagesz"));
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject o : orders) {
            if (uid.equals(o.getString("uid")) && o.getIntValue("visible") == visible
                    && (visible == 2 || (o.getIntValue("state") & mask) != 0)) {
                mine.add(o);
            }
        }
        JSONArray page = new JSONArray();
        for (int i = start * size; i < Math.min(mine.size(), (start + 1) * size); i++) {
            page.add(summary(mine.get(i)));
        }
        JSONObject d = new JSONObject(true);
        d.put("data", page);
        return answer(0, "", d);
    }

    private JSONObject detail(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        JSONObject o = order(uid, call.param("dealcode"));
        if (o == null) {
            return answer(3, "订单不存在");
        }
        JSONObject d = summary(o);
        d.put("storeOrderId", "S" + o.getString("orderId"));
        d.put("tradeTime", d.getString("orderTimeStr"));
        d.put("orderTimeStamp", d.getString("orderTime"));
        d.put("note", o.getString("note"));
        d.put("bonus", "0");
        d.put("totalBonus", o.getLongValue("coupon") + o.getLongValue("discount"));
        d.put("packMoney", 0);
        d.put("formatTotalMoney", yuan(goodsPrice(o)));
        d.put("formatFreight", yuan(o.getLongValue("fare")));
        d.put("formatScoreFee", "0.00");
        d.put("formatBonus", "0.00");
        d.put("formatTotalBonus", yuan(o.getLongValue("coupon") + o.getLongValue("discount")));
        JSONObject address = new JSONObject(true);
        boolean home = "1".equals(o.getString("sendType"));
        address.put("addressType", home ? 0 : 1);
        address.put("name", home ? o.getString("receiver") : d.getString("storeName"));
        address.put("phone", home ? o.getString("mobile") : storeField(o.getString("store"), "contact_phone_01"));
        address.put("addressDetail", home ? o.getString("address") : storeField(o.getString("store"), "address_street"));
        d.put("address", address);
        d.put("command", commands(o, true));
        JSONObject state = new JSONObject(true);
        state.put("type", String.valueOf(o.getIntValue("state")));
        state.put("title", stateText(o.getIntValue("state")));
        state.put("desc", o.getIntValue("state") == WAIT_PAY ? "请在30分钟内完成支付" : "");
        d.put("state", state);
        return answer(0, "", d);
    }

    /** sign / cancel / recycle / remove / restore of one order, answered as FLTwoOrderComandtBean. */
    private JSONObject act(Call call, String action) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        JSONObject o = order(uid, call.param("dealcode"));
        if (o == null) {
            return answer(3, "订单不存在");
        }
        int state = o.getIntValue("state");
        switch (action) {
            case "sign":
                if (state != WAIT_RECEIVE && state != WAIT_PICK) {
                    return answer(4, "订单当前不能确认收货");
                }
                o.put("state", WAIT_EVALUATE);
                break;
            case "cancel":
                if (state != WAIT_PAY) {
                    return answer(4, "订单当前不能取消");
                }
                o.put("state", CANCELLED);
                o.put("cancelReason", call.param("canceltype"));
                break;
            case "recycle":
                if (state != WAIT_EVALUATE && state != DONE && state != CANCELLED) {
                    return answer(4, "订单当前不能删除");
                }
                o.put("visible", 2);
                break;
            case "remove":
                if (o.getIntValue("visible") != 2) {
                    return answer(4, "只能永久删除回收站中的订单");
                }
                orders.remove(o);
                break;
            default:
                o.put("visible", 0);
                break;
        }
        JSONObject r = answer(0, "");
        r.put("dealcode", o.getString("orderId"));
        return r;
    }

    private JSONObject evaluate(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        JSONObject o = order(uid, call.param("dealcode"));
        if (o == null || o.getIntValue("state") != WAIT_EVALUATE) {
            return answer(3, "订单当前不能评价");
        }
        JSONObject req = JSON.parseObject(call.param("tradeidlist"));
        JSONArray evaluations = o.getJSONArray("evaluations");
        if (evaluations == null) {
            evaluations = new JSONArray();
            o.put("evaluations", evaluations);
        }
        evaluations.addAll(req.getJSONArray("data"));
        if (evaluations.size() >= o.getJSONArray("goods").size()) {
            o.put("state", DONE);
        }
        return answer(0, "评价成功", "");
    }

    private JSONObject tags() {
        JSONObject o = new JSONObject(true);
        o.put("code", 1001);
        o.put("message", "");
        o.put("data", data.list("evaluate_tags"));
        return o;
    }

    private JSONObject arrive(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        JSONObject o = order(uid, call.param("orderId"));
        if (o == null || o.getIntValue("state") != WAIT_PICK) {
            return answer(3, "订单当前不能通知门店");
        }
        o.put("arrived", true);
        return answer(0, "已通知门店，请稍候");
    }

    // ---- helpers ----

    /** The list form of an order (FLTwoOrderListMode). */
    private JSONObject summary(JSONObject o) {
        int state = o.getIntValue("state");
        JSONObject s = new JSONObject(true);
        s.put("orderId", o.getString("orderId"));
        s.put("storeCode", o.getString("store"));
        s.put("storeName", storeName(o.getString("store")));
        s.put("storeLogo", "https://api.shop.example/img/logo.png");
        s.put("state", String.valueOf(state));
        s.put("stateText", stateText(state));
        s.put("sendType", o.getString("sendType"));
        s.put("sendTypeText", "1".equals(o.getString("sendType")) ? "送货上门" : "门店自提");
        s.put("orderTime", String.valueOf(o.getLongValue("time")));
        s.put("orderTimeStr", Instant.ofEpochSecond(o.getLongValue("time")).atZone(SHOP_ZONE).format(TIME));
        s.put("cancelExpectTime", "30");
        s.put("chargeMoney", String.valueOf(o.getLongValue("pay")));
        s.put("formatChargeMoney", yuan(o.getLongValue("pay")));
        s.put("payText", "");
        s.put("totalCount", count(o.getJSONArray("goods").toJavaList(JSONObject.class)));
        JSONArray products = new JSONArray();
        JSONArray evaluations = o.getJSONArray("evaluations");
        for (int i = 0; i < o.getJSONArray("goods").size(); i++) {
            JSONObject g = o.getJSONArray("goods").getJSONObject(i);
            JSONObject p = data.find("products", "sku_id", g.get("sku_id"));
            JSONObject b = new JSONObject(true);
            b.put("tradeId", Long.parseLong(o.getString("orderId")) * 100 + i + 1);
            b.put("productId", g.getString("sku_id"));
            b.put("productName", p.getString("name"));
            b.put("productPicture", p.getString("image"));
            b.put("specification", p.getString("spec"));
            b.put("productAmount", g.getString("num"));
            b.put("availableProductAmount", state == DONE || state == WAIT_EVALUATE ? g.getIntValue("num") : 0);
            b.put("productPromotionPrice", 0);
            b.put("formatProductPrice", yuan(g.getLongValue("price")));
            b.put("formatProductPaymentPrice", yuan(g.getLongValue("price") * g.getIntValue("num")));
            b.put("productPaymentPrice", g.getLongValue("price") * g.getIntValue("num"));
            b.put("itemType", 1);
            b.put("mesureAttr", 0);
            boolean evaluated = false;
            for (int e = 0; evaluations != null && e < evaluations.size(); e++) {
                evaluated |= evaluations.getJSONObject(e).getLongValue("tradeid") == b.getLongValue("tradeId");
            }
            JSONArray commands = new JSONArray();
            if (state == WAIT_EVALUATE && !evaluated) {
                commands.add(command("106", "评价"));
            }
            b.put("productCommandList", commands);
            products.add(b);
        }
        s.put("productList", products);
        s.put("command", commands(o, false));
        return s;
    }

    /**
     * The order's commands. List and detail show the first two as buttons (the detail's third place
     * is its call button); after-sales (114), for received and finished orders, is the detail's only:
     * the list has no button for it.
     */
    private JSONArray commands(JSONObject o, boolean detail) {
        JSONArray c = new JSONArray();
        if (o.getIntValue("visible") == 2) {
            c.add(command("107", "永久删除"));
            c.add(command("111", "恢复订单"));
            return c;
        }
        switch (o.getIntValue("state")) {
            case WAIT_PAY:
                c.add(command("110", ""));
                c.add(command("101", "去支付"));
                c.add(command("102", "取消订单"));
                break;
            case WAIT_PICK:
                c.add(command("103", "提货码"));
                c.add(command("116", "我已到店"));
                break;
            case WAIT_RECEIVE:
                c.add(command("104", "确认收货"));
                break;
            case WAIT_EVALUATE:
                c.add(command("106", "评价"));
                c.add(detail ? command("114", "申请售后") : command("108", "删除订单"));
                break;
            case DONE:
                if (detail) {
                    c.add(command("114", "申请售后"));
                }
                c.add(command("108", "删除订单"));
                break;
            case CANCELLED:
                c.add(command("108", "删除订单"));
                break;
            default:
                break;
        }
        return c;
    }

    private static JSONObject command(String type, String text) {
        JSONObject c = new JSONObject(true);
        c.put("type", type);
        c.put("text", text);
        return c;
    }

    private static String stateText(int state) {
        switch (state) {
            case WAIT_PAY: return "待支付";
            case WAIT_SEND: return "待发货";
            case WAIT_PICK: return "待提货";
            case WAIT_RECEIVE: return "待收货";
            case WAIT_EVALUATE: return "待评价";
            case DONE: return "已完成";
            default: return "已取消";
        }
    }

    private JSONObject order(String uid, String orderId) {
        for (JSONObject o : orders) {
            if (uid.equals(o.getString("uid")) && o.getString("orderId").equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    private List<JSONObject> selected(String uid, String store) {
        List<JSONObject> lines = new ArrayList<>();
        if (empty(store)) {
            return lines;
        }
        for (Iterator<Object> it = data.cart(uid, store).iterator(); it.hasNext(); ) {
            JSONObject line = (JSONObject) it.next();
            if (line.getBooleanValue("selected") && data.find("products", "sku_id", line.get("sku_id")) != null) {
                lines.add(line);
            }
        }
        return lines;
    }

    private long goodsPrice(List<JSONObject> lines) {
        long sum = 0;
        for (JSONObject line : lines) {
            sum += fen(data.find("products", "sku_id", line.get("sku_id")).getDoubleValue("price")) * line.getIntValue("num");
        }
        return sum;
    }

    private static long goodsPrice(JSONObject order) {
        long sum = 0;
        for (int i = 0; i < order.getJSONArray("goods").size(); i++) {
            JSONObject g = order.getJSONArray("goods").getJSONObject(i);
            sum += g.getLongValue("price") * g.getIntValue("num");
        }
        return sum;
    }

    /** What the cart's reductions (promotions of pm_type 1) take off the lines: each reached threshold its reduce. */
    private long discount(List<JSONObject> lines) {
        long sum = 0;
        JSONArray promotions = data.list("cart_promotions");
        for (int i = 0; promotions != null && i < promotions.size(); i++) {
            JSONObject pm = promotions.getJSONObject(i);
            List<JSONObject> in = new ArrayList<>();
            for (JSONObject line : lines) {
                if (pm.getJSONArray("skus").stream().anyMatch(sku -> String.valueOf(sku).equals(line.getString("sku_id")))) {
                    in.add(line);
                }
            }
            if (pm.getIntValue("pm_type") == 1 && !in.isEmpty() && goodsPrice(in) >= fen(pm.getDoubleValue("threshold"))) {
                sum += fen(pm.getDoubleValue("reduce"));
            }
        }
        return sum;
    }

    /** Pay at the store (data.json pay_at_store, delivery type 3): ticked or not, by one of the next two days (the one asked, else the first). */
    private static JSONObject lastArrival(boolean ticked, String asked) {
        JSONArray days = new JSONArray();
        for (int d = 1; d <= 2; d++) {
            JSONObject day = new JSONObject(true);
            long start = LocalDate.now(SHOP_ZONE).plusDays(d).atStartOfDay(SHOP_ZONE).toEpochSecond();
            day.put("isCd", (asked == null ? d == 1 : asked.equals(String.valueOf(start))) ? 1 : 0);
            day.put("startTime", start);
            days.add(day);
        }
        JSONObject info = new JSONObject(true);
        info.put("IsSupport", 1);
        info.put("IScd", ticked ? 1 : 0);
        info.put("lastArrivalDate", days);
        return info;
    }

    /** FLCMSPhoneMode: the service phone of the store the app has chosen (its entityid cookie). */
    private JSONObject servicePhone(Call call) {
        JSONObject phone = new JSONObject(true);
        phone.put("serviceTel", storeField(call.cookie("entityid"), "contact_phone_01"));
        return WalletEndpoints.cms(phone);
    }

    private static int count(List<JSONObject> lines) {
        int n = 0;
        for (JSONObject line : lines) {
            n += line.getIntValue("num");
        }
        return n;
    }

    /** Home delivery pays the store's freight below its free-freight threshold (yuan in data.json). */
    private long fare(String store, int deliveryType, long price) {
        JSONObject s = data.find("stores", "store_code", store);
        if (deliveryType != 4 || s == null || price >= fen(s.getDoubleValue("freightThreshold"))) {
            return 0;
        }
        return fen(s.getDoubleValue("freight"));
    }

    private List<JSONObject> coupons(String uid) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = data.list("order_coupons");
        for (int i = 0; all != null && i < all.size(); i++) {
            if (uid.equals(all.getJSONObject(i).getString("uid"))) {
                list.add(all.getJSONObject(i));
            }
        }
        return list;
    }

    /** The coupons named by couponList ({"blockNo":[{"code":type}]}) that the goods price reaches; one a group. */
    private List<JSONObject> chosenCoupons(String couponList, long price) {
        List<JSONObject> chosen = new ArrayList<>();
        if (empty(couponList)) {
            return chosen;
        }
        JSONObject blocks = JSON.parseObject(couponList);
        for (Map.Entry<String, Object> block : blocks.entrySet()) {
            JSONArray codes = (JSONArray) block.getValue();
            for (int i = 0; i < codes.size(); i++) {
                for (String code : codes.getJSONObject(i).keySet()) {
                    JSONObject c = null;
                    JSONArray all = data.list("order_coupons");
                    for (int j = 0; all != null && j < all.size(); j++) {
                        if (code.equals(all.getJSONObject(j).getString("code"))) {
                            c = all.getJSONObject(j);
                        }
                    }
                    if (c == null || price < c.getLongValue("threshold")) {
                        continue;
                    }
                    boolean groupTaken = false;
                    for (JSONObject other : chosen) {
                        groupTaken |= other.getIntValue("cash") == c.getIntValue("cash") && other.getIntValue("type") == c.getIntValue("type");
                    }
                    if (!groupTaken) {
                        chosen.add(c);
                    }
                }
            }
        }
        return chosen;
    }

    private JSONObject storeInfo(String store) {
        JSONObject s = data.find("stores", "store_code", store);
        JSONObject info = new JSONObject(true);
        info.put("TimeLabel", "提货时间");
        info.put("PickLabel", "提货点");
        JSONArray sites = new JSONArray();
        JSONArray all = data.list("pick_sites");
        for (int i = 0; all != null && i < all.size(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (!store.equals(p.getString("store"))) {
                continue;
            }
            JSONObject site = new JSONObject(true);
            site.put("PickId", p.getLongValue("id"));
            site.put("name", p.getString("name"));
            site.put("Address", p.getString("address"));
            site.put("latitude", p.getString("latitude"));
            site.put("longitude", p.getString("longitude"));
            site.put("IsCd", sites.isEmpty() ? 1 : 0);
            site.put("Type", 1);
            JSONArray days = new JSONArray();
            for (int d = 0; d < 2; d++) {
                JSONObject day = new JSONObject(true);
                day.put("Date", LocalDate.now(SHOP_ZONE).plusDays(d + 1).toString());
                day.put("IsCd", d == 0 ? 1 : 0);
                JSONArray slots = new JSONArray();
                String open = s == null ? "09:00" : s.getString("start_time");
                String[] bounds = {open, "12:00", "18:00"};
                for (int t = 0; t < 2; t++) {
                    JSONObject slot = new JSONObject(true);
                    slot.put("Start", bounds[t]);
                    slot.put("End", bounds[t + 1]);
                    slot.put("IsCd", d == 0 && t == 0 ? 1 : 0);
                    slots.add(slot);
                }
                day.put("Time", slots);
                days.add(day);
            }
            site.put("DeliveryTimeV2", days);
            sites.add(site);
        }
        info.put("AvailDeliveryLocal", sites);
        return info;
    }

    private JSONObject item(JSONObject line) {
        JSONObject p = data.find("products", "sku_id", line.get("sku_id"));
        long price = fen(p.getDoubleValue("price"));
        JSONObject i = new JSONObject(true);
        i.put("Id", p.getLongValue("sku_id"));
        i.put("SerialId", line.getString("serial"));
        i.put("Title", p.getString("name"));
        i.put("Pic", p.getString("image"));
        i.put("SkuSpecModel", p.getString("spec"));
        i.put("Price", price);
        i.put("Sell", price);
        i.put("Num", line.getIntValue("num"));
        i.put("Pay", price * line.getIntValue("num"));
        i.put("IsCd", 1);
        i.put("StockNum", 99);
        i.put("Type", 0);
        return i;
    }

    private static JSONObject deliveryType(int type, String label, int selected) {
        JSONObject t = new JSONObject(true);
        t.put("Type", type);
        t.put("Label", label);
        t.put("IsCd", type == selected ? 1 : 0);
        t.put("isSupport", 1);
        return t;
    }

    private static JSONObject group() {
        JSONObject g = new JSONObject(true);
        g.put("freightCoupons", new JSONArray());
        g.put("godmodCoupons", new JSONArray());
        g.put("normalCoupons", new JSONArray());
        return g;
    }

    private String storeName(String store) {
        String name = storeField(store, "store_name");
        return name == null ? store : name;
    }

    private String storeField(String store, String field) {
        JSONObject s = data.find("stores", "store_code", store);
        return s == null ? null : s.getString(field);
    }

    private static long fen(double yuan) {
        return Math.round(yuan * 100);
    }

    private static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static JSONObject answer(int errno, String errmsg) {
        return answer(errno, errmsg, null);
    }

    private static JSONObject answer(int errno, String errmsg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("errno", errno);
        o.put("errmsg", errmsg);
        o.put("data", data);
        return o;
    }
}
