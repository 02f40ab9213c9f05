package com.quarinex.component.base;

import com.quarinex.component.dialog.KidDialogFragment;

/**
 * View side of DialogPresenter: shows loading and login dialogs and opens login.
 */
public interface BaseLoginCallback {

    /**
     * Shows dialog in place of the current loading dialog; null only hides the current one.
     */
    void showLoadingDialog(KidDialogFragment dialog);

    void showLoginDialog(int eventid, int requestCode);

    void firstLogin(int eventid, int requestCode);
}
