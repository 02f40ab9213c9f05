package com.quarinex.component.function.net;

import java.util.Map;

/**
 * What the app supplies to every API request: extra headers and the cookies, both built from
 * the request's parameters.
 */
public final class NetConfig {

    private NetConfig() {
    }

    public interface HeaderGenerator {
        Map<String, String> generateHeaders(Map<String, String> params);
    }

    public interface CookieGenerator {
        Map<String, String> generateCookies(Map<String, String> params);
    }
}
