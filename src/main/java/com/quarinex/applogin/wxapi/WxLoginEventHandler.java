/*
 * Receives callbacks from the WeChat Open SDK and turns a SendAuth login response into a
 * WxLoginEvent carrying the authorization code, posted on the app EventBus. Incoming requests are
 * ignored.
 */
package com.quarinex.applogin.wxapi;

import com.quarinex.applogin.eventbus.WxLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import en.WxResponseListener;

public class WxLoginEventHandler implements IWXAPIEventHandler,WxResponseListener{

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// type 1 is the SendAuth response
		if(resp.getType()==ConstantsAPI.COMMAND_SENDAUTH){
			// The cast is valid only because the type check above has confirmed a SendAuth
			// response.
			String code = ((SendAuth.Resp)resp).code;
			EventBus.post(new WxLoginEvent(code));
		}
	}

}
