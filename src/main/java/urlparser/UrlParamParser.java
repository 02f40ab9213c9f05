package urlparser;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the query parameters of a link.
 */
public class UrlParamParser {

    private UrlParamParser() {
    }

    /**
     * The query parameters (first value of each name), decoded; null for a null or opaque uri
     * (e.g. "mailto:x").
     */
    public static Map<String, String> parse(Uri uri) {
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
