/*
 * Wraps a single long refund id, which is 0 until set, with a getter and a setter that each report
 * the call to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.order.refund.model.request;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class ASDetailRequest implements FLProguardBean {

    private long brefundId;

    public long getBrefundId() {
        long brefundId = this.brefundId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASDetailRequest",
                "com.quarinex.velbero.order.refund.model.request.ASDetailRequest", "getBrefundId", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return brefundId;
    }

    public void setBrefundId(long brefundId) {
        // Any long is accepted, including 0 and negatives. The value is stored before Monitor is
        // told and passed boxed as a Long.
        this.brefundId = brefundId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASDetailRequest",
                "com.quarinex.velbero.order.refund.model.request.ASDetailRequest", "setBrefundId", false,
                new Object[]{new Long(brefundId)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

}
