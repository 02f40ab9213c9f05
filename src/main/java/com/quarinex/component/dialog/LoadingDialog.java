/*
 * Shows an indeterminate, cancelable progress dialog whose message is the text from setTips, or
 * the default loading string when that text is null or empty.
 */
package com.quarinex.component.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.quarinex.component.R;

/**
 * 加载loading提示框
 */

public class LoadingDialog extends KidDialogFragment {

    String tips;

    public LoadingDialog() {
    }

    /**
     * onCreateDialog reads tips when it builds the dialog, so set it before the dialog is created.
     */
    public void setTips(String tips) {
        this.tips = tips;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        if (TextUtils.isEmpty(tips)) {
            dialog.setMessage(getString(R.string.base_loading));
        } else {
            dialog.setMessage(tips);
        }
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        return dialog;
    }
}
