package com.quarinex.appcashier.event;

import com.quarinex.component.eventbus.KWEvent;

/**
 * Posted by PayActivity when a payment succeeded: payment is the money paid and discount the
 * coupon, in fen.
 */
public class PayFinishEvent extends KWEvent {

    private int payment;
    private int discount;

    public PayFinishEvent(int eventid) {
        super(eventid);
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }
}
