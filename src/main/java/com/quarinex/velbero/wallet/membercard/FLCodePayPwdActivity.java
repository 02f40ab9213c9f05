/*
 * Collects a payment password in a grid view and sends it to one of two server calls, chosen by
 * the "key_code_pay_type" extra: "0" opens scan pay and "1" checks the password together with a
 * pay code. onCreateView reads the extras, sets the title and installs the grid listener, whose
 * onInputFinish routes the finished entry to enableScanPay or validPassword. Both requests carry
 * the account's uid and skey plus the encrypted password. Each callback either posts a sticky
 * event and finishes, shows a two-button dialog for the code "3028", or falls into onFail, which
 * clears the grid for another try. onDestroy hides the keyboard, releases the view bindings and
 * the event bus registration, and cancels the service.
 */
package com.quarinex.velbero.wallet.membercard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jungly.gridpasswordview.GridPasswordView;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.velbero.model.FLWalletObjectBaseBean;
import com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.dialog.ConfirmDialog;
import com.quarinex.velbero.ui.dialog.FLEnableDialog;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.membercard.events.FLValidPasswordEvent;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import account.AccountManager;

import wallet.service.CodePayService;

import route.Route;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 扫码支付密码验证页面
 */
@Route(value = "flcodepaypwd")
public class FLCodePayPwdActivity extends BaseActivity {

    /**
     * The three view fields are not private because the binding class in this package assigns them
     * directly; they are null before ButterKnife.bind runs and again after unbind.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    @BindView(R.id.et_password)
    GridPasswordView etPassword;

    @BindView(R.id.tv_tip)
    TypeFaceTextView tvTip;

    /**
     * A new instance is created in each onCreateView and used by both request methods; onDestroy
     * calls cancel on it.
     */
    private CodePayService codePayService;

    /**
     * Holds the binder returned by ButterKnife.bind; its unbind in onDestroy sets the three view
     * fields back to null.
     */
    private Unbinder unbinder;

    /**
     * Mode read from the "key_code_pay_type" extra: "0" selects opening scan pay and "1" selects
     * checking the password; any other value, including null, sets no title and makes
     * onInputFinish send no request.
     */
    private String payType;

