package process;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

/**
 * Setup that every process of the app needs (AppContext runs it in each process but the leak
 * watcher's). A process other than the main one gets its own WebView data directory, since
 * Android 9 does not let two processes share one.
 */
public class ProcessInitializer {

    private ProcessInitializer() {
    }

    public static void init(Context context, String processName, boolean debug) {
        if (processName == null || processName.equals(context.getPackageName())) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(processName.substring(processName.lastIndexOf(':') + 1));
        }
    }
}
