package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the stand-in: method, path (the part after the host), its parameters (query
 * string, then a form or JSON body; a later value replaces an earlier one of the same name), and the
 * status and content type of the answer.
 */
public final class Call {
    public final String method;
    public final String path;
    public final String body;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The request's cookies (the app sends uid, skey and entityid, its chosen store, with every call). */
    private final Map<String, String> cookies = new LinkedHashMap<>();
    public int status = 200;
    public String contentType = "application/json; charset=utf-8";

    Call(HttpExchange ex) throws IOException {
        this.method = ex.getRequestMethod();
        this.path = ex.getRequestURI().getPath();
        parseForm(ex.getRequestURI().getRawQuery());
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        for (String pair : cookie == null ? new String[0] : cookie.split(";\\s*")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                cookies.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        this.body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String trimmed = body.trim();
        if (trimmed.startsWith("{") && (type == null || type.contains("json") || type.contains("text"))) {
            JSONObject json;
            try {
                json = JSON.parseObject(trimmed);
            } catch (RuntimeException e) {
                json = new JSONObject(); // not JSON after all: the body stays in body only
            }
            for (Map.Entry<String, Object> e : json.entrySet()) {
                params.put(e.getKey(), e.getValue() == null ? null
                        : e.getValue() instanceof String ? (String) e.getValue() : JSON.toJSONString(e.getValue()));
            }
        } else if (!trimmed.isEmpty() && (type == null || type.contains("x-www-form-urlencoded"))) {
            parseForm(trimmed);
        }
    }

    /** The parameter's value, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** The cookie's value, or null. */
    public String cookie(String name) {
        return cookies.get(name);
    }

    /** The first of the names that is present with a non-empty value, or null. */
    public String firstParam(String... names) {
        for (String name : names) {
            String v = params.get(name);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    /** The parameter as a number, or def when it is absent, empty or not a number. */
    public double number(String name, double def) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private void parseForm(String raw) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(name, value);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
