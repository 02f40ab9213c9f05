/*
 * Holds a coupon lookup result as three nested plain objects. The outer object carries a string
 * error code, a string error message and a data object; the data object carries one batch-info
 * object; that object carries fourteen fields, twelve strings and two ints. Every getter reads its
 * field into a local, reports the call to Monitor.onMonitorMethod, then returns the local, and
 * every setter stores its argument first and then reports. Nothing is computed, validated or
 * converted, so a path such as getData().getCouponBatchInfo() yields null at any level not yet
 * set.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

/**
 * 获取优惠券信息
 */

public class CouponBean implements KidProguardBean {

    /**
     * Null until setData is called, so callers reaching the batch info through it must handle null
     * at this level.
     */
    private DataBean data;
    /**
     * Both error fields are plain strings that stay null until set; no code here compares errno
     * with any value or derives errmsg from it.
     */
    private String errmsg;
    private String errno;

    public DataBean getData() {
        // The field is copied to a local before the report, so the value returned is the one read
        // here; a change made to the field during the Monitor call would not be returned.
        DataBean data = this.data;
        // Arguments follow one pattern across the file: the instance, the binary name of the
        // declaring class, the outer CouponBean name, the method name, false, the argument values,
        // their types (null here, as there are none), the return type, 0 and five empty strings.
        // Only the return type is reported, never the value returned.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getData", false, new Object[]{}, null, DataBean.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(DataBean data) {
        // The field is assigned before the report, so the Monitor call already sees the new value
        // through this; null is stored as given.
        this.data = data;
        // The value goes in as the single element of the argument array, and the type array holds
        // one matching Class entry, so the two arrays stay the same length.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setData", false, new Object[]{data}, new Class[]{DataBean.class}, void.class, 0, "", "", "", "", "");
    }

