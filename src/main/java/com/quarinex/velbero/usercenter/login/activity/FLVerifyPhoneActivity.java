/*
 * Hosts a verification fragment inside a screen with a fixed title. getLayoutId supplies the
 * layout. onCreateView binds the title bar and content container with ButterKnife, sets the title,
 * and adds an FLVerifyFragment to the container on first creation only. onDestroy releases the
 * bindings made in onCreateView. Each lifecycle step is also reported to Monitor; onResume and
 * onPause are reported as enter and exit.
 */
package com.quarinex.velbero.usercenter.login.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.usercenter.R2;
import com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

import route.Route;

/**
 * Registers this activity under this route path, so it is opened by path and not by class name.
 */
@Route(path = "sxsetpaycode")
public class FLVerifyPhoneActivity extends BaseActivity {

    @BindView(R2.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R2.id.content_view)
    FrameLayout contentView;

    private String phone;

    /**
     * This is set by ButterKnife.bind in onCreateView and released in onDestroy, so onDestroy
     * relies on onCreateView having run first.
     */
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_verify_phone;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this);

        FLUIUtils.setDefaultTitle(this, titleBar, "设置支付密码");

        // On recreation the fragment manager restores the fragment that was added before, so
        // adding another here would stack a second FLVerifyFragment in content_view.
        if (savedInstanceState == null) {
            // This passes null, so the fragment gets no argument from this screen.
            FLVerifyFragment frg = FLVerifyFragment.newInstance(null);
            getSupportFragmentManager().beginTransaction().add(R.id.content_view, frg, "verifyfragment").commit();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears titleBar and contentView after the base teardown; a second unbind on the
        // same binder would throw.
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // It is reported as an exit so that it pairs with the enter in onResume and marks the end
        // of a visible period.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
