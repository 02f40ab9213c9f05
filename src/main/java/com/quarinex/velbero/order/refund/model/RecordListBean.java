/*
 * Holds one entry of a refund record: a time as a long with its display text, a state string with
 * its description, and a remark. Each getter copies its field into a local, calls
 * Monitor.onMonitorMethod with the class and method names and the return type, then returns the
 * copy. Each setter stores the value first and then reports the call with the argument and its
 * declared type. No getter substitutes a default, so an unset string comes back null and an unset
 * recordTime comes back 0.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class RecordListBean implements FLProguardBean {
    private String recordTimeDesc;
    /**
     * Set separately from recordTimeDesc; nothing in this class keeps the two consistent.
     */
    private long recordTime;
    /**
     * The state is kept as a String here, unlike the int refundState in RefundListBean.
     */
    private String recordState;
    private String recordStateDesc;
    private String remark;

    public String getRecordTimeDesc() {
        // The value is captured before the monitor call and that copy is returned.
        String recordTimeDesc = this.recordTimeDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RecordListBean",
                "com.quarinex.velbero.order.refund.model.RecordListBean", "getRecordTimeDesc", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return recordTimeDesc;
    }

    public void setRecordTimeDesc(String recordTimeDesc) {
        this.recordTimeDesc = recordTimeDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RecordListBean",
                "com.quarinex.velbero.order.refund.model.RecordListBean", "setRecordTimeDesc", false,
                new Object[]{recordTimeDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public long getRecordTime() {
        long recordTime = this.recordTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RecordListBean",
                "com.quarinex.velbero.order.refund.model.RecordListBean", "getRecordTime", false, new Object[0],
                null, long.class, 0, "", "", "", "", "");
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        // The field stays primitive; boxing into a Long happens only for the monitor's Object[]
        // arguments.
        this.recordTime = recordTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RecordListBean",
                "com.quarinex.velbero.order.refund.model.RecordListBean", "setRecordTime", false,
                new Object[]{new Long(recordTime)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRecordState() {
        String recordState = this.recordState;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RecordListBean",
                "com.quarinex.velbero.order.refund.model.RecordListBean", "getRecordState", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return recordState;
    }

    public void setRecordState(String recordState) {
        this.recordState = recordState;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RecordListBean",
                "com.quarinex.velbero.order.refund.model.RecordListBean", "setRecordState", false,
                new Object[]{recordState}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRecordStateDesc() {
        String recordStateDesc = this.recordStateDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RecordListBean",
                "com.quarinex.velbero.order.refund.model.RecordListBean", "getRecordStateDesc", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return recordStateDesc;
    }

    public void setRecordStateDesc(String recordStateDesc) {
        this.recordStateDesc = recordStateDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RecordListBean",
                "com.quarinex.velbero.order.refund.model.RecordListBean", "setRecordStateDesc", false,
                new Object[]{recordStateDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRemark() {
        String remark = this.remark;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RecordListBean",
                "com.quarinex.velbero.order.refund.model.RecordListBean", "getRemark", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return remark;
    }

    public void setRemark(String remark) {
        // A null remark is stored as is and later returned as null, unlike the empty-string
        // default in ItemListBean.getItemTitle.
        this.remark = remark;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RecordListBean",
                "com.quarinex.velbero.order.refund.model.RecordListBean", "setRemark", false, new Object[]{remark},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
