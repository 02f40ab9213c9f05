/*
 * Carries the outcome of a search call: an error code string and a separate Boolean success field,
 * exposed both through bean accessors and through the ResponseStatus methods. getRespCode and
 * getRespErrorCode both return errorCode. isSuccess derives its answer from that code alone by
 * comparing it with SUCCESS_CODE. Every method reports itself to Monitor.onMonitorMethod before
 * returning.
 */
package com.quarinex.velbero.ui.search.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.velbero.model.base.ResponseStatus;
import com.quarinex.monitor.Monitor;

public class SearchRespModel implements FLProguardBean, ResponseStatus {

    public static final String SUCCESS_CODE = "0";

    private String errorCode;
    /**
     * success is kept separately from errorCode and isSuccess ignores it. With success set to true
     * and errorCode "5", isSuccess still returns false.
     */
    private Boolean success;

    public String getErrorCode() {
        String errorCode = this.errorCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRespModel",
                "com.quarinex.velbero.ui.search.model.SearchRespModel", "getErrorCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRespModel",
                "com.quarinex.velbero.ui.search.model.SearchRespModel", "setErrorCode", false,
                new Object[]{errorCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public Boolean getSuccess() {
        Boolean success = this.success;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRespModel",
                "com.quarinex.velbero.ui.search.model.SearchRespModel", "getSuccess", false, new Object[0], null,
                Boolean.class, 0, "", "", "", "", "");
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRespModel",
                "com.quarinex.velbero.ui.search.model.SearchRespModel", "setSuccess", false, new Object[]{success},
                new Class[]{Boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the same errorCode value as getErrorCode and getRespErrorCode.
     */
    @Override
    public String getRespCode() {
        String errorCode = this.errorCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRespModel",
                "com.quarinex.velbero.ui.search.model.SearchRespModel", "getRespCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return errorCode;
    }

    @Override
    public String getRespErrorCode() {
        String errorCode = this.errorCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRespModel",
                "com.quarinex.velbero.ui.search.model.SearchRespModel", "getRespErrorCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return errorCode;
    }

    @Override
    public boolean isSuccess() {
        // The constant is the receiver, so a null errorCode gives false rather than a
        // NullPointerException. Only the exact string "0" yields true, so "00" or " 0" give false.
        boolean equals = SUCCESS_CODE.equals(errorCode);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchRespModel",
                "com.quarinex.velbero.ui.search.model.SearchRespModel", "isSuccess", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return equals;
    }
}
