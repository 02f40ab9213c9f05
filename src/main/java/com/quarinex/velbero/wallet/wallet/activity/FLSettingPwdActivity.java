/*
 * Runs a two-step payment password setup screen: the user fills the password grid, fills it again
 * to confirm, then taps finish to submit. The grid listener moves between the entry and confirm
 * steps through firstPassword and secondPassword, and the finish click compares them, restarting
 * from the first step on a mismatch. A match hides the keyboard and sends the encrypted password
 * through WalletService, together with the account's uid and skey and the verify code taken from
 * the launching intent. On success the screen posts FLSettingPwdSucessEvent and a RefreshEvent,
 * and its own handler for the success event closes it; any failure shows the message and restarts
 * entry.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jungly.gridpasswordview.GridPasswordView;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.RefreshEvent;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import account.AccountManager;
import com.quarinex.velbero.model.FLWalletObjectBaseBean;
import com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import wallet.service2.WalletService;
import com.quarinex.velbero.wallet.wallet.events.FLSettingPwdSucessEvent;
import com.quarinex.monitor.Monitor;

import route.Route;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered under the route name sxsetpaypassword; a launcher can pass the verify code in the
 * extras under key_verify_code.
 */
@Route(value = "sxsetpaypassword")
public class FLSettingPwdActivity extends BaseActivity {
    private Unbinder unbinder;
    /**
     * Empty means the user is still on the first entry step; the grid listener checks this
     * sentinel and resetPasswordInput restores it.
     */
    private String firstPassword = "";
    /**
     * Holds the confirmation entry. It is compared only after the finish button is visible, and
     * the button is shown only right after this field is set in the current round.
     */
    private String secondPassword = "";
    /**
     * Read from the intent extras in onCreateView and sent unchanged as verifycode; stays null
     * when the extras or the key are absent.
     */
    private String verifyCode;
    @BindView(R.id.et_password)
    GridPasswordView etPassword;
    @BindView(R.id.tv_tip)
    TypeFaceTextView tvTip;
    @BindView(R.id.tv_finish)
    TypeFaceTextView tvFinish;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    /**
     * Created in onCreateView and cancelled in onDestroy.
     */
    private WalletService walletService;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_setting_pwd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreateView(Bundle savedInstanceState) {
        // Binding has to happen before any @BindView field is used, and the lines below use
        // titleBar and etPassword straight away.
        unbinder = ButterKnife.bind(this);
        // Registration lets onEventMainThread receive the success event that this screen posts
        // itself; onDestroy undoes it.
        EventBus.register(this);
        // Sets the title text to "Password settings".
        FLUIUtils.setDefaultTitle(this, titleBar, "密码设置");
        Window window = getWindow();
        if (window != null) {
            // Asks for the soft keyboard to show when the window gains focus, so the grid can be
            // typed into at once.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        etPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String str) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "onTextChanged", false,
                        new Object[]{str}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            // Called when the grid is full. In the first round it keeps the entry, changes the
            // prompt to "please confirm password" and clears the grid; after that, each completed
            // entry overwrites secondPassword and reveals finish. Example: typing 123456 stores
            // firstPassword and empties the grid, then typing 123456 again stores secondPassword
            // and shows the finish button.
            @Override
            public void onInputFinish(String psw) {
                if (firstPassword.equals("")) {
                    // Finish stays hidden during the first step, so it can't be tapped before a
                    // confirmation exists.
                    tvFinish.setVisibility(View.GONE);
                    firstPassword = psw;
                    tvTip.setText("请确认密码");
                    etPassword.clearPassword();
                } else {
                    secondPassword = psw;
                    tvFinish.setVisibility(View.VISIBLE);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "onInputFinish", false,
                        new Object[]{psw}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Extras are absent when the screen is opened without arguments, hence the null check.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            verifyCode = extras.getString("key_verify_code");
        }

        walletService = new WalletService();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Releases the view bindings, the event registration and the service created in onCreateView;
     * the null check covers a service that was never created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.unregister(this);
        if (walletService != null) {
            walletService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Only the finish button is wired here. Entries that differ, such as 123456 and 123465, show
     * "the two passwords do not match" and restart from the first step; equal entries hide the
     * keyboard before submitting.
     */
    @OnClick(R.id.tv_finish)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_finish) {
            if (!firstPassword.equals(secondPassword)) {
                ToastUtils.showToast("两次密码不一致");
                resetPasswordInput();
            } else {
                hideKeyBoard();
                submitPassword();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "onClick", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 用户设置密码
     */
    private void submitPassword() {
        // Request fields: the signed-in account's uid and skey, the confirmed password passed
        // through FLUIUtils.encrypt, and the verify code, which may be null.
        Map<String, String> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("skey", AccountManager.getInstance().getSkey());
        map.put("password", FLUIUtils.encrypt(secondPassword));
        map.put("verifycode", verifyCode);
        // The callback drives the loading indicator: onStart shows it, and both the success path
        // and onFail hide it.
        walletService.setPassword(map, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<String>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingProgress();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity$2",
                        "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<String> response, boolean cache) {
                // A reply that arrives but reports failure is sent into onFail with the server
                // message, so both kinds of failure share one toast-and-reset path.
                if (response.isSuccess()) {
                    hideLoadingProgress();
                    ToastUtils.showToast("支付密码设置成功");

                    // This activity is registered on EventBus, and its handler for this event type
                    // finishes the screen.
                    EventBus.post(new FLSettingPwdSucessEvent(provideId()));
                    EventBus.post(new RefreshEvent());

                } else {
                    onFail(new KidException(response.getMsg()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity$2",
                        "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "onSuccess", false,
                        new Object[]{response, new Boolean(cache)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Shows the error text and restarts entry so the user sets the password again from
                // the first step.
                super.onFail(e);
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                resetPasswordInput();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity$2",
                        "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "setPassWord", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns to the first step: clearing firstPassword makes the next full entry count as a new
     * first entry, the prompt goes back to "please set password", and finish is hidden.
     * secondPassword is left as is, but it is overwritten before finish can reappear.
     */
    private void resetPasswordInput() {
        firstPassword = "";
        tvTip.setText("请设置密码");
        etPassword.clearPassword();
        tvFinish.setVisibility(View.GONE);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "changeStatues", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 收起键盘
     */
    public void hideKeyBoard() {
        // peekDecorView returns null while the window has no decor view yet; then there is no
        // window token to hide the keyboard from.
        View decorView = getWindow().peekDecorView();
        if (null != decorView) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "hideKeyBoard", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Receives the success event posted in submitPassword and closes the screen.
     */
    public void onEventMainThread(FLSettingPwdSucessEvent event) {
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLSettingPwdSucessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Pairs with onPause: onMonitorEnter here and onMonitorExit there, each after the superclass
     * call.
     */
    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
