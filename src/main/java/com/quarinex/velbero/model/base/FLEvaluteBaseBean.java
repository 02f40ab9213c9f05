/*
 * Keeps an integer code and a message, and derives the ResponseStatus answers from code. Both code
 * methods return code as decimal text. Success means code equals CODE_EVALUTE_SUCCESS (1001), not
 * 0. Every accessor reports to Monitor.onMonitorMethod after reading or writing its field.
 */
package com.quarinex.velbero.model.base;

import com.quarinex.monitor.Monitor;

public class FLEvaluteBaseBean implements FLProguardBean, ResponseStatus {
    /**
     * isSuccess does not check this value, so 1024 fails like any code other than 1001.
     */
    public static final int CODE_EVALUTE_RELOGIN = 1024;
    public static final int CODE_EVALUTE_SUCCESS = 1001;
    /**
     * Defaults to 0, which is not 1001. A bean whose code was never set therefore reports failure,
     * unlike the beans that treat 0 as success.
     */
    private int code;
    private String message;

    public int getCode() {
        int code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "getCode", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        // The int is boxed for the Object[] argument array, and Integer.TYPE records its declared
        // type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "setCode", false, new Object[]{new Integer(code)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getMessage() {
        String message = this.message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "getMessage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "setMessage", false, new Object[]{message}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public String getRespCode() {
        // Decimal text of code; for example, 1001 becomes "1001".
        String respCode = "" + code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "getRespCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return respCode;
    }

    @Override
    public String getRespErrorCode() {
        // Built the same way as getRespCode, so both methods always agree.
        String respErrorCode = "" + code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "getRespErrorCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return respErrorCode;
    }

    @Override
    public boolean isSuccess() {
        // Compares against CODE_EVALUTE_SUCCESS, the constant callers compare against.
        boolean success = code == CODE_EVALUTE_SUCCESS;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "com.quarinex.velbero.model.base.FLEvaluteBaseBean", "isSuccess", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return success;
    }
}
