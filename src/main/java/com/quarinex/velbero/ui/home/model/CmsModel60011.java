/*
 * Holds the content of CMS module 60011: a BroadcastConfig with styling, link and time fields, and
 * a list of BroadcastItem entries, each with a title and a link. The outer model reports the same
 * fixed id for module and view, matching the annotation value. test() returns true while the
 * config or the list is still null; an empty list counts as present. Every getter and setter also
 * calls Monitor.onMonitorMethod with the instance, the class and method names, the arguments and
 * their declared types. The list is kept by reference, so the model and its caller share one list.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsBaseModel;

import java.util.List;

import db.CmsModelType;

@CmsModelType(value = "60011")
public class CmsModel60011 extends CmsBaseModel implements CmsModule {

    /**
     * Used as both module id and view type, and equal to the "60011" string in the annotation, so
     * the two are kept in step by hand.
     */
    private static final int BROADCAST = 60011;

    private BroadcastConfig config;
    /**
     * Holds the exact list passed to setData, not a copy; it is null until set.
     */
    private List<BroadcastItem> data;

    @Override
    public int getModuleId() {
        // Apart from the method name, argument array, parameter types and return type, every
        // Monitor call in this file passes the same false, 0 and five empty strings.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011",
                "com.quarinex.velbero.ui.home.model.CmsModel60011", "getModuleId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return BROADCAST;
    }

    @Override
    public int getViewType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011",
                "com.quarinex.velbero.ui.home.model.CmsModel60011", "getViewType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return BROADCAST;
    }

    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011",
                "com.quarinex.velbero.ui.home.model.CmsModel60011", "getType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        // Always 0, unlike the module and view ids, so it does not tell this module apart from
        // others.
        return 0;
    }

    public BroadcastConfig getConfig() {
        // Read into a local before Monitor runs, so the returned value is the one present before
        // reporting.
        BroadcastConfig config = this.config;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011",
                "com.quarinex.velbero.ui.home.model.CmsModel60011", "getConfig", false, new Object[0], null,
                BroadcastConfig.class, 0, "", "", "", "", "");
        return config;
    }

    public void setConfig(BroadcastConfig config) {
        // Assigned before the Monitor call, so the new config is stored even if that call throws.
        this.config = config;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011",
                "com.quarinex.velbero.ui.home.model.CmsModel60011", "setConfig", false, new Object[]{config},
                new Class[]{BroadcastConfig.class}, void.class, 0, "", "", "", "", "");
    }

    public List<BroadcastItem> getData() {
        // Returns the stored list itself, so adding to or removing from the result changes this
        // model's data.
        List<BroadcastItem> data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011",
                "com.quarinex.velbero.ui.home.model.CmsModel60011", "getData", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(List<BroadcastItem> data) {
        // Keeps the caller's reference, so later changes to that list also show up here.
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011",
                "com.quarinex.velbero.ui.home.model.CmsModel60011", "setData", false, new Object[]{data},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean test() {
        // Only null is tested, not size: with a config set and data set to an empty list, both
        // checks are false and the result is false. If config is null, || stops early and
        // getData() is neither called nor reported.
        boolean result = getConfig() == null || getData() == null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011",
                "com.quarinex.velbero.ui.home.model.CmsModel60011", "test", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Reports under the literal label "CmsModel60011$DataBean", which is a fixed string and does
     * not follow this class's own name.
     */
    public static class BroadcastItem {
        private String title;
        private String link;

        public String getTitle() {
            String title = this.title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "getTitle", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return title;
        }

        public void setTitle(String title) {
            // Any string, null included, is stored without checks.
            this.title = title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "setTitle", false, new Object[]{title},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLink() {
            String link = this.link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "getLink", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return link;
        }

        public void setLink(String link) {
            // This item-level link is stored apart from BroadcastConfig's link; nothing in this
            // file picks one over the other.
            this.link = link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$DataBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "setLink", false, new Object[]{link},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Reports under the literal label "CmsModel60011$ConfigBean"; all eight fields are plain
     * strings, so colours, image references and times are kept as given and never parsed or
     * checked here.
     */
    public static class BroadcastConfig {
        private String endTime;
        private String startTime;
        private String anchor;
        private String bgImage;
        private String bgColor;
        private String color;
        private String link;
        private String icon;

        public String getEndTime() {
            String endTime = this.endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "getEndTime", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return endTime;
        }

        public void setEndTime(String endTime) {
            // Stored as given; an end time earlier than startTime is not rejected.
            this.endTime = endTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "setEndTime", false, new Object[]{endTime},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getStartTime() {
            String startTime = this.startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "getStartTime", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return startTime;
        }

        public void setStartTime(String startTime) {
            // Not compared with endTime or the current time anywhere in this class.
            this.startTime = startTime;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "setStartTime", false, new Object[]{startTime},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getAnchor() {
            String anchor = this.anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "getAnchor", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return anchor;
        }

        public void setAnchor(String anchor) {
            // Any string is accepted; its meaning is left to whoever reads it.
            this.anchor = anchor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "setAnchor", false, new Object[]{anchor},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getBgImage() {
            String bgImage = this.bgImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "getBgImage", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return bgImage;
        }

        public void setBgImage(String bgImage) {
            // Kept separate from bgColor; both can be set at once, and nothing here chooses
            // between them.
            this.bgImage = bgImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "setBgImage", false, new Object[]{bgImage},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getBgColor() {
            String bgColor = this.bgColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "getBgColor", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            // A colour string is not checked for format, so an invalid value is stored unchanged.
            this.bgColor = bgColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "setBgColor", false, new Object[]{bgColor},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getColor() {
            String color = this.color;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "getColor", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return color;
        }

        public void setColor(String color) {
            // Kept separate from bgColor; setting one leaves the other as it was.
            this.color = color;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "setColor", false, new Object[]{color},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLink() {
            String link = this.link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "getLink", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return link;
        }

        public void setLink(String link) {
            // A config-wide link, independent of each BroadcastItem's link.
            this.link = link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "setLink", false, new Object[]{link},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getIcon() {
            String icon = this.icon;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "getIcon", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return icon;
        }

        public void setIcon(String icon) {
            // Stored unchanged like the other fields; null clears any earlier value.
            this.icon = icon;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.CmsModel60011$ConfigBean",
                    "com.quarinex.velbero.ui.home.model.CmsModel60011", "setIcon", false, new Object[]{icon},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
