/*
 * Logs an error with the throwable's text as the message, plus its stack trace.
 */
package logging;

import android.util.Log;

/**
 * The app's error log.
 */
public class Logger {

    private Logger() {
    }

    public static void error(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}
