/*
 * Wraps the reply to an after-sales create call. It adds an ASCreateModel data field to the fields
 * of AfterSalesBaseResponseModel.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.monitor.Monitor;

public class ASCreateResponse extends AfterSalesBaseResponseModel {

    private ASCreateModel data;

    /**
     * Returns null until setData is called, and each read is reported to Monitor.
     */
    public ASCreateModel getData() {
        ASCreateModel data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASCreateResponse",
                "com.quarinex.velbero.order.refund.model.ASCreateResponse", "getData", false, new Object[0], null,
                ASCreateModel.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(ASCreateModel data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASCreateResponse",
                "com.quarinex.velbero.order.refund.model.ASCreateResponse", "setData", false, new Object[]{data},
                new Class[]{ASCreateModel.class}, void.class, 0, "", "", "", "", "");
    }
}
