/*
 * Holds the data of one refund-apply order as a mutable bean: order, store, amount, count, time,
 * status, delivery and a list of products and commands, with a nested CommandBean for each command
 * entry. Each getter and setter reads or writes its field and then passes a call record to
 * Monitor.onMonitorMethod: the instance, the class names, the method name, the arguments and their
 * types, and the return type. Getters copy the field into a local before that call and return the
 * copy. Setters assign before the call, so the hook runs after the bean already holds the new
 * value. No method checks its input or derives one field from another.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Fields are reached only through the paired accessors, and each accessor call also produces one
 * Monitor call, so reading a field twice reports twice.
 */
public class FLRefundApplyModel implements FLProguardBean {

    /**
     * The reference fields start as null and the int fields start as 0 until a setter runs;
     * nothing here sets defaults or rejects null.
     */
    private String orderId;
    private int refundStatus;
    private String refundStatusDesc;
    private String storeCode;
    private String storeName;
    private String storeLogo;
    /**
     * chargeMoney and formatChargeMoney are stored separately; setting one never updates the
     * other, so a caller that changes the amount must also set the formatted text itself.
     */
    private int chargeMoney;
    private String formatChargeMoney;
    private int totalCount;
    /**
     * orderTime and orderTimeStr have the same relationship as the amount pair: two independent
     * values, with no conversion between them in this class.
     */
    private int orderTime;
    private String orderTimeStr;
    /**
     * Holds the list reference the caller supplied, not a copy, so changes made through that list
     * later also show up in this bean.
     */
    private List<ProductListBean> productList;
    /**
     * Entries are instances of the nested CommandBean type; the list may be null or empty, and
     * nothing here limits its size.
     */
    private List<CommandBean> command;
    /**
     * state/stateText and sendType/sendTypeText each pair a code with its text; as with
     * refundStatus/refundStatusDesc, the code and the text are set on their own and never checked
     * against each other.
     */
    private int state;
    private String stateText;
    private int sendType;
    private String sendTypeText;

    public int getChargeMoney() {
        // The value is read into a local before the hook call, so the return value is the field as
        // it was on entry, even if the hook changes the field.
        int chargeMoney = this.chargeMoney;
        // Getters pass an empty argument array, null for the argument types and Integer.TYPE as
        // the return type, which marks a primitive int rather than the Integer class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getChargeMoney", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return chargeMoney;
    }

    public void setChargeMoney(int chargeMoney) {
        // The field is written before the hook call, so the hook sees the updated bean; if the
        // hook throws, the new value has already been stored.
        this.chargeMoney = chargeMoney;
        // The int argument is boxed into a new Integer for the Object array, and Integer.TYPE in
        // the type array keeps the parameter recorded as primitive int.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setChargeMoney", false, new Object[]{new Integer(chargeMoney)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getFormatChargeMoney() {
        // String getters follow the int pattern but report String.class as the return type.
        String formatChargeMoney = this.formatChargeMoney;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getFormatChargeMoney", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return formatChargeMoney;
    }

