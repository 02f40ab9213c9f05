package com.quarinex.component.eventbus;

/**
 * Base of bus events that carry the id of the page they are meant for.
 */
public class KWEvent {

    private int eventid;

    public KWEvent(int eventid) {
        this.eventid = eventid;
    }

    public int getEventid() {
        return eventid;
    }
}
