/*
 * Holds one after-sales refund record as plain fields with getter/setter pairs: the store, the
 * refund id and state, timing, the requested service, the requested and actual amounts, the refund
 * method, and lists of products, history records and commands. Every accessor here and in the
 * nested CommandBean follows one pattern: it reads or writes its field, then reports the call
 * through Monitor.onMonitorMethod, passing the object, the class names, the method name, the
 * arguments, their types and the return type. No accessor validates, copies or derives a value, so
 * callers must keep paired fields in step themselves.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * FLRefundInfoModel overrides nothing from FLProguardBean, so in this class the interface adds a
 * type only and no behaviour.
 */
public class FLRefundInfoModel implements FLProguardBean{


    /**
     * All fields start at Java defaults (null for strings and lists, 0 for ints) and only change
     * through their setters; no constructor is declared, so the implicit no-argument one leaves
     * every field at its default.
     */
    private String storeName;// 店铺名
    private String storeLogo;
    private String storeCode;
    /**
     * Kept as a String and passed through unchanged; nothing here checks it for null or empty.
     */
    private String refundId; // 售后服务单id
    /**
     * state and stateDesc are set independently; the class has no mapping between code and text,
     * so setState(2) leaves getStateDesc returning whatever was set before.
     */
    private int state; // 状态
    private String stateDesc; //状态描述

    /**
     * The text and int forms of the refund time are stored separately and never converted, so a
     * caller that updates one must also update the other.
     */
    private String refundTimeDesc;
    private int refundTime;

    /**
     * applyService is an int code whose text lives in applyServiceDesc; as with state, the two can
     * disagree if only one setter is called.
     */
    private int applyService;
    private String applyServiceDesc; // 服务描述
    /**
     * The requested amount is an int, and its display string is a separate field; after
     * setApplyRefundAmount(500), getFormatApplyRefundAmount still returns its earlier value, or
     * null if it was never set.
     */
    private int applyRefundAmount; // 申请退款金额
    private String formatApplyRefundAmount;
    /**
     * Pairs with formatActualRefundAmount in the same way; nothing here requires it to be at most
     * applyRefundAmount, and nothing limits its sign.
     */
    private int actualRefundAmount; //实际退款金额
    private String formatActualRefundAmount;

    /**
     * refundMethod is the code, and refundMethodDesc its text; they are kept in step only by the
     * caller.
     */
    private int refundMethod; // 退款方式
    private String refundMethodDesc; // 退款方式描述

    /**
     * The list reference is stored and returned as is, so changes a caller makes to the returned
     * list appear in this model; it stays null until setProductList is called.
     */
    private List<ProductListBean> productList; // 退款商品

    /**
     * Like productList, this list is shared by reference and may be null or empty; getRecordList
     * does not replace null with an empty list.
     */
    private List<RecordListBean> recordList; // 退款历史列表

    /**
     * Command entries are CommandBean instances; this field is null until setCommand supplies a
     * list.
     */
    private List<CommandBean> command;

    /**
     * Static nested bean holding a text, a type and a link as Strings; being static, it can be
     * created without an outer FLRefundInfoModel. Its monitor calls pass the nested name with
     * "$CommandBean" as the first class string and the outer class name as the second.
     */
    public static class CommandBean {

        private String text;
        private String type;
        private String link;

        public String getText() {
            // The field is copied into a local before the monitor call, so the value returned is
            // the one read before Monitor runs, even if that call changes the field.
            String text = this.text;
            // For a getter, the arguments go as an empty Object array and the types as null, with
            // String.class as the return type.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel$CommandBean", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return text;
        }

        public void setText(String text) {
            // The field is assigned before the monitor call, so when Monitor runs, the object
            // already holds the new value.
            this.text = text;
            // For a setter, the single argument and its type are wrapped in one-element arrays,
            // and void.class is the return type.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel$CommandBean", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setText", false, new Object[]{text}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getType() {
            // Same read-then-report order as getText, so the value returned is the one captured
            // before Monitor runs.
            String type = this.type;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel$CommandBean", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getType", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return type;
        }

