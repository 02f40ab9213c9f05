package com.quarinex.appcashier.event;

/**
 * Result of a payment in another app (WeChat): 0 paid, -2 cancelled, anything else failed.
 */
public class ThirdPayResultEvent {

    private int code;

    public ThirdPayResultEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
