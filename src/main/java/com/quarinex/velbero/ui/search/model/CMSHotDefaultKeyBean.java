/*
 * Models a search keyword payload: an outer record with a site id, a channel and one DataBean,
 * which holds lists of DefaultBean, HotKeyBean and ChannelObj entries, each ChannelObj carrying
 * its own HotKeyBean list. HotKeyBean and DefaultBean count two entries as equal when their names
 * match, and HotKeyBean orders entries with the largest time first. Each method other than the
 * constructors reads or writes its field, then passes the class name, method name, arguments,
 * parameter types and return type to Monitor.onMonitorMethod. Setters keep the given references,
 * so lists passed in stay shared with the caller, and no call order is required.
 */
package com.quarinex.velbero.ui.search.model;

import android.support.annotation.NonNull;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Fields start as 0 and null and nothing here fills them, so a caller reading getData() must be
 * ready for null before reaching any of the nested lists.
 */
public class CMSHotDefaultKeyBean implements FLProguardBean {

    private int siteId;
    private String channel;

    /**
     * Holds the whole nested payload; replacing it through setData swaps all three lists at once.
     */
    private DataBean data;

    public int getSiteId() {
        // The field is copied into a local before the report, and that copy is returned; the
        // report passes an empty argument array, a null parameter-type array and int.class as the
        // return type.
        int siteId = this.siteId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getSiteId", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
        // The primitive is boxed with new Integer because the argument array holds Objects, while
        // int.class in the type array keeps the reported signature primitive.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setSiteId", false, new Object[]{new Integer(siteId)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getChannel() {
        String channel = this.channel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getChannel", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return channel;
    }

