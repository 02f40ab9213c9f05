/*
 * Holds the status code and message of a member-card server response and answers the ApiResponse
 * checks from them. success and reLogin both compare the code field with fixed strings, and
 * getMessage returns the same msg field that getMsg returns. Every getter, setter and check
 * reports its call to Monitor.onMonitorMethod before it returns.
 */
package com.quarinex.velbero.wallet.membercard.model;

import android.text.TextUtils;

import com.quarinex.velbero.model.upload.ApiResponse;
import com.quarinex.monitor.Monitor;

public class BaseMemberModel implements ApiResponse {
    /**
     * The check is an exact string match, so a code of "00" or " 0" does not count as success.
     */
    public static final String CODE_SUCCESS = "0";
    public static final String CODE_RELOGIN = "8001";
    private String code;
    private String msg;

    public String getCode() {
		// The field is read into a local first, and that local is what gets returned after the
		// Monitor call.
		String code = this.code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "getCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
		return code;

    }

    public void setCode(String code) {
        this.code = code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "setCode", false, new Object[]{code}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");

    }

    public String getMsg() {
		String msg = this.msg;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "getMsg", false, new Object[0], null, String.class, 0, "", "", "", "", "");
		return msg;

    }

    public void setMsg(String msg) {
        this.msg = msg;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "setMsg", false, new Object[]{msg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");

    }

    @Override
    public boolean success() {
		// TextUtils.equals treats a null code as not equal to "0", so a response without a code
		// reports false here instead of throwing.
		boolean success = TextUtils.equals(code, CODE_SUCCESS);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "success", false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
		return success;

    }

    @Override
    public String getMessage() {
		// Returns the same msg field as getMsg, so the two always agree.
		String msg = this.msg;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "getMessage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
		return msg;

    }

    @Override
    public boolean reLogin() {
		// A null code gives false. Since the code cannot be both "0" and "8001", at most one of
		// success and reLogin is true for a response.
		boolean reLogin = TextUtils.equals(code, CODE_RELOGIN);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "com.quarinex.velbero.wallet.membercard.model.FLBaseMemberModel", "reLogin", false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
		return reLogin;

    }
}
