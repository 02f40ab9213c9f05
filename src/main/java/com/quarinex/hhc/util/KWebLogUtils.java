package com.quarinex.hhc.util;

import android.util.Log;

/**
 * Log lines of the H5 offline cache, under the tag "KWeb".
 */
public class KWebLogUtils {

    private static final String TAG = "KWeb";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
