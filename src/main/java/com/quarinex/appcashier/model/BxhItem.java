/*
 * Groups two 星贝 amount cells into one list row of type 11. Each cell is a BxhItemModel with its
 * amount text, promotion text, server key, and selected and enabled flags kept as ints.
 */
package com.quarinex.appcashier.model;

import com.quarinex.component.base.ItemModel;

/**
 * One row of 星贝 (pay type 68) amount choices (row type 11), two cells a row.
 */
public class BxhItem implements ItemModel {

    private BxhItemModel leftModel;
    private BxhItemModel rightModel;

    public BxhItemModel getLeftModel() {
        return leftModel;
    }

    public void setLeftModel(BxhItemModel leftModel) {
        this.leftModel = leftModel;
    }

    public BxhItemModel getRightModel() {
        return rightModel;
    }

    public void setRightModel(BxhItemModel rightModel) {
        this.rightModel = rightModel;
    }

    @Override
    public int getOrder() {
        return 11;
    }

    /**
     * One cell. selected and enable keep the server's 1/0 flags.
     */
    public static class BxhItemModel {

        /**
         * Only exactly 1 reads as selected; 0, 2 or -1 all read as not selected.
         */
        private int selected;
        private int enable;
        private String amount;
        private String promotion;
        /**
         * The detail key of this amount, an int here, while CashierPayKeyInfo holds the key as a
         * String.
         */
        private int key;

        public boolean isSelected() {
            return selected == 1;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        /**
         * Same rule as isSelected: only 1 means enabled, so an unset flag of 0 reads as disabled.
         */
        public boolean isEnabled() {
            return enable == 1;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPromotion() {
            return promotion;
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }
    }
}
