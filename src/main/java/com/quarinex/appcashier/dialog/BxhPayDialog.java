/*
 * Dialog for paying by instalment with an SMS verification code, driven by a BxhPayListener set
 * through setListener after newInstance. When the view is created, it asks the listener for the
 * account if the amount is negative or the phone is empty; AuthCallback then writes the returned
 * phone and amount back and forwards them to the listener. The get-code button disables itself and
 * asks the listener to send a code. On success it starts a sixty-second countdown that re-enables
 * the button, and any failure re-enables it at once. Confirm needs a non-empty code, dismisses the
 * dialog, then hands the code to onInstalmentSelected.
 */
package com.quarinex.appcashier.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.appcashier.R;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;

import app.util.CommonUtils;

/**
 * Instalment (pay type 60) payment: shows the amount, the total to pay back and the account's
 * phone, sends a verification code to the phone and hands the code typed in to the cashier.
 */
public class BxhPayDialog extends KidDialogFragment implements View.OnClickListener {

    /**
     * These values tell AuthCallback which request it is answering. Only QUERY_ACCOUNT is tested,
     * so any other value is handled as a code request.
     */
    private static final int QUERY_ACCOUNT = 1;
    private static final int QUERY_SEND_CODE = 2;
    /**
     * A 60 000 ms countdown, ticking once per second, must pass before another code can be
     * requested.
     */
    private static final long CODE_INTERVAL_MS = 60 * 1000;

    /**
     * The cashier side of the instalment payment.
     */
    public interface BxhPayListener {

        /**
         * Asks the instalment account (phone and amount) for this order.
         */
        void onPreRequest(HttpCallback.ResponseCallback callback);

        /**
         * Asks the instalment service to send the verification code.
         */
        void onPostRequest(HttpCallback.ResponseCallback callback);

        /**
         * Pays with the verification code typed in.
         */
        void onInstalmentSelected(String instalmentId);

        /**
         * Receives the amount from a successful account query; it is called right after
         * onPhoneNumberChanged.
         */
        void onBxhPayAmount(long bxhPayAmount);

        void onPhoneNumberChanged(String phoneNumber);

        /**
         * Pays the instalment with the pay password instead, after checking the account.
         */
        void showBxhPayDialog();

        /**
         * The encrypted pay password typed in PayConfirmDialog.
         */
        void onPayPasswordSet(String securePassword);
    }

    /**
     * With no listener set, no account query or code request is made, and confirm only dismisses
     * the dialog.
     */
    private BxhPayListener listener;
    private long bxhPayAmount;
    private String phoneNumber;
    private String amountText;
    private String totalPayBack;
    private TextView phoneView;
    private TextView getCodeView;
    private EditText codeView;
    /**
     * A timer is created for each successful code request and cancelled in onDestroyView; only the
     * latest timer is held.
     */
    private CountDownTimer codeTimer;

    /**
     * bxhPayAmount below 0 or an empty phone means the account is not known yet; it is asked
     * when the dialog opens.
     */
    public static BxhPayDialog newInstance(long bxhPayAmount, String phoneNumber, String amountText,
                                           String totalPayBack) {
        BxhPayDialog dialog = new BxhPayDialog();
        dialog.bxhPayAmount = bxhPayAmount;
        dialog.phoneNumber = phoneNumber;
        dialog.amountText = amountText;
        dialog.totalPayBack = totalPayBack;
        return dialog;
    }

