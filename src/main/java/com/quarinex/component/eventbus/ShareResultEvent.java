package com.quarinex.component.eventbus;

/**
 * Result of a share, sent to the page whose event id started it.
 */
public class ShareResultEvent extends KWEvent {

    public boolean success;
    private int shareType;

    public ShareResultEvent(int eventid, boolean success, int shareType) {
        super(eventid);
        this.success = success;
        this.shareType = shareType;
    }
}
