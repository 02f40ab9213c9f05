/*
 * Callback interface with one method per share outcome, plus a finish notification.
 */
package com.quarinex.kwmoduleshare;

public interface ShareCallback {

    void onSuccessWithToast();
    void onSuccess();
    void onFailure();
    void onCancel();
    void onFinish();
}
