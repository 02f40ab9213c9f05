package com.quarinex.appcashier.event;

import com.quarinex.component.eventbus.KWEvent;

/**
 * Posted by PayActivity when a payment ends without success, so the cashier refreshes its pay
 * types.
 */
public class PayCloseEvent extends KWEvent {

    private int payType;

    public PayCloseEvent(int eventid, int payType) {
        super(eventid);
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }
}
