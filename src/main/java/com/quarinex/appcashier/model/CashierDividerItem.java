package com.quarinex.appcashier.model;

import com.quarinex.component.base.ItemModel;

/**
 * Title row put before the first pay type that cannot be used (row type 9).
 */
public class CashierDividerItem implements ItemModel {

    @Override
    public int getOrder() {
        return 9;
    }
}
