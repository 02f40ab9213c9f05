/*
 * Product share activity that adds calls to Monitor: one after starting itself, one on pause and
 * one on resume. launch copies the bundle into the intent, starts the activity and turns off the
 * transition animation.
 */
package com.quarinex.velbero.product.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quarinex.monitor.Monitor;
import com.quarinex.share.KidShareActivity;

public class ProductShareActivity extends KidShareActivity {

    public static void launch(Context context, Bundle bundle){
        Intent intent = new Intent(context, ProductShareActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.product.ui.activity.ProductShareActivity",
                "com.quarinex.velbero.product.ui.activity.ProductShareActivity", "startActivity", true,
                new Object[]{context, bundle}, new Class[]{Context.class, Bundle.class}, void.class, 0, "", "", "", "",
                "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause reports an exit and resume an enter, each after the parent's handling.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.product.ui.activity.ProductShareActivity",
                "com.quarinex.velbero.product.ui.activity.ProductShareActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.product.ui.activity.ProductShareActivity",
                "com.quarinex.velbero.product.ui.activity.ProductShareActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}
