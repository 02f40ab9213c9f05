/*
 * Holds a default-address response whose status code is kept as a String and answers the
 * LoadingLoginPresenter checks by exact text comparison. success() needs code "0" and reLogin()
 * needs code "1024", while getMessage() returns msg. Every method reports itself to
 * Monitor.onMonitorMethod after reading or writing its field. Because code starts as null, a new
 * bean is neither successful nor asking for re-login until setCode is called.
 */
package com.quarinex.velbero.order.order.ui.model.base;

import android.text.TextUtils;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLOrderDefAddrBaseBean implements FLProguardBean, LoadingLoginPresenter {

	/**
	 * The status is compared as text, so "0" matches but " 0" or "00" do not.
	 */
	private String code;

	private String msg;

	public String getCode() {
		String code = this.code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean", "getCode", false,
				new Object[0], null, String.class, 0, "", "", "", "", "");
		return code;
	}

	public void setCode(String code) {
		this.code = code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean", "setCode", false,
				new Object[]{code}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	public String getMsg() {
		// Copied before the Monitor call, so the value returned is the one present on entry.
		String msg = this.msg;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean", "getMsg", false,
				new Object[0], null, String.class, 0, "", "", "", "", "");
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean", "setMsg", false,
				new Object[]{msg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	@Override
	public boolean success() {
		// TextUtils.equals accepts null on either side, so a null code gives false here instead of
		// throwing.
		boolean success = TextUtils.equals(code, "0");
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean", "success", false,
				new Object[0], null, boolean.class, 0, "", "", "", "", "");
		return success;
	}

	@Override
	public String getMessage() {
		// Reads the same field as getMsg(), so both return identical text.
		String msg = this.msg;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean", "getMessage", false,
				new Object[0], null, String.class, 0, "", "", "", "", "");
		return msg;
	}

	@Override
	public boolean reLogin() {
		// This is a text comparison too: only the exact string "1024" returns true, and null
		// returns false.
		boolean reLogin = TextUtils.equals(code, "1024");
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLOrderDefAddrBaseBean", "reLogin", false,
				new Object[0], null, boolean.class, 0, "", "", "", "", "");
		return reLogin;
	}
}
