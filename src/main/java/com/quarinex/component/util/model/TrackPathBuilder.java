/*
 * Splits a track path into a base and an insertion-ordered map of query parameters, lets callers
 * set int parameters, and joins the two back in toString. The constructor picks where the query
 * starts: after the first '?', at the start of the string when there is no '?' but an '=' appears,
 * and nowhere otherwise.
 */
package com.quarinex.component.util.model;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds or replaces "key=value" parameters of a track path such as "http://h/p?a=1&b=2" or "a=1&b=2";
 * toString gives the path back with the parameters in their first-seen order.
 */
public class TrackPathBuilder {

    private final String base;
    private final Map<String, String> params = new LinkedHashMap<>();

    public TrackPathBuilder(String url) {
        // A null url is treated as empty, giving an empty base and no parameters.
        String path = url == null ? "" : url;
        String query;
        int index = path.indexOf('?');
        if (index >= 0) {
            base = path.substring(0, index);
            query = path.substring(index + 1);
        } else if (path.contains("=")) {
            base = "";
            query = path;
        } else {
            base = path;
            query = "";
        }
        // Empty pairs are skipped, so "a=1&&b" gives a=1 and b="" in that order. A repeated key
        // keeps its first position but takes the last value, because the LinkedHashMap keeps
        // insertion order on re-put.
        for (String pair : query.split("&")) {
            if (TextUtils.isEmpty(pair)) {
                continue;
            }
            // The split is at the first '=', so "k=a=b" yields the key k with the value "a=b".
            int eq = pair.indexOf('=');
            if (eq >= 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            } else {
                params.put(pair, "");
            }
        }
    }

    /**
     * An existing key keeps its place and gets the new value; a new key is appended last.
     */
    public void put(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(base);
        // The '?' is written only when there is a base, so "?a=1" comes back as "a=1".
        if (!params.isEmpty() && base.length() > 0) {
            sb.append('?');
        }
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!first) {
                sb.append('&');
            }
            first = false;
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
