/*
 * A screen routed as "sxcategorydetail" that hosts a fragment the Router builds for "sxcategory"
 * with int extra type set to 1. It copies a non-empty navid from its intent into that fragment's
 * arguments and places the fragment in the fl_category container. The other lifecycle methods only
 * call super and Monitor.
 */
package com.quarinex.velbero.category.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

@Route(value = "sxcategorydetail")
public class FLNewCategoryActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_fl_category;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLNewCategoryActivity",
                "com.quarinex.velbero.category.activity.FLNewCategoryActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // navigate returns an Object, so the result is used only if it is a Fragment; otherwise
        // the container is left empty.
        Object fragment = Router.getInstance()
                .build("sxcategory")
                .withInt("type", 1)
                .navigate(this);
        if (fragment instanceof Fragment) {
            Fragment fragmentNew = (Fragment) fragment;
            // The bundle the router already attached is edited in place, and navid is added only
            // when the extra is non-empty. Setting it back keeps any other arguments the router
            // supplied.
            Bundle args = fragmentNew.getArguments();
            if (!TextUtils.isEmpty(getIntent().getStringExtra("navid"))) {
                args.putString("navid", getIntent().getStringExtra("navid"));
            }
            fragmentNew.setArguments(args);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fl_category, fragmentNew);
            // commitAllowingStateLoss lets the replacement go through even after the activity
            // state has been saved. If the state is later restored, the transaction can be lost.
            ft.commitAllowingStateLoss();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLNewCategoryActivity",
                "com.quarinex.velbero.category.activity.FLNewCategoryActivity", "onCreateView", false,
                new Object[]{bundle}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLNewCategoryActivity",
                "com.quarinex.velbero.category.activity.FLNewCategoryActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLNewCategoryActivity",
                "com.quarinex.velbero.category.activity.FLNewCategoryActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.category.activity.FLNewCategoryActivity",
                "com.quarinex.velbero.category.activity.FLNewCategoryActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.activity.FLNewCategoryActivity",
                "com.quarinex.velbero.category.activity.FLNewCategoryActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

}
