/*
 * Holds the data for the CMS module numbered 60102: a CmsBaseModel subclass that reports fixed
 * module, view and type numbers and carries one nested ConfigBean of layout and timing values.
 * Every method in both classes reports itself through Monitor.onMonitorMethod, passing the
 * receiver, class names, method name, arguments with their types and the return type. Getters copy
 * the field into a local before that call and return the copy. Setters store first and report
 * afterwards, so the new value is already in place when Monitor is called. No method checks or
 * converts its input, so nulls and any int are kept as given.
 */
package com.quarinex.velbero.mine.templet.model;

import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsBaseModel;

import db.CmsModule;

/**
 * This string names the same module number that getModuleId and getViewType return as ints, so
 * changing one side alone leaves them disagreeing.
 */
@CmsModule(value = "60102")
public class CmsModel60102 extends CmsBaseModel {
    /**
     * Stays null until setConfig is called, and getConfig hands that null back unchanged.
     */
    private ConfigBean config;

    public ConfigBean getConfig() {
        // Because the field is read before the Monitor call, the value returned is the one held
        // when the getter started, even if the field is replaced during that call.
        ConfigBean config = this.config;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getConfig", false, new Object[0], null, ConfigBean.class, 0, "", "", "", "", "");
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
        // The argument array holds the new config and the Class array its declared type,
        // ConfigBean, matched index for index.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "setConfig", false, new Object[]{config}, new Class[]{ConfigBean.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public int getModuleId() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getModuleId", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        // Fixed at 60102 for every instance, whatever config holds.
        return 60102;
    }

    @Override
    public int getViewType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getViewType", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        // Same number as the module id.
        return 60102;
    }

    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getType", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        // Always 0 here, unlike the two ids above.
        return 0;
    }


    /**
     * Holds one module's settings: two time strings, an anchor string, four spacing ints, a height
     * and a background colour string; no value is validated, parsed or given any default beyond
     * Java's own null and 0.
     */
    public static class ConfigBean {
        /**
         * Start and end times are kept as raw strings; nothing here parses them or checks that the
         * start comes before the end.
         */
        private String endTime;
        private String startTime;
        private String anchor;
        /**
         * The five int fields read 0 until set, so an unset margin, padding or height cannot be
         * told apart from one explicitly set to 0.
         */
        private int marginBottom;
        private int marginTop;
        private int paddingLeft;
        private int paddingRight;
        private int height;
        /**
         * Stored exactly as given; no colour format is enforced.
         */
        private String bgColor;

        public String getEndTime() {
            String endTime = this.endTime;
            // The receiver is a ConfigBean, so its binary name with the dollar sign goes first,
            // while the second class name passed is the outer class.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getEndTime", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "setEndTime", false, new Object[]{endTime}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getStartTime() {
            String startTime = this.startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getStartTime", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "setStartTime", false, new Object[]{startTime}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getAnchor() {
            String anchor = this.anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getAnchor", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return anchor;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "setAnchor", false, new Object[]{anchor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public int getMarginBottom() {
            int marginBottom = this.marginBottom;
            // Getters of int fields pass Integer.TYPE as the return type, with an empty argument
            // array and null in place of the Class array.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getMarginBottom", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return marginBottom;
        }

        public void setMarginBottom(int marginBottom) {
            this.marginBottom = marginBottom;
            // The int is boxed into an Integer so it fits the Object argument array, while
            // Integer.TYPE in the Class array records the declared primitive type; the other int
            // setters follow the same pattern.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "setMarginBottom", false, new Object[]{new Integer(marginBottom)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public int getMarginTop() {
            int marginTop = this.marginTop;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getMarginTop", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return marginTop;
        }

        public void setMarginTop(int marginTop) {
            this.marginTop = marginTop;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "setMarginTop", false, new Object[]{new Integer(marginTop)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public int getPaddingLeft() {
            int paddingLeft = this.paddingLeft;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getPaddingLeft", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return paddingLeft;
        }

        public void setPaddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "setPaddingLeft", false, new Object[]{new Integer(paddingLeft)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public int getPaddingRight() {
            int paddingRight = this.paddingRight;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getPaddingRight", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return paddingRight;
        }

        public void setPaddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "setPaddingRight", false, new Object[]{new Integer(paddingRight)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public int getHeight() {
            int height = this.height;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getHeight", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "setHeight", false, new Object[]{new Integer(height)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getBgColor() {
            String bgColor = this.bgColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "getBgColor", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
            // Like every setter here, this reports Void.TYPE as its return type.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60102$ConfigBean", "com.quarinex.velbero.mine.templet.model.CmsModel60102", "setBgColor", false, new Object[]{bgColor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}
