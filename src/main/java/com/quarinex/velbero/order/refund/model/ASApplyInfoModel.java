/*
 * Holds the data for an after-sales application: a deal code, an amount as a long and a list of
 * reason entries. It is a plain bean marked FLProguardBean. Every getter and setter also reports
 * its call, with its argument and type, to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class ASApplyInfoModel implements FLProguardBean {

    private String dealCode;
    /**
     * A whole-number long. No unit or scale is applied anywhere in this class.
     */
    private long aftersalesAmount;
    /**
     * May be null until it is set. The getter hands back the stored list itself, so changes made
     * by callers show up here.
     */
    private List<AftersalesReasonListBean> aftersalesReasonList;

    public String getDealCode() {
        // The field is read into a local before the Monitor call, and the method returns that
        // value.
        String dealCode = this.dealCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASApplyInfoModel",
                "com.quarinex.velbero.order.refund.model.ASApplyInfoModel", "getDealCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return dealCode;
    }

    public void setDealCode(String dealCode) {
        // The field is assigned before the Monitor report, so the report always follows the
        // change.
        this.dealCode = dealCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASApplyInfoModel",
                "com.quarinex.velbero.order.refund.model.ASApplyInfoModel", "setDealCode", false,
                new Object[]{dealCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public long getAftersalesAmount() {
        long aftersalesAmount = this.aftersalesAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASApplyInfoModel",
                "com.quarinex.velbero.order.refund.model.ASApplyInfoModel", "getAftersalesAmount", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return aftersalesAmount;
    }

    public void setAftersalesAmount(long aftersalesAmount) {
        this.aftersalesAmount = aftersalesAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASApplyInfoModel",
                "com.quarinex.velbero.order.refund.model.ASApplyInfoModel", "setAftersalesAmount", false,
                new Object[]{new Long(aftersalesAmount)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public List<AftersalesReasonListBean> getAftersalesReasonList() {
        // Returns the same reference that the setter stored.
        List<AftersalesReasonListBean> aftersalesReasonList = this.aftersalesReasonList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASApplyInfoModel",
                "com.quarinex.velbero.order.refund.model.ASApplyInfoModel", "getAftersalesReasonList", false,
                new Object[0], null, List.class, 0, "", "", "", "", "");
        return aftersalesReasonList;
    }

    public void setAftersalesReasonList(List<AftersalesReasonListBean> aftersalesReasonList) {
        this.aftersalesReasonList = aftersalesReasonList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASApplyInfoModel",
                "com.quarinex.velbero.order.refund.model.ASApplyInfoModel", "setAftersalesReasonList", false,
                new Object[]{aftersalesReasonList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }
}
