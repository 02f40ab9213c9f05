/*
 * Shows the fl_activity_shopowner_evalute layout with no bound views and no loaded data. Each
 * override does only its required work, if any, and reports the call to Monitor.
 */
package com.quarinex.velbero.ui.shopowner;

import android.os.Bundle;

import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.monitor.Monitor;

public class FLShopownerEvaluteActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // The id is held in a local so that Monitor is called before the value is returned.
        int layoutId = R.layout.fl_activity_shopowner_evalute;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerEvaluteActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerEvaluteActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // No views are bound and no state is read from savedInstanceState here; the bundle is only
        // passed to Monitor.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerEvaluteActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerEvaluteActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerEvaluteActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerEvaluteActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        // super.onPause runs before the exit report, and onResume below reports its enter after
        // super.onResume, so each report follows the platform's own handling.
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.shopowner.FLShopownerEvaluteActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerEvaluteActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.shopowner.FLShopownerEvaluteActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerEvaluteActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}
