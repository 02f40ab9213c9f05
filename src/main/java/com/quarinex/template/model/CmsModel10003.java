/*
 * Binds the classic image-row module under code 10003. Its DataEntity holds only a float rate and
 * the images as CmsImageLink items.
 */
package com.quarinex.template.model;

import db.CmsModule;
import java.util.ArrayList;
import java.util.List;

/**
 * The classic image-row module (10003): images side by side with links, and their height rate.
 */
@CmsModule(value = "10003")
public class CmsModel10003 extends CmsBaseModel {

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
        /**
         * Null unless setInfo is called.
         */
        private ArrayList<CmsImageLink> info;

        public float getRate() {
            return rate;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }

        public ArrayList<CmsImageLink> getInfo() {
            return info;
        }

        public void setInfo(ArrayList<CmsImageLink> info) {
            this.info = info;
        }

    }

}
