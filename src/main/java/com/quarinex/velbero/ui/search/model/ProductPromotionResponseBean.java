/*
 * Models a promotion lookup response as nested Serializable beans: the response holds error
 * strings and one data object, the data object holds a list of items, and each item holds its
 * prices, a sku and a list of promotion marks. Every getter and setter reports its call to
 * Monitor.onMonitorMethod in the same pattern, reading the field into a local before the report
 * when it is a getter. getPromotionStr on an item walks its marks, splits each non-empty mark on
 * "|", and keeps at most the first two resulting labels for display.
 */
package com.quarinex.velbero.ui.search.model;

import android.text.TextUtils;

import com.quarinex.monitor.Monitor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductPromotionResponseBean implements Serializable{

    private String errno = "";
    /**
     * Both error strings start as "" rather than null, so a response that never sets them still
     * returns non-null values.
     */
    private String errmsg = "";
    /**
     * Stays null until setData is called, so callers must check getData before reaching into the
     * item list.
     */
    private PromotionData data;

    public String getErrmsg() {
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean",
                "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "getErrmsg", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean",
                "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "setErrmsg", false,
                new Object[]{errmsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public PromotionData getData() {
        PromotionData data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean",
                "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "getData", false,
                new Object[0], null, PromotionData.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(PromotionData data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean",
                "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "setData", false,
                new Object[]{data}, new Class[]{PromotionData.class}, void.class, 0, "", "", "", "", "");
    }

    public static class PromotionData implements Serializable{
        /**
         * Null until setItemlist is called. The getter hands back this same list reference, not a
         * copy.
         */
        private List<PromotionItem> itemlist;

        public List<PromotionItem> getItemlist() {
            List<PromotionItem> itemlist = this.itemlist;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$DataObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "getItemlist", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return itemlist;
        }

        public void setItemlist(List<PromotionItem> itemlist) {
            this.itemlist = itemlist;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$DataObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "setItemlist", false,
                    new Object[]{itemlist}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }
    }

    public static class PromotionItem implements Serializable{
        private String pmprice;
        private String vipprice;
        private String sku;
        /**
         * May be null, and getPromotionStr then treats the item as having no marks.
         */
        private List<PromotionMark> pminfo;

        public String getPmprice() {
            String pmprice = this.pmprice;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$ItemObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "getPmprice", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return pmprice;
        }

        public void setPmprice(String pmprice) {
            this.pmprice = pmprice;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$ItemObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "setPmprice", false,
                    new Object[]{pmprice}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getVipprice() {
            String vipprice = this.vipprice;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$ItemObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "getVipprice", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return vipprice;
        }

        public void setVipprice(String vipprice) {
            this.vipprice = vipprice;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$ItemObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "setVipprice", false,
                    new Object[]{vipprice}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getSku() {
            String sku = this.sku;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$ItemObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "getSku", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$ItemObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "setSku", false,
                    new Object[]{sku}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public List<PromotionMark> getPminfo() {
            List<PromotionMark> pminfo = this.pminfo;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$ItemObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "getPminfo", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return pminfo;
        }

        public void setPminfo(List<PromotionMark> pminfo) {
            this.pminfo = pminfo;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$ItemObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "setPminfo", false,
                    new Object[]{pminfo}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        public List<String> getPromotionStr(){
            // Labels are collected in mark order, and within a mark in the order they appear in
            // the string.
            List<String> list = new ArrayList<>();
            // A null pminfo skips the loop and leads to an empty list being returned.
            if (pminfo != null){
                for (PromotionMark mark: pminfo) {
                    // Null or empty marks add nothing. Each call to getPmmark also reports to
                    // Monitor, so one mark can report up to three times.
                    if (!TextUtils.isEmpty(mark.getPmmark())) {
                        if (mark.getPmmark().contains("|")) {
                            // split takes a regex, and a bare "|" is alternation there, so it is
                            // escaped to split on the literal character. Interior and leading
                            // empty pieces are kept, while trailing ones are dropped: "A||B"
                            // yields A, "", B, and "A|" yields only A.
                            String[] labels = mark.getPmmark().split("\\|");
                            for (String label : labels) {
                                list.add(label);
                            }
                        } else {
                            // A mark with no "|" becomes a single label unchanged.
                            list.add(mark.getPmmark());
                        }
                    }
                }
            }
            // With marks "A|B", null and "C", the list is A, B, C and the result is A, B. subList
            // returns a view backed by list, not a copy. With two or fewer labels the list itself
            // is returned, so an item with no usable marks gives an empty list, never null.
            List<String> firstLabels = list.size() > 2 ? list.subList(0, 2) : list;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$ItemObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "getPromotionStr", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return firstLabels;
        }
    }

    public static class PromotionMark implements Serializable {
        /**
         * This raw mark string is what getPromotionStr splits into labels. Nothing shown reads
         * pmdesc.
         */
        private String pmmark;
        private String pmdesc;

        public String getPmmark() {
            String pmmark = this.pmmark;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$PmObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "getPmmark", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return pmmark;
        }

        public void setPmmark(String pmmark) {
            this.pmmark = pmmark;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$PmObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "setPmmark", false,
                    new Object[]{pmmark}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getPmdesc() {
            String pmdesc = this.pmdesc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$PmObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "getPmdesc", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return pmdesc;
        }

        public void setPmdesc(String pmdesc) {
            this.pmdesc = pmdesc;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean$PmObj",
                    "com.quarinex.velbero.ui.search.model.ProductPromotionResponseBean", "setPmdesc", false,
                    new Object[]{pmdesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
