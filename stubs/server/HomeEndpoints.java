/*
 * Builds the JSON answers for a store's CMS page, the two fixed title bars, standalone activity
 * pages from home_cms.pages and the nearest-store lookup, all read from ShopData on each call.
 * register binds each path to a handler. storePage and activityPage collect modules through
 * module(), which writes moduleId and "m"+code into the module's own data object and wraps it
 * under meta.code, and page() puts the list under data.contents with errno 0. Prices go through
 * fen, which moves the decimal point two places and truncates, so 12.345 yuan becomes 1234. An
 * unknown store or page sets status 404 and answers errno 1, and nearestStore compares plain
 * degree differences, not metres, and returns an empty list when lat or lng is missing.
 */
package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.math.BigDecimal;

/**
 * Home part: the store home page and the CMS pages, built from the stores, products, categories
 * and the home_cms/store_managers sections of data.json.
 * <ul>
 *   <li>/client/retailclient/api/setting/cmsList.do   a store's CMS page (deptCode = store code; v = 5 the
 *       mall page, else the store page): data.pageInfo and data.contents [{meta.code, data}]</li>
 *   <li>/cms/publish/998/activity/sxreachstore.json   store page title bar (PageCmsModel)</li>
 *   <li>/cms/publish/998/activity/kwhome.json         mall page title bar (PageCmsModel)</li>
 *   <li>/cms/publish/998/activity/NAME.json           a standalone CMS page (home_cms.pages.NAME)</li>
 *   <li>/base/activity/storeO2O/queryBunkerList.do    the store nearest to lat/lng (FLStoreListBaseBean)</li>
 *   <li>/kapi/KOPC-action/api/getStore2Manager.do     a store and its manager (data = {"store_code"})</li>
 * </ul>
 */
final class HomeEndpoints {

    private static final String IMG = "https://api.shop.example/img/";

    private HomeEndpoints() {
    }

    static void register(StandInServer server, ShopData data) {
        server.on("/client/retailclient/api/setting/cmsList.do", call -> storePage(data, call));
        server.on("/cms/publish/998/activity/sxreachstore.json", call -> titleBar(data, "#FFFFFF"));
        server.on("/cms/publish/998/activity/kwhome.json", call -> titleBar(data, "#44BF3B"));
        server.onPrefix("/cms/publish/998/activity/", call -> activityPage(data, call));
        server.on("/base/activity/storeO2O/queryBunkerList.do", call -> nearestStore(data, call));
        // the store manager (/kapi/KOPC-action/api/getStore2Manager.do) is answered by MineEndpoints
    }

    /** The CMS page of the store deptCode; an unknown store answers 404. */
    private static Object storePage(ShopData data, Call call) {
        String code = call.param("deptCode");
        JSONObject store = data.find("stores", "store_code", code);
        if (store == null) {
            call.status = 404;
            return error("门店不存在");
        }
        boolean mall = "5".equals(call.param("v"));
        JSONArray contents = new JSONArray();
        contents.add(module(60002, carousel(data)));
        if (mall) {
            contents.add(module(60003, entries(data)));
            contents.add(module(31001, productPool31001(data, code)));
        } else {
            contents.add(module(60004, storeCard(data, store)));
            contents.add(module(31040, new JSONObject()));
            contents.add(module(60011, notices(data)));
            contents.add(module(60003, entries(data)));
            contents.add(module(60014, productPool(data, code)));
        }
        return page(store.getString("store_name"), "#F7F7F7", contents);
    }

    /** A standalone page of home_cms.pages: its notice and a pool of its products. */
    private static Object activityPage(ShopData data, Call call) {
        String name = call.path.substring(call.path.lastIndexOf('/') + 1).replace(".json", "");
        JSONObject spec = data.obj("home_cms").getJSONObject("pages").getJSONObject(name);
        if (spec == null) {
            call.status = 404;
            return error("页面不存在");
        }
        JSONArray contents = new JSONArray();
        JSONArray notice = new JSONArray();
        notice.add(item("title", spec.getString("notice"), "link", ""));
        JSONObject noticeModule = new JSONObject(true);
        noticeModule.put("config", new JSONObject());
        noticeModule.put("data", notice);
        contents.add(module(60011, noticeModule));
        JSONArray products = new JSONArray();
        for (Object sku : spec.getJSONArray("skus")) {
            JSONObject p = data.find("products", "sku_id", sku);
            if (p != null) {
                products.add(product(p, totalStock(p)));
            }
        }
        contents.add(module(60014, pool(products)));
        JSONObject o = page(spec.getString("title"), spec.getString("bgColor"), contents);
        JSONObject config = new JSONObject(true);
        config.put("bgColor", spec.getString("bgColor"));
        o.getJSONObject("data").put("pageConfig", config);
        return o;
    }

