/*
 * Holds one order's detail in two groups of fields: a first group (dealcode, tradelist, state,
 * recvaddr and many int amounts, counts and times) whose getters and setters call
 * Monitor.onMonitorMethod, and a second group from orderId to command whose accessors only read or
 * write the field. Order items nest as inner classes: a TradelistBean is created through an order
 * instance, and its TradeBean and GiftlistBean through a TradelistBean, so the order must exist
 * before its items. Each TradeBean copies the order's dealcode into groupdealcode once, when it is
 * created, and keeps that copy. AddressBean, CommandBean and StateBean are static and need no
 * order, and StateBean is also the type of the monitored state field. No method validates, copies
 * or derives a value, and lists and beans are stored and returned by reference.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one order's detail as plain fields. Every accessor calls Monitor.onMonitorMethod after it
 * touches the field. An unset int reads 0, and an unset String or tradelist reads null, so callers
 * cannot tell a real 0 from an absent value.
 */
public class FLTwoOrderDetailModel implements FLProguardBean {

    /**
     * Amount, count and time fields are plain ints. No setter here checks their range, so negative
     * or out-of-order values are stored exactly as given.
     */
    private int discountpay;
    /**
     * No field is volatile and no accessor synchronizes, so a value set on one thread has no
     * guaranteed visibility to a getter running on another thread.
     */
    private int scorepay;
    /**
     * state holds a StateBean reference and is null until setState is called. getState hands back
     * that same object, so changes made through its own setters show in this order at once.
     */
    private StateBean state;
    private String buyernote;
    /**
     * refundpay is not compared with payment. For example, setRefundpay(800) after setPayment(500)
     * keeps both, and the getters return 800 and 500.
     */
    private int refundpay;
    /**
     * Every TradeBean copies this value once, when it is constructed. Set it before building the
     * items if they should carry it.
     */
    private String dealcode;
    private int overseastax;
    /**
     * Starts as null; nothing in this class creates an empty list.
     */
    private List<TradelistBean> tradelist;
    private int activeType;
    private int paytype;
    /**
     * recvaddr is free text, while recvname, recvmobile and recvid are set by their own calls.
     * Setting one of them leaves the others as they were.
     */
    private String recvaddr;
    private int invoicetype;
    private String canceldes;
    private int sellerid;
    private int dealsrc;
    /**
     * tradetotfee is stored, not computed. With tradetotfee 1000 and shipfee 200, getPayment still
     * returns whatever setPayment last stored, because no method adds or subtracts these fields.
     */
    private int tradetotfee;
    private int entityId;
    /**
     * storename belongs to the monitored group and storeName to the plain group. They are two
     * distinct fields, and neither setter writes the other.
     */
    private String storename;
    private int visiblestate;
    private int storeio;
    private String invoicehead;
    /**
     * recvaddr1 to recvaddr3 are set separately from the String recvaddr, and nothing here keeps
     * the four in step.
     */
    private int recvaddr3;
    private String recvmobile;
    private int sellertype;
    private String pickMark;
    private String recvname;
    private int groupId;
    private int recvaddr1;
    private int recvaddr2;
    /**
     * sellerTime is a String, unlike the int time fields such as shiptime, so it is stored as
     * given with no parsing.
     */
    private String sellerTime;
    private String sellerPhone;
    private int shipfee;
    private int shiptime;
    private int gentime;
    private String sellerPerson;
    private String recvid;
    private int confirmtime;
    private int payment;
    /**
     * couponpay, discountpay and scorepay are three independent ints. No getter returns their sum,
     * so any total that uses them has to be built by the caller from the separate getters.
     */
    private int couponpay;
    private String sellername;
    /**
     * tradenum is stored on its own and is not tied to the size of tradelist. A call to
     * setTradelist leaves tradenum unchanged.
     */
    private int tradenum;
    private int groupState;
    private int canceltime;
    private int channelId;
    private int deliveryType;

    private int dealtype;
    /**
     * expectdate is a String with no parsing or format check, so any text passed to setExpectdate
     * is returned as stored.
     */
    private String expectdate;
    private String invoicetxt;

    /**
     * All getters share one shape: read the field into a local, report the call to Monitor, then
     * return the local.
     */
    public int getActiveType() {
        // The local shadows the field, so the "this." prefix is required. Without it the local
        // would read itself in its own initializer and fail to compile.
        int activeType = this.activeType;
        // Getters pass an empty argument array, null for the parameter types, and the declared
        // return type. The class name is passed twice because this is a top-level class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getActiveType", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        // Returns the value read before the hook ran, not a fresh read of the field.
        return activeType;
    }

