/*
 * Shows the payment management page with two rows, change password and find password, and both
 * open the "sxsetpaycode" route. initView binds the views, registers with the event bus and sets a
 * literal title. onDestroy unbinds and unregisters. An FLSettingPwdSucessEvent received on the bus
 * closes the page. Every method reports to Monitor, and onResume and onPause also pass three code
 * strings.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.wallet.events.FLSettingPwdSucessEvent;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

/**
 * 支付管理
 * */
@Route("sxpaysetting")
public class FLPaymentManageActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_change_pwd)
    TypeFaceTextView tvChangePwd;
    @BindView(R.id.tv_find_pwd)
    TypeFaceTextView tvFindPwd;
    /**
     * Set in initView and released once in onDestroy. A second unbind on it would throw.
     */
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_payment_manage;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "getLayoutId", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binding has to come before setDefaultTitle, which needs the titleBar field that binding
        // fills.
        unbinder = ButterKnife.bind(this);
        EventBus.register(this);
        // The title is a literal string here, not a string resource as on the wallet page.
        FLUIUtils.setDefaultTitle(this, titleBar, "支付管理");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "onCreateView", false, new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "initData", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the three view fields and both row listeners.
        unbinder.unbind();
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "onDestroy", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Finishes this page when a password-set event arrives. The event's contents are not read.
     */
    public void onEventMainThread(FLSettingPwdSucessEvent event) {
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "onEventMainThread", false, new Object[]{event}, new Class[]{FLSettingPwdSucessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @OnClick({R.id.tv_change_pwd, R.id.tv_find_pwd})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both rows take the same branch. The route gets no data saying which row was tapped, so
        // the next page receives the same request from either one.
        if (id == R.id.tv_change_pwd//修改密码
                || id == R.id.tv_find_pwd) {//找回密码
            Router.getInstance().openRoute(context, "sxsetpaycode");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "onViewClicked", false, new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same three code strings go to onMonitorExit here and to onMonitorEnter in onResume,
        // so the two reports match.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "onPause", false, new Object[0], null, void.class, 0, "64700", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity", "onResume", false, new Object[0], null, void.class, 0, "64700", "10001", "001", "", "");
    }
}
