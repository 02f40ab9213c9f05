package com.quarinex.appcashier.model;

import com.quarinex.component.base.ItemModel;

import java.util.List;

/**
 * "更多支付方式" row (row type 10): the pay types past the first three, shown at index when
 * expanded.
 */
public class CashierPayTypeGroup implements ItemModel {

    private int index;
    private List<ItemModel> payTypes;
    private boolean expand;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<ItemModel> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<ItemModel> payTypes) {
        this.payTypes = payTypes;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    @Override
    public int getOrder() {
        return 10;
    }
}
