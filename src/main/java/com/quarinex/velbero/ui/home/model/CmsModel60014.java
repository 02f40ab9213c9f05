/*
 * Holds one horizontal product pool module: a list of groups, each holding its own list of
 * products, and one style object for the background, the item background, title and price text,
 * and a cart icon with its size. A product carries an id, a name, a picture, a link, three int
 * price fields, a stock count, a category, an int type and a row-column string. Everything starts
 * null or zero and is set through setters that store references unchanged.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.template.model.CmsBaseModel;
import db.CmsModule;
import java.util.List;

/**
 * The horizontal product pool module (60014): product groups and the row style.
 */
@CmsModule(value = "60014")
public class CmsModel60014 extends CmsBaseModel {

    /**
     * There are two levels of lists: the outer one holds groups, and each group's products list
     * holds the items. Either level may be null or empty and is returned as the same reference.
     */
    private List<DataBean> data;
    private ConfigBean config;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public static class DataBean {

        /**
         * This list is a group's only field, so a group carries no title or style of its own.
         */
        private List<ProductsBean> products;

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public static class ProductsBean {

            private String skuid;
            private String name;
            private String picurl;
            private String link;
            /**
             * price, market_price and multiprice are ints with no unit recorded here, and all read
             * 0 when unset, so a missing price looks like a price of zero.
             */
            private int price;
            /**
             * The underscore names carry into the accessors getMarket_price and setMarket_price,
             * so a bean-property mapping sees the property as market_price, and renaming the field
             * or an accessor changes that name.
             */
            private int market_price;
            private int multiprice;
            /**
             * stock_num is an int that reads 0 when unset, so an absent count and an empty stock
             * look the same.
             */
            private int stock_num;
            private String category_id;
            /**
             * type is a plain int with no range enforced, and any value set is returned unchanged.
             */
            private int type;
            /**
             * rowColumn is a string, so any numbers it holds must be parsed by the reader.
             */
            private String rowColumn;

            public String getSkuid() {
                return skuid;
            }

            public void setSkuid(String skuid) {
                this.skuid = skuid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getMarket_price() {
                return market_price;
            }

            public void setMarket_price(int market_price) {
                this.market_price = market_price;
            }

            public int getMultiprice() {
                return multiprice;
            }

            public void setMultiprice(int multiprice) {
                this.multiprice = multiprice;
            }

            public int getStock_num() {
                return stock_num;
            }

            public void setStock_num(int stock_num) {
                this.stock_num = stock_num;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getRowColumn() {
                return rowColumn;
            }

            public void setRowColumn(String rowColumn) {
                this.rowColumn = rowColumn;
            }

        }

    }

    public static class ConfigBean {

        private String bgImage;
        private String bgColor;
        /**
         * itemBgColor styles each product cell, separately from bgColor and bgImage, which style
         * the whole row.
         */
        private String itemBgColor;
        private String titleFontSize;
        private String titleColor;
        private String priceUnitColor;
        private String priceColor;
        /**
         * All sizes here, titleFontSize, priceFontSize and the cart icon width and height, are
         * strings, unlike the int sizes in other modules, so they must be parsed before use.
         */
        private String priceFontSize;
        private String cartIcon;
        private String cartIconWidth;
        private String cartIconHeight;

        public String getBgImage() {
            return bgImage;
        }

        public void setBgImage(String bgImage) {
            this.bgImage = bgImage;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getItemBgColor() {
            return itemBgColor;
        }

        public void setItemBgColor(String itemBgColor) {
            this.itemBgColor = itemBgColor;
        }

        public String getTitleFontSize() {
            return titleFontSize;
        }

        public void setTitleFontSize(String titleFontSize) {
            this.titleFontSize = titleFontSize;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public String getPriceUnitColor() {
            return priceUnitColor;
        }

        public void setPriceUnitColor(String priceUnitColor) {
            this.priceUnitColor = priceUnitColor;
        }

        public String getPriceColor() {
            return priceColor;
        }

        public void setPriceColor(String priceColor) {
            this.priceColor = priceColor;
        }

        public String getPriceFontSize() {
            return priceFontSize;
        }

        public void setPriceFontSize(String priceFontSize) {
            this.priceFontSize = priceFontSize;
        }

        public String getCartIcon() {
            return cartIcon;
        }

        public void setCartIcon(String cartIcon) {
            this.cartIcon = cartIcon;
        }

        public String getCartIconWidth() {
            return cartIconWidth;
        }

        public void setCartIconWidth(String cartIconWidth) {
            this.cartIconWidth = cartIconWidth;
        }

        public String getCartIconHeight() {
            return cartIconHeight;
        }

        public void setCartIconHeight(String cartIconHeight) {
            this.cartIconHeight = cartIconHeight;
        }

    }

}
