/*
 * A bus event that reports whether a password check succeeded, alongside an action type passed to
 * BusEvent. Calls to its accessors are reported to Monitor.
 */
package com.quarinex.velbero.wallet.membercard.events;

import com.quarinex.component.eventbus.BusEvent;
import com.quarinex.monitor.Monitor;

public class FLValidPasswordEvent extends BusEvent {

    /**
     * False unless the constructor or setSucess sets it to true.
     */
    private boolean isSucess;

    public FLValidPasswordEvent(int actionType, boolean isSucess) {
        super(actionType);
        this.isSucess = isSucess;
    }

    public boolean isSucess() {
        boolean isSucess = this.isSucess;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.events.FLValidPasswordEvent", "com.quarinex.velbero.wallet.membercard.events.FLValidPasswordEvent", "isSucess", false, new Object[]{}, null, Boolean.TYPE, 0, "", "", "", "", "");
        return isSucess;
    }

    public void setSucess(boolean sucess) {
        isSucess = sucess;
        // The flag is boxed into a new Boolean to fit Monitor's Object array. Its type is passed
        // as Boolean.TYPE, so the parameter is recorded as a primitive boolean.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.events.FLValidPasswordEvent", "com.quarinex.velbero.wallet.membercard.events.FLValidPasswordEvent", "setSucess", false, new Object[]{new Boolean(sucess)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }
}
