/*
 * Wraps an integer event id in a BusEvent subclass and adds no other state.
 */
package com.quarinex.velbero.wallet.wallet.events;

import com.quarinex.component.eventbus.BusEvent;

public class FLSettingPwdSucessEvent extends BusEvent {
    public FLSettingPwdSucessEvent(int eventId) {
        super(eventId);
    }
}
