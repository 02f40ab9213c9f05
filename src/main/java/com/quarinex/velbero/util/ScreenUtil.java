package com.quarinex.velbero.util;

import android.util.DisplayMetrics;

import com.quarinex.velbero.app.AppContextWrapper;

/**
 * Screen size in pixels, read from the application's display metrics on each call.
 */
public class ScreenUtil {

    private static DisplayMetrics getDisplayMetrics() {
        return AppContextWrapper.getInstance().getBaseContext().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }
}
