/*
 * Adds an ASListModel payload to the errno and errmsg fields inherited from
 * AfterSalesBaseResponseModel, so one object carries both the status and the refund list.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.monitor.Monitor;

public class ASListResponse extends AfterSalesBaseResponseModel {

    /**
     * Null until setData runs, whatever errno holds, so check it as well as success().
     */
    private ASListModel data;

    public ASListModel getData() {
        ASListModel aSListModel = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASListResponse", "com.quarinex.velbero.order.refund.model.ASListResponse", "getData", false, new Object[0], null, ASListModel.class, 0, "", "", "", "", "");
        return aSListModel;
    }

    public void setData(ASListModel data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASListResponse", "com.quarinex.velbero.order.refund.model.ASListResponse", "setData", false, new Object[]{data}, new Class[]{ASListModel.class}, Void.TYPE, 0, "", "", "", "", "");
    }

}
