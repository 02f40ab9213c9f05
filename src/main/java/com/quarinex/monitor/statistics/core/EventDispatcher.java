/*
 * Turns recorded monitor items into IAopMonitor callbacks. dispatch checks that the item exists,
 * that the monitor is configured with statistics on and an IAopMonitor set, and that the page
 * class name is present, then picks a branch by type. With dynamics off, each branch forwards the
 * recorded event if it is valid. With dynamics on, it looks up configured events for the page
 * class through EventConfigUtils, picks a matching one and rebuilds the parameter when needed.
 * Results are posted as Messages to a main-looper Handler, which checks readiness again and calls
 * the matching IAopMonitor method.
 */
package com.quarinex.monitor.statistics.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.quarinex.monitor.KWMonitorClient;
import com.quarinex.monitor.statistics.IAopMonitor;

import java.util.List;

import model.ItemAdapter;
import model.MonitorEvent;
import model.ReLoginListener;
import util.EventConfigUtils;
import util.MonitorLog;

public class EventDispatcher {

    /**
     * 数据分发
     */
    public static void dispatch(ReLoginListener event) {
        // Items without a page class name are logged and dropped, because every dynamic lookup is
        // keyed on that name.
        if (event.item == null) {
            return;
        }
        if (!isMonitorReady()) {
            return;
        }
        ItemAdapter item = event.item;
        if (TextUtils.isEmpty(item.getPageClassName())) {
            MonitorLog.error("PageClassName cannot be empty ! " + "\n" + item.toString());
            return;
        }
        // The flag is read once here and passed down, so one event uses a single mode throughout.
        boolean isDynamics = KWMonitorClient.config.isDynamics();
        // Type values other than 1 to 4 match no case and are silently ignored.
        switch (event.type) {
            case 1:
                dispatchEnter(item, isDynamics);
                break;
            case 2:
                dispatchExit(item, isDynamics);
                break;
            case 3:
                dispatchMethodClick(item, isDynamics);
                break;
            case 4:
                dispatchViewClick(item, isDynamics);
                break;
        }
    }

    /**
     * Returns false when there is no config, statistics are disabled or no IAopMonitor is set;
     * only the first and last cases are logged.
     */
    private static boolean isMonitorReady() {
        if (KWMonitorClient.config == null) {
            MonitorLog.error("KWMonitorConfig not initialized!");
            return false;
        }
        if (!KWMonitorClient.config.isEnableStatistics()) {
            return false;
        }
        if (KWMonitorClient.config.getAopMonitor() == null) {
            MonitorLog.error("Implementation class for IAopMonitor not found!");
            return false;
        }
        return true;
    }

    /**
     * Handles type 3. In dynamic mode, the first configured event with isMethod() whose non-empty
     * resourceName equals the item's resourceName wins; it posts with what 4, which the handler
     * treats the same as 3.
     */
    private static void dispatchMethodClick(ItemAdapter item, boolean isDynamics) {
        MonitorEvent event = item.getEvent();
        if (event == null) {
            return;
        }
        // Static mode: the annotation's own values are used if isValidEvent() accepts them, and no
        // config lookup happens.
        if (!isDynamics) {
            if (!event.isValidEvent()) {
                return;
            }
            item.setEvent(new MonitorEvent(event.getPageLevelId(),
                    event.getEventId(),
                    event.getBusinessId(),
                    event.getParam(),
                    event.getOriginParam()));
            handler.sendMessage(createMessage(4, item));
            return;
        }

        List<MonitorEvent> events = EventConfigUtils.getEvents(item.getPageClassName());
        // An empty config list for the page means the call is not tracked.
        if (events.size() == 0) {
            return;
        }
        MonitorEvent matchEvent = null;
        for (MonitorEvent tempEvent : events) {
            if (tempEvent.isMethod() && !TextUtils.isEmpty(tempEvent.getResourceName()) && tempEvent.getResourceName().equals(item.getResourceName())) {
                matchEvent = tempEvent;
                break;
            }
        }
        if (matchEvent == null) {
            return;
        }
        // If the configured originParam equals the recorded one (two nulls count as equal), the
        // param already built at the call site is kept; otherwise it is rebuilt from the config
        // and the call arguments. For example, recorded "a" and configured "a" reuse param, while
        // configured "b" rebuilds it.
        String originParam = event.getOriginParam();
        String param;
        if (TextUtils.equals(matchEvent.getOriginParam(), originParam)) {
            param = event.getParam();//使用原先的
        } else {
            param = EventConfigUtils.buildParam(matchEvent, item.getParams());//不一样了，重新构造
        }
        // Page, event and business ids come from the config entry, but originParam keeps the
        // recorded value.
        item.setEvent(new MonitorEvent(matchEvent.getPageLevelId(),
                matchEvent.getEventId(),
                matchEvent.getBusinessId(),
                param,
                event.getOriginParam()));
        handler.sendMessage(createMessage(4, item));
    }

