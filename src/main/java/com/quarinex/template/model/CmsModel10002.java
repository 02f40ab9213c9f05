/*
 * Binds the classic icon-entry module under code 10002. Its DataEntity carries three spacing ints
 * and the icons as CmsImageLink items, with no logic of its own.
 */
package com.quarinex.template.model;

import db.CmsModule;
import java.util.ArrayList;
import java.util.List;

/**
 * The classic icon-entry module (10002): up to four icons with titles and links, and their spacing.
 */
@CmsModule(value = "10002")
public class CmsModel10002 extends CmsBaseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * toppx, bottompx and centerpx are plain ints kept as given, each 0 when not set.
         */
        private int toppx;
        private int bottompx;
        private int centerpx;
        /**
         * Null unless setInfo is called; the list is stored as given.
         */
        private ArrayList<CmsImageLink> info;

        public int getToppx() {
            return toppx;
        }

        public void setToppx(int toppx) {
            this.toppx = toppx;
        }

        public int getBottompx() {
            return bottompx;
        }

        public void setBottompx(int bottompx) {
            this.bottompx = bottompx;
        }

        public int getCenterpx() {
            return centerpx;
        }

        public void setCenterpx(int centerpx) {
            this.centerpx = centerpx;
        }

        public ArrayList<CmsImageLink> getInfo() {
            return info;
        }

        public void setInfo(ArrayList<CmsImageLink> info) {
            this.info = info;
        }

    }

}
