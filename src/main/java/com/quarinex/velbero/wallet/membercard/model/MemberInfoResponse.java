/*
 * Adds the member info payload to the code and message inherited from BaseMemberModel.
 * CardPresenter.getMemberInfo reads data and falls back to zero values when the response or data
 * is null.
 */
package com.quarinex.velbero.wallet.membercard.model;

import com.quarinex.monitor.Monitor;

public class MemberInfoResponse extends BaseMemberModel {
    /**
     * May be null when the server sends no payload; getData returns it as is.
     */
    private FLMemberInfoModel data;

    public FLMemberInfoModel getData() {
		FLMemberInfoModel fLMemberInfoModel = data;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoResponse", "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoResponse", "getData", false, new Object[0], null, FLMemberInfoModel.class, 0, "", "", "", "", "");
		return fLMemberInfoModel;

    }

    public void setData(FLMemberInfoModel data) {
        this.data = data;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoResponse", "com.quarinex.velbero.wallet.membercard.model.FLMemberInfoResponse", "setData", false, new Object[]{data}, new Class[]{FLMemberInfoModel.class}, void.class, 0, "", "", "", "", "");

    }
}
