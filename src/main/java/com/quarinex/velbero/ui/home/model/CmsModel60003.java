/*
 * Holds one quick-entry grid module: a list of entries, each with an image, title, color and link,
 * plus one style object for the grid's background, text size, icon size and gap, column count and
 * outer margins. Both parts start null, are set through the setters, and are stored and returned
 * as given, without checks or copies.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.template.model.CmsBaseModel;
import db.CmsModule;
import java.util.List;

/**
 * The quick-entry grid module (60003): icon entries with titles and links, and the grid style.
 */
@CmsModule(value = "60003")
public class CmsModel60003 extends CmsBaseModel {

    /**
     * Entries keep the list's order, a null or empty list is stored as is, and the getter returns
     * this same reference.
     */
    private List<ContentItem> data;
    private CmsConfig config;

    public List<ContentItem> getData() {
        return data;
    }

    public void setData(List<ContentItem> data) {
        this.data = data;
    }

    public CmsConfig getConfig() {
        return config;
    }

    public void setConfig(CmsConfig config) {
        this.config = config;
    }

    public static class ContentItem {

        private String image;
        private String title;
        /**
         * color and the other entry fields are free text, and nothing here checks their format, so
         * a malformed value passes through unchanged.
         */
        private String color;
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

    }

    /**
     * Sizes come in two forms: font size, icon gap, icon width, icon height and column count are
     * strings that a reader has to parse, while the four margins are ints.
     */
    public static class CmsConfig {

        private String bgImage;
        private String bgColor;
        private String fontSize;
        private String iconGap;
        private String iconWidth;
        private String iconHeight;
        /**
         * cols is a string, so a value such as "4" must be converted before use, and a non-numeric
         * one is not rejected here.
         */
        private String cols;
        /**
         * Margins left unset read as 0 because they are primitives, so a missing margin and an
         * explicit zero look the same.
         */
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;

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

        public String getCols() {
            return cols;
        }

        public void setCols(String cols) {
            this.cols = cols;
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

    }

}
