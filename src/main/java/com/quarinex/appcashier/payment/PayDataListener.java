package com.quarinex.appcashier.payment;

import com.quarinex.appcashier.model.CashierConfig;
import com.quarinex.appcashier.model.CashierPayTypeResp.CashierPayInfo;
import com.quarinex.component.base.ItemModel;
import com.quarinex.component.base.PageCallback;

import java.util.List;

/**
 * Answers of EBPresenter's cashier queries, for the pay-type list.
 */
public interface PayDataListener {

    void onLoadStart();

    void onLoadFinish();

    /**
     * The pay types of the order; the listener builds the rows and hands them to pageCallback.
     */
    void onPayDataLoaded(CashierPayInfo payModel, PageCallback<ItemModel> pageCallback);

    void onJumpUrlsLoaded(List<CashierConfig.CashierConfigData.JumpUrlItem> models);

    void onPayFailed(String message);

    /**
     * The session expired: log in again, then load again.
     */
    void onRetry();
}