    /**
     * Handles type 4. Dynamic mode needs exactly one argument that is a View with a positive id;
     * the id's resource entry name is matched against configured events with isViewId().
     */
    private static void dispatchViewClick(ItemAdapter item, boolean isDynamics) {
        MonitorEvent event = item.getEvent();
        if (event == null) {
            return;
        }
        if (!isDynamics) {
            if (!event.isValidEvent()) {
                return;
            }
            item.setEvent(new MonitorEvent(event.getPageLevelId(),
                    event.getEventId(),
                    event.getBusinessId(),
                    event.getParam(),
                    event.getOriginParam()));
            handler.sendMessage(createMessage(4, item));
            return;
        }

        List<MonitorEvent> events = EventConfigUtils.getEvents(item.getPageClassName());
        if (events.size() == 0) {
            return;
        }
        Object[] args = item.getParams();
        if (args == null || args.length != 1) {
            return;
        }
        // A single argument that is not a View is dropped without posting.
        if (args[0] instanceof View) {
            View view = (View) args[0];
            int id = view.getId();
            // Ids of zero or below are not resource ids (View.NO_ID is -1, for example), so there
            // is no name to look up.
            if (id <= 0) {
                return;
            }
            String resourceEntryName = null;
            // getResourceEntryName throws when the id is not found; the error is logged, and the
            // empty-name check below ends the dispatch.
            try {
                resourceEntryName = view.getContext().getResources().getResourceEntryName(id);
            } catch (Exception e) {
                MonitorLog.error(e.getMessage() + "\n" + item.toString());
            }
            if (TextUtils.isEmpty(resourceEntryName)) {
                return;
            }
            MonitorEvent matchEvent = null;
            for (MonitorEvent tempEvent : events) {
                if (tempEvent.isViewId() && !TextUtils.isEmpty(tempEvent.getResourceName()) && tempEvent.getResourceName().equals(resourceEntryName)) {
                    matchEvent = tempEvent;
                    break;
                }
            }
            if (matchEvent == null) {
                return;
            }
            // Same param rule as dispatchMethodClick: reuse when originParam is equal, otherwise
            // rebuild from the config and the arguments.
            String originParam = event.getOriginParam();
            String param;
            if (TextUtils.equals(matchEvent.getOriginParam(), originParam)) {
                param = event.getParam();//使用原先的
            } else {
                param = EventConfigUtils.buildParam(matchEvent, item.getParams());//不一样了，重新构造
            }
            item.setEvent(new MonitorEvent(matchEvent.getPageLevelId(),
                    matchEvent.getEventId(),
                    matchEvent.getBusinessId(),
                    param,
                    event.getOriginParam()));
            handler.sendMessage(createMessage(4, item));

        }
    }

