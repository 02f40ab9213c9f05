/*
 * Shows the password-reset screen. onCreateView binds the title bar, sets its title text and, on
 * first creation only, adds an FLResetPwdFragment to the fr_content container. The other lifecycle
 * methods call their super versions, release the view binding in onDestroy, and report each call
 * to Monitor.
 */
package com.quarinex.velbero.usercenter.login.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

import route.Route;

@Route("resetpasswd")
public class FLResetPasswordActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreateView; it stays null until then.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_reset_password;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding must come before the title is set, because titleBar is null until this call.
        unbinder = ButterKnife.bind(this);

        FLUIUtils.setDefaultTitle(this, titleBar, "重置密码");
        // A new fragment with null arguments is added only on first creation; a restored one is kept.
        // The commit does not throw if the state was already saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fr_content, FLResetPwdFragment.newInstance(null)).commitAllowingStateLoss();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");

    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set only in onCreateView, so the check skips unbinding when that binding
        // never happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses onMonitorExit here and onMonitorEnter in onResume, while the other methods use
        // onMonitorMethod.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity",
                "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
