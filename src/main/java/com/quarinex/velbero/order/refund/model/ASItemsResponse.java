/*
 * Extends AfterSalesBaseResponseModel with a single ASItemsModel held in data; getData and setData
 * read and write that reference and report each call through Monitor.onMonitorMethod in the same
 * order as ASDetailResponse.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.monitor.Monitor;

public class ASItemsResponse extends AfterSalesBaseResponseModel {

    /**
     * Null until setData is called, so callers must check getData for null before use.
     */
    private ASItemsModel data;

    /**
     * Reports ASItemsModel.class as the return type and returns the reference read before the
     * report.
     */
    public ASItemsModel getData() {
        ASItemsModel data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASItemsResponse",
                "com.quarinex.velbero.order.refund.model.ASItemsResponse", "getData", false, new Object[0], null,
                ASItemsModel.class, 0, "", "", "", "", "");
        return data;
    }

    /**
     * Stores the model by reference and does not copy it.
     */
    public void setData(ASItemsModel data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASItemsResponse",
                "com.quarinex.velbero.order.refund.model.ASItemsResponse", "setData", false, new Object[]{data},
                new Class[]{ASItemsModel.class}, void.class, 0, "", "", "", "", "");
    }
}
