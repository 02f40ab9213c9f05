/*
 * KWEvent that can carry a cmd string; the one-argument constructor leaves cmd null.
 */
package com.quarinex.velbero.event;

import com.quarinex.component.eventbus.KWEvent;
import com.quarinex.monitor.Monitor;

public class OnTabChangeEvent extends KWEvent {

    public OnTabChangeEvent(int eventid) {
        super(eventid);
    }

    public OnTabChangeEvent(int eventid, String cmd) {
        super(eventid);
        this.cmd = cmd;
    }

    /**
     * There is no setter, so cmd stays whatever the constructor that ran gave it.
     */
    private String cmd;

    public String getCmd() {
        String cmd = this.cmd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.event.OnTabChangeEvent",
                "com.quarinex.velbero.event.OnTabChangeEvent", "getCmd", false, new Object[0], null, String.class,
                0, "", "", "", "", "");
        return cmd;
    }
}
