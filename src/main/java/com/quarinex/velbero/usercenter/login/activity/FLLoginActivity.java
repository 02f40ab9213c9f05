/*
 * Runs the login screen. On creation it logs the current account out and reads the caller's event
 * id, request code and splash flag from the intent. It then stacks a phone-number fragment and a
 * password fragment in one container and shows one at a time. Tab clicks switch fragments and
 * carry the typed phone number across. WeChat login runs through openWxLogin, then a WxAuthEvent
 * with the auth code, then UserPresenter.loginWx, and the presenter answers through
 * onLoginSucceeded or onWxLoginData. Success posts a LoginEvent and leaving posts a
 * CancelLoginEvent, both carrying the eventId and code read at start.
 */
package com.quarinex.velbero.usercenter.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.event.WxAuthEvent;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment;
import com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment;
import com.quarinex.velbero.util.ScreenUtil;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;
import app.account.AccountManager;
import route.Route;
import login.UserPresenter;

@Route("login")
public class FLLoginActivity extends BaseActivity implements UserPresenter.LoginSuccessView
        , UserPresenter.WxLoginView {


    @BindView(R.id.tv_phone_login)
    TypeFaceTextView tvPhoneLogin;
    @BindView(R.id.tv_password_login)
    TypeFaceTextView tvPasswordLogin;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Both fragments are created once and stay added; only their visibility changes, so each keeps
     * its typed input while hidden.
     */
    private FLPhoneNumberLoginFragment phoneLoginFragment;
    private FLPasswordLoginFragment passwordLoginFragment;

    private FragmentManager fragmentManager;
    private Unbinder unbinder;
    /**
     * Read from the intent; when true, leaving this screen by back, close or login success first
     * opens the fl_store_list route.
     */
    private boolean fromSplashPage;
    /**
     * Intent extra keys for the event id and request code; a missing extra reads as -1.
     */
    public static String eventIdExtra = "eventid";
    public static String codeExtra = "code";
    public static final String fromSplashPageExtra = "fromSpashPage";
    /**
     * Passed unchanged into the LoginEvent or CancelLoginEvent this screen posts, so a subscriber
     * can match the result to the request that opened login.
     */
    private int eventId;
    private int code;

    private UserPresenter loginPresenter;

    private boolean wxAuthPending;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_login;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {


        // Any stored account is logged out before anything else, so this screen starts from a
        // signed-out state.
        AccountManager.getInstance().logout();
        EventBus.register(this);
        // Missing extras give -1 for both ids and false for the splash flag, as happens when
        // startActivity is given a null bundle.
        eventId = getIntent().getIntExtra(eventIdExtra, -1);
        code = getIntent().getIntExtra(codeExtra, -1);
        fromSplashPage = getIntent().getBooleanExtra(fromSplashPageExtra, false);
        // Views must be bound here, before rlTop is resized below.
        unbinder = ButterKnife.bind(this);

        // The top area's height scales with screen width: a 1080-pixel-wide screen gives 1080 /
        // 1.99 = 542.7, rounded to 543. A result of 0 keeps the height set in the layout.
        int top = Math.round(ScreenUtil.getScreenWidth() / 1.99f);

        if (top != 0) {
            rlTop.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, top));

        }

        // The presenter reports back through this activity's LoginSuccessView and WxLoginView
        // callbacks.
        loginPresenter = new UserPresenter(this);
        loginPresenter.attachView(this);

        phoneLoginFragment = FLPhoneNumberLoginFragment.newInstance(null);
        passwordLoginFragment = FLPasswordLoginFragment.newInstance(null);

        fragmentManager = getSupportFragmentManager();
        // Both fragments are added in one transaction, and changeFragment(true) right after hides
        // the password fragment, so the phone form is shown first. commitAllowingStateLoss does
        // not throw if state was already saved, but the change may then be lost on restore.
        fragmentManager.beginTransaction().add(R.id.fl_container, phoneLoginFragment)
                .add(R.id.fl_container, passwordLoginFragment)
                .commitAllowingStateLoss();
        changeFragment(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");

    }

    /**
     * true shows the phone fragment and hides the password one, false does the reverse, in a
     * single transaction. The soft keyboard is then dismissed so it does not stay open over the
     * newly shown form.
     */
    private void changeFragment(boolean isPhoneFragment) {
        fragmentManager.beginTransaction().hide(isPhoneFragment ? passwordLoginFragment : phoneLoginFragment)
                .show(isPhoneFragment ? phoneLoginFragment : passwordLoginFragment).commitAllowingStateLoss();
        hideKeyBoard();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "changeFragment", false,
                new Object[]{new Boolean(isPhoneFragment)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "",
                "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Handles both tab labels and the close button, told apart by view id. Each tab switch copies
     * the phone number from the fragment being left into the one being shown.
     */
    @OnClick({R.id.tv_phone_login, R.id.tv_password_login, R.id.rl_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_phone_login) {
            gotoPhoneLoginPage();
        } else if (id == R.id.tv_password_login) {

            // The number is copied before the switch, so the password form already holds it when
            // it appears. The tab colours are then swapped to mark the password tab as selected.
            passwordLoginFragment.setEtPhone(phoneLoginFragment.getPhone());
            changeFragment(false);
            tvPhoneLogin.setBackgroundColor(getResources().getColor(R.color.fl_color_00000000));
            tvPhoneLogin.setTextColor(getResources().getColor(R.color.fl_color_333333));
            tvPasswordLogin.setBackgroundColor(getResources().getColor(R.color.fl_color_ffffff));
            tvPasswordLogin.setTextColor(getResources().getColor(R.color.fl_color_00baf7));
        } else if (id == R.id.rl_close) {
            // Close takes the same path as the back key, so it also posts a CancelLoginEvent.
            onBackPressed();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * super runs first. The store list opens only when login came from the splash page, and a
     * CancelLoginEvent with the original eventId and code is posted in every case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fromSplashPage) {
            Router.getInstance().navigate(context, "fl_store_list");
        }
        EventBus.post(new CancelLoginEvent(eventId, code));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "onBackPressed", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * peekDecorView returns null before the window's views exist; then there is no window token
     * and nothing is hidden.
     */
    public void hideKeyBoard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "hideKeyBoard", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Mirrors the password-tab branch: it copies the number back into the phone fragment, shows
     * that fragment, and gives the phone tab the selected colours.
     */
    public void gotoPhoneLoginPage() {
        phoneLoginFragment.setEtPhone(passwordLoginFragment.getPhone());
        changeFragment(true);
        tvPhoneLogin.setBackgroundColor(getResources().getColor(R.color.fl_color_ffffff));
        tvPhoneLogin.setTextColor(getResources().getColor(R.color.fl_color_00baf7));
        tvPasswordLogin.setBackgroundColor(getResources().getColor(R.color.fl_color_00000000));
        tvPasswordLogin.setTextColor(getResources().getColor(R.color.fl_color_333333));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "gotoPhoneLoginPage", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * The common end of every successful login. The activity is not finished here; its LoginEvent
     * handler below calls finish.
     */
    public void loginSuccess() {
        if (fromSplashPage) {
            Router.getInstance().navigate(context, "fl_store_list");
        }
        EventBus.post(new LoginEvent(eventId, code));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "loginSuccess", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Any resume, including returning from the WeChat app, re-enables openWxLogin even if no
        // WxAuthEvent arrived, so a cancelled authorization can be retried.
        wxAuthPending = false;
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Handles the WeChat authorization result on the main thread. The pending flag is cleared
     * whether or not a code came back. A null event or an empty code ends here with no login
     * attempt.
     */
    public void onEventMainThread(WxAuthEvent wxAuthEvent) {
        wxAuthPending = false;
        if (wxAuthEvent != null && !TextUtils.isEmpty(wxAuthEvent.getCode())) {
            // This local code is the WeChat auth code. It hides the field code, which holds the
            // request code from the intent.
            String code = wxAuthEvent.getCode();
            loginPresenter.loginWx(code);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "onEventMainThread", false,
                new Object[]{wxAuthEvent}, new Class[]{WxAuthEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Any LoginEvent delivered here closes the screen, whether loginSuccess posted it or another
     * sender did.
     */
    public void onEventMainThread(LoginEvent event) {
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void showLoading() {
        showLoadingProgress();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "showProgress", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void hideLoading() {
        hideLoadingProgress();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "hideProgress", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void showError(String msg) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "onFail", false,
                new Object[]{msg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    //微信登录后需要绑定手机号
    @Override
    public void onWxLoginData(String wxopenId, String accessToken) {
        // The open id and access token go under fixed bundle keys to the sxbindaccount route. This
        // screen is not finished here.
        Bundle bundle = new Bundle();
        bundle.putString("key_wx_openid", wxopenId);
        bundle.putString("key_wx_access_token", accessToken);
        Router.getInstance().navigate(context, "sxbindaccount", bundle);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "onBindPhone", false,
                new Object[]{wxopenId, accessToken}, new Class[]{String.class, String.class}, void.class, 0, "", "",
                "", "", "");
    }

    /**
     * Builds an API handle for the configured WeChat app id with signature checking on, registers
     * the app, and sends a SendAuth request for the userinfo scope. The result arrives later as a
     * WxAuthEvent.
     */
    public void openWxLogin() {
        // Blocks repeat requests while one is outstanding. The flag is cleared by onResume, a
        // WxAuthEvent, or when WeChat is not installed.
        if (!wxAuthPending) {
            wxAuthPending = true;
            String wxAppId = AppConfig.getInstance().getWxAppId();
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, wxAppId, true);
            wxapi.registerApp(wxAppId);
            // Without the WeChat app no request is sent, so the flag is cleared at once. Otherwise
            // it stays set until onResume or the WxAuthEvent handler clears it.
            if (!wxapi.isWXAppInstalled()) {
                Toast.makeText(this, R.string.login_no_wx_app, Toast.LENGTH_LONG).show();
                wxAuthPending = false;
            } else {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "com.quarinex.velbero";
                wxapi.sendReq(req);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "openWxLogin", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Opens this activity. A null bundle adds no extras, so the screen starts with eventId and
     * code of -1 and fromSplashPage false.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FLLoginActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "startActivity", true,
                new Object[]{context, bundle}, new Class[]{Context.class, Bundle.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * The uid, token and user flags are not used; every success takes the same path through
     * loginSuccess.
     */
    @Override
    public void onLoginSucceeded(String uid, String token, boolean isNewUser, boolean firstLogin) {
        loginSuccess();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "onLoginSuccess", false,
                new Object[]{uid, token, new Boolean(isNewUser), new Boolean(firstLogin)},
                new Class[]{String.class, String.class, boolean.class, boolean.class}, void.class, 0, "", "", "", "",
                "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume and onPause call Monitor.onMonitorEnter and onMonitorExit, while the other
        // methods call onMonitorMethod.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

}
