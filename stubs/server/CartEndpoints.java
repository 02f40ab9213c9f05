package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cart part: one cart per signed-in user and store (ShopData.cart), lines {"sku_id", "num",
 * "selected", "serial"}. Every answer is computed from the cart as it stands.
 * <ul>
 *   <li>/cart/omnishow/ShowOmniCart               the cart (CartBean: EntityList of stores, blocks by promotion,
 *       invalid goods = products out of stock in the store, or carts of other stores)</li>
 *   <li>/cart/omnimodify/AddOmniProduct           add p.p[0].bc of a product (AddCartBean)</li>
 *   <li>/cart/omnimodify/AddOmniCount, ReduceOmniCount    one more / one less of the lines in p (0 removes)</li>
 *   <li>/cart/omnimodify/SelectOmniProduct, UnSelectOmniProduct, SelectAllOmniProduct, UnSelectAllOmniProduct</li>
 *   <li>/cart/omnimodify/DeleteOmniProduct, ClearOmniProduct   delete the lines in p / every line of the store</li>
 *   <li>/cart/omnimodify/UpdateOmniPresent        the chosen gifts of a gift promotion (within its limit)</li>
 *   <li>/couponview/couponview/GetCouponResourceInfo   a coupon batch (CouponBean)</li>
 * </ul>
 * Promotions, activities and coupons come from data.json (cart_promotions, cart_activities,
 * cart_coupons). Amounts: Pay/Discount of a store and Price of a line in fen, Sell/Refer in yuan.
 */
public final class CartEndpoints {

    private static final String CART = "/cart/omnimodify/";
    private static final int MAX_NUM = 99;


    private final ShopData data;
    /** uid|store|promotion id -> gift serial -> chosen quantity. */
    private final Map<String, Map<String, Double>> gifts = new HashMap<>();

    private CartEndpoints(ShopData data) {
        this.data = data;
    }

    static void register(StandInServer server, ShopData data) {
        CartEndpoints c = new CartEndpoints(data);
        server.on("/cart/omnishow/ShowOmniCart", c::showCart);
        server.on(CART + "AddOmniProduct", c::addProduct);
        server.on(CART + "AddOmniCount", call -> c.modify(call, "add"));
        server.on(CART + "ReduceOmniCount", call -> c.modify(call, "reduce"));
        server.on(CART + "SelectOmniProduct", call -> c.modify(call, "select"));
        server.on(CART + "UnSelectOmniProduct", call -> c.modify(call, "unselect"));
        server.on(CART + "DeleteOmniProduct", call -> c.modify(call, "delete"));
        server.on(CART + "SelectAllOmniProduct", call -> c.wholeStore(call, true));
        server.on(CART + "UnSelectAllOmniProduct", call -> c.wholeStore(call, false));
        server.on(CART + "ClearOmniProduct", call -> c.wholeStore(call, null));
        server.on(CART + "UpdateOmniPresent", c::updatePresent);
        server.on("/couponview/couponview/GetCouponResourceInfo", c::coupon);
    }

