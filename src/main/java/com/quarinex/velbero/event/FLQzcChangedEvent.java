/*
 * KWEvent subclass that carries a receiveAddress string alongside the event id given to the
 * superclass. The address is set in the constructor and can be replaced through the setter, and
 * the getter and setter each report the call to Monitor.
 */
package com.quarinex.velbero.event;

import com.quarinex.component.eventbus.KWEvent;
import com.quarinex.monitor.Monitor;

/**
 * 收货地址修改事件
 */

public class FLQzcChangedEvent extends KWEvent {

    private String receiveAddress;

    public FLQzcChangedEvent(int eventid, String receiveAddress) {
        super(eventid);
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveAddress() {
        String receiveAddress = this.receiveAddress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.event.FLQzcChangedEvent",
                "com.quarinex.velbero.event.FLQzcChangedEvent", "getReceiveAddress", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
        // The report receives the new address after the field has been assigned.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.event.FLQzcChangedEvent",
                "com.quarinex.velbero.event.FLQzcChangedEvent", "setReceiveAddress", false,
                new Object[]{receiveAddress}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
