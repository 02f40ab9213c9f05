/*
 * Signs in with phone and SMS code inside FLLoginActivity: one shared TextWatcher enables the
 * login button only when phone and code are both filled and shows the clear icon when the phone
 * has text. Sending the code goes through the CodeFragment base, which this class feeds with its
 * send button, biz type "101", phone and presenter; login validates the inputs and calls
 * loginWithCode. UserPresenter reports success to onLoginSucceeded, which hands over to the
 * activity; views bound in onViewCreated are unbound in onDestroy.
 */
package com.quarinex.velbero.usercenter.login.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.usercenter.login.activity.FLLoginActivity;
import com.quarinex.router.Router;

import app.account.Account;
import app.account.AccountManager;
import login.UserPresenter;

/**
 * 验证码登录fragment: phone + SMS code (bus_id 101), with the picture captcha from CodeFragment when
 * the server asks for it; WeChat login and the agreements are reached from here too.
 */
public class FLPhoneNumberLoginFragment extends CodeFragment implements UserPresenter.LoginSuccessView {

    TypeFaceEditText etPhone;
    View vLine1;
    TypeFaceEditText etVerifyCode;
    View vLine3;
    TypeFaceTextView getCode;
    View vLine2;
    TypeFaceTextView tvLogin;
    TypeFaceTextView tvLabel;
    View vLine4;
    TypeFaceTextView tvAnotherLogin;
    View vLine5;
    RelativeLayout rlAnotherLogin;
    ImageView ivWxLogin;
    RelativeLayout rlVerifyCode;
    ImageView ivPicDel;

    /**
     * Created in onViewCreated, so it is null before the view exists; login() checks it.
     */
    private UserPresenter presenter;
    private Unbinder unbinder;

    /**
     * Arguments are stored as given; null is allowed.
     */
    public static FLPhoneNumberLoginFragment newInstance(Bundle bundle) {
        FLPhoneNumberLoginFragment fragment = new FLPhoneNumberLoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fl_fragment_phone_login;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here rather than in onCreateView, so the listeners below can use them.
        unbinder = ButterKnife.bind(this, view);
        presenter = new UserPresenter(getActivity());
        presenter.attachView(this);
        // One watcher serves both fields, so a change to either re-checks both.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Login is enabled only when both fields hold text after trimming; a phone of
                // spaces alone counts as empty.
                tvLogin.setEnabled(!TextUtils.isEmpty(etPhone.getText().toString().trim())
                        && !TextUtils.isEmpty(etVerifyCode.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the layout in place when the icon hides.
                ivPicDel.setVisibility(TextUtils.isEmpty(etPhone.getText().toString().trim()) ? View.INVISIBLE : View.VISIBLE);
            }
        };
        etPhone.addTextChangedListener(watcher);
        etVerifyCode.addTextChangedListener(watcher);
        // Prefills the saved account's phone; setting the text runs the watcher, so the clear icon
        // shows at once.
        Account account = AccountManager.getInstance().getAccount();
        if (account != null && !TextUtils.isEmpty(account.getPhone())) {
            setEtPhone(account.getPhone().trim());
        }
    }

    @Override
    public void showLoading() {
        showLoadingProgress();
        FragmentActivity activity = getActivity();
        // Hides the keyboard only when attached to the login activity.
        if (isAdded() && activity instanceof FLLoginActivity) {
            ((FLLoginActivity) activity).hideKeyBoard();
        }
    }

    @Override
    protected TextView getSendButton() {
        return getCode;
    }

    @Override
    protected String getBizType() {
        // Business type of the SMS code for this login.
        return "101";
    }

    @Override
    public String getPhone() {
        return String.valueOf(etPhone.getText()).trim();
    }

    @Override
    protected UserPresenter getGraphicPresenter() {
        return presenter;
    }

    public void setEtPhone(String phoneStr) {
        // Null becomes empty text; the cursor then moves to the end, so an 11-digit number leaves
        // it at position 11.
        etPhone.setText(phoneStr == null ? "" : phoneStr);
        etPhone.requestFocus();
        etPhone.setSelection(etPhone.getText().length());
    }

    @Override
    public void onLoginSucceeded(String uid, String token, boolean isNewUser, boolean firstLogin) {
        FragmentActivity activity = getActivity();
        if (activity instanceof FLLoginActivity) {
            ((FLLoginActivity) activity).loginSuccess();
        }
    }

    /**
     * Checks run in order empty phone, phone format, empty code, and the first failure shows its
     * message and stops; with no presenter the tap does nothing.
     */
    private void login() {
        String phone = getPhone();
        String code = String.valueOf(etVerifyCode.getText()).trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getActivity(), R.string.login_phone_input, Toast.LENGTH_LONG).show();
        } else if (!app.util.StringUtils.isPhoneNumber(phone)) {
            Toast.makeText(getActivity(), R.string.login_phone_wrong, Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(getActivity(), R.string.login_code_input, Toast.LENGTH_LONG).show();
        } else if (presenter != null) {
            presenter.loginWithCode(phone, code);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.get_code) {
            // The code request runs in the CodeFragment base, which also handles the picture
            // captcha.
            fetchLoginCode();
        } else if (id == R.id.tv_login) {
            login();
        } else if (id == R.id.iv_wx_login) {
            FragmentActivity activity = getActivity();
            if (isAdded() && activity instanceof FLLoginActivity) {
                ((FLLoginActivity) activity).openWxLogin();
            }
        } else if (id == R.id.iv_pic_del) {
            // Clearing runs the watcher, which hides this icon and disables login.
            etPhone.setText("");
        } else if (id == R.id.tv_service_protocol) {
            // context comes from the base class.
            Router.getInstance().navigate(context, AppUrls.ShareUrls.agreementUrl);
        } else if (id == R.id.tv_provacy_protocol) {
            Router.getInstance().navigate(context, AppUrls.ShareUrls.privacyUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detached before unbinding so no late presenter callback touches views after they are
            // unbound.
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
