/*
 * Holds the content for CMS module 60009: a ConfigBean with anchor, image, size and position
 * values, and a single data string. getModuleId and getViewType both return 60009 and getType
 * returns 0. test() reads config and data through their getters and answers true when either is
 * null. Each accessor, in the outer and the nested class, passes its name, arguments and return
 * type to Monitor.onMonitorMethod, reading the field before that call in getters and assigning it
 * before that call in setters.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsBaseModel;

import db.CmsModule;

/**
 * The annotation string and POPUP carry the same number; changing one without the other puts the
 * registration key and the reported id out of step.
 */
@CmsModule(value = "60009")
public class CmsModel60009 extends CmsBaseModel implements CmsModelTester {
    /**
     * Shared by getModuleId and getViewType, so both always return 60009.
     */
    private final static int POPUP = 60009;
    private ConfigBean config;

    /**
     * A single string rather than a list; only null is treated as missing by test().
     */
    private String data;

    /**
     * Returns the fixed POPUP value whatever the model holds.
     */
    @Override
    public int getModuleId() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009",
                "com.quarinex.velbero.ui.home.model.CmsModel60009", "getModuleId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return POPUP;
    }

    /**
     * Same constant as getModuleId, so the view type and module id never differ for this class.
     */
    @Override
    public int getViewType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009",
                "com.quarinex.velbero.ui.home.model.CmsModel60009", "getViewType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return POPUP;
    }

    /**
     * Always 0 for this module.
     */
    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009",
                "com.quarinex.velbero.ui.home.model.CmsModel60009", "getType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return 0;
    }

    /**
     * Copies the field into a local, reports the call, then returns the copy.
     */
    public ConfigBean getConfig() {
        ConfigBean config = this.config;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009",
                "com.quarinex.velbero.ui.home.model.CmsModel60009", "getConfig", false, new Object[0], null,
                ConfigBean.class, 0, "", "", "", "", "");
        return config;
    }

    /**
     * Assigns before reporting; passing null makes test() return true.
     */
    public void setConfig(ConfigBean config) {
        this.config = config;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009",
                "com.quarinex.velbero.ui.home.model.CmsModel60009", "setConfig", false, new Object[]{config},
                new Class[]{ConfigBean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored string as is; null until setData is called.
     */
    public String getData() {
        String data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009",
                "com.quarinex.velbero.ui.home.model.CmsModel60009", "getData", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return data;
    }

    /**
     * Assigns the new value first, then passes it to the Monitor call as the single argument.
     */
    public void setData(String data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009",
                "com.quarinex.velbero.ui.home.model.CmsModel60009", "setData", false, new Object[]{data},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns true when either piece of content is missing; with config set and data null the
     * result is true, with both non-null it is false.
     */
    @Override
    public boolean test() {
        // Short-circuits, so getData and its Monitor call run only when a config is present.
        boolean empty = getConfig() == null || getData() == null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009",
                "com.quarinex.velbero.ui.home.model.CmsModel60009", "test", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return empty;
    }

    /**
     * Settings for the module; all fields start at Java defaults (null or 0) until set.
     */
    public static class ConfigBean {

        private String anchor;
        private String image;
        /**
         * width and height are strings while x and y are ints; nothing here converts between them
         * or checks the values.
         */
        private String width;
        private String height;
        /**
         * x and y default to 0, so an unset position cannot be told apart from an explicit 0.
         */
        private int x;
        private int y;

        /**
         * Nested-class accessors name "$ConfigBean" as the first class and the outer class as the
         * second in the Monitor call.
         */
        public String getAnchor() {
            String anchor = this.anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60009", "getAnchor", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return anchor;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60009", "setAnchor", false, new Object[]{anchor},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getImage() {
            String image = this.image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60009", "getImage", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return image;
        }

        public void setImage(String image) {
            this.image = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60009", "setImage", false, new Object[]{image},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getWidth() {
            String width = this.width;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60009", "getWidth", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60009", "setWidth", false, new Object[]{width},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getHeight() {
            String height = this.height;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60009", "getHeight", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60009", "setHeight", false, new Object[]{height},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public int getX() {
            int x = this.x;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60009", "getX", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return x;
        }

        /**
         * Accepts any int, negative included, then reports the call.
         */
        public void setX(int x) {
            this.x = x;
            // The int is boxed for the Object[] of arguments, while the Class[] records int.class.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60009", "setX", false, new Object[]{new Integer(x)},
                    new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public int getY() {
            int y = this.y;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60009", "getY", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return y;
        }

        public void setY(int y) {
            this.y = y;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60009$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60009", "setY", false, new Object[]{new Integer(y)},
                    new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
