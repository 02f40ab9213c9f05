/*
 * Carries one order's data as plain fields: an id, store name, logo and code, time strings, money
 * strings, a state, a refund status, a send type and a count. It also holds a list of
 * ProductListBean items and a list of CommandBean entries, each of which pairs a text with a type.
 * Each accessor reports itself through Monitor.onMonitorMethod, giving the owning class name,
 * method name, arguments, parameter types and return type. Getters read the field into a local
 * before reporting and return that local, while setters store first and report after. Several
 * fields pair up by name, such as state and stateText or chargeMoney and formatChargeMoney, but no
 * method links, converts or cross-checks them, so callers must set both halves of a pair
 * themselves.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the nested CommandBean, this class does not declare Serializable itself, so whether it is
 * serializable depends on what KidProguardBean extends. No constructor is declared, so every field
 * starts at its default: null for strings and lists, 0 for totalCount.
 */
public class FLTwoOrderListMode implements KidProguardBean {
    /**
     * Held as raw text with no parsing here, so its format is whatever the caller stored.
     */
    private String cancelExpectTime;
    private String payText;
    /**
     * Kept apart from refundStatusDesc. Setting one never updates the other.
     */
    private String refundStatus;
    private String refundStatusDesc;
    /**
     * A string, like chargeMoney. No numeric conversion or formatting happens in this class, so
     * the two can disagree if only one is set.
     */
    private String formatChargeMoney;
    /**
     * Both this and orderTime are plain strings set separately, and neither is derived from the
     * other.
     */
    private String orderTimeStr;
    private String orderId;
    /**
     * Set directly and not computed from productList.size(), so it can differ from the number of
     * items in the list.
     */
    private int totalCount;
    private String orderTime;
    private String chargeMoney;
    private String storeName;
    private String storeLogo;
    private String storeCode;
    /**
     * Held as a String, so callers comparing it must use equals rather than ==, which tests
     * reference identity.
     */
    private String state;
    private String stateText;
    /**
     * Independent of sendTypeText. Nothing here maps one to the other.
     */
    private String sendType;
    private String sendTypeText;
    /**
     * Null until setProductList runs, so code iterating it must handle null as well as an empty
     * list.
     */
    private List<ProductListBean> productList;
    /**
     * Also null until set. Each entry carries its own text and type, read through CommandBean's
     * accessors.
     */
    private List<CommandBean> command;

    public String getCancelExpectTime() {
        // Copies the field before the Monitor call and returns the copy, so the result is the
        // value seen when the getter began. Every getter in this file follows this order.
        String cancelExpectTime = this.cancelExpectTime;
        // Getter reports pass an empty argument array and null parameter types, with String.class
        // as the return type. The trailing 0 and five empty strings are fixed across every call
        // here.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getCancelExpectTime", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return cancelExpectTime;
    }

    public void setCancelExpectTime(String cancelExpectTime) {
        // Stores first, so the new value is in place when Monitor runs. Every setter in this file
        // uses this write-then-report order.
        this.cancelExpectTime = cancelExpectTime;
        // A String argument goes into the Object[] as is, with no boxing, and String.class records
        // its declared type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setCancelExpectTime", false, new Object[]{cancelExpectTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getPayText() {
        String payText = this.payText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getPayText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return payText;
    }

