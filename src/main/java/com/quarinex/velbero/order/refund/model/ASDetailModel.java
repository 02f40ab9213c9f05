/*
 * Holds one after-sales detail record: string fields for the deal and store, long and int fields
 * for the id, amounts, type, route and state, strings for return shipping and the receiver, and
 * three lists of nested beans. The nested CommandListBean pairs an int type with a text. Every
 * accessor does one read or write of its own field and then calls Monitor.onMonitorMethod with the
 * instance, the class names, the method name, the argument values and types, and the return type.
 * No method reads another field or checks a value, so calls may come in any order and an unset
 * field keeps its Java default.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Implements FLProguardBean, as ASItemsModel does; the nested CommandListBean below does not
 * implement it.
 */
public class ASDetailModel  implements FLProguardBean {

    /**
     * dealCode, storeName and storeLogo have the same names and types as the first three fields of
     * ASItemsModel, and itemList below matches that class's list, so values can be moved between
     * the two models field by field.
     */
    private String dealCode;
    private String storeName;
    private String storeLogo;
    /**
     * Numeric fields start at 0 on construction, and no flag records whether a setter ran, so a
     * getter returns 0 both for a value set to 0 and for one never set.
     */
    private long brefundId;
    private int aftersalesType;
    /**
     * The applied amount and the final amount are held separately as long; nothing in the class
     * compares them or derives one from the other.
     */
    private long aftersalesApplyAmount;
    private long aftersalesAmount;
    /**
     * Route and state are plain ints with no range check: any int, including negative ones, is
     * stored and returned as given.
     */
    private int refundRoute;
    private int refundState;
    /**
     * The company id and company name are set independently, so nothing keeps the id and the name
     * in step with each other.
     */
    private long expressCompanyId;
    private String expressCompanyName;
    private String expressId;
    /**
     * The receiver strings are null until set, and the getters hand back null rather than a
     * default.
     */
    private String refundRecvName;
    private String refundRecvAddr;
    private String refundRecvPhone;
    /**
     * The three lists are held by reference, and each is null until its setter is called.
     */
    private List<RecordListBean> recordList;
    private List<CommandListBean> commandList;
    private List<ItemListBean> itemList;


    /**
     * Getters copy the field into a local before the Monitor call and return that local, so the
     * value returned is the field as it was read before the report.
     */
    public String getDealCode() {
        String dealCode = this.dealCode;
        // A getter has no parameters, so it passes an empty value array and null for the parameter
        // types, with String.class as the declared return type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getDealCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return dealCode;
    }

