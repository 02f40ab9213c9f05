/*
 * Shows the pay total and up to three split rows (card, wallet, other), takes the pay password,
 * encrypts it with CashierUtils.rsaEncrypt and passes it to the host activity. A static field
 * holds the dialog whose view was last created, so dismissExisting can close it from elsewhere;
 * onCreateView sets it and onDestroyView clears it. Build it with newInstance, which sets every
 * field before the view exists. Closing by the icon or by cancelling also finishes the host unless
 * setFinish(false) was called; confirming never does.
 */
package com.quarinex.appcashier.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.presenter.PasswordCallback;
import com.quarinex.appcashier.util.CashierUtils;
import com.quarinex.component.dialog.KidDialogFragment;

import app.util.CommonUtils;

/**
 * Asks the pay password, showing the total and the part paid by card, wallet and the other pay
 * way. The encrypted password goes to the host: PasswordCallback.onPasswordEntered, or for the
 * cashier BxhPayDialog.BxhPayListener.onPayPasswordSet. Only one is shown at a time.
 */
public class PayConfirmDialog extends KidDialogFragment implements View.OnClickListener {

    /**
     * Set when a view is created; a later dialog replaces it. onDestroyView clears it only if it
     * still points at the dialog being destroyed, so the newer one stays reachable.
     */
    private static PayConfirmDialog shown;

    /**
     * Gets the encrypted password and is finished on close; it must implement PasswordCallback or
     * BxhPayDialog.BxhPayListener to receive the password.
     */
    private Activity host;
    private String total;
    private String cardAmount;
    private String walletAmount;
    private String otherAmount;
    private String cardName;
    private String walletName;
    private String otherName;
    /**
     * Closing the dialog without paying closes the host too.
     */
    private boolean finish = true;
    private EditText passwordView;

    /**
     * An empty amount leaves its row out.
     */
    public static PayConfirmDialog newInstance(Activity host, String total, String cardAmount, String walletAmount,
                                               String otherAmount, String cardName, String walletName,
                                               String otherName) {
        PayConfirmDialog dialog = new PayConfirmDialog();
        dialog.host = host;
        dialog.total = total;
        dialog.cardAmount = cardAmount;
        dialog.walletAmount = walletAmount;
        dialog.otherAmount = otherAmount;
        dialog.cardName = cardName;
        dialog.walletName = walletName;
        dialog.otherName = otherName;
        return dialog;
    }

    /**
     * Closes the dialog shown now, if any, without closing its host.
     */
    public static void dismissExisting() {
        // Dismissing does not trigger onCancel, so closeHost is not reached and the host keeps
        // running.
        if (shown != null) {
            shown.dismissAllowingStateLoss();
            shown = null;
        }
    }

    /**
     * False keeps the host running when the user closes or cancels. It must be set before either
     * happens, and it has no effect on confirm.
     */
    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        shown = this;
        View view = inflater.inflate(R.layout.dialog_pay_confirm, container, false);
        ((TextView) view.findViewById(R.id.tv_pay_total)).setText(total);
        bindRow(view.findViewById(R.id.ll_card_pay), (TextView) view.findViewById(R.id.tv_card_pay_name),
                (TextView) view.findViewById(R.id.tv_card_pay_amount), cardName, cardAmount);
        bindRow(view.findViewById(R.id.ll_wallet_pay), (TextView) view.findViewById(R.id.tv_wallet_pay_name),
                (TextView) view.findViewById(R.id.tv_wallet_pay_amount), walletName, walletAmount);
        bindRow(view.findViewById(R.id.ll_other_pay), (TextView) view.findViewById(R.id.tv_other_pay_name),
                (TextView) view.findViewById(R.id.tv_other_pay_amount), otherName, otherAmount);
        passwordView = (EditText) view.findViewById(R.id.et_pay_password);
        view.findViewById(R.id.tv_pay_confirm).setOnClickListener(this);
        view.findViewById(R.id.iv_pay_close).setOnClickListener(this);
        return view;
    }

    private static void bindRow(View row, TextView nameView, TextView amountView, String name, String amount) {
        // Null and empty amounts both hide the row; for example, a wallet-only payment passes
        // empty card and other amounts and shows just the wallet row.
        CashierUtils.setVisible(row, !TextUtils.isEmpty(amount));
        nameView.setText(name);
        amountView.setText(amount);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_pay_close) {
            // The icon dismisses and then may finish the host; dismissing alone does not reach
            // onCancel, so closeHost is called here explicitly.
            dismissAllowingStateLoss();
            closeHost();
        } else if (id == R.id.tv_pay_confirm) {
            String password = passwordView.getText().toString();
            // An empty password keeps the dialog open with a toast; nothing is encrypted or sent.
            if (TextUtils.isEmpty(password)) {
                CommonUtils.showToast(getActivity(), R.string.cashier_input_password);
                return;
            }
            String securePassword = CashierUtils.rsaEncrypt(v.getContext(), password);
            // Confirm dismisses without calling closeHost, so the host stays to run the payment.
            dismissAllowingStateLoss();
            // A host implementing both interfaces gets only onPasswordEntered; one implementing
            // neither gets nothing, though the dialog has already closed.
            if (host instanceof PasswordCallback) {
                ((PasswordCallback) host).onPasswordEntered(securePassword);
            } else if (host instanceof BxhPayDialog.BxhPayListener) {
                ((BxhPayDialog.BxhPayListener) host).onPayPasswordSet(securePassword);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A back press or outside tap cancels, which counts as giving up, just as the close icon
        // does.
        closeHost();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Compares identity so that a dialog created after this one is not unregistered.
        if (shown == this) {
            shown = null;
        }
    }

    private void closeHost() {
        // Needs both the flag and a host; a null host just leaves the dialog closed.
        if (finish && host != null) {
            host.finish();
        }
    }
}
