/*
 * Keeps an integer code and a message, and answers the ResponseStatus queries from code. Both code
 * methods return code as decimal text, and success means code is 0. Every accessor reports to
 * Monitor.onMonitorMethod after reading or writing its field.
 */
package com.quarinex.velbero.model.base;

import com.quarinex.monitor.Monitor;

public class FLProdBaseBean implements FLProguardBean, ResponseStatus {
    /**
     * Defaults to 0, so a bean whose code was never set counts as successful.
     */
    private int code;
    private String message;

    public int getCode() {
        int code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLProdBaseBean", "com.quarinex.velbero.model.base.FLProdBaseBean", "getCode", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        // The int is boxed for the Object[] argument array, and Integer.TYPE records its declared
        // type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLProdBaseBean", "com.quarinex.velbero.model.base.FLProdBaseBean", "setCode", false, new Object[]{new Integer(code)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getMessage() {
        String message = this.message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLProdBaseBean", "com.quarinex.velbero.model.base.FLProdBaseBean", "getMessage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLProdBaseBean", "com.quarinex.velbero.model.base.FLProdBaseBean", "setMessage", false, new Object[]{message}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public String getRespCode() {
        // String.valueOf gives decimal text; for example, code 500 becomes "500".
        String respCode = String.valueOf(code);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLProdBaseBean", "com.quarinex.velbero.model.base.FLProdBaseBean", "getRespCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return respCode;
    }

    @Override
    public String getRespErrorCode() {
        // Same value as getRespCode; the two methods never differ here.
        String respErrorCode = String.valueOf(code);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLProdBaseBean", "com.quarinex.velbero.model.base.FLProdBaseBean", "getRespErrorCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return respErrorCode;
    }

    @Override
    public boolean isSuccess() {
        // Compares with the literal 0, since this class declares no success constant. message does
        // not affect the result.
        boolean success = code == 0;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLProdBaseBean", "com.quarinex.velbero.model.base.FLProdBaseBean", "isSuccess", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return success;
    }
}
