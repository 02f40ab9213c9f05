/*
 * Keeps an integer result code and a message for a response, and derives the ResponseStatus
 * answers from the result code. Both response-code getters return the code as decimal text, and
 * isSuccess treats only CODE_SHOPOWNER_SUCESS as success. Every accessor passes its call details
 * to Monitor.onMonitorMethod after reading or writing its field.
 */
package com.quarinex.velbero.model.base;

import com.quarinex.monitor.Monitor;

public class FLShopownerBaseBean implements FLProguardBean, ResponseStatus {

    /**
     * Success is 1, not 0, so a bean whose resultCode was never set holds the int default 0 and
     * reports failure.
     */
    public static final int CODE_SHOPOWNER_SUCESS = 1;

    private int resultCode;
    private String msg;

    public int getResultCode() {
        // Read into a local first, so the returned value is the one taken before the Monitor call.
        int resultCode = this.resultCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLShopownerBaseBean",
                "com.quarinex.velbero.model.base.FLShopownerBaseBean", "getResultCode", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        // The int is wrapped in an Integer because Monitor receives its arguments as an Object
        // array, paired with the int.class entry.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLShopownerBaseBean",
                "com.quarinex.velbero.model.base.FLShopownerBaseBean", "setResultCode", false,
                new Object[]{new Integer(resultCode)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getMsg() {
        String msg = this.msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLShopownerBaseBean",
                "com.quarinex.velbero.model.base.FLShopownerBaseBean", "getMsg", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLShopownerBaseBean",
                "com.quarinex.velbero.model.base.FLShopownerBaseBean", "setMsg", false, new Object[]{msg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String getRespCode() {
        // Decimal text of resultCode, so 1 becomes "1" and 0 becomes "0".
        String respCode = resultCode + "";
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLShopownerBaseBean",
                "com.quarinex.velbero.model.base.FLShopownerBaseBean", "getRespCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return respCode;
    }

    @Override
    public String getRespErrorCode() {
        // Same value as getRespCode, because the class holds no separate error code.
        String respErrorCode = resultCode + "";
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLShopownerBaseBean",
                "com.quarinex.velbero.model.base.FLShopownerBaseBean", "getRespErrorCode", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return respErrorCode;
    }

    @Override
    public boolean isSuccess() {
        // Exact match only: 1 gives true, while 0, 2 or any negative value gives false.
        boolean success = resultCode == CODE_SHOPOWNER_SUCESS;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLShopownerBaseBean",
                "com.quarinex.velbero.model.base.FLShopownerBaseBean", "isSuccess", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return success;
    }
}
