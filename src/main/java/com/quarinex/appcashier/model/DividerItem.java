package com.quarinex.appcashier.model;

import com.quarinex.component.base.ItemModel;

/**
 * Spacer row under the order amount (row type 8).
 */
public class DividerItem implements ItemModel {

    @Override
    public int getOrder() {
        return 8;
    }
}
