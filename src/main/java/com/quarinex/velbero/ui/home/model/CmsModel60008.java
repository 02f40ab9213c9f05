/*
 * Holds one content block of type 60008, made of a ConfigBean of display settings and a list of
 * DataBean entries that carry ProductsBean items, and can split that block into smaller copies of
 * itself. splitList reads only the first DataBean and stamps each of its products with a 1-based
 * "row-column" label based on the configured column count. It then cuts the product list into
 * pairs and wraps each pair in a new CmsModel60008 that shares the parent's config and index.
 * Products in the final pair get their last flag set. Every accessor and overridden method reports
 * its call to Monitor.onMonitorMethod, passing the instance, class and method names, arguments and
 * return type. test returns true when config or data is missing.
 */
package com.quarinex.velbero.ui.home.model;

import android.text.TextUtils;

import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsSplit;

import java.util.ArrayList;
import java.util.List;

import db.CmsModelType;

/**
 * Tags the class with the type string "60008", which is the same number that PRODUCT_LIST_GRID
 * holds as an int for getModuleId and getViewType.
 */
@CmsModelType(value = "60008")
public class CmsModel60008 extends CmsBaseModel implements CmsModule, CmsSplit {

    /**
     * getModuleId and getViewType both return this constant, so the two always agree; getType does
     * not use it and returns 0.
     */
    private static final int PRODUCT_LIST_GRID = 60008;

