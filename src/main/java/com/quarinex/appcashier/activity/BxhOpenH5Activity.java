/*
 * Opens a web page inside the shared H5 activity and returns a payment result to the activity that
 * started it. start launches it for a result with request code 60. Each loadUrl call registers a
 * script bridge named "localjs" before loading. When the page calls gotoCashier, the activity sets
 * RESULT_OK with "pay_result" = "success" and finishes. Back steps through the web history first
 * and closes only when there is none; sharing and pull-to-refresh are turned off and swipe-back is
 * on.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;

public class BxhOpenH5Activity extends KidH5Activity {

    private static final String jsInterfaceName = "localjs";

    /**
     * A null context is ignored; any other context must be an Activity, because the cast is needed
     * to call startActivityForResult.
     */
    public static void start(Context context, String nativeUrl) {
        if (context == null ) {
            return;
        }
        Intent intent = new Intent(context, BxhOpenH5Activity.class);
        RouterParams params = new RouterParams();
        params.setUrl(nativeUrl);
        intent.putExtras(params.toBundle());
        ((Activity)context).startActivityForResult(intent, 60);
    }

    @Override
    public boolean loadUrl(WebView webView, String url) {

        if (webView == null || TextUtils.isEmpty(url)){
            return false;
        }

        // The bridge is added before super.loadUrl so that the page's scripts can already reach it
        // while it loads.
        webView.addJavascriptInterface(new BxhJsInterface(), jsInterfaceName);
        return super.loadUrl(webView, url);
    }

    @Override
    public void enableShare(boolean enableShare) {
        // Ignores the argument and always passes false, so no caller can turn sharing on for this
        // page.
        super.enableShare(false);
    }

    @Override
    public void onBackPressed() {
        if (getWebview() != null){
            // For example, after the user follows two links inside the page, two presses go back
            // through them and a third press closes the activity.
            if (getWebview().canGoBack()){
                getWebview().goBack();
            } else {
                closePage();
            }
        } else {
            closePage();
        }

    }

    private void closePage(){
        finish();
    }

    private class BxhJsInterface {

        // Called by the page's script; returns a success result to the caller and closes the page
        @JavascriptInterface
        public void gotoCashier() {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The caller's onActivityResult sees request code 60, RESULT_OK and the extra
                    // "pay_result" = "success".
                    Intent data = new Intent();
                    data.putExtra("pay_result", "success");
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            });
        }

    }

    @Override
    public boolean enableRefresh(String url) {
        return false;
    }

    @Override
    protected boolean supportSwipeback() {
        return true;
    }
}
