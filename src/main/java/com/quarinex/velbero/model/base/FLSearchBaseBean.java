/*
 * Carries an error code string and a separate Boolean success flag from a response, and reports
 * ResponseStatus from the error code alone. getRespCode and getRespErrorCode both return errorCode
 * unchanged, and isSuccess is true only when it equals SUCCESS_CODE. Each accessor calls
 * Monitor.onMonitorMethod after touching its field, passing the class and method names, the
 * arguments and the return type.
 */
package com.quarinex.velbero.model.base;

import com.quarinex.monitor.Monitor;

public class FLSearchBaseBean implements FLProguardBean, ResponseStatus {

    private String errorCode;
    /**
     * Boxed, so it stays null when never set; getSuccess then returns null, and unboxing that into
     * a boolean would throw NullPointerException.
     */
    private Boolean success;

    // 成功返回码
    public static final String SUCCESS_CODE = "0";

    public String getErrorCode() {
        String errorCode = this.errorCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLSearchBaseBean",
                "com.quarinex.velbero.model.base.FLSearchBaseBean", "getErrorCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLSearchBaseBean",
                "com.quarinex.velbero.model.base.FLSearchBaseBean", "setErrorCode", false, new Object[]{errorCode},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public Boolean getSuccess() {
        Boolean success = this.success;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLSearchBaseBean",
                "com.quarinex.velbero.model.base.FLSearchBaseBean", "getSuccess", false, new Object[0], null,
                Boolean.class, 0, "", "", "", "", "");
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLSearchBaseBean",
                "com.quarinex.velbero.model.base.FLSearchBaseBean", "setSuccess", false, new Object[]{success},
                new Class[]{Boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String getRespCode() {
        // Returns the string as stored, so an unset code comes back as null rather than as empty
        // text.
        String errorCode = this.errorCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLSearchBaseBean",
                "com.quarinex.velbero.model.base.FLSearchBaseBean", "getRespCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return errorCode;
    }

    @Override
    public String getRespErrorCode() {
        // Identical to getRespCode, because there is no distinct response code field.
        String errorCode = this.errorCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLSearchBaseBean",
                "com.quarinex.velbero.model.base.FLSearchBaseBean", "getRespErrorCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return errorCode;
    }

    @Override
    public boolean isSuccess() {
        // Calling equals on the constant keeps a null errorCode from throwing. Null gives false,
        // "0" gives true, and "00" or " 0" give false.
        boolean success = SUCCESS_CODE.equals(errorCode);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLSearchBaseBean",
                "com.quarinex.velbero.model.base.FLSearchBaseBean", "isSuccess", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return success;
    }
}
