/*
 * Answers the app's catalog requests from the in-memory ShopData. register binds each path to a
 * handler that reads the Call's parameters, filters ShopData lists and builds field-ordered JSON
 * answers. The search handlers take their query as a JSON string in the wd or str parameter and
 * page by start and rows, with 10 rows when rows is absent. Comments page by page and size. Prices
 * are turned from yuan to rounded fen. Follows sit in a static per-uid map that lives in memory
 * for the whole process and is shared by every call. They can be read or changed only after
 * data.isSession accepts the uid and skey.
 */
package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Catalog part: categories, search, product detail, comments and follows.
 * <ul>
 *   <li>/cms/publish/998/category.json                 category tabs (NavNewMainBean)</li>
 *   <li>/category2/category/GetSearchNavDetail          sub-categories of navid (NavNodeBean)</li>
 *   <li>/ase/ase-web/product/queryProductIndexAndPm.do  products by keyword, category, sort, page (SearchResponseBean)</li>
 *   <li>/ase/ase-web/main/queryProductConsultantStoreAndPm.do  products and stores in one answer (SearchCompositeBean)</li>
 *   <li>/ase/ase-web/amsArt/queryHighlightArts.do       articles by keyword, a page (start, rows) (SearchDocumentResponseBean)</li>
 *   <li>/ase/ase-web/store/queryStoreIndex.do           stores by keyword, a page (start, rows) (SearchShopResponseBean)</li>
 *   <li>/cms/publish/998/hot-default-key.json           hot and default keywords (CMSHotDefaultKeyBean)</li>
 *   <li>/item/item/getskuinfobyskuid                    one sku in a store (ProductDetails)</li>
 *   <li>/cmt/v1/b2c/comment/search/object               comments of a sku, paged (ProductCommentResponse)</li>
 *   <li>/cms/publish/998/scan-buy-info.json, productDetailActivity.json  the detail page's FAQ and ad
 *       (data.json product_faq, product_ads)</li>
 *   <li>/attention/attention/CheckAttentionList, SetAttention, DeleteAttention  follows per user</li>
 * </ul>
 * Prices in data.json are yuan; the app reads fen.
 */
final class CatalogEndpoints {

    /** uid -> followed sku ids. */
    private static final Map<String, Set<String>> FOLLOWS = new HashMap<>();

    private CatalogEndpoints() {
    }

    static void register(StandInServer server, ShopData data) {
        server.on("/cms/publish/998/category.json", call -> categories(data));
        server.on("/category2/category/GetSearchNavDetail", call -> subCategories(data, call));
        server.on("/ase/ase-web/product/queryProductIndexAndPm.do", call -> searchProducts(data, call));
        server.on("/ase/ase-web/main/queryProductConsultantStoreAndPm.do", call -> searchMixed(data, call));
        server.on("/ase/ase-web/amsArt/queryHighlightArts.do", call -> searchArticles(data, call));
        server.on("/ase/ase-web/store/queryStoreIndex.do", call -> searchStores(data, call));
        server.on("/cms/publish/998/hot-default-key.json", call -> hotKeys(data));
        server.on("/item/item/getskuinfobyskuid", call -> skuInfo(data, call));
        server.on("/cmt/v1/b2c/comment/search/object", call -> comments(data, call));
        server.on("/cms/publish/998/scan-buy-info.json", call -> cms("problems", data.list("product_faq")));
        server.on("/cms/publish/998/productDetailActivity.json", call -> cms("activities", data.list("product_ads")));
        server.on("/attention/attention/CheckAttentionList", call -> follow(data, call, 0));
        server.on("/attention/attention/SetAttention", call -> follow(data, call, 1));
        server.on("/attention/attention/DeleteAttention", call -> follow(data, call, 2));
    }

