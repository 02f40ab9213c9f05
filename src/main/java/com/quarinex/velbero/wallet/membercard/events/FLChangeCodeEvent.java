/*
 * A BaseEvent that carries a pay code together with an action type, which goes to the superclass
 * constructor. Each getter and setter call is reported to Monitor.
 */
package com.quarinex.velbero.wallet.membercard.events;

import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.monitor.Monitor;

public class FLChangeCodeEvent extends BaseEvent {
    // 付款码
    private String paycode = "";

    /**
     * The argument is stored as given, so passing null replaces the field's initial value with
     * null.
     */
    public FLChangeCodeEvent(int actionType, String paycode) {
        super(actionType);
        this.paycode = paycode;
    }

    public String getPaycode() {
        // The value is copied to a local before the Monitor report and then returned.
        String paycode = this.paycode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.events.FLChangeCodeEvent", "com.quarinex.velbero.wallet.membercard.events.FLChangeCodeEvent", "getPaycode", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.events.FLChangeCodeEvent", "com.quarinex.velbero.wallet.membercard.events.FLChangeCodeEvent", "setPaycode", false, new Object[]{paycode}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}
