/*
 * Standalone holder for a code string, with no event id or superclass. The code is set at
 * construction and can be replaced by setCode, and each accessor reports the call to Monitor.
 */
package com.quarinex.velbero.event;

import com.quarinex.monitor.Monitor;

public class WxAuthEvent {
    private String code;

    public WxAuthEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        String code = this.code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.event.WxAuthEvent",
                "com.quarinex.velbero.event.WxAuthEvent", "getCode", false, new Object[0], null, String.class, 0,
                "", "", "", "", "");
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        // The report is made after the new code is stored.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.event.WxAuthEvent",
                "com.quarinex.velbero.event.WxAuthEvent", "setCode", false, new Object[]{code},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
