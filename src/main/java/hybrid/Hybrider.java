package hybrid;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Answers H5 page requests from an offline cache (KWHybrider); null lets the WebView load the url.
 */
public interface Hybrider {

    WebResourceResponse shouldInterceptRequest(WebView view, String url);
}
