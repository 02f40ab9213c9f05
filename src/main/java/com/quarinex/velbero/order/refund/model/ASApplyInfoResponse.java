/*
 * Wraps an after-sales apply-info reply. It adds a data field of type ASApplyInfoModel to the
 * fields of AfterSalesBaseResponseModel.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.monitor.Monitor;

public class ASApplyInfoResponse extends AfterSalesBaseResponseModel {

    private ASApplyInfoModel data;

    /**
     * Returns null when no data was set, and each call is reported to Monitor.
     */
    public ASApplyInfoModel getData() {
        ASApplyInfoModel data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASApplyInfoResponse",
                "com.quarinex.velbero.order.refund.model.ASApplyInfoResponse", "getData", false, new Object[0],
                null, ASApplyInfoModel.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(ASApplyInfoModel data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASApplyInfoResponse",
                "com.quarinex.velbero.order.refund.model.ASApplyInfoResponse", "setData", false, new Object[]{data},
                new Class[]{ASApplyInfoModel.class}, void.class, 0, "", "", "", "", "");
    }
}
