package com.quarinex.velbero.ui.home.model;

import com.quarinex.template.model.CmsBaseModel;

import db.CmsModule;

/**
 * The store manager card on a store page: layout config and the manager and store shown.
 */
@CmsModule(value = "60004")
public class CmsModel60004 extends CmsBaseModel {
    private ConfigBean config;
    private DataBean data;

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

    @Override
    public int getModuleId() {
        return 60004;
    }

    @Override
    public int getViewType() {
        return 60004;
    }

    public static class ConfigBean {
        private String bgImageN;
        private String bgColor;
        private String serveStart;
        private String serveEnd;
        private float ratio;
        private String icon;
        private String shopColor;
        private int shopFontSize;
        private String ownerCapColor;
        private int ownerCapFontSize;
        private String ownerColor;
        private int ownerFontSize;
        private String serveCapColor;
        private int serveCapFontSize;
        private String serveColor;
        private int serveFontSize;

        public String getBgImageN() {
            return bgImageN;
        }

        public void setBgImageN(String bgImageN) {
            this.bgImageN = bgImageN;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getServeStart() {
            return serveStart;
        }

        public void setServeStart(String serveStart) {
            this.serveStart = serveStart;
        }

        public String getServeEnd() {
            return serveEnd;
        }

        public void setServeEnd(String serveEnd) {
            this.serveEnd = serveEnd;
        }

        public float getRatio() {
            return ratio;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getShopColor() {
            return shopColor;
        }

        public void setShopColor(String shopColor) {
            this.shopColor = shopColor;
        }

        public int getShopFontSize() {
            return shopFontSize;
        }

        public void setShopFontSize(int shopFontSize) {
            this.shopFontSize = shopFontSize;
        }

        public String getOwnerCapColor() {
            return ownerCapColor;
        }

        public void setOwnerCapColor(String ownerCapColor) {
            this.ownerCapColor = ownerCapColor;
        }

        public int getOwnerCapFontSize() {
            return ownerCapFontSize;
        }

        public void setOwnerCapFontSize(int ownerCapFontSize) {
            this.ownerCapFontSize = ownerCapFontSize;
        }

        public String getOwnerColor() {
            return ownerColor;
        }

        public void setOwnerColor(String ownerColor) {
            this.ownerColor = ownerColor;
        }

        public int getOwnerFontSize() {
            return ownerFontSize;
        }

        public void setOwnerFontSize(int ownerFontSize) {
            this.ownerFontSize = ownerFontSize;
        }

        public String getServeCapColor() {
            return serveCapColor;
        }

        public void setServeCapColor(String serveCapColor) {
            this.serveCapColor = serveCapColor;
        }

        public int getServeCapFontSize() {
            return serveCapFontSize;
        }

        public void setServeCapFontSize(int serveCapFontSize) {
            this.serveCapFontSize = serveCapFontSize;
        }

        public String getServeColor() {
            return serveColor;
        }

        public void setServeColor(String serveColor) {
            this.serveColor = serveColor;
        }

        public int getServeFontSize() {
            return serveFontSize;
        }

        public void setServeFontSize(int serveFontSize) {
            this.serveFontSize = serveFontSize;
        }
    }

    public static class DataBean {
        private String storeCode;
        private String name;
        private String storeName;
        private String latitude;
        private String longitude;
        private String phone;

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
