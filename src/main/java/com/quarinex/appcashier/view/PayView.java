package com.quarinex.appcashier.view;

import android.app.Activity;

/**
 * The screen PayHandler pays from, told the result of the pay SDK.
 */
public interface PayView {

    Activity getActivity();

    String getPaymentId();

    String getPartnerid();

    void onPaySuccess();

    /**
     * @param msgResId message to show, or 0 for none
     */
    void onPayError(int msgResId);
}
