/*
 * Gives after-sales responses a status code and message and answers the status checks it
 * overrides: success() and reLogin() are derived from errno, while getMessage() and getErrmsg()
 * both return errmsg. Subclasses such as ASListResponse add their payload on top.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.velbero.order.order.ui.model.base.LoadingLoginPresenter;
import com.quarinex.monitor.Monitor;

public class AfterSalesBaseResponseModel implements FLProguardBean, LoadingLoginPresenter {

    /**
     * Defaults to 0, and 0 is the success value, so an instance whose errno is never set reports
     * success() as true.
     */
    private int errno;
    private String errmsg;

    @Override
    public boolean success() {
        // Only exactly 0 counts as success; any other code, negative ones included, gives false.
        // For example errno 1024 gives false here and true in reLogin.
        boolean isSuccess = errno == 0;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "success", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return isSuccess;
    }

    @Override
    public String getMessage() {
        // Same field as getErrmsg; this one answers the overridden method, while getErrmsg pairs
        // with setErrmsg.
        String str = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "getMessage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    @Override
    public boolean reLogin() {
        // errno 1024 means the session is no longer valid
        boolean needReLogin = errno == 1024;
        // Compared with == on an int, so only the exact value 1024 asks for a new login, and
        // success() and reLogin() can never both be true.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "reLogin", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return needReLogin;
    }

    public String getErrmsg() {
        String str = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "getErrmsg", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "setErrmsg", false, new Object[]{errmsg}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }


    public int getErrno() {
        int i = errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "getErrno", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setErrno(int errno) {
        // Setting errno changes what both success() and reLogin() return from then on; errmsg is
        // left as it was.
        this.errno = errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel", "setErrno", false, new Object[]{new Integer(errno)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }
}
