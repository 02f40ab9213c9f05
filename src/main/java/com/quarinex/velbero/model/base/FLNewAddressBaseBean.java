/*
 * Keeps the response code as a String, plus a message. Both code methods return that string
 * without converting it, and success is a text match against CODE_ADDRESS_SUCCESS. Every accessor
 * reports to Monitor.onMonitorMethod after reading or writing its field.
 */
package com.quarinex.velbero.model.base;

import android.text.TextUtils;

import com.quarinex.monitor.Monitor;

public class FLNewAddressBaseBean implements FLProguardBean, ResponseStatus {
    /**
     * Not checked by isSuccess, so "1024" fails like any string other than "0".
     */
    public static final String CODE_ADDRESS_RELOGIN = "1024";
    /**
     * The comparison is on text, so "00" or " 0" does not count as success.
     */
    public static final String CODE_ADDRESS_SUCCESS = "0";
    /**
     * Null until set. In that case both code methods return null and isSuccess returns false.
     */
    private String code;
    private String msg;

    public String getMsg() {
        String msg = this.msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "getMsg", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "setMsg", false, new Object[]{msg}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getCode() {
        String code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "getCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "setCode", false, new Object[]{code}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public String getRespCode() {
        // Returns the stored reference as is, with no parsing, so null or non-numeric text reaches
        // the caller unchanged.
        String code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "getRespCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return code;
    }

    @Override
    public String getRespErrorCode() {
        String code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "getRespErrorCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return code;
    }

    @Override
    public boolean isSuccess() {
        // TextUtils.equals accepts null and is true only for equal text. For example, "0" gives
        // true, while "00" and null give false.
        boolean success = TextUtils.equals(CODE_ADDRESS_SUCCESS, code);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "com.quarinex.velbero.model.base.FLNewAddressBaseBean", "isSuccess", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return success;
    }
}
