/*
 * Holds the content for one CMS home-page module registered under type "60005": a text string in
 * data and its display settings in the nested ConfigBean. It reports 60005 as both its module id
 * and its view type, reports 0 as its type, and uses test to flag itself when its config or its
 * data is missing. Each getter and setter in both classes reads or writes one field and also
 * passes its class name, method name, arguments and return type to Monitor.onMonitorMethod. No
 * state is shared beyond each instance's own fields, and test simply reads whatever setConfig and
 * setData last stored.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsBaseModel;

import db.CmsModelType;

/**
 * 60005 - 标题
 */
@CmsModelType(value = "60005")
public class CmsModel60005 extends CmsBaseModel implements CmsModule {

    /**
     * Must match the CmsModelType annotation value "60005". getModuleId and getViewType both
     * return it, so the view type and the module id are always the same number.
     */
    private static final int SIMPLE_TITLE = 60005;
    /**
     * Null until setConfig is called; while it is null, test returns true.
     */
    private ConfigBean config;
    /**
     * The module's text string, stored exactly as given; null until setData is called, and while
     * it is null test returns true.
     */
    private String data;

    @Override
    public int getModuleId() {
        // Reports the call before returning the constant; the empty argument array and null type
        // array match a method with no parameters, and int.class matches its return.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getModuleId", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return SIMPLE_TITLE;
    }

    @Override
    public int getViewType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getViewType", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return SIMPLE_TITLE;
    }

    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getType", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        // Returns 0 for every instance whatever its config or data; unlike the two ids above, this
        // value is not tied to SIMPLE_TITLE.
        return 0;
    }


    public ConfigBean getConfig() {
        // The field is copied to a local before the Monitor call, so the value returned is the one
        // read on entry, even if that call changes the field.
        ConfigBean config = this.config;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getConfig", false, new Object[0], null, ConfigBean.class, 0, "", "", "", "", "");
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
        // Stores first, then reports the new value with its declared type ConfigBean.class; null
        // is accepted and stored like any other value.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005", "com.quarinex.velbero.ui.home.model.CmsModel60005", "setConfig", false, new Object[]{config}, new Class[]{ConfigBean.class}, void.class, 0, "", "", "", "", "");
    }

    public String getData() {
        // Same read-then-report order as getConfig, so the returned string is the one present on
        // entry.
        String data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getData", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(String data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005", "com.quarinex.velbero.ui.home.model.CmsModel60005", "setData", false, new Object[]{data}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean test() {
        // Goes through the getters, so each check is also reported; with || short-circuiting, a
        // null config skips getData. For example, config null gives true after two reports
        // (getConfig, test), config set with data null gives true after three, and both set gives
        // false after three.
        boolean empty = getConfig() == null || getData() == null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005", "com.quarinex.velbero.ui.home.model.CmsModel60005", "test", false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return empty;
    }

    /**
     * Plain holder for nine display settings of the module; values are kept exactly as set, with
     * no checks, defaults or parsing beyond Java's field defaults.
     */
    public static class ConfigBean {
        private String color;
        /**
         * The only primitive field, so it reads 0 until setHeight is called, while every String
         * field reads null.
         */
        private int height;
        private String textAlign;
        private String verticalAlign;
        private String bgColor;
        private String bgImage;
        private String anchor;
        /**
         * Held as plain strings together with endTime; nothing in this class parses, compares or
         * checks them against each other.
         */
        private String startTime;
        private String endTime;

        public String getColor() {
            String color = this.color;
            // The nested class passes its own binary name, with the $ separator, as the first name
            // and the outer class name as the second, so its reports can be told apart from those
            // of CmsModel60005 itself.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getColor", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return color;
        }

        public void setColor(String color) {
            this.color = color;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "setColor", false, new Object[]{color}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public int getHeight() {
            int height = this.height;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getHeight", false, new Object[0], null, int.class, 0, "", "", "", "", "");
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            // The int is boxed into an Integer because the argument array holds objects, while the
            // type array still lists int.class, so the reported signature keeps the primitive
            // parameter.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "setHeight", false, new Object[]{new Integer(height)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public String getTextAlign() {
            String textAlign = this.textAlign;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getTextAlign", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return textAlign;
        }

        public void setTextAlign(String textAlign) {
            this.textAlign = textAlign;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "setTextAlign", false, new Object[]{textAlign}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getVerticalAlign() {
            String verticalAlign = this.verticalAlign;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getVerticalAlign", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return verticalAlign;
        }

        public void setVerticalAlign(String verticalAlign) {
            this.verticalAlign = verticalAlign;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "setVerticalAlign", false, new Object[]{verticalAlign}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getBgColor() {
            String bgColor = this.bgColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getBgColor", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "setBgColor", false, new Object[]{bgColor}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getBgImage() {
            String bgImage = this.bgImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getBgImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return bgImage;
        }

        public void setBgImage(String bgImage) {
            this.bgImage = bgImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "setBgImage", false, new Object[]{bgImage}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getAnchor() {
            String anchor = this.anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getAnchor", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return anchor;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "setAnchor", false, new Object[]{anchor}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getStartTime() {
            String startTime = this.startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getStartTime", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "setStartTime", false, new Object[]{startTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getEndTime() {
            String endTime = this.endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "getEndTime", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
            // Like every setter here, stores the value before reporting it, so anything Monitor
            // reads from this object already sees the new endTime.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60005$ConfigBean", "com.quarinex.velbero.ui.home.model.CmsModel60005", "setEndTime", false, new Object[]{endTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
