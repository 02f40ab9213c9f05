package com.quarinex.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * The H5 container's WebView. It tells its listener once per page when the page has loaded
 * completely and drawn (the H5 fragment then lets network images load).
 */
public class WebView extends android.webkit.WebView {

    public interface OnLoadCompleteListener {
        void onLoadComplete(WebView mainWebView);
    }

    private OnLoadCompleteListener loadCompleteListener;
    /** The page the listener was last told about. */
    private String completedUrl;

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoadCompleteListener(OnLoadCompleteListener listener) {
        this.loadCompleteListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String url = getUrl();
        if (loadCompleteListener != null && getProgress() == 100 && !TextUtils.isEmpty(url)
                && !url.equals(completedUrl)) {
            completedUrl = url;
            loadCompleteListener.onLoadComplete(this);
        }
    }

    @Override
    public void reload() {
        completedUrl = null;
        super.reload();
    }
}
