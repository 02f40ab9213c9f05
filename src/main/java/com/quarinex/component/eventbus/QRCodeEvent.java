package com.quarinex.component.eventbus;

/**
 * Carries the content of a scanned code back to the page that asked for the scan.
 */
public class QRCodeEvent extends KWEvent {

    private String content;

    public QRCodeEvent(int eventid, String content) {
        super(eventid);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
