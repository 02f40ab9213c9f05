/*
 * Shows the page for a user whose wallet is not open yet, with one button that opens the
 * "sxpurseprotocol" route. initView binds the views through ButterKnife and registers with the
 * event bus, and onDestroy undoes both. While it is registered, an FLSettingPwdSucessEvent closes
 * the page. Pressing back posts an FLWalletEvent carrying provideId() before the normal back
 * handling. Each method ends with a Monitor call that passes the class, a method name, the
 * argument values and types, and the return type.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.view.font.TypeFaceButton;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.wallet.events.FLSettingPwdSucessEvent;
import com.quarinex.velbero.wallet.wallet.events.FLWalletEvent;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

/**
 * 未开通钱包的页面
 */
@Route("flwalletdisable")
public class FLMyWalletDisableActivity extends BaseActivity {

    @BindView(R.id.bt_open_wallet)
    TypeFaceButton btOpenWallet;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    /**
     * Holds the binding made in initView. onDestroy calls unbind on it, so initView must have run
     * before the page is destroyed, or that call meets null.
     */
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_mywallet_disable;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "getLayoutId", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binding must come first because it fills titleBar, btOpenWallet and contentView. The
        // next lines use titleBar, which is still null before this call.
        unbinder = ButterKnife.bind(this);
        // This registration lets onEventMainThread receive FLSettingPwdSucessEvent. It is paired
        // with the unregister call in onDestroy.
        EventBus.register(this);
        FLUIUtils.setDefaultTitle(this, titleBar, R.string.title_activity_wallect_disable);
        // The divider colour comes from a colour resource, so the title bar is styled the same way
        // as the rest of the layout that uses fl_color_dbdbdb.
        titleBar.setDividerViewColor(getResources().getColor(R.color.fl_color_dbdbdb));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "onCreateView", false, new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound fields and removes the button's listener. The binding throws
        // IllegalStateException if it is called a second time, so this must stay the only call.
        unbinder.unbind();
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "onDestroy", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "initData", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @OnClick(R.id.bt_open_wallet)
    public void onClick(View view) {
        // Only bt_open_wallet is wired to this method by the binding, so every click that comes
        // through it takes this branch and opens the protocol route.
        if (view.getId() == R.id.bt_open_wallet) {
            Router.getInstance().openRoute(context, "sxpurseprotocol");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "onClick", false, new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Finishes the page when an FLSettingPwdSucessEvent arrives on the bus it joined in initView.
     * The event object itself is not read.
     */
    public void onEventMainThread(FLSettingPwdSucessEvent event) {
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "onEventMainThread", false, new Object[]{event}, new Class[]{FLSettingPwdSucessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onBackPressed() {
        // The event is posted before super.onBackPressed, so it goes out while the activity is
        // still running. It carries this page's provideId() value.
        EventBus.post(new FLWalletEvent(provideId()));
        super.onBackPressed();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "onBackPressed", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume reports through onMonitorEnter and onPause through onMonitorExit. Between them,
        // the two calls bracket the time the page is in the foreground.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "onPause", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity", "onResume", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
