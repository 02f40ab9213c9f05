/*
 * Shows messages through one shared Toast that is created on first use and then reused, so a new
 * message replaces the text and duration of the one on screen instead of queueing another popup.
 * The resource-id overloads look the string up through the application's base context and pass it
 * on. Every overload ends in the two-argument String form. cancelToast hides the shared Toast and
 * drops it, so the next message builds a fresh one.
 */
package com.quarinex.velbero.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarinex.velbero.app.AppContextWrapper;

public class ToastUtils {

	/**
	 * Shared by every call; null until the first non-empty message and null again after
	 * cancelToast.
	 */
	private static Toast toast;

	public static void showToast(String text, int duration) {
		// Null or empty text shows nothing, but the call is still reported to Monitor below.
		if (!TextUtils.isEmpty(text)) {
			if (toast == null) {
				toast = Toast.makeText(AppContextWrapper.getInstance()
						.getBaseContext(), text, duration);
			} else {
				toast.setDuration(duration);
				toast.setText(text);
			}
			toast.show();
		}
		com.quarinex.monitor.Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ToastUtils", "com.quarinex.velbero.util.ToastUtils", "showToast", true, new Object[]{text, duration}, new Class[]{String.class, int.class}, void.class, 0, "", "", "", "", "");
	}

	public static void showToast(String text) {
		showToast(text, Toast.LENGTH_SHORT);
		com.quarinex.monitor.Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ToastUtils", "com.quarinex.velbero.util.ToastUtils", "showToast", true, new Object[]{text}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	/**
	 * An int argument selects this overload, so a number meant as message text must be turned into
	 * a String first.
	 */
	public static void showToast(int text) {
		showToast(AppContextWrapper.getInstance().getBaseContext()
				.getString(text));
		com.quarinex.monitor.Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ToastUtils", "com.quarinex.velbero.util.ToastUtils", "showToast", true, new Object[]{text}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
	}

	public static void showToast(int text, int len) {
		showToast(AppContextWrapper.getInstance().getBaseContext()
				.getString(text), len);
		com.quarinex.monitor.Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ToastUtils", "com.quarinex.velbero.util.ToastUtils", "showToast", true, new Object[]{text, len}, new Class[]{int.class, int.class}, void.class, 0, "", "", "", "", "");
	}

	public static void cancelToast() {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		com.quarinex.monitor.Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ToastUtils", "com.quarinex.velbero.util.ToastUtils", "cancelToast", true, new Object[]{}, null, void.class, 0, "", "", "", "", "");
	}
}
