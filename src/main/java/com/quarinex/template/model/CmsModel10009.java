/*
 * Model for a "10009" CMS module that carries one DataEntity holding a link, a right-side icon, a
 * title and a title colour. The colour getter puts a leading '#' on values that lack one.
 */
package com.quarinex.template.model;

import android.text.TextUtils;

import db.CmsModule;

import java.io.Serializable;

@CmsModule("10009")
public class CmsModel10009 extends CmsBaseModel{

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }


    public static class DataEntity implements Serializable {
        private String link;
        private String rightIcon;
        private String title;
        private String titleColor;

        public void setLink(String link) {
            this.link = link;
        }

        public void setRightIcon(String rightIcon) {
            this.rightIcon = rightIcon;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public String getRightIcon() {
            return rightIcon;
        }

        public String getTitleColor() {
            // For example, "FF0000" becomes "#FF0000". The prefixed value is written back to the
            // field, so later calls return it unchanged. Null or empty values are returned as they
            // are.
            if(!TextUtils.isEmpty(titleColor) && !titleColor.startsWith("#")){
                titleColor = "#" + titleColor;
            }
            return titleColor;
        }

        public String getTitle() {
            return title;
        }
    }
}
