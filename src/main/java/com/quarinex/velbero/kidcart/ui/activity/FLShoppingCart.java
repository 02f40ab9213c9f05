/*
 * Hosts a cart fragment obtained from the router and sends users who are not logged in to the
 * login route. getLayoutId supplies the layout whose fl_sx_shopping_cart container receives the
 * fragment, and onCreateView creates the fragment and puts it there. The lifecycle overrides
 * report to Monitor, onResume through onMonitorEnter and onPause through onMonitorExit.
 */
package com.quarinex.velbero.kidcart.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

import account.AccountManager;

/**
 * 生鲜购物车
 */
@Route(value = "kwshoppingcart")
public class FLShoppingCart extends BaseActivity {

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_fl_shopping_cart;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.activity.FLShoppingCart",
                "com.quarinex.velbero.kidcart.ui.activity.FLShoppingCart", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Fragment mFragment = null;
        // Builds route sxcart with type 1. If navigate returns anything that is not a Fragment,
        // nothing is attached and the container stays empty.
        Object fragment = Router.getInstance().build("sxcart").withInt("type", 1).navigate(this);
        if (fragment instanceof Fragment) {
            mFragment = (Fragment) fragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_sx_shopping_cart, mFragment);
            // commitAllowingStateLoss still commits after the activity state has been saved, but
            // the change can then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
        // This check runs after the fragment is attached, so the cart fragment is created even for
        // logged-out users and the login route is opened on top of it.
        if (!AccountManager.getInstance().isLogin()) {
            Router.getInstance().build("login").navigate(context);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.activity.FLShoppingCart",
                "com.quarinex.velbero.kidcart.ui.activity.FLShoppingCart", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.activity.FLShoppingCart",
                "com.quarinex.velbero.kidcart.ui.activity.FLShoppingCart", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.kidcart.ui.activity.FLShoppingCart",
                "com.quarinex.velbero.kidcart.ui.activity.FLShoppingCart", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported after super.onResume, as the enter half that pairs with onMonitorExit in
        // onPause.
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.kidcart.ui.activity.FLShoppingCart",
                "com.quarinex.velbero.kidcart.ui.activity.FLShoppingCart", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
