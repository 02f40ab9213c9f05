/*
 * Answers the app's start-up requests from ShopData through handlers that register binds to paths.
 * Startup ads are kept when their start and end strings enclose the current Asia/Shanghai time,
 * compared as "yyyy-MM-dd HH:mm:ss" text, newest start first. The store list filters by scene,
 * then by city code or else by city name, then by district. It sorts by haversine distance and
 * then by store id. The city list counts stores per city and groups the cities by the first letter
 * of their spelling, in TreeMap order. The mini cart sums item counts after a session check. Any
 * /img/ path gets a 96x96 one-colour PNG whose hue comes from the name's hash. Answers use the
 * errno/errmsg/data envelope or the code 1001/message/data one.
 */
package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.imageio.ImageIO;

/**
 * Core part: the calls of the start path (splash, store choice, main screen).
 * <ul>
 *   <li>/cms/publish/998/advertisement2018.json  startup ad (StartupPicModel in errno/errmsg/data)</li>
 *   <li>/cms/publish/998/launch.json             launch info (LaunchInfoModel: interfaceConfig, config)</li>
 *   <li>/cms/publish/998/launchconfig.json       launch config (AppConfigModel: appSetting.tab_config)</li>
 *   <li>/cms/publish/998/version2017.json        version check (UpdateModel: androidupdateinfo)</li>
 *   <li>/cms/publish/998/tab2019.json            main tabs (HomeTabModel: tab_config, tab_set)</li>
 *   <li>/base/activity/storeO2O/queryStoreList.do    store list (FLStoreListBaseBean of FLStoreInfo)</li>
 *   <li>/base/activity/storeO2O/getStoreCityList.do  cities with stores (FLStoreCityListModel)</li>
 *   <li>/cart/omnishow/ShowOmniMiniCart          cart count (CartNumResponse)</li>
 *   <li>/img/NAME.png                            a plain placeholder picture for any image address</li>
 * </ul>
 */
final class CoreEndpoints {

    private static final ZoneId SHOP_ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Store answers: FLStoreBaseBean.isSuccess() is code 1001. */
    private static final int STORE_OK = 1001;

    private CoreEndpoints() {
    }

    static void register(StandInServer server, ShopData data) {
        server.on("/cms/publish/998/advertisement2018.json", call -> startupAd(data));
        server.on("/cms/publish/998/launch.json", call -> launchInfo(data));
        server.on("/cms/publish/998/launchconfig.json", call -> launchConfig(data));
        server.on("/cms/publish/998/version2017.json", call -> version(data));
        server.on("/cms/publish/998/tab2019.json", call -> homeTabs(data));
        server.on("/base/activity/storeO2O/queryStoreList.do", call -> storeList(data, call));
        server.on("/base/activity/storeO2O/getStoreCityList.do", call -> cityList(data, call));
        server.on("/cart/omnishow/ShowOmniMiniCart", call -> miniCart(data, call));
        server.onPrefix("/img/", CoreEndpoints::image);
    }

    /** The ads whose time window holds the current time (shop time), newest start first. */
    private static JSONObject startupAd(ShopData data) {
        String now = LocalDateTime.now(SHOP_ZONE).format(TIME);
        List<JSONObject> live = new ArrayList<>();
        for (int i = 0; i < data.list("startup_ads").size(); i++) {
            JSONObject ad = data.list("startup_ads").getJSONObject(i);
            if (ad.getString("startTime").compareTo(now) <= 0 && now.compareTo(ad.getString("endTime")) <= 0) {
                live.add(ad);
            }
        }
        live.sort(Comparator.comparing((JSONObject ad) -> ad.getString("startTime")).reversed());
        JSONObject body = new JSONObject(true);
        body.put("shan_image", new JSONArray(new ArrayList<>(live)));
        return common(body);
    }

