/*
 * Hosts a BaseCmsFragment built from a string extra in the launch Intent, and closes itself when
 * that extra is absent. It also reports onCreate, onResume and onPause to Monitor.
 */
package com.quarinex.velbero.template;

import android.os.Bundle;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.monitor.Monitor;

public class BaseCmsActivity extends KidBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quarinex.velbero.R.layout.common_cms_activity_layout);
        // Missing extras and a missing value under the key both end the activity, so the fragment
        // is created only with a non-null string.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String url = getIntent().getExtras().getString("UkFXX1BBVEg");
            if (url != null) {
                // commitAllowingStateLoss lets the transaction run even after state has been
                // saved, at the cost of losing it if the activity is later restored.
                getSupportFragmentManager().beginTransaction().add(com.quarinex.velbero.R.id.container, BaseCmsFragment.newInstance(url)).commitAllowingStateLoss();
            } else {
                finish();
            }
        } else {
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsActivity",
                "com.quarinex.velbero.template.BaseCmsActivity", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause calls onMonitorExit and onResume calls onMonitorEnter, so each pair of calls
        // brackets one period in the foreground.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.template.BaseCmsActivity",
                "com.quarinex.velbero.template.BaseCmsActivity", "onPause", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.template.BaseCmsActivity",
                "com.quarinex.velbero.template.BaseCmsActivity", "onResume", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }
}
