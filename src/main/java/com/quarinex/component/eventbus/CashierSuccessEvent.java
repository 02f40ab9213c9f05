/*
 * Carries the outcome of one successful payment to the page identified by eventid. All values are
 * fixed at construction; only jumpLink is readable through a getter, and the other fields have
 * none.
 */
package com.quarinex.component.eventbus;

/**
 * Posted by the cashier after a successful payment. jumpLink is the page to open next.
 */
public class CashierSuccessEvent extends KWEvent {

    private String dealCode;
    private int payFee;
    private long dealTime;
    private String partnerId;
    private String skuName;
    private String jumpLink;
    private int cash;
    private int discount;

    public CashierSuccessEvent(int eventid, String dealCode, int payFee, long dealTime, String partnerId,
                               String skuName, String jumpLink, int cash, int discount) {
        // eventid goes to KWEvent, which exposes it through getEventid.
        super(eventid);
        this.dealCode = dealCode;
        this.payFee = payFee;
        this.dealTime = dealTime;
        this.partnerId = partnerId;
        this.skuName = skuName;
        this.jumpLink = jumpLink;
        this.cash = cash;
        this.discount = discount;
    }

    public String getJumpLink() {
        return jumpLink;
    }
}
