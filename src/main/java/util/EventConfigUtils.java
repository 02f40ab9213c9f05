package util;

import com.quarinex.monitor.statistics.core.EventCache;

import java.util.Collections;
import java.util.List;

import model.MonitorEvent;

/**
 * Reads the dynamic event config (EventCache) for EventDispatcher.
 */
public class EventConfigUtils {

    private EventConfigUtils() {
    }

    /**
     * The configured events of a page class; empty when there are none.
     */
    public static List<MonitorEvent> getEvents(String pageClassName) {
        List<MonitorEvent> events = EventCache.events.get(pageClassName);
        return events != null ? events : Collections.<MonitorEvent>emptyList();
    }

    /**
     * The configured param with each {i} replaced by the i-th argument of the call.
     */
    public static String buildParam(MonitorEvent event, Object[] params) {
        String param = event.getOriginParam();
        if (param == null || params == null) {
            return param;
        }
        for (int i = 0; i < params.length; i++) {
            param = param.replace("{" + i + "}", String.valueOf(params[i]));
        }
        return param;
    }
}
