/*
 * Holds the error number and message of a coupon-list response and answers the
 * LoadingLoginPresenter checks from them: success() when errno is 0, reLogin() when errno is 1024,
 * and getMessage() with the stored errmsg. Every accessor and check reads or writes its field and
 * then passes its own name, its arguments, the argument types and the return type to
 * Monitor.onMonitorMethod before returning. No call order is required, but errno starts at 0, so a
 * bean whose errno was never set already reports success.
 */
package com.quarinex.velbero.order.order.ui.model.base;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLCouponListBaseBean implements FLProguardBean, LoadingLoginPresenter {

    /**
     * Text returned by both getErrmsg() and getMessage(); it stays null until setErrmsg is called.
     */
    private String errmsg;

    private int errno;

    public String getErrmsg() {
        // The field is copied into a local before the Monitor call, so the value returned is the
        // one held on entry, whatever that call does.
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean", "getErrmsg", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        // The field is assigned before the Monitor call, which then receives the new value as its
        // only argument.
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean", "setErrmsg", false,
                new Object[]{errmsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getErrno() {
        int errno = this.errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean", "getErrno", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return errno;
    }

    public void setErrno(int errno) {
        // The int is boxed into an Integer for Monitor's Object[] argument list, and int.class is
        // passed as its declared type.
        this.errno = errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean", "setErrno", false,
                new Object[]{new Integer(errno)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean success() {
        // Only errno 0 counts as success. For example, errno 1024 gives false here and true from
        // reLogin(), and any other non-zero errno gives false from both.
        boolean success = errno == 0;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean", "success", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return success;
    }

    @Override
    public String getMessage() {
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean", "getMessage", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    @Override
    public boolean reLogin() {
        // True for errno exactly 1024 and for no other value, so this check and success() are
        // never true at the same time.
        boolean reLogin = errno == 1024;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLCouponListBaseBean", "reLogin", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return reLogin;
    }
}
