/*
 * Hosts a bank payment page in a WebView and reports the outcome through EventBus, then finishes.
 * The page reaches an outcome in three ways: a known return URL or a new intent with a non-empty
 * CCBPARAM extra posts PayResultEvent(0), and the cancel button or cancel paths post
 * PayResultEvent(2). loadUrl renders the given string as HTML and attaches a JavaScript bridge
 * named localjs. A back press asks the page to run informMerchant, or else the bridge's cancelPay,
 * which either steps the WebView back or cancels, using the canGoBack value captured at that back
 * press.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.event.PayResultEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;

public class CCBActivity extends KidH5Activity{

    private static final String JS_INTERFACE_NAME = "localjs";
    /**
     * Snapshot of the WebView's canGoBack taken in onBackPressed and read later by cancelPay; it
     * stays false until the first back press.
     */
    private boolean webCanGoBack = false;
    private static final int MSG_GO_BACK = 0;
    /**
     * The context is cast to Activity so the result can come back under request code 35; a
     * non-Activity context throws ClassCastException.
     */
    public static void start(Context context, String url){
        Intent intent = new Intent(context,CCBActivity.class);
        RouterParams routerBundle = new RouterParams();
        routerBundle.setUrl(url);
        intent.putExtras(routerBundle.toBundle());
        ((Activity)context).startActivityForResult(intent, 35);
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A null intent or a missing or empty CCBPARAM both end as PayResultEvent(2).
        String payResult = intent != null ? intent.getStringExtra("CCBPARAM") : "";
        EventBus.post(TextUtils.isEmpty(payResult) ? new PayResultEvent(2):new PayResultEvent(0));
        finish();
    }

    @Override
    public boolean loadUrl(WebView webview, String url) {
        if(webview == null || TextUtils.isEmpty(url)){
            return false;
        }
        // With a null base URL, the url argument is treated as the HTML document itself, not as an
        // address.
        webview.loadDataWithBaseURL(null,url,"text/html", "utf-8",null);
        webview.addJavascriptInterface(new PayJsBridge(),JS_INTERFACE_NAME);
        return super.loadUrl(webview, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("mbspay:")) {// hand mbspay: links to the banking app when it is installed
            PackageManager packageMng = getPackageManager();
            // This intent only checks that the banking app is installed; a separate ACTION_VIEW
            // intent for the mbspay URL is what gets started.
            Intent intent = packageMng.getLaunchIntentForPackage("com.chinamworld.main");
            if (intent != null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
            // Returning true whether or not the app is installed keeps the WebView from trying to
            // load the mbspay scheme.
            return true;
        }
        if(isReturnUrl(url, "paytest.shop.example", "/dev.unipay_return.php") || isReturnUrl(url, "pay.shop.example", "/unipay_return.php")){
            EventBus.post(new PayResultEvent(0));
            finish();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Scheme and host are compared case-insensitively and the path prefix case-sensitively; a URL
     * without a host fails, because equalsIgnoreCase(null) is false.
     */
    private static boolean isReturnUrl(String url, String host, String pathPrefix) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String path = uri.getPath();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host.equalsIgnoreCase(uri.getHost())
                && path != null && path.startsWith(pathPrefix);
    }

    @Override
    public void enableShare(boolean sharePathAfterWebInited) {
        // Sharing is forced off whatever the caller asks.
        super.enableShare(false);
    }

    @Override
    public void onBackPressed() {
        if(getWebview() != null) {
            // canGoBack is read here, on the UI thread, so that cancelPay can decide later without
            // calling the WebView. super is never called, so the back press alone does not close
            // the screen.
            webCanGoBack = getWebview().canGoBack();
            getWebview().loadUrl("javascript:if(typeof(informMerchant)!='undefined'){informMerchant()}else{window.localjs.cancelPay()}");
        }
    }

    @Override
    public void onClick(View v) {
        // The cancel button reports PayResultEvent(2) at once without consulting the page.
        if(v.getId() == R.id.iv_h5_cancel){
            EventBus.post(new PayResultEvent(2));
            finish();
        }else{
            super.onClick(v);
        }
    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The null check keeps a late message from acting on a WebView that is already gone.
            if(msg.what == MSG_GO_BACK && getWebview() != null){
               getWebview().goBack();
            }
        }
    };


    private  class PayJsBridge{
        @JavascriptInterface
        public void cancelPay(){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // If the page had history at the last back press, it goes back one step
                    // through the handler; otherwise the payment is reported as cancelled and the
                    // screen closes.
                    if(webCanGoBack){
                        handler.sendEmptyMessage(MSG_GO_BACK);
                    }else{
                        EventBus.post(new PayResultEvent(2));
                        finish();
                    }
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending go-back messages are dropped so that none runs after the activity is destroyed.
        if(handler != null) {
            handler.removeMessages(MSG_GO_BACK);
        }
    }
}
