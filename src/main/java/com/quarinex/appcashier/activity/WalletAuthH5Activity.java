/*
 * Hosts a wallet settings web page in the shared H5 screen and lets the page's script close it
 * with a result. start opens the screen for result with request code 0. loadUrl registers a
 * JavaScript bridge named localjs before loading, and a call to refreshCashier on that bridge sets
 * pay_result to paySetting and finishes. The cancel button, and back past the web history, finish
 * without setting a result, so the caller then sees RESULT_CANCELED.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quarinex.appcashier.R;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;

public class WalletAuthH5Activity extends KidH5Activity {

    private static final String jsInterfaceName = "localjs";

    /**
     * The cast requires an Activity context; any other Context type throws ClassCastException.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WalletAuthH5Activity.class);
        RouterParams params = new RouterParams();
        params.setUrl(url);
        intent.putExtras(params.toBundle());
        ((Activity)context).startActivityForResult(intent,0);
    }

    @Override
    public boolean loadUrl(WebView webView, String url) {
        if (webView == null || TextUtils.isEmpty(url)){
            return false;
        }

        // The bridge is added before super.loadUrl because an added interface only reaches pages
        // loaded after the call.
        webView.addJavascriptInterface(new PaySettingJsInterface(), jsInterfaceName);
        return super.loadUrl(webView, url);
    }

    @Override
    public void enableShare(boolean enableShare) {
        super.enableShare(false);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.iv_h5_cancel){
            finish();
        }else {
            super.onClick(v);

        }
    }

    @Override
    public void onBackPressed() {
        if (getWebview() != null){
            if (getWebview().canGoBack()){
                getWebview().goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    private class PaySettingJsInterface {

        // Called by the page's script; asks the cashier to refresh and closes the page
        @JavascriptInterface
        public void refreshCashier(String data) {
            // setResult runs before finish so the result reaches the caller; the work is posted to
            // run outside the bridge call itself.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent intent=new Intent();
                    intent.putExtra("pay_result", "paySetting");
                    setResult(Activity.RESULT_OK,intent);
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
