/*
 * Pairs instalment choices two to a row for the instalment list. Each cell is a BxhInstalmentItem
 * holding its count, two text lines, and its selected and enabled states. getOrder reports row
 * type 5 for every instance.
 */
package com.quarinex.appcashier.model;

import com.quarinex.component.base.ItemModel;

/**
 * One row of instalment choices (row type 5): a left cell and, unless it is the last odd one, a
 * right cell.
 */
public class BxhDetailModel implements ItemModel {

    private int payType;
    private BxhInstalmentItem leftModel;
    /**
     * Null in the last row when the choices are odd in number; for example, 3 choices give rows
     * (1, 2) and (3, null).
     */
    private BxhInstalmentItem rightModel;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public BxhInstalmentItem getLeftModel() {
        return leftModel;
    }

    public void setLeftModel(BxhInstalmentItem leftModel) {
        this.leftModel = leftModel;
    }

    public BxhInstalmentItem getRightModel() {
        return rightModel;
    }

    public void setRightModel(BxhInstalmentItem rightModel) {
        this.rightModel = rightModel;
    }

    @Override
    public int getOrder() {
        return 5;
    }

    /**
     * One instalment choice: the number of instalments, its two text lines and its state.
     */
    public static class BxhInstalmentItem {

        /**
         * Read through isSelected while the setter is setSelect; both touch this one field.
         */
        private boolean select;
        /**
         * A plain count of instalments; the text the cell shows comes from instalment and
         * serviceCharge, not from this number.
         */
        private int instalmentTotal;
        private int totalAmount;
        /**
         * instalment and serviceCharge are ready-made text shown as given; nothing here formats
         * them.
         */
        private String instalment;
        private String serviceCharge;
        /**
         * Independent of select, so a cell can be selected and disabled at once; nothing here ties
         * the two.
         */
        private boolean enable;

        public boolean isSelected() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getInstalmentTotal() {
            return instalmentTotal;
        }

        public void setInstalmentTotal(int instalmentTotal) {
            this.instalmentTotal = instalmentTotal;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getInstalment() {
            return instalment;
        }

        public void setInstalment(String instalment) {
            this.instalment = instalment;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public boolean isEnabled() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }
}
