/*
 * Answers the mine page, order counts, delivery addresses, store managers, reviews, consultations
 * and the AMap-style place lookups, keeping every change in memory by editing the JSON lists under
 * data.json "mine" directly. Each write and each per-user read first passes signedIn, which
 * accepts a live ShopData session or a uid/skey pair listed in mine.sessions, and a failure
 * answers code 1024. Address lists are sorted with the default (property 1) first. A new addrid is
 * one past the largest existing one but at least 5001, so existing ids 5001 and 5003 give 5004,
 * and a user's first address becomes the default. Distances use the haversine formula with a
 * 6,371,000 m radius; places are rebuilt on every call from the stores plus copies of mine.places,
 * and the reverse geocode takes the nearest place within 20 km. Answers come in three envelopes:
 * errno/errmsg, the same with code/msg added for the address calls, and code/message for reviews.
 */
package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Mine part: the mine page, order counts, delivery addresses, store managers with their
 * reviews and consultations. Seed in data.json "mine"; what the app adds, changes or deletes is
 * kept in memory (the seed lists themselves).
 * <ul>
 *   <li>/cms/publish/998/mineconfig.json              mine page (data.contents, backInfo, titleInfo)</li>
 *   <li>/midtier/order/orderQueryNum                  order counts per status of the signed-in user</li>
 *   <li>/recvaddr/recvaddrsvc/GetReceiveAddress       one address (addrid) or the user's list</li>
 *   <li>/recvaddr/recvaddrsvc/GetDflReceiveAddress    the default address</li>
 *   <li>/recvaddr/recvaddrsvc/AddReceiveAddress, ModifyReceiveAddress, ModifyDefaultReceiveAddress,
 *       DeleteReceiveAddress</li>
 *   <li>/kapi/KOPC-action/api/getStore2Manager.do     a store and its manager (data={"store_code"})</li>
 *   <li>/cmt/v2/dz/comment/search/object (and b2c)    reviews of a manager; /cmt/v1/dz/tags; /cmt/v1/dz/comment</li>
 *   <li>/cmt/v2/mdzx/comment/search/object            consultations; /cmt/v1/mdzx/comment asks one</li>
 *   <li>/amap/regeo, /amap/around                     the AMap search stand-ins (stubs/java com.amap.api.services):
 *       reverse geocode of a point and places near it / by keyword, from the stores and mine.places</li>
 *   <li>/amap/location                                the AMap location stand-in (com.amap.api.location): the
 *       device's fix, mine.device, with its city and district</li>
 * </ul>
 * A user is signed in when uid/skey is a live session (ShopData) or a session kept from an earlier
 * sign-in (data.json mine.sessions).
 */
final class MineEndpoints {

    private static final int EVALUATE_OK = 1001;
    private static final int RELOGIN = 1024;

    private MineEndpoints() {
    }

    static void register(StandInServer server, ShopData data) {
        JSONObject mine = data.obj("mine");
        server.on("/cms/publish/998/mineconfig.json", call -> errnoAnswer(0, "", mine.getJSONObject("page")));
        server.on("/midtier/order/orderQueryNum", call -> orderCounts(data, mine, call));
        server.on("/recvaddr/recvaddrsvc/GetReceiveAddress", call -> getAddress(data, mine, call));
        server.on("/recvaddr/recvaddrsvc/GetDflReceiveAddress", call -> defaultAddress(data, mine, call));
        server.on("/recvaddr/recvaddrsvc/AddReceiveAddress", call -> saveAddress(data, mine, call, true));
        server.on("/recvaddr/recvaddrsvc/ModifyReceiveAddress", call -> saveAddress(data, mine, call, false));
        server.on("/recvaddr/recvaddrsvc/ModifyDefaultReceiveAddress", call -> makeDefault(data, mine, call));
        server.on("/recvaddr/recvaddrsvc/DeleteReceiveAddress", call -> deleteAddress(data, mine, call));
        server.on("/kapi/KOPC-action/api/getStore2Manager.do", call -> manager(data, mine, call));
        server.on("/cmt/v2/dz/comment/search/object", call -> search(mine.getJSONArray("reviews"), call));
        server.on("/cmt/v2/b2c/comment/search/object", call -> search(mine.getJSONArray("reviews"), call));
        server.on("/cmt/v1/dz/tags", call -> evaluateAnswer(EVALUATE_OK, "", mine.getJSONArray("review_tags")));
        server.on("/cmt/v1/dz/comment", call -> comment(data, mine, call, mine.getJSONArray("reviews")));
        server.on("/cmt/v2/mdzx/comment/search/object", call -> search(mine.getJSONArray("consultations"), call));
        server.on("/cmt/v1/mdzx/comment", call -> comment(data, mine, call, mine.getJSONArray("consultations")));
        server.on("/amap/regeo", call -> regeo(data, mine, call));
        server.on("/amap/around", call -> around(data, mine, call));
        server.on("/amap/location", call -> location(data, mine));
    }

