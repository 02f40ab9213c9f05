package com.quarinex.velbero.ui.home.model;

import com.quarinex.template.model.CmsBaseModel;

import db.CmsModelType;

/**
 * 悬浮图标: an image with a link shown over the page at a fraction of the screen, optionally with
 * a close button. 60012 is both the module id and the view type.
 */
@CmsModelType(value = "60012")
public class CmsModel60012 extends CmsBaseModel implements CmsModule {

    private static final int FLOAT_ICON = 60012;

    private ConfigBean config;
    private DataBean data;

    @Override
    public int getModuleId() {
        return FLOAT_ICON;
    }

    @Override
    public int getViewType() {
        return FLOAT_ICON;
    }

    @Override
    public int getType() {
        return 0;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * True when config or data is missing.
     */
    @Override
    public boolean test() {
        return config == null || data == null;
    }

    /**
     * x and y place the icon as fractions of the usable width and height.
     */
    public static class ConfigBean {

        private boolean hideable;
        private double x;
        private double y;

        public boolean isHideable() {
            return hideable;
        }

        public void setHideable(boolean hideable) {
            this.hideable = hideable;
        }

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }
    }

    public static class DataBean {

        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
