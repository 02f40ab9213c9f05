package com.quarinex.appcashier.model;

import com.quarinex.component.base.ItemModel;

/**
 * 订单总价 (row type 2); the amount is already formatted with its unit.
 */
public class OrderAmountModel implements ItemModel {

    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public int getOrder() {
        return 2;
    }
}