    private static boolean signedIn(ShopData data, JSONObject mine, Call call) {
        String uid = call.param("uid");
        String skey = call.param("skey");
        if (data.isSession(uid, skey)) {
            return true;
        }
        JSONArray kept = mine.getJSONArray("sessions");
        for (int i = 0; i < kept.size(); i++) {
            JSONObject s = kept.getJSONObject(i);
            if (s.getString("uid").equals(uid) && s.getString("skey").equals(skey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts of the user's orders (data.json "orders", where OrderEndpoints keeps them) per status
     * of the mine grid: 1 to pay, 2 to send or pick up, 3 to receive, 4 to evaluate, as the order
     * list's tabs of the same numbers take them (out of the recycle bin).
     */
    private static JSONObject orderCounts(ShopData data, JSONObject mine, Call call) {
        if (!signedIn(data, mine, call)) {
            return errnoAnswer(RELOGIN, "请重新登录", null);
        }
        int[] states = {0, OrderEndpoints.WAIT_PAY, OrderEndpoints.WAIT_SEND | OrderEndpoints.WAIT_PICK,
                OrderEndpoints.WAIT_RECEIVE, OrderEndpoints.WAIT_EVALUATE};
        JSONArray orders = data.list("orders");
        JSONArray counts = new JSONArray();
        for (int state = 1; state <= 4; state++) {
            int n = 0;
            for (int i = 0; orders != null && i < orders.size(); i++) {
                JSONObject o = orders.getJSONObject(i);
                if (call.param("uid").equals(o.getString("uid")) && o.getIntValue("visible") == 0
                        && (states[state] & o.getIntValue("state")) != 0) {
                    n++;
                }
            }
            JSONObject c = new JSONObject(true);
            c.put("status", state);
            c.put("count", n);
            counts.add(c);
        }
        JSONObject body = new JSONObject(true);
        body.put("data", counts);
        return errnoAnswer(0, "", body);
    }

    private static List<JSONObject> addresses(JSONObject mine, String uid) {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = mine.getJSONArray("addresses");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getString("uid").equals(uid)) {
                found.add(all.getJSONObject(i));
            }
        }
        found.sort((a, b) -> b.getIntValue("property") - a.getIntValue("property"));
        return found;
    }

    private static JSONObject address(JSONObject mine, String uid, String addrid) {
        for (JSONObject a : addresses(mine, uid)) {
            if (a.getString("addrid").equals(addrid)) {
                return a;
            }
        }
        return null;
    }

    /** An address as FLReceiveAddressModel reads it, with the store that delivers to it. */
    private static JSONObject addressModel(ShopData data, JSONObject a) {
        JSONObject m = new JSONObject(true);
        m.putAll(a);
        m.remove("store_code");
        JSONObject store = data.find("stores", "store_code", a.getString("store_code"));
        if (store != null) {
            JSONObject s = new JSONObject(true);
            s.put("store_id", store.getString("store_id"));
            s.put("store_code", store.getString("store_code"));
            s.put("store_name", store.getString("store_name"));
            s.put("city", store.getString("city"));
            s.put("address_street", store.getString("address_street"));
            m.put("storeData", s);
            double d = meters(a.getDoubleValue("pointy"), a.getDoubleValue("pointx"), store.getDoubleValue("latitude"), store.getDoubleValue("longitude"));
            m.put("deliveryFlag", d <= store.getDoubleValue("delivery_radius") ? 1 : 0);
        }
        return m;
    }

    private static JSONObject getAddress(ShopData data, JSONObject mine, Call call) {
        if (!signedIn(data, mine, call)) {
            return addressAnswer(RELOGIN, "请重新登录", null);
        }
        String addrid = call.param("addrid");
        if (addrid != null && !addrid.isEmpty()) {
            JSONObject a = address(mine, call.param("uid"), addrid);
            return a == null ? errnoAnswer(1, "地址不存在", null) : errnoAnswer(0, "", addressModel(data, a));
        }
        JSONArray list = new JSONArray();
        for (JSONObject a : addresses(mine, call.param("uid"))) {
            list.add(addressModel(data, a));
        }
        JSONObject content = new JSONObject(true);
        content.put("result", list);
        JSONObject o = new JSONObject(true);
        o.put("code", "0");
        o.put("msg", "");
        o.put("content", content);
        return o;
    }

    private static JSONObject defaultAddress(ShopData data, JSONObject mine, Call call) {
        if (!signedIn(data, mine, call)) {
            return errnoAnswer(RELOGIN, "请重新登录", null);
        }
        for (JSONObject a : addresses(mine, call.param("uid"))) {
            if (a.getIntValue("property") == 1) {
                return errnoAnswer(0, "", addressModel(data, a));
            }
        }
        return errnoAnswer(0, "", null);
    }

    /**
     * Adds (or changes) an address from the form: name, an 11-digit mobile and the street address
     * are needed; the region's names are kept with its id, and the store is the one whose delivery
     * circle holds the point.
     */
    private static JSONObject saveAddress(ShopData data, JSONObject mine, Call call, boolean add) {
        if (!signedIn(data, mine, call)) {
            return addressAnswer(RELOGIN, "请重新登录", null);
        }
        String uid = call.param("uid");
        JSONObject a;
        if (add) {
            a = new JSONObject(true);
        } else {
            a = address(mine, uid, call.param("addrid"));
            if (a == null) {
                return addressAnswer(1, "地址不存在", null);
            }
            if (call.param("name") == null && "1".equals(call.param("property"))) {
                return makeDefault(data, mine, call);
            }
        }
        String name = call.param("name");
        String mobile = call.param("mobile");
        String street = call.param("address");
        if (name == null || name.trim().isEmpty()) {
            return addressAnswer(2, "请填写收货人", null);
        }
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return addressAnswer(3, "手机号格式不正确", null);
        }
        if (street == null || street.trim().isEmpty()) {
            return addressAnswer(4, "请选择收货地址", null);
        }
        for (String f : new String[]{"name", "mobile", "address", "additionaddress", "pointx", "pointy", "label"}) {
            a.put(f, call.param(f) == null ? "" : call.param(f));
        }
        a.put("regionid", call.param("region"));
        putRegionNames(data, mine, a, call.param("region"));
        JSONObject store = storeAt(data, call.number("pointy", Double.NaN), call.number("pointx", Double.NaN));
        a.put("store_code", store == null ? "" : store.getString("store_code"));
        if (add) {
            int next = 5001;
            JSONArray all = mine.getJSONArray("addresses");
            for (int i = 0; i < all.size(); i++) {
                next = Math.max(next, all.getJSONObject(i).getIntValue("addrid") + 1);
            }
            a.put("uid", uid);
            a.put("addrid", next);
            a.put("property", addresses(mine, uid).isEmpty() ? 1 : 0);
            all.add(a);
        }
        return addressAnswer(0, add ? "添加成功" : "修改成功", a.getString("addrid"));
    }

    /**
     * The names of a region id (province_city_district as the app sends it, or a district alone):
     * province and city from the cities, the district from the known places; "" where unknown.
     */
    private static void putRegionNames(ShopData data, JSONObject mine, JSONObject a, String region) {
        String[] ids = (region == null ? "" : region).split("_");
        String district = ids[ids.length - 1];
        String cityCode = ids.length > 1 ? ids[ids.length - 2] : district.length() > 4 ? district.substring(0, 4) + "00" : "";
        JSONObject city = data.find("cities", "code", cityCode);
        a.put("province", city == null ? "" : city.getString("province_name"));
        a.put("city", city == null ? "" : city.getString("name"));
        a.put("district", "");
        for (JSONObject p : places(data, mine)) {
            if (p.getString("adcode").equals(district)) {
                a.put("district", p.getString("district"));
            }
        }
    }

    private static JSONObject makeDefault(ShopData data, JSONObject mine, Call call) {
        if (!signedIn(data, mine, call)) {
            return addressAnswer(RELOGIN, "请重新登录", null);
        }
        JSONObject chosen = address(mine, call.param("uid"), call.param("addrid"));
        if (chosen == null) {
            return addressAnswer(1, "地址不存在", null);
        }
        for (JSONObject a : addresses(mine, call.param("uid"))) {
            a.put("property", a == chosen ? 1 : 0);
        }
        return addressAnswer(0, "设置成功", chosen.getString("addrid"));
    }

    private static JSONObject deleteAddress(ShopData data, JSONObject mine, Call call) {
        if (!signedIn(data, mine, call)) {
            return addressAnswer(RELOGIN, "请重新登录", null);
        }
        JSONObject a = address(mine, call.param("uid"), call.param("addrid"));
        if (a == null) {
            return addressAnswer(1, "地址不存在", null);
        }
        mine.getJSONArray("addresses").remove(a);
        return addressAnswer(0, "删除成功", "");
    }

    /** The nearest store whose delivery radius holds the point, or null. */
    private static JSONObject storeAt(ShopData data, double lat, double lng) {
        JSONObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; !Double.isNaN(lat) && !Double.isNaN(lng) && i < data.list("stores").size(); i++) {
            JSONObject s = data.list("stores").getJSONObject(i);
            double d = meters(lat, lng, s.getDoubleValue("latitude"), s.getDoubleValue("longitude"));
            if (d <= s.getDoubleValue("delivery_radius") && d < bestDistance) {
                best = s;
                bestDistance = d;
            }
        }
        return best;
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /** The known places: each store (at its street address) and mine.places, as AMap POIs. */
    private static List<JSONObject> places(ShopData data, JSONObject mine) {
        List<JSONObject> all = new ArrayList<>();
        for (int i = 0; i < data.list("stores").size(); i++) {
            JSONObject s = data.list("stores").getJSONObject(i);
            JSONObject city = data.find("cities", "code", s.getString("city"));
            JSONObject p = new JSONObject(true);
            p.put("id", "S" + s.getString("store_code"));
            p.put("name", s.getString("store_name"));
            String street = s.getString("address_street");
            for (String prefix : new String[]{city.getString("name"), s.getString("district")}) {
                street = street.startsWith(prefix) ? street.substring(prefix.length()) : street;
            }
            p.put("address", street);
            p.put("adcode", s.getString("district_code"));
            p.put("cityname", city.getString("name"));
            p.put("district", s.getString("district"));
            p.put("lat", s.getDoubleValue("latitude"));
            p.put("lng", s.getDoubleValue("longitude"));
            all.add(p);
        }
        for (int i = 0; i < mine.getJSONArray("places").size(); i++) {
            all.add((JSONObject) mine.getJSONArray("places").getJSONObject(i).clone());
        }
        for (JSONObject p : all) {
            p.put("pcode", p.getString("adcode").substring(0, 2) + "0000");
        }
        return all;
    }

    /** Reverse geocode: the district of the nearest known place within 20 km, else no address. */
    private static JSONObject regeo(ShopData data, JSONObject mine, Call call) {
        JSONObject o = new JSONObject(true);
        o.put("infocode", 1000);
        JSONObject a = regeocode(data, mine, call.number("lat", Double.NaN), call.number("lng", Double.NaN));
        if (a != null) {
            o.put("regeocode", a);
        }
        return o;
    }

    private static JSONObject regeocode(ShopData data, JSONObject mine, double lat, double lng) {
        JSONObject nearest = null;
        double best = 20000;
        for (JSONObject p : places(data, mine)) {
            double d = Double.isNaN(lat + lng) ? Double.MAX_VALUE : meters(lat, lng, p.getDoubleValue("lat"), p.getDoubleValue("lng"));
            if (d <= best) {
                nearest = p;
                best = d;
            }
        }
        if (nearest == null) {
            return null;
        }
        JSONObject a = new JSONObject(true);
        a.put("adcode", nearest.getString("adcode"));
        a.put("city", nearest.getString("cityname"));
        a.put("district", nearest.getString("district"));
        a.put("township", nearest.getString("district"));
        a.put("street", nearest.getString("address"));
        a.put("formatted_address", nearest.getString("cityname") + nearest.getString("district") + nearest.getString("address"));
        return a;
    }

    /**
     * The device's own fix (the AMap location stand-in): mine.device's point with its city and
     * district by the reverse geocode's nearest-place rule (citycode: the adcode's city).
     */
    private static JSONObject location(ShopData data, JSONObject mine) {
        JSONObject device = mine.getJSONObject("device");
        JSONObject fix = new JSONObject(true);
        fix.put("lat", device.getDoubleValue("lat"));
        fix.put("lng", device.getDoubleValue("lng"));
        JSONObject a = regeocode(data, mine, device.getDoubleValue("lat"), device.getDoubleValue("lng"));
        if (a != null) {
            fix.putAll(a);
            fix.put("citycode", a.getString("adcode").substring(0, 4) + "00");
        }
        JSONObject o = new JSONObject(true);
        o.put("infocode", 1000);
        o.put("location", fix);
        return o;
    }

    /**
     * Places whose name or address holds keywords (none: all), within radius metres of lat/lng when
     * given (nearest first, with their distance), one page (page from 1, size).
     */
    private static JSONObject around(ShopData data, JSONObject mine, Call call) {
        String keywords = call.param("keywords") == null ? "" : call.param("keywords").trim();
        double lat = call.number("lat", Double.NaN);
        double lng = call.number("lng", Double.NaN);
        boolean bounded = !Double.isNaN(lat + lng);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : places(data, mine)) {
            if (!keywords.isEmpty() && !p.getString("name").contains(keywords) && !p.getString("address").contains(keywords)) {
                continue;
            }
            if (bounded) {
                double d = meters(lat, lng, p.getDoubleValue("lat"), p.getDoubleValue("lng"));
                if (d > call.number("radius", 3000)) {
                    continue;
                }
                p.put("distance", (int) d);
            }
            found.add(p);
        }
        found.sort((a, b) -> a.getIntValue("distance") - b.getIntValue("distance"));
        int size = Math.max(1, (int) call.number("size", 20));
        int page = Math.max(1, (int) call.number("page", 1));
        JSONObject o = new JSONObject(true);
        o.put("infocode", 1000);
        o.put("count", found.size());
        o.put("pois", new JSONArray(new ArrayList<>(found.subList(Math.min(found.size(), (page - 1) * size),
                Math.min(found.size(), page * size)))));
        return o;
    }