    public void setChannel(String channel) {
        // Stores the value as given, null included; no trimming or check is done.
        this.channel = channel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setChannel", false, new Object[]{channel}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public DataBean getData() {
        // May be null when setData was never called, so callers check before reaching getHotKey or
        // the other lists.
        DataBean data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getData", false, new Object[0], null, DataBean.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(DataBean data) {
        // The DataBean is stored by reference, so later changes the caller makes to it or its
        // lists show through getData().
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setData", false, new Object[]{data}, new Class[]{DataBean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * One keyword entry with optional image, links and flags; equality and hashing use only name,
     * while ordering uses only time, so two entries with equal times but different names compare
     * as 0 yet are not equal.
     */
    public static class HotKeyBean implements FLProguardBean, Comparable<HotKeyBean> {

        private String image;
        private String image_link;
        private String name;
        private String link;
        private String hide;
        /**
         * Read only through highlight(), which reduces it to a boolean; any value other than the
         * exact string "1" counts as not highlighted.
         */
        private String display;
        /**
         * Defaults to 0 when never set, which places such entries after any entry with a positive
         * time in the descending order.
         */
        private long time;

        /**
         * Sets only the name; every other field stays null and time stays 0, so the entry matches
         * others by name in equals and hashCode but sorts late.
         */
        public HotKeyBean(String name) {
            this.name = name;
        }

        /**
         * Leaves name null, so equals returns false against any argument and hashCode returns 0
         * until setName is called.
         */
        public HotKeyBean() {
        }

        public String getImage() {
            String image = this.image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return image;
        }

        public void setImage(String image) {
            this.image = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setImage", false, new Object[]{image}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getImage_link() {
            String image_link = this.image_link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getImage_link", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return image_link;
        }

        public void setImage_link(String image_link) {
            this.image_link = image_link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setImage_link", false, new Object[]{image_link}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getName() {
            String name = this.name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return name;
        }

        public void setName(String name) {
            // Changing name after the bean sits in a HashSet or serves as a HashMap key changes
            // its hash, so it is no longer found there; remove it before renaming.
            this.name = name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setName", false, new Object[]{name}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLink() {
            String link = this.link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getLink", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return link;
        }

        public void setLink(String link) {
            this.link = link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setLink", false, new Object[]{link}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getHide() {
            String hide = this.hide;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getHide", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return hide;
        }

        public void setHide(String hide) {
            this.hide = hide;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setHide", false, new Object[]{hide}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public boolean highlight() {
            // The literal sits on the left so a null display yields false instead of throwing; for
            // example display "1" gives true, while "0", " 1" or null give false.
            boolean highlight = "1".equals(display);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "highlight", false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
            return highlight;
        }

        public void setDisplay(String display) {
            // Only the exact value "1" turns highlight() true; case and surrounding spaces are not
            // normalized.
            this.display = display;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setDisplay", false, new Object[]{display}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public long getTime() {
            long time = this.time;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getTime", false, new Object[0], null, long.class, 0, "", "", "", "", "");
            return time;
        }

        public void setTime(long time) {
            // Changing time while the bean is in a sorted collection breaks that collection's
            // order; re-sort or reinsert after changing it.
            this.time = time;
            // Boxed with new Long for the Object argument array, with long.class kept in the
            // parameter-type array.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setTime", false, new Object[]{new Long(time)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public boolean equals(Object o) {
            // Starts false so every failure path below leaves the answer false.
            boolean isEqual = false;
            HotKeyBean bean;
            try {
                bean = (HotKeyBean) o;
                // A non-HotKeyBean argument makes the cast throw ClassCastException, and a null
                // argument or a null name here throws NullPointerException; the empty catch
                // swallows both, so those cases return false instead of propagating.
                isEqual = name.equals(bean.getName());
            } catch (Exception e) {
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "equals", false, new Object[]{o}, new Class[]{Object.class}, boolean.class, 0, "", "", "", "", "");
            return isEqual;
        }

        @Override
        public int hashCode() {
            // Hashes only the name, matching equals, so a HashSet or HashMap keeps one entry per
            // name; a null name hashes to 0.
            int hash = name == null ? 0 : name.hashCode();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "hashCode", false, new Object[0], null, int.class, 0, "", "", "", "", "");
            return hash;
        }

        // newer entries (larger time) sort first
        @Override
        public int compareTo(@NonNull HotKeyBean compare) {
            // Starts at 0 so equal times tie. Example: this.time 200 against 100 returns -1 and
            // the 200 entry sorts first; 100 against 200 returns 1. Comparisons are used instead
            // of subtraction, so no long difference is narrowed to int.
            int ret = 0;
            // A null argument throws NullPointerException here, since compareTo catches nothing;
            // each getTime() call on the other bean also triggers its own monitor report.
            if (time > compare.getTime()) {
                ret = -1;
            } else if (time < compare.getTime()) {
                ret = 1;
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$HotKeyBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "compareTo", false, new Object[]{compare}, new Class[]{HotKeyBean.class}, int.class, 0, "", "", "", "", "");
            // The returned value is always -1, 0 or 1.
            return ret;
        }
    }

    /**
     * Default keyword entry with name, link and image fields; like HotKeyBean it compares and
     * hashes by name only, but it has no time and no ordering.
     */
    public static class DefaultBean {

        private String name;
        private String link;
        private String image;
        private String image_link;

        /**
         * Fills name and link only; image and image_link stay null until their setters run.
         */
        public DefaultBean(String name, String link) {
            this.name = name;
            this.link = link;
        }

        /**
         * Leaves all four fields null, so equals returns false for it until setName is called.
         */
        public DefaultBean() {
        }

        public String getName() {
            String name = this.name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DefaultBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return name;
        }

        public void setName(String name) {
            // Same rule as HotKeyBean.setName: renaming a bean held in a hash-based collection
            // leaves it under its old hash.
            this.name = name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DefaultBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setName", false, new Object[]{name}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLink() {
            String link = this.link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DefaultBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getLink", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return link;
        }

        public void setLink(String link) {
            this.link = link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DefaultBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setLink", false, new Object[]{link}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getImage() {
            String image = this.image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DefaultBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return image;
        }

