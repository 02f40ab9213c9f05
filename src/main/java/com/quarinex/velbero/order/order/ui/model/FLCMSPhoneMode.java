/*
 * Carries site id, page id, start, expires and a nested DataBean holding a service telephone
 * string, each behind a getter and setter that report the call to Monitor.onMonitorMethod. Reading
 * the telephone takes two steps, getData() and then getServiceTel(). The first returns null until
 * setData stores a DataBean, so callers must check it. Getters read the field into a local before
 * reporting and return that local. Setters write first and then report with the boxed argument and
 * its declared Class.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class FLCMSPhoneMode implements KidProguardBean {

    /**
     * The plain int fields default to 0 and accept any value. Nothing ties siteId, pageId or start
     * together or checks them against each other.
     */
    private int siteId;
    private int pageId;
    /**
     * Held by reference: setData stores the caller's DataBean, so later changes made through that
     * object are seen by getData.
     */
    private DataBean data;
    private int start;
    /**
     * Kept as a long, unlike the int fields, so values beyond the int range, such as 3000000000,
     * are stored without overflow. The setter boxes it into a Long for the monitor arguments.
     */
    private long expires;

    public int getSiteId() {
        int siteId = this.siteId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "getSiteId", false, new Object[]{}, null, int.class,
                0,
                "", "", "", "", "");
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "setSiteId", false, new Object[]{new Integer(siteId)}, new Class[]{int.class}, void.class,
                0,
                "", "", "", "", "");
    }

    public int getPageId() {
        int pageId = this.pageId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "getPageId", false, new Object[]{}, null, int.class,
                0,
                "", "", "", "", "");
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "setPageId", false, new Object[]{new Integer(pageId)}, new Class[]{int.class}, void.class,
                0,
                "", "", "", "", "");
    }

    /**
     * Returns null when no DataBean was set, and in that case getData().getServiceTel() throws
     * NullPointerException.
     */
    public DataBean getData() {
        DataBean data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "getData", false, new Object[]{}, null, DataBean.class,
                0,
                "", "", "", "", "");
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "setData", false, new Object[]{data}, new Class[]{DataBean.class}, void.class,
                0,
                "", "", "", "", "");
    }

    public int getStart() {
        int start = this.start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "getStart", false, new Object[]{}, null, int.class,
                0,
                "", "", "", "", "");
        return start;
    }

    public void setStart(int start) {
        this.start = start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "setStart", false, new Object[]{new Integer(start)}, new Class[]{int.class}, void.class,
                0,
                "", "", "", "", "");
    }

    public long getExpires() {
        long expires = this.expires;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "getExpires", false, new Object[]{}, null, long.class,
                0,
                "", "", "", "", "");
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                "setExpires", false, new Object[]{new Long(expires)}, new Class[]{long.class}, void.class,
                0,
                "", "", "", "", "");
    }

    /**
     * Static nested holder with a single serviceTel string. Because it is static it needs no
     * enclosing FLCMSPhoneMode instance, so it can be built on its own and then handed to setData.
     */
    public static class DataBean {

        private String serviceTel;

        public String getServiceTel() {
            String serviceTel = this.serviceTel;
            // The first name passed uses the binary form ending in $DataBean, while the second
            // passes the enclosing class's name. The same pairing appears in both DataBean
            // accessors.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode$DataBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                    "getServiceTel", false, new Object[]{}, null, String.class,
                    0,
                    "", "", "", "", "");
            return serviceTel;
        }

        public void setServiceTel(String serviceTel) {
            this.serviceTel = serviceTel;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode$DataBean",
                    "com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode",
                    "setServiceTel", false, new Object[]{serviceTel}, new Class[]{String.class}, void.class,
                    0,
                    "", "", "", "", "");
        }
    }
}
