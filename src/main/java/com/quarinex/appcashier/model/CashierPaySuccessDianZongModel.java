/*
 * Wraps one consultant entry from CashierConsultantInfoModelResp for the pay-result page; it is
 * set through its single setter.
 */
package com.quarinex.appcashier.model;

/**
 * The consultant shown on the pay-result page.
 */
public class CashierPaySuccessDianZongModel {

    private CashierConsultantInfoModelResp.CashierConsultantInfoModel cashierConsultantInfoModel;

    public void setCashierConsultantInfoModel(CashierConsultantInfoModelResp.CashierConsultantInfoModel model) {
        this.cashierConsultantInfoModel = model;
    }
}
