package com.quarinex.component.eventbus;

/**
 * Posted when login succeeds. Carries the requester's event id and request code.
 */
public class LoginEvent extends KWEvent {

    private int code;

    public LoginEvent(int eventid, int code) {
        super(eventid);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
