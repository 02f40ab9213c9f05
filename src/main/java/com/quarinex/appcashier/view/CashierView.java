package com.quarinex.appcashier.view;

/**
 * A cashier screen that shows a loading state while it waits for the server.
 */
public interface CashierView {

    void showLoading();

    void hideLoading();
}
