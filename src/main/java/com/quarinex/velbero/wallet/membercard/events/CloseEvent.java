package com.quarinex.velbero.wallet.membercard.events;

import com.quarinex.velbero.event.BaseEvent;

/**
 * Asks the pay-code pages to close, posted when a code payment has gone through.
 */
public class CloseEvent extends BaseEvent {

    public CloseEvent(int eventid) {
        super(eventid);
    }
}
