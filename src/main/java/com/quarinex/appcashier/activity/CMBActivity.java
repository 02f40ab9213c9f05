/*
 * Shows a bank payment page in a WebView, where CMBKeyboardFunc gets a chance at each URL, and
 * returns the outcome to the caller with setResult. The result is always RESULT_OK with a
 * pay_result extra of success or cancel. Success is recognised when the page navigates to a
 * /success/ path on one of two cashier hosts, or when the current URL contains MB_EUserP_PayOK as
 * the user backs out or taps cancel. Unlike the other H5 screens, loadUrl never calls super and
 * only renders the string as HTML.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import cmb.pb.util.CMBKeyboardFunc;

import com.quarinex.appcashier.R;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;

public class CMBActivity extends KidH5Activity {

    private static final int REQUEST_CODE = 33;
    private CMBKeyboardFunc keyboard;
    public static void start(Context context, String url){
        Intent intent = new Intent(context,CMBActivity.class);
        RouterParams routerBundle = new RouterParams();
        routerBundle.setUrl(url);
        intent.putExtras(routerBundle.toBundle());
        ((Activity)context).startActivityForResult(intent, REQUEST_CODE);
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
    public boolean blockInvokeWebviewMethod() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keyboard is set here and set to null in onDestroy; a URL callback outside that window
        // throws inside the try and falls through to return false.
        keyboard = new CMBKeyboardFunc(this);
    }

    @Override
    public boolean loadUrl(WebView webview, String url) {
        if(webview == null || TextUtils.isEmpty(url)){
            return false;
        }
        webview.loadDataWithBaseURL(null,url,"text/html", "utf-8",null);
        // Returning true without calling super keeps the base class from loading the string again.
        return true;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_h5_cancel){
            finishWithPayResult();
        }else{
            super.onClick(v);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Return URLs are checked before the keyboard helper, so a success page closes the screen
        // before anything else handles it.
        if(isReturnUrl(url, "cashier.mall.example", "/success/") || isReturnUrl(url, "cashier.shop.example", "/success/")){
            Intent intent = new Intent();
            intent.putExtra("pay_result","success");
            setResult(Activity.RESULT_OK,intent);
            finish();
            return true;
        }
        try {
            // The keyboard helper goes first and the base class only if it declines; any exception
            // from either makes the WebView load the URL normally.
            if (keyboard.HandleUrlCall(view, url) ||  super.shouldOverrideUrlLoading(view,url)) {
                return true;
            }
        }catch (Exception e){
            return false;
        }
        return false;
    }

    @Override
    public void enableShare(boolean sharePathAfterWebInited) {
        super.enableShare(false);
    }

    @Override
    public void onBackPressed() {
        String url = getCurrentUrl();
        // The pay-ok marker is checked before history, so a finished payment is reported as
        // success rather than stepped back through.
        if (url!=null && url.contains("MB_EUserP_PayOK")){
            Intent intent = new Intent();
            intent.putExtra("pay_result","success");
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else {
            WebView webView = getWebview();
            if (webView!=null && webView.canGoBack()){
                webView.goBack();
            }else {
                // Cancel is still returned as RESULT_OK, so callers must read the pay_result extra
                // to tell the outcomes apart.
                Intent intent = new Intent();
                intent.putExtra("pay_result","cancel");
                setResult(Activity.RESULT_OK,intent);
                finish();

            }
        }
    }

    private static boolean isReturnUrl(String url, String host, String pathPrefix) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String path = uri.getPath();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host.equalsIgnoreCase(uri.getHost())
                && path != null && path.startsWith(pathPrefix);
    }

    /**
     * Makes the same success-or-cancel choice as onBackPressed but closes at once, without
     * stepping back through history.
     */
    private void finishWithPayResult() {
        String url = getCurrentUrl();
        Intent intent = new Intent();
        if (url!=null && url.contains("MB_EUserP_PayOK")){
            intent.putExtra("pay_result","success");
        }else {
            intent.putExtra("pay_result","cancel");
        }
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        keyboard = null;
    }
}
