package com.quarinex.appcashier.event;

/**
 * Result of a bank H5 payment (CCB): 0 paid, 2 cancelled, anything else failed.
 */
public class PayResultEvent {

    private int code;

    public PayResultEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
