/*
 * Keeps an integer errno and a message, and answers the ResponseStatus queries from errno alone.
 * Both code methods return errno as decimal text. Success means errno equals CODE_ADDRESS_SUCCESS.
 * Each accessor reports itself to Monitor.onMonitorMethod after reading or writing its field.
 */
package com.quarinex.velbero.model.base;

import com.quarinex.monitor.Monitor;

public class FLAddressBaseBean implements FLProguardBean, ResponseStatus {
    /**
     * isSuccess never checks this value, so 1024 fails the same way as any other nonzero errno.
     */
    public static final int CODE_ADDRESS_RELOGIN = 1024;
    public static final int CODE_ADDRESS_SUCCESS = 0;
    private String errmsg;
    /**
     * An int field defaults to 0, so a bean whose errno was never set reports success.
     */
    private int errno;

    public String getErrmsg() {
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLAddressBaseBean", "com.quarinex.velbero.model.base.FLAddressBaseBean", "getErrmsg", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLAddressBaseBean", "com.quarinex.velbero.model.base.FLAddressBaseBean", "setErrmsg", false, new Object[]{errmsg}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getErrno() {
        int errno = this.errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLAddressBaseBean", "com.quarinex.velbero.model.base.FLAddressBaseBean", "getErrno", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
        // The int is boxed so it fits the Object[] argument array. Integer.TYPE records the
        // declared primitive type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLAddressBaseBean", "com.quarinex.velbero.model.base.FLAddressBaseBean", "setErrno", false, new Object[]{new Integer(errno)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public String getRespCode() {
        // Concatenating with an empty string gives decimal text; for example, errno -3 becomes
        // "-3".
        String respCode = "" + errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLAddressBaseBean", "com.quarinex.velbero.model.base.FLAddressBaseBean", "getRespCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return respCode;
    }

    @Override
    public String getRespErrorCode() {
        // Built exactly like getRespCode, so the two methods always return equal strings.
        String respErrorCode = "" + errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLAddressBaseBean", "com.quarinex.velbero.model.base.FLAddressBaseBean", "getRespErrorCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return respErrorCode;
    }

    @Override
    public boolean isSuccess() {
        // Only errno 0 passes; errmsg plays no part in the result.
        boolean success = errno == CODE_ADDRESS_SUCCESS;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLAddressBaseBean", "com.quarinex.velbero.model.base.FLAddressBaseBean", "isSuccess", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return success;
    }
}