    /**
     * Handles type 1. In dynamic mode, the first configured event whose clickViewId is empty is
     * taken as the page's enter event.
     */
    private static void dispatchEnter(ItemAdapter item, boolean isDynamics) {
        MonitorEvent event = item.getEvent();
        if (event == null) {
            return;
        }
        if (!isDynamics) {
            if (!event.isValidEvent()) {
                return;
            }
            item.setEvent(new MonitorEvent(event.getPageLevelId(),
                    event.getEventId(),
                    event.getBusinessId(),
                    event.getParam(),
                    event.getOriginParam()));
            handler.sendMessage(createMessage(1, item));
            return;

        }

        List<MonitorEvent> events = EventConfigUtils.getEvents(item.getPageClassName());
        if (events.size() == 0) {
            return;
        }
        MonitorEvent matchEvent = null;
        for (MonitorEvent tempEvent : events) {
            // Only list order decides which of several entries without a clickViewId is used.
            if (TextUtils.isEmpty(tempEvent.getClickViewId())) {
                matchEvent = tempEvent;
                break;
            }
        }
        if (matchEvent == null) {
            return;
        }
        String originParam = event.getOriginParam();
        String param;
        if (TextUtils.equals(matchEvent.getOriginParam(), originParam)) {
            param = event.getParam();//使用原先的
        } else {
            param = EventConfigUtils.buildParam(matchEvent, item.getParams());//不一样了，重新构造
        }
        item.setEvent(new MonitorEvent(matchEvent.getPageLevelId(),
                matchEvent.getEventId(),
                matchEvent.getBusinessId(),
                param,
                event.getOriginParam()));
        handler.sendMessage(createMessage(1, item));
    }

    /**
     * Handles type 2 with the same steps as dispatchEnter, so both select the same config entry;
     * it posts with what 2.
     */
    private static void dispatchExit(ItemAdapter item, boolean isDynamics) {
        MonitorEvent event = item.getEvent();
        if (event == null) {
            return;
        }
        if (!isDynamics) {
            if (!event.isValidEvent()) {
                return;
            }
            item.setEvent(new MonitorEvent(event.getPageLevelId(),
                    event.getEventId(),
                    event.getBusinessId(),
                    event.getParam(),
                    event.getOriginParam()));

            handler.sendMessage(createMessage(2, item));
            return;
        }

        List<MonitorEvent> events = EventConfigUtils.getEvents(item.getPageClassName());
        if (events.size() == 0) {
            return;
        }
        MonitorEvent matchEvent = null;
        for (MonitorEvent tempEvent : events) {
            if (TextUtils.isEmpty(tempEvent.getClickViewId())) {
                matchEvent = tempEvent;
                break;
            }
        }
        if (matchEvent == null) {
            return;
        }
        String originParam = event.getOriginParam();
        String param;
        if (TextUtils.equals(matchEvent.getOriginParam(), originParam)) {
            param = event.getParam();//使用原先的
        } else {
            param = EventConfigUtils.buildParam(matchEvent, item.getParams());//不一样了，重新构造
        }
        item.setEvent(new MonitorEvent(matchEvent.getPageLevelId(),
                matchEvent.getEventId(),
                matchEvent.getBusinessId(),
                param,
                event.getOriginParam()));
        handler.sendMessage(createMessage(2, item));
    }

    /**
     * Bound to the main looper, so IAopMonitor callbacks always run on the main thread, whatever
     * thread dispatched the event.
     */
    @SuppressLint("HandlerLeak")
    static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Checked again because the message runs later, and the public static config or its
            // monitor may have changed since posting.
            if (!isMonitorReady()) {
                return;
            }
            ItemAdapter item = (ItemAdapter) msg.obj;
            if (item == null || item.getEvent() == null) {
                return;
            }
            IAopMonitor aopMonitor = KWMonitorClient.config.getAopMonitor();
            MonitorEvent event = item.getEvent();
            // what 1 enters, 2 exits, and 3 and 4 both become onClickEvent; each call is followed
            // by a debug log of the item.
            switch (msg.what) {
                case 1:
                    aopMonitor.onPageEnterEvent(event.getBusinessId(), event.getPageLevelId(), event.getEventId(), event.getParam());
                    MonitorLog.debug("Monitor Enter Event : " + item.toString());
                    break;
                case 2:
                    aopMonitor.onPageExitEvent(event.getBusinessId(), event.getPageLevelId(), event.getEventId(), event.getParam());
                    MonitorLog.debug("Monitor Exit Event : " + item.toString());
                    break;
                case 3:
                case 4:
                    aopMonitor.onClickEvent(event.getBusinessId(), event.getPageLevelId(), event.getEventId(), event.getParam());
                    MonitorLog.debug("Monitor Click Event : " + item.toString());
                    break;
            }
        }
    };

    /**
     * Carries the item in obj so handleMessage can cast it back; what selects the callback.
     */
    private static Message createMessage(int what, ItemAdapter item) {
        Message message = new Message();
        message.what = what;
        message.obj = item;
        return message;
    }

}
