/*
 * Holds the content for CMS module 60007: one ConfigBean of display settings and a list of
 * DataBean entries, each carrying image, link, popup and index values. getModuleId and getViewType
 * both return 60007 and getType returns 0, so every instance reports the same fixed numbers
 * whatever it holds. test() reads config and data through their getters and answers true when
 * either is missing. Every getter and setter, in the outer class and in both nested classes,
 * passes its own name, its argument values and types, and its return type to
 * Monitor.onMonitorMethod. Getters read the field into a local before that call, and setters
 * assign before it.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsBaseModel;

import db.CmsModule;

import java.util.List;

/**
 * The annotation string and AD_POSITION carry the same number; changing one without the other
 * leaves the registered key and the reported module id out of step.
 */
@CmsModule(value = "60007")
public class CmsModel60007 extends CmsBaseModel implements CmsModelTester {
    /**
     * Single source for both getModuleId and getViewType, so the two always agree for this class.
     */
    private final static int AD_POSITION = 60007;
    /**
     * Null until setConfig is called; test() treats a null here as missing content.
     */
    private ConfigBean config;
    /**
     * Only null counts as missing in test(); an empty list is still treated as present.
     */
    private List<DataBean> data;

    /**
     * Returns the fixed AD_POSITION, never a value read from config or data.
     */
    @Override
    public int getModuleId() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007",
                "com.quarinex.velbero.ui.home.model.CmsModel60007", "getModuleId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return AD_POSITION;
    }

    /**
     * Same constant as getModuleId, so a view type lookup and a module lookup resolve to the same
     * number, 60007.
     */
    @Override
    public int getViewType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007",
                "com.quarinex.velbero.ui.home.model.CmsModel60007", "getViewType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return AD_POSITION;
    }

    /**
     * Always 0 for this module, regardless of content.
     */
    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007",
                "com.quarinex.velbero.ui.home.model.CmsModel60007", "getType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return 0;
    }

    /**
     * The field is copied to a local first, so the value returned is the one read before the
     * Monitor call runs.
     */
    public ConfigBean getConfig() {
        ConfigBean config = this.config;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007",
                "com.quarinex.velbero.ui.home.model.CmsModel60007", "getConfig", false, new Object[0], null,
                ConfigBean.class, 0, "", "", "", "", "");
        return config;
    }

    /**
     * The field is assigned before the Monitor call, so the call receives the new value both as
     * its argument and on the object.
     */
    public void setConfig(ConfigBean config) {
        this.config = config;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007",
                "com.quarinex.velbero.ui.home.model.CmsModel60007", "setConfig", false, new Object[]{config},
                new Class[]{ConfigBean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored list reference itself; changes made by the caller show up in this model.
     */
    public List<DataBean> getData() {
        List<DataBean> data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007",
                "com.quarinex.velbero.ui.home.model.CmsModel60007", "getData", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return data;
    }

    /**
     * Stores the given reference as is; passing null makes test() return true.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007",
                "com.quarinex.velbero.ui.home.model.CmsModel60007", "setData", false, new Object[]{data},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns true when the model lacks content: with config set and data an empty list the result
     * is false, and with data set but config null it is true.
     */
    @Override
    public boolean test() {
        // Short-circuits, so getData and its Monitor call are skipped whenever getConfig already
        // returns null.
        boolean empty = getConfig() == null || getData() == null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007",
                "com.quarinex.velbero.ui.home.model.CmsModel60007", "test", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return empty;
    }

    /**
     * Display settings for the module; every field starts at its Java default (0.0 or null) until
     * its setter is called.
     */
    public static class ConfigBean {

        /**
         * Stored as a double with no range check; any value, including 0 or negative, is accepted.
         */
        private double ratio;
        private String style;
        private String anchor;
        /**
         * startTime and endTime are held as plain strings; nothing in this class parses or
         * compares them.
         */
        private String startTime;
        private String endTime;

        /**
         * Nested-class accessors pass the binary name with "$ConfigBean" first and the outer class
         * name second to Monitor.onMonitorMethod.
         */
        public double getRatio() {
            double ratio = this.ratio;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "getRatio", false, new Object[0], null,
                    double.class, 0, "", "", "", "", "");
            return ratio;
        }

        /**
         * Assigns first, then reports the call with the new value.
         */
        public void setRatio(double ratio) {
            this.ratio = ratio;
            // The double is boxed so it fits in the Object[] of arguments, while the Class[] keeps
            // the primitive double.class.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "setRatio", false,
                    new Object[]{new Double(ratio)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
        }

        public String getStyle() {
            String style = this.style;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "getStyle", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "setStyle", false, new Object[]{style},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getAnchor() {
            String anchor = this.anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "getAnchor", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return anchor;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "setAnchor", false, new Object[]{anchor},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getStartTime() {
            String startTime = this.startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "getStartTime", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "setStartTime", false, new Object[]{startTime},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getEndTime() {
            String endTime = this.endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "getEndTime", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "setEndTime", false, new Object[]{endTime},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * One entry of the data list; its fields are independent and none is required by test().
     */
    public static class DataBean {

        private String image;
        private String link;
        private String popup;
        /**
         * Defaults to 0 until setIndex is called; no uniqueness or ordering is enforced across
         * entries in the list.
         */
        private int index;

        /**
         * Reads into a local before reporting, as in every getter here.
         */
        public String getImage() {
            String image = this.image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "getImage", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return image;
        }

        public void setImage(String image) {
            this.image = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "setImage", false, new Object[]{image},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLink() {
            String link = this.link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "getLink", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return link;
        }

        public void setLink(String link) {
            this.link = link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "setLink", false, new Object[]{link},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getPopup() {
            String popup = this.popup;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "getPopup", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return popup;
        }

        public void setPopup(String popup) {
            this.popup = popup;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "setPopup", false, new Object[]{popup},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public int getIndex() {
            int index = this.index;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "getIndex", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return index;
        }

        /**
         * Assigns the new index with no bounds check, then reports the call.
         */
        public void setIndex(int index) {
            this.index = index;
            // The int is boxed for the Object[] of arguments, while the Class[] records the
            // primitive int.class.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60007$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60007", "setIndex", false,
                    new Object[]{new Integer(index)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
