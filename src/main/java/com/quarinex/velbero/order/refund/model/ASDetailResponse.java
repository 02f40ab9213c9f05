/*
 * Extends AfterSalesBaseResponseModel with a single ASDetailModel held in data; getData and
 * setData read and write that reference and report each call through Monitor.onMonitorMethod, the
 * getter after its read and the setter after its write.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.monitor.Monitor;

public class ASDetailResponse extends AfterSalesBaseResponseModel {

    /**
     * Null until setData is called, so callers must check getData for null before reading its
     * fields.
     */
    private ASDetailModel data;


    /**
     * Reports ASDetailModel.class as the return type and returns the reference read before the
     * Monitor call.
     */
    public ASDetailModel getData() {
        ASDetailModel data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailResponse",
                "com.quarinex.velbero.order.refund.model.ASDetailResponse", "getData", false, new Object[0], null,
                ASDetailModel.class, 0, "", "", "", "", "");
        return data;
    }

    /**
     * Stores the model by reference and does not copy it.
     */
    public void setData(ASDetailModel data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailResponse",
                "com.quarinex.velbero.order.refund.model.ASDetailResponse", "setData", false, new Object[]{data},
                new Class[]{ASDetailModel.class}, void.class, 0, "", "", "", "", "");
    }
}
