/*
 * Hosts an H5 web page in an FLH5Fragment and styles its title bar with this app's colours and
 * icons. When the page asks for a file, the gallery opens for up to nine images. The WebView's
 * callback is kept in a field until onActivityResult hands back the picked Uri, and the request
 * code tells which of the two callback kinds is waiting. A ShakeDetector is started in onCreate
 * and onRestart and stopped in onStop and onDestroy; a shake opens the "sxflmycard" route. Back
 * steps through web history before closing, and each overridden method reports its call to
 * Monitor.
 */
package com.quarinex.velbero.ui.h5;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.velbero.R;
import com.quarinex.velbero.permission.PermissionResultEvent;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.ShakeDetector;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import qiu.niorgai.StatusBarCompat;

public class FLH5Activity extends KidH5Activity {

    /**
     * Request code for the Uri[] chooser path. The single-Uri path and the permission path use the
     * literal 8 instead, and onActivityResult tells the two apart by these values.
     */
    private static final int REQUEST_FILE_CHOOSER = 2;
    private ImageView shareView;
    ImageView closeView;
    private ShakeDetector shakeDetector;
    /**
     * Pauses detection before navigating, so a single shake opens the card screen only once.
     * Detection runs again from onRestart when this activity returns to the foreground after that
     * screen is left.
     */
    private ShakeDetector.OnShakeListener shakeListener = new ShakeDetector.OnShakeListener() {
        @Override
        public void onShake() {
            shakeDetector.pause();
            Router.getInstance().navigate(mContext, "sxflmycard");
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Activity$1",
                    "com.quarinex.velbero.ui.h5.FLH5Activity", "onShake", false, new Object[0], null, void.class, 0,
                    "", "", "", "", "");
        }
    };
    /**
     * Pending single-file callback. It is set by openFileChooser and cleared once onActivityResult
     * has delivered to it under request code 8.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Pending multi-file callback. It is set by onShowFileChooser and cleared once
     * onActivityResult has delivered to it under REQUEST_FILE_CHOOSER.
     */
    private ValueCallback<Uri[]> filesCallback;

    @Override
    protected Fragment createInnerFragment(Bundle arguments) {
        // The activity passes itself as the fragment's web view listener.
        FLH5Fragment instance = FLH5Fragment.getInstance(arguments, this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "createInnerFragment", false, new Object[]{arguments},
                new Class[]{Bundle.class}, Fragment.class, 0, "", "", "", "", "");
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout llH5Layout = findViewById(R.id.ll_h5_layout);
        TextView tvH5Title = findViewById(R.id.tv_h5_title);
        ImageView ivH5Back = findViewById(R.id.iv_h5_back);
        closeView = findViewById(R.id.iv_h5_cancel);
        shareView = findViewById(R.id.iv_h5_share);
        View titleBottomLine = findViewById(R.id.title_bottom_line);
        llH5Layout.setBackgroundResource(R.color.fl_color_ffffff);
        tvH5Title.setTextColor(getResources().getColor(R.color.fl_color_333333));
        String backArrow = FLUIUtils.getBackArrow();
        // An empty value uses the bundled arrow. Otherwise the string is handed to
        // ImageLoaderUtils as the image source and shown stretched into a fixed 35dp square,
        // vertically centred.
        if (TextUtils.isEmpty(backArrow)) {
            ivH5Back.setImageResource(R.mipmap.fl_icon_title_arrow);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dp2px(35.0F), DisplayUtils.dp2px(35.0F));
            params.gravity = Gravity.CENTER_VERTICAL;
            ivH5Back.setScaleType(ImageView.ScaleType.FIT_XY);
            ivH5Back.setLayoutParams(params);
            ImageLoaderUtils.displayImage(ivH5Back, backArrow);
        }
        closeView.setColorFilter(getResources().getColor(R.color.fl_color_333333));
        closeView.setImageResource(R.mipmap.fl_icon_h5_close);
        shareView.setImageResource(R.mipmap.fl_icon_share);
        titleBottomLine.setVisibility(View.VISIBLE);
        // The status bar colour is changed only on API 23 and above; older devices keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(FLH5Activity.this, getResources().getColor(R.color.fl_color_000000));
        }
        shakeDetector = new ShakeDetector();
        shakeDetector.setOnShakeListener(shakeListener);
        shakeDetector.start();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPageStarted(WebView view, String url) {
        super.onPageStarted(view, url);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "onPageStarted", false, new Object[]{view, url},
                new Class[]{WebView.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        fileCallback = uploadFile;
        AlbumMediaOptions.Builder opt = new AlbumMediaOptions.Builder();
        opt.setCameraEnabled(false)
                .setVideoEnabled(false)
                .setImageOnly()
                .setMaxCount(9);
        AlbumGalleryActivity.start(this, opt.build(), 8);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "openFileChooser", false,
                new Object[]{uploadFile, acceptType, capture},
                new Class[]{ValueCallback.class, String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        filesCallback = filePathCallback;
        AlbumMediaOptions.Builder opt = new AlbumMediaOptions.Builder();
        opt.setCameraEnabled(false)
                .setVideoEnabled(false)
                .setImageOnly()
                .setMaxCount(9);
        AlbumGalleryActivity.start(this, opt.build(), REQUEST_FILE_CHOOSER);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "onShowFileChooser", false,
                new Object[]{webView, filePathCallback, fileChooserParams},
                new Class[]{WebView.class, ValueCallback.class, WebChromeClient.FileChooserParams.class}, boolean.class,
                0, "", "", "", "", "");
        // Returning true tells the WebView that this activity now owns filePathCallback and will
        // call onReceiveValue on it. onActivityResult does so with the picked Uri or an empty
        // array.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result that carries data yields a Uri, read from EXTRA_STREAM. A
        // cancel, or no data, leaves uri null. Only one Uri is read, so the Uri[] callback gets
        // one element or none.
        Uri uri = null;
        if (resultCode == RESULT_OK && data != null) {
            uri = data.getParcelableExtra(Intent.EXTRA_STREAM);
        }
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (filesCallback != null) {
                // When nothing was picked an empty array is sent: for example, RESULT_CANCELED
                // leaves uri null, which becomes new Uri[0].
                filesCallback.onReceiveValue(uri == null ? new Uri[0] : new Uri[]{uri});
                // Clearing after delivery keeps a later result with the same code from calling a
                // callback that has already been used.
                filesCallback = null;
            }
        } else if (requestCode == 8) {
            if (fileCallback != null) {
                // The single-Uri callback receives null when nothing was picked.
                fileCallback.onReceiveValue(uri);
                fileCallback = null;
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "onActivityResult", false,
                new Object[]{requestCode, resultCode, data}, new Class[]{int.class, int.class, Intent.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Reopens the gallery under request code 8 when a permission event whose id equals provideId()
     * reports that access was granted. Events with other ids, or denials, only reach the Monitor
     * call. The picked image then goes to fileCallback if one is still pending.
     */
    public void onEventMainThread(PermissionResultEvent event) {
        if (event.getEventid() == provideId() && event.isGranted()) {
            AlbumMediaOptions.Builder opt = new AlbumMediaOptions.Builder();
            opt.setCameraEnabled(false)
                    .setVideoEnabled(false)
                    .setImageOnly()
                    .setMaxCount(9);
            AlbumGalleryActivity.start(this, opt.build(), 8);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "onEventMainThread", false, new Object[]{event},
                new Class[]{PermissionResultEvent.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        if (shakeDetector != null) {
            shakeDetector.start();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "onRestart", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "onStop", false, new Object[0], null, void.class, 0, "",
                "", "", "", "");
    }

    @Override
    public void onBackPressed() {
        // Back moves through the WebView history first. The activity closes only when there is no
        // earlier page or no WebView, and the superclass back handling is not called.
        if (getWebview() != null && getWebview().canGoBack()) {
            getWebview().goBack();
        } else {
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "onBackPressed", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "onDestroy", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * onPause reports an exit and onResume an enter to Monitor, so each stretch in the foreground
     * is bracketed by one pair.
     */
    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "onPause", false, new Object[0], null, void.class, 0, "",
                "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.h5.FLH5Activity",
                "com.quarinex.velbero.ui.h5.FLH5Activity", "onResume", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }
}
