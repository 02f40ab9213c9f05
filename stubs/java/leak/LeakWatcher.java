// Stand-in for the memory-leak watcher library (LeakCanary-style, not served): no watcher process, nothing watched.
package leak;

import android.app.Application;
import android.content.Context;

public class LeakWatcher {

    private LeakWatcher() {
    }

    /**
     * True only in the watcher's own analysis process, which this stand-in never starts.
     */
    public static boolean isWatcherProcess(Context context) {
        return false;
    }

    public static void install(Application application) {
    }
}
