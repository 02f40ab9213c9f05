/*
 * Models a list of entries in which each entry holds a title, image, link and ratio as plain
 * strings. The outer bean carries the list in activities, and the nested ProductCmsAdvInfo is the
 * element type. Callers fetch the list with getActivities and read each entry's fields. Nothing
 * here validates, parses or deduplicates entries, and every getter and setter reports its call to
 * Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

public class ProductCmsAdvBean implements KidProguardBean {

    /**
     * Starts as an empty list, so getActivities returns a non-null list until setActivities is
     * given null.
     */
    private ArrayList<ProductCmsAdvInfo> activities = new ArrayList<>();

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this bean.
     */
    public ArrayList<ProductCmsAdvInfo> getActivities() {
        ArrayList<ProductCmsAdvInfo> activities = this.activities;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean",
                "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean", "getActivities", false, new Object[0],
                null, ArrayList.class, 0, "", "", "", "", "");
        return activities;
    }

    /**
     * Replaces the whole list reference; a null argument is stored as is and later returned by
     * getActivities.
     */
    public void setActivities(ArrayList<ProductCmsAdvInfo> activities) {
        this.activities = activities;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean",
                "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean", "setActivities", false,
                new Object[]{activities}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * One element of the activities list. All four fields start null and stay null until their
     * setters run.
     */
    public static class ProductCmsAdvInfo implements KidProguardBean {
        private String title;
        private String image;
        private String link;
        /**
         * Kept as a String. Nothing in this class converts it to a number, so any parsing and its
         * failure cases belong to the caller.
         */
        private String ratio;

        public String getTitle() {
            String title = this.title;
            // Passes the nested class name and the outer class name as the two class arguments,
            // whereas the top-level beans pass their own name twice.
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean$ProductCmsAdvInfo",
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean", "getTitle", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean$ProductCmsAdvInfo",
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean", "setTitle", false,
                    new Object[]{title}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getImage() {
            String image = this.image;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean$ProductCmsAdvInfo",
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean", "getImage", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return image;
        }

        public void setImage(String image) {
            this.image = image;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean$ProductCmsAdvInfo",
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean", "setImage", false,
                    new Object[]{image}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLink() {
            String link = this.link;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean$ProductCmsAdvInfo",
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean", "getLink", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return link;
        }

        /**
         * Stores the link exactly as given, with no check of its form.
         */
        public void setLink(String link) {
            this.link = link;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean$ProductCmsAdvInfo",
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean", "setLink", false, new Object[]{link},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the raw text exactly as set, including null or an empty string.
         */
        public String getRatio() {
            String ratio = this.ratio;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean$ProductCmsAdvInfo",
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean", "getRatio", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean$ProductCmsAdvInfo",
                    "com.quarinex.velbero.product.ui.model.ProductCmsAdvBean", "setRatio", false,
                    new Object[]{ratio}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
