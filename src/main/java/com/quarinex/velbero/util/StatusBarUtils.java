/*
 * Static helpers that change an activity's status bar flags, measure the status bar and action bar
 * in pixels, and open or close the system notification shade. The two shade methods pick a method
 * name by API level and hand it to invokePanels. invokePanels calls that no-argument method on the
 * status bar system service through reflection. No helper keeps state, and each one reports its
 * name, arguments and parameter types to Monitor.onMonitorMethod just before it returns.
 */
package com.quarinex.velbero.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import com.quarinex.monitor.Monitor;

import java.lang.reflect.Method;

public class StatusBarUtils {

    public static void setTransparentStatusBar(Activity activity) {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices are left unchanged but
        // the call is still reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.StatusBarUtils", "com.quarinex.velbero.util.StatusBarUtils", "setTransparentStatusBar", true, new Object[] { activity }, new Class[] { Activity.class }, void.class, 0, "", "", "", "", "");
    }

    public static void hideStatusBar(Activity activity) {
        // requestWindowFeature must run before the activity's content view is set, so call this
        // from onCreate before setContentView; the fullscreen flag then hides the status bar as
        // well as the title.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.StatusBarUtils", "com.quarinex.velbero.util.StatusBarUtils", "hideStatusBar", true, new Object[] { activity }, new Class[] { Activity.class }, void.class, 0, "", "", "", "", "");
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // The height comes from the platform's own status_bar_height dimension; getIdentifier
        // returns 0 when that name is absent, which leaves the result at 0 instead of throwing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.StatusBarUtils", "com.quarinex.velbero.util.StatusBarUtils", "getStatusBarHeight", true, new Object[] { context }, new Class[] { Context.class }, int.class, 0, "", "", "", "", "");
        return result;
    }

    public static boolean isStatusBarExists(Activity activity) {
        // True unless FLAG_FULLSCREEN is set: after hideStatusBar the masked flags equal
        // FLAG_FULLSCREEN and this returns false, while with only FLAG_TRANSLUCENT_STATUS set it
        // returns true.
        boolean result = ((activity.getWindow().getAttributes().flags) & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.StatusBarUtils", "com.quarinex.velbero.util.StatusBarUtils", "isStatusBarExists", true, new Object[] { activity }, new Class[] { Activity.class }, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    public static int getActionBarHeight(Activity activity) {
        int result = 0;
        TypedValue tv = new TypedValue();
        // When the theme defines no actionBarSize, resolveAttribute returns false and the result
        // stays 0. Otherwise the complex dimension is converted with the screen metrics, so 56dp
        // at density 2.0 becomes 112 pixels.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            result = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.StatusBarUtils", "com.quarinex.velbero.util.StatusBarUtils", "getActionBarHeight", true, new Object[] { activity }, new Class[] { Activity.class }, int.class, 0, "", "", "", "", "");
        return result;
    }

    public static void showNotificationBar(Context context, boolean start) {
        final String method;

        // API 16 and below offer only expand; later versions open the quick settings panel when
        // start is true and the notification list otherwise.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            method = "expand";
        } else {
            method = start ? "expandSettingsPanel" : "expandNotificationsPanel";
        }
        invokePanels(context, method);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.StatusBarUtils", "com.quarinex.velbero.util.StatusBarUtils", "showNotificationBar", true, new Object[] { context, new Boolean(start) }, new Class[] { Context.class, boolean.class }, void.class, 0, "", "", "", "", "");
    }

    public static void hideNotificationBar(Context context) {
        // Same API split as showNotificationBar: collapse up to API 16, collapsePanels afterwards.
        final String method = Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN ? "collapse" : "collapsePanels";
        invokePanels(context, method);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.StatusBarUtils", "com.quarinex.velbero.util.StatusBarUtils", "hideNotificationBar", true, new Object[] { context }, new Class[] { Context.class }, void.class, 0, "", "", "", "", "");
    }
  
    private static void invokePanels(Context context, String method) {
        try {
            // The service is fetched by the raw name statusbar and its class by name, then the
            // chosen method is invoked on it. Any failure, such as a missing method or a denied
            // permission, is printed and swallowed, so callers get no sign that the panel did not
            // move.
            Object service = context.getSystemService("statusbar");
            Class<?> statusBarManager = Class.forName("android.app.StatusBarManager");
            Method invokePanelsMethod = statusBarManager.getMethod(method);
            invokePanelsMethod.invoke(service);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.StatusBarUtils", "com.quarinex.velbero.util.StatusBarUtils", "invokePanels", true, new Object[] { context, method }, new Class[] { Context.class, String.class }, void.class, 0, "", "", "", "", "");
    }
}
