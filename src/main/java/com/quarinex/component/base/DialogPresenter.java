/*
 * Holds a login view between attach and detach and forwards loading, login and first-login
 * requests to it, doing nothing while no view is attached. Before the login dialog is shown, the
 * app proxy is reset.
 */
package com.quarinex.component.base;

import com.quarinex.component.dialog.LoadingDialog;

import app.AppHolder;

public class DialogPresenter {
    protected BaseLoginCallback view;

    public void attach(BaseLoginCallback view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }

    public void showLoading() {
        if (view != null) {
            // A null dialog is passed here, and the view decides what that means;
            // showDefaultLoadingDialog passes a new LoadingDialog instead.
            view.showLoadingDialog(null);
        }
    }

    public void showDefaultLoadingDialog() {
        if (view != null) {
            view.showLoadingDialog(new LoadingDialog());
        }
    }

    public void showLogin(int source, int reason) {
        if (view != null) {
            // Any exception from the reset is swallowed, so the login dialog is still requested
            // even when the proxy is unavailable.
            resetAppProxy();
            view.showLoginDialog(source, reason);
        }
    }

    protected void resetAppProxy() {
        try {
            AppHolder.getInstance().getAppProxy().reset();
        } catch (Exception e) {
        }
    }

    public void handleFirstLogin(int source, int reason) {
        if (view != null) {
            view.firstLogin(source, reason);
        }
    }
}
