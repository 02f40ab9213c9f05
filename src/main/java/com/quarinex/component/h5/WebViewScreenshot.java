package com.quarinex.component.h5;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;

/**
 * Draws a whole H5 page, not just the visible part, into a bitmap. The page fragment keeps scale
 * up to date from the WebView's zoom.
 */
public class WebViewScreenshot {

    /**
     * The WebView's current zoom: page content height times scale is the drawn height.
     */
    public static float scale = 1f;

    /**
     * Null when the WebView is missing or has no size yet.
     */
    public static Bitmap capture(WebView webView, float scale) {
        if (webView == null) {
            return null;
        }
        int width = webView.getWidth();
        int height = (int) (webView.getContentHeight() * scale);
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        webView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
