/*
 * Event carrying a gender string that is set only through the constructor, with the type forwarded
 * to BaseEvent; having no setter, gender stays as given, null included, and each read is reported
 * through Monitor.onMonitorMethod before returning.
 */
package com.quarinex.velbero.usercenter.user.event;

import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.monitor.Monitor;

public class FLGenderEvent extends BaseEvent {
    private String gender;

    public String getGender() {
        String gender = this.gender;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.event.FLGenderEvent",
                "com.quarinex.velbero.usercenter.user.event.FLGenderEvent", "getGender", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return gender;
    }

    public FLGenderEvent(int type, String gender) {
        super(type);
        this.gender = gender;
    }
}
