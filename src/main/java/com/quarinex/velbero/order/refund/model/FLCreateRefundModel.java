package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;

import java.io.Serializable;

/**
 * A refund just created (1.0 flow): its id, when it was applied for and the service applied for.
 * Passed to the success page as a Serializable extra.
 */
public class FLCreateRefundModel implements FLProguardBean, Serializable {

    private long refundId;
    private String refundTimeDesc;
    private String applyServiceDesc;

    public long getRefundId() {
        return refundId;
    }

    public void setRefundId(long refundId) {
        this.refundId = refundId;
    }

    public String getRefundTimeDesc() {
        return refundTimeDesc;
    }

    public void setRefundTimeDesc(String refundTimeDesc) {
        this.refundTimeDesc = refundTimeDesc;
    }

    public String getApplyServiceDesc() {
        return applyServiceDesc;
    }

    public void setApplyServiceDesc(String applyServiceDesc) {
        this.applyServiceDesc = applyServiceDesc;
    }
}
