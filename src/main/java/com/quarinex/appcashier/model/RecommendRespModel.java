/*
 * Groups the models of the post-payment list as static nested types; the outer class holds no
 * state of its own. Two of them implement ItemModel with fixed orders, PaySuccessModel 9 and
 * RecommendRowModel 10, so the order tells the row kinds apart. The product, red-packet and coupon
 * types are payloads hung off those rows. Every member is a plain field with a getter and setter,
 * and object fields stay null until set.
 */
package com.quarinex.appcashier.model;

import com.quarinex.component.base.ItemModel;

/**
 * Rows of the list shown after a payment (RecommendAdapter): the pay information (order 9) and
 * recommended products two to a row (order 10).
 */
public class RecommendRespModel {

    /** One recommended product. */
    public static class RecommendProductModel {
        private String skuid;
        private String skuname;
        private String picurl;
        /**
         * Prices are doubles, unlike the int fen amounts of PayModel, so they can carry fractions
         * such as 19.9 directly.
         */
        private double sellprice;
        private double marketprice;
        private boolean global;

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getSkuname() {
            return skuname;
        }

        public void setSkuname(String skuname) {
            this.skuname = skuname;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public double getSellprice() {
            return sellprice;
        }

        public void setSellprice(double sellprice) {
            this.sellprice = sellprice;
        }

        public double getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(double marketprice) {
            this.marketprice = marketprice;
        }

        public boolean isGlobal() {
            return global;
        }

        public void setGlobal(boolean global) {
            this.global = global;
        }
    }

    /** A row of two products; row is its 0-based index, msgid the recommendation's id. */
    public static class RecommendRowModel implements ItemModel {
        /**
         * Left and right cells of one row; nothing here requires both to be set, so a reader
         * should be ready for either to be null.
         */
        private RecommendProductModel leftModel;
        private RecommendProductModel rightModel;
        private String msgid;
        private int row;

        @Override
        public int getOrder() {
            // Every product row reports 10 whatever its content, which sets it apart from the
            // pay-information row's 9.
            return 10;
        }

        public RecommendProductModel getLeftModel() {
            return leftModel;
        }

        public void setLeftModel(RecommendProductModel leftModel) {
            this.leftModel = leftModel;
        }

        public RecommendProductModel getRightModel() {
            return rightModel;
        }

        public void setRightModel(RecommendProductModel rightModel) {
            this.rightModel = rightModel;
        }

        public String getMsgid() {
            return msgid;
        }

        public void setMsgid(String msgid) {
            this.msgid = msgid;
        }

        public int getRow() {
            return row;
        }

        public void setRow(int row) {
            this.row = row;
        }
    }

    /** The red packet to share after the payment. */
    public static class RedShareInfo {
        /**
         * The only field of the red-packet payload; it stays null until set.
         */
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /** What was paid: amounts, order code, pay time (ms) and what the page offers after it. */
    public static class PaySuccessModel implements ItemModel {
        /**
         * The three amounts are independent doubles: this class does not derive payment or
         * discount from price, so whoever fills it must set each one.
         */
        private double price;
        private double payment;
        private double discount;
        private String ordercode;
        /**
         * A long, so epoch milliseconds fit; an int would overflow after 2147483647 ms, about 24.8
         * days.
         */
        private long time;
        /**
         * Optional extras shown after the payment; each stays null unless set, so readers must
         * check before use.
         */
        private CashierPaySuccessDianZongModel cashierPaySuccessDianZongModel;
        private RedShareInfo redShareInfo;
        /**
         * Reuses the banner item type from CashierBannerModel rather than a coupon type of its
         * own.
         */
        private CashierBannerModel.CashierBannerItem couponInfo;

        @Override
        public int getOrder() {
            // Fixed at 9 for every instance, one below the product rows' 10.
            return 9;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPayment() {
            return payment;
        }

        public void setPayment(double payment) {
            this.payment = payment;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public CashierPaySuccessDianZongModel getCashierPaySuccessDianZongModel() {
            return cashierPaySuccessDianZongModel;
        }

        public void setCashierPaySuccessDianZongModel(CashierPaySuccessDianZongModel model) {
            this.cashierPaySuccessDianZongModel = model;
        }

        public RedShareInfo getRedShareInfo() {
            return redShareInfo;
        }

        public void setRedShareInfo(RedShareInfo redShareInfo) {
            this.redShareInfo = redShareInfo;
        }

        public CashierBannerModel.CashierBannerItem getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(CashierBannerModel.CashierBannerItem couponInfo) {
            this.couponInfo = couponInfo;
        }
    }
}
