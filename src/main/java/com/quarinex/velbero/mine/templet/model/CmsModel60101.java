/*
 * Holds the data of CMS module 60101, registered under the CmsModule value "60101", and reports
 * 60101 as both module id and view type. It has three parts: a ConfigBean with style, background
 * image, two font sizes and four margins; a list of DataBean entries, each with a title, icon,
 * color and link; and a MineUserConfig. All parts are plain holders with no checks, so absent
 * values stay null or 0.
 */
package com.quarinex.velbero.mine.templet.model;

import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.velbero.mine.model.MineUserConfig;

import java.util.List;

import db.CmsModule;

/**
 * The mine page header module: layout config, the entry grid under the user info and the
 * level and gender badge config.
 */
@CmsModule(value = "60101")
public class CmsModel60101 extends CmsBaseModel {
    /**
     * Each of the three parts stays null until set, so code that binds them must test for null
     * before reading fields.
     */
    private ConfigBean config;
    private List<DataBean> data;
    private MineUserConfig userConfig;

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public MineUserConfig getUserConfig() {
        return userConfig;
    }

    public void setUserConfig(MineUserConfig userConfig) {
        this.userConfig = userConfig;
    }

    @Override
    public int getModuleId() {
        // Matches the annotation value "60101" as an int; the annotation string and this number
        // must change together.
        return 60101;
    }

    @Override
    public int getViewType() {
        // Equals the module id, so this module's rows get their own view type unless another model
        // returns the same number.
        return 60101;
    }

    /**
     * Style, font sizes and margins are ints with no unit stated here, and an absent value reads
     * as 0, the same as a set zero.
     */
    public static class ConfigBean {
        private int style;
        private String bgImage;
        private int nameFontSize;
        private int categoryFontSize;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public String getBgImage() {
            return bgImage;
        }

        public void setBgImage(String bgImage) {
            this.bgImage = bgImage;
        }

        public int getNameFontSize() {
            return nameFontSize;
        }

        public void setNameFontSize(int nameFontSize) {
            this.nameFontSize = nameFontSize;
        }

        public int getCategoryFontSize() {
            return categoryFontSize;
        }

        public void setCategoryFontSize(int categoryFontSize) {
            this.categoryFontSize = categoryFontSize;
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

    /**
     * One entry of the grid under the user info. All four fields are strings stored as given:
     * color is not parsed and link is not checked here.
     */
    public static class DataBean {
        private String title;
        private String icon;
        private String color;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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
}