        public void setType(String type) {
            // Stores the type String as given, with no check against a set of known values.
            this.type = type;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel$CommandBean", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setType", false, new Object[]{type}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLink() {
            // The link is returned unchanged; nothing here parses or validates it.
            String link = this.link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel$CommandBean", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getLink", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return link;
        }

        public void setLink(String link) {
            // Assignment comes first, as in the other setters, so the monitor call observes the
            // updated link.
            this.link = link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel$CommandBean", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setLink", false, new Object[]{link}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

    public String getStoreName() {
        // Outer-class getters repeat the nested pattern, but both class-name strings are the outer
        // class name.
        String str = this.storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getStoreName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setStoreName(String storeName) {
        // Null is accepted and stored like any other value.
        this.storeName = storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setStoreName", false, new Object[]{storeName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreLogo() {
        // The logo string is returned as stored, with no default substituted for null.
        String str = this.storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getStoreLogo", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setStoreLogo(String storeLogo) {
        // As in every setter here, the field is assigned first and Monitor is called second.
        this.storeLogo = storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setStoreLogo", false, new Object[]{storeLogo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreCode() {
        // Reads storeCode into a local before reporting, so the returned value cannot be changed
        // by the monitor call.
        String str = this.storeCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getStoreCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setStoreCode", false, new Object[]{storeCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRefundId() {
        // Returns null if setRefundId was never called.
        String str = this.refundId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getRefundId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setRefundId", false, new Object[]{refundId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getState() {
        // int getters pass Integer.TYPE as the return type; it is the same Class object as
        // int.class.
        int i = this.state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getState", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setState(int state) {
        this.state = state;
        // The int argument is boxed with Integer.valueOf to fit the Object array, and Void.TYPE is
        // passed as the return type, the same object as the void.class used by String setters.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setState", false, new Object[]{Integer.valueOf(state)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getStateDesc() {
        // The description is independent of state; reading it does not consult getState.
        String str = this.stateDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getStateDesc", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setStateDesc", false, new Object[]{stateDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getRefundTimeDesc() {
        // Returns the text form only; refundTime is neither read nor formatted here.
        String str = this.refundTimeDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getRefundTimeDesc", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setRefundTimeDesc(String refundTimeDesc) {
        this.refundTimeDesc = refundTimeDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setRefundTimeDesc", false, new Object[]{refundTimeDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getRefundTime() {
        // Returns 0 when setRefundTime was never called, since that is the int default.
        int i = this.refundTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getRefundTime", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setRefundTime(int refundTime) {
        this.refundTime = refundTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setRefundTime", false, new Object[]{Integer.valueOf(refundTime)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getApplyService() {
        // A 0 result is ambiguous: it means either never set or explicitly set to 0.
        int i = this.applyService;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getApplyService", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setApplyService(int applyService) {
        this.applyService = applyService;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setApplyService", false, new Object[]{Integer.valueOf(applyService)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getApplyServiceDesc() {
        // Plain pass-through of the stored description.
        String str = this.applyServiceDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getApplyServiceDesc", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setApplyServiceDesc(String applyServiceDesc) {
        this.applyServiceDesc = applyServiceDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setApplyServiceDesc", false, new Object[]{applyServiceDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getApplyRefundAmount() {
        // Returns the raw int as stored; any formatting happens elsewhere and is held in
        // formatApplyRefundAmount.
        int i = this.applyRefundAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getApplyRefundAmount", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setApplyRefundAmount(int applyRefundAmount) {
        this.applyRefundAmount = applyRefundAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setApplyRefundAmount", false, new Object[]{Integer.valueOf(applyRefundAmount)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getFormatApplyRefundAmount() {
        // Returns the preformatted string exactly as set, so it may not match
        // getApplyRefundAmount.
        String str = this.formatApplyRefundAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getFormatApplyRefundAmount", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setFormatApplyRefundAmount(String formatApplyRefundAmount) {
        this.formatApplyRefundAmount = formatApplyRefundAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setFormatApplyRefundAmount", false, new Object[]{formatApplyRefundAmount}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getActualRefundAmount() {
        // Like the requested amount, a 0 here can mean either unset or zero.
        int i = this.actualRefundAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getActualRefundAmount", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setActualRefundAmount(int actualRefundAmount) {
        this.actualRefundAmount = actualRefundAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setActualRefundAmount", false, new Object[]{Integer.valueOf(actualRefundAmount)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getFormatActualRefundAmount() {
        // Independent of actualRefundAmount; setting the int does not refresh this string.
        String str = this.formatActualRefundAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getFormatActualRefundAmount", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setFormatActualRefundAmount(String formatActualRefundAmount) {
        this.formatActualRefundAmount = formatActualRefundAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setFormatActualRefundAmount", false, new Object[]{formatActualRefundAmount}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getRefundMethod() {
        // Returns the method code, 0 if unset.
        int i = this.refundMethod;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getRefundMethod", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setRefundMethod(int refundMethod) {
        this.refundMethod = refundMethod;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setRefundMethod", false, new Object[]{Integer.valueOf(refundMethod)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getRefundMethodDesc() {
        // Text for the refund method, kept in step with refundMethod only by the caller.
        String str = this.refundMethodDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getRefundMethodDesc", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setRefundMethodDesc(String refundMethodDesc) {
        this.refundMethodDesc = refundMethodDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setRefundMethodDesc", false, new Object[]{refundMethodDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public List<ProductListBean> getProductList() {
        // Returns the stored reference itself, not a copy, so callers should not mutate it unless
        // they mean to change the model.
        List<ProductListBean> list = this.productList;
        // The generic List<ProductListBean> is reported as the raw List.class, because a Class
        // object cannot carry the element type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getProductList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return list;
    }

    public void setProductList(List<ProductListBean> productList) {
        // The given list is kept by reference, so later changes the caller makes to it are visible
        // through getProductList.
        this.productList = productList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setProductList", false, new Object[]{productList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public List<RecordListBean> getRecordList() {
        // Returns null until setRecordList is called, so iterate only after a null check.
        List<RecordListBean> list = this.recordList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getRecordList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return list;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        // Stores the caller's list directly, with no copy and no null check.
        this.recordList = recordList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setRecordList", false, new Object[]{recordList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public List<CommandBean> getCommand() {
        // The returned list is the same instance that was passed to setCommand.
        List<CommandBean> list = this.command;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "getCommand", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return list;
    }

    public void setCommand(List<CommandBean> command) {
        // Passing null clears the command list back to its default state.
        this.command = command;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "com.quarinex.velbero.order.refund.model.FLRefundInfoModel", "setCommand", false, new Object[]{command}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }
}
