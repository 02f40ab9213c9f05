/*
 * Marks the list row of type 6 that opens the instalment promotion picker; it carries only a
 * promotion type string.
 */
package com.quarinex.appcashier.model;

import com.quarinex.component.base.ItemModel;

/**
 * 分期优惠方案入口 (row type 6); tapping it opens BxhPromotionDialog.
 */
public class BxhPromotionModel implements ItemModel {

    private String promotionType;

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    @Override
    public int getOrder() {
        return 6;
    }
}
