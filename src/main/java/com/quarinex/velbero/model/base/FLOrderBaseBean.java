/*
 * Keeps an integer errno and a message, and answers the ResponseStatus queries from errno. Both
 * code methods return errno as decimal text. isSuccess accepts two values, CODE_ORDER_SUCCESS and
 * CODE_ORDER_SUCCESS_1. Every accessor reports to Monitor.onMonitorMethod after reading or writing
 * its field.
 */
package com.quarinex.velbero.model.base;

import com.quarinex.monitor.Monitor;

public class FLOrderBaseBean implements FLProguardBean, ResponseStatus {
    public static final int CODE_ORDER_RELOGIN = 1024;
    public static final int CODE_ORDER_SUCCESS = 0;
    /**
     * A second value that isSuccess accepts, besides 0.
     */
    public static final int CODE_ORDER_SUCCESS_1 = 265;
    private String errmsg;
    /**
     * Defaults to 0, so a bean whose errno was never set reports success.
     */
    private int errno;

    public String getErrmsg() {
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLOrderBaseBean", "com.quarinex.velbero.model.base.FLOrderBaseBean", "getErrmsg", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLOrderBaseBean", "com.quarinex.velbero.model.base.FLOrderBaseBean", "setErrmsg", false, new Object[]{errmsg}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getErrno() {
        int errno = this.errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLOrderBaseBean", "com.quarinex.velbero.model.base.FLOrderBaseBean", "getErrno", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
        // The int is boxed for the Object[] argument array, and Integer.TYPE records its declared
        // type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLOrderBaseBean", "com.quarinex.velbero.model.base.FLOrderBaseBean", "setErrno", false, new Object[]{new Integer(errno)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public String getRespCode() {
        // Returns "265" for errno 265 even though that counts as success, so callers must not read
        // a nonzero code as a failure.
        String respCode = "" + errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLOrderBaseBean", "com.quarinex.velbero.model.base.FLOrderBaseBean", "getRespCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return respCode;
    }

    @Override
    public String getRespErrorCode() {
        // Built the same way as getRespCode, so both methods always return equal strings.
        String respErrorCode = "" + errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLOrderBaseBean", "com.quarinex.velbero.model.base.FLOrderBaseBean", "getRespErrorCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return respErrorCode;
    }

    @Override
    public boolean isSuccess() {
        // Only 0 and 265 succeed; 1024 and every other value fail.
        boolean success = errno == CODE_ORDER_SUCCESS || CODE_ORDER_SUCCESS_1 == errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLOrderBaseBean", "com.quarinex.velbero.model.base.FLOrderBaseBean", "isSuccess", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return success;
    }
}
