/*
 * Reads screen size, status bar height and the current network type, and shows or hides the soft
 * keyboard. Screen size is delegated to ScreenUtil. Status bar height and the keyboard calls use
 * the base context from AppContextWrapper.getInstance(), while the network checks use the Context
 * passed in. Each method reports its arguments to Monitor.onMonitorMethod before returning, even
 * when a null view makes it skip the keyboard call.
 */
package com.quarinex.velbero.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.monitor.Monitor;

public class DeviceUtil {

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private DeviceUtil(){}

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(){
        // Delegates to ScreenUtil and passes the value through unchanged.
        int screenHeight = ScreenUtil.getScreenHeight();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DeviceUtil",
                "com.quarinex.velbero.util.DeviceUtil", "getScreenHeight", true, new Object[0], null, int.class, 0,
                "", "", "", "", "");
        return screenHeight;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(){
        int screenWidth = ScreenUtil.getScreenWidth();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DeviceUtil",
                "com.quarinex.velbero.util.DeviceUtil", "getScreenWidth", true, new Object[0], null, int.class, 0,
                "", "", "", "", "");
        return screenWidth;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(){
        Resources resources = AppContextWrapper.getInstance().getBaseContext().getResources();
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when no such resource exists, and the result then stays 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0){
            // getDimensionPixelSize converts the dimension to whole pixels for the current
            // display.
            result = resources.getDimensionPixelSize(resourceId);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DeviceUtil",
                "com.quarinex.velbero.util.DeviceUtil", "getStatusBarHeight", true, new Object[0], null, int.class,
                0, "", "", "", "", "");
        return result;
    }

    /**
     * 判断当前网络类型是否是4G
     */
    public static boolean is4G(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, and both network checks then return false.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Only a connected mobile network whose subtype is LTE counts as true; any other mobile
        // subtype returns false.
        boolean result = networkInfo != null
                && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                && networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DeviceUtil",
                "com.quarinex.velbero.util.DeviceUtil", "is4G", true, new Object[]{context},
                new Class[]{Context.class}, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 判断当前网络类型是否是wifi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // True only when the active network is connected and is of the Wi-Fi type.
        boolean result = networkInfo != null
                && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DeviceUtil",
                "com.quarinex.velbero.util.DeviceUtil", "isWifi", true, new Object[]{context},
                new Class[]{Context.class}, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 显示键盘
     */
    public static void showSoftKeyboard(View view) {
        if (view != null) {
            // The view takes focus before the keyboard is requested for it.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) AppContextWrapper.getInstance().getBaseContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED requests the keyboard even though the user has not asked for it.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DeviceUtil",
                "com.quarinex.velbero.util.DeviceUtil", "showSoftKeyboard", true, new Object[]{view},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) AppContextWrapper.getInstance().getBaseContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard through the view's window token; flag 0 adds no extra conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.DeviceUtil",
                "com.quarinex.velbero.util.DeviceUtil", "hideSoftKeyboard", true, new Object[]{view},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }
}
