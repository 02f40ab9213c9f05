/*
 * Holds one countdown banner module. The data part gives a countdown target, a logo, a tip image
 * and text, and a link, and the config part gives the background, the logo and tip dimensions, and
 * the countdown text with its color and size. Both parts start null and are stored and returned as
 * given by their accessors.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.template.model.CmsBaseModel;
import db.CmsModule;

/**
 * The countdown banner module (60006): the target time, logo and tip, and the banner style.
 */
@CmsModule(value = "60006")
public class CmsModel60006 extends CmsBaseModel {

    /**
     * Each accessor pair just stores or returns the reference, so a caller that keeps the DataBean
     * can change the model after setData.
     */
    private DataBean data;
    private ConfigBean config;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
         * The target is kept as a string and nothing here parses it, so its format is whatever the
         * source supplies and a bad value is not caught.
         */
        private String countDownTarget;
        private String logo;
        private String tipImage;
        private String tipText;
        private String link;

        public String getCountDownTarget() {
            return countDownTarget;
        }

        public void setCountDownTarget(String countDownTarget) {
            this.countDownTarget = countDownTarget;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTipImage() {
            return tipImage;
        }

        public void setTipImage(String tipImage) {
            this.tipImage = tipImage;
        }

        public String getTipText() {
            return tipText;
        }

        public void setTipText(String tipText) {
            this.tipText = tipText;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

    }

    public static class ConfigBean {

        private String bgImage;
        private String bgColor;
        /**
         * Logo and tip dimensions are ints that read 0 when unset, so a missing width or height
         * looks like an explicit zero.
         */
        private int logoWidth;
        private int logoHeight;
        private int tipWidth;
        private int tipHeight;
        /**
         * This text lives in the config while the target lives in the data, so changing the
         * banner's style does not touch the target.
         */
        private String countDownText;
        private String countDownTextColor;
        /**
         * Unlike the int dimensions above, the countdown font size is a string and must be parsed
         * by whoever reads it.
         */
        private String countDownTextFontSize;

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

        public int getLogoWidth() {
            return logoWidth;
        }

        public void setLogoWidth(int logoWidth) {
            this.logoWidth = logoWidth;
        }

        public int getLogoHeight() {
            return logoHeight;
        }

        public void setLogoHeight(int logoHeight) {
            this.logoHeight = logoHeight;
        }

        public int getTipWidth() {
            return tipWidth;
        }

        public void setTipWidth(int tipWidth) {
            this.tipWidth = tipWidth;
        }

        public int getTipHeight() {
            return tipHeight;
        }

        public void setTipHeight(int tipHeight) {
            this.tipHeight = tipHeight;
        }

        public String getCountDownText() {
            return countDownText;
        }

        public void setCountDownText(String countDownText) {
            this.countDownText = countDownText;
        }

        public String getCountDownTextColor() {
            return countDownTextColor;
        }

        public void setCountDownTextColor(String countDownTextColor) {
            this.countDownTextColor = countDownTextColor;
        }

        public String getCountDownTextFontSize() {
            return countDownTextFontSize;
        }

        public void setCountDownTextFontSize(String countDownTextFontSize) {
            this.countDownTextFontSize = countDownTextFontSize;
        }

    }

}
