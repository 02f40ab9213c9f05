/*
 * Holds a cart-count response: an error number, an error message and a nested data object carrying
 * two ints, entityId and num. Each getter reads its field into a local, reports the call to
 * Monitor.onMonitorMethod, then returns the local. Each setter assigns first and reports
 * afterwards. No method checks or changes values, so a new instance has null data and errmsg and
 * an errno of zero.
 */
package com.quarinex.velbero.ui.search.model;

import com.quarinex.monitor.Monitor;

public class CartNumResponse {

    /**
     * Null until setData is called, and getData returns that null as is rather than substituting
     * an empty DataBean.
     */
    private DataBean data;
    private String errmsg;
    private int errno;

    public DataBean getData() {
        // The field is read before the monitor call, so the value returned is the one held on
        // entry even if the field changes during that call.
        DataBean data = this.data;
        // The first two strings are fixed labels naming ...CartNum, not this class's own name, so
        // anything matching on them must use these literals. The empty Object array and null
        // parameter types stand for a method with no arguments.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CartNum",
                "com.quarinex.velbero.ui.search.model.CartNum", "getData", false, new Object[0], null,
                DataBean.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
        // Reporting comes after the assignment, so the monitor runs with the new value already in
        // place. The argument and its declared type go in matching one-element arrays.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CartNum",
                "com.quarinex.velbero.ui.search.model.CartNum", "setData", false, new Object[]{data},
                new Class[]{DataBean.class}, void.class, 0, "", "", "", "", "");
    }

    public String getErrmsg() {
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CartNum",
                "com.quarinex.velbero.ui.search.model.CartNum", "getErrmsg", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CartNum",
                "com.quarinex.velbero.ui.search.model.CartNum", "setErrmsg", false, new Object[]{errmsg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getErrno() {
        int errno = this.errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CartNum",
                "com.quarinex.velbero.ui.search.model.CartNum", "getErrno", false, new Object[0], null, int.class,
                0, "", "", "", "", "");
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
        // The int is boxed into an Integer to fit the Object array, while the Class array still
        // names the primitive int.class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CartNum",
                "com.quarinex.velbero.ui.search.model.CartNum", "setErrno", false, new Object[]{new Integer(errno)},
                new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Being a static nested type, it can be created without an outer instance. Its monitor label
     * adds $DataBean to the same outer label.
     */
    public static class DataBean {

        private int entityId;
        private int num;

        public int getEntityId() {
            int entityId = this.entityId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CartNum$DataBean",
                    "com.quarinex.velbero.ui.search.model.CartNum", "getEntityId", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return entityId;
        }

        public void setEntityId(int entityId) {
            this.entityId = entityId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CartNum$DataBean",
                    "com.quarinex.velbero.ui.search.model.CartNum", "setEntityId", false,
                    new Object[]{new Integer(entityId)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public int getNum() {
            int num = this.num;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CartNum$DataBean",
                    "com.quarinex.velbero.ui.search.model.CartNum", "getNum", false, new Object[0], null, int.class,
                    0, "", "", "", "", "");
            return num;
        }

        public void setNum(int num) {
            this.num = num;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.CartNum$DataBean",
                    "com.quarinex.velbero.ui.search.model.CartNum", "setNum", false, new Object[]{new Integer(num)},
                    new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
