/*
 * Holds a string code and a message from a response, and checks the code against
 * CODE_WALLET_SUCCESS, CODE_WALLET_NOVERIFY and CODE_WALLET_RELOGIN. getRespCode and
 * getRespErrorCode both return code unchanged, while isSuccess, isNoVerify and isReLogin each
 * compare it with one of those constants. Every accessor calls Monitor.onMonitorMethod after its
 * field is read or written, passing the class and method names, the arguments and the return type.
 */
package com.quarinex.velbero.model.base;

import com.quarinex.monitor.Monitor;

public class FLWalletBaseBean implements FLProguardBean, ResponseStatus {

    /**
     * Compared as text, so a code of "01" or " 1" does not count as success even though it reads
     * as the number 1.
     */
    public static final String CODE_WALLET_SUCCESS = "1";

    // 未实名认证
    public static final String CODE_WALLET_NOVERIFY = "8000";

    // 重新登录
    public static final String CODE_WALLET_RELOGIN = "8001";


    /**
     * Kept as a String, so it is null until set. The getters then return null, and all three
     * checks give false.
     */
    private String code;
    private String msg;

    public String getCode() {
        String code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLWalletBaseBean",
                "com.quarinex.velbero.model.base.FLWalletBaseBean", "getCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLWalletBaseBean",
                "com.quarinex.velbero.model.base.FLWalletBaseBean", "setCode", false, new Object[]{code},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getMsg() {
        String msg = this.msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLWalletBaseBean",
                "com.quarinex.velbero.model.base.FLWalletBaseBean", "getMsg", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLWalletBaseBean",
                "com.quarinex.velbero.model.base.FLWalletBaseBean", "setMsg", false, new Object[]{msg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String getRespCode() {
        // Returned as stored, with no trimming or conversion, so callers see exactly the text that
        // was set.
        String code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLWalletBaseBean",
                "com.quarinex.velbero.model.base.FLWalletBaseBean", "getRespCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return code;
    }

    @Override
    public String getRespErrorCode() {
        String code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLWalletBaseBean",
                "com.quarinex.velbero.model.base.FLWalletBaseBean", "getRespErrorCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return code;
    }

    @Override
    public boolean isSuccess() {
        // The constant is the receiver of equals, so a null code gives false instead of throwing.
        boolean success = CODE_WALLET_SUCCESS.equals(code);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLWalletBaseBean",
                "com.quarinex.velbero.model.base.FLWalletBaseBean", "isSuccess", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return success;
    }

    public boolean isNoVerify() {
        // The three constants differ, so at most one of isSuccess, isNoVerify and isReLogin is
        // true for any code. A code such as "8002" makes all three false.
        boolean noVerify = CODE_WALLET_NOVERIFY.equals(code);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLWalletBaseBean",
                "com.quarinex.velbero.model.base.FLWalletBaseBean", "isNoVerify", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return noVerify;
    }

    public boolean isReLogin() {
        // Exact match with "8001". Like the other checks, it does not throw on a null code.
        boolean reLogin = CODE_WALLET_RELOGIN.equals(code);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.base.FLWalletBaseBean",
                "com.quarinex.velbero.model.base.FLWalletBaseBean", "isReLogin", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return reLogin;
    }
}