    private static JSONObject launchInfo(ShopData data) {
        JSONObject ui = data.obj("interface");
        JSONObject interfaceConfig = new JSONObject(true);
        for (Map.Entry<String, Object> e : ui.entrySet()) {
            if (!e.getKey().equals("config")) {
                interfaceConfig.put(e.getKey(), e.getValue());
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("interfaceConfig", interfaceConfig);
        body.put("config", ui.getJSONObject("config"));
        return common(body);
    }

    /** AppConfigModel: siteId, pageId, data.appSetting, start, expires, code, message, errmsg (a list). */
    private static JSONObject launchConfig(ShopData data) {
        JSONObject socket = new JSONObject(true);
        socket.put("androidSocketEnable", false);
        socket.put("androidSocketLogReportEnable", false);
        socket.put("androidSocketPushEnable", false);
        JSONObject setting = new JSONObject(true);
        setting.put("android_cache_off1", "0");
        setting.put("tab_config", data.text("home_type"));
        setting.put("socketConfig", socket);
        setting.put("cookie_domain", new JSONArray());
        JSONObject body = new JSONObject(true);
        body.put("appSetting", setting);
        long now = System.currentTimeMillis() / 1000;
        JSONObject o = new JSONObject(true);
        o.put("siteId", 998);
        o.put("pageId", 2);
        o.put("data", body);
        o.put("start", now);
        o.put("expires", now + 300);
        o.put("code", 0);
        o.put("message", "ok");
        o.put("errmsg", new JSONArray());
        return o;
    }

    private static JSONObject version(ShopData data) {
        JSONObject body = new JSONObject(true);
        body.put("androidupdateinfo", data.obj("version"));
        return common(body);
    }

    /** HomeTabModel: data.tab_config.type (the home type, "1" = community mode) and data.tab_set. */
    private static JSONObject homeTabs(ShopData data) {
        JSONObject config = new JSONObject(true);
        config.put("type", data.text("home_type"));
        JSONObject body = new JSONObject(true);
        body.put("tab_config", config);
        body.put("tab_set", data.list("tabs"));
        return common(body);
    }

    /**
     * Stores of the scene (sceneId), in the city asked for (city_code, else city name; neither =
     * every city) and district (district_code), nearest first when lat/lng are given.
     */
    private static JSONObject storeList(ShopData data, Call call) {
        String scene = call.param("sceneId");
        String cityCode = call.param("city_code");
        String cityName = call.param("city");
        String district = call.param("district_code");
        boolean located = call.param("lat") != null && call.param("lng") != null
                && !Double.isNaN(call.number("lat", Double.NaN)) && !Double.isNaN(call.number("lng", Double.NaN));
        double lat = call.number("lat", 0);
        double lng = call.number("lng", 0);

        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < data.list("stores").size(); i++) {
            JSONObject s = data.list("stores").getJSONObject(i);
            JSONObject city = data.find("cities", "code", s.getString("city"));
            if (!empty(scene) && !s.getJSONArray("scenes").contains(parseInt(scene))) {
                continue;
            }
            if (!empty(cityCode)) {
                if (!cityCode.equals(s.getString("city"))) {
                    continue;
                }
            } else if (!empty(cityName) && !(cityName.startsWith(shortName(city)) || shortName(city).startsWith(cityName))) {
                continue;
            }
            if (!empty(district) && !district.equals(s.getString("district_code"))) {
                continue;
            }
            int distance = located ? meters(lat, lng, s.getDoubleValue("latitude"), s.getDoubleValue("longitude")) : 0;
            found.add(storeInfo(s, city, distance, located));
        }
        found.sort(Comparator.comparingInt((JSONObject s) -> s.getIntValue("distance"))
                .thenComparingInt(s -> s.getIntValue("store_id")));
        return storeAnswer(new JSONArray(new ArrayList<>(found)));
    }

    /** FLStoreInfo as the app reads it. */
    private static JSONObject storeInfo(JSONObject s, JSONObject city, int distance, boolean located) {
        int radius = s.getIntValue("delivery_radius");
        boolean deliverable = located && radius > 0 && distance <= radius;
        JSONObject point = new JSONObject(true);
        point.put("lng", s.getDoubleValue("longitude"));
        point.put("lat", s.getDoubleValue("latitude"));
        JSONObject link = new JSONObject(true);
        link.put("type", "circle");
        link.put("radius", radius);
        link.put("point", point);

        JSONObject o = new JSONObject(true);
        o.put("store_id", s.getIntValue("store_id"));
        o.put("store_code", s.getString("store_code"));
        o.put("store_name", s.getString("store_name"));
        o.put("store_desc", s.getString("store_desc"));
        o.put("photo", "https://api.shop.example/img/store-" + s.getString("store_code") + ".png");
        o.put("province", city.getIntValue("province"));
        o.put("provinceId", city.getString("province"));
        o.put("address_province", city.getString("province_name"));
        o.put("is_municipality", city.getString("municipality"));
        o.put("city", s.getIntValue("city"));
        o.put("address_city", city.getString("name"));
        o.put("spell", city.getString("spell"));
        o.put("district", s.getString("district"));
        o.put("address_district", s.getString("district"));
        o.put("address_street", s.getString("address_street"));
        o.put("contact_phone_01", s.getString("contact_phone_01"));
        o.put("contact_phone_02", s.getString("contact_phone_02"));
        o.put("start_time", s.getString("start_time"));
        o.put("end_time", s.getString("end_time"));
        o.put("latitude", s.getString("latitude"));
        o.put("longitude", s.getString("longitude"));
        o.put("distance", distance);
        o.put("freight", s.getIntValue("freight"));
        o.put("freightThreshold", s.getIntValue("freightThreshold"));
        o.put("new_store", s.getString("new_store"));
        o.put("is_fetch", 1);
        o.put("is_delivery", radius > 0 ? 1 : 0);
        o.put("support_scan_code", 1);
        o.put("support_online_service", 1);
        o.put("supportDeliver", deliverable);
        o.put("deliveryFlag", deliverable);
        o.put("link", link);
        return o;
    }

    /** Cities that have stores of the scene, grouped by the first letter of their spelling. */
    private static JSONObject cityList(ShopData data, Call call) {
        String scene = call.param("sceneId");
        Map<String, JSONArray> byLetter = new TreeMap<>();
        for (int i = 0; i < data.list("cities").size(); i++) {
            JSONObject city = data.list("cities").getJSONObject(i);
            int count = 0;
            for (int j = 0; j < data.list("stores").size(); j++) {
                JSONObject s = data.list("stores").getJSONObject(j);
                if (city.getString("code").equals(s.getString("city"))
                        && (empty(scene) || s.getJSONArray("scenes").contains(parseInt(scene)))) {
                    count++;
                }
            }
            if (count == 0) {
                continue;
            }
            JSONObject c = new JSONObject(true);
            c.put("cityname", city.getString("name"));
            c.put("storecount", String.valueOf(count));
            c.put("citycode", city.getString("code"));
            byLetter.computeIfAbsent(city.getString("spell").substring(0, 1).toUpperCase(), k -> new JSONArray()).add(c);
        }
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byLetter.entrySet()) {
            JSONObject g = new JSONObject(true);
            g.put("letter", e.getKey());
            g.put("citys", e.getValue());
            groups.add(g);
        }
        return storeAnswer(groups);
    }

