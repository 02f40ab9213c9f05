/*
 * Shows an H5 payment page whose HTML is passed in directly and reports the outcome to the caller
 * through setResult with a "pay_result" extra. Success is detected when the page navigates to a
 * "/success/" path on one of two fixed hosts, and cancellation comes from the "localjs" JavaScript
 * bridge. When the screen is paused and then resumed, a dialog lets the user confirm payment
 * through EBPresenter, whose onPayResult reports success or "eb_fail". payFinished records whether
 * a pause happened since the last result was set.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.presenter.EBView;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;

import app.util.CommonUtils;

public class EBActivity extends KidH5Activity implements EBView {

    private static final String jsInterfaceName = "localjs";
    private com.quarinex.appcashier.presenter.EBPresenter presenter;
    private String orderCode;
    private String partnerId;
    private boolean payFinished;

    /**
     * The context is cast to Activity, so this must be called from an activity; the result comes
     * back under request code 34.
     */
    public static void start(Context context, String url, String orderCode, String partnerId) {
        Intent intent = new Intent(context, EBActivity.class);
        RouterParams params = new RouterParams();
        params.setUrl(url);
        intent.putExtras(params.build());
        intent.putExtra("order_code", orderCode);
        intent.putExtra("partner_id", partnerId);
        ((Activity) context).startActivityForResult(intent, 34);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new com.quarinex.appcashier.presenter.EBPresenter();
        presenter.attachView(this);
    }

    @Override
    protected boolean supportSwipeback() {
        return true;
    }

    @Override
    public void enableShare(boolean enable) {
        // Sharing stays disabled whatever value the caller passes.
        super.enableShare(false);
    }

    @Override
    public boolean loadUrl(WebView view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return false;
        }
        view.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        view.addJavascriptInterface(new LocalJsBridge(), jsInterfaceName);
        return true;
    }

    @Override
    public boolean enableRefresh(String url) {
        return false;
    }

    /**
     * WebView calls bridge methods on a background thread, so cancelPay posts its work to the main
     * looper before setting the result and finishing.
     */
    private class LocalJsBridge {

        @JavascriptInterface
        public void cancelPay() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("pay_result", "cancel");
                    setResult(RESULT_OK, intent);
                    // Cleared so that a late onResume does not show the confirm dialog.
                    payFinished = false;
                    EBActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, including a switch to another app, arms the confirm dialog for the next
        // resume.
        payFinished = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (payFinished) {
            Intent intent = getIntent();
            this.orderCode = intent.getStringExtra("order_code");
            this.partnerId = intent.getStringExtra("partner_id");
            // The first button does nothing; only the pay-done button asks the presenter to
            // confirm the order.
            ConfirmDialog.newInstance(R.string.eb_alert, R.string.pay_re,
                    null, R.string.pay_done, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.confirmPay(orderCode, partnerId);
                        }
                    })
                    .show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (isPaySuccessUrl(url)) {
            Intent intent = new Intent();
            intent.putExtra("pay_result", "success");
            setResult(RESULT_OK, intent);
            payFinished = false;
            EBActivity.this.finish();
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    private static boolean isPaySuccessUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        if (scheme == null || host == null || path == null) {
            return false;
        }
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            return false;
        }
        return ("pay.store-a.example".equalsIgnoreCase(host) || "pay.store-b.example".equalsIgnoreCase(host))
                && path.startsWith("/success/");
    }

    @Override
    public void onPayResult(int payResult, String msg) {
        Intent intent = new Intent();
        // Only result 2 counts as success; any other value is returned as "eb_fail" and its
        // message is shown in a toast.
        if (payResult == 2) {
            intent.putExtra("pay_result", "success");
        } else {
            intent.putExtra("pay_result", "eb_fail");
            CommonUtils.showToast(this, msg);
        }
        setResult(RESULT_OK, intent);
        EBActivity.this.finish();
    }

    @Override
    public void showLoading() {
        showLoadingProgress();
    }

    @Override
    public void hideLoading() {
        hideLoadingProgress();
    }

    @Override
    public void showError(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }



    @Override
    public void onBackPressed() {
        if (getWebview() != null) {
            // Runs the page's doSubmit if it defines one; otherwise it calls cancelPay through the
            // bridge. With no WebView, back does nothing.
            getWebview().loadUrl("javascript:if(typeof(doSubmit)!='undefined'){doSubmit()}else{window.localjs.cancelPay()}");
        }
    }
}
