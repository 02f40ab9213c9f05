/*
 * Receives the callback intent sent to this activity and builds an IWXAPI with an app id read from
 * AppHolder's third-account settings. The IWXAPI parses the intent and calls back onReq or onResp
 * on this same object. An auth response has its code posted on EventBus as a WxAuthEvent. Every
 * response is then also given to a WxRespBroadcaster and a WxLoginEventHandler before the activity
 * finishes. The wxApi field is created in onCreate and reused by onNewIntent, so onNewIntent
 * depends on onCreate having run first.
 */
package com.quarinex.velbero.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarinex.applogin.wxapi.WxLoginEventHandler;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.event.WxAuthEvent;
import com.quarinex.kwmoduleshare.WxRespBroadcaster;
import com.quarinex.monitor.Monitor;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.AppHolder;

/**
 * 微信登陆入口
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created once in onCreate from the resolved app id, then reused by onNewIntent to parse each
     * later callback intent.
     */
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        // The getter chain is null-checked one link at a time, so a missing holder, proxy or
        // third-account object gives a null app id rather than a NullPointerException. A null id
        // is still passed to createWXAPI.
        String appId = AppHolder.getInstance() != null && AppHolder.getInstance() !=
                null && AppHolder.getInstance().getAppProxy()
                != null && AppHolder.getInstance().getAppProxy().getThirdAccount() != null ?
                AppHolder.getInstance().getAppProxy().getThirdAccount().getWxAppid() : null;
        // Built with the application context rather than the activity, unlike the pay entry, which
        // passes the activity itself.
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), appId);
        // Passing this as the handler makes the parsed request or response arrive in onReq or
        // onResp below.
        wxApi.handleIntent(intent, this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wxapi.WXEntryActivity",
                "com.quarinex.velbero.wxapi.WXEntryActivity", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wxapi.WXEntryActivity",
                "com.quarinex.velbero.wxapi.WXEntryActivity", "onResume", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent goes through the same wxApi, so its response follows the same onResp path
        // as the first one.
        wxApi.handleIntent(intent, this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wxapi.WXEntryActivity",
                "com.quarinex.velbero.wxapi.WXEntryActivity", "onNewIntent", false, new Object[]{intent},
                new Class[]{Intent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onReq(BaseReq req) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wxapi.WXEntryActivity",
                "com.quarinex.velbero.wxapi.WXEntryActivity", "onReq", false, new Object[]{req},
                new Class[]{BaseReq.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a SendAuth response is cast, and the type check keeps every other response type
        // away from the cast.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            String code = ((SendAuth.Resp) resp).code;
            EventBus.post(new WxAuthEvent(code));
        }
        // Both handlers are fresh instances and receive every response type, including an auth
        // response already posted on EventBus above.
        new WxRespBroadcaster(this).onResp(resp);
        new WxLoginEventHandler().onResp(resp);
        // finish runs only after all handlers have been called, so the response is dispatched
        // before the activity closes. finish does not end this method, so the Monitor report below
        // still runs.
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wxapi.WXEntryActivity",
                "com.quarinex.velbero.wxapi.WXEntryActivity", "onResp", false, new Object[]{resp},
                new Class[]{BaseResp.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wxapi.WXEntryActivity",
                "com.quarinex.velbero.wxapi.WXEntryActivity", "onPause", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }
}
