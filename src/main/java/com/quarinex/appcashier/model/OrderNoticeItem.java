/*
 * A list row model that carries one notice string. Its getOrder returns the fixed row type 1.
 */
package com.quarinex.appcashier.model;

import com.quarinex.component.base.ItemModel;

/**
 * 收银台顶部的订单提示 (row type 1).
 */
public class OrderNoticeItem implements ItemModel {

    /**
     * Stays null until setTips is called; this class never fills in a default text.
     */
    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public int getOrder() {
        // This is a constant for every instance, so the value identifies the kind of row rather
        // than its position in the list.
        return 1;
    }
}
