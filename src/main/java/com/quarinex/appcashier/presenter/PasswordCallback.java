package com.quarinex.appcashier.presenter;

/**
 * Receives the pay password typed in PayConfirmDialog.
 */
public interface PasswordCallback {

    void onPasswordEntered(String password);
}