    private static JSONObject carousel(ShopData data) {
        JSONObject config = new JSONObject(true);
        config.put("delay", 3);
        config.put("ratio", 2.5);
        config.put("showIndicator", true);
        config.put("alignIndicator", "center");
        JSONObject o = new JSONObject(true);
        o.put("config", config);
        o.put("data", data.obj("home_cms").getJSONArray("banners"));
        return o;
    }

    /** One entry a category, opening its category page. */
    private static JSONObject entries(ShopData data) {
        JSONArray items = new JSONArray();
        for (int i = 0; i < data.list("categories").size(); i++) {
            JSONObject c = data.list("categories").getJSONObject(i);
            JSONObject item = item("title", c.getString("name"), "link", "sxcategorydetail?navid=" + c.getIntValue("id"));
            item.put("image", c.getString("icon"));
            item.put("color", "#333333");
            items.add(item);
        }
        JSONObject config = new JSONObject(true);
        config.put("bgColor", "#FFFFFF");
        config.put("cols", String.valueOf(Math.min(4, Math.max(1, items.size()))));
        config.put("fontSize", "24");
        JSONObject o = new JSONObject(true);
        o.put("config", config);
        o.put("data", items);
        return o;
    }

    private static JSONObject notices(ShopData data) {
        JSONObject config = new JSONObject(true);
        config.put("color", "#333333");
        config.put("bgColor", "#FFF8E1");
        JSONObject o = new JSONObject(true);
        o.put("config", config);
        o.put("data", data.obj("home_cms").getJSONArray("notices"));
        return o;
    }

    /** CmsModel60004: the store, its manager (if any) and its service hours. */
    private static JSONObject storeCard(ShopData data, JSONObject store) {
        JSONObject manager = data.find("store_managers", "store_code", store.getString("store_code"));
        JSONObject d = new JSONObject(true);
        d.put("storeCode", store.getString("store_code"));
        d.put("storeName", store.getString("store_name"));
        d.put("name", manager == null ? "" : manager.getString("name"));
        d.put("phone", store.getString("contact_phone_01"));
        d.put("latitude", store.getString("latitude"));
        d.put("longitude", store.getString("longitude"));
        JSONObject config = new JSONObject(true);
        config.put("serveStart", store.getString("start_time"));
        config.put("serveEnd", store.getString("end_time"));
        config.put("bgColor", "#FFFFFF");
        config.put("shopColor", "#333333");
        config.put("shopFontSize", 28);
        config.put("ownerCapColor", "#999999");
        config.put("ownerColor", "#333333");
        config.put("ownerFontSize", 28);
        config.put("serveCapColor", "#999999");
        config.put("serveColor", "#666666");
        config.put("serveFontSize", 24);
        JSONObject o = new JSONObject(true);
        o.put("config", config);
        o.put("data", d);
        return o;
    }

    /** CmsModel60014: the products of the store (sold-out ones with stock 0). */
    private static JSONObject productPool(ShopData data, String storeCode) {
        JSONArray products = new JSONArray();
        for (int i = 0; i < data.list("products").size(); i++) {
            JSONObject p = data.list("products").getJSONObject(i);
            products.add(product(p, p.getJSONObject("stock").getIntValue(storeCode)));
        }
        return pool(products);
    }

    private static JSONObject pool(JSONArray products) {
        JSONObject group = new JSONObject(true);
        group.put("products", products);
        JSONArray groups = new JSONArray();
        groups.add(group);
        JSONObject config = new JSONObject(true);
        config.put("bgColor", "#FFFFFF");
        config.put("cartIcon", IMG + "icon-cart-add.png");
        JSONObject o = new JSONObject(true);
        o.put("config", config);
        o.put("data", groups);
        return o;
    }

    /** Cms4Model31001 (two a row): the products of the store, prices in fen as text. */
    private static JSONObject productPool31001(ShopData data, String storeCode) {
        JSONArray products = new JSONArray();
        for (int i = 0; i < data.list("products").size(); i++) {
            JSONObject p = data.list("products").getJSONObject(i);
            JSONObject o = new JSONObject(true);
            o.put("skuid", p.getString("sku_id"));
            o.put("name", p.getString("name"));
            o.put("picurl", p.getString("image"));
            o.put("price", String.valueOf(fen(p.getBigDecimal("market_price"))));
            o.put("multiprice", String.valueOf(fen(p.getBigDecimal("price"))));
            o.put("stock_num", String.valueOf(p.getJSONObject("stock").getIntValue(storeCode)));
            o.put("type", "0");
            o.put("poolId", p.getString("category_id"));
            products.add(o);
        }
        JSONObject d = new JSONObject(true);
        d.put("proudcts", products);
        JSONObject style = new JSONObject(true);
        style.put("layout", "2");
        JSONObject o = new JSONObject(true);
        o.put("data", d);
        o.put("style", style);
        return o;
    }

