package com.quarinex.appcashier.model;

import java.util.List;

/**
 * The store consultants ("店总") named in the pay-result answer.
 */
public class CashierConsultantInfoModelResp {

    private List<CashierConsultantInfoModel> data;

    public List<CashierConsultantInfoModel> getData() {
        return data;
    }

    public void setData(List<CashierConsultantInfoModel> data) {
        this.data = data;
    }

    public static class CashierConsultantInfoModel {
    }
}
