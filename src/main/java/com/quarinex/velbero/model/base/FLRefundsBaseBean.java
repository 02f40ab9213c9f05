/*
 * Holds a numeric result code and a message for a response, and answers the ResponseStatus queries
 * from that one code. getRespCode and getRespErrorCode both return the code as decimal text, and
 * isSuccess compares it with CODE_ORDER_SUCCESS. Every getter and setter calls
 * Monitor.onMonitorMethod after its field is read or written, passing the class and method names,
 * the arguments and the return type.
 */
package com.quarinex.velbero.model.base;

import com.quarinex.monitor.Monitor;

public class FLRefundsBaseBean implements FLProguardBean, ResponseStatus {

    /**
     * Equals the int default of code, so a bean whose code was never set reports isSuccess as
     * true.
     */
    public static final int CODE_ORDER_SUCCESS = 0;

    public static final int CODE_ORDER_RELOGIN = 1024;


    private String msg;

    private int code;

    /**
     * 错误消息提示
     *
     * @return
     */
    public String getMsg() {
        // The field is copied to a local before the Monitor call, so the returned value is the one
        // read before that call runs.
        String msg = this.msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLRefundsBaseBean",
                "com.quarinex.velbero.model.base.FLRefundsBaseBean", "getMsg", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return msg;
    }

    /**
     * 错误消息提示
     *
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLRefundsBaseBean",
                "com.quarinex.velbero.model.base.FLRefundsBaseBean", "setMsg", false, new Object[]{msg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 返回结果代码
     *
     * @return
     */
    public int getCode() {
        int code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLRefundsBaseBean",
                "com.quarinex.velbero.model.base.FLRefundsBaseBean", "getCode", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return code;
    }

    /**
     * 返回结果代码
     *
     * @param code
     */
    public void setCode(int code) {
        // The field is written before Monitor is called, so the recorded argument matches the
        // stored value.
        this.code = code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLRefundsBaseBean",
                "com.quarinex.velbero.model.base.FLRefundsBaseBean", "setCode", false,
                new Object[]{new Integer(code)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String getRespCode() {
        // Concatenating with an empty string gives the decimal form, so 1024 becomes "1024" and -1
        // becomes "-1".
        String respCode = code + "";
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLRefundsBaseBean",
                "com.quarinex.velbero.model.base.FLRefundsBaseBean", "getRespCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return respCode;
    }

    @Override
    public String getRespErrorCode() {
        // Same text as getRespCode, because this class keeps no separate error code.
        String respErrorCode = code + "";
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLRefundsBaseBean",
                "com.quarinex.velbero.model.base.FLRefundsBaseBean", "getRespErrorCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return respErrorCode;
    }

    @Override
    public boolean isSuccess() {
        // Only an exact 0 counts as success, and any other value, including 1024, is a failure.
        boolean success = code == CODE_ORDER_SUCCESS;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLRefundsBaseBean",
                "com.quarinex.velbero.model.base.FLRefundsBaseBean", "isSuccess", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return success;
    }
}
