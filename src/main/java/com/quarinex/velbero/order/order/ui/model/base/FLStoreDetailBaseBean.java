/*
 * Holds a store-detail response with a String code and a message, and implements KidProguardBean
 * instead of FLProguardBean. success() is true only when the code is exactly "1001", so "0" counts
 * as failure here. reLogin() always returns false. The message has a setter and is read only
 * through getMessage(). Every method reports its call to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.order.order.ui.model.base;

import android.text.TextUtils;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class FLStoreDetailBaseBean implements KidProguardBean, LoadingLoginPresenter {

	/**
	 * This stays null until setCode is called, and with a null code success() returns false.
	 */
	private String code;

	private String message;

	public String getCode() {
		String code = this.code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean", "getCode", false,
				new Object[0], null, String.class, 0, "", "", "", "", "");
		return code;
	}

	public void setCode(String code) {
		this.code = code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean", "setCode", false,
				new Object[]{code}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	public void setMessage(String message) {
		this.message = message;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean", "setMessage", false,
				new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	@Override
	public boolean success() {
		// TextUtils.equals compares the text and tolerates a null code, so only the exact string
		// "1001" succeeds.
		boolean success = TextUtils.equals("1001", code);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean", "success", false,
				new Object[0], null, boolean.class, 0, "", "", "", "", "");
		return success;
	}

	@Override
	public String getMessage() {
		// This is the only reader of message, since there is no getMessage-style getter besides
		// this override.
		String message = this.message;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean", "getMessage", false,
				new Object[0], null, String.class, 0, "", "", "", "", "");
		return message;
	}

	@Override
	public boolean reLogin() {
		// No field is read; the method returns false after reporting to Monitor, whatever the code
		// holds.
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean",
				"com.quarinex.velbero.order.order.ui.model.base.FLStoreDetailBaseBean", "reLogin", false,
				new Object[0], null, boolean.class, 0, "", "", "", "", "");
		return false;
	}
}
