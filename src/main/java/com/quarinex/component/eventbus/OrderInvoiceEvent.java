package com.quarinex.component.eventbus;

/**
 * Posted when an invoice card has been added.
 */
public class OrderInvoiceEvent extends KWEvent {

    public OrderInvoiceEvent(int eventid) {
        super(eventid);
    }
}
