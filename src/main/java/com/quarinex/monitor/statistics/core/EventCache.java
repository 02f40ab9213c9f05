/*
 * Shared static map from a string key to lists of MonitorEvent configuration; it starts empty.
 */
package com.quarinex.monitor.statistics.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.MonitorEvent;

public class EventCache {

    /**
     * 事件配置缓存
     */
    public static Map<String, List<MonitorEvent>> events = new HashMap<>();

}
