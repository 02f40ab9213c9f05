/*
 * Holds a reduced view of an order: the deal code, store name and store logo strings and a list of
 * ItemListBean, the same four fields, with the same types, that ASDetailModel carries. Each
 * accessor reads or writes its own field and then reports the call through
 * Monitor.onMonitorMethod, using the same argument layout as ASDetailModel. There are no
 * cross-field rules, and ASItemsResponse holds one instance of this class.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Implements FLProguardBean, as ASDetailModel does, but has no nested classes.
 */
public class ASItemsModel implements FLProguardBean {

    /**
     * All three strings are null until set, and the getters return them without defaults.
     */
    private String dealCode;
    private String storeName;
    private String storeLogo;
    /**
     * Holds the list by reference, using the same ItemListBean element type as ASDetailModel's
     * itemList.
     */
    private List<ItemListBean> itemList;

    /**
     * Reads the field into a local before the Monitor call and returns that earlier read.
     */
    public String getDealCode() {
        String dealCode = this.dealCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASItemsModel",
                "com.quarinex.velbero.order.refund.model.ASItemsModel", "getDealCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return dealCode;
    }

    /**
     * Assigns before reporting, so the new value is already in place when Monitor runs.
     */
    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASItemsModel",
                "com.quarinex.velbero.order.refund.model.ASItemsModel", "setDealCode", false,
                new Object[]{dealCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreName() {
        String storeName = this.storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASItemsModel",
                "com.quarinex.velbero.order.refund.model.ASItemsModel", "getStoreName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASItemsModel",
                "com.quarinex.velbero.order.refund.model.ASItemsModel", "setStoreName", false,
                new Object[]{storeName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getStoreLogo() {
        String storeLogo = this.storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASItemsModel",
                "com.quarinex.velbero.order.refund.model.ASItemsModel", "getStoreLogo", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASItemsModel",
                "com.quarinex.velbero.order.refund.model.ASItemsModel", "setStoreLogo", false,
                new Object[]{storeLogo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored list itself, so changes made through it affect this model; it is null if
     * never set.
     */
    public List<ItemListBean> getItemList() {
        List<ItemListBean> itemList = this.itemList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASItemsModel",
                "com.quarinex.velbero.order.refund.model.ASItemsModel", "getItemList", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return itemList;
    }

    /**
     * Keeps the caller's reference; passing null clears the list.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASItemsModel",
                "com.quarinex.velbero.order.refund.model.ASItemsModel", "setItemList", false,
                new Object[]{itemList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }
}
