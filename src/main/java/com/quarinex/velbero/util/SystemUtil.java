package com.quarinex.velbero.util;

import android.os.Build;

public class SystemUtil {

    /**
     * Translucent status bars exist from KitKat (API 19) on, the same check StatusBarUtils makes
     * before it sets FLAG_TRANSLUCENT_STATUS.
     */
    public static boolean isTranslucentStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
