package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in's data, held in memory: the sections of data.json (stores, cities, categories,
 * products, users, app settings) as loaded, changed in place by the calls, plus the sign-in
 * sessions and the carts, which start empty. The server lets one call at a time touch it.
 */
public final class ShopData {

    private final JSONObject seed;
    /** skey -> uid of a signed-in user (the sign-in calls add them). */
    private final Map<String, String> sessions = new HashMap<>();
    /** uid -> store code -> cart lines ({"sku_id", "num", "selected"}). */
    private final Map<String, Map<String, JSONArray>> carts = new HashMap<>();

    private ShopData(JSONObject seed) {
        this.seed = seed;
    }

    static ShopData load(String file) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        return new ShopData(JSON.parseObject(text, Feature.OrderedField));
    }

    /** A section of data.json that is an object (e.g. "version", "interface"). */
    public JSONObject obj(String section) {
        return seed.getJSONObject(section);
    }

    /** A section of data.json that is a list (e.g. "stores", "cities", "tabs"). */
    public JSONArray list(String section) {
        return seed.getJSONArray(section);
    }

    /** A section of data.json that is a plain value (e.g. "home_type"). */
    public String text(String section) {
        return seed.getString(section);
    }

    /** The entry of a list section whose field equals value (compared as text), or null. */
    public JSONObject find(String section, String field, Object value) {
        for (int i = 0; i < list(section).size(); i++) {
            JSONObject o = list(section).getJSONObject(i);
            if (value != null && String.valueOf(value).equals(o.getString(field))) {
                return o;
            }
        }
        return null;
    }

    /** Whether skey is a live session of uid. */
    public boolean isSession(String uid, String skey) {
        return uid != null && skey != null && uid.equals(sessions.get(skey));
    }

    /** All the user's carts: store code -> lines. */
    public Map<String, JSONArray> carts(String uid) {
        return carts.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }
}
