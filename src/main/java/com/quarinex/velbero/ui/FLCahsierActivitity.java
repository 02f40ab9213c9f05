/*
 * Extends the cashier screen: onCreate copies the incoming extras under new keys before the
 * parent's onCreate runs, tints the pay button and starts a shake detector whose listener opens
 * the "sxflmycard" link. The detector is stopped in onStop and onDestroy and started again in
 * onRestart, and the listener pauses it before navigating. Each lifecycle method reports itself to
 * Monitor, with onResume and onPause using the enter and exit calls.
 */
package com.quarinex.velbero.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.quarinex.appcashier.activity.CashierActivity;
import com.quarinex.velbero.R;
import com.quarinex.velbero.util.ShakeDetector;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import config.AppConfig;

public class FLCahsierActivitity extends CashierActivity {

    /**
     * Null until onCreate assigns it, which is why the other lifecycle methods check it before
     * use.
     */
    ShakeDetector shakeDetector;

    private ShakeDetector.OnShakeListener shakeListener = new ShakeDetector.OnShakeListener() {
        @Override
        public void onShake() {
            // After this pause the detector is only started again in onRestart, once the user
            // comes back to this screen.
            shakeDetector.pause();
            // 检测到震动，跳转界面
            Router.getInstance().openLink(mContext, "sxflmycard");
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.FLCahsierActivitity$1",
                    "com.quarinex.velbero.ui.FLCahsierActivitity", "onShake", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras; a null bundle from getExtras makes this line throw.
        String partnerId = bundle.getString("partnerid");

        // The renamed keys must be in place before super.onCreate. The intent is updated with
        // this bundle.
        bundle.putString("key_order_code", bundle.getString("dealcode"));
        bundle.putString("key_partnerid", partnerId);
        // The platform number must be numeric text, since parseInt throws NumberFormatException
        // and onCreate then fails.
        bundle.putInt("key_platformid", Integer.parseInt(AppConfig.getInstance().getPlatformNum()));
        getIntent().putExtras(bundle);
        super.onCreate(savedInstanceState);

        // 设置确定支付的背景色
        TextView tvFLPay = (TextView) findViewById(R.id.comfirm_pay);
        tvFLPay.setBackgroundColor(getResources().getColor(R.color.fl_color_00baf7));

        // The listener field already exists when the activity is built, so it is attached before
        // start and no shake arrives without it.
        shakeDetector = new ShakeDetector();
        shakeDetector.setOnShakeListener(shakeListener);
        shakeDetector.start();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.FLCahsierActivitity",
                "com.quarinex.velbero.ui.FLCahsierActivitity", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (shakeDetector != null) {
            // Starts the detector again after onStop, including when a shake sent the user to
            // another page.
            shakeDetector.start();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.FLCahsierActivitity",
                "com.quarinex.velbero.ui.FLCahsierActivitity", "onRestart", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.FLCahsierActivitity",
                "com.quarinex.velbero.ui.FLCahsierActivitity", "onStop", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.FLCahsierActivitity",
                "com.quarinex.velbero.ui.FLCahsierActivitity", "onDestroy", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the onMonitorEnter call in onResume, unlike the onMonitorMethod calls of the
        // other methods.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.FLCahsierActivitity",
                "com.quarinex.velbero.ui.FLCahsierActivitity", "onPause", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.FLCahsierActivitity",
                "com.quarinex.velbero.ui.FLCahsierActivitity", "onResume", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }
}
