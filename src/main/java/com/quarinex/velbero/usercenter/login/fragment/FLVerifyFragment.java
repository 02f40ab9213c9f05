/*
 * Shows the signed-in account's phone number, lets the user request and enter a verification code,
 * and on Next opens the "sxsetpaypassword" route with that code and finishes the host activity.
 * Views are bound and a UserPresenter is created and attached in onViewCreated; the CodeFragment
 * overrides expose the countdown button, displayed phone, business type and presenter. A text
 * watcher on the code field enables and restyles Next, and onViewClicked dispatches taps on the
 * get-code and Next views. The lifecycle overrides pass matched enter and exit calls to Monitor
 * across hide, pause, resume and user-visible-hint changes.
 */
package com.quarinex.velbero.usercenter.login.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.account.AccountManager;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.usercenter.login.activity.FLLoginActivity;
import com.quarinex.velbero.widget.countdown.FLCountDownButton;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import login.UserPresenter;

/**
 * 修改/忘记支付密码
 */
public class FLVerifyFragment extends CodeFragment {

    /**
     * Null until onViewCreated calls ButterKnife.bind, and nulled again by unbind in onDestroy.
     * Both the text watcher and the Next handler read it.
     */
    @BindView(R.id.et_verify_code)
    TypeFaceEditText etVerifyCode;
    /**
     * The countdown button handed out by getSendButton; the binding routes its taps to
     * onViewClicked.
     */
    @BindView(R.id.get_code)
    FLCountDownButton getCode;

    /**
     * Created only in onViewCreated, so getGraphicPresenter returns null if it is called before
     * the view exists.
     */
    private UserPresenter userPresenter;
    /**
     * Returned by ButterKnife.bind; calling unbind on it in onDestroy clears the bound fields and
     * click listeners.
     */
    private Unbinder unbinder;
    @BindView(2131494190)
    RelativeLayout rlVerifyCode;
    @BindView(2131494787)
    TypeFaceTextView tvNext;
    /**
     * Filled from the account in onViewCreated. getPhone reads the number back from this view's
     * text rather than from the account.
     */
    @BindView(2131494814)
    TypeFaceTextView tvPhone;
    private boolean isFirstLoad = true;


