/*
 * Holds the result of creating an after-sales record: a brefundId as a long, a createTime string,
 * and integer type and state codes. It is a plain bean marked FLProguardBean, and each getter and
 * setter reports its call, with argument and type, to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class ASCreateModel implements FLProguardBean {

    /**
     * Defaults to 0 until set.
     */
    private long brefundId;
    /**
     * Kept as the raw string. No date parsing or format check happens here.
     */
    private String createTime;
    /**
     * Stored as a bare int. This class maps no meaning to its values.
     */
    private int aftersalesType;
    /**
     * Also a bare int code. It defaults to 0 when unset, the same as the type field.
     */
    private int aftersalesState;

    public long getBrefundId() {
        // Copies the field to a local, reports the call, then returns the copy.
        long brefundId = this.brefundId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASCreateModel",
                "com.quarinex.velbero.order.refund.model.ASCreateModel", "getBrefundId", false, new Object[0], null,
                long.class, 0, "", "", "", "", "");
        return brefundId;
    }

    public void setBrefundId(long brefundId) {
        // Assigns first and reports afterwards, wrapping the long in a Long for the argument
        // array.
        this.brefundId = brefundId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASCreateModel",
                "com.quarinex.velbero.order.refund.model.ASCreateModel", "setBrefundId", false,
                new Object[]{new Long(brefundId)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public String getCreateTime() {
        String createTime = this.createTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASCreateModel",
                "com.quarinex.velbero.order.refund.model.ASCreateModel", "getCreateTime", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASCreateModel",
                "com.quarinex.velbero.order.refund.model.ASCreateModel", "setCreateTime", false,
                new Object[]{createTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getAftersalesType() {
        int aftersalesType = this.aftersalesType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASCreateModel",
                "com.quarinex.velbero.order.refund.model.ASCreateModel", "getAftersalesType", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return aftersalesType;
    }

    public void setAftersalesType(int aftersalesType) {
        // The int is boxed into an Integer for the Monitor argument array. The stored value is
        // unchanged.
        this.aftersalesType = aftersalesType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASCreateModel",
                "com.quarinex.velbero.order.refund.model.ASCreateModel", "setAftersalesType", false,
                new Object[]{new Integer(aftersalesType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getAftersalesState() {
        int aftersalesState = this.aftersalesState;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASCreateModel",
                "com.quarinex.velbero.order.refund.model.ASCreateModel", "getAftersalesState", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return aftersalesState;
    }

    public void setAftersalesState(int aftersalesState) {
        this.aftersalesState = aftersalesState;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASCreateModel",
                "com.quarinex.velbero.order.refund.model.ASCreateModel", "setAftersalesState", false,
                new Object[]{new Integer(aftersalesState)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }
}
