/*
 * Receives payment callback intents and builds an IWXAPI with the app id from AppHolder. The
 * IWXAPI parses the intent and calls onReq or onResp on this object. Requests are only reported to
 * Monitor. Every response goes to a new WxPayEventHandler, and then the activity finishes. Unlike
 * the login entry, onNewIntent also replaces the stored intent, so later getIntent calls see the
 * newest callback.
 */
package com.quarinex.velbero.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarinex.appcashier.wxapi.WxPayEventHandler;
import com.quarinex.monitor.Monitor;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.AppHolder;

public class WXPayEntryActivity extends Activity implements
        IWXAPIEventHandler {

    /**
     * Set in onCreate and reused by onNewIntent, so it is null until onCreate has run.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each link of the AppHolder chain is checked before the next getter is called. A missing
        // link yields a null app id instead of a NullPointerException.
        String appId = AppHolder.getInstance() != null && AppHolder.getInstance() !=
                null && AppHolder.getInstance().getAppProxy()
                != null && AppHolder.getInstance().getAppProxy().getThirdAccount() != null ?
                AppHolder.getInstance().getAppProxy().getThirdAccount().getWxAppid() : null;
        // The activity itself is the context here, whereas the login entry passes the application
        // context.
        wxApi = WXAPIFactory.createWXAPI(this, appId);
        wxApi.handleIntent(getIntent(), this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wxapi.WXPayEntryActivity",
                "com.quarinex.velbero.wxapi.WXPayEntryActivity", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just delivered. Without it, getIntent
        // would keep returning the intent that started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wxapi.WXPayEntryActivity",
                "com.quarinex.velbero.wxapi.WXPayEntryActivity", "onNewIntent", false, new Object[]{intent},
                new Class[]{Intent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onReq(BaseReq req) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wxapi.WXPayEntryActivity",
                "com.quarinex.velbero.wxapi.WXPayEntryActivity", "onReq", false, new Object[]{req},
                new Class[]{BaseReq.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResp(BaseResp resp) {
        // There is no type check: a response of any command type goes to the pay handler, and then
        // the screen closes.
        new WxPayEventHandler().onResp(resp);
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wxapi.WXPayEntryActivity",
                "com.quarinex.velbero.wxapi.WXPayEntryActivity", "onResp", false, new Object[]{resp},
                new Class[]{BaseResp.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wxapi.WXPayEntryActivity",
                "com.quarinex.velbero.wxapi.WXPayEntryActivity", "onPause", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wxapi.WXPayEntryActivity",
                "com.quarinex.velbero.wxapi.WXPayEntryActivity", "onResume", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }


}
