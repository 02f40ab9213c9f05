package com.quarinex.appcashier.presenter;

/**
 * View of EBPresenter. The order-state answers go to onPayResult (a bank H5 payment confirmed by
 * the user) or onThirdPayResult (a CMB payment checked on return); state 2 means paid. Screens
 * keep the defaults of the answers they never ask for.
 */
public interface EBView {

    void showLoading();

    void hideLoading();

    default void onPayResult(int payResult, String msg) {
    }

    default void onThirdPayResult(int code, String msg) {
    }

    default void showError(String msg) {
    }

    default void showToast(String msg) {
    }
}
