/*
 * Hosts the real-name authentication form. launch packs an event id, name and ID-card number into
 * the intent, initView hands them to an AuthFragment added under FRAGMENT_TAG, and the save button
 * forwards to that fragment's onSaveClick. The activity holds no form state of its own; it finds
 * the fragment by tag each time it needs it, both for saving and for passing on onActivityResult.
 * onCreateView binds views before calling initView, and onDestroy releases the binding. Every
 * method reports its name, arguments and types to Monitor, with onResume and onPause using the
 * enter and exit calls.
 */
package com.quarinex.velbero.usercenter.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.usercenter.user.fragment.AuthFragment;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

import route.Route;

/**
 * 实名认证
 */
@Route(path = "sxauthenticate")
public class FLRealNameAuthActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    private Unbinder unbinder;

    /**
     * Tag used both to add the fragment and to look it up later, so the add and both lookups must
     * keep using the same value.
     */
    private final String FRAGMENT_TAG = "authfragment";

    /**
     * Static entry point; the extra keys "event_id", "name" and "identifier" must match those read
     * in initView.
     */
    public static void launch(Context context, int eventId, String realName, String idcard) {
        Intent intent = new Intent(context, FLRealNameAuthActivity.class);
        intent.putExtra("event_id", eventId);
        intent.putExtra("name", realName);
        intent.putExtra("identifier", idcard);
        context.startActivity(intent);
        // Reported as a static call with a null instance, under the name startActivity rather than
        // launch.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "startActivity", true,
                new Object[]{context, new Integer(eventId), realName, idcard},
                new Class[]{Context.class, int.class, String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    private void initView() {
        Intent intent = getIntent();
        // An absent event_id falls back to 0 and absent strings come through as null; both are
        // passed unchanged to AuthFragment.newInstance.
        int eventId = intent.getIntExtra("event_id", 0);
        String name = intent.getStringExtra("name");
        String idcard = intent.getStringExtra("identifier");
        // After recreation the FragmentManager restores the fragment under its tag, so adding only
        // when none is found keeps a single AuthFragment and the data entered in it.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, AuthFragment.newInstance(eventId, name, idcard), FRAGMENT_TAG).commit();
        }
        // Runs after ButterKnife.bind in onCreateView, which is what makes titleBar non-null here.
        FLUIUtils.setDefaultTitle(this, titleBar, R.string.user_auth);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "initView", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    public void updateRightAction(boolean hasAuth) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "updateRightAction", false,
                new Object[]{new Boolean(hasAuth)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Hides the keyboard, then asks the fragment to save; the instanceof test also covers a null
     * result when no fragment is attached.
     */
    private void onSubmitClick() {
        hideKeyBoard();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof AuthFragment)
            ((AuthFragment) fragment).onSaveClick();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "onSubmitClick", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    private void hideKeyBoard() {
        // peekDecorView returns null instead of creating the decor when the window has none yet,
        // and without a decor there is no window token to hide the keyboard from.
        View decorView = getWindow().peekDecorView();
        if (decorView != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "hideKeyBoard", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to the AuthFragment when one is
        // attached under the tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof AuthFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "onActivityResult", false,
                new Object[]{new Integer(requestCode), new Integer(resultCode), data},
                new Class[]{int.class, int.class, Intent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_auth;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding has to come first because initView reads titleBar.
        unbinder = ButterKnife.bind(this);
        initView();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null when onCreateView never ran; the binding throws if it is unbound twice,
        // so this is the only unbind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Wired to tv_save; the click goes through onSubmitClick so keyboard hiding and the fragment
     * lookup stay in one place.
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        onSubmitClick();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "onViewClicked", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
