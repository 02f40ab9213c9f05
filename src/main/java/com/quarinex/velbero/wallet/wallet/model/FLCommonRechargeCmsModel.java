/*
 * Holds a response with paging-style numbers, a status code and message, an error list and a
 * nested DataBean. DataBean wraps a list of ListBean entries, and each entry has a selection flag,
 * a type, a money amount and a title. Every getter copies its field into a local, reports the call
 * to Monitor, then returns that copy. Every setter stores the value first and then reports it
 * along with its declared parameter type. Nested classes report their own binary name, with the
 * outer class name as the second argument.
 */
package com.quarinex.velbero.wallet.wallet.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * No constructor is declared, so until the setters run, the ints and the long read 0 and the
 * references read null.
 */
public class FLCommonRechargeCmsModel implements FLProguardBean {

    private int siteId;
    private int pageId;
    /**
     * The nested payload. It is null until setData is called, so callers must check it before
     * calling getList.
     */
    private DataBean data;
    private int start;
    private long expires;
    private int code;
    private String message;
    /**
     * Element type is left open, so readers get plain Objects and must cast them themselves.
     */
    private List<?> errmsg;

    /**
     * The value is read before the Monitor call, so the returned int is what the field held when
     * the method was entered.
     */
    public int getSiteId() {
        int siteId = this.siteId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "getSiteId", false, new Object[0], null, int.class,
                0, "", "", "", "", "");
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
        // Primitive arguments are boxed by hand here, for example siteId 3 becomes an Integer
        // holding 3, because the report takes an Object array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setSiteId", false, new Object[]{new Integer(siteId)}, new Class[]{int.class}, void.class,
                0, "", "", "", "", "");
    }

    public int getPageId() {
        int pageId = this.pageId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "getPageId", false, new Object[0], null, int.class,
                0, "", "", "", "", "");
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setPageId", false, new Object[]{new Integer(pageId)}, new Class[]{int.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Returns the stored instance itself, so changes made through it are seen by everyone holding
     * this model.
     */
    public DataBean getData() {
        DataBean data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "getData", false, new Object[0], null, DataBean.class,
                0, "", "", "", "", "");
        return data;
    }

    /**
     * Keeps the reference as given, null included. No copy is taken, so later changes to the
     * passed object also show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setData", false, new Object[]{data}, new Class[]{DataBean.class}, void.class,
                0, "", "", "", "", "");
    }

    public int getStart() {
        int start = this.start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "getStart", false, new Object[0], null, int.class,
                0, "", "", "", "", "");
        return start;
    }

    public void setStart(int start) {
        this.start = start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setStart", false, new Object[]{new Integer(start)}, new Class[]{int.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Reported with long.class as the return type. The report's argument array stays empty because
     * the getter takes no arguments.
     */
    public long getExpires() {
        long expires = this.expires;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "getExpires", false, new Object[0], null, long.class,
                0, "", "", "", "", "");
        return expires;
    }

    /**
     * The long is boxed as a Long for the report, and int.class is never used for it.
     */
    public void setExpires(long expires) {
        this.expires = expires;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setExpires", false, new Object[]{new Long(expires)}, new Class[]{long.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Returns 0 if setCode was never called, the int default, so 0 cannot be told apart from an
     * unset code.
     */
    public int getCode() {
        int code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "getCode", false, new Object[0], null, int.class,
                0, "", "", "", "", "");
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setCode", false, new Object[]{new Integer(code)}, new Class[]{int.class}, void.class,
                0, "", "", "", "", "");
    }

    public String getMessage() {
        String message = this.message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "getMessage", false, new Object[0], null, String.class,
                0, "", "", "", "", "");
        return message;
    }

    /**
     * Stores the string as given. A null message is allowed and is passed on to Monitor unchanged.
     */
    public void setMessage(String message) {
        this.message = message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setMessage", false, new Object[]{message}, new Class[]{String.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Hands out the stored list itself, so a caller that casts and modifies it changes this
     * model's state.
     */
    public List<?> getErrmsg() {
        List<?> errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "getErrmsg", false, new Object[0], null, List.class,
                0, "", "", "", "", "");
        return errmsg;
    }

    /**
     * Reported with the raw List.class, because the wildcard type does not exist at runtime.
     */
    public void setErrmsg(List<?> errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel",
                "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setErrmsg", false, new Object[]{errmsg}, new Class[]{List.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Static nested class, so it can be created without an outer FLCommonRechargeCmsModel
     * instance.
     */
    public static class DataBean implements FLProguardBean {
        private List<ListBean> list;

        /**
         * Returns the live list, which is null until setList runs. Flipping an entry's select flag
         * through it changes the shared entries.
         */
        public List<ListBean> getList() {
            List<ListBean> list = this.list;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel$DataBean",
                    "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "getList", false, new Object[0], null, List.class,
                    0, "", "", "", "", "");
            return list;
        }

        /**
         * The list reference is kept as passed, so the caller and this bean share one list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel$DataBean",
                    "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setList", false, new Object[]{list}, new Class[]{List.class}, void.class,
                    0, "", "", "", "", "");
        }

        /**
         * One selectable entry of DataBean's list. Its fields start as false, null and 0 until the
         * setters run.
         */
        public static class ListBean implements FLProguardBean {

            /**
             * Mutable selection state kept with the entry, so marking one entry does not clear the
             * others. Any such exclusivity has to be enforced by the caller.
             */
            private boolean isSelect;
            private String type;
            private long money;
            private String title;

            /**
             * The getter shares the field's name. It reads the flag into a local before reporting,
             * then returns that local.
             */
            public boolean isSelect() {
                boolean isSelect = this.isSelect;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel$DataBean$ListBean",
                        "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "isSelect", false, new Object[0], null, boolean.class,
                        0, "", "", "", "", "");
                return isSelect;
            }

            public void setSelect(boolean select) {
                // The parameter is named select, so the assignment targets the isSelect field
                // without needing this.
                isSelect = select;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel$DataBean$ListBean",
                        "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setSelect", false, new Object[]{new Boolean(select)}, new Class[]{boolean.class}, void.class,
                        0, "", "", "", "", "");
            }

            public String getType() {
                String type = this.type;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel$DataBean$ListBean",
                        "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "getType", false, new Object[0], null, String.class,
                        0, "", "", "", "", "");
                return type;
            }

            public void setType(String type) {
                this.type = type;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel$DataBean$ListBean",
                        "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setType", false, new Object[]{type}, new Class[]{String.class}, void.class,
                        0, "", "", "", "", "");
            }

            /**
             * Plain long value with no unit conversion applied; 0 means either zero or not set.
             */
            public long getMoney() {
                long money = this.money;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel$DataBean$ListBean",
                        "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "getMoney", false, new Object[0], null, long.class,
                        0, "", "", "", "", "");
                return money;
            }

            /**
             * Boxed as a Long for the report, for example 500 becomes a Long holding 500.
             */
            public void setMoney(long money) {
                this.money = money;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel$DataBean$ListBean",
                        "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setMoney", false, new Object[]{new Long(money)}, new Class[]{long.class}, void.class,
                        0, "", "", "", "", "");
            }

            /**
             * Returns null until setTitle has been called.
             */
            public String getTitle() {
                String title = this.title;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel$DataBean$ListBean",
                        "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "getTitle", false, new Object[0], null, String.class,
                        0, "", "", "", "", "");
                return title;
            }

            /**
             * Last setter of the entry. Like the others, it stores the value before reporting it.
             */
            public void setTitle(String title) {
                this.title = title;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel$DataBean$ListBean",
                        "com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel", "setTitle", false, new Object[]{title}, new Class[]{String.class}, void.class,
                        0, "", "", "", "", "");
            }
        }
    }
}
