/*
 * Holds one refund line item: its refund count, maximum refundable count, selection flag, trade
 * id, picture, type and title, plus a list of nested sub-items. Each sub-item is a SubItemListBean
 * with its own title, picture and count. Every accessor reads or writes one field and then calls
 * Monitor.onMonitorMethod, passing the receiver, the class and method names, the boxed arguments
 * with their declared types, and the return type. Getters copy the field into a local before that
 * call and return the copy. Setters store first, so the monitor call runs against the
 * already-updated object. No setter compares fields, so a refund count above the maximum is stored
 * as given.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class ItemListBean implements FLProguardBean {
    private long itemRefundNum; // 单品退货数量
    /**
     * Defaults to true, so a newly built item reads as selected until setSelected(false) is
     * called.
     */
    private boolean selected = true; // 是否选中
    private long itemMaxRefundNum; // 单品最大退货数量
    private List<SubItemListBean> subItemList; // 子单品列表
    private long tradeId;
    private String itemPicture;
    private int itemType;
    private String itemTitle;

    public long getItemRefundNum() {
        // The field is captured before the monitor call, so the result is the value as it stood on
        // entry even if that call changes the field.
        long itemRefundNum = this.itemRefundNum;
        // Getters pass an empty argument array and null for the parameter types, with the field's
        // type as the declared return type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "getItemRefundNum", false, new Object[0],
                null, long.class, 0, "", "", "", "", "");
        return itemRefundNum;
    }

    public void setItemRefundNum(long itemRefundNum) {
        // The assignment comes before the monitor call, so the call already sees the new count.
        this.itemRefundNum = itemRefundNum;
        // The primitive is boxed into a Long so it fits the Object[] argument list; the Class[]
        // beside it keeps the declared long type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "setItemRefundNum", false,
                new Object[]{new Long(itemRefundNum)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public boolean isSelected() {
        boolean selected = this.selected;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "isSelected", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return selected;
    }

    public void setSelected(boolean state) {
        // The parameter is named state but is stored in selected.
        selected = state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "setSelected", false,
                new Object[]{new Boolean(state)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    public long getItemMaxRefundNum() {
        long itemMaxRefundNum = this.itemMaxRefundNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "getItemMaxRefundNum", false, new Object[0],
                null, long.class, 0, "", "", "", "", "");
        return itemMaxRefundNum;
    }

    public void setItemMaxRefundNum(long itemMaxRefundNum) {
        // Stored with no bound check against itemRefundNum or against zero; the two counts are
        // kept independently.
        this.itemMaxRefundNum = itemMaxRefundNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "setItemMaxRefundNum", false,
                new Object[]{new Long(itemMaxRefundNum)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public List<SubItemListBean> getSubItemList() {
        // Returns the stored reference itself, or null when no list was set, so changes made
        // through the result alter this item's list.
        List<SubItemListBean> subItemList = this.subItemList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "getSubItemList", false, new Object[0],
                null, List.class, 0, "", "", "", "", "");
        return subItemList;
    }

    public void setSubItemList(List<SubItemListBean> list) {
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // through getSubItemList.
        this.subItemList = list;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "setSubItemList", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public long getTradeId() {
        long tradeId = this.tradeId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "getTradeId", false, new Object[0], null,
                long.class, 0, "", "", "", "", "");
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "setTradeId", false,
                new Object[]{new Long(tradeId)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public String getItemPicture() {
        String itemPicture = this.itemPicture;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "getItemPicture", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return itemPicture;
    }

    public void setItemPicture(String coverImg) {
        // The parameter is named coverImg but is stored in itemPicture.
        this.itemPicture = coverImg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "setItemPicture", false,
                new Object[]{coverImg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getItemType() {
        int itemType = this.itemType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "getItemType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        // An Integer wraps the int for the argument array, matched by int.class in the type array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "setItemType", false,
                new Object[]{new Integer(itemType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getItemTitle() {
        // A null title comes back as an empty string, so callers need no null check; this is the
        // only getter in this class that substitutes a default.
        String title = itemTitle == null ? "" : itemTitle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "getItemTitle", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return title;
    }

    public void setItemTitle(String itemTitle) {
        // Null may be stored here; the empty-string substitution happens only on read.
        this.itemTitle = itemTitle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean",
                "com.quarinex.velbero.order.refund.model.ItemListBean", "setItemTitle", false,
                new Object[]{itemTitle}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Static nested class, so instances need no enclosing ItemListBean; it carries one sub-item's
     * title, picture and count.
     */
    public static class SubItemListBean implements FLProguardBean {
        private String subItemTitle;
        private String subItemPicture;
        private long subItemNum;

        public String getSubItemTitle() {
            String subItemTitle = this.subItemTitle;
            // The first name string is the nested binary name with $, while the second is the
            // outer ItemListBean name; in the top-level classes both strings are the same.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean$SubItemListBean",
                    "com.quarinex.velbero.order.refund.model.ItemListBean", "getSubItemTitle", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return subItemTitle;
        }

        public void setSubItemTitle(String subItemTitle) {
            this.subItemTitle = subItemTitle;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean$SubItemListBean",
                    "com.quarinex.velbero.order.refund.model.ItemListBean", "setSubItemTitle", false,
                    new Object[]{subItemTitle}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getSubItemPicture() {
            // Returned as stored, null included; unlike getItemTitle, no default is substituted.
            String subItemPicture = this.subItemPicture;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean$SubItemListBean",
                    "com.quarinex.velbero.order.refund.model.ItemListBean", "getSubItemPicture", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return subItemPicture;
        }

        public void setSubItemPicture(String subItemPicture) {
            this.subItemPicture = subItemPicture;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean$SubItemListBean",
                    "com.quarinex.velbero.order.refund.model.ItemListBean", "setSubItemPicture", false,
                    new Object[]{subItemPicture}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public long getSubItemNum() {
            long subItemNum = this.subItemNum;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean$SubItemListBean",
                    "com.quarinex.velbero.order.refund.model.ItemListBean", "getSubItemNum", false, new Object[0],
                    null, long.class, 0, "", "", "", "", "");
            return subItemNum;
        }

        public void setSubItemNum(long subItemNum) {
            // A plain long with no bound relative to the parent item's counts.
            this.subItemNum = subItemNum;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ItemListBean$SubItemListBean",
                    "com.quarinex.velbero.order.refund.model.ItemListBean", "setSubItemNum", false,
                    new Object[]{new Long(subItemNum)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