    /**
     * Returns the constant after reporting the call to Monitor. It takes no input, so every
     * instance, including each copy built by splitList, reports 60008.
     */
    @Override
    public int getModuleId() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getModuleId", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return PRODUCT_LIST_GRID;
    }

    /**
     * Returns the same value as getModuleId, so the pieces that splitList produces report the same
     * view type as the block they were cut from.
     */
    @Override
    public int getViewType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getViewType", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return PRODUCT_LIST_GRID;
    }

    /**
     * Returns a fixed 0 rather than the block number, whatever config or data hold.
     */
    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getType", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return 0;
    }

    /**
     * Display settings for the block, held as plain fields with one getter and one setter each and
     * no validation. splitList hands this same instance by reference to every split copy, so a
     * change made through any copy's getConfig is seen by all the copies and by the parent.
     */
    public static class ConfigBean {

        /**
         * Start and end times are kept as raw strings; nothing in this class parses or compares
         * them.
         */
        private String startTime;
        private String endTime;
        /**
         * Colours and the background image are stored as given; no format is checked here.
         */
        private String bgImage;
        private String bgColor;
        private String anchor;
        /**
         * The two margins are ints and read as 0 when never set; most other size settings below
         * are strings instead.
         */
        private int marginBottom;
        private int marginTop;
        /**
         * Held as a string, not a boolean; nothing in this class interprets it.
         */
        private String canAddToCart;
        /**
         * The only setting that splitList reads. Exactly "1" selects the single-column labels; any
         * other value, including null, "2" or "3", selects two columns.
         */
        private String cols;
        private String priceColor;
        private String titleColor;
        private String subTitleColor;
        private String priceUnitColor;
        private String cartIcon;
        /**
         * Icon width and height are strings, like the font sizes below, and are not converted to
         * numbers here.
         */
        private String cartIconWidth;
        private String cartIconHeight;
        private String priceFontSize;
        private String titleFontSize;
        private String subTitleFontSize;
        /**
         * An int that reads as 0 when unset, unlike most of the other size-like fields, which are
         * strings.
         */
        private int ratio;

        /**
         * Declared apart from the other fields but handled the same way, through one getter and
         * one setter.
         */
        private String itemBgColor;

        /**
         * Like every field getter in this file, copies the field into a local before the Monitor
         * call and returns that local, so the value returned is the one read before the call was
         * reported.
         */
        public String getEndTime() {
            String endTime = this.endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getEndTime", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return endTime;
        }

        /**
         * Like every setter in this file, assigns the field first and then reports the new value
         * to Monitor as its single argument with its declared class. A null is stored as given.
         */
        public void setEndTime(String endTime) {
            this.endTime = endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setEndTime", false, new Object[]{endTime}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the raw string, which may be null if no value was ever set.
         */
        public String getStartTime() {
            String startTime = this.startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getStartTime", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return startTime;
        }

        /**
         * No check ties this value to endTime; any string is accepted.
         */
        public void setStartTime(String startTime) {
            this.startTime = startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setStartTime", false, new Object[]{startTime}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored reference unchanged.
         */
        public String getBgImage() {
            String bgImage = this.bgImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getBgImage", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return bgImage;
        }

        public void setBgImage(String bgImage) {
            this.bgImage = bgImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setBgImage", false, new Object[]{bgImage}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored colour string unchanged; callers must handle null.
         */
        public String getBgColor() {
            String bgColor = this.bgColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getBgColor", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setBgColor", false, new Object[]{bgColor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored string unchanged; nothing in this file reads it.
         */
        public String getAnchor() {
            String anchor = this.anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getAnchor", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return anchor;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setAnchor", false, new Object[]{anchor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns 0 when no value was ever set, because int fields default to zero.
         */
        public int getMarginBottom() {
            int marginBottom = this.marginBottom;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getMarginBottom", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
            return marginBottom;
        }

        /**
         * Primitive arguments are boxed with new Integer before being handed to Monitor, with
         * Integer.TYPE given as the declared parameter class.
         */
        public void setMarginBottom(int marginBottom) {
            this.marginBottom = marginBottom;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setMarginBottom", false, new Object[]{new Integer(marginBottom)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public int getMarginTop() {
            int marginTop = this.marginTop;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getMarginTop", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
            return marginTop;
        }

        /**
         * Any int is accepted, including negative values; no range is enforced here.
         */
        public void setMarginTop(int marginTop) {
            this.marginTop = marginTop;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setMarginTop", false, new Object[]{new Integer(marginTop)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the string as stored, so callers must decide for themselves how to read values
         * such as null or an empty string.
         */
        public String getCanAddToCart() {
            String canAddToCart = this.canAddToCart;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getCanAddToCart", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return canAddToCart;
        }

        public void setCanAddToCart(String canAddToCart) {
            this.canAddToCart = canAddToCart;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setCanAddToCart", false, new Object[]{canAddToCart}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored icon reference unchanged.
         */
        public String getCartIcon() {
            String cartIcon = this.cartIcon;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getCartIcon", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return cartIcon;
        }

        public void setCartIcon(String cartIcon) {
            this.cartIcon = cartIcon;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setCartIcon", false, new Object[]{cartIcon}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored colour unchanged, as do the other colour getters below.
         */
        public String getPriceUnitColor() {
            String priceUnitColor = this.priceUnitColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getPriceUnitColor", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return priceUnitColor;
        }

        public void setPriceUnitColor(String priceUnitColor) {
            this.priceUnitColor = priceUnitColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setPriceUnitColor", false, new Object[]{priceUnitColor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getPriceColor() {
            String priceColor = this.priceColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getPriceColor", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return priceColor;
        }

        public void setPriceColor(String priceColor) {
            this.priceColor = priceColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setPriceColor", false, new Object[]{priceColor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getSubTitleColor() {
            String subTitleColor = this.subTitleColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getSubTitleColor", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return subTitleColor;
        }

        public void setSubTitleColor(String subTitleColor) {
            this.subTitleColor = subTitleColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setSubTitleColor", false, new Object[]{subTitleColor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getTitleColor() {
            String titleColor = this.titleColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getTitleColor", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setTitleColor", false, new Object[]{titleColor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns 0 when unset. Nothing in this file divides by it or otherwise uses it.
         */
        public int getRatio() {
            int ratio = this.ratio;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getRatio", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
            return ratio;
        }

        /**
         * Boxed with new Integer for the Monitor report, in the same way as the margin setters.
         */
        public void setRatio(int ratio) {
            this.ratio = ratio;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setRatio", false, new Object[]{new Integer(ratio)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * splitList reads this value through TextUtils.equals, which treats a null here as simply
         * not equal to "1", so a config whose cols is null gets two columns.
         */
        public String getCols() {
            String cols = this.cols;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getCols", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return cols;
        }

        /**
         * Only has an effect if it is set before splitList runs. Labels already written onto
         * products are not recomputed when this value changes.
         */
        public void setCols(String cols) {
            this.cols = cols;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setCols", false, new Object[]{cols}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * The font sizes are returned as strings; nothing here converts them to numbers.
         */
        public String getTitleFontSize() {
            String titleFontSize = this.titleFontSize;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getTitleFontSize", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return titleFontSize;
        }

        public void setTitleFontSize(String titleFontSize) {
            this.titleFontSize = titleFontSize;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setTitleFontSize", false, new Object[]{titleFontSize}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getSubTitleFontSize() {
            String subTitleFontSize = this.subTitleFontSize;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getSubTitleFontSize", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return subTitleFontSize;
        }

        public void setSubTitleFontSize(String subTitleFontSize) {
            this.subTitleFontSize = subTitleFontSize;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setSubTitleFontSize", false, new Object[]{subTitleFontSize}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getPriceFontSize() {
            String priceFontSize = this.priceFontSize;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getPriceFontSize", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return priceFontSize;
        }

        public void setPriceFontSize(String priceFontSize) {
            this.priceFontSize = priceFontSize;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setPriceFontSize", false, new Object[]{priceFontSize}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored width string unchanged.
         */
        public String getCartIconWidth() {
            String cartIconWidth = this.cartIconWidth;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getCartIconWidth", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return cartIconWidth;
        }

        public void setCartIconWidth(String cartIconWidth) {
            this.cartIconWidth = cartIconWidth;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setCartIconWidth", false, new Object[]{cartIconWidth}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getCartIconHeight() {
            String cartIconHeight = this.cartIconHeight;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getCartIconHeight", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return cartIconHeight;
        }

        public void setCartIconHeight(String cartIconHeight) {
            this.cartIconHeight = cartIconHeight;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setCartIconHeight", false, new Object[]{cartIconHeight}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored colour string unchanged.
         */
        public String getItemBgColor() {
            String itemBgColor = this.itemBgColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getItemBgColor", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return itemBgColor;
        }

        public void setItemBgColor(String itemBgColor) {
            this.itemBgColor = itemBgColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setItemBgColor", false, new Object[]{itemBgColor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }

    /**
     * One entry of the block's data list. splitList uses only the first entry. It copies that
     * entry's seven scalar fields into a fresh DataBean for each chunk and gives each copy a slice
     * of this entry's products list.
     */
    public static class DataBean {

        /**
         * All of these scalar fields are strings, including max and the two times; none of them is
         * parsed or range-checked here.
         */
        private String id;
        private String desc;
        private String image;
        private String tips;
        private String max;
        private String startTime;
        private String endTime;
        /**
         * May be null, in which case splitList returns null. splitList writes rowColumn and last
         * onto the elements of this list, and each split copy holds a subList view of this same
         * list rather than a copy of it.
         */
        private List<ProductsBean> products;

        /**
         * Returns the raw id string; splitList copies it unchanged into every piece.
         */
        public String getId() {
            String id = this.id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getId", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return id;
        }

        public void setId(String id) {
            this.id = id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setId", false, new Object[]{id}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getDesc() {
            String desc = this.desc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getDesc", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setDesc", false, new Object[]{desc}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getImage() {
            String image = this.image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getImage", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return image;
        }

        public void setImage(String image) {
            this.image = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setImage", false, new Object[]{image}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getTips() {
            String tips = this.tips;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getTips", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setTips", false, new Object[]{tips}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns max as a string; nothing in this file compares it with the number of products.
         */
        public String getMax() {
            String max = this.max;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getMax", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return max;
        }

        public void setMax(String max) {
            this.max = max;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setMax", false, new Object[]{max}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getStartTime() {
            String startTime = this.startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getStartTime", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setStartTime", false, new Object[]{startTime}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getEndTime() {
            String endTime = this.endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getEndTime", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setEndTime", false, new Object[]{endTime}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored list itself, so changes made by a caller affect this bean. For a
         * split copy, the list is a subList view, and under the List contract that view becomes
         * undefined if the parent list is structurally changed afterwards.
         */
        public List<ProductsBean> getProducts() {
            List<ProductsBean> products = this.products;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getProducts", false, new Object[]{}, null, List.class, 0, "", "", "", "", "");
            return products;
        }

        /**
         * Stores the reference as given, without copying it; splitList passes subList views here.
         */
        public void setProducts(List<ProductsBean> products) {
            this.products = products;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setProducts", false, new Object[]{products}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * One product in the block. Most fields arrive with the data, while rowColumn and last are
         * written by splitList. Several accessors use underscore names, such as getCategory_id,
         * getIs_global, getMarket_price, getStock_num and getPromoName_text, over camelCase
         * fields.
         */
        public static class ProductsBean {

            /**
             * Held as an int rather than a boolean; the accessors pass the raw number through.
             */
            private int isGlobal;
            /**
             * Prices, ids and stock counts are longs; nothing here fixes their unit or scale.
             */
            private long marketPrice;
            private long multiprice;
            private String name;
            private String picurl;
            private String pmdesc;
            private String pmmark;
            private long price;
            private String promoNameText;
            /**
             * Nine free-form string slots that are stored and returned unchanged; no code here
             * gives them meaning.
             */
            private String property1;
            private String property2;
            private String property3;
            private String property4;
            private String property5;
            private String property6;
            private String property7;
            private String property8;
            private String property9;
            private long skuid;
            private long stockNum;
            private int type;
            private long categoryId;

            /**
             * Label in the form "row-col", both parts 1-based, written by splitList. In one-column
             * mode index 2 gives "3-1". In two-column mode index 3 gives row 3/2+1 = 2 and column
             * 3%2+1 = 2, so "2-2". It is null until splitList runs.
             */
            private String rowColumn;

            public String getRowColumn() {
                String rowColumn = this.rowColumn;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getRowColumn", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return rowColumn;
            }

            /**
             * Called by splitList on every product before chunking; a later split overwrites any
             * earlier label.
             */
            public void setRowColumn(String rowColumn) {
                this.rowColumn = rowColumn;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setRowColumn", false, new Object[]{rowColumn}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Underscore accessor name over the camelCase categoryId field; returns 0 when unset.
             */
            public long getCategory_id() {
                long categoryId = this.categoryId;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getCategory_id", false, new Object[]{}, null, Long.TYPE, 0, "", "", "", "", "");
                return categoryId;
            }

            public void setCategory_id(long categoryId) {
                this.categoryId = categoryId;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setCategory_id", false, new Object[]{new Long(categoryId)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Returns the raw int; any non-zero value is passed through without being reduced to 0
             * or 1.
             */
            public int getIs_global() {
                int isGlobal = this.isGlobal;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getIs_global", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
                return isGlobal;
            }

            public void setIs_global(int is_global) {
                this.isGlobal = is_global;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setIs_global", false, new Object[]{new Integer(is_global)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Returns the long as stored; no conversion or formatting is done here.
             */
            public long getMarket_price() {
                long marketPrice = this.marketPrice;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getMarket_price", false, new Object[]{}, null, Long.TYPE, 0, "", "", "", "", "");
                return marketPrice;
            }

            public void setMarket_price(long market_price) {
                this.marketPrice = market_price;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setMarket_price", false, new Object[]{new Long(market_price)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Returns the long field, which is written only through an int-typed setter.
             */
            public long getMultiprice() {
                long multiprice = this.multiprice;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getMultiprice", false, new Object[]{}, null, Long.TYPE, 0, "", "", "", "", "");
                return multiprice;
            }

            /**
             * The int argument is widened to the long field, and it is reported to Monitor as an
             * Integer with Integer.TYPE.
             */
            public void setMultiprice(int multiprice) {
                this.multiprice = multiprice;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setMultiprice", false, new Object[]{new Integer(multiprice)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getName() {
                String name = this.name;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getName", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return name;
            }

            public void setName(String name) {
                this.name = name;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setName", false, new Object[]{name}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Returns the stored picture reference unchanged.
             */
            public String getPicurl() {
                String picurl = this.picurl;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getPicurl", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setPicurl", false, new Object[]{picurl}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getPmdesc() {
                String pmdesc = this.pmdesc;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getPmdesc", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return pmdesc;
            }

            public void setPmdesc(String pmdesc) {
                this.pmdesc = pmdesc;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setPmdesc", false, new Object[]{pmdesc}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getPmmark() {
                String pmmark = this.pmmark;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getPmmark", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return pmmark;
            }

            public void setPmmark(String pmmark) {
                this.pmmark = pmmark;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setPmmark", false, new Object[]{pmmark}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Returns the long as stored, which is 0 when never set.
             */
            public long getPrice() {
                long price = this.price;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getPrice", false, new Object[]{}, null, Long.TYPE, 0, "", "", "", "", "");
                return price;
            }

            public void setPrice(long price) {
                this.price = price;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setPrice", false, new Object[]{new Long(price)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Underscore accessor name over the camelCase promoNameText field.
             */
            public String getPromoName_text() {
                String promoNameText = this.promoNameText;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getPromoName_text", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return promoNameText;
            }

            public void setPromoName_text(String promoName_text) {
                this.promoNameText = promoName_text;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setPromoName_text", false, new Object[]{promoName_text}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Like the other property getters, returns the slot unchanged and may return null.
             */
            public String getProperty1() {
                String property1 = this.property1;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getProperty1", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return property1;
            }

            public void setProperty1(String property1) {
                this.property1 = property1;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setProperty1", false, new Object[]{property1}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getProperty2() {
                String property2 = this.property2;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getProperty2", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return property2;
            }

            public void setProperty2(String property2) {
                this.property2 = property2;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setProperty2", false, new Object[]{property2}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getProperty3() {
                String property3 = this.property3;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getProperty3", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return property3;
            }

            public void setProperty3(String property3) {
                this.property3 = property3;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setProperty3", false, new Object[]{property3}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getProperty4() {
                String property4 = this.property4;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getProperty4", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return property4;
            }

            public void setProperty4(String property4) {
                this.property4 = property4;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setProperty4", false, new Object[]{property4}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getProperty5() {
                String property5 = this.property5;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getProperty5", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return property5;
            }

            public void setProperty5(String property5) {
                this.property5 = property5;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setProperty5", false, new Object[]{property5}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getProperty6() {
                String property6 = this.property6;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getProperty6", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return property6;
            }

            public void setProperty6(String property6) {
                this.property6 = property6;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setProperty6", false, new Object[]{property6}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getProperty7() {
                String property7 = this.property7;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getProperty7", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return property7;
            }

            public void setProperty7(String property7) {
                this.property7 = property7;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setProperty7", false, new Object[]{property7}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getProperty8() {
                String property8 = this.property8;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getProperty8", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return property8;
            }

            public void setProperty8(String property8) {
                this.property8 = property8;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setProperty8", false, new Object[]{property8}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getProperty9() {
                String property9 = this.property9;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getProperty9", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return property9;
            }

            public void setProperty9(String property9) {
                this.property9 = property9;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setProperty9", false, new Object[]{property9}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Returns 0 when no id was ever set.
             */
            public long getSkuid() {
                long skuid = this.skuid;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getSkuid", false, new Object[]{}, null, Long.TYPE, 0, "", "", "", "", "");
                return skuid;
            }

            public void setSkuid(long skuid) {
                this.skuid = skuid;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setSkuid", false, new Object[]{new Long(skuid)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Underscore accessor name over stockNum. The value is not checked against max or
             * against any other field.
             */
            public long getStock_num() {
                long stockNum = this.stockNum;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getStock_num", false, new Object[]{}, null, Long.TYPE, 0, "", "", "", "", "");
                return stockNum;
            }

            public void setStock_num(long stock_num) {
                this.stockNum = stock_num;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setStock_num", false, new Object[]{new Long(stock_num)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * This product's own type field, unrelated to the block-level getType, which always
             * returns 0.
             */
            public int getType() {
                int type = this.type;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getType", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
                return type;
            }

            public void setType(int type) {
                this.type = type;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setType", false, new Object[]{new Integer(type)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * Declared after the accessors but stored and returned like every other field.
             */
            private String link;

            public String getLink() {
                String link = this.link;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getLink", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return link;
            }

            public void setLink(String link) {
                this.link = link;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setLink", false, new Object[]{link}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            /**
             * False by default. splitList sets it to true for each product in the final chunk, and
             * no shown code other than setLast sets it back, so a product keeps true across
             * repeated splits.
             */
            private boolean last;

            /**
             * Returns true only after setLast(true), which splitList calls for the products in the
             * final chunk.
             */
            public boolean isLast() {
                boolean last = this.last;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "isLast", false, new Object[]{}, null, Boolean.TYPE, 0, "", "", "", "", "");
                return last;
            }

            /**
             * Boxed with new Boolean for the Monitor report, with Boolean.TYPE as the declared
             * class.
             */
            public void setLast(boolean last) {
                this.last = last;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008$DataBean$ProductsBean", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setLast", false, new Object[]{new Boolean(last)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }
        }

    }

    /**
     * May be null. splitList then uses the single-column labels and passes the null into each
     * split copy, and test returns true.
     */
    private ConfigBean config;
    /**
     * splitList reads only element 0; any later entries are not carried into the split copies.
     */
    private List<DataBean> data;

    /**
     * Returns null, not an empty list, when data is null or empty or when its first entry has no
     * products; otherwise it returns one new model per pair of products. For example, 5 products
     * in two columns get the labels 1-1, 1-2, 2-1, 2-2 and 3-1, are cut into [0,2), [2,4) and
     * [4,5), and only the product in the last slice is marked last.
     */
    @Override
    public ArrayList<CmsModel> splitList() {
        // Stays null unless the products check below passes, which is why callers can receive
        // null.
        ArrayList<CmsModel> list = null;
        if (null != data && data.size() != 0) {
            // Only the first DataBean is used; the null and size check above guarantees that it
            // exists.
            DataBean dataBean = data.get(0);
            List<DataBean.ProductsBean> products = dataBean.getProducts();
            if (products != null && products.size() != 0) {
                // The starting value is always overwritten. A null config gives 1, cols equal to
                // "1" gives 1, and any other cols value gives 2.
                int cols = 2;
                if(config != null && !TextUtils.equals(config.getCols(), "1")){
                    cols = 2;
                }else {
                    cols = 1;
                }
                // In one-column mode index i becomes row i+1, column 1, so index 0 is "1-1" and
                // index 4 is "5-1".
                if (cols == 1) {
                    for (int i = 0; i < products.size(); i++) {
                        products.get(i).setRowColumn((i+1)+"-1");
                    }
                }else if (cols== 2) {
                    for (int i = 0; i < products.size(); i++) {
                        int row = (i/2) + 1;
                        int col = (i%2) + 1;
                        products.get(i).setRowColumn(row + "-" + col);
                    }
                }
                // Created only once there is at least one product, so a non-null result is never
                // empty.
                list = new ArrayList<>();
                // len is fixed before the loop, and i steps 0, 2, 4 and so on, so 4 products give
                // two chunks and 5 give three. Chunks always hold up to two products whatever cols
                // is, so in one-column mode one chunk can hold the labels "1-1" and "2-1".
                int len = products.size();
                // each split model carries at most two products (one row)
                for (int i = 0; i < len; i += 2) {
                    // Each piece is a fresh CmsModel60008 with only its config, index and data set
                    // here.
                    CmsModel60008 model = new CmsModel60008();
                    List<DataBean> dataList = new ArrayList<>();
                    DataBean item = new DataBean();

                    // The config is shared by reference and the index is copied, so every piece
                    // reports the parent's index.
                    model.setConfig(config);
                    model.setIndex(getIndex());

                    // Copies the seven scalar fields of the first entry so that each piece looks
                    // like the original entry apart from its products.
                    item.setDesc(dataBean.getDesc());
                    item.setEndTime(dataBean.getEndTime());
                    item.setId(dataBean.getId());
                    item.setImage(dataBean.getImage());
                    item.setMax(dataBean.getMax());
                    item.setStartTime(dataBean.getStartTime());
                    item.setTips(dataBean.getTips());
                    // When i equals len-1, which happens only at the final step of an odd len, the
                    // end is len and the slice holds one item; otherwise the end is i+2. With len
                    // 5, i=4 gives subList(4,5) instead of an end of 6, which subList would reject
                    // with IndexOutOfBoundsException.
                    item.setProducts(products.subList(i, i == len - 1 ? len : (i + 2)));

                    // True only for the final chunk. With len 4, i=2 matches len-2; with len 5,
                    // i=4 matches len-1; with len 1, i=0 matches len-1, so a single product is
                    // marked last.
                    boolean isNeedSetline = (len % 2 == 0 && i == len - 2) || (len % 2 != 0 && i == len - 1);
                    if (isNeedSetline) {
                        // Iterates the subList view, so setLast writes to the same ProductsBean
                        // objects that the parent's products list holds.
                        for (DataBean.ProductsBean productsBean : item.getProducts()) {
                            productsBean.setLast(true);
                        }
                    }

                    // Each piece carries a one-element data list holding only its own slice.
                    dataList.add(item);
                    model.setData(dataList);
                    list.add(model);
                }
            }
        }
        // Reported only after the split has finished; if subList or a product access throws
        // earlier, this call is not reached.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008", "com.quarinex.velbero.ui.home.model.CmsModel60008", "splitList", false, new Object[]{}, null, ArrayList.class, 0, "", "", "", "", "");
        return list;
    }

    /**
     * Returns the stored reference, which split copies share with their parent.
     */
    public ConfigBean getConfig() {
        ConfigBean config = this.config;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getConfig", false, new Object[]{}, null, ConfigBean.class, 0, "", "", "", "", "");
        return config;
    }

    /**
     * splitList uses this to hand the parent's config to each piece without copying it.
     */
    public void setConfig(ConfigBean config) {
        this.config = config;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setConfig", false, new Object[]{config}, new Class[]{ConfigBean.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored list itself; for a split copy it holds exactly one DataBean.
     */
    public List<DataBean> getData() {
        List<DataBean> data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008", "com.quarinex.velbero.ui.home.model.CmsModel60008", "getData", false, new Object[]{}, null, List.class, 0, "", "", "", "", "");
        return data;
    }

    /**
     * Stores the list reference without copying it; splitList passes a fresh one-element list for
     * each piece.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008", "com.quarinex.velbero.ui.home.model.CmsModel60008", "setData", false, new Object[]{data}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns true when config or data is null and false when both are set, even if data is empty
     * or holds no products. The local is named invalid, so true marks the incomplete case.
     */
    @Override
    public boolean test() {
        boolean invalid = getConfig() == null || getData() == null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60008", "com.quarinex.velbero.ui.home.model.CmsModel60008", "test", false, new Object[]{}, null, Boolean.TYPE, 0, "", "", "", "", "");
        return invalid;
    }
}
