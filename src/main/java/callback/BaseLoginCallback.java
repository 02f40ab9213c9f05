package callback;

import com.quarinex.monitor.statistics.core.EventDispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import model.ReLoginListener;
import util.MonitorLog;

/**
 * The monitor's event hub: statistics events go to EventDispatcher on one worker thread once
 * statistics have started; remote events are logged while remote debugging is open.
 */
public final class BaseLoginCallback {

    private static volatile ExecutorService statisticsExecutor;
    private static volatile boolean remoteDebugOpen;

    private BaseLoginCallback() {
    }

    public static synchronized void startStatistics() {
        if (statisticsExecutor != null) {
            return;
        }
        statisticsExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "KWMonitor-statistics");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    /**
     * Events sent before startStatistics are dropped.
     */
    public static void onStatisticsEvent(final ReLoginListener event) {
        ExecutorService executor = statisticsExecutor;
        if (executor == null || event == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                EventDispatcher.dispatch(event);
            }
        });
    }

    public static void openRemoteDebug() {
        remoteDebugOpen = true;
    }

    public static void closeRemoteDebug() {
        remoteDebugOpen = false;
    }

    /**
     * type 2 is a remote exception, type 1 a remote method callback.
     */
    public static void onRemoteEvent(ReLoginListener event) {
        if (!remoteDebugOpen || event == null || event.item == null) {
            return;
        }
        if (event.type == 2) {
            MonitorLog.error("Monitor Remote Exception : " + event.item.toString());
        } else {
            MonitorLog.debug("Monitor Remote Method : " + event.item.toString());
        }
    }
}
