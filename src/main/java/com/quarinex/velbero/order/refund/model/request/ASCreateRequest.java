/*
 * Gathers the fields of one submission: deal code, type, amount, reason, remarks, a picture list
 * and an item list. The item list is typed with ASApplyRequest.ItemBean, so the same entry objects
 * can serve both requests. Unset ints and longs read as 0, and unset strings and lists read as
 * null. Nothing validates the fields or checks them against each other. Each accessor calls
 * Monitor.onMonitorMethod after its read or write, and each getter returns the value it read
 * before that call.
 */
package com.quarinex.velbero.order.refund.model.request;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class ASCreateRequest implements FLProguardBean {

    private String dealCode;
    /**
     * A plain int code; no set of valid values is defined or checked here.
     */
    private int aftersalesType;
    /**
     * A long with no unit or bounds enforced; the setter stores zero or negative amounts as given.
     */
    private long aftersalesAmount;
    /**
     * A plain int code like aftersalesType, defaulting to 0 and never range-checked.
     */
    private int refundReason;
    /**
     * Free text, null until set; length is not limited here.
     */
    private String remarks;
    /**
     * The strings' format is not checked, and the list reference is kept as passed rather than
     * copied.
     */
    private List<String> pictureList;
    /**
     * Shares the entry type with ASApplyRequest, so a change to ItemBean's fields changes what
     * both requests carry.
     */
    private List<ASApplyRequest.ItemBean> itemList;

    public String getDealCode() {
        String dealCode = this.dealCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "getDealCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return dealCode;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "setDealCode", false,
                new Object[]{dealCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getAftersalesType() {
        // Read into a local first, so the monitor call, which receives this, cannot alter the
        // returned value.
        int aftersalesType = this.aftersalesType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "getAftersalesType", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return aftersalesType;
    }

    public void setAftersalesType(int aftersalesType) {
        this.aftersalesType = aftersalesType;
        // aftersalesType is boxed to Integer for the Object[] argument array, while the declared
        // parameter type stays int.class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "setAftersalesType", false,
                new Object[]{new Integer(aftersalesType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public long getAftersalesAmount() {
        long aftersalesAmount = this.aftersalesAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "getAftersalesAmount", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return aftersalesAmount;
    }

    public void setAftersalesAmount(long aftersalesAmount) {
        this.aftersalesAmount = aftersalesAmount;
        // Boxed with new Long, with long.class as the parameter type and void.class as the return
        // type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "setAftersalesAmount", false,
                new Object[]{new Long(aftersalesAmount)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public int getRefundReason() {
        int refundReason = this.refundReason;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "getRefundReason", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return refundReason;
    }

    public void setRefundReason(int refundReason) {
        this.refundReason = refundReason;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "setRefundReason", false,
                new Object[]{new Integer(refundReason)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRemarks() {
        String remarks = this.remarks;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "getRemarks", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "setRemarks", false,
                new Object[]{remarks}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public List<String> getPictureList() {
        // Returns the stored reference itself, so a caller that edits the returned list edits this
        // request's state.
        List<String> pictureList = this.pictureList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "getPictureList", false,
                new Object[0], null, List.class, 0, "", "", "", "", "");
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        // Assigns the reference directly, so null clears the pictures and any list passed in stays
        // shared with the caller.
        this.pictureList = pictureList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "setPictureList", false,
                new Object[]{pictureList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public List<ASApplyRequest.ItemBean> getItemList() {
        List<ASApplyRequest.ItemBean> itemList = this.itemList;
        // Monitor is given the raw List class, not the element type, because generic type
        // arguments are erased at runtime.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "getItemList", false,
                new Object[0], null, List.class, 0, "", "", "", "", "");
        return itemList;
    }

    public void setItemList(List<ASApplyRequest.ItemBean> itemList) {
        // The field is written before Monitor is told, so the monitored object already holds the
        // new list.
        this.itemList = itemList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASCreateRequest",
                "com.quarinex.velbero.order.refund.model.request.ASCreateRequest", "setItemList", false,
                new Object[]{itemList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

}