    /** FLShopownerObjectBaseBean: resultCode 1, databody {storeInfo, dzInfo}. */
    private static JSONObject manager(ShopData data, JSONObject mine, Call call) {
        String storeCode = null;
        try {
            storeCode = JSON.parseObject(call.param("data")).getString("store_code");
        } catch (RuntimeException e) {
            // no data parameter: no store
        }
        JSONObject store = data.find("stores", "store_code", storeCode);
        JSONObject m = null;
        for (int i = 0; i < mine.getJSONArray("managers").size(); i++) {
            if (mine.getJSONArray("managers").getJSONObject(i).getString("store_code").equals(storeCode)) {
                m = mine.getJSONArray("managers").getJSONObject(i);
            }
        }
        JSONObject o = new JSONObject(true);
        if (store == null || m == null) {
            o.put("resultCode", 0);
            o.put("msg", "该门店暂无店长");
            return o;
        }
        JSONObject storeInfo = new JSONObject(true);
        storeInfo.putAll(store);
        storeInfo.remove("scenes");
        JSONObject dz = new JSONObject(true);
        dz.putAll(m);
        dz.put("storeCode", storeCode);
        dz.put("storeName", store.getString("store_name"));
        dz.put("latitude", store.getString("latitude"));
        dz.put("longitude", store.getString("longitude"));
        JSONObject body = new JSONObject(true);
        body.put("storeInfo", storeInfo);
        body.put("dzInfo", dz);
        o.put("resultCode", 1);
        o.put("msg", "");
        o.put("databody", body);
        return o;
    }

