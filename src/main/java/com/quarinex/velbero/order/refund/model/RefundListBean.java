/*
 * Holds one refund or after-sales entry: its line items as ItemListBean objects, a deal code, a
 * store name and logo, an id, the after-sales type and amount, an int refund state and a combined
 * type-and-state text. It implements Serializable rather than FLProguardBean, unlike the item and
 * record beans in this package. Accessors follow the same order as those beans: read or write the
 * field, then call Monitor.onMonitorMethod with the boxed arguments and declared types. Only
 * getStoreName replaces null, with an empty string.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.monitor.Monitor;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field here, including itemList and the
 * ItemListBean objects it holds, so those must be serializable too for writing to succeed.
 */
public class RefundListBean implements Serializable {
    /**
     * Null until set; getItemList returns the stored reference, so changes made through it alter
     * this bean.
     */
    private List<ItemListBean> itemList;
    private String dealCode;
    private String storeName;
    private String storeLogo;
    private long brefundId;
    private int aftersalesType;
    /**
     * Kept as a long; this class applies no unit, scaling or sign check.
     */
    private long aftersalesAmount;
    /**
     * An int code; no mapping from it to text exists in this class, which stores typeAndStateDesc
     * separately.
     */
    private int refundState;
    private String typeAndStateDesc;

    public List<ItemListBean> getItemList() {
        List<ItemListBean> itemList = this.itemList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "getItemList", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        // Keeps the caller's list without copying it.
        this.itemList = itemList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "setItemList", false,
                new Object[]{itemList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public String getDealCode() {
        String dealCode = this.dealCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "getDealCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return dealCode;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "setDealCode", false,
                new Object[]{dealCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreName() {
        // A null storeName comes back as an empty string, so display code can use it directly; the
        // other getters here return their fields unchanged.
        String name = storeName == null ? "" : storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "getStoreName", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return name;
    }

    public void setStoreName(String storeName) {
        // Null may be stored; the empty-string default applies only on read.
        this.storeName = storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "setStoreName", false,
                new Object[]{storeName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreLogo() {
        String storeLogo = this.storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "getStoreLogo", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "setStoreLogo", false,
                new Object[]{storeLogo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public long getBrefundId() {
        long brefundId = this.brefundId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "getBrefundId", false, new Object[0],
                null, long.class, 0, "", "", "", "", "");
        return brefundId;
    }

    public void setBrefundId(long brefundId) {
        // Like every setter, this stores first and then boxes the value into a Long for the
        // monitor's argument array.
        this.brefundId = brefundId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "setBrefundId", false,
                new Object[]{new Long(brefundId)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public int getAftersalesType() {
        int aftersalesType = this.aftersalesType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "getAftersalesType", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return aftersalesType;
    }

    public void setAftersalesType(int aftersalesType) {
        // The int is boxed into an Integer only for the monitor call, with int.class as its
        // declared type.
        this.aftersalesType = aftersalesType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "setAftersalesType", false,
                new Object[]{new Integer(aftersalesType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public long getAftersalesAmount() {
        long aftersalesAmount = this.aftersalesAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "getAftersalesAmount", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return aftersalesAmount;
    }

    public void setAftersalesAmount(long aftersalesAmount) {
        // The field keeps the full long value, so amounts beyond int range are kept intact.
        this.aftersalesAmount = aftersalesAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "setAftersalesAmount", false,
                new Object[]{new Long(aftersalesAmount)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public int getRefundState() {
        int refundState = this.refundState;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "getRefundState", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "setRefundState", false,
                new Object[]{new Integer(refundState)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getTypeAndStateDesc() {
        // Returned as stored, null included; unlike getStoreName, there is no empty-string
        // default.
        String typeAndStateDesc = this.typeAndStateDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "getTypeAndStateDesc", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return typeAndStateDesc;
    }

    public void setTypeAndStateDesc(String typeAndStateDesc) {
        this.typeAndStateDesc = typeAndStateDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.RefundListBean",
                "com.quarinex.velbero.order.refund.model.RefundListBean", "setTypeAndStateDesc", false,
                new Object[]{typeAndStateDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