    private static JSONObject product(JSONObject p, int stock) {
        JSONObject o = new JSONObject(true);
        o.put("skuid", p.getString("sku_id"));
        o.put("name", p.getString("name"));
        o.put("picurl", p.getString("image"));
        o.put("price", fen(p.getBigDecimal("price")));
        o.put("market_price", fen(p.getBigDecimal("market_price")));
        o.put("multiprice", fen(p.getBigDecimal("price")));
        o.put("stock_num", stock);
        o.put("category_id", p.getString("category_id"));
        o.put("promoName_text", p.getString("spec"));
        o.put("link", "");
        return o;
    }

    private static int totalStock(JSONObject p) {
        int n = 0;
        for (Object v : p.getJSONObject("stock").values()) {
            n += ((Number) v).intValue();
        }
        return n;
    }

    /** PageCmsModel: the title bar (logo, colours, icons) of the home pages. */
    private static JSONObject titleBar(ShopData data, String navColor) {
        JSONObject home = data.obj("interface").getJSONObject("home");
        JSONObject title = new JSONObject(true);
        title.put("logo", home.getJSONObject("logo"));
        title.put("navColor", navColor);
        title.put("navLineColor", home.getString("navLineColor"));
        title.put("navTextColor", home.getString("navTextColor"));
        title.put("navLocationImage", home.getString("navLocationImage"));
        title.put("navArrowImage", home.getString("navArrowImage"));
        title.put("navBackgroundImage", "");
        JSONArray buttons = new JSONArray();
        buttons.add(item("image", IMG + "icon-search.png", "link", "kwsearch"));
        title.put("navButtonList", buttons);
        JSONObject interfaceConfig = new JSONObject(true);
        interfaceConfig.put("title", title);
        JSONObject body = new JSONObject(true);
        body.put("interfaceConfig", interfaceConfig);
        JSONObject o = new JSONObject(true);
        o.put("siteId", 998);
        o.put("pageId", 3);
        o.put("data", body);
        o.put("code", 0);
        o.put("message", "ok");
        return o;
    }

    /** The store nearest to lat/lng, as a one-store list (an empty list without a position). */
    private static JSONObject nearestStore(ShopData data, Call call) {
        double lat = call.number("lat", Double.NaN);
        double lng = call.number("lng", Double.NaN);
        JSONArray list = new JSONArray();
        JSONObject best = null;
        double bestD = Double.MAX_VALUE;
        for (int i = 0; i < data.list("stores").size() && !Double.isNaN(lat) && !Double.isNaN(lng); i++) {
            JSONObject s = data.list("stores").getJSONObject(i);
            double d = Math.hypot(s.getDoubleValue("latitude") - lat, s.getDoubleValue("longitude") - lng);
            if (d < bestD) {
                bestD = d;
                best = s;
            }
        }
        if (best != null) {
            list.add(storeInfo(best));
        }
        JSONObject o = new JSONObject(true);
        o.put("code", 1001);
        o.put("message", "成功");
        o.put("data", list);
        return o;
    }

    private static JSONObject storeInfo(JSONObject s) {
        JSONObject o = new JSONObject(true);
        o.put("store_id", s.getIntValue("store_id"));
        o.put("store_code", s.getString("store_code"));
        o.put("store_name", s.getString("store_name"));
        o.put("address_street", s.getString("address_street"));
        o.put("contact_phone_01", s.getString("contact_phone_01"));
        o.put("start_time", s.getString("start_time"));
        o.put("end_time", s.getString("end_time"));
        o.put("latitude", s.getString("latitude"));
        o.put("longitude", s.getString("longitude"));
        return o;
    }

    private static JSONObject page(String title, String bgColor, JSONArray contents) {
        JSONObject background = new JSONObject(true);
        background.put("color", bgColor);
        JSONObject pageInfo = new JSONObject(true);
        pageInfo.put("title", title);
        pageInfo.put("background", background);
        JSONObject body = new JSONObject(true);
        body.put("pageInfo", pageInfo);
        body.put("contents", contents);
        JSONObject o = new JSONObject(true);
        o.put("errno", 0);
        o.put("errmsg", "");
        o.put("data", body);
        return o;
    }

    private static JSONObject module(int code, JSONObject data) {
        data.put("moduleId", code);
        data.put("_id", "m" + code);
        JSONObject meta = new JSONObject(true);
        meta.put("code", code);
        JSONObject o = new JSONObject(true);
        o.put("meta", meta);
        o.put("data", data);
        return o;
    }

    private static JSONObject item(String k1, String v1, String k2, String v2) {
        JSONObject o = new JSONObject(true);
        o.put(k1, v1);
        o.put(k2, v2);
        return o;
    }

    private static int fen(BigDecimal yuan) {
        return yuan.movePointRight(2).intValue();
    }

    private static JSONObject error(String message) {
        JSONObject o = new JSONObject(true);
        o.put("errno", 1);
        o.put("errmsg", message);
        return o;
    }
}
