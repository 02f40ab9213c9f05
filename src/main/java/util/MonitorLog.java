/*
 * Logs under the tag KWMonitor only while KWMonitorClient.config exists and its isLogger flag is
 * true; before a config is set, every message is dropped silently.
 */
package util;

import android.util.Log;

import com.quarinex.monitor.KWMonitorClient;

/**
 * The monitor's log, written only when KWMonitorConfig enables it.
 */
public class MonitorLog {

    private static final String TAG = "KWMonitor";

    private MonitorLog() {
    }

    public static void error(String message) {
        if (enabled()) {
            Log.e(TAG, message);
        }
    }

    public static void debug(String message) {
        if (enabled()) {
            Log.d(TAG, message);
        }
    }

    private static boolean enabled() {
        return KWMonitorClient.config != null && KWMonitorClient.config.isLogger();
    }
}
