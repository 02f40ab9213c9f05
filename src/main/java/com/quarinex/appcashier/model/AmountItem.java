/*
 * Holds one display string for the instalment total row; getOrder gives 4 as its row type.
 */
package com.quarinex.appcashier.model;

import com.quarinex.component.base.ItemModel;

/**
 * 分期总付款和总利息 (row type 4).
 */
public class AmountItem implements ItemModel {

    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public int getOrder() {
        return 4;
    }
}