    /** FLEvalutesModel of object_id: newest first, one page (page, size), optionally one tag or only with pictures. */
    private static JSONObject search(JSONArray entries, Call call) {
        String objectId = call.param("object_id");
        String tag = call.param("tag");
        boolean withImage = "1".equals(call.param("has_image"));
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            JSONObject e = entries.getJSONObject(i);
            if (!e.getString("object_id").equals(objectId)) {
                continue;
            }
            if (tag != null && !tag.isEmpty() && !withImage
                    && (e.getJSONArray("tags") == null || !e.getJSONArray("tags").contains(Integer.parseInt(tag)))) {
                continue;
            }
            if (withImage && (e.getJSONArray("image_urls") == null || e.getJSONArray("image_urls").isEmpty())) {
                continue;
            }
            found.add(e);
        }
        found.sort((a, b) -> Long.compare(b.getLongValue("created_at"), a.getLongValue("created_at")));
        int size = (int) call.number("size", 10);
        int page = Math.max(1, (int) call.number("page", 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JSONObject e = found.get(i);
            JSONObject item = new JSONObject(true);
            item.put("content", e.getString("content"));
            item.put("created_at", e.getLongValue("created_at"));
            item.put("score", e.getIntValue("score"));
            item.put("image_urls", e.getJSONArray("image_urls") == null ? new JSONArray() : e.getJSONArray("image_urls"));
            item.put("replies", e.getJSONArray("replies"));
            JSONObject user = new JSONObject(true);
            user.put("nickname", e.getString("nickname"));
            user.put("photo", "https://api.shop.example/img/avatar-" + e.getString("uid") + ".png");
            item.put("user", user);
            list.add(item);
        }
        JSONObject body = new JSONObject(true);
        body.put("count", found.size());
        body.put("list", list);
        return evaluateAnswer(EVALUATE_OK, "", body);
    }

