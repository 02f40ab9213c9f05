/*
 * Holds a page record made of numeric site and page ids, a start value, an expiry long, a numeric
 * code, a message and an untyped list, plus a DataBean that leads to InterfaceConfigBean. Its
 * getters and setters follow the same pattern as InterfaceConfigBean: a read or write of one
 * field, then Monitor.onMonitorMethod. Primitive values are boxed before they are passed in the
 * argument array.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Its int and long fields start at 0 and its object fields at null, so an unset id cannot be told
 * apart from a real 0.
 */
public class PageCmsModel {

    private int siteId;

    private int pageId;

    /**
     * The only path to InterfaceConfigBean, through DataBean.getInterfaceConfig.
     */
    private DataBean data;

    private int start;

    private long expires;

    private int code;

    private String message;

    /**
     * Declared with a wildcard, so elements can be read only as Object, and nothing except null
     * can be added through this reference.
     */
    private List<?> errmsg;

    /**
     * The int is read into a local first, and Integer.TYPE rather than Integer.class is passed as
     * the return type, which marks a primitive result.
     */
    public int getSiteId() {
        int i = this.siteId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "getSiteId", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    /**
     * new Integer boxes the value because the argument array holds only objects, while
     * Integer.TYPE in the parameter array keeps the declared type as primitive int.
     */
    public void setSiteId(int siteId) {
        this.siteId = siteId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "setSiteId", false, new Object[]{new Integer(siteId)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getPageId() {
        int i = this.pageId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "getPageId", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "setPageId", false, new Object[]{new Integer(pageId)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public DataBean getData() {
        DataBean data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "getData", false, new Object[0], null, DataBean.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "setData", false, new Object[]{data}, new Class[]{DataBean.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getStart() {
        int i = this.start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "getStart", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setStart(int start) {
        this.start = start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "setStart", false, new Object[]{new Integer(start)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Long.TYPE marks a primitive long result; the value itself is returned unchanged.
     */
    public long getExpires() {
        long expires = this.expires;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "getExpires", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
        return expires;
    }

    /**
     * Boxed with new Long for the argument array, the same way the int setters use new Integer.
     */
    public void setExpires(long expires) {
        this.expires = expires;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "setExpires", false, new Object[]{new Long(expires)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored int as is; nothing in this class gives meaning to particular values.
     */
    public int getCode() {
        int i = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "getCode", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setCode(int code) {
        this.code = code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "setCode", false, new Object[]{new Integer(code)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getMessage() {
        String message = this.message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "getMessage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return message;
    }

    /**
     * Stores the message unchanged, null included.
     */
    public void setMessage(String message) {
        this.message = message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "setMessage", false, new Object[]{message}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Passes the raw List.class as the return type, since the wildcard is not kept at runtime.
     */
    public List<?> getErrmsg() {
        List<?> list = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "getErrmsg", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return list;
    }

    public void setErrmsg(List<?> errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel", "com.quarinex.velbero.ui.home.model.PageCmsModel", "setErrmsg", false, new Object[]{errmsg}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Wrapper with one field; getData().getInterfaceConfig() returns null if either level was
     * never set.
     */
    public static class DataBean {

        private InterfaceConfigBean interfaceConfig;

        public InterfaceConfigBean getInterfaceConfig() {
            InterfaceConfigBean interfaceConfig = this.interfaceConfig;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel$DataBean", "com.quarinex.velbero.ui.home.model.PageCmsModel", "getInterfaceConfig", false, new Object[0], null, InterfaceConfigBean.class, 0, "", "", "", "", "");
            return interfaceConfig;
        }

        /**
         * The reference is stored, not copied, so later changes to the passed InterfaceConfigBean
         * show through this DataBean.
         */
        public void setInterfaceConfig(InterfaceConfigBean interfaceConfig) {
            this.interfaceConfig = interfaceConfig;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.PageCmsModel$DataBean", "com.quarinex.velbero.ui.home.model.PageCmsModel", "setInterfaceConfig", false, new Object[]{interfaceConfig}, new Class[]{InterfaceConfigBean.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}
