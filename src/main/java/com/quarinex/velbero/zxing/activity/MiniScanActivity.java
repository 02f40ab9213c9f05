/*
 * A camera scanner routed as sxminiscancode, built on CaptureActivity. surfaceCreated does not
 * open the camera until the CAMERA permission is granted; onRequestPermissionsResult then starts
 * it on the stored preview surface. Decoded content arrives through handleContent or handleResult,
 * and a null or empty result schedules a rescan after 500 ms. manageResult turns an all-digit code
 * into a barcode parameter, or a URL's sku query value into an sku parameter, and navigates to a
 * mini-program URL through Router. Anything else shows a failure toast and rescans, and subclasses
 * override manageResult to change only that last step.
 */
package com.quarinex.velbero.zxing.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.Result;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.CustomToast;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

import java.util.regex.Pattern;

@Route("sxminiscancode")
public class MiniScanActivity extends CaptureActivity {
    /**
     * The request code that onRequestPermissionsResult compares against to pick out the camera
     * request from any others.
     */
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 3;
    /**
     * True when surfaceCreated had to request the camera permission instead of starting the
     * preview. onPause reads it to decide whether to tear the surface down itself.
     */
    private boolean permissionRequested = false;
    /**
     * Kept so that onRequestPermissionsResult and onPause can reach the preview holder outside the
     * surface callbacks.
     */
    private SurfaceView surfaceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        surfaceView = (SurfaceView) findViewById(com.quarinex.velbero.R.id.capture_preview);
        // The back view has the same effect as the back key.
        findViewById(com.quarinex.velbero.R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.zxing.activity.MiniScanActivity$1",
                        "com.quarinex.velbero.zxing.activity.MiniScanActivity", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.MiniScanActivity",
                "com.quarinex.velbero.zxing.activity.MiniScanActivity", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Without the permission the preview is not started. The permission request is sent
        // instead, and super.surfaceCreated is deferred to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // shouldShowRequestPermissionRationale returns true after an earlier denial, so a
            // toast is shown before the request is made again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                ToastUtils.showToast("\u62cd\u7167\u6743\u9650\u5173\u95ed\uff0c\u65e0\u6cd5\u62cd\u7167");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            permissionRequested = true;
        } else {
            permissionRequested = false;
            // Only this branch opens the preview straight away, and it clears the flag so that
            // onPause leaves the surface alone.
            super.surfaceCreated(holder);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.MiniScanActivity",
                "com.quarinex.velbero.zxing.activity.MiniScanActivity", "surfaceCreated", false,
                new Object[]{holder}, new Class[]{SurfaceHolder.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored apart from the Monitor report.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as a denial and closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The earlier surfaceCreated call returned without opening the preview, so it is
                // started here on the holder of the surface found in onCreate.
                super.surfaceCreated(surfaceView.getHolder());
            } else {
                ToastUtils.showToast("\u62cd\u7167\u6743\u9650\u5173\u95ed\uff0c\u65e0\u6cd5\u62cd\u7167");
                finish();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.MiniScanActivity",
                "com.quarinex.velbero.zxing.activity.MiniScanActivity", "onRequestPermissionsResult", false,
                new Object[]{new Integer(requestCode), permissions, grantResults},
                new Class[]{int.class, String[].class, int[].class}, void.class,
                0, "", "", "", "", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The surface is torn down here explicitly only when surfaceCreated took the permission
        // path.
        if (permissionRequested) {
            this.surfaceDestroyed(surfaceView.getHolder());
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.zxing.activity.MiniScanActivity",
                "com.quarinex.velbero.zxing.activity.MiniScanActivity", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void handleContent(Result rawResult) {
        // A null decode result does not close the screen; scanning simply restarts after 500 ms.
        if (rawResult == null) {
            restartScanDelayed(500L);
        } else {
            manageResult(rawResult.getText());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.MiniScanActivity",
                "com.quarinex.velbero.zxing.activity.MiniScanActivity", "handleContent", false,
                new Object[]{rawResult}, new Class[]{Result.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void handleResult(String text) {
        // TextUtils.isEmpty covers both null and empty text, so neither one reaches manageResult
        // from here.
        if (TextUtils.isEmpty(text)) {
            restartScanDelayed(500L);
        } else {
            manageResult(text);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.MiniScanActivity",
                "com.quarinex.velbero.zxing.activity.MiniScanActivity", "handleResult", false, new Object[]{text},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    protected void manageResult(String text) {
        String params = "";

        // "[0-9]+" needs at least one digit, so empty text shows the toast and rescans.
        if (Pattern.matches("[0-9]+", text)) {
            // All-digit text such as 6901234567890 becomes params barcode=6901234567890. Digit
            // text is never checked for an sku query.
            params = "barcode=" + text;
        } else if (!TextUtils.isEmpty(Uri.parse(text).getQueryParameter("sku"))) {
            params = "sku=" + Uri.parse(text).getQueryParameter("sku");
        }
        // Empty params means neither the digit rule nor the sku rule matched.
        if (TextUtils.isEmpty(params)) {
            restartScanDelayed(500L);
            CustomToast.showToast(mContext, "\u65e0\u6cd5\u8bc6\u522b\u6b64\u4e8c\u7ef4\u7801",
                    com.quarinex.velbero.R.mipmap.toast_icon_fail);
        } else {
            // The template's two placeholders are filled, and params is then appended directly
            // with no separator added here.
            String url = String.format(AppUrls.MiniProgramUrls.miniProgramUrl, "YOUR_MINIPROGRAM_ORIGINAL_ID", "0");
            url += params;
            // Navigation does not finish this scanner, so it stays in the back stack under the
            // opened page.
            Router.getInstance().build(url).navigate(mContext);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.MiniScanActivity",
                "com.quarinex.velbero.zxing.activity.MiniScanActivity", "manageResult", false, new Object[]{text},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.zxing.activity.MiniScanActivity",
                "com.quarinex.velbero.zxing.activity.MiniScanActivity", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

}
