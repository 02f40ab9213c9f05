// Stand-in for the native request-signing library (libkwkey .so wrapper, not served): no native code, no key.
package com.quarinex.ss.util.encryption;

import android.content.Context;

import java.util.Map;

public class KWKeyUtils {

    private KWKeyUtils() {
    }

    /**
     * Loads the native library; there is none here.
     */
    public static void initSo(Context context) {
    }

    /**
     * The signature of the request parameters at the given time. Without the native library there
     * is no key: the result is empty (the stand-in server does not check signatures).
     */
    public static String getNetworkKey(Map<String, String> params, String timestamp, boolean debug) {
        return "";
    }
}
