/*
 * Drives a password-reset screen: the user enters a phone number, a new password and a
 * verification code, and the fragment validates them and asks UserPresenter to reset the password.
 * Three text watchers keep the code field and the submit button enabled only while the needed
 * fields hold text, and the phone watcher leaves them alone while isInCounting() is true. The
 * overrides getSendButton, getPhone, getBizType and getGraphicPresenter hand the base class its
 * send button, the phone text, a fixed type string and the shared presenter. On success a toast is
 * shown, a LoginEvent is posted and the host activity finishes. Most methods also report
 * themselves to Monitor, and the visibility callbacks report enter and exit events.
 */
package com.quarinex.velbero.usercenter.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.account.AccountManager;
import login.UserPresenter;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;

/**
 * Acts as both the login-success view and the reset view of UserPresenter, so either callback ends
 * the screen the same way through onResetDone.
 */
public class FLResetPwdFragment extends CodeFragment implements UserPresenter.LoginSuccessView, UserPresenter.ResetView {
    /**
     * The views below are bound by ButterKnife in onViewCreated and released in onDestroy; they
     * hold null until binding runs.
     */
    @BindView(R.id.tv_login)
    TypeFaceTextView tvLogin;
    @BindView(R.id.get_code)
    TypeFaceTextView getCode;
    @BindView(R.id.etPhone)
    TypeFaceEditText etPhone;
    @BindView(R.id.etVerifyCode)
    TypeFaceEditText etVerifyCode;
    @BindView(R.id.rlPassword)
    RelativeLayout rlPassword;
    @BindView(R.id.rlVerifyCode)
    RelativeLayout rlVerifyCode;
    @BindView(R.id.etPassword)
    TypeFaceEditText etPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.vLine4)
    View vLine4;
    @BindView(R.id.vLine3)
    View vLine3;
    @BindView(R.id.vLine2)
    View vLine2;
    @BindView(R.id.vLine1)
    View vLine1;

    /**
     * Created and attached in onViewCreated; resetPassword checks it for null before use, and
     * getGraphicPresenter hands this same instance to the base class.
     */
    private UserPresenter userPresenter;
    /**
     * Handle returned by ButterKnife.bind, kept so that onDestroy can release the bound views.
     */
    private Unbinder unbinder;

    /**
     * Factory that stores the given arguments on a new fragment; the Monitor report passes null as
     * the receiver because the method is static.
     */
    public static FLResetPwdFragment newInstance(Bundle args) {
        FLResetPwdFragment fragment = new FLResetPwdFragment();
        fragment.setArguments(args);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "newInstance", true,
                new Object[]{args}, new Class[]{Bundle.class}, FLResetPwdFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Layout resource for the reset screen; the value is reported to Monitor before it is
        // returned.
        int layoutId = R.layout.fl_fragment_reset_password;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The base hook does no work here beyond the Monitor report; all setup happens in
        // onViewCreated, once the view exists.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void showLoading() {
        // Loading hook from the presenter's view interface: shows the base class progress and
        // closes the soft keyboard so that it does not cover the progress.
        showLoadingProgress();
        hideKeyBoard();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "showProgress", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since the watchers and setPhoneText below read and write the
        // bound fields.
        unbinder = ButterKnife.bind(this, view);
        // The presenter is tied to the host activity and receives this fragment as its view for
        // the loading and result callbacks.
        userPresenter = new UserPresenter(getActivity());
        userPresenter.attachView(this);
        // Phone watcher: the code field is enabled as soon as the phone has any text, and the
        // submit button only when the phone, the trimmed password and the trimmed code are all
        // non-empty.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment$1",
                        "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "beforeTextChanged",
                        false, new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the raw text, so a phone made only of spaces counts as filled here, unlike
                // the trimmed phone checks in the other two watchers.
                boolean filled = !TextUtils.isEmpty(s);
                // While isInCounting() is true the enabled states are left untouched, so editing
                // the phone does not change them during that period.
                if(!isInCounting()){
                    // phoneFill is true only when the phone has text and the trimmed password is
                    // non-empty; for example, a typed phone with an empty password gives false,
                    // and the button stays disabled.
                    boolean phoneFill = filled&&!TextUtils.isEmpty(etPassword.getText().toString().trim());
                    etVerifyCode.setEnabled(filled);
                    tvLogin.setEnabled(phoneFill&&!TextUtils.isEmpty(etVerifyCode.getText().toString().trim()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment$1",
                        "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onTextChanged", false,
                        new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment$1",
                        "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "afterTextChanged",
                        false, new Object[]{s}, new Class[]{Editable.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Password watcher: the code field is enabled only when both the password and the trimmed
        // phone have text, so clearing the password disables the field again.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment$2",
                        "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "beforeTextChanged",
                        false, new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean filled = !TextUtils.isEmpty(s);
                filled = filled&&!TextUtils.isEmpty(etPhone.getText().toString().trim());
                etVerifyCode.setEnabled(filled);
                // Submit needs all three fields; the code is read trimmed from its view rather
                // than from this watcher's text.
                tvLogin.setEnabled(filled&&!TextUtils.isEmpty(etVerifyCode.getText().toString().trim()));
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment$2",
                        "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onTextChanged", false,
                        new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment$2",
                        "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "afterTextChanged",
                        false, new Object[]{s}, new Class[]{Editable.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // The code watcher changes only the submit button; the code field's own enabled state is
        // set by the other two watchers.
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment$3",
                        "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "beforeTextChanged",
                        false, new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean hasPhone = !TextUtils.isEmpty(etPhone.getText().toString().trim());
                boolean hasPassword = !TextUtils.isEmpty(etPassword.getText().toString().trim());
                // For example, with phone and password set, typing a code and then deleting it
                // leaves s empty, so the button turns off again.
                tvLogin.setEnabled(hasPhone&&hasPassword&&!TextUtils.isEmpty(s));
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment$3",
                        "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onTextChanged", false,
                        new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment$3",
                        "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "afterTextChanged",
                        false, new Object[]{s}, new Class[]{Editable.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Runs after the watchers are registered, so setText on the phone fires the phone watcher
        // and sets the initial enabled states.
        setPhoneText();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * Fills the phone field from the current account, but only if AccountManager returns an
     * instance.
     */
    private void setPhoneText() {
        AccountManager accountManager = AccountManager.getInstance();
        if (null != accountManager) {
            String phone = accountManager.getAccount().getPhone();
            etPhone.setText(phone);
            // Places the cursor after the prefilled number; skipped when the phone is null or
            // empty, since phone.length() would fail on null.
            if (!TextUtils.isEmpty(phone)) {
                etPhone.setSelection(phone.length());
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "setPhoneText", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Validates the trimmed inputs in a fixed order and stops at the first failure with a long
     * toast; only when all checks pass is the presenter asked to reset.
     */
    private void resetPassword() {
        String phone = String.valueOf(etPhone.getText()).trim();
        String password = String.valueOf(etPassword.getText()).trim();
        String verifyCode = String.valueOf(etVerifyCode.getText()).trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getActivity(), R.string.login_phone_input, Toast.LENGTH_LONG).show();
        } else if (!app.util.StringUtils.isPhoneNumber(phone)) {
            Toast.makeText(getActivity(), R.string.login_phone_wrong, Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(getActivity(), R.string.login_password_input, Toast.LENGTH_LONG).show();
        } else if (password.length() < 6 || password.length() > 14) {
            Toast.makeText(getActivity(), R.string.login_password_input_format, Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(verifyCode)) {
            Toast.makeText(getActivity(), R.string.login_code_input, Toast.LENGTH_LONG).show();
        } else if (null != userPresenter) {
            userPresenter.reset(phone, password, verifyCode);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "resetPassword", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    /**
     * Closes the soft keyboard for the whole window rather than for a single field, using the
     * decor view's window token.
     */
    private void hideKeyBoard() {
        final Activity context = getActivity();
        // Skipped when the fragment is not attached, since there is then no activity window to
        // use.
        if (null != context && isAdded()) {
            View view = context.getWindow().peekDecorView();
            // peekDecorView returns null while the window has no decor yet, in which case there is
            // nothing to hide.
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "hideKeyBoard", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected TextView getSendButton() {
        TypeFaceTextView codeView = getCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "findCodeView", false,
                new Object[0], null, TextView.class, 0, "", "", "", "", "");
        return codeView;
    }

    @Override
    protected String getPhone() {
        String phone = String.valueOf(etPhone.getText()).toString();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "getPhone", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return phone;
    }

    @Override
    protected String getBizType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "createBusid", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return "103";
    }

    @Override
    protected UserPresenter getGraphicPresenter() {
        UserPresenter presenter = userPresenter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "getUserPresenter", false,
                new Object[0], null, UserPresenter.class, 0, "", "", "", "", "");
        return presenter;
    }

    @Override
    public void onLoginSucceeded(String uid, String token, boolean isNewUser, boolean firstLogin) {
        // A login success is treated as a finished reset; the uid, token and flags are not
        // used.
        onResetDone();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onLoginSuccess", false,
                new Object[]{uid, token, new Boolean(isNewUser), new Boolean(firstLogin)},
                new Class[]{String.class, String.class, boolean.class, boolean.class}, void.class, 0, "", "", "", "",
                "");
    }

    @Override
    public void onResetDone() {
        ToastUtils.showToast(R.string.login_set_password_success);
        EventBus.post(new LoginEvent(provideId(), 0));
        Activity activity = getActivity();
        // The fragment may already be detached when this callback arrives; getActivity() is then
        // null, and finishing is skipped.
        if (activity != null) {
            activity.finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onResetSuccess", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super releases the view references ButterKnife set, so the bound fields
        // must not be used afterwards.
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Single click handler for the three bound ids; fetchLoginCode is not defined in this class
     * and is inherited.
     */
    @OnClick({R.id.get_code, R.id.tv_login,R.id.iv_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                fetchLoginCode();
                break;
            case R.id.tv_login:
                resetPassword();
                break;
            case R.id.iv_eye:
                changeEyeStatus();
                break;
            default:
                break;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    // Toggles the password field between visible and hidden input
    private void changeEyeStatus(){
        // Only the exact visible-password type switches to hidden; any other input type switches
        // to visible, and the eye icon follows the new state.
        if(etPassword.getInputType()==(InputType.TYPE_CLASS_TEXT+InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT+InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivEye.setImageResource(R.mipmap.fl_icon_eye_close);
        }else{
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT+InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ivEye.setImageResource(R.mipmap.fl_icon_eye_open);
        }
        // Puts the cursor back at the end of the text after the type change; skipped when the
        // field is empty.
        int selection = etPassword.getText().toString().length();
        if(selection>0){
            etPassword.setSelection(selection);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing reports onMonitorEnter and returns at once; hiding reports onMonitorExit.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "",
                    "", "", "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "",
                    "", "", "", "");
        }
    }

}
