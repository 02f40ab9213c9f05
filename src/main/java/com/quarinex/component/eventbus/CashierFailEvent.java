package com.quarinex.component.eventbus;

/**
 * Posted by the cashier when a payment is given up or fails.
 */
public class CashierFailEvent extends KWEvent {

    private String dealCode;

    public CashierFailEvent(int eventid, String dealCode) {
        super(eventid);
        this.dealCode = dealCode;
    }
}
