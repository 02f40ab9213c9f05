/*
 * Shows a bank payment form inside the shared H5 screen and reports the outcome to the caller
 * through the activity result. start opens the screen for result with request code 30 and passes
 * the form content where a URL normally goes. loadUrl renders that content as HTML, and
 * shouldOverrideUrlLoading watches each navigation for the success address. The cancel button, and
 * back once the web history is used up, report cancel. Every result set here is RESULT_OK, with
 * the outcome in the pay_result extra.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.quarinex.appcashier.R;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;

/**
 * SPD Bank (浦发, pay types 30/31) H5 payment: shows the bank's pay form and answers the paying
 * screen with "pay_result" success when the bank returns to the cashier's success page, cancel
 * when the user leaves.
 */
public class PufaActivity extends KidH5Activity {

    private static final int REQUEST_CODE = 30;

    /**
     * The context must be an Activity, because the result needs startActivityForResult; any other
     * Context fails the cast with ClassCastException.
     */
    public static void start(Context context, String content) {
        Intent intent = new Intent(context, PufaActivity.class);
        intent.putExtras(new RouterParams().setUrl(content).build());
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected boolean supportSwipeback() {
        return true;
    }

    @Override
    public boolean enableRefresh(String url) {
        return false;
    }

    @Override
    public void enableShare(boolean enable) {
        super.enableShare(false);
    }

    /**
     * The content is the bank's HTML form, not an address.
     */
    @Override
    public boolean loadUrl(WebView webview, String content) {
        if (webview == null || TextUtils.isEmpty(content)) {
            return false;
        }
        // No base URL is given, so the page comes from the string itself and is not fetched.
        webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (isSuccessUrl(url)) {
            finishWithResult("success");
            // Returning true stops the WebView from loading the success page.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    private static boolean isSuccessUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        // On that host, a path of /success/42 matches, while /successful does not, because the
        // path must start with "/success/". Scheme and host ignore case.
        return ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                && "cashier.shop.example".equalsIgnoreCase(uri.getHost())
                && path != null && path.startsWith("/success/");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_h5_cancel) {
            finishWithResult("cancel");
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        WebView webView = getWebview();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finishWithResult("cancel");
        }
    }

    private void finishWithResult(String result) {
        Intent intent = new Intent();
        intent.putExtra("pay_result", result);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