    private JSONObject showCart(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        String current = call.param("entityid");
        JSONArray entities = new JSONArray();
        Map<String, JSONArray> carts = data.carts(uid);
        if (current != null && carts.containsKey(current) && !carts.get(current).isEmpty()) {
            entities.add(entity(uid, current, carts.get(current)));
        }
        for (Map.Entry<String, JSONArray> cart : carts.entrySet()) {
            if (!cart.getKey().equals(current) && !cart.getValue().isEmpty()) {
                entities.add(entity(uid, cart.getKey(), cart.getValue()));
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("EntityList", entities);
        JSONObject o = answer(0, "");
        o.put("data", body);
        return o;
    }

    /** One store of the cart: blocks per promotion, plain goods, invalid goods; totals of the selected goods. */
    private JSONObject entity(String uid, String store, JSONArray lines) {
        Map<String, List<JSONObject>> byPromotion = new LinkedHashMap<>();
        List<JSONObject> plain = new ArrayList<>();
        List<JSONObject> invalid = new ArrayList<>();
        int selectedNum = 0;
        int totalNum = 0;
        long pay = 0;
        boolean allSelected = true;
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            JSONObject item = item(store, line);
            totalNum += line.getIntValue("num");
            if (item.getIntValue("StockNum") <= 0) {
                invalid.add(item);
                continue;
            }
            JSONObject promotion = promotionOf(line.getLongValue("sku_id"));
            if (promotion != null) {
                byPromotion.computeIfAbsent(promotion.getString("id"), k -> new ArrayList<>()).add(item);
            } else {
                plain.add(item);
            }
            if (line.getBooleanValue("selected")) {
                selectedNum += line.getIntValue("num");
                pay += item.getLongValue("Price");
            } else {
                allSelected = false;
            }
        }
        boolean anyValid = plain.size() + byPromotion.size() > 0;

        JSONArray blocks = new JSONArray();
        long discount = 0;
        for (Map.Entry<String, List<JSONObject>> e : byPromotion.entrySet()) {
            JSONObject promotion = data.find("cart_promotions", "id", e.getKey());
            JSONObject sub = promotionSub(uid, store, promotion, e.getValue());
            discount += Math.round(sub.getDoubleValue("Discount") * 100);
            blocks.add(block(1, selectedNum, sub, new ArrayList<>()));
        }
        if (!plain.isEmpty()) {
            JSONObject sub = new JSONObject(true);
            sub.put("Type", 0);
            sub.put("Items", plain);
            sub.put("GList", new JSONArray());
            blocks.add(block(0, selectedNum, sub, new ArrayList<>()));
        }
        if (!invalid.isEmpty()) {
            blocks.add(block(99, selectedNum, null, invalid));
        }

        JSONObject store0 = data.find("stores", "store_code", store);
        JSONObject o = new JSONObject(true);
        o.put("EntityId", store);
        o.put("EntityName", store0 != null ? store0.getString("store_name") : store);
        o.put("ChannelId", "2");
        o.put("IsCd", anyValid && allSelected ? 1 : 0);
        o.put("Num", selectedNum);
        o.put("TNum", totalNum);
        o.put("Price", pay / 100.0);
        o.put("Pay", pay - discount);
        o.put("Discount", discount);
        o.put("PmAcList", activities(store, lines));
        o.put("BlockList", blocks);
        return o;
    }

    private static JSONObject block(int type, int num, JSONObject sub, List<JSONObject> items) {
        JSONObject o = new JSONObject(true);
        o.put("Type", type);
        o.put("Num", num);
        JSONArray subs = new JSONArray();
        if (sub != null) {
            subs.add(sub);
        }
        o.put("SubList", subs);
        o.put("Items", items);
        return o;
    }

    /** A promotion's sub: its goods, the discount it gives now, and for a gift promotion the gifts. */
    private JSONObject promotionSub(String uid, String store, JSONObject promotion, List<JSONObject> items) {
        double selectedAmount = 0;
        for (JSONObject item : items) {
            if (item.getIntValue("IsCd") == 1) {
                selectedAmount += item.getLongValue("Price") / 100.0;
            }
        }
        int pmType = promotion.getIntValue("pm_type");
        JSONObject sub = new JSONObject(true);
        sub.put("Type", 4);
        sub.put("Id", promotion.getString("id"));
        sub.put("Name", promotion.getString("name"));
        sub.put("Desc", promotion.getString("desc"));
        sub.put("PmType", pmType);
        sub.put("Price", selectedAmount);
        boolean met = pmType == 1 && selectedAmount >= promotion.getDoubleValue("threshold");
        sub.put("Discount", met ? promotion.getDoubleValue("reduce") : 0);
        sub.put("Items", items);
        JSONArray giftList = new JSONArray();
        if (promotion.containsKey("gifts")) {
            int times = selectedAmount > 0 ? 1 : 0;
            Map<String, Double> chosen = gifts.getOrDefault(giftKey(uid, store, promotion.getString("id")), new HashMap<>());
            JSONArray skus = promotion.getJSONArray("gifts");
            for (int i = 0; i < skus.size(); i++) {
                JSONObject p = data.find("products", "sku_id", skus.get(i));
                String serial = giftSerial(store, p.getLongValue("sku_id"));
                double qty = chosen.getOrDefault(serial, 0.0);
                JSONObject g = new JSONObject(true);
                g.put("id", p.getString("sku_id"));
                g.put("serialId", serial);
                g.put("name", p.getString("name"));
                g.put("pic", p.getString("image"));
                g.put("skuPromotDesc", p.getString("spec"));
                g.put("num", qty);
                g.put("select", qty > 0 ? 1 : 0);
                g.put("pmPrice", 0);
                g.put("singleSkuLimt", promotion.getDoubleValue("gift_limit"));
                giftList.add(g);
            }
            sub.put("GLimit", promotion.getDoubleValue("gift_limit"));
            sub.put("PmTimes", times);
        }
        sub.put("GList", giftList);
        return sub;
    }

    /** The store-wide activities (e.g. a coupon back) that some valid line of the cart takes part in. */
    private JSONArray activities(String store, JSONArray lines) {
        JSONArray list = new JSONArray();
        for (int a = 0; a < data.list("cart_activities").size(); a++) {
            JSONObject activity = data.list("cart_activities").getJSONObject(a);
            JSONArray serials = new JSONArray();
            for (int i = 0; i < lines.size(); i++) {
                JSONObject line = lines.getJSONObject(i);
                if (has(activity.getJSONArray("skus"), line.getLongValue("sku_id")) && stock(store, line.getLongValue("sku_id")) > 0) {
                    serials.add(line.getString("serial"));
                }
            }
            if (serials.isEmpty()) {
                continue;
            }
            JSONObject coupon = new JSONObject(true);
            coupon.put("BatchId", activity.getString("coupon_batch"));
            coupon.put("Num", activity.getIntValue("coupon_num"));
            JSONArray coupons = new JSONArray();
            coupons.add(coupon);
            JSONObject o = new JSONObject(true);
            o.put("Id", activity.getString("id"));
            o.put("Type", activity.getIntValue("type"));
            o.put("Desc", activity.getString("desc"));
            o.put("Progress", 0);
            o.put("Items", serials);
            o.put("Coupons", coupons);
            list.add(o);
        }
        return list;
    }

    /** ItemBean of one cart line. */
    private JSONObject item(String store, JSONObject line) {
        JSONObject p = data.find("products", "sku_id", line.get("sku_id"));
        int num = line.getIntValue("num");
        JSONObject o = new JSONObject(true);
        o.put("Id", p.getString("sku_id"));
        o.put("SerialId", line.getString("serial"));
        o.put("Title", p.getString("name"));
        o.put("Pic", p.getString("image"));
        o.put("Num", num);
        o.put("Sell", p.getDoubleValue("price"));
        o.put("Refer", p.getDoubleValue("market_price"));
        o.put("Price", Math.round(p.getDoubleValue("price") * 100) * num);
        o.put("IsCd", line.getBooleanValue("selected") ? 1 : 0);
        o.put("Type", 0);
        o.put("StockNum", stock(store, p.getLongValue("sku_id")));
        o.put("IsBulk", 0);
        o.put("SkuSpecModel", p.getString("spec"));
        o.put("SkuPromotDesc", p.getString("spec"));
        o.put("GList", new JSONArray());
        return o;
    }

    /** Adds bc of the product in p.p[0] (its id is a sku id; some callers send it as pid) to the store's cart. */
    private JSONObject addProduct(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        String store = call.param("entityid");
        JSONArray p = entries(call);
        if (store == null || store.isEmpty() || p.isEmpty()) {
            return answer(1, "加入购物车失败");
        }
        JSONObject entry = p.getJSONObject(0);
        JSONObject product = data.find("products", "sku_id", entry.getString("id"));
        if (product == null) {
            product = data.find("products", "sku_id", entry.getString("pid"));
        }
        int count = entry.getIntValue("bc");
        if (product == null || count <= 0) {
            return answer(1, "商品不存在");
        }
        long sku = product.getLongValue("sku_id");
        JSONArray cart = data.cart(uid, store);
        JSONObject line = lineOfSku(cart, sku);
        int had = line == null ? 0 : line.getIntValue("num");
        if (had + count > stock(store, sku)) {
            return answer(1, "库存不足");
        }
        if (had + count > MAX_NUM) {
            return answer(1, "超过最大购买数量");
        }
        if (line == null) {
            line = new JSONObject(true);
            line.put("sku_id", sku);
            line.put("num", 0);
            line.put("selected", true);
            line.put("serial", store + "_" + sku);
            cart.add(line);
        }
        line.put("num", had + count);
        JSONObject o = answer(0, "");
        o.put("data", null);
        return o;
    }

    /** A change of the lines listed in p (by serial id) of the store's cart. */
    private JSONObject modify(Call call, String action) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        JSONArray p = entries(call);
        List<JSONObject> found = new ArrayList<>();
        List<String> stores = new ArrayList<>();
        for (int i = 0; i < p.size(); i++) {
            String serial = p.getJSONObject(i).getString("id");
            // serial ids name their store, so invalid goods of another store are found too
            for (Map.Entry<String, JSONArray> cart : data.carts(uid).entrySet()) {
                JSONObject line = lineOfSerial(cart.getValue(), serial);
                if (line != null) {
                    found.add(line);
                    stores.add(cart.getKey());
                }
            }
            if (found.size() != i + 1) {
                return answer(1, "购物车中没有该商品");
            }
        }
        for (int i = 0; i < found.size(); i++) {
            JSONObject line = found.get(i);
            String store = stores.get(i);
            JSONArray cart = data.cart(uid, store);
            int num = line.getIntValue("num");
            switch (action) {
                case "add":
                    if (num + 1 > stock(store, line.getLongValue("sku_id"))) {
                        return answer(1, "库存不足");
                    }
                    if (num + 1 > MAX_NUM) {
                        return answer(1, "超过最大购买数量");
                    }
                    line.put("num", num + 1);
                    break;
                case "reduce":
                    if (num <= 1) {
                        cart.remove(line);
                    } else {
                        line.put("num", num - 1);
                    }
                    break;
                case "select":
                case "unselect":
                    line.put("selected", action.equals("select"));
                    break;
                default:
                    cart.remove(line);
                    break;
            }
        }
        return answer(0, "");
    }

