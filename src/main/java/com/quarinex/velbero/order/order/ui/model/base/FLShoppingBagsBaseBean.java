/*
 * Holds a shopping-bag response with an int code and a message text. success() is true only for
 * code 0, getMessage() returns msg, and reLogin() always returns false, so this response never
 * asks for login again. Each method reports its name, arguments and types to
 * Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.order.order.ui.model.base;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLShoppingBagsBaseBean implements FLProguardBean, LoadingLoginPresenter {

	private String msg;

	/**
	 * Defaults to 0, so a bean whose code was never set reports success.
	 */
	private int code;

	public String getMsg() {
		String msg = this.msg;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean", "getMsg", false,
				new Object[0], null, String.class, 0, "", "", "", "", "");
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean", "setMsg", false,
				new Object[]{msg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	public int getCode() {
		int code = this.code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean", "getCode", false,
				new Object[0], null, int.class, 0, "", "", "", "", "");
		return code;
	}

	public void setCode(int code) {
		// The field is stored before Monitor receives the boxed Integer and int.class.
		this.code = code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean", "setCode", false,
				new Object[]{new Integer(code)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
	}

	@Override
	public boolean success() {
		// Any non-zero code, including 1024, is a failure here and never a re-login request.
		boolean success = code == 0;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean", "success", false,
				new Object[0], null, boolean.class, 0, "", "", "", "", "");
		return success;
	}

	@Override
	public String getMessage() {
		String msg = this.msg;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean", "getMessage", false,
				new Object[0], null, String.class, 0, "", "", "", "", "");
		return msg;
	}

	@Override
	public boolean reLogin() {
		// No field is read, and the call is still reported to Monitor before the constant false is
		// returned.
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLShoppingBagsBaseBean", "reLogin", false,
				new Object[0], null, boolean.class, 0, "", "", "", "", "");
		return false;
	}
}
