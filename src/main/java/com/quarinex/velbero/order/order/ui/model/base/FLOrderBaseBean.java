/*
 * Holds the error number and message of an order response and derives the LoadingLoginPresenter
 * answers from them. It has the same structure as the coupon-list bean, except that success() also
 * accepts errno 265. Each getter, setter and check reports its name, arguments, argument types and
 * return type to Monitor.onMonitorMethod after touching the field. An unset errno is 0, so a new
 * bean reports success and not re-login.
 */
package com.quarinex.velbero.order.order.ui.model.base;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLOrderBaseBean implements FLProguardBean, LoadingLoginPresenter {
    /**
     * Returned by both getErrmsg() and getMessage(), which read the same field.
     */
    private String errmsg;

    private int errno;

    public String getErrmsg() {
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean", "getErrmsg", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean", "setErrmsg", false,
                new Object[]{errmsg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getErrno() {
        // Read before the Monitor call, so that call cannot change the value this getter returns.
        int errno = this.errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean", "getErrno", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return errno;
    }

    public void setErrno(int errno) {
        // The field is stored first, and the boxed Integer with int.class describes the argument
        // to Monitor.
        this.errno = errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean", "setErrno", false,
                new Object[]{new Integer(errno)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean success() {
        // Two errno values count as success here, 0 and 265, while the coupon-list bean accepts
        // only 0. For example, errno 265 gives true here and false from reLogin().
        boolean success = errno == 0 || errno == 265;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean", "success", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return success;
    }

    @Override
    public String getMessage() {
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean", "getMessage", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    @Override
    public boolean reLogin() {
        // Only errno 1024 triggers re-login, and because 1024 is neither 0 nor 265, success() is
        // false whenever this is true.
        boolean reLogin = errno == 1024;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean",
                "com.quarinex.velbero.order.order.ui.model.base.FLOrderBaseBean", "reLogin", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return reLogin;
    }
}
