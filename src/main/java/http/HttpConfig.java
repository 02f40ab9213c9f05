/*
 * Network settings held in one mutable object that the Builder writes into directly. build returns
 * that same object, so setter calls after build still change the config already handed out.
 * requestHeaders builds a fresh map on every call from the optional header and cookie generators.
 */
package http;

import android.content.Context;

import com.quarinex.component.function.net.NetConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Network settings handed to AppHolder at start. BaseApiClient and ServiceFactory take the
 * context and every request's headers and cookies from it.
 */
public class HttpConfig {

    private final Context context;
    private NetConfig.HeaderGenerator headerGenerator;
    private NetConfig.CookieGenerator cookieGenerator;
    private String appCode;
    private boolean debug;
    private int environment;
    private String versionName;

    private HttpConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Headers for a request with these params: the generated headers plus a "Cookie" header
     * ("k=v; k2=v2") of the generated cookies.
     */
    public Map<String, String> requestHeaders(Map<String, String> params) {
        // A new map on every call, so callers may change it freely. With no generators it comes
        // back empty, never null.
        Map<String, String> headers = new HashMap<>();
        if (headerGenerator != null) {
            Map<String, String> extra = headerGenerator.generateHeaders(params);
            // A generator that returns null adds nothing.
            if (extra != null) {
                headers.putAll(extra);
            }
        }
        // Example: cookies {a=1, b=null} become "a=1; b=", in the order the generator's map
        // iterates.
        Map<String, String> cookies = cookieGenerator == null ? null : cookieGenerator.generateCookies(params);
        if (cookies != null && !cookies.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : cookies.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("; ");
                }
                sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
            }
            // Replaces any "Cookie" header the header generator already produced.
            headers.put("Cookie", sb.toString());
        }
        return headers;
    }

    public static class Builder {

        /**
         * The builder holds the config itself, not a copy of it.
         */
        private final HttpConfig config;

        public Builder(Context context) {
            config = new HttpConfig(context);
        }

        public Builder setHeaderGenerator(NetConfig.HeaderGenerator headerGenerator) {
            config.headerGenerator = headerGenerator;
            return this;
        }

        public Builder setCookieGenerator(NetConfig.CookieGenerator cookieGenerator) {
            config.cookieGenerator = cookieGenerator;
            return this;
        }

        public Builder setAppCode(String appCode) {
            config.appCode = appCode;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setEnvironment(int environment) {
            config.environment = environment;
            return this;
        }

        public Builder setVersionName(String versionName) {
            config.versionName = versionName;
            return this;
        }

        public HttpConfig build() {
            // Returns the same instance every time it is called.
            return config;
        }
    }
}