    /**
     * Setters assign first and report second, so Monitor sees the object already holding the new
     * value, and the field is updated even if the Monitor call throws.
     */
    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
        // The value array holds the new value, and the type array holds String.class at the same
        // index, so values and types line up one for one.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setDealCode", false,
                new Object[]{dealCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreName() {
        String storeName = this.storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getStoreName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setStoreName", false,
                new Object[]{storeName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreLogo() {
        String storeLogo = this.storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getStoreLogo", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setStoreLogo", false,
                new Object[]{storeLogo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * For a long field, the return type given to Monitor is the primitive long.class, not the
     * boxed Long.class.
     */
    public long getBrefundId() {
        long brefundId = this.brefundId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getBrefundId", false, new Object[0], null,
                long.class, 0, "", "", "", "", "");
        return brefundId;
    }

    /**
     * Because the value array is Object[], the primitive argument is boxed with new Long; for
     * example, setBrefundId(5) stores primitive 5 in the field and passes a freshly created Long
     * of 5 to Monitor.
     */
    public void setBrefundId(long brefundId) {
        this.brefundId = brefundId;
        // The type array gives long.class even though the value is boxed, so the declared
        // primitive parameter type is reported instead of the wrapper class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setBrefundId", false,
                new Object[]{new Long(brefundId)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The int getters follow the long pattern but report int.class as the return type.
     */
    public int getAftersalesType() {
        int aftersalesType = this.aftersalesType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getAftersalesType", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return aftersalesType;
    }

    /**
     * An int argument is boxed with new Integer for the value array, while int.class is reported
     * as its type.
     */
    public void setAftersalesType(int aftersalesType) {
        this.aftersalesType = aftersalesType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setAftersalesType", false,
                new Object[]{new Integer(aftersalesType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the applied amount exactly as stored, with no scaling or conversion.
     */
    public long getAftersalesApplyAmount() {
        long aftersalesApplyAmount = this.aftersalesApplyAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getAftersalesApplyAmount", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return aftersalesApplyAmount;
    }

    /**
     * Setting the applied amount leaves aftersalesAmount unchanged; each amount is written only
     * through its own setter.
     */
    public void setAftersalesApplyAmount(long aftersalesApplyAmount) {
        this.aftersalesApplyAmount = aftersalesApplyAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setAftersalesApplyAmount", false,
                new Object[]{new Long(aftersalesApplyAmount)}, new Class[]{long.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * Returns the final amount as stored; it is not computed from the applied amount.
     */
    public long getAftersalesAmount() {
        long aftersalesAmount = this.aftersalesAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getAftersalesAmount", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return aftersalesAmount;
    }

    public void setAftersalesAmount(long aftersalesAmount) {
        this.aftersalesAmount = aftersalesAmount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setAftersalesAmount", false,
                new Object[]{new Long(aftersalesAmount)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The route value is returned raw; no mapping or lookup is applied.
     */
    public int getRefundRoute() {
        int refundRoute = this.refundRoute;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getRefundRoute", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return refundRoute;
    }

    /**
     * Accepts any int; for example, -1 is stored and later returned as -1.
     */
    public void setRefundRoute(int refundRoute) {
        this.refundRoute = refundRoute;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setRefundRoute", false,
                new Object[]{new Integer(refundRoute)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The state is returned as last set, or 0 if no setter ran.
     */
    public int getRefundState() {
        int refundState = this.refundState;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getRefundState", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return refundState;
    }

    /**
     * No transition rule is enforced, so the state can change from any value to any other in a
     * single call.
     */
    public void setRefundState(int refundState) {
        this.refundState = refundState;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setRefundState", false,
                new Object[]{new Integer(refundState)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns 0 when no company id has been set.
     */
    public long getExpressCompanyId() {
        long expressCompanyId = this.expressCompanyId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getExpressCompanyId", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return expressCompanyId;
    }

    /**
     * Writing the id does not touch expressCompanyName.
     */
    public void setExpressCompanyId(long expressCompanyId) {
        this.expressCompanyId = expressCompanyId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setExpressCompanyId", false,
                new Object[]{new Long(expressCompanyId)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * May return null even when expressCompanyId is non-zero, because the two fields are filled
     * separately.
     */
    public String getExpressCompanyName() {
        String expressCompanyName = this.expressCompanyName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getExpressCompanyName", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return expressCompanyName;
    }

    /**
     * Writing the name does not touch expressCompanyId.
     */
    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setExpressCompanyName", false,
                new Object[]{expressCompanyName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The shipment id is a String, so it is kept exactly as given, leading zeros included.
     */
    public String getExpressId() {
        String expressId = this.expressId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getExpressId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return expressId;
    }

    /**
     * Stores the shipment id with no format or length check.
     */
    public void setExpressId(String expressId) {
        this.expressId = expressId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setExpressId", false,
                new Object[]{expressId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns null if the receiver name was never set.
     */
    public String getRefundRecvName() {
        String refundRecvName = this.refundRecvName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getRefundRecvName", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return refundRecvName;
    }

    /**
     * Stores the receiver name as given, including null or empty values.
     */
    public void setRefundRecvName(String refundRecvName) {
        this.refundRecvName = refundRecvName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setRefundRecvName", false,
                new Object[]{refundRecvName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the receiver address string unchanged.
     */
    public String getRefundRecvAddr() {
        String refundRecvAddr = this.refundRecvAddr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getRefundRecvAddr", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return refundRecvAddr;
    }

    /**
     * Stores the address as one string with no parsing into parts.
     */
    public void setRefundRecvAddr(String refundRecvAddr) {
        this.refundRecvAddr = refundRecvAddr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setRefundRecvAddr", false,
                new Object[]{refundRecvAddr}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The phone number is held as a String, so it is never parsed as a number.
     */
    public String getRefundRecvPhone() {
        String refundRecvPhone = this.refundRecvPhone;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getRefundRecvPhone", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return refundRecvPhone;
    }

    /**
     * Stores the phone string as given, with no format check.
     */
    public void setRefundRecvPhone(String refundRecvPhone) {
        this.refundRecvPhone = refundRecvPhone;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setRefundRecvPhone", false,
                new Object[]{refundRecvPhone}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the
     * returned list changes this model's list.
     */
    public List<RecordListBean> getRecordList() {
        List<RecordListBean> recordList = this.recordList;
        // Only the raw List.class reaches Monitor as the return type; the element type
        // RecordListBean is not carried.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getRecordList", false, new Object[0],
                null, List.class, 0, "", "", "", "", "");
        return recordList;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show through
     * getRecordList.
     */
    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setRecordList", false,
                new Object[]{recordList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the shared list reference, or null if no list was set.
     */
    public List<CommandListBean> getCommandList() {
        List<CommandListBean> commandList = this.commandList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getCommandList", false, new Object[0],
                null, List.class, 0, "", "", "", "", "");
        return commandList;
    }

    /**
     * Replaces the whole list reference; it does not merge with any earlier list.
     */
    public void setCommandList(List<CommandListBean> commandList) {
        this.commandList = commandList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setCommandList", false,
                new Object[]{commandList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the shared item list reference, or null if it was never set.
     */
    public List<ItemListBean> getItemList() {
        List<ItemListBean> itemList = this.itemList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "getItemList", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return itemList;
    }

    /**
     * Stores the reference as given, so passing null clears the list.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel",
                "com.quarinex.velbero.order.refund.model.ASDetailModel", "setItemList", false,
                new Object[]{itemList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Static nested class: it can be created without an ASDetailModel instance and holds no link
     * to one.
     */
    public static class CommandListBean  {

        /**
         * Both fields start at their defaults, 0 and null, until the setters run.
         */
        private int type;
        private String text;

        public int getType() {
            int type = this.type;
            // Nested-class calls pass the $-joined binary name first and the enclosing
            // ASDetailModel name second; in the top-level classes both strings are the same.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel$CommandListBean",
                    "com.quarinex.velbero.order.refund.model.ASDetailModel", "getType", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return type;
        }

        /**
         * Accepts any int as the type, with no check against a known set of values.
         */
        public void setType(int type) {
            this.type = type;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel$CommandListBean",
                    "com.quarinex.velbero.order.refund.model.ASDetailModel", "setType", false,
                    new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the text as stored, or null if it was never set.
         */
        public String getText() {
            String text = this.text;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel$CommandListBean",
                    "com.quarinex.velbero.order.refund.model.ASDetailModel", "getText", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return text;
        }

        /**
         * Stores the text, then reports it in a one-element value array with String.class as its
         * type.
         */
        public void setText(String text) {
            this.text = text;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASDetailModel$CommandListBean",
                    "com.quarinex.velbero.order.refund.model.ASDetailModel", "setText", false, new Object[]{text},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