        public void setImage(String image) {
            this.image = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DefaultBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setImage", false, new Object[]{image}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getImage_link() {
            String image_link = this.image_link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DefaultBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getImage_link", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return image_link;
        }

        public void setImage_link(String image_link) {
            this.image_link = image_link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DefaultBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setImage_link", false, new Object[]{image_link}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public boolean equals(Object o) {
            // Same pattern as HotKeyBean.equals: a wrong type, a null argument or a null name is
            // caught by the empty catch and gives false.
            boolean isEqual = false;
            try {
                DefaultBean bean = (DefaultBean) o;
                isEqual = name.equals(bean.getName());
            } catch (Exception e) {
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DefaultBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "equals", false, new Object[]{o}, new Class[]{Object.class}, boolean.class, 0, "", "", "", "", "");
            return isEqual;
        }

        @Override
        public int hashCode() {
            // Derived only from name to stay consistent with equals; a null name hashes to 0.
            int hash = name == null ? 0 : name.hashCode();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DefaultBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "hashCode", false, new Object[0], null, int.class, 0, "", "", "", "", "");
            return hash;
        }
    }

    /**
     * Plain name and link pair; it defines no equals or hashCode, so instances compare by
     * identity.
     */
    public static class DataObj {
        private String name;//搜索词
        private String link;//推荐的商品的跳转链接

        public String getName() {
            String name = this.name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DataObj", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return name;
        }

        public void setName(String name) {
            this.name = name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DataObj", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setName", false, new Object[]{name}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLink() {
            String link = this.link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DataObj", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getLink", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return link;
        }

        public void setLink(String link) {
            this.link = link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DataObj", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setLink", false, new Object[]{link}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Groups a channel name with its own list of HotKeyBean entries; the list is kept by reference
     * and is null when never set.
     */
    public static class ChannelObj {
        private String channelName;//频道名称
        private List<HotKeyBean> data;//各频道标签内容

        public List<HotKeyBean> getData() {
            List<HotKeyBean> data = this.data;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$ChannelObj", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getData", false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return data;
        }

        public void setData(List<HotKeyBean> data) {
            // Stores the list itself, not a copy, so later edits to the caller's list show here.
            this.data = data;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$ChannelObj", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setData", false, new Object[]{data}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        public String getChannelName() {
            String channelName = this.channelName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$ChannelObj", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getChannelName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$ChannelObj", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setChannelName", false, new Object[]{channelName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Holds the three lists of the payload; each starts null and is replaced wholesale by its
     * setter, never merged or copied.
     */
    public static class DataBean {
        private List<DefaultBean> defaultKey;
        private List<HotKeyBean> hotKey;
        private List<ChannelObj> channelList;

        public List<ChannelObj> getChannelList() {
            List<ChannelObj> channelList = this.channelList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DataBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getChannelList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return channelList;
        }

        public void setChannelList(List<ChannelObj> channelList) {
            this.channelList = channelList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DataBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setChannelList", false, new Object[]{channelList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        public List<DefaultBean> getDefaultKey() {
            // May return null; DefaultBean entries match by name only, so name duplicates stay in
            // this list but would collapse in a set.
            List<DefaultBean> defaultKey = this.defaultKey;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DataBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getDefaultKey", false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return defaultKey;
        }

        public void setDefaultKey(List<DefaultBean> defaultKey) {
            this.defaultKey = defaultKey;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DataBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setDefaultKey", false, new Object[]{defaultKey}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored list itself, so sorting it in place, for example with
         * Collections.sort using HotKeyBean.compareTo, reorders the list held here too.
         */
        public List<HotKeyBean> getHotKey() {
            List<HotKeyBean> hotKey = this.hotKey;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DataBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "getHotKey", false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return hotKey;
        }

        public void setHotKey(List<HotKeyBean> hotKey) {
            this.hotKey = hotKey;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean$DataBean", "com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean", "setHotKey", false, new Object[]{hotKey}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