    public String getErrmsg() {
        String errmsg = this.errmsg;
        // Same read, report, return order as getData; only the method name and the String return
        // type differ in the report.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getErrmsg", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        // Stores before reporting, like every setter here; no check is made on null or empty text.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setErrmsg", false, new Object[]{errmsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getErrno() {
        String errno = this.errno;
        // Errno is reported with String as its type, since the code is kept as text, not as a
        // number.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getErrno", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
        // Any string is accepted as the code; no format or range is enforced.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setErrno", false, new Object[]{errno}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Middle layer of the nesting. It carries nothing but the batch-info object, so a data object
     * never given batch info and one given null both return null from getCouponBatchInfo.
     */
    public static class DataBean implements KidProguardBean {

        private CouponBatchInfoBean couponBatchInfo;

        public CouponBatchInfoBean getCouponBatchInfo() {
            CouponBatchInfoBean couponBatchInfo = this.couponBatchInfo;
            // The first name is the binary name CouponBean$DataBean, with a dollar sign for
            // nesting, while the second stays the outer CouponBean. Both are literals, so renaming
            // or moving the class needs them edited by hand.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getCouponBatchInfo", false, new Object[]{}, null, CouponBatchInfoBean.class, 0, "", "", "", "", "");
            return couponBatchInfo;
        }

        public void setCouponBatchInfo(CouponBatchInfoBean couponBatchInfo) {
            this.couponBatchInfo = couponBatchInfo;
            // Stores first and reports second, the same order as the outer setters; a null batch
            // info is stored as given.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setCouponBatchInfo", false, new Object[]{couponBatchInfo}, new Class[]{CouponBatchInfoBean.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Innermost layer. A field added here needs its getter and setter written in the same
         * read-report-return and store-report shape, with the three-level name
         * CouponBean$DataBean$CouponBatchInfoBean in each report.
         */
        public static class CouponBatchInfoBean implements KidProguardBean {

            /**
             * None of the string fields is parsed or checked here; a caller that needs a number or
             * a time from one must parse it itself and handle null or malformed text.
             */
            private String a_url;
            private String c_amt;
            private String c_desc;
            private String c_name;
            private String c_source;
            private String c_type;
            private String c_usetime;
            /**
             * Primitive int, so it starts at 0 rather than null, and an unset value cannot be told
             * apart from a 0 that was set.
             */
            private int global;
            private String icon_url;
            private String packageTotal;
            private String s_amt;
            /**
             * Also a primitive int starting at 0; no code here limits it to any set of values.
             */
            private int state;
            private String storeDesc;
            private String storeRange;

            /**
             * Accessors are not in field order (icon_url comes before a_url), so the field list is
             * the guide to what the class holds.
             */
            public String getIcon_url() {
                String icon_url = this.icon_url;
                // The three-level binary name is repeated in every report of this class; a typo in
                // one copy would only change what that one method reports.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getIcon_url", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setIcon_url", false, new Object[]{icon_url}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public String getA_url() {
                String a_url = this.a_url;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getA_url", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return a_url;
            }

            public void setA_url(String a_url) {
                this.a_url = a_url;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setA_url", false, new Object[]{a_url}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public String getC_amt() {
                String c_amt = this.c_amt;
                // Returned exactly as stored; no conversion takes place even where the text holds
                // digits.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getC_amt", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return c_amt;
            }

            public void setC_amt(String c_amt) {
                this.c_amt = c_amt;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setC_amt", false, new Object[]{c_amt}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public String getC_desc() {
                String c_desc = this.c_desc;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getC_desc", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return c_desc;
            }

            public void setC_desc(String c_desc) {
                this.c_desc = c_desc;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setC_desc", false, new Object[]{c_desc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public String getC_name() {
                String c_name = this.c_name;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getC_name", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setC_name", false, new Object[]{c_name}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public String getC_source() {
                String c_source = this.c_source;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getC_source", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return c_source;
            }

            public void setC_source(String c_source) {
                this.c_source = c_source;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setC_source", false, new Object[]{c_source}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public String getC_type() {
                String c_type = this.c_type;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getC_type", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return c_type;
            }

            public void setC_type(String c_type) {
                this.c_type = c_type;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setC_type", false, new Object[]{c_type}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public String getC_usetime() {
                String c_usetime = this.c_usetime;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getC_usetime", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return c_usetime;
            }

            public void setC_usetime(String c_usetime) {
                this.c_usetime = c_usetime;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setC_usetime", false, new Object[]{c_usetime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public int getGlobal() {
                int global = this.global;
                // The reported return type is int.class, matching the primitive signature.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getGlobal", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
                return global;
            }

            public void setGlobal(int global) {
                this.global = global;
                // The int is boxed with new Integer so it fits the Object array, while the type
                // array still names int.class, recording the declared primitive parameter type
                // rather than the box.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setGlobal", false, new Object[]{new Integer(global)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            public String getPackageTotal() {
                String packageTotal = this.packageTotal;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getPackageTotal", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return packageTotal;
            }

            public void setPackageTotal(String packageTotal) {
                this.packageTotal = packageTotal;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setPackageTotal", false, new Object[]{packageTotal}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public String getS_amt() {
                String s_amt = this.s_amt;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getS_amt", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return s_amt;
            }

            public void setS_amt(String s_amt) {
                this.s_amt = s_amt;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setS_amt", false, new Object[]{s_amt}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public int getState() {
                int state = this.state;
                // Returns 0 for an object whose state was never set.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getState", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
                return state;
            }

            public void setState(int state) {
                this.state = state;
                // Boxed the same way as in setGlobal, with int.class in the type array.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setState", false, new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            public String getStoreDesc() {
                String storeDesc = this.storeDesc;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getStoreDesc", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return storeDesc;
            }

            public void setStoreDesc(String storeDesc) {
                this.storeDesc = storeDesc;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setStoreDesc", false, new Object[]{storeDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            public String getStoreRange() {
                String storeRange = this.storeRange;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "getStoreRange", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
                return storeRange;
            }

            public void setStoreRange(String storeRange) {
                this.storeRange = storeRange;
                // Last accessor pair; like every setter here it stores any string, null included,
                // and then reports.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CouponBean$DataBean$CouponBatchInfoBean", "com.quarinex.velbero.kidcart.ui.objbean.CouponBean", "setStoreRange", false, new Object[]{storeRange}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }
        }
    }
}
