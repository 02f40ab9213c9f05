/*
 * Extends BaseEvent rather than KWEvent and adds a success flag to the event id. The flag is set
 * in the constructor and can be changed through setSuccess, and both accessors report to Monitor.
 */
package com.quarinex.velbero.event;

import com.quarinex.monitor.Monitor;

public class UserInfoChangeEvent extends BaseEvent {
    private boolean success;

    public UserInfoChangeEvent(int eventid, boolean success) {
        super(eventid);
        this.success = success;
    }

    public boolean isSuccess() {
        boolean success = this.success;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.event.FLChangeUserInfoEvent",
                "com.quarinex.velbero.event.FLChangeUserInfoEvent", "isSuccess", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
        // The flag is boxed as a Boolean for the report's argument array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.event.FLChangeUserInfoEvent",
                "com.quarinex.velbero.event.FLChangeUserInfoEvent", "setSuccess", false,
                new Object[]{new Boolean(success)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

}