    public void setFormatChargeMoney(String formatChargeMoney) {
        this.formatChargeMoney = formatChargeMoney;
        // A one-element argument array and a matching one-element type array describe the single
        // parameter; a null string is passed as-is inside the array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setFormatChargeMoney", false, new Object[]{formatChargeMoney}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getTotalCount() {
        int totalCount = this.totalCount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getTotalCount", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setTotalCount", false, new Object[]{new Integer(totalCount)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getOrderTime() {
        // orderTime is an int, so any time value it carries must fit in 32 bits; the class does no
        // conversion or range check.
        int orderTime = this.orderTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getOrderTime", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return orderTime;
    }

    public void setOrderTime(int orderTime) {
        this.orderTime = orderTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setOrderTime", false, new Object[]{new Integer(orderTime)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getOrderTimeStr() {
        String orderTimeStr = this.orderTimeStr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getOrderTimeStr", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return orderTimeStr;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setOrderTimeStr", false, new Object[]{orderTimeStr}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getOrderId() {
        String orderId = this.orderId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getOrderId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setOrderId", false, new Object[]{orderId}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getRefundStatus() {
        // refundStatus is a plain int with no allowed range enforced here; any value the caller
        // sets is stored and returned unchanged.
        int refundStatus = this.refundStatus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getRefundStatus", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setRefundStatus", false, new Object[]{new Integer(refundStatus)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getRefundStatusDesc() {
        String refundStatusDesc = this.refundStatusDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getRefundStatusDesc", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return refundStatusDesc;
    }

    public void setRefundStatusDesc(String refundStatusDesc) {
        this.refundStatusDesc = refundStatusDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setRefundStatusDesc", false, new Object[]{refundStatusDesc}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public List<ProductListBean> getProductList() {
        // Returns the stored reference itself, so a caller that adds to or removes from the result
        // changes this bean's product list.
        List<ProductListBean> productList = this.productList;
        // Generic type information is erased, so the return type is reported as the raw List.class
        // for both list getters.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getProductList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        // Stores the caller's list by reference; passing null clears the field, and reusing one
        // list across beans makes them share contents.
        this.productList = productList;
        // The parameter type is likewise recorded as raw List.class, with the list object itself
        // as the single argument.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setProductList", false, new Object[]{productList}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public List<CommandBean> getCommand() {
        // Same sharing rule as the product list: the caller gets the live list, not a snapshot.
        List<CommandBean> command = this.command;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getCommand", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return command;
    }

    public void setCommand(List<CommandBean> command) {
        // Assigning null here leaves getCommand returning null, so readers must handle both a null
        // and an empty list.
        this.command = command;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setCommand", false, new Object[]{command}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getStoreName() {
        String storeName = this.storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getStoreName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setStoreName", false, new Object[]{storeName}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getStoreLogo() {
        String storeLogo = this.storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getStoreLogo", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setStoreLogo", false, new Object[]{storeLogo}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getStoreCode() {
        String storeCode = this.storeCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getStoreCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setStoreCode", false, new Object[]{storeCode}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getState() {
        // Local-copy-then-report order matches the other getters, so every getter returns the
        // value read before its Monitor call.
        int state = this.state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getState", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return state;
    }

    public void setState(int state) {
        this.state = state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setState", false, new Object[]{new Integer(state)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getStateText() {
        String stateText = this.stateText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getStateText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setStateText", false, new Object[]{stateText}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getSendType() {
        int sendType = this.sendType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getSendType", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return sendType;
    }

    public void setSendType(int sendType) {
        // sendType is stored as given; sendTypeText must be set separately to keep the text in
        // step with the code.
        this.sendType = sendType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setSendType", false, new Object[]{new Integer(sendType)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getSendTypeText() {
        String sendTypeText = this.sendTypeText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getSendTypeText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return sendTypeText;
    }

    public void setSendTypeText(String sendTypeText) {
        this.sendTypeText = sendTypeText;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setSendTypeText", false, new Object[]{sendTypeText}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Static nested type, so instances need no enclosing FLRefundApplyModel and do not hold a
     * reference to one.
     */
    public static class CommandBean {

        /**
         * type defaults to 0 and text to null until set; a command with an unset type therefore
         * reads as type 0.
         */
        private int type;
        private String text;

        public int getType() {
            int type = this.type;
            // Passes the nested class's binary name with the $ separator as the first name and the
            // outer class name as the second, unlike the outer accessors, which pass the outer
            // name twice.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel$CommandBean", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getType", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // The int parameter is boxed and typed as Integer.TYPE, the same way the outer int
            // setters do it.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel$CommandBean", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setType", false, new Object[]{new Integer(type)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getText() {
            String text = this.text;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel$CommandBean", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "getText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return text;
        }

        public void setText(String text) {
            // The field is written before the hook runs, matching every other setter in the file,
            // and a null text is stored without a check.
            this.text = text;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundApplyModel$CommandBean", "com.quarinex.velbero.order.refund.model.FLRefundApplyModel", "setText", false, new Object[]{text}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}
