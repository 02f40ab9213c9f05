/*
 * Hosts a cashier web page that reports back through a JavaScript bridge named localjs, and
 * returns RESULT_OK with a pay_result extra of success, bind, walletOpen or cancel to the activity
 * that started it with request code 32. Each bridge call reposts its work through a Handler before
 * it sets the result or finishes. A successful bind sets bound, and while it is set, backing out
 * does not replace the bind result with cancel.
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

public class CashH5Activity extends KidH5Activity {
    private static final String JS_INTERFACE_NAME = "localjs";
    /**
     * Written only by cashierBind and read only by finishWithCancel.
     */
    private boolean bound;

    public static void start(Context context,String url){
        Intent intent = new Intent(context,CashH5Activity.class);
        RouterParams routerBundle = new RouterParams();
        routerBundle.setUrl(url);
        intent.putExtras(routerBundle.toBundle());
        ((Activity)context).startActivityForResult(intent, 32);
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
    public boolean loadUrl(WebView webview, String url) {
        if(webview == null || TextUtils.isEmpty(url)){
            return false;
        }
        // The bridge is attached before the base class loads the page, so the page can find
        // localjs.
        webview.addJavascriptInterface(new CashierJsBridge(),JS_INTERFACE_NAME);
        return super.loadUrl(webview, url);
    }

    @Override
    public void enableShare(boolean sharePathAfterWebInited) {
        super.enableShare(false);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes only from the first page or when there is
        // no WebView.
        if(getWebview() != null){
            if(getWebview().canGoBack()){
                getWebview().goBack();
            }else {
                finishWithCancel();
            }
        }else{
            finishWithCancel();
        }
    }

    /**
     * 绑定后不设置cancel状态
     */
    private void finishWithCancel() {
        // Example: cashierBind(1) followed by a back press at the first page leaves bind as the
        // result; with no bind, cancel replaces any earlier result.
        if(!bound) {
            Intent intent = new Intent();
            intent.putExtra("pay_result", "cancel");
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    private class CashierJsBridge {
        @JavascriptInterface
        public void cashierPay(final int status){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Only status 1 counts; any other value is ignored and the page stays open.
                    if(status == 1){
                        Intent intent = new Intent();
                        intent.putExtra("pay_result","success");
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void cashierBind(final int status){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // A bind does not close the screen. A later cashierBind with another status
                    // clears bound but keeps the bind result, which a following back press then
                    // overwrites with cancel.
                    if(status == 1){
                        Intent intent = new Intent();
                        intent.putExtra("pay_result","bind");
                        setResult(Activity.RESULT_OK,intent);
                        bound = true;
                    }else{
                        bound = false;
                    }
                }
            });
        }

        @JavascriptInterface
        public void gotoCashier() {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Opening the wallet closes the screen regardless of bound and replaces any
                    // earlier result.
                    Intent intent = new Intent();
                    intent.putExtra("pay_result","walletOpen");
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            });
        }
    }

}