    public void setPayText(String payText) {
        this.payText = payText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setPayText", false, new Object[]{payText}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRefundStatus() {
        String refundStatus = this.refundStatus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getRefundStatus", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setRefundStatus", false, new Object[]{refundStatus}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRefundStatusDesc() {
        String refundStatusDesc = this.refundStatusDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getRefundStatusDesc", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return refundStatusDesc;
    }

    public void setRefundStatusDesc(String refundStatusDesc) {
        this.refundStatusDesc = refundStatusDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setRefundStatusDesc", false, new Object[]{refundStatusDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getFormatChargeMoney() {
        String formatChargeMoney = this.formatChargeMoney;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getFormatChargeMoney", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return formatChargeMoney;
    }

    public void setFormatChargeMoney(String formatChargeMoney) {
        this.formatChargeMoney = formatChargeMoney;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setFormatChargeMoney", false, new Object[]{formatChargeMoney}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getOrderTimeStr() {
        String orderTimeStr = this.orderTimeStr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getOrderTimeStr", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return orderTimeStr;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setOrderTimeStr", false, new Object[]{orderTimeStr}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getOrderId() {
        String orderId = this.orderId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getOrderId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return orderId;
    }

    public void setOrderId(String orderId) {
        // No format or null check is applied, so an empty or null id is stored as given.
        this.orderId = orderId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setOrderId", false, new Object[]{orderId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getTotalCount() {
        int totalCount = this.totalCount;
        // Integer.TYPE marks the return as the primitive int, not the Integer wrapper.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getTotalCount", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        // The int is boxed with new Integer for the Object[] array, and Integer.TYPE keeps the
        // primitive parameter type visible in the report.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setTotalCount", false, new Object[]{new Integer(totalCount)}, new Class[]{Integer.TYPE}, void.class, 0, "", "", "", "", "");
    }

    public String getOrderTime() {
        String orderTime = this.orderTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getOrderTime", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setOrderTime", false, new Object[]{orderTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getChargeMoney() {
        String chargeMoney = this.chargeMoney;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getChargeMoney", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return chargeMoney;
    }

    public void setChargeMoney(String chargeMoney) {
        this.chargeMoney = chargeMoney;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setChargeMoney", false, new Object[]{chargeMoney}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreName() {
        String storeName = this.storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getStoreName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setStoreName", false, new Object[]{storeName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreLogo() {
        String storeLogo = this.storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getStoreLogo", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setStoreLogo", false, new Object[]{storeLogo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreCode() {
        String storeCode = this.storeCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getStoreCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setStoreCode", false, new Object[]{storeCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getState() {
        String state = this.state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getState", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return state;
    }

    public void setState(String state) {
        // Changing state leaves stateText as it was, so a caller switching state must also call
        // setStateText to keep the two matched.
        this.state = state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setState", false, new Object[]{state}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStateText() {
        String stateText = this.stateText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getStateText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setStateText", false, new Object[]{stateText}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSendType() {
        String sendType = this.sendType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getSendType", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setSendType", false, new Object[]{sendType}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSendTypeText() {
        String sendTypeText = this.sendTypeText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getSendTypeText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return sendTypeText;
    }

    public void setSendTypeText(String sendTypeText) {
        this.sendTypeText = sendTypeText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setSendTypeText", false, new Object[]{sendTypeText}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public List<ProductListBean> getProductList() {
        // Returns the stored list reference itself, so changes the caller makes to it change this
        // order's list as well.
        List<ProductListBean> productList = this.productList;
        // The return type is reported as raw List.class, because generic element types are erased
        // at runtime and ProductListBean does not appear in the report.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getProductList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        // Keeps the caller's list object, not a copy, so later edits to that list show through
        // getProductList. Passing null clears it.
        this.productList = productList;
        // The list travels in the argument array as a single object and is not expanded, with
        // List.class as its parameter type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setProductList", false, new Object[]{productList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public List<CommandBean> getCommand() {
        // Hands out the same list object that was stored, so entries added through it become part
        // of this order's commands.
        List<CommandBean> command = this.command;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getCommand", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return command;
    }

    public void setCommand(List<CommandBean> command) {
        // Stores the reference as given, with the same sharing and null rules as setProductList.
        this.command = command;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setCommand", false, new Object[]{command}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Pairs a text with a type for each entry in command. It implements Serializable without
     * declaring a serialVersionUID, so Java computes one from the class shape, and adding,
     * removing or renaming fields changes that id and stops older serialized instances from being
     * read back.
     */
    public static class CommandBean implements Serializable {
        private String text;
        private String type;

        public String getText() {
            String text = this.text;
            // The first name is the nested class's binary name, written with a dollar sign, and
            // the second is the outer class. These reports differ from the outer class's only in
            // that first argument.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode$CommandBean", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return text;
        }

        public void setText(String text) {
            this.text = text;
            // Stores first and reports after, as in the outer class, with String.class as the
            // single parameter type.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode$CommandBean", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setText", false, new Object[]{text}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getType() {
            String type = this.type;
            // Returns the local copy taken before reporting.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode$CommandBean", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "getType", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return type;
        }

        public void setType(String type) {
            this.type = type;
            // Accepts null or any string. No set of allowed type values is checked here.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode$CommandBean", "com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode", "setType", false, new Object[]{type}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
