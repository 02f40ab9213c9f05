/*
 * Turns WeChat SDK responses into local broadcasts so other components can learn the outcome of a
 * share without holding this handler. Requests are ignored; only responses of type 2 are
 * forwarded, as an Intent whose action and int extra key are both ACTION_WECHAT_RESP.
 */
package com.quarinex.kwmoduleshare;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WxRespBroadcaster implements IWXAPIEventHandler {

    public static final String ACTION_WECHAT_RESP = "action_wechat_resp";

    private Context context;

    public WxRespBroadcaster(Context context) {
        // Keeps the application context so the handler does not hold an activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Maps errCode 0 to 1, -2 to 2 and any other code to 3, so receivers read one of exactly
        // three values.
        if (resp.getType() == 2) {
            Intent intent = new Intent(ACTION_WECHAT_RESP);

            if (resp.errCode == 0) {
                intent.putExtra(ACTION_WECHAT_RESP, 1);
            } else if (resp.errCode == -2) {
                intent.putExtra(ACTION_WECHAT_RESP, 2);
            } else {
                intent.putExtra(ACTION_WECHAT_RESP, 3);
            }

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
