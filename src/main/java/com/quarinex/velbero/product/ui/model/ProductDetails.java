/*
 * Extends ProductBaseBean and adds the sku's fields as mutable state with plain accessors and no
 * logic. Promotion data nests three levels: ProductPminfo holds Promotion rules, each Promotion
 * holds StageBean stages, and each stage holds Pm_GiftBean gifts. ProductPminfo's gift_list reuses
 * that same gift type directly. The class and every nested class implement Serializable, so an
 * instance can be written whole, provided the list objects and the ProductSpecInfo,
 * ProductBannerPic and ProductPicInfo elements serialize too.
 */
package com.quarinex.velbero.product.ui.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One sku as the product service describes it, with the response code and message. bt_state 1
 * means the sku can be bought here. Prices are in fen. mesureType 0 is sold by the
 * piece with a quantity stepper; 1 is a counted pack and 2 a weighed one, whose amount is in grams
 * and whose barcode carries the weighing.
 */
public class ProductDetails extends ProductBaseBean implements Serializable {

    private int bt_state;
    private String skutitle;
    private String pic_url;
    /**
     * price and sum_price are ints in fen, so 1299 reads as 12.99 yuan; an int holds at most
     * 2147483647 fen.
     */
    private int price;
    private int sum_price;
    /**
     * buy_max and stock_num are separate counts that default to 0; nothing here clamps one by the
     * other.
     */
    private int buy_max;
    private int stock_num;
    /**
     * Read together with amount: with mesureType 2, an amount of 500 means 500 grams, while with 0
     * the amount is a piece count set by the stepper.
     */
    private int mesureType;
    private int amount;
    private String skuunit;
    /**
     * barcode is a String, so leading zeros and long digit runs are kept exactly as given.
     */
    private String barcode;
    /**
     * pminfo stays null when unset, so promotion reads must check it before calling
     * getPromotion_list or getGift_list.
     */
    private ProductPminfo pminfo;
    private String skuid;
    private String entity;
    private boolean follow;
    private String promotion_text;
    private String rel_store_name;
    /**
     * related_skulist is declared as ArrayList while pic_list and detail_list are List; all three
     * are null until filled and are returned as the stored objects.
     */
    private ArrayList<ProductSpecInfo> related_skulist;
    private List<ProductBannerPic> pic_list;
    private List<ProductPicInfo> detail_list;

    public int getBt_state() {
        return bt_state;
    }

    public void setBt_state(int bt_state) {
        this.bt_state = bt_state;
    }

    public String getSkutitle() {
        return skutitle;
    }

    public void setSkutitle(String skutitle) {
        this.skutitle = skutitle;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSum_price() {
        return sum_price;
    }

    public void setSum_price(int sum_price) {
        this.sum_price = sum_price;
    }

    public int getBuy_max() {
        return buy_max;
    }

    public void setBuy_max(int buy_max) {
        this.buy_max = buy_max;
    }

    public int getStock_num() {
        return stock_num;
    }

    public void setStock_num(int stock_num) {
        this.stock_num = stock_num;
    }

    public int getMesureType() {
        return mesureType;
    }

    public void setMesureType(int mesureType) {
        this.mesureType = mesureType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getSkuunit() {
        return skuunit;
    }

    public void setSkuunit(String skuunit) {
        this.skuunit = skuunit;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public ProductPminfo getPminfo() {
        return pminfo;
    }

    public void setPminfo(ProductPminfo pminfo) {
        this.pminfo = pminfo;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getPromotion_text() {
        return promotion_text;
    }

    public String getRel_store_name() {
        return rel_store_name;
    }

    public void setRel_store_name(String rel_store_name) {
        this.rel_store_name = rel_store_name;
    }

    public ArrayList<ProductSpecInfo> getRelated_skulist() {
        return related_skulist;
    }

    public List<ProductBannerPic> getPic_list() {
        return pic_list;
    }

    public List<ProductPicInfo> getDetail_list() {
        return detail_list;
    }

    /**
     * The sku's promotions: a member price with its name, and the promotion rules.
     */
    public static class ProductPminfo implements Serializable {

        /**
         * multiprice is an int in fen like price, with multiprice_name as its label.
         */
        private int multiprice;
        private String multiprice_name;
        private List<Promotion> promotion_list;
        private int single_type;
        private String single_label;
        private String itemopinfo;
        /**
         * gift_list uses the same Pm_GiftBean type as the gifts inside each StageBean, so the same
         * code can read gifts from either source.
         */
        private List<Promotion.StageBean.Pm_GiftBean> gift_list;

        public int getMultiprice() {
            return multiprice;
        }

        public void setMultiprice(int multiprice) {
            this.multiprice = multiprice;
        }

        public String getMultiprice_name() {
            return multiprice_name;
        }

        public void setMultiprice_name(String multiprice_name) {
            this.multiprice_name = multiprice_name;
        }

        public List<Promotion> getPromotion_list() {
            return promotion_list;
        }

        public void setPromotion_list(List<Promotion> promotion_list) {
            this.promotion_list = promotion_list;
        }

        public int getSingle_type() {
            return single_type;
        }

        public String getSingle_label() {
            return single_label;
        }

        public String getItemopinfo() {
            return itemopinfo;
        }

        public List<Promotion.StageBean.Pm_GiftBean> getGift_list() {
            return gift_list;
        }

        public static class Promotion implements Serializable {

            private String pm_ruletypedesc;
            /**
             * pm_ruletype is a numeric rule code and pm_ruletypedesc holds its text, kept as
             * separate fields that are not checked against each other.
             */
            private int pm_ruletype;
            private String pm_info;
            /**
             * stage may be null, and each StageBean's pm_gift may be null as well, so walking from
             * stages down to gifts needs a null check at each level.
             */
            private List<StageBean> stage;

            public int getPm_ruletype() {
                return pm_ruletype;
            }

            public String getPm_info() {
                return pm_info;
            }

            public List<StageBean> getStage() {
                return stage;
            }

            /**
             * One stage of a promotion rule, with the gifts it gives.
             */
            public static class StageBean implements Serializable {

                private List<Pm_GiftBean> pm_gift;

                public List<Pm_GiftBean> getPm_gift() {
                    return pm_gift;
                }

                /**
                 * A gift: its name, picture, amount and price in fen.
                 */
                public static class Pm_GiftBean implements Serializable {

                    private String name;
                    private String url;
                    /**
                     * num is a double, so a gift amount can be fractional, while price is a long
                     * in fen, wider than the sku's own int price.
                     */
                    private double num;
                    private long price;

                    public String getName() {
                        return name;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public double getNum() {
                        return num;
                    }

                    public long getPrice() {
                        return price;
                    }
                }
            }

            public String getPm_ruletypedesc() {
                return pm_ruletypedesc;
            }

            public void setPm_ruletypedesc(String pm_ruletypedesc) {
                this.pm_ruletypedesc = pm_ruletypedesc;
            }
        }
    }
}
