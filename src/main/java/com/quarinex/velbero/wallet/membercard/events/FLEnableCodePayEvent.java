/*
 * A bus event that carries only an action type, passed to BusEvent.
 */
package com.quarinex.velbero.wallet.membercard.events;

import com.quarinex.component.eventbus.BusEvent;

public class FLEnableCodePayEvent extends BusEvent {
    public FLEnableCodePayEvent(int actionType) {
        super(actionType);
    }
}
