/*
 * Holds a deal code and a list of per-item entries as mutable fields, with no validation. Each
 * entry has a trade id, an item type and a refund count. Every getter and setter reports its call
 * to Monitor.onMonitorMethod, passing the instance, two class names, the method name, the
 * arguments, the parameter types and the return type. The nested ItemBean is also the element type
 * of ASCreateRequest's item list.
 */
package com.quarinex.velbero.order.refund.model.request;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class ASApplyRequest implements FLProguardBean {

    /**
     * Null until setDealCode is called; nothing checks its format.
     */
    private String dealCode;
    /**
     * Keeps the caller's list reference as assigned, so later changes to that list show up here;
     * null until set.
     */
    private List<ItemBean> itemList;

    public String getDealCode() {
        // The field is read into a local before the monitor call, so the value returned is the one
        // read before Monitor runs, even though Monitor is handed this.
        String dealCode = this.dealCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASApplyRequest",
                "com.quarinex.velbero.order.refund.model.request.ASApplyRequest", "getDealCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return dealCode;
    }

    public void setDealCode(String dealCode) {
        // The field is written before the monitor call, so Monitor sees the object already
        // updated; null is stored as given.
        this.dealCode = dealCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASApplyRequest",
                "com.quarinex.velbero.order.refund.model.request.ASApplyRequest", "setDealCode", false,
                new Object[]{dealCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public List<ItemBean> getItemList() {
        // Returns the stored reference itself, so a caller that edits the returned list edits this
        // request.
        List<ItemBean> itemList = this.itemList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASApplyRequest",
                "com.quarinex.velbero.order.refund.model.request.ASApplyRequest", "getItemList", false,
                new Object[0], null, List.class, 0, "", "", "", "", "");
        return itemList;
    }

    public void setItemList(List<ItemBean> itemList) {
        this.itemList = itemList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASApplyRequest",
                "com.quarinex.velbero.order.refund.model.request.ASApplyRequest", "setItemList", false,
                new Object[]{itemList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * One entry of the item list. All three fields default to 0 until set, and no setter checks
     * ranges, so zero or negative values pass through unchanged.
     */
    public static class ItemBean implements FLProguardBean {

        private long tradeId;
        private int itemType;
        private long itemRefundNum;

        public long getTradeId() {
            long tradeId = this.tradeId;
            // The first class name passed is the nested binary name ending in $ItemBean, while the
            // second is the enclosing class name; the top-level accessors pass the same name
            // twice.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASApplyRequest$ItemBean",
                    "com.quarinex.velbero.order.refund.model.request.ASApplyRequest", "getTradeId", false,
                    new Object[0], null, long.class, 0, "", "", "", "", "");
            return tradeId;
        }

        public void setTradeId(long tradeId) {
            // The primitive is boxed with new Long because the argument array is Object[]; the
            // declared parameter type is still passed as long.class.
            this.tradeId = tradeId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASApplyRequest$ItemBean",
                    "com.quarinex.velbero.order.refund.model.request.ASApplyRequest", "setTradeId", false,
                    new Object[]{new Long(tradeId)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }

        public int getItemType() {
            int itemType = this.itemType;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASApplyRequest$ItemBean",
                    "com.quarinex.velbero.order.refund.model.request.ASApplyRequest", "getItemType", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return itemType;
        }

        public void setItemType(int itemType) {
            // Boxed to Integer for the Object[] argument array, while int.class is passed as the
            // parameter type.
            this.itemType = itemType;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASApplyRequest$ItemBean",
                    "com.quarinex.velbero.order.refund.model.request.ASApplyRequest", "setItemType", false,
                    new Object[]{new Integer(itemType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public long getItemRefundNum() {
            long itemRefundNum = this.itemRefundNum;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASApplyRequest$ItemBean",
                    "com.quarinex.velbero.order.refund.model.request.ASApplyRequest", "getItemRefundNum", false,
                    new Object[0], null, long.class, 0, "", "", "", "", "");
            return itemRefundNum;
        }

        public void setItemRefundNum(long itemRefundNum) {
            // Any long is stored as given, including 0 or negative counts.
            this.itemRefundNum = itemRefundNum;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASApplyRequest$ItemBean",
                    "com.quarinex.velbero.order.refund.model.request.ASApplyRequest", "setItemRefundNum", false,
                    new Object[]{new Long(itemRefundNum)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
