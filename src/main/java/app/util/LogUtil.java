/*
 * Sends the app's info and error messages to Android's Log under one fixed tag, gated by a single
 * static switch that each method checks before writing.
 */
package app.util;

import android.util.Log;

/**
 * App log output, printed only while debug is on (AppContextWrapper turns it off at start-up).
 */
public class LogUtil {

    private static final String TAG = "velbero";
    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        LogUtil.debug = debug;
    }

    public static void info(String msg) {
        if (debug) {
            // String.valueOf turns a null message into the text "null" rather than passing null on
            // to Log.
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        if (debug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void error(String msg, Throwable t) {
        if (debug) {
            Log.e(TAG, String.valueOf(msg), t);
        }
    }

    /**
     * Same as error(msg, t): the stack trace is logged only while debug is on.
     */
    public static void logException(String msg, Throwable t) {
        error(msg, t);
    }
}