    /** CartNumResponse: the number of items in the signed-in user's cart of one store (entityid) or all. */
    private static JSONObject miniCart(ShopData data, Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            JSONObject o = new JSONObject(true);
            o.put("errno", 1024);
            o.put("errmsg", "登录已失效，请重新登录");
            o.put("data", null);
            return o;
        }
        // CartApiService sends the store code under "entityid " (with a space).
        String entity = call.firstParam("entityid", "entityid ");
        int num = 0;
        for (Map.Entry<String, JSONArray> cart : data.carts(uid).entrySet()) {
            if (empty(entity) || entity.equals(cart.getKey())) {
                for (int i = 0; i < cart.getValue().size(); i++) {
                    num += cart.getValue().getJSONObject(i).getIntValue("num");
                }
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("entityId", empty(entity) ? 0 : parseInt(entity));
        body.put("num", num);
        return common(body);
    }

    /** A plain picture (one colour, picked from the name) for any /img/NAME address. */
    private static Object image(Call call) throws Exception {
        String name = call.path.substring("/img/".length());
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        call.contentType = "image/png";
        return out.toByteArray();
    }

    /** The errno/errmsg/data envelope (FLCommonBaseBean and the cms/cart models). */
    private static JSONObject common(Object body) {
        JSONObject o = new JSONObject(true);
        o.put("errno", 0);
        o.put("errmsg", "");
        o.put("data", body);
        return o;
    }

    /** The code/message/data envelope of the store calls (FLStoreListBaseBean). */
    private static JSONObject storeAnswer(JSONArray list) {
        JSONObject o = new JSONObject(true);
        o.put("code", STORE_OK);
        o.put("message", "成功");
        o.put("data", list);
        return o;
    }

    private static String shortName(JSONObject city) {
        String name = city.getString("name");
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Distance on the earth's surface in metres (haversine). */
    private static int meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
