/*
 * Plain event carrying an int event id, which is set at construction and can be changed later
 * through setEventid; both accessors report the call to Monitor after reading or writing the
 * field.
 */
package com.quarinex.velbero.event;

import com.quarinex.monitor.Monitor;

public class BaseEvent {
    private int eventid;

    public BaseEvent(int eventid) {
        this.eventid = eventid;
    }

    public int getEventid() {
        int eventid = this.eventid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.event.FLEvent",
                "com.quarinex.velbero.event.FLEvent", "getEventid", false, new Object[0], null, int.class, 0, "",
                "", "", "", "");
        return eventid;
    }

    public void setEventid(int eventid) {
        this.eventid = eventid;
        // The id is boxed as an Integer for the report's argument array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.event.FLEvent",
                "com.quarinex.velbero.event.FLEvent", "setEventid", false, new Object[]{new Integer(eventid)},
                new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

}
