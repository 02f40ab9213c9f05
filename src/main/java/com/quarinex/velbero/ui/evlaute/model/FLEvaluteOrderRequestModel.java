/*
 * Holds a serializable list of entries that go into one request; each entry bundles two long ids,
 * an int level and three strings. Every getter and setter in both classes also calls
 * Monitor.onMonitorMethod. It passes its own class name and the outer class name, the method name,
 * the arguments boxed in an Object array with their declared types, and the return type. Getters
 * read the field into a local first and return that local. No value is checked or converted
 * anywhere.
 */
package com.quarinex.velbero.ui.evlaute.model;

import com.quarinex.monitor.Monitor;

import java.io.Serializable;
import java.util.List;

public class FLEvaluteOrderRequestModel implements Serializable {

    /**
     * Stays null until setData is called, so getData can return null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        List<DataBean> data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "getData", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return data;
    }

    /**
     * Keeps the caller's list reference itself, so later changes made through that list show up in
     * getData. Null is accepted.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "setData", false, new Object[]{data}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Entries must be Serializable too, since Java serialization of the outer object writes each
     * element held in the list.
     */
    public static class DataBean implements Serializable {
        /**
         * Primitive fields start at 0 and string fields at null until their setters run.
         */
        private long tradeid;
        private long skuid;
        private int level;
        private String content;
        /**
         * picLists and tags are each held as a single string, not as a list. This class does no
         * splitting or joining.
         */
        private String picLists;
        private String tags;

        public long getTradeid() {
            long tradeid = this.tradeid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel$DataBean", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "getTradeid", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
            return tradeid;
        }

        /**
         * Any long, zero or negative included, is stored as given. Nothing here checks that an id
         * was actually set.
         */
        public void setTradeid(long tradeid) {
            this.tradeid = tradeid;
            // The long argument is auto-boxed into a Long for the Object array, while Long.TYPE
            // records its declared primitive type.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel$DataBean", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "setTradeid", false, new Object[]{tradeid}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public long getSkuid() {
            long skuid = this.skuid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel$DataBean", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "getSkuid", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
            return skuid;
        }

        public void setSkuid(long skuid) {
            this.skuid = skuid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel$DataBean", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "setSkuid", false, new Object[]{skuid}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public int getLevel() {
            int level = this.level;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel$DataBean", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "getLevel", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
            return level;
        }

        /**
         * level is stored without any range check, so any int, negative included, is kept as
         * given.
         */
        public void setLevel(int level) {
            this.level = level;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel$DataBean", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "setLevel", false, new Object[]{level}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getContent() {
            String content = this.content;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel$DataBean", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "getContent", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel$DataBean", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "setContent", false, new Object[]{content}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * The accessors are named with pic_lists while the field is picLists. JavaBean-style
         * property lookup therefore sees pic_lists, and field-based lookup sees picLists.
         */
        public String getPic_lists() {
            String picLists = this.picLists;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel$DataBean", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "getPic_lists", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return picLists;
        }

        public void setPic_lists(String picLists) {
            this.picLists = picLists;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel$DataBean", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "setPic_lists", false, new Object[]{picLists}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getTags() {
            String tags = this.tags;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel$DataBean", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "getTags", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel$DataBean", "com.quarinex.velbero.ui.evlaute.model.FLEvaluteOrderRequestModel", "setTags", false, new Object[]{tags}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}
