/*
 * Wraps a payload of generic type T together with an integer errno and a message. The
 * ResponseStatus methods depend only on errno: both code methods return it as text, and success
 * means errno is 0. The payload never affects the result. Every accessor reports to
 * Monitor.onMonitorMethod after touching its field.
 */
package com.quarinex.velbero.model.base;

import com.quarinex.monitor.Monitor;

public class FLCommonBaseBean<T> implements FLProguardBean, ResponseStatus {
    /**
     * May be null whatever errno says, because isSuccess never looks at it.
     */
    private T data;
    private String errmsg;
    /**
     * Defaults to 0, so a bean whose errno was never set counts as successful.
     */
    private int errno;

    public int getErrno() {
        int errno = this.errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLCommonBaseBean", "com.quarinex.velbero.model.base.FLCommonBaseBean", "getErrno", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLCommonBaseBean", "com.quarinex.velbero.model.base.FLCommonBaseBean", "setErrno", false, new Object[]{new Integer(errno)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getErrmsg() {
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLCommonBaseBean", "com.quarinex.velbero.model.base.FLCommonBaseBean", "getErrmsg", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLCommonBaseBean", "com.quarinex.velbero.model.base.FLCommonBaseBean", "setErrmsg", false, new Object[]{errmsg}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public String getRespCode() {
        // String.valueOf(int) produces the same text as concatenation; for example, 404 becomes
        // "404".
        String respCode = String.valueOf(errno);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLCommonBaseBean", "com.quarinex.velbero.model.base.FLCommonBaseBean", "getRespCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return respCode;
    }

    @Override
    public String getRespErrorCode() {
        String respErrorCode = String.valueOf(errno);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLCommonBaseBean", "com.quarinex.velbero.model.base.FLCommonBaseBean", "getRespErrorCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return respErrorCode;
    }

    @Override
    public boolean isSuccess() {
        // Compares with the literal 0, since this class declares no named success constant.
        boolean success = errno == 0;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLCommonBaseBean", "com.quarinex.velbero.model.base.FLCommonBaseBean", "isSuccess", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return success;
    }

    public T getData() {
        T data = this.data;
        // Object.class is reported as the return type because T is erased at run time.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLCommonBaseBean", "com.quarinex.velbero.model.base.FLCommonBaseBean", "getData", false, new Object[0], null, Object.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(T data) {
        this.data = data;
        // The payload's argument type is reported as Object.class, whatever T actually is.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLCommonBaseBean", "com.quarinex.velbero.model.base.FLCommonBaseBean", "setData", false, new Object[]{data}, new Class[]{Object.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}
