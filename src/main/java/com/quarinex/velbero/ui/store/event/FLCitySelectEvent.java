/*
 * Carries a chosen city's name and code together with an event id that is handed to BaseEvent.
 * Both fields are set only in the constructor and have no setters. Each getter reads its field,
 * reports the call to Monitor, and returns the value, so null arguments come back as null.
 */
package com.quarinex.velbero.ui.store.event;

import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.monitor.Monitor;

public class FLCitySelectEvent extends BaseEvent{

    private String city;
    private String cityCode;

    public FLCitySelectEvent(int eventId, String city, String cityCode) {
        super(eventId);
        this.city = city;
        this.cityCode = cityCode;
    }

    public String getCity() {
        String city = this.city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.event.FLCitySelectEvent",
                "com.quarinex.velbero.ui.store.event.FLCitySelectEvent", "getCity", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return city;
    }

    public String getCityCode() {
        String cityCode = this.cityCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.event.FLCitySelectEvent",
                "com.quarinex.velbero.ui.store.event.FLCitySelectEvent", "getCityCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return cityCode;
    }
}
