/*
 * Shows the top-up success screen, which is opened by route "sxtopupsuccess". It binds the title
 * bar, sets the title and then waits for one of two taps. One button closes the screen. The other
 * opens the top-up route and then closes this screen. initData does no work of its own beyond the
 * Monitor report.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

/**
 * This route name must match the one FLRechargeActivity opens on CashierSuccessEvent.
 */
@Route(value = "sxtopupsuccess")
public class FLRechargeResultActivity extends BaseActivity {

    private Unbinder unbinder;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_recharge)
    TypeFaceTextView tvRecharge;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_recharge_result;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // Binding must come before setDefaultTitle, which reads the bound titleBar.
        unbinder = ButterKnife.bind(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "\u5145\u503c\u6210\u529f");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This assumes onCreateView ran and set unbinder, because the call has no null check.
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * ButterKnife.bind wires both ids to this method, including tv_mywallet, which has no field.
     */
    @OnClick({R.id.tv_mywallet, R.id.tv_recharge})
    public void onClick(View view) {
        // Any other id only reaches the Monitor report below.
        switch (view.getId()) {
            case R.id.tv_mywallet://我的钱包
                finish();
                break;
            case R.id.tv_recharge://再充一笔
                // The top-up screen is opened before this one finishes, so this result screen does
                // not stay beneath the new one.
                Router.getInstance().openRoute(context, "sxtopup");
                finish();
                break;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity", "onClick", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // This exit report pairs with the Monitor.onMonitorEnter call in onResume.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