    /**
     * Must be called before the view is created for the account query in onViewCreated to happen.
     */
    public void setListener(BxhPayListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bxh_pay, container, false);
        ((TextView) view.findViewById(R.id.tv_bxh_amount)).setText(amountText);
        ((TextView) view.findViewById(R.id.tv_bxh_pay_back)).setText(totalPayBack);
        phoneView = (TextView) view.findViewById(R.id.tv_bxh_phone);
        phoneView.setText(phoneNumber);
        codeView = (EditText) view.findViewById(R.id.et_bxh_code);
        getCodeView = (TextView) view.findViewById(R.id.tv_bxh_get_code);
        getCodeView.setOnClickListener(this);
        view.findViewById(R.id.tv_bxh_confirm).setOnClickListener(this);
        view.findViewById(R.id.iv_bxh_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, newInstance(-1, ...) or newInstance(500, "", ...) both query the account
        // here, while a non-negative amount with a phone shows the values given.
        if (listener != null && (bxhPayAmount < 0 || TextUtils.isEmpty(phoneNumber))) {
            listener.onPreRequest(new AuthCallback(QUERY_ACCOUNT));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_bxh_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_bxh_get_code) {
            if (listener != null) {
                // The button is disabled before the request so repeated taps send only one
                // request; onFail or the countdown's onFinish enables it again.
                getCodeView.setEnabled(false);
                listener.onPostRequest(new AuthCallback(QUERY_SEND_CODE));
            }
        } else if (id == R.id.tv_bxh_confirm) {
            // The code is trimmed, so a code of only spaces counts as empty and shows the prompt
            // toast.
            String code = codeView.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                CommonUtils.showToast(getActivity(), R.string.cashier_bxh_input_code);
                return;
            }
            // The dialog is dismissed before the listener pays, even if the payment later fails.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onInstalmentSelected(code);
            }
        }
    }

    private void startCodeCountDown() {
        codeTimer = new CountDownTimer(CODE_INTERVAL_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are truncated, so 45 800 ms left shows 45.
                getCodeView.setText(getString(R.string.cashier_bxh_code_wait, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                getCodeView.setText(R.string.cashier_bxh_get_code);
                getCodeView.setEnabled(true);
            }
        };
        codeTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled so no tick or finish touches getCodeView after its view is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    /**
     * Answer of the instalment account query and of the code request.
     */
    private class AuthCallback implements HttpCallback.ResponseCallback<BxhAuthResp> {

        private final int queryStatus;

        AuthCallback(int queryStatus) {
            this.queryStatus = queryStatus;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(BxhAuthResp resp) {
            // The answer can arrive after the dialog has been removed; in that case nothing is
            // shown or changed.
            if (!isAdded()) {
                return;
            }
            // A missing answer or a non-zero errno goes to onFail, using the network error text
            // when there is no answer at all.
            if (resp == null || resp.getErrno() != 0) {
                onFail(new KidException(resp == null ? getString(R.string.cashier_network_error) : resp.getErrmsg()));
                return;
            }
            if (queryStatus == QUERY_ACCOUNT) {
                // An account answer without data leaves the phone, the amount and the listener
                // untouched.
                if (resp.getData() != null) {
                    phoneNumber = resp.getData().getPhone();
                    bxhPayAmount = resp.getData().getAmount();
                    phoneView.setText(phoneNumber);
                    if (listener != null) {
                        listener.onPhoneNumberChanged(phoneNumber);
                        listener.onBxhPayAmount(bxhPayAmount);
                    }
                }
            } else {
                // Any query other than the account query lands here, and the button stays disabled
                // until the countdown ends.
                startCodeCountDown();
            }
        }

        @Override
        public void onFail(KidException e) {
            if (!isAdded()) {
                return;
            }
            // The button is re-enabled on every failure, including an account query, where it was
            // never disabled.
            getCodeView.setEnabled(true);
            if (!TextUtils.isEmpty(e.getMessage())) {
                CommonUtils.showToast(getActivity(), e.getMessage());
            }
        }
    }

    /**
     * The instalment service's answer: the account's phone and the amount it pays, in fen.
     */
    public static class BxhAuthResp {

        /**
         * AuthCallback treats zero as success; for any other value, errmsg becomes the failure
         * message.
         */
        private int errno;
        private String errmsg;
        private BxhAuthData data;

        public int getErrno() {
            return errno;
        }

        public void setErrno(int errno) {
            this.errno = errno;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }

        public BxhAuthData getData() {
            return data;
        }

        public void setData(BxhAuthData data) {
            this.data = data;
        }

        public static class BxhAuthData {

            private String phone;
            private long amount;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public long getAmount() {
                return amount;
            }

            public void setAmount(long amount) {
                this.amount = amount;
            }
        }
    }
}