    /**
     * All setters share one shape: assign the field first, then report the call to Monitor with
     * the new value.
     */
    public void setActiveType(int activeType) {
        // The assignment comes before the hook, so the hook sees the updated object. If the hook
        // throws, the new value is already in place.
        this.activeType = activeType;
        // The int is boxed because the argument array holds Objects. The parallel int.class entry
        // keeps the primitive parameter type, which the boxed value alone would hide.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setActiveType", false,
                new Object[]{new Integer(activeType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getBuyernote() {
        // Returns null both when setBuyernote was never called and when it was given null. The
        // caller cannot tell the two cases apart.
        String buyernote = this.buyernote;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getBuyernote", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return buyernote;
    }

    /**
     * String setters accept null and store it unchanged; no trimming or empty check is done.
     */
    public void setBuyernote(String buyernote) {
        this.buyernote = buyernote;
        // The argument array holds the String itself, so Monitor receives the same reference that
        // was just stored.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setBuyernote", false,
                new Object[]{buyernote}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getCanceldes() {
        // canceldes and canceltime are set by separate calls, so text can be present while
        // canceltime still reads 0, or the reverse.
        String canceldes = this.canceldes;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getCanceldes", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return canceldes;
    }

    public void setCanceldes(String canceldes) {
        // Overwrites any earlier text without merging, and passing null clears it.
        this.canceldes = canceldes;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setCanceldes", false,
                new Object[]{canceldes}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getCanceltime() {
        // The field is read into the local before Monitor is called. If Monitor throws, the getter
        // ends with that exception and returns nothing.
        int canceltime = this.canceltime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getCanceltime", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return canceltime;
    }

    public void setCanceltime(int canceltime) {
        // new Integer creates a fresh wrapper on every call, so Monitor never gets a shared cached
        // Integer for the same value.
        this.canceltime = canceltime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setCanceltime", false,
                new Object[]{new Integer(canceltime)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getChannelId() {
        int channelId = this.channelId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getChannelId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setChannelId", false,
                new Object[]{new Integer(channelId)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getConfirmtime() {
        // The time fields are independent. For example, setGentime(500) followed by
        // setConfirmtime(100) stores both values, and this getter then returns 100.
        int confirmtime = this.confirmtime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getConfirmtime", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return confirmtime;
    }

    public void setConfirmtime(int confirmtime) {
        this.confirmtime = confirmtime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setConfirmtime", false,
                new Object[]{new Integer(confirmtime)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getCouponpay() {
        // couponpay is returned alone. Nothing here subtracts it from tradetotfee or adds it to
        // the other pay fields.
        int couponpay = this.couponpay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getCouponpay", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return couponpay;
    }

    public void setCouponpay(int couponpay) {
        this.couponpay = couponpay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setCouponpay", false,
                new Object[]{new Integer(couponpay)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getDealcode() {
        // Returns the order's current dealcode. If the order was at "A" when an item was built and
        // setDealcode("B") ran later, this returns "B" while that item's getGroupdealcode still
        // returns "A".
        String dealcode = this.dealcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getDealcode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return dealcode;
    }

    /**
     * This changes only the order itself. TradeBeans that already exist keep the dealcode they
     * copied when they were built.
     */
    public void setDealcode(String dealcode) {
        // The field changes before Monitor runs. Any TradeBean created after this line copies the
        // new value.
        this.dealcode = dealcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setDealcode", false,
                new Object[]{dealcode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getDealsrc() {
        int dealsrc = this.dealsrc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getDealsrc", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return dealsrc;
    }

    public void setDealsrc(int dealsrc) {
        this.dealsrc = dealsrc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setDealsrc", false,
                new Object[]{new Integer(dealsrc)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getDealtype() {
        int dealtype = this.dealtype;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getDealtype", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return dealtype;
    }

    public void setDealtype(int dealtype) {
        this.dealtype = dealtype;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setDealtype", false,
                new Object[]{new Integer(dealtype)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getDeliveryType() {
        int deliveryType = this.deliveryType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getDeliveryType", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setDeliveryType", false,
                new Object[]{new Integer(deliveryType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getDiscountpay() {
        int discountpay = this.discountpay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getDiscountpay", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return discountpay;
    }

    public void setDiscountpay(int discountpay) {
        this.discountpay = discountpay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setDiscountpay", false,
                new Object[]{new Integer(discountpay)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getEntityId() {
        int entityId = this.entityId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getEntityId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setEntityId", false,
                new Object[]{new Integer(entityId)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getExpectdate() {
        // The value comes back exactly as it was set. Nothing here turns it into a date or
        // compares it with the int time fields.
        String expectdate = this.expectdate;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getExpectdate", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return expectdate;
    }

    public void setExpectdate(String expectdate) {
        this.expectdate = expectdate;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setExpectdate", false,
                new Object[]{expectdate}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getGentime() {
        int gentime = this.gentime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getGentime", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return gentime;
    }

    public void setGentime(int gentime) {
        this.gentime = gentime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setGentime", false,
                new Object[]{new Integer(gentime)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getGroupId() {
        // groupId and groupState are set separately, so a nonzero groupState can sit beside a
        // groupId of 0.
        int groupId = this.groupId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getGroupId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setGroupId", false,
                new Object[]{new Integer(groupId)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getGroupState() {
        // Reads only this order's own groupState. No other field is consulted.
        int groupState = this.groupState;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getGroupState", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return groupState;
    }

    public void setGroupState(int groupState) {
        this.groupState = groupState;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setGroupState", false,
                new Object[]{new Integer(groupState)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getInvoicehead() {
        // invoicetype, invoicehead and invoicetxt are independent. Setting invoicetype neither
        // clears nor requires the two texts.
        String invoicehead = this.invoicehead;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getInvoicehead", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return invoicehead;
    }

    public void setInvoicehead(String invoicehead) {
        this.invoicehead = invoicehead;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setInvoicehead", false,
                new Object[]{invoicehead}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getInvoicetxt() {
        String invoicetxt = this.invoicetxt;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getInvoicetxt", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return invoicetxt;
    }

    public void setInvoicetxt(String invoicetxt) {
        this.invoicetxt = invoicetxt;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setInvoicetxt", false,
                new Object[]{invoicetxt}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getInvoicetype() {
        // Any int is accepted and returned. No constant here names the allowed invoice types.
        int invoicetype = this.invoicetype;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getInvoicetype", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return invoicetype;
    }

    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setInvoicetype", false,
                new Object[]{new Integer(invoicetype)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getOverseastax() {
        // overseastax is kept apart from tradetotfee and shipfee, and is not added to either of
        // them.
        int overseastax = this.overseastax;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getOverseastax", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return overseastax;
    }

    public void setOverseastax(int overseastax) {
        this.overseastax = overseastax;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setOverseastax", false,
                new Object[]{new Integer(overseastax)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getPayment() {
        // Returns exactly the last value passed to setPayment, or 0 if it was never called. It is
        // not computed from the fee and discount fields.
        int payment = this.payment;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getPayment", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setPayment", false,
                new Object[]{new Integer(payment)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getPaytype() {
        // paytype is a bare int with no list of allowed values in this class.
        int paytype = this.paytype;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getPaytype", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setPaytype", false,
                new Object[]{new Integer(paytype)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getPickMark() {
        // pickMark is a String stored as given, separate from deliveryType and from the address
        // group.
        String pickMark = this.pickMark;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getPickMark", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return pickMark;
    }

    public void setPickMark(String pickMark) {
        this.pickMark = pickMark;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setPickMark", false,
                new Object[]{pickMark}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRecvaddr() {
        // This text is not rebuilt from recvaddr1 to recvaddr3. A caller that needs both forms
        // reads them with separate getters.
        String recvaddr = this.recvaddr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getRecvaddr", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return recvaddr;
    }

    public void setRecvaddr(String recvaddr) {
        this.recvaddr = recvaddr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setRecvaddr", false,
                new Object[]{recvaddr}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getRecvaddr1() {
        // The three int address parts are read one at a time, and no method here returns them
        // together.
        int recvaddr1 = this.recvaddr1;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getRecvaddr1", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return recvaddr1;
    }

    public void setRecvaddr1(int recvaddr1) {
        this.recvaddr1 = recvaddr1;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setRecvaddr1", false,
                new Object[]{new Integer(recvaddr1)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getRecvaddr2() {
        int recvaddr2 = this.recvaddr2;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getRecvaddr2", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return recvaddr2;
    }

    public void setRecvaddr2(int recvaddr2) {
        this.recvaddr2 = recvaddr2;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setRecvaddr2", false,
                new Object[]{new Integer(recvaddr2)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getRecvaddr3() {
        // Reads the third part alone. Setting only recvaddr3 leaves recvaddr1 and recvaddr2 at
        // whatever they held, 0 if never set.
        int recvaddr3 = this.recvaddr3;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getRecvaddr3", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return recvaddr3;
    }

    public void setRecvaddr3(int recvaddr3) {
        this.recvaddr3 = recvaddr3;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setRecvaddr3", false,
                new Object[]{new Integer(recvaddr3)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRecvid() {
        // recvid is a String, so compare it with equals. It is null until setRecvid is called.
        String recvid = this.recvid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getRecvid", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return recvid;
    }

    public void setRecvid(String recvid) {
        this.recvid = recvid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setRecvid", false,
                new Object[]{recvid}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRecvmobile() {
        // recvmobile is stored as given, with no format or length check.
        String recvmobile = this.recvmobile;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getRecvmobile", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return recvmobile;
    }

    public void setRecvmobile(String recvmobile) {
        this.recvmobile = recvmobile;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setRecvmobile", false,
                new Object[]{recvmobile}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRecvname() {
        // recvname is separate from the name held in the plain group's AddressBean, and neither
        // setter updates the other.
        String recvname = this.recvname;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getRecvname", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return recvname;
    }

    public void setRecvname(String recvname) {
        this.recvname = recvname;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setRecvname", false,
                new Object[]{recvname}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getRefundpay() {
        // A refund larger than the payment is kept as given. The getter returns the stored int
        // unchanged.
        int refundpay = this.refundpay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getRefundpay", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return refundpay;
    }

    public void setRefundpay(int refundpay) {
        this.refundpay = refundpay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setRefundpay", false,
                new Object[]{new Integer(refundpay)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getScorepay() {
        // scorepay is returned as stored, independent of couponpay and discountpay.
        int scorepay = this.scorepay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getScorepay", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return scorepay;
    }

    public void setScorepay(int scorepay) {
        this.scorepay = scorepay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setScorepay", false,
                new Object[]{new Integer(scorepay)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSellerPerson() {
        // sellerPerson, sellerPhone and sellerTime are free Strings set one by one, and none is
        // checked against sellerid.
        String sellerPerson = this.sellerPerson;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getSellerPerson", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return sellerPerson;
    }

    public void setSellerPerson(String sellerPerson) {
        this.sellerPerson = sellerPerson;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setSellerPerson", false,
                new Object[]{sellerPerson}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSellerPhone() {
        String sellerPhone = this.sellerPhone;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getSellerPhone", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return sellerPhone;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setSellerPhone", false,
                new Object[]{sellerPhone}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSellerTime() {
        String sellerTime = this.sellerTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getSellerTime", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return sellerTime;
    }

    public void setSellerTime(String sellerTime) {
        this.sellerTime = sellerTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setSellerTime", false,
                new Object[]{sellerTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getSellerid() {
        // sellerid is an int, while sellername is a String. Setting one does not look up or change
        // the other.
        int sellerid = this.sellerid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getSellerid", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return sellerid;
    }

    public void setSellerid(int sellerid) {
        this.sellerid = sellerid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setSellerid", false,
                new Object[]{new Integer(sellerid)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSellername() {
        String sellername = this.sellername;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getSellername", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return sellername;
    }

    public void setSellername(String sellername) {
        this.sellername = sellername;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setSellername", false,
                new Object[]{sellername}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getSellertype() {
        // sellertype is a bare int with no allowed-value check in this class.
        int sellertype = this.sellertype;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getSellertype", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return sellertype;
    }

    public void setSellertype(int sellertype) {
        this.sellertype = sellertype;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setSellertype", false,
                new Object[]{new Integer(sellertype)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getShipfee() {
        // shipfee is returned alone and is not part of any total computed here.
        int shipfee = this.shipfee;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getShipfee", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return shipfee;
    }

    public void setShipfee(int shipfee) {
        this.shipfee = shipfee;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setShipfee", false,
                new Object[]{new Integer(shipfee)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getShiptime() {
        // shiptime is an int like the other time fields, and nothing orders it against gentime or
        // confirmtime.
        int shiptime = this.shiptime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getShiptime", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return shiptime;
    }

    public void setShiptime(int shiptime) {
        this.shiptime = shiptime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setShiptime", false,
                new Object[]{new Integer(shiptime)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public StateBean getState() {
        // StateBean.class is passed as the return type. The returned object is shared, so callers
        // can change its type, title and desc in place.
        StateBean state = this.state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getState", false,
                new Object[0], null, StateBean.class, 0, "", "", "", "", "");
        return state;
    }

    public void setState(StateBean state) {
        // Only the reference is stored. Later changes to that StateBean through its own setters do
        // not reach Monitor, because StateBean's accessors call nothing.
        this.state = state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setState", false,
                new Object[]{state}, new Class[]{StateBean.class}, void.class, 0, "", "", "", "", "");
    }

    public int getStoreio() {
        // storeio is a bare int, set and read alone.
        int storeio = this.storeio;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getStoreio", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return storeio;
    }

    public void setStoreio(int storeio) {
        this.storeio = storeio;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setStoreio", false,
                new Object[]{new Integer(storeio)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStorename() {
        // This is the monitored storename. getStoreName in the plain group returns a different
        // field.
        String storename = this.storename;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getStorename", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setStorename", false,
                new Object[]{storename}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getTradenum() {
        // Returns the stored count, not tradelist.size(). For example, a tradelist of 2 entries
        // with tradenum never set still reads 0.
        int tradenum = this.tradenum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getTradenum", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return tradenum;
    }

    public void setTradenum(int tradenum) {
        this.tradenum = tradenum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setTradenum", false,
                new Object[]{new Integer(tradenum)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getTradetotfee() {
        // Returns only what setTradetotfee stored. Item prices in tradelist are not summed here.
        int tradetotfee = this.tradetotfee;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getTradetotfee", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return tradetotfee;
    }

    public void setTradetotfee(int tradetotfee) {
        this.tradetotfee = tradetotfee;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setTradetotfee", false,
                new Object[]{new Integer(tradetotfee)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getVisiblestate() {
        // visiblestate is a bare int with no allowed-value check in this class.
        int visiblestate = this.visiblestate;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getVisiblestate", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return visiblestate;
    }

    public void setVisiblestate(int visiblestate) {
        this.visiblestate = visiblestate;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setVisiblestate", false,
                new Object[]{new Integer(visiblestate)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored list itself, not a copy, and may return null. Monitor is given
     * List.class, so the element type is not part of what it receives.
     */
    public List<TradelistBean> getTradelist() {
        // Because the list comes back directly, a caller's add or remove changes this order's
        // tradelist without any setter, and so without any call to Monitor.
        List<TradelistBean> tradelist = this.tradelist;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getTradelist", false,
                new Object[0], null, List.class, 0, "", "", "", "", "");
        return tradelist;
    }

    /**
     * Keeps the caller's list reference without copying or null-checking it. Later changes to that
     * list show through getTradelist.
     */
    public void setTradelist(List<TradelistBean> tradelist) {
        // Passing null returns the field to its unset state, and getTradelist then returns null.
        this.tradelist = tradelist;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel",
                "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setTradelist", false,
                new Object[]{tradelist}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * A non-static inner class, so each instance is bound to the FLOrderDetailModel that created
     * it. It can only be constructed through an existing order, as order.new TradelistBean().
     */
    public class TradelistBean implements Serializable {

        /**
         * trade and giftlist stay null until set. giftnum is stored on its own, and nothing here
         * keeps it equal to the size of giftlist.
         */
        private TradeBean trade;
        /**
         * giftlist holds GiftlistBean objects, which are themselves inner to TradelistBean. It is
         * null until setGiftlist is called.
         */
        private List<GiftlistBean> giftlist;
        private int giftnum;

        public int getGiftnum() {
            // Returns the stored count only. A giftlist of 3 entries with giftnum never set still
            // reads 0.
            int giftnum = this.giftnum;
            // For nested types, the first name is the binary name with '$' separators. The second
            // argument stays the top-level class name.
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getGiftnum", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return giftnum;
        }

        public void setGiftnum(int giftnum) {
            // Setting 5 while giftlist holds 2 entries keeps both: getGiftnum returns 5 and
            // getGiftlist().size() returns 2.
            this.giftnum = giftnum;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setGiftnum", false,
                    new Object[]{new Integer(giftnum)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public TradeBean getTrade() {
            // Null until setTrade is called, so a chained call such as getTrade().getTitle()
            // throws NullPointerException on an entry without a trade.
            TradeBean trade = this.trade;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getTrade", false,
                    new Object[0], null, TradeBean.class, 0, "", "", "", "", "");
            return trade;
        }

        public void setTrade(TradeBean trade) {
            // A TradeBean stays bound to the TradelistBean it was created through, and this setter
            // does not check that it is this one. Its groupdealcode comes from that creating
            // chain's order.
            this.trade = trade;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setTrade", false,
                    new Object[]{trade}, new Class[]{TradeBean.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored list itself, not a copy, and may return null.
         */
        public List<GiftlistBean> getGiftlist() {
            // The list is shared with the caller, so changes made through it bypass setGiftlist
            // and Monitor.
            List<GiftlistBean> giftlist = this.giftlist;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getGiftlist", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return giftlist;
        }

        /**
         * Keeps the caller's list reference as given. giftnum is not updated to match.
         */
        public void setGiftlist(List<GiftlistBean> giftlist) {
            // Each GiftlistBean in the list is bound to the TradelistBean that created it. Nothing
            // here compares that instance with this one.
            this.giftlist = giftlist;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean",
                    "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setGiftlist", false,
                    new Object[]{giftlist}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }


        /**
         * Inner to TradelistBean, so creating one needs a TradelistBean, which in turn needs an
         * order. The groupdealcode initializer reads the order's dealcode through that chain.
         */
        public class TradeBean implements Serializable {

            /**
             * Field initializers run in declaration order when a TradeBean is created with new,
             * and only groupdealcode has one. If order.setDealcode("A") runs first, the item gets
             * "A". If the item is created first, it keeps null.
             */
            private String attr;
            private int eval;
            private int isnoresonret;
            /**
             * isomnipop is an int, not a boolean, so any value is stored. omnipopdesc is set
             * separately and is not cleared when isomnipop changes.
             */
            private int isomnipop;
            private String logo;
            private int number;
            private String omnipopdesc;
            /**
             * price is an int, so an amount above 2147483647 cannot be held.
             */
            private int price;
            /**
             * refundnum and number are set independently; nothing here stops refundnum from
             * exceeding number.
             */
            private int refundnum;
            private int skuid;
            private String title;
            private int tradeid;
            /**
             * tradetype is a bare int, with no allowed-value check in this class.
             */
            private int tradetype;
            // taken from the enclosing order when this item is created
            private String groupdealcode = dealcode;

            /**
             * There is no setter, so this returns the value fixed at construction. A later
             * setDealcode on the order is not seen here. If the order's dealcode was null when
             * this item was made, this stays null.
             */
            public String getGroupdealcode() {
                // Only the item's own copy is read here. The order is not consulted again, so the
                // value cannot move after construction.
                String groupdealcode = this.groupdealcode;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getGroupdealcode", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return groupdealcode;
            }

            /**
             * TradeBean and GiftlistBean both have logo, number, skuid and title. They are
             * separate fields in separate classes and are never copied from one to the other.
             */
            public String getAttr() {
                // attr is a free String, and nothing splits or parses it here.
                String attr = this.attr;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getAttr", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return attr;
            }

            public void setAttr(String attr) {
                // Passing null clears attr, and getAttr then returns null.
                this.attr = attr;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setAttr", false,
                        new Object[]{attr}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public int getEval() {
                // eval is a bare int, and nothing here limits its range.
                int eval = this.eval;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getEval", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return eval;
            }

            public void setEval(int eval) {
                this.eval = eval;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setEval", false,
                        new Object[]{new Integer(eval)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            public int getIsnoresonret() {
                // The odd field name is used as it stands. The value is an int taken as given.
                int isnoresonret = this.isnoresonret;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getIsnoresonret", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return isnoresonret;
            }

            public void setIsnoresonret(int isnoresonret) {
                this.isnoresonret = isnoresonret;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setIsnoresonret", false,
                        new Object[]{new Integer(isnoresonret)}, new Class[]{int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            public int getIsomnipop() {
                int isomnipop = this.isomnipop;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getIsomnipop", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return isomnipop;
            }

            public void setIsomnipop(int isomnipop) {
                this.isomnipop = isomnipop;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setIsomnipop", false,
                        new Object[]{new Integer(isomnipop)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            public String getLogo() {
                // This is the item's own logo. The order's storeLogo is a different field and is
                // not used as a fallback.
                String logo = this.logo;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getLogo", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setLogo", false,
                        new Object[]{logo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public int getNumber() {
                // number and price are never multiplied here. With number 3 and price 200, no
                // getter returns 600.
                int number = this.number;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getNumber", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return number;
            }

            public void setNumber(int number) {
                // Lowering number below refundnum is allowed. For example, number 1 with refundnum
                // 2 is stored as is.
                this.number = number;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setNumber", false,
                        new Object[]{new Integer(number)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            public String getOmnipopdesc() {
                // omnipopdesc is returned as stored, whatever isomnipop holds.
                String omnipopdesc = this.omnipopdesc;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getOmnipopdesc", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return omnipopdesc;
            }

            public void setOmnipopdesc(String omnipopdesc) {
                this.omnipopdesc = omnipopdesc;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setOmnipopdesc", false,
                        new Object[]{omnipopdesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            /**
             * price is a plain int with no check. The order-level totals are stored separately and
             * are not recomputed from item prices here.
             */
            public int getPrice() {
                int price = this.price;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getPrice", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return price;
            }

            public void setPrice(int price) {
                // The stored price does not change tradetotfee or payment on the order.
                this.price = price;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setPrice", false,
                        new Object[]{new Integer(price)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            public int getRefundnum() {
                // refundnum is returned alone and is not subtracted from number by any getter.
                int refundnum = this.refundnum;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getRefundnum", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return refundnum;
            }

            public void setRefundnum(int refundnum) {
                this.refundnum = refundnum;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setRefundnum", false,
                        new Object[]{new Integer(refundnum)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            public int getSkuid() {
                // An item's skuid is not compared with the skuid of any gift in the same
                // TradelistBean, so the two may hold the same value.
                int skuid = this.skuid;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getSkuid", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return skuid;
            }

            public void setSkuid(int skuid) {
                this.skuid = skuid;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setSkuid", false,
                        new Object[]{new Integer(skuid)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            public String getTitle() {
                String title = this.title;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getTitle", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setTitle", false,
                        new Object[]{title}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public int getTradeid() {
                // tradeid is an int, while the order's own ids in the plain group are Strings.
                int tradeid = this.tradeid;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getTradeid", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return tradeid;
            }

            public void setTradeid(int tradeid) {
                this.tradeid = tradeid;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setTradeid", false,
                        new Object[]{new Integer(tradeid)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            public int getTradetype() {
                // Any int is returned as stored.
                int tradetype = this.tradetype;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getTradetype", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return tradetype;
            }

            public void setTradetype(int tradetype) {
                this.tradetype = tradetype;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$TradeBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setTradetype", false,
                        new Object[]{new Integer(tradetype)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }
        }

        /**
         * Also a non-static inner class of TradelistBean, so the same rule applies: it can only be
         * created through an existing TradelistBean.
         */
        public class GiftlistBean implements Serializable {

            /**
             * id is a String here, unlike the int ids elsewhere in this file, so compare it with
             * equals rather than ==. It is null until set.
             */
            private String id;
            /**
             * A gift's logo and title belong to the gift alone and are not filled from its
             * TradeBean.
             */
            private String logo;
            /**
             * A gift's number is its own field, and it is not added into the TradelistBean's
             * giftnum.
             */
            private int number;
            private int skuid;
            private String title;
            /**
             * type is an int here, while StateBean and CommandBean keep type as a String.
             */
            private int type;

            /**
             * Returns the stored reference; null when never set.
             */
            public String getId() {
                String id = this.id;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$GiftlistBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getId", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return id;
            }

            public void setId(String id) {
                // Stored as given with no trimming or parsing, so ids "012" and "12" are different
                // values here.
                this.id = id;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$GiftlistBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setId", false,
                        new Object[]{id}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public String getLogo() {
                String logo = this.logo;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$GiftlistBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getLogo", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$GiftlistBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setLogo", false,
                        new Object[]{logo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public int getNumber() {
                int number = this.number;
                // Returns this gift's stored count, 0 if never set.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$GiftlistBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getNumber", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return number;
            }

            public void setNumber(int number) {
                // Changing a gift's number does not update giftnum on the enclosing TradelistBean.
                this.number = number;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$GiftlistBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setNumber", false,
                        new Object[]{new Integer(number)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            public int getSkuid() {
                // skuid is a plain int, with no lookup against the TradeBean.
                int skuid = this.skuid;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$GiftlistBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getSkuid", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return skuid;
            }

            public void setSkuid(int skuid) {
                this.skuid = skuid;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$GiftlistBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setSkuid", false,
                        new Object[]{new Integer(skuid)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            public String getTitle() {
                // title is null until set, and is not filled from the TradeBean's title.
                String title = this.title;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$GiftlistBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getTitle", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$GiftlistBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setTitle", false,
                        new Object[]{title}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public int getType() {
                // Any int is returned as stored, with no allowed-value check.
                int type = this.type;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$GiftlistBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "getType", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return type;
            }

            public void setType(int type) {
                this.type = type;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel$TradelistBean$GiftlistBean",
                        "com.quarinex.velbero.order.order.ui.model.FLOrderDetailModel", "setType", false,
                        new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }
        }

    }

    // The order as the detail call answers it (FLOrderDetailActivity, FLWaitEvaluteActivity).
    private String orderId;
    /**
     * storeOrderId and orderId are separate Strings, and nothing here derives one from the other.
     */
    private String storeOrderId;
    private String storeName;
    private String storeLogo;
    private String storeCode;
    /**
     * tradeTime, orderTimeStamp and cancelExpectTime are Strings that are never parsed, and they
     * are independent of the monitored int time fields.
     */
    private String tradeTime;
    private String orderTimeStamp;
    private String cancelExpectTime;
    private String payText;
    private String note;
    private String sendType;
    private String sendTypeText;
    /**
     * totalCount is stored alone and is not the size of productList.
     */
    private int totalCount;
    /**
     * bonus is text, while totalBonus and packMoney are long, so those two can hold values above
     * the int limit that caps the amount fields of the monitored group.
     */
    private String bonus;
    private long totalBonus;
    private long packMoney;
    /**
     * The format* Strings are stored as given and are not produced from the numbers. For example,
     * setTotalBonus(500) leaves formatTotalBonus unchanged.
     */
    private String formatBonus;
    private String formatTotalBonus;
    private String formatTotalMoney;
    private String formatChargeMoney;
    private String formatFreight;
    private String formatScoreFee;
    /**
     * address is an AddressBean separate from the monitored recv* fields. It is null until
     * setAddress is called.
     */
    private AddressBean address;
    /**
     * productList and command are null until set, and no getter creates an empty list.
     */
    private List<ProductListBean> productList;
    private List<CommandBean> command;

    public String getOrderId() {
        // Unlike the accessors above, this getter and the ones for the fields from storeOrderId to
        // command read or write the field directly and never call Monitor, so changes made through
        // them are not passed to it.
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getOrderTimeStamp() {
        return orderTimeStamp;
    }

    public void setOrderTimeStamp(String orderTimeStamp) {
        this.orderTimeStamp = orderTimeStamp;
    }

    public String getCancelExpectTime() {
        return cancelExpectTime;
    }

    public void setCancelExpectTime(String cancelExpectTime) {
        this.cancelExpectTime = cancelExpectTime;
    }

    public String getPayText() {
        return payText;
    }

    public void setPayText(String payText) {
        this.payText = payText;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getSendTypeText() {
        return sendTypeText;
    }

    public void setSendTypeText(String sendTypeText) {
        this.sendTypeText = sendTypeText;
    }

    public int getTotalCount() {
        // Returns the stored int. Nothing here counts productList entries.
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public long getTotalBonus() {
        // Returns a long. A caller that narrows it to int loses values above 2147483647.
        return totalBonus;
    }

    public void setTotalBonus(long totalBonus) {
        this.totalBonus = totalBonus;
    }

    public long getPackMoney() {
        // packMoney is a long kept apart from the formatted money Strings.
        return packMoney;
    }

    public void setPackMoney(long packMoney) {
        this.packMoney = packMoney;
    }

    public String getFormatBonus() {
        return formatBonus;
    }

    public void setFormatBonus(String formatBonus) {
        this.formatBonus = formatBonus;
    }

    public String getFormatTotalBonus() {
        return formatTotalBonus;
    }

    public void setFormatTotalBonus(String formatTotalBonus) {
        this.formatTotalBonus = formatTotalBonus;
    }

    public String getFormatTotalMoney() {
        return formatTotalMoney;
    }

    public void setFormatTotalMoney(String formatTotalMoney) {
        this.formatTotalMoney = formatTotalMoney;
    }

    public String getFormatChargeMoney() {
        return formatChargeMoney;
    }

    public void setFormatChargeMoney(String formatChargeMoney) {
        this.formatChargeMoney = formatChargeMoney;
    }

    public String getFormatFreight() {
        return formatFreight;
    }

    public void setFormatFreight(String formatFreight) {
        this.formatFreight = formatFreight;
    }

    public String getFormatScoreFee() {
        return formatScoreFee;
    }

    public void setFormatScoreFee(String formatScoreFee) {
        this.formatScoreFee = formatScoreFee;
    }

    public AddressBean getAddress() {
        // Returns the stored AddressBean itself, so changes made through its setters change this
        // order's address.
        return address;
    }

    public void setAddress(AddressBean address) {
        // Replaces the reference without copying, and passing null clears it.
        this.address = address;
    }

    public List<ProductListBean> getProductList() {
        // Returns the list itself, which may be null. Adding or removing entries through it
        // changes this order's productList.
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        // Keeps the caller's reference, so later changes to that list show here.
        this.productList = productList;
    }

    public List<CommandBean> getCommand() {
        // Returns the shared list or null. Entries are CommandBean objects whose text and type are
        // independent.
        return command;
    }

    public void setCommand(List<CommandBean> command) {
        // Keeps the caller's list reference without copying or null-checking it.
        this.command = command;
    }

    /**
     * Where the order goes: the receiver and the address (type 1 is a pick-up site).
     */
    public static class AddressBean implements Serializable {
        /**
         * AddressBean is static, so new FLTwoOrderDetailModel.AddressBean() works without an
         * order, unlike TradelistBean. addressType is an int taken as given, with no check on its
         * values.
         */
        private int addressType;
        /**
         * name and phone here are separate from the order's recvname and recvmobile, and neither
         * is filled from the other.
         */
        private String name;
        private String phone;
        private String addressDetail;

        public int getAddressType() {
            return addressType;
        }

        public void setAddressType(int addressType) {
            this.addressType = addressType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddressDetail() {
            // addressDetail is one String and is not built from parts here.
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }
    }

    /**
     * A button of the order: its text and its command code.
     */
    public static class CommandBean implements Serializable {
        /**
         * CommandBean is static, so it exists without an order. text and type are independent
         * Strings, and nothing here maps type to an action.
         */
        private String text;
        private String type;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getType() {
            // type may be null if never set, so compare it with equals, placing a constant on the
            // left.
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * The order state: its code, title and description.
     */
    public static class StateBean implements Serializable {
        /**
         * StateBean is static, so setState can take one built without an order. Its accessors call
         * nothing, so changes to its fields are not passed to Monitor.
         */
        private String type;
        private String title;
        private String desc;

        public String getType() {
            // type is a String here, so compare codes with equals. It is null until setType is
            // called.
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            // desc is returned as stored and is independent of title.
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