    /**
     * Read from the "payCode" extra and sent only by validPassword, under the key "paycode".
     */
    private String payCode;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_codepay_pwd;
        // Each method here ends by reporting its owner, name and arguments to Monitor; the report
        // comes after the work, so a method that throws before it is never reported.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding has to happen first because the title and listener setup below dereference
        // titleBar and etPassword.
        unbinder = ButterKnife.bind(this);
        // Undone by EventBus.unregister in onDestroy.
        EventBus.registerSticky(this);
        codePayService = new CodePayService();
        Bundle bundle = getIntent().getExtras();
        // The extras are read before the listener is installed because onInputFinish branches on
        // payType; a missing key gives null, which matches neither mode since equals is called on
        // the literal.
        payType = bundle.getString("key_code_pay_type");
        payCode = bundle.getString("payCode");
        // Two separate ifs, but payType holds one value, so at most one title is set.
        if ("0".equals(payType)) {
            FLUIUtils.setDefaultTitle(this, titleBar, "开通扫码付");
        }
        if ("1".equals(payType)) {
            FLUIUtils.setDefaultTitle(this, titleBar, "输入支付密码");
        }
        titleBar.setDividerViewColor(this.getResources().getColor(R.color.divider_line));
        // Asks for the soft keyboard at once so the grid can be typed into without a tap.
        showKeyboard();
        // Only onInputFinish starts a request; onTextChanged does nothing beyond its Monitor
        // report. For example, with payType "1" and a filled grid, validPassword receives the
        // whole digit string.
        etPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$1",
                        "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onTextChanged", false,
                        new Object[]{psw}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onInputFinish(String psw) {
                // Every completed entry fires one request, so filling the grid again after a
                // failure dialog sends a new request.
                if ("0".equals(payType)) {
                    enableScanPay(psw);
                }
                if ("1".equals(payType)) {
                    validPassword(psw);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$1",
                        "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onInputFinish", false,
                        new Object[]{psw}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    private void showKeyboard() {
        // Sets the window's soft input mode rather than focusing a view, and skips the call when
        // getWindow returns null. It runs at start and again after each failure dialog is
        // confirmed.
        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "showKeyboard", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 密码验证
     */
    private void validPassword(String pwd) {
        // Builds the request from the current account's uid and skey, the encrypted password and
        // the pay code, and passes it to checkPayPassword.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        // Only the output of FLUIUtils.encrypt goes into the request. The raw digits never enter the
        // map.
        params.put("pwd", FLUIUtils.encrypt(pwd));
        // The pay code is the only field that validPassword adds beyond what enableScanPay sends.
        params.put("paycode",this.payCode);
        // The callback is given this activity, and each override calls super first so the base
        // callback's handling runs before this screen changes the loading indicator.
        codePayService.checkPayPassword(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<String>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingProgress();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$2",
                        "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<String> flWalletObjectBaseBean, boolean isEmpty) {
                // Only isSuccess decides the branch, and isEmpty is passed on just to Monitor. On
                // success the indicator is hidden, an FLValidPasswordEvent carrying provideId()
                // and true is posted sticky, and the screen finishes.
                if (flWalletObjectBaseBean.isSuccess()) {
                    hideLoadingProgress();
                    EventBus.postSticky(new FLValidPasswordEvent(provideId(), true));
                    finish();
                } else if ("3028".equals(flWalletObjectBaseBean.getCode())) {
                    FLEnableDialog.getInstance("您的密码连续输错5次，账户将被冻结24小时。", "知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            EventBus.postSticky(new FLValidPasswordEvent(provideId(), false));
                            finish();
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$2$1",
                                    "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onClick", false,
                                    new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class},
                                    void.class, 0, "", "", "", "", "");
                        }
                    }, "找回密码", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            EventBus.postSticky(new FLValidPasswordEvent(provideId(), false));
                            Router.getInstance().openRoute(context, "sxpaysetting");
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$2$2",
                                    "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onClick", false,
                                    new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class},
                                    void.class, 0, "", "", "", "", "");
                        }
                    }).show(getSupportFragmentManager(), "mimadongjie");
                } else {
                    // Any other unsuccessful response becomes a KidException built from the server
                    // message and goes to this callback's own onFail, so rejected responses and
                    // failed calls end in the same dialog.
                    onFail(new KidException(flWalletObjectBaseBean.getMsg()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$2",
                        "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onSuccess", false,
                        new Object[]{flWalletObjectBaseBean, new Boolean(isEmpty)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // super.onFail runs first, then the indicator is hidden and the exception message
                // is shown. Confirming dismisses the dialog, empties the grid and asks for the
                // keyboard again so the password can be re-entered.
                super.onFail(e);
                hideLoadingProgress();
                ConfirmDialog.createWithMessageText(e.getMessage(), "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        etPassword.clearPassword();
                        showKeyboard();
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$2$3",
                                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onClick", false,
                                new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class},
                                void.class, 0, "", "", "", "", "");
                    }
                }).show(getSupportFragmentManager(), "enbaleScanPay");
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$2",
                        "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "validPassword", false,
                new Object[]{pwd}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 开通扫码付
     */
    private void enableScanPay(String pwd) {
        // Uses the same uid, skey and encrypted password as validPassword but no pay code, and
        // sends them to openScanPay.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("pwd", FLUIUtils.encrypt(pwd));
        codePayService.openScanPay(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<String>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingProgress();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$3",
                        "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<String> flWalletObjectBaseBean, boolean isEmpty) {
                if (flWalletObjectBaseBean.isSuccess()) {
                    hideLoadingProgress();
                    // Unlike validPassword, success here posts an ActivityResultEvent holding
                    // RESULT_OK and an intent that targets this class, not an
                    // FLValidPasswordEvent.
                    EventBus.postSticky(new com.quarinex.velbero.event.ActivityResultEvent(Activity.RESULT_OK, new Intent(context, FLCodePayPwdActivity.class)));
                    finish();
                } else if ("3028".equals(flWalletObjectBaseBean.getCode())) {
                    // The button order is reversed compared with validPassword. "找回密码" posts
                    // false, finishes, then opens "sxpaysetting"; "知道了" posts false and finishes.
                    // So either button closes this screen.
                    FLEnableDialog.getInstance("您的密码连续输错5次，账户将被冻结24小时。", "找回密码", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            EventBus.postSticky(new FLValidPasswordEvent(provideId(), false));
                            finish();
                            Router.getInstance().openRoute(context, "sxpaysetting");
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$3$1",
                                    "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onClick", false,
                                    new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class},
                                    void.class, 0, "", "", "", "", "");
                        }
                    }, "知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            EventBus.postSticky(new FLValidPasswordEvent(provideId(), false));
                            finish();
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$3$2",
                                    "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onClick", false,
                                    new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class},
                                    void.class, 0, "", "", "", "", "");
                        }
                    }).show(getSupportFragmentManager(), "mimadongjie");
                } else {
                    onFail(new KidException(flWalletObjectBaseBean.getMsg()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$3",
                        "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onSuccess", false,
                        new Object[]{flWalletObjectBaseBean, new Boolean(isEmpty)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                hideLoadingProgress();
                // This failure dialog is an FLEnableDialog rather than a ConfirmDialog, and on
                // confirm it also requests focus on the grid before asking for the keyboard.
                FLEnableDialog.getInstance(e.getMessage(), "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        etPassword.clearPassword();
                        etPassword.requestFocus();
                        showKeyboard();
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$3$3",
                                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onClick", false,
                                new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class},
                                void.class, 0, "", "", "", "", "");
                    }
                }).show(getSupportFragmentManager(), "enbaleScanPay");
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity$3",
                        "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "enableScanPay", false,
                new Object[]{pwd}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        // Called by BaseActivity; all setup is in onCreateView, so this only reports to Monitor.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The keyboard is hidden through etPassword before unbind runs, because unbind sets
        // etPassword to null.
        FLUIUtils.hideSoftKeyboard(etPassword);
        unbinder.unbind();
        // Matches the registerSticky call in onCreateView.
        EventBus.unregister(this);
        // codePayService is assigned only in onCreateView, so it is null if that method never ran.
        if (codePayService != null) {
            codePayService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onBackPressed() {
        // A back press posts a false FLValidPasswordEvent before leaving, like the dialog exits,
        // so a listener gets a negative result instead of none.
        EventBus.postSticky(new FLValidPasswordEvent(provideId(), false));
        super.onBackPressed();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onBackPressed", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Receives BaseEvent instances through the registration made in onCreateView but acts on none
     * of them; it only reports them to Monitor.
     */
    public void onEventMainThread(BaseEvent event) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{BaseEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume report through the onMonitorExit and onMonitorEnter pair instead of
        // onMonitorMethod, each after the superclass call.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}
