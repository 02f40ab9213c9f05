/*
 * Runs a phone-and-password login screen: onViewCreated binds the views with ButterKnife, creates
 * a UserPresenter attached to this fragment, installs the text watchers and fills in the phone
 * from the stored account. The watchers enable the login button only while both fields hold text.
 * A tap on it runs local checks in login() before the presenter is asked to log in, and the
 * presenter reports back through showLoading, onLoginSucceeded, onResetDone and onPasswordError.
 * Moves to other pages go to the host when it is an FLLoginActivity. Most methods end with a
 * Monitor report giving the class, method, arguments and types, and the lifecycle callbacks send
 * enter and exit reports around the periods the page is visible.
 */
package com.quarinex.velbero.usercenter.login.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.usercenter.R2;
import com.quarinex.velbero.usercenter.login.activity.FLLoginActivity;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import app.account.Account;
import app.account.AccountManager;

import login.UserPresenter;

/**
 * 密码登录frament
 */

public class FLPasswordLoginFragment extends CodeFragment implements UserPresenter.LoginSuccessView, UserPresenter.PasswordLoginView {

    /**
     * These view fields stay null until ButterKnife.bind runs in onViewCreated, so every method
     * that reads them needs that call to have happened first.
     */
    @BindView(R2.id.et_phone)
    TypeFaceEditText etPhone;
    @BindView(R2.id.et_password)
    TypeFaceEditText etPassword;
    @BindView(R2.id.tv_login)
    TypeFaceTextView tvLogin;
    @BindView(R2.id.iv_pic_del)
    ImageView ivPicDel;
    @BindView(R2.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R2.id.tv_forget_password)
    TypeFaceTextView tvForgetPassword;
    @BindView(R2.id.v_line2)
    View vLine2;
    @BindView(R2.id.tv_no_account)
    TypeFaceTextView tvNoAccount;
    @BindView(R2.id.v_line1)
    View vLine1;
    @BindView(R2.id.iv_eye)
    ImageView ivEye;
    @BindView(R2.id.v_line4)
    View vLine4;
    @BindView(R2.id.v_line5)
    View vLine5;
    @BindView(R2.id.tv_another_login)
    TypeFaceTextView tvAnotherLogin;
    @BindView(R2.id.iv_wx_login)
    ImageView ivWxLogin;
    @BindView(R2.id.rl_another_login)
    RelativeLayout rlAnotherLogin;
    /**
     * Created in onViewCreated with this fragment attached as its view, and null before then,
     * which is why login() checks it before use.
     */
    private UserPresenter presenter;
    /**
     * Holds the ButterKnife binding made in onViewCreated, so onDestroy can release the bound
     * views.
     */
    private Unbinder unbinder;

