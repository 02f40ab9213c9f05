/*
 * Holds the data of CMS module 60104, registered under the CmsModule value "60104", and reports
 * 60104 as both module id and view type. A ModuleConfig gives the grid's look: background image
 * and color, four margins, font and icon sizes, icon gap, badge colors and column count. A list of
 * DataItem entries gives each cell's title, image, color, link, state and count. There are only
 * get and set pairs, with no parsing, defaults or checks.
 */
package com.quarinex.velbero.mine.templet.model;

import com.quarinex.template.model.CmsBaseModel;

import java.util.List;

import db.CmsModule;

/**
 * The mine page order grid: one entry per order status, with a badge for the count of orders
 * in that status.
 */
@CmsModule(value = "60104")
public class CmsModel60104 extends CmsBaseModel {
    /**
     * Both config and data stay null until set, so code that binds the grid must test them first.
     */
    private ModuleConfig config;
    private List<DataItem> data;

    public ModuleConfig getConfig() {
        return config;
    }

    public void setConfig(ModuleConfig config) {
        this.config = config;
    }

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    @Override
    public int getModuleId() {
        // Matches the annotation value "60104" as an int; the annotation string and this number
        // must change together.
        return 60104;
    }

    @Override
    public int getViewType() {
        // Equals the module id, so this grid gets its own view type unless another model returns
        // the same number.
        return 60104;
    }

    public static class ModuleConfig {
        private String bgImage;
        private String bgColor;
        /**
         * The margins are ints, while fontSize, iconGap, iconWidth, iconHeight and cols below are
         * strings. A view must turn those into numbers itself and handle null or non-numeric text.
         */
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;
        private String fontSize;
        private String iconGap;
        private String iconWidth;
        private String iconHeight;
        private String badgeBgColor;
        private String badgeColor;
        /**
         * Kept as text. For example, "4" has to be parsed into the number 4 before it can set four
         * columns, and a null or empty value needs a fallback.
         */
        private String cols;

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

        public int getMarginLeft() {
            return marginLeft;
        }

        public void setMarginLeft(int marginLeft) {
            this.marginLeft = marginLeft;
        }

        public int getMarginTop() {
            return marginTop;
        }

        public void setMarginTop(int marginTop) {
            this.marginTop = marginTop;
        }

        public int getMarginRight() {
            return marginRight;
        }

        public void setMarginRight(int marginRight) {
            this.marginRight = marginRight;
        }

        public int getMarginBottom() {
            return marginBottom;
        }

        public void setMarginBottom(int marginBottom) {
            this.marginBottom = marginBottom;
        }

        public String getFontSize() {
            return fontSize;
        }

        public void setFontSize(String fontSize) {
            this.fontSize = fontSize;
        }

        public String getIconGap() {
            return iconGap;
        }

        public void setIconGap(String iconGap) {
            this.iconGap = iconGap;
        }

        public String getIconWidth() {
            return iconWidth;
        }

        public void setIconWidth(String iconWidth) {
            this.iconWidth = iconWidth;
        }

        public String getIconHeight() {
            return iconHeight;
        }

        public void setIconHeight(String iconHeight) {
            this.iconHeight = iconHeight;
        }

        public String getBadgeBgColor() {
            return badgeBgColor;
        }

        public void setBadgeBgColor(String badgeBgColor) {
            this.badgeBgColor = badgeBgColor;
        }

        public String getBadgeColor() {
            return badgeColor;
        }

        public void setBadgeColor(String badgeColor) {
            this.badgeColor = badgeColor;
        }

        public String getCols() {
            return cols;
        }

        public void setCols(String cols) {
            this.cols = cols;
        }
    }

    public static class DataItem {
        private String title;
        private String image;
        private String color;
        private String link;
        /**
         * An int code with no values defined in this class; it reads as 0 when absent.
         */
        private int state;
        /**
         * Defaults to 0 when absent, the same as a real zero, so a badge cannot tell a missing
         * count from no orders.
         */
        private int count;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
