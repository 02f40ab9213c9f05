/*
 * A data holder for the outcome of a code payment: shop id and name, order and payment numbers,
 * payment time, amount and total amount. Every value is a String, kept exactly as set, with no
 * parsing or checks. Each getter copies its field, reports the call to Monitor and returns the
 * copy. Each setter stores the value first and then reports it.
 */
package com.quarinex.velbero.wallet.membercard.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLCodePayResultMode implements FLProguardBean {

    /**
     * Every field starts as null until its setter runs, so callers must handle null for any field
     * that was never filled in.
     */
    private String shopId;
    private String paymentTime;
    private String orderNo;
    private String shopName;
    /**
     * totalAmount and amount are separate strings with no link enforced between them. Any
     * arithmetic or comparison needs parsing by the caller, who must handle a null or non-numeric
     * value.
     */
    private String totalAmount;
    private String paymentNo;
    private String amount;

    /**
     * Returns the raw amount string with no formatting, for example "12.50" stays "12.50".
     */
    public String getAmount() {
        String amount = this.amount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "getAmount", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return amount;
    }

    /**
     * Accepts any string, null included, because no numeric check is done.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "setAmount", false, new Object[]{amount}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * The order number comes back exactly as it was set, including any leading zeros, because it
     * is kept as text.
     */
    public String getOrderNo() {
        String orderNo = this.orderNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "getOrderNo", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "setOrderNo", false, new Object[]{orderNo}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * The payment number is a separate field from the order number, and neither one is derived
     * from the other.
     */
    public String getPaymentNo() {
        String paymentNo = this.paymentNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "getPaymentNo", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "setPaymentNo", false, new Object[]{paymentNo}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * The payment time is a plain string in whatever format was set. This class does no date
     * parsing.
     */
    public String getPaymentTime() {
        String paymentTime = this.paymentTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "getPaymentTime", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "setPaymentTime", false, new Object[]{paymentTime}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * The shop id and the shop name are stored independently, so setting one does not update the
     * other.
     */
    public String getShopId() {
        String shopId = this.shopId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "getShopId", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "setShopId", false, new Object[]{shopId}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getShopName() {
        String shopName = this.shopName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "getShopName", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "setShopName", false, new Object[]{shopName}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the total amount string as set. It is not computed from amount.
     */
    public String getTotalAmount() {
        String totalAmount = this.totalAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "getTotalAmount", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return totalAmount;
    }

    /**
     * Like every setter here, this reports the new value to Monitor with its String type after
     * storing it.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayResultMode", "setTotalAmount", false, new Object[]{totalAmount}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}