    /** Select all (true), unselect all (false) or clear (null) the store's cart. */
    private JSONObject wholeStore(Call call, Boolean select) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        JSONArray cart = data.cart(uid, String.valueOf(call.param("entityid")));
        if (select == null) {
            cart.clear();
            gifts.keySet().removeIf(k -> k.startsWith(uid + "|" + call.param("entityid") + "|"));
        } else {
            for (int i = 0; i < cart.size(); i++) {
                cart.getJSONObject(i).put("selected", select);
            }
        }
        return answer(0, "");
    }

    /** The chosen gifts of a gift promotion: p lists gift serial (id) and quantity (bc). */
    private JSONObject updatePresent(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录");
        }
        String store = call.param("entityid");
        JSONObject promotion = data.find("cart_promotions", "id", call.param("pmid"));
        if (promotion == null || !promotion.containsKey("gifts")) {
            return answer(1, "促销活动不存在");
        }
        Map<String, Double> chosen = new HashMap<>();
        double total = 0;
        JSONArray p = entries(call);
        for (int i = 0; i < p.size(); i++) {
            String serial = p.getJSONObject(i).getString("id");
            double qty = p.getJSONObject(i).getDoubleValue("bc");
            boolean known = false;
            for (Object sku : promotion.getJSONArray("gifts")) {
                known |= giftSerial(store, Long.parseLong(String.valueOf(sku))).equals(serial);
            }
            if (!known || qty < 0) {
                return answer(1, "赠品不存在");
            }
            if (qty > 0) {
                chosen.put(serial, qty);
                total += qty;
            }
        }
        if (total > promotion.getDoubleValue("gift_limit")) {
            return answer(1, "赠品数量超出限制");
        }
        gifts.put(giftKey(uid, store, promotion.getString("id")), chosen);
        return answer(0, "");
    }

    /** CouponBean: errno is a string here. */
    private JSONObject coupon(Call call) {
        JSONObject batch = data.find("cart_coupons", "batch_id", call.param("id"));
        JSONObject o = new JSONObject(true);
        if (batch == null) {
            o.put("errno", "1");
            o.put("errmsg", "优惠券不存在");
            return o;
        }
        JSONObject info = new JSONObject(true);
        for (Map.Entry<String, Object> e : batch.entrySet()) {
            if (!e.getKey().equals("batch_id")) {
                info.put(e.getKey(), e.getValue());
            }
        }
        info.put("icon_url", "https://api.shop.example/img/coupon-" + call.param("id") + ".png");
        JSONObject body = new JSONObject(true);
        body.put("couponBatchInfo", info);
        o.put("errno", "0");
        o.put("errmsg", "");
        o.put("data", body);
        return o;
    }

    private JSONObject promotionOf(long sku) {
        for (int i = 0; i < data.list("cart_promotions").size(); i++) {
            JSONObject promotion = data.list("cart_promotions").getJSONObject(i);
            if (has(promotion.getJSONArray("skus"), sku)) {
                return promotion;
            }
        }
        return null;
    }

    private int stock(String store, long sku) {
        JSONObject p = data.find("products", "sku_id", sku);
        return p == null || p.getJSONObject("stock") == null ? 0 : p.getJSONObject("stock").getIntValue(store);
    }

    /** The p list of the request (JSON {"p":[...]}), empty when absent. */
    private static JSONArray entries(Call call) {
        String p = call.param("p");
        if (p == null || p.trim().isEmpty()) {
            return new JSONArray();
        }
        JSONArray list = JSON.parseObject(p).getJSONArray("p");
        return list == null ? new JSONArray() : list;
    }

    private static boolean has(JSONArray skus, long sku) {
        for (Object o : skus) {
            if (String.valueOf(sku).equals(String.valueOf(o))) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject lineOfSku(JSONArray cart, long sku) {
        for (int i = 0; i < cart.size(); i++) {
            if (cart.getJSONObject(i).getLongValue("sku_id") == sku) {
                return cart.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject lineOfSerial(JSONArray cart, String serial) {
        for (int i = 0; i < cart.size(); i++) {
            if (String.valueOf(cart.getJSONObject(i).getString("serial")).equals(serial)) {
                return cart.getJSONObject(i);
            }
        }
        return null;
    }

    private static String giftSerial(String store, long sku) {
        return store + "_g" + sku;
    }

    private static String giftKey(String uid, String store, String promotion) {
        return uid + "|" + store + "|" + promotion;
    }

    private static JSONObject answer(int errno, String errmsg) {
        JSONObject o = new JSONObject(true);
        o.put("errno", errno);
        o.put("errmsg", errmsg);
        return o;
    }
}