    /** A review or a question about object_id by the signed-in user; content is required. */
    private static JSONObject comment(ShopData data, JSONObject mine, Call call, JSONArray into) {
        if (!signedIn(data, mine, call)) {
            return evaluateAnswer(RELOGIN, "请重新登录", null);
        }
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            return evaluateAnswer(2, "内容不能为空", null);
        }
        JSONObject user = data.find("users", "uid", call.param("uid"));
        JSONObject e = new JSONObject(true);
        e.put("object_id", call.param("object_id"));
        e.put("uid", call.param("uid"));
        e.put("nickname", user == null ? "用户" + call.param("uid") : user.getString("nickname"));
        e.put("content", content);
        e.put("score", (int) call.number("score", 10));
        e.put("created_at", System.currentTimeMillis() / 1000);
        JSONArray tags = new JSONArray();
        for (String t : (call.param("tags") == null ? "" : call.param("tags")).split(",")) {
            if (t.matches("\\d+")) {
                tags.add(Integer.parseInt(t));
            }
        }
        e.put("tags", tags);
        JSONArray images = new JSONArray();
        for (String u : (call.param("image_urls") == null ? "" : call.param("image_urls")).split(",")) {
            if (!u.trim().isEmpty()) {
                images.add(u.trim());
            }
        }
        e.put("image_urls", images);
        e.put("replies", new JSONArray());
        into.add(e);
        return evaluateAnswer(EVALUATE_OK, "提交成功", String.valueOf(into.size()));
    }

    private static JSONObject errnoAnswer(int errno, String errmsg, Object body) {
        JSONObject o = new JSONObject(true);
        o.put("errno", errno);
        o.put("errmsg", errmsg);
        o.put("data", body);
        return o;
    }

    /** The address calls are read both as errno/errmsg (FLAddressBaseBean) and as code/msg (FLNewAddressBaseBean). */
    private static JSONObject addressAnswer(int errno, String message, Object body) {
        JSONObject o = errnoAnswer(errno, message, body);
        o.put("code", String.valueOf(errno));
        o.put("msg", message);
        return o;
    }

    private static JSONObject evaluateAnswer(int code, String message, Object body) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("message", message);
        o.put("data", body);
        return o;
    }
}