    /**
     * Static factory that stores the bundle as the fragment's arguments; the Monitor report passes
     * null as the instance because there is no receiver in a static method.
     */
    public static FLPasswordLoginFragment newInstance(Bundle bundle) {
        FLPasswordLoginFragment fragment = new FLPasswordLoginFragment();
        fragment.setArguments(bundle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "newInstance", true,
                new Object[]{bundle}, new Class[]{Bundle.class}, FLPasswordLoginFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Resource id of the password-login layout that this screen uses.
        int layoutId = R.layout.fl_fragment_password_login;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Called by the presenter when a login request starts: it shows the progress indicator and
     * closes the keyboard so the indicator is not covered; onResetDone hides the progress again.
     */
    @Override
    public void showLoading() {
        showLoadingProgress();
        hideKeyBoard();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "showProgress", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before anything else here, because buildTextWatcher and the phone
        // prefill below both reach the bound EditText fields.
        unbinder = ButterKnife.bind(this, view);
        // The presenter is built against the host activity and gets this fragment as both its
        // login-success view and its password-login view.
        presenter = new UserPresenter(getActivity());
        presenter.attachView(this);
        buildTextWatcher();
        // Any exception while reading the account, for example a null phone reaching trim(), is
        // swallowed, so the field stays empty and the layout setup below still runs.
        try {
            Account account = AccountManager.getInstance().getAccount();
            if (account != null && !TextUtils.isEmpty(account.getPhone().trim())) {
                etPhone.setText(account.getPhone().trim());

                // Places the cursor after the filled-in number so the user can keep typing or
                // delete from the end.
                etPhone.setSelection(etPhone.getText().length());
            }
        } catch (Exception e) {

        }

        // 小屏手机（宽度：720px）
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Tiers use the raw system display width in pixels: 700 px takes this branch with margins
        // of 20 dp and 12 dp, 900 px takes the 40 dp branch, and 1080 px or more keeps the
        // layout's own margins.
        if (width < 720) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlAnotherLogin.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dp2px(20.0F);
            rlAnotherLogin.setLayoutParams(layoutParams);
            // Only the smallest tier also tightens the gap above the alternative-login icon.
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) ivWxLogin.getLayoutParams();
            layoutParams2.topMargin = DisplayUtils.dp2px(12.0F);
            ivWxLogin.setLayoutParams(layoutParams2);
        } else if (width < 1080) { // 标准屏手机（宽度：1080px）
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlAnotherLogin.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dp2px(40.0F);
            rlAnotherLogin.setLayoutParams(layoutParams);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Installs one watcher on each input; together they recompute the login button's enabled state
     * from both fields on every edit, and the phone watcher also controls the clear icon.
     */
    private void buildTextWatcher() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Here this is the anonymous watcher, so the report carries the inner class name
                // ending in $1 and the outer class as the second name.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment$1",
                        "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                        "beforeTextChanged", false,
                        new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The phone counts as present whenever the raw text is non-empty, so a phone field
                // of only spaces still passes here, while the password is trimmed before its
                // check.
                boolean mobileEnabled = !TextUtils.isEmpty(s);
                boolean passwordEnabled = !TextUtils.isEmpty(etPassword.getText().toString().trim());

                // The button is enabled only when both conditions hold; login() still validates
                // the content, because enabling only proves that text exists.
                tvLogin.setEnabled(mobileEnabled && passwordEnabled);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment$1",
                        "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onTextChanged",
                        false, new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is hidden with INVISIBLE rather than GONE, so its space stays
                // reserved; text of only spaces counts as empty here.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivPicDel.setVisibility(View.INVISIBLE);
                } else {
                    ivPicDel.setVisibility(View.VISIBLE);
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment$1",
                        "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                        "afterTextChanged", false, new Object[]{s}, new Class[]{Editable.class}, void.class, 0,
                        "", "", "", "", "");
            }
        });
        // Mirror of the phone watcher with the roles swapped: the password text checked untrimmed
        // and the phone read back trimmed.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment$2",
                        "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                        "beforeTextChanged", false,
                        new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, a password of " " enables the button here if the phone has text,
                // yet login() trims it to empty and shows the password-input toast.
                boolean passwordEnabled = !TextUtils.isEmpty(s);
                boolean mobileEnabled = !TextUtils.isEmpty(etPhone.getText().toString().trim());

                tvLogin.setEnabled(mobileEnabled && passwordEnabled);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment$2",
                        "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onTextChanged",
                        false, new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password watcher has no icon to update after changes, so this only reports
                // to Monitor.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment$2",
                        "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                        "afterTextChanged", false, new Object[]{s}, new Class[]{Editable.class}, void.class, 0,
                        "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "buildTextWatcher", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    /**
     * Leaves keyboard handling to the host activity, and does so only while the fragment is
     * attached and the host is an FLLoginActivity; otherwise nothing happens.
     */
    private void hideKeyBoard() {
        FragmentActivity activity = getActivity();
        if (isAdded() && activity != null && activity instanceof FLLoginActivity) {
            ((FLLoginActivity) activity).hideKeyBoard();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "hideKeyBoard", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    /**
     * Returns null, so this screen offers no send-code button view.
     */
    @Override
    protected TextView getSendButton() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "findCodeView", false,
                new Object[0], null, TextView.class, 0, "", "", "", "", "");
        return null;
    }

    /**
     * Gives the presenter the phone number with leading and trailing whitespace removed, the same
     * form login() checks.
     */
    @Override
    public String getPhone() {
        String phone = String.valueOf(etPhone.getText()).trim();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "getPhone", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return phone;
    }

    /**
     * Needs the views to be bound first; a null argument clears the field. Focus moves to the
     * phone input and the cursor goes to the end of the new text.
     */
    public void setEtPhone(String phoneStr) {
        etPhone.setText(phoneStr == null ? "" : phoneStr);
        etPhone.requestFocus();
        etPhone.setSelection(etPhone.getText().length());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "setEtPhone", false,
                new Object[]{phoneStr}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns null, so no business type is given from this screen.
     */
    @Override
    protected String getBizType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "createBusid", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return null;
    }

    /**
     * Returns null; the presenter this fragment uses is the field created in onViewCreated, not
     * one given here.
     */
    @Override
    protected UserPresenter getGraphicPresenter() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "getUserPresenter", false,
                new Object[0], null, UserPresenter.class, 0, "", "", "", "", "");
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife binding after the base teardown; it relies on onViewCreated
        // having set unbinder.
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * On success the host activity takes over when it is an FLLoginActivity; the uid, token and
     * user flags are only passed into the Monitor report here.
     */
    @Override
    public void onLoginSucceeded(String uid, String token, boolean isNewUser, boolean firstLogin) {
        FragmentActivity activity = getActivity();
        if (activity instanceof FLLoginActivity) {
            ((FLLoginActivity) activity).loginSuccess();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onLoginSuccess", false,
                new Object[]{uid, token, new Boolean(isNewUser), new Boolean(firstLogin)},
                new Class[]{String.class, String.class, boolean.class, boolean.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * Ends the loading state that showLoading started.
     */
    @Override
    public void onResetDone() {
        hideLoadingProgress();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onLoginFail", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Makes no change to the UI here; the password error only reaches the Monitor report.
     */
    @Override
    public void onPasswordError() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onPasswordSet", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a long toast: empty phone,
     * phone format, empty password, then password length.
     */
    private void login() {
        String phone = String.valueOf(etPhone.getText()).trim();
        String password = String.valueOf(etPassword.getText()).trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getActivity(), R.string.login_phone_input, Toast.LENGTH_LONG).show();
        } else if (!app.util.StringUtils.isPhoneNumber(phone)) {
            Toast.makeText(getActivity(), R.string.login_phone_wrong, Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(getActivity(), R.string.login_password_input, Toast.LENGTH_LONG).show();
        } else if (password.length() < 6 || password.length() > 14) {
            Toast.makeText(getActivity(), R.string.login_password_format, Toast.LENGTH_LONG).show();
        } else {
            if (presenter != null) {
                // Only input that passed every check reaches the presenter, along with the
                // captchaId and captchaCode values.
                presenter.loginWithPassword(phone, password, captchaId, captchaCode);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "login", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    /**
     * Click bindings use R2 ids, while the body compares against R ids from view.getId().
     */
    @OnClick({R2.id.iv_eye, R2.id.iv_pic_del,R2.id.tv_login, R2.id.tv_forget_password, R2.id.tv_no_account, R2.id.iv_wx_login})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.tv_login) {
            login();
        } else if (id == R.id.tv_forget_password) {
            // Forgot-password opens the "resetpasswd" route through the Router using context
            // rather than the host activity.
            Router.getInstance().openRoute(context, "resetpasswd");
        } else if (id == R.id.tv_no_account) {
            // Going to the no-account page is left to the host, and only when the host is an
            // FLLoginActivity.
            FragmentActivity activity = getActivity();
            if (activity instanceof FLLoginActivity) {
                ((FLLoginActivity) activity).gotoPhoneLoginPage();
            }
        } else if (id == R.id.iv_wx_login) {
            FragmentActivity activity = getActivity();
            // Unlike the branch above, this one also requires the fragment to be attached and the
            // activity to be non-null.
            if (isAdded() && activity != null && activity instanceof FLLoginActivity) {
                ((FLLoginActivity) activity).openWxLogin();
            }
        }  else if (id == R.id.iv_eye) {
            // Only input type 0x91 counts as the shown state and pairs with the open-eye icon. Any
            // other type counts as hidden, so the first tap after the layout's initial type always
            // switches to 0x91.
            if (etPassword.getInputType() == 0x91) {
                // Going back to the hidden type switches the icon to the closed eye, so the icon
                // always matches the state just set.
                etPassword.setInputType(0x81);
                ivEye.setImageResource(R.mipmap.fl_icon_eye_close);
            } else {
                etPassword.setInputType(0x91);
                ivEye.setImageResource(R.mipmap.fl_icon_eye_open);
            }
            // Changing the input type can move the cursor, so it is put back at the end; for empty
            // text there is no position to set and the call is skipped.
            CharSequence text = etPassword.getText().toString();
            int cursorPosition = text.length();
            if (cursorPosition > 0) {
                etPassword.setSelection(cursorPosition);
            }

        } else if (id == R.id.iv_pic_del) {
            // Clearing the phone fires the phone watcher, which hides this clear icon and disables
            // the login button.
            etPhone.setText("");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Shown and hidden switches send matching reports: becoming visible sends an enter report and
     * returns early, becoming hidden sends an exit report.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // An exit is reported on pause only when the page is both not hidden and marked visible to
        // the user, matching the conditions onResume uses for its enter report.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An enter report goes out only for a page that is not hidden and is marked visible to the
        // user; for example, a page that resumes while out of view sends nothing.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * The visible hint also drives the reports: with the fragment resumed, turning visible sends
     * an enter report and turning invisible sends an exit report, and when not resumed nothing is
     * sent, since onResume and onPause cover that case.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        // This point is reached only when the hint is false or the fragment is not resumed, so an
        // exit report needs both a false hint and a resumed fragment.
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
