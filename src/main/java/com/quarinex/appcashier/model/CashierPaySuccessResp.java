/*
 * Holds the pay-result answer's consultant list wrapper; the wrapper is null until set, and so is
 * its data list.
 */
package com.quarinex.appcashier.model;

/**
 * Pay-result answer.
 */
public class CashierPaySuccessResp {

    private CashierConsultantInfoModelResp cashierConsultantInfoModelResp;

    public CashierConsultantInfoModelResp getCashierConsultantInfoModelResp() {
        return cashierConsultantInfoModelResp;
    }

    public void setCashierConsultantInfoModelResp(CashierConsultantInfoModelResp resp) {
        this.cashierConsultantInfoModelResp = resp;
    }
}
