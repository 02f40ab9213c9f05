/*
 * Binds the classic banner module under code 10001. Its DataEntity carries a float rate, an
 * indicator string and the banner images as CmsImageLink items, which also implement BannerImage.
 */
package com.quarinex.template.model;

import db.CmsModule;
import java.util.ArrayList;
import java.util.List;

/**
 * The classic banner module (10001): images with links, their height rate and the indicator place.
 */
@CmsModule(value = "10001")
public class CmsModel10001 extends CmsBaseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * A float kept as given, 0.0 when not set.
         */
        private float rate;
        private String indicator;
        /**
         * Null unless setInfo is called. The list is stored as given, not copied.
         */
        private ArrayList<CmsImageLink> info;

        public float getRate() {
            return rate;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }

        public String getIndicator() {
            return indicator;
        }

        public void setIndicator(String indicator) {
            this.indicator = indicator;
        }

        public ArrayList<CmsImageLink> getInfo() {
            return info;
        }

        public void setInfo(ArrayList<CmsImageLink> info) {
            this.info = info;
        }

    }

}