    /**
     * The bundle becomes the fragment's arguments, so the framework supplies it again if the
     * fragment is recreated.
     */
    public static FLVerifyFragment newInstance(Bundle bundle) {
        FLVerifyFragment fragment = new FLVerifyFragment();
        fragment.setArguments(bundle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "newInstance", true,
                new Object[]{bundle}, new Class[]{Bundle.class}, FLVerifyFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because the lines below dereference tvPhone and etVerifyCode,
        // which stay null until bind fills them.
        unbinder = ButterKnife.bind(this, view);
        userPresenter = new UserPresenter(context);
        userPresenter.attachView(this);
        tvPhone.setText(AccountManager.getInstance().getAccount().getPhone());
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment$1",
                        "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "beforeTextChanged",
                        false, new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment$1",
                        "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "onTextChanged", false,
                        new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty is true for null or zero length. For example, typing "1"
                // enables Next with the normal shape, and deleting back to "" disables it with the
                // disabled shape. Until the first edit, Next keeps whatever state the layout gives
                // it.
                if(TextUtils.isEmpty(s)){
                    tvNext.setEnabled(false);
                    tvNext.setBackground(ContextCompat.getDrawable(context,R.drawable.fl_shape_rectangle_disable));
                }else{
                    tvNext.setEnabled(true);
                    tvNext.setBackground(ContextCompat.getDrawable(context,R.drawable.fl_shape_rectangle));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment$1",
                        "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "afterTextChanged",
                        false, new Object[]{s}, new Class[]{Editable.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }


    @Override
    public int getLayoutId() {
        // The layout behind this fragment must contain every id the binding requires, or binding
        // throws.
        int layoutId = R.layout.fl_fragment_verify;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected TextView getSendButton() {
        // Returns the countdown button bound to get_code, which is null before binding and after
        // unbind.
        FLCountDownButton codeView = getCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "findCodeView", false,
                new Object[0], null, TextView.class, 0, "", "", "", "", "");
        return codeView;
    }

    @Override
    protected String getPhone() {
        // Reads the number back from the displayed text and trims surrounding whitespace, so it
        // matches what onViewCreated put there.
        String phone = tvPhone.getText().toString().trim();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "getPhone", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return phone;
    }

    @Override
    protected String getBizType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "createBusid", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        // Returns a constant business-type string, the same on every call regardless of view
        // state.
        return "106";
    }

    @Override
    protected UserPresenter getGraphicPresenter() {
        // Returns the presenter made in onViewCreated.
        UserPresenter presenter = userPresenter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "getUserPresenter", false,
                new Object[0], null, UserPresenter.class, 0, "", "", "", "", "");
        return presenter;
    }


    @Override
    public void showLoading() {
        // Progress is shown first and the keyboard hidden second; the keyboard is hidden only
        // under an FLLoginActivity host (see hideKeyBoard).
        super.showLoadingProgress();
        hideKeyBoard();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "showProgress", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void hideLoading() {
        super.hideLoadingProgress();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "hideProgress", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound views and removes their click listeners. A second unbind call
        // throws, so this must run exactly once per bind.
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    private void opennext() {
        String phone = String.valueOf(tvPhone.getText()).trim();
        String verifyCode = String.valueOf(etVerifyCode.getText()).trim();
        Bundle bundle = new Bundle();
        // Only the trimmed code goes into the bundle, under "key_verify_code". For example, "
        // 123456 " is passed on as "123456".
        bundle.putString("key_verify_code", verifyCode);
        Router.getInstance().openRoute(context, "sxsetpaypassword", bundle);
        // The host activity is finished after the route is opened, so that activity is removed and
        // back navigation does not return to it.
        getActivity().finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "opennext", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    private void hideKeyBoard() {
        FragmentActivity activity = getActivity();
        // The keyboard is hidden only while the fragment is attached and hosted by an
        // FLLoginActivity; under any other host this does nothing.
        if (isAdded() && activity != null && activity instanceof FLLoginActivity) {
            FLLoginActivity loginActivity = (FLLoginActivity) activity;
            loginActivity.hideKeyBoard();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "hideKeyBoard", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    private void cleanPhone() {
        tvPhone.setText("");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "cleanPhone", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    @OnClick({2131493408, 2131494787})
    public void onViewClicked(View v) {
        // Both clickable views share this handler, so the view id picks the action. get_code
        // starts the inherited fetchLoginCode, and tv_next proceeds only if the code field has
        // text.
        switch (v.getId()) {
            case R.id.get_code:
                fetchLoginCode();
                break;
            case R.id.tv_next:
                // This rechecks the field because the watcher only runs on edits, so Next may be
                // tappable before any text has been typed.
                if(!TextUtils.isEmpty(etVerifyCode.getText())){
                    opennext();
                }
                break;
            default:
                break;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "onViewClicked", false,
                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }
    /**
     * A shown fragment reports onMonitorEnter and a hidden one reports onMonitorExit. Keep this
     * pairing if the calls are moved.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment returns early, because onHiddenChanged already reported its exit.
        // Otherwise the exit is reported only while the user-visible hint is true, matching the
        // enter reported in onResume.
        if (isHidden()) {
            return;
        }
        if (getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: a hidden fragment skips the report, since onHiddenChanged reports its
        // enter when it is shown, and a fragment with a false visible hint reports nothing.
        if (isHidden()) {
            return;
        }
        if (getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Trace of the cases: hint true while resumed reports enter. Hint true while not resumed
        // returns, leaving the enter to onResume. Hint false while resumed reports exit. Hint
        // false while not resumed reports nothing.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        } else {
            if (getUserVisibleHint()) {
                return;
            }
            if (isResumed()) {
                Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment",
                        "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment", "setUserVisibleHint",
                        false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                        "", "", "", "", "");
            }
        }
    }


}
