package com.quarinex.appcashier.wxapi;

import com.quarinex.appcashier.event.ThirdPayResultEvent;
import com.quarinex.component.eventbus.EventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Hands WeChat Pay's answer (relayed by WXPayEntryActivity) to the cashier as a
 * ThirdPayResultEvent with WeChat's code: 0 paid, -2 cancelled, anything else failed.
 */
public class WxPayEventHandler {

    public void onResp(BaseResp resp) {
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.post(new ThirdPayResultEvent(resp.errCode));
        }
    }
}
