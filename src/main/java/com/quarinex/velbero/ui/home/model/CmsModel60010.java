/*
 * Holds the content of CMS module 60010: a PopScreenData with an image and a link, and a
 * PopScreenConfig with a ratio, an anchor and start and end times. The outer model keeps one of
 * each and reports a fixed id for both module and view, matching the annotation value. test()
 * returns true while either part is still null, so both setters must have run before it returns
 * false. Every getter and setter also calls Monitor.onMonitorMethod with the instance, the class
 * and method names, the arguments and their declared types. Values are stored as given, with no
 * parsing or checking.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsBaseModel;

import db.CmsModelType;

@CmsModelType(value = "60010")
public class CmsModel60010 extends CmsBaseModel implements CmsModule {

    /**
     * One constant serves as both module id and view type, and it equals the "60010" string in the
     * annotation, so the two must be kept in step by hand.
     */
    private static final int POP_SCREEN = 60010;

    /**
     * Both references stay null until their setters are called, and test() treats a null here as
     * incomplete.
     */
    private PopScreenConfig config;
    private PopScreenData data;

    @Override
    public int getModuleId() {
        // The false flag, the 0 and the five empty strings are the same in every Monitor call in
        // this file; only the method name, argument array, parameter types and return type change
        // from call to call.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010",
                "com.quarinex.velbero.ui.home.model.CmsModel60010", "getModuleId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        // Returns the constant without reading any state, so it is the same for every instance,
        // set or not.
        return POP_SCREEN;
    }

    @Override
    public int getViewType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010",
                "com.quarinex.velbero.ui.home.model.CmsModel60010", "getViewType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return POP_SCREEN;
    }

    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010",
                "com.quarinex.velbero.ui.home.model.CmsModel60010", "getType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        // Unlike the two ids above, getType is a fixed 0 here, so it cannot be used to tell this
        // module apart from others.
        return 0;
    }

    public PopScreenConfig getConfig() {
        // The field is read into a local before the Monitor call, so the value returned is the one
        // present before reporting.
        PopScreenConfig config = this.config;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010",
                "com.quarinex.velbero.ui.home.model.CmsModel60010", "getConfig", false, new Object[0], null,
                PopScreenConfig.class, 0, "", "", "", "", "");
        return config;
    }

    public void setConfig(PopScreenConfig config) {
        // The field is assigned before Monitor is called, so the new value is already stored even
        // if that call throws.
        this.config = config;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010",
                "com.quarinex.velbero.ui.home.model.CmsModel60010", "setConfig", false, new Object[]{config},
                new Class[]{PopScreenConfig.class}, void.class, 0, "", "", "", "", "");
    }

    public PopScreenData getData() {
        PopScreenData data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010",
                "com.quarinex.velbero.ui.home.model.CmsModel60010", "getData", false, new Object[0], null,
                PopScreenData.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(PopScreenData popScreenData) {
        this.data = popScreenData;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010",
                "com.quarinex.velbero.ui.home.model.CmsModel60010", "setData", false, new Object[]{popScreenData},
                new Class[]{PopScreenData.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean test() {
        // Goes through the getters, so each check is also reported; with setConfig(cfg) alone,
        // getConfig() is non-null and getData() is null, giving true, and after setData(d) as well
        // it gives false. If config is null, || stops early and getData() is never called or
        // reported.
        boolean result = getConfig() == null || getData() == null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010",
                "com.quarinex.velbero.ui.home.model.CmsModel60010", "test", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Reports under the literal label "CmsModel60010$DataBean", which is a fixed string and does
     * not follow this class's own name.
     */
    public static class PopScreenData {
        private String image;
        private String link;

        public String getImage() {
            String image = this.image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60010", "getImage", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return image;
        }

        public void setImage(String image) {
            // Any string, null or empty included, is stored without checks.
            this.image = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60010", "setImage", false, new Object[]{image},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLink() {
            String link = this.link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60010", "getLink", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return link;
        }

        public void setLink(String link) {
            this.link = link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60010", "setLink", false, new Object[]{link},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Reports under the literal label "CmsModel60010$ConfigBean"; ratio defaults to 0 until set,
     * and the start and end times are plain strings that nothing here parses or compares.
     */
    public static class PopScreenConfig {
        private int ratio;
        private String anchor;
        private String startTime;
        private String endTime;

        public int getRatio() {
            int ratio = this.ratio;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60010", "getRatio", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return ratio;
        }

        public void setRatio(int ratio) {
            this.ratio = ratio;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60010", "setRatio", false,
                    new Object[]{new Integer(ratio)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public String getAnchor() {
            String anchor = this.anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60010", "getAnchor", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return anchor;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60010", "setAnchor", false, new Object[]{anchor},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getStartTime() {
            String startTime = this.startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60010", "getStartTime", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return startTime;
        }

        public void setStartTime(String startTime) {
            // Stored as given; an end time before this start time is not rejected here.
            this.startTime = startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60010", "setStartTime", false, new Object[]{startTime},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getEndTime() {
            String endTime = this.endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60010", "getEndTime", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60010$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60010", "setEndTime", false, new Object[]{endTime},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
