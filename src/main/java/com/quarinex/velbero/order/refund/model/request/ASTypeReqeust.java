/*
 * Carries only a deal code, null until set, with a getter and a setter that each report their call
 * to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.order.refund.model.request;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class ASTypeReqeust implements FLProguardBean {

    private String dealCode;

    public String getDealCode() {
        String dealCode = this.dealCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASTypeReqeust",
                "com.quarinex.velbero.order.refund.model.request.ASTypeReqeust", "getDealCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return dealCode;
    }

    public void setDealCode(String dealCode) {
        // Stored without trimming or validation; ASApplyRequest and ASCreateRequest hold a field
        // with the same name. The write happens before the monitor call.
        this.dealCode = dealCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASTypeReqeust",
                "com.quarinex.velbero.order.refund.model.request.ASTypeReqeust", "setDealCode", false,
                new Object[]{dealCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

}
