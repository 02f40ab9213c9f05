/*
 * A scanner screen routed as nrscanlogisticscode that reuses MiniScanActivity's camera, permission
 * and decoding flow but replaces its final step. Instead of navigating to a mini-program page, it
 * hands the decoded text back to the calling activity and closes.
 */
package com.quarinex.velbero.zxing.activity;

import android.content.Intent;
import android.os.Bundle;

import com.quarinex.monitor.Monitor;

import route.Route;

@Route("nrscanlogisticscode")
public class ASScanActivity extends com.quarinex.velbero.zxing.activity.MiniScanActivity {

    @Override
    protected void manageResult(String result) {
        // The parent's digit and sku checks are skipped here, so any text the parent passes on,
        // number or URL, is returned unchanged.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads the scanned text from the result extras under the key expressCode.
        bundle.putString("expressCode", result);
        intent.putExtras(bundle);
        // setResult comes before finish so that the caller receives RESULT_OK together with the
        // extras.
        setResult(RESULT_OK, intent);
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.ASScanActivity",
                "com.quarinex.velbero.zxing.activity.ASScanActivity", "manageResult", false, new Object[]{result},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.zxing.activity.ASScanActivity",
                "com.quarinex.velbero.zxing.activity.ASScanActivity", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.zxing.activity.ASScanActivity",
                "com.quarinex.velbero.zxing.activity.ASScanActivity", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
