package com.quarinex.component.eventbus;

/**
 * Posted when the user leaves login without logging in. Carries the requester's event id and
 * request code.
 */
public class CancelLoginEvent extends KWEvent {

    private int code;

    public CancelLoginEvent(int eventid, int code) {
        super(eventid);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