    private static JSONObject categories(ShopData data) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < data.list("categories").size(); i++) {
            JSONObject c = data.list("categories").getJSONObject(i);
            JSONObject o = new JSONObject(true);
            o.put("title", c.getString("name"));
            o.put("link", "https://api.shop.example?cmd=sxcategorydetail&navid=" + c.getIntValue("id"));
            o.put("icon", c.getString("icon"));
            o.put("titleColor", "#333333");
            list.add(o);
        }
        JSONObject body = new JSONObject(true);
        body.put("list", list);
        JSONObject o = new JSONObject(true);
        o.put("siteId", 998);
        o.put("pageId", 3);
        o.put("data", body);
        o.put("errmsg", new JSONArray());
        return o;
    }

    private static JSONObject subCategories(ShopData data, Call call) {
        int navid = (int) call.number("navid", -1);
        JSONArray nodes = new JSONArray();
        for (int i = 0; i < data.list("sub_categories").size(); i++) {
            JSONObject s = data.list("sub_categories").getJSONObject(i);
            if (s.getIntValue("parent") == navid) {
                JSONObject n = new JSONObject(true);
                n.put("id", String.valueOf(s.getIntValue("id")));
                n.put("name", s.getString("name"));
                n.put("imageUrl", "https://api.shop.example/img/sub-" + s.getIntValue("id") + ".png");
                n.put("searchUrl", "https://api.shop.example?searchpath=" + navid + "_" + s.getIntValue("id") + "&cmd=kwsearch");
                nodes.add(n);
            }
        }
        JSONArray subs = new JSONArray();
        if (!nodes.isEmpty()) {
            JSONObject sub = new JSONObject(true);
            sub.put("title", "分类");
            sub.put("nodeList", nodes);
            subs.add(sub);
        }
        JSONObject body = new JSONObject(true);
        body.put("subCategoryList", subs);
        JSONObject o = new JSONObject(true);
        o.put("errcode", 0);
        o.put("errmsg", "");
        o.put("data", body);
        return o;
    }

    /** Whether the sku belongs to a category or sub-category id. */
    private static boolean inCategory(ShopData data, JSONObject p, String id) {
        if (id.equals(p.getString("category_id"))) {
            return true;
        }
        JSONObject sub = data.find("sub_categories", "id", parseInt(id));
        return sub != null && sub.getJSONArray("skus").contains(p.getIntValue("sku_id"));
    }

    private static JSONObject searchProducts(ShopData data, Call call) {
        JSONObject wd = JSON.parseObject(call.param("wd") == null ? "{}" : call.param("wd"));
        String key = wd.getString("keyStr");
        String store = wd.getString("storeId");
        // each entry must hold (a category path: "10", "1001"); inside one entry "a:b" means a or b
        JSONArray cats = wd.getJSONArray("categoryIds");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < data.list("products").size(); i++) {
            JSONObject p = data.list("products").getJSONObject(i);
            if (!empty(key) && !p.getString("name").contains(key.trim())) {
                continue;
            }
            boolean hit = true;
            for (int c = 0; cats != null && c < cats.size(); c++) {
                boolean any = false;
                for (String id : cats.getString(c).split(":")) {
                    any |= !id.trim().isEmpty() && inCategory(data, p, id.trim());
                }
                hit &= any;
            }
            if (!hit) {
                continue;
            }
            found.add(p);
        }
        JSONArray sorts = wd.getJSONArray("sortInfos");
        if (sorts != null && !sorts.isEmpty()) {
            JSONObject sort = sorts.getJSONObject(0);
            Comparator<JSONObject> by = "areaPriceSort".equals(sort.getString("sortField"))
                    ? Comparator.comparingDouble(p -> p.getDoubleValue("price"))
                    : Comparator.comparingInt(p -> data.obj("sales").getIntValue(p.getString("sku_id")));
            boolean desc = "areaPriceSort".equals(sort.getString("sortField")) ? sort.getBooleanValue("flag") : true;
            found.sort(desc ? by.reversed() : by);
        }
        int start = Math.max(0, wd.getIntValue("start"));
        int rows = wd.containsKey("rows") ? wd.getIntValue("rows") : 10;
        JSONArray page = new JSONArray();
        for (int i = start; i < found.size() && i < start + rows; i++) {
            page.add(productRow(data, found.get(i), store));
        }
        JSONObject products = new JSONObject(true);
        products.put("count", found.size());
        products.put("rows", page);
        JSONObject content = new JSONObject(true);
        content.put("products", products);
        content.put("metaAttrs", new JSONArray());
        return searchAnswer(content);
    }

    private static JSONObject productRow(ShopData data, JSONObject p, String store) {
        int stock = p.getJSONObject("stock").getIntValue(empty(store) ? "" : store);
        JSONObject promotion = new JSONObject(true);
        promotion.put("pmprice", String.valueOf(fen(p.getDoubleValue("price"))));
        JSONObject o = new JSONObject(true);
        o.put("skuId", p.getString("sku_id"));
        o.put("skuTitle", p.getString("name") + " " + p.getString("spec"));
        o.put("skuPicCdnUrl", p.getString("image"));
        o.put("skuCategoryId", p.getString("category_id"));
        o.put("skuReferPrice", String.valueOf(fen(p.getDoubleValue("market_price"))));
        o.put("skuCooperatorId", p.getString("spu_id"));
        o.put("areaSaleCount", String.valueOf(data.obj("sales").getIntValue(p.getString("sku_id"))));
        o.put("itemStock", String.valueOf(stock));
        o.put("hasStock", stock > 0);
        o.put("promotion", promotion);
        o.put("cartNum", 0);
        return o;
    }

    private static JSONObject searchArticles(ShopData data, Call call) {
        JSONObject str = JSON.parseObject(call.param("str") == null ? "{}" : call.param("str"));
        String key = str.getString("keyword");
        JSONArray rows = new JSONArray();
        for (int i = 0; i < data.list("articles").size(); i++) {
            JSONObject a = data.list("articles").getJSONObject(i);
            if (empty(key) || a.getString("title").contains(key.trim()) || a.getString("summary").contains(key.trim())) {
                JSONObject o = new JSONObject(true);
                o.put("id", a.getString("id"));
                o.put("titleText", a.getString("title"));
                o.put("artContent", a.getString("summary"));
                o.put("coverPath", a.getString("image"));
                rows.add(o);
            }
        }
        JSONObject content = new JSONObject(true);
        content.put("count", rows.size());
        // one page from start: the app's article list sends start = (page - 1) * rows, its page from 1
        int start = Math.min(rows.size(), Math.max(0, str.getIntValue("start")));
        content.put("rows", new JSONArray(rows.subList(start, Math.min(rows.size(), start + (str.containsKey("rows") ? str.getIntValue("rows") : 10)))));
        return searchAnswer(content);
    }

    private static JSONObject searchStores(ShopData data, Call call) {
        JSONObject wd = JSON.parseObject(call.param("wd") == null ? "{}" : call.param("wd"));
        String key = wd.getString("keyStr");
        JSONArray rows = matchStores(data, key);
        JSONObject content = new JSONObject(true);
        content.put("count", String.valueOf(rows.size()));
        // one page from start: the app's store results send start = (page - 1) * rows, their page from 1
        int start = Math.min(rows.size(), Math.max(0, wd.getIntValue("start")));
        content.put("rows", new JSONArray(rows.subList(start, Math.min(rows.size(), start + (wd.containsKey("rows") ? wd.getIntValue("rows") : 10)))));
        return searchAnswer(content);
    }

    /** Stores whose name or street holds the keyword (all without one), as ShopRow. */
    private static JSONArray matchStores(ShopData data, String key) {
        JSONArray rows = new JSONArray();
        for (int i = 0; i < data.list("stores").size(); i++) {
            JSONObject s = data.list("stores").getJSONObject(i);
            if (empty(key) || s.getString("store_name").contains(key.trim()) || s.getString("address_street").contains(key.trim())) {
                JSONObject o = new JSONObject(true);
                o.put("storeId", s.getString("store_id"));
                o.put("storeCode", s.getString("store_code"));
                o.put("storeName", s.getString("store_name"));
                o.put("address", s.getString("address_street"));
                o.put("city", s.getString("city"));
                o.put("time", s.getString("start_time") + "-" + s.getString("end_time"));
                o.put("photo", "https://api.shop.example/img/store-" + s.getString("store_code") + ".png");
                o.put("newStore", s.getString("new_store"));
                rows.add(o);
            }
        }
        return rows;
    }

    /** The first productNum products and storeNum stores for keyStr, with whether more are left. */
    private static JSONObject searchMixed(ShopData data, Call call) {
        JSONObject wd = JSON.parseObject(call.param("wd") == null ? "{}" : call.param("wd"));
        String key = wd.getString("keyStr");
        int productNum = wd.containsKey("productNum") ? wd.getIntValue("productNum") : 4;
        int storeNum = wd.containsKey("storeNum") ? wd.getIntValue("storeNum") : 2;
        JSONArray products = new JSONArray();
        int found = 0;
        for (int i = 0; i < data.list("products").size(); i++) {
            JSONObject p = data.list("products").getJSONObject(i);
            if (empty(key) || p.getString("name").contains(key.trim())) {
                if (found++ < productNum) {
                    products.add(productRow(data, p, wd.getString("storeId")));
                }
            }
        }
        JSONArray stores = matchStores(data, key);
        JSONObject rows = new JSONObject(true);
        rows.put("hasMoreProductFlag", found > productNum);
        rows.put("hasMoreStoreFlag", stores.size() > storeNum);
        rows.put("hasMoreConsultantFlag", false);
        rows.put("consultantList", new JSONArray());
        rows.put("productList", products);
        rows.put("storeList", new JSONArray(stores.subList(0, Math.min(storeNum, stores.size()))));
        JSONObject content = new JSONObject(true);
        content.put("count", products.size() + Math.min(storeNum, stores.size()));
        content.put("rows", rows);
        return searchAnswer(content);
    }

    private static JSONObject hotKeys(ShopData data) {
        JSONArray hot = new JSONArray();
        for (int i = 0; i < data.list("hot_keys").size(); i++) {
            JSONObject k = new JSONObject(true);
            k.put("name", data.list("hot_keys").getString(i));
            k.put("display", i == 0 ? "1" : "0");
            k.put("hide", "0");
            hot.add(k);
        }
        JSONObject def = new JSONObject(true);
        def.put("name", data.text("default_key"));
        JSONArray defaults = new JSONArray();
        defaults.add(def);
        JSONObject body = new JSONObject(true);
        body.put("defaultKey", defaults);
        body.put("hotKey", hot);
        body.put("channelList", new JSONArray());
        JSONObject o = new JSONObject(true);
        o.put("siteId", 998);
        o.put("data", body);
        return o;
    }

    /** The sku in the store (entityid, else the entityid cookie) and that store's name: price, stock, the limit, pictures, detail and the other skus of its spu. */
    private static JSONObject skuInfo(ShopData data, Call call) {
        JSONObject p = data.find("products", "sku_id", parseInt(call.param("skuid")));
        JSONObject o = new JSONObject(true);
        if (p == null) {
            o.put("code", 404);
            o.put("msg", "商品不存在");
            return o;
        }
        String store = empty(call.param("entityid")) ? call.cookie("entityid") : call.param("entityid");
        int stock = p.getJSONObject("stock").getIntValue(empty(store) ? "" : store);
        JSONObject shop = data.find("stores", "store_code", store);
        JSONArray related = new JSONArray();
        for (int i = 0; i < data.list("products").size(); i++) {
            JSONObject q = data.list("products").getJSONObject(i);
            if (q.getIntValue("spu_id") == p.getIntValue("spu_id")) {
                JSONObject r = new JSONObject(true);
                r.put("skuid", q.getString("sku_id"));
                r.put("categoryid", q.getString("category_id"));
                r.put("skusaleattrtext", q.getString("spec"));
                related.add(r);
            }
        }
        // the skus of one spu are told apart by their spec: one option each
        for (int i = 0; related.size() > 1 && i < related.size(); i++) {
            JSONObject attr = new JSONObject(true);
            attr.put("attrtext", "规格");
            attr.put("optionindex", String.valueOf(i));
            attr.put("optiontext", related.getJSONObject(i).getString("skusaleattrtext"));
            related.getJSONObject(i).put("attrlist", new JSONArray(java.util.Collections.singletonList(attr)));
        }
        JSONArray pics = new JSONArray();
        JSONObject pic = new JSONObject(true);
        pic.put("url", p.getString("image"));
        pics.add(pic);
        JSONArray detail = new JSONArray();
        JSONObject d = new JSONObject(true);
        d.put("detailchannel", 1);
        d.put("detailinfo", "<p>" + p.getString("name") + "</p><img src=\"" + p.getString("image") + "\"/>");
        detail.add(d);
        o.put("code", 0);
        o.put("msg", "ok");
        o.put("bt_state", stock > 0 ? 1 : 0);
        o.put("skuid", p.getString("sku_id"));
        o.put("skutitle", p.getString("name") + " " + p.getString("spec"));
        o.put("pic_url", p.getString("image"));
        o.put("price", fen(p.getDoubleValue("price")));
        o.put("stock_num", stock);
        o.put("buy_max", Math.min(stock, 20));
        o.put("skuunit", "份");
        o.put("related_skulist", related);
        o.put("pic_list", pics);
        o.put("detail_list", detail);
        o.put("promotion_text", "");
        o.put("rel_store_name", shop == null ? "" : shop.getString("store_name"));
        return o;
    }

    /** Comments of object_id, by each sort_FIELD=asc|desc asked (sort_score desc), else newest first; page (from 1) of size. */
    private static JSONObject comments(ShopData data, Call call) {
        String sku = call.param("object_id");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < data.list("comments").size(); i++) {
            JSONObject c = data.list("comments").getJSONObject(i);
            if (c.getString("sku_id").equals(sku)) {
                found.add(c);
            }
        }
        Comparator<JSONObject> newest = Comparator.comparingLong((JSONObject c) -> c.getLongValue("created_at")).reversed();
        Comparator<JSONObject> asked = null;
        for (Map.Entry<String, String> e : call.params.entrySet()) {
            String field = e.getKey().startsWith("sort_") ? e.getKey().substring(5) : "";
            if (!found.isEmpty() && found.get(0).containsKey(field)) {
                Comparator<JSONObject> one = Comparator.comparingDouble(c -> c.getDoubleValue(field));
                one = "desc".equalsIgnoreCase(e.getValue()) ? one.reversed() : one;
                asked = asked == null ? one : asked.thenComparing(one);
            }
        }
        found.sort(asked == null ? newest : asked.thenComparing(newest));
        int size = (int) call.number("size", 10);
        int page = Math.max(1, (int) call.number("page", 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) {
            JSONObject c = found.get(i);
            JSONObject user = new JSONObject(true);
            JSONObject u = data.find("users", "uid", c.getIntValue("uid"));
            user.put("uid", c.getString("uid"));
            user.put("nickname", u == null ? "" : u.getString("nickname"));
            user.put("photo", u == null ? "" : u.getString("avatar"));
            JSONObject o = new JSONObject(true);
            o.put("id", c.getString("id"));
            o.put("uid", c.getString("uid"));
            o.put("content", c.getString("content"));
            o.put("score", c.getIntValue("score"));
            o.put("created_at", c.getLongValue("created_at"));
            o.put("user", user);
            list.add(o);
        }
        JSONObject body = new JSONObject(true);
        body.put("count", found.size());
        body.put("list", list);
        JSONObject o = new JSONObject(true);
        o.put("errno", 0);
        o.put("errmsg", "");
        o.put("data", body);
        return o;
    }

    /** 0 checks, 1 follows, 2 unfollows item for the signed-in uid; a dead session answers 1024. */
    private static JSONObject follow(ShopData data, Call call, int action) {
        String uid = call.param("uid");
        JSONObject o = new JSONObject(true);
        if (!data.isSession(uid, call.param("skey"))) {
            o.put("errno", 1024);
            o.put("errmsg", "登录已失效，请重新登录");
            return o;
        }
        String item = call.param("item");
        Set<String> mine = FOLLOWS.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        JSONArray skus = new JSONArray();
        if (action == 1) {
            mine.add(item);
        } else if (action == 2) {
            mine.remove(item);
        } else if (mine.contains(item)) {
            skus.add(item);
        }
        JSONObject body = new JSONObject(true);
        body.put("skus", skus);
        o.put("errno", 0);
        o.put("errmsg", action == 1 ? "关注成功" : action == 2 ? "已取消关注" : "");
        o.put("data", body);
        return o;
    }

    /** A CMS file whose data holds one list. */
    private static JSONObject cms(String name, JSONArray list) {
        JSONObject body = new JSONObject(true);
        body.put(name, list);
        JSONObject o = new JSONObject(true);
        o.put("siteId", 998);
        o.put("data", body);
        o.put("errmsg", new JSONArray());
        return o;
    }

    /** The search envelope (FLSearchBaseBean: errorCode "0"). */
    private static JSONObject searchAnswer(JSONObject content) {
        JSONObject o = new JSONObject(true);
        o.put("errorCode", "0");
        o.put("success", true);
        o.put("content", content);
        return o;
    }

    private static int fen(double yuan) {
        return (int) Math.round(yuan * 100);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
