package com.quarinex.component.eventbus;

/**
 * A bus event that carries the id of the page it is meant for (see KWEvent).
 */
public class BusEvent extends KWEvent {

    public BusEvent(int eventid) {
        super(eventid);
    }
}
