/*
 * Runs a camera screen that scans barcodes and QR codes, and also decodes a QR image the user
 * picks from the gallery. The camera opens only once the activity is resumed, the preview surface
 * exists and camera permission is confirmed; the resumed, cameraPermitted and
 * pendingSurfaceCreated flags link onResume, onPause, the surface callbacks and
 * onPermissionResult. Decoded frames reach handleDecode, which passes the text to handleContent
 * after a short delay. handleContent posts alphanumeric codes as a BarCodeEvent, opens http(s)
 * links through Router and rejects anything else with a dialog. onEventMainThread then turns a
 * posted barcode into a product lookup through ProductApi.
 */
package com.quarinex.velbero.zxing.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.common.HybridBinarizer;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.R;
import com.quarinex.velbero.api.product.ProductApi;
import com.quarinex.velbero.permission.PermissionChecker;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.BitmapDecoder;
import com.quarinex.velbero.util.BitmapUtil;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.velbero.util.SystemUtil;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.util.UriPathResolver;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.router.Router;

import camera.CameraManager;

import decoding.BeepManager;
import decoding.CaptureHandler;
import decoding.InactivityTimer;

import event.BarCodeEvent;

import route.RouteProvider;

import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.regex.Pattern;

public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {

    private static final String TAG = "CaptureActivity";

    private SurfaceView previewView = null;
    protected CameraManager cameraManager;
    /**
     * Built in initCamera and cleared in onResume and onPause, so null means no decode loop is
     * running and handleDecode must not be reached.
     */
    protected CaptureHandler captureHandler;
    /**
     * Crop region in camera-resolution coordinates, exposed through getCropRect; null until
     * initCrop has run after the camera opens.
     */
    private Rect cropRect = null;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;

    private RelativeLayout captureContainer;
    private RelativeLayout cropView;
    private ImageView scanLine;

    public static final int REQUEST_CODE = 1;
    /**
     * The only request code onActivityResult acts on; it marks the result of the gallery image
     * pick.
     */
    protected static final int PICK_IMAGE_REQUEST_CODE = 2456;

    public static void showScanActivity(Context context) {
        context.startActivity(new Intent(context, CaptureActivity.class));
    }

    public Handler getHandler() {
        return captureHandler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    protected TitleBarLayout titleBar;

    /**
     * Set at the end of onCreate, after views, timers and the scan-line animation exist.
     */
    protected boolean created;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initTitle();
        previewView = (SurfaceView) findViewById(R.id.capture_preview);
        captureContainer = (RelativeLayout) findViewById(R.id.capture_container);
        cropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
        scanLine = (ImageView) findViewById(R.id.capture_scan_line);
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // Slides the scan line from the top of its parent to 98% of the parent height over 4.5 s,
        // restarting from the top forever (repeat count -1).
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.98f);
        animation.setDuration(4500);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(TranslateAnimation.RESTART);
        scanLine.startAnimation(animation);

        created = true;
        // ProductApi arrives through a callback, so productService may still be null when a
        // barcode event comes in; onEventMainThread then does nothing.
        RouteProvider.invokeProvider("IProductProvider", new RouteProvider.ProviderCallback<ProductApi>() {
            @Override
            public void onFound(ProductApi target) {
                productService = target;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        permissionHelper.setAlwaysProperty(true, false);// 主动申请权限，否则到surfaceCreated才申请权限
        // A fresh CameraManager is made on every resume because onPause closed the previous
        // camera; nulling captureHandler makes initCamera build a new decode loop.
        cameraManager = new CameraManager(getApplication());
        captureHandler = null;
        // surfaceDestroyed clears cameraPermitted, so a true value here means the old surface
        // outlived the pause and can be reused at once. Otherwise a surface created while paused
        // is replayed, or the activity waits for surfaceCreated.
        if (cameraPermitted) {
            initCamera(previewView.getHolder());
        } else if (pendingSurfaceCreated) {
            pendingSurfaceCreated = false;
            surfaceCreated(previewView.getHolder());
        } else {
            previewView.getHolder().addCallback(this);
        }
        inactivityTimer.resume();
    }

    /**
     * True only from a confirmed camera permission until the surface is destroyed; it both gates
     * camera opening and marks the surface as still usable.
     */
    private boolean cameraPermitted = false;

    @Override
    public boolean onPermissionResult(boolean grant) {
        if (grant) {// 在onResume之后，surfaceCreated之前，requestPremissions被拒绝时，无须处理
            cameraPermitted = true;
            previewView.getHolder().addCallback(this);
        }
        return grant;
    }

    private boolean resumed = false;
    private boolean pendingSurfaceCreated = false;

    @Override
    protected void onPause() {
        // Cleared first so that surface callbacks arriving during the pause are deferred through
        // pendingSurfaceCreated instead of opening the camera.
        resumed = false;
        // The decode loop is stopped before the camera is closed.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        inactivityTimer.pause();
        beepManager.close();
        if (cameraManager != null) {
            cameraManager.closeCamera();
        }
        // When permission was confirmed the callback stays registered, so a later surfaceDestroyed
        // can still clear cameraPermitted.
        if (!cameraPermitted) {
            previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        // Synchronized with postToMain; once mainHandler is null, any post from a still-running
        // image-decoding thread is dropped instead of touching a destroyed activity.
        synchronized (this) {
            mainHandler.removeCallbacksAndMessages(null);
            this.mainHandler = null;
        }
        super.onDestroy();
        // Pending product requests are cancelled so their callbacks do not navigate from a
        // destroyed activity.
        if (productService != null) {
            productService.cancelRequests();
            productService = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // 先判断视图是否已显示,再判断是否有相机权限
        if (!resumed) {
            pendingSurfaceCreated = true;
            return;
        }
        if (!cameraPermitted) {
            if (PermissionChecker.hasPermissions(context, new String[]{Manifest.permission.CAMERA})) {
                cameraPermitted = true;
                initCamera(holder);
            } else {
                cameraPermitted = false;
                checkPermissions();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraPermitted = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Records activity for the inactivity timer, beeps, then hands the result to handleContent 100
     * ms later on captureHandler.
     */
    public void handleDecode(final Result rawResult, Bundle bundle, Bitmap barcode) {
        inactivityTimer.onActivity();
        beepManager.playBeep();
        captureHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handleContent(rawResult);
            }
        }, 100);
    }

    protected void handleContent(Result rawResult) {
        String bcText = rawResult.getText();
        rawResult.getBarcodeFormat();
        if (!TextUtils.isEmpty(bcText)) {
            if (Pattern.matches("[0-9a-zA-Z]*", bcText)) {// 条形码
                EventBus.post(new BarCodeEvent(provideId(), bcText));
            } else if (bcText.matches("^https?://.+")) {
                Router.getInstance().openUri(context, bcText);
            } else {
                showInvalidResult(R.string.qrcode_invalid);
            }
        }
    }

    private ProductApi productService;

    /**
     * Needs a non-empty entity id, otherwise a toast is shown. The barcode is sent to getShareUrl;
     * a non-empty sku id opens the "kwproduct" route with skuid, entityid and barcode. An empty
     * sku id is treated like a failure and opens the "sxqrnodata" route.
     */
    public void onEventMainThread(BarCodeEvent event) {
        if (!TextUtils.isEmpty(event.getBarCode())) {
            final String entityId = AppUtils.getEntityid();
            if (!TextUtils.isEmpty(entityId)) {
                if (productService != null) {
                    productService.getShareUrl(event.getBarCode(), new HttpCallback.ResponseCallback<String>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String skuId) {
                            if (!TextUtils.isEmpty(skuId)) {
                                Router.getInstance().build("kwproduct").withString("skuid", skuId).withString("entityid", entityId)
                                        .withString("barcode", event.getBarCode()).navigate(context);
                            } else {
                                onFail(new KidException());
                            }
                        }

                        @Override
                        public void onFail(KidException e) {
                            Router.getInstance().build("sxqrnodata").navigate(context);
                        }
                    });
                }
            } else {
                ToastUtils.showToast("请先选择门店");
            }
        }
    }

    private void handleBarCodeInfo(final String bcText) {
        if (Pattern.matches("[0-9a-zA-Z]*", bcText)) {// 条形码
            EventBus.post(new BarCodeEvent(provideId(), bcText));
            finish();
        }
    }

    private boolean isBarCode(String bcText) {
        return getIntent().getBooleanExtra("support_bar_code", false);
    }

    /**
     * A null holder is a programming error and throws. An already open camera returns early, so
     * repeated calls from onResume and surfaceCreated open it only once. Any IOException or
     * RuntimeException while opening or computing the crop, including a division by zero in
     * initCrop, ends in the permission dialog.
     */
    protected void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openCamera(surfaceHolder);
            if (captureHandler == null) {
                captureHandler = new CaptureHandler(this, cameraManager, CaptureHandler.BARCODE_MODE);
            }
            initCrop();
        } catch (IOException ioe) {
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            displayFrameworkBugMessageAndExit();
        }
    }

    private int getDecodeMode(int modeId) {
        return modeId;
    }

    /**
     * Both pressing the button and cancelling the dialog finish the activity, so the screen never
     * stays open without a working camera.
     */
    private void displayFrameworkBugMessageAndExit() {
        new AlertDialog.Builder(this)
        .setTitle("权限申请")
        .setMessage("请尝试以下路径开启相机权限：\n安全中心-授权管理-应用权限管理-应用管理-"+getString(R.string.app_name)+"-相机-允许")
        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CaptureActivity.this.finish();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                CaptureActivity.this.finish();
            }
        }).show();
    }

    /**
     * Does nothing while paused, when captureHandler is null.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (captureHandler != null) {
            captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    /** The scanners built on this screen (MiniScanActivity) restart scanning under this name. */
    public void restartScanDelayed(long delayMS) {
        restartPreviewAfterDelay(delayMS);
    }

    /** Decoded text given as text (MiniScanActivity overrides it); here it goes the handleContent way. */
    public void handleResult(String text) {
        // Only the text is filled in; handleContent reads nothing else from the Result.
        handleContent(new Result(text, null, null, null));
    }

    public Rect getCropRect() {
        return cropRect;
    }

    /**
     * The camera resolution is read with x and y swapped, treating it as landscape against the
     * portrait layout. Example: resolution 1280x720 gives cameraWidth 720 and cameraHeight 1280;
     * with a 1080x1920 container and a 600x600 crop at (240, 480), integer scaling gives x 160, y
     * 320 and size 400x400, so cropRect is (160, 320, 560, 720). Multiplying before dividing keeps
     * the truncation to a single step.
     */
    private void initCrop() {
        // 获取相机分辨率的宽和高
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;
        // 获取取景框的宽和高
        int[] location = new int[2];
        cropView.getLocationInWindow(location);
        int cropLeft = location[0];
        int cropTop = location[1] - getStatusBarHeight() - getTitleBarHeight(); // 减去状态栏和标题栏高度

        int cropWidth = cropView.getWidth();
        int cropHeight = cropView.getHeight();

        // 获取布局容器的宽和高
        int containerWidth = captureContainer.getWidth();
        int containerHeight = captureContainer.getHeight();

        // 计算最终的区域位置
        int x = cropLeft * cameraWidth / containerWidth;
        int y = cropTop * cameraHeight / containerHeight;
        int width = cropWidth * cameraWidth / containerWidth;
        int height = cropHeight * cameraHeight / containerHeight;

        cropRect = new Rect(x, y, width + x, height + y);

        // The computed rect is widened in place, so cropRect itself ends up holding the enlarged
        // area.
        addFrameForEasyDecoder(cropRect);
    }

    /**
     * Grows the rect by 25 dp on every side and clamps it to the preview size, again read with
     * width and height swapped. If 25 dp comes to 75 px, (160, 320, 560, 720) becomes (85, 245,
     * 635, 795), which fits inside 720x1280 and is kept.
     */
    private void addFrameForEasyDecoder(Rect rect) {
        Camera.Size previewSize = getCameraManager().getPreviewSize();
        int previewWidth = previewSize.height;
        int previewHeight = previewSize.width;

        final int border = DensityUtil.dpToPx(context, 25f);

        int left = rect.left - border;
        int top = rect.top - border;
        int right = rect.right + border;
        int bottom = rect.bottom + border;

        left = left > 0 ? left : 0;
        top = top > 0 ? top : 0;
        right = right <= previewWidth ? right : previewWidth;
        bottom = bottom <= previewHeight ? bottom : previewHeight;

        rect.set(left, top, right, bottom);
    }

    /**
     * Reads the internal status_bar_height resource id through reflection when the status bar is
     * not translucent. Any failure is logged and yields 0, as does a translucent bar.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        if (!SystemUtil.isTranslucentStatusBar()) {
            try {
                Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                Object dimenInstance = dimenClass.newInstance();
                Field field = dimenClass.getField("status_bar_height");
                int resourceId = Integer.parseInt(field.get(dimenInstance).toString());
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * Always 0, so initCrop subtracts only the status bar height.
     */
    private int getTitleBarHeight() {
        return 0;
    }

    private void initTitle() {
    }

    /**
     * Created while the activity is constructed, so it posts onto the main thread; the
     * image-decoding thread uses it to reach the UI.
     */
    private Handler mainHandler = new Handler(); // 切换到主线程刷新UI

    /**
     * Synchronized with the nulling in onDestroy, so a post cannot race with teardown.
     */
    private synchronized void postToMain(Runnable task, long delayMs) {
        if (mainHandler != null) {
            mainHandler.postDelayed(task, delayMs);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            if (data != null) {
                showLoadingProgress();
                final Uri uri = data.getParcelableExtra(Intent.EXTRA_STREAM);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {/** 主要解决方案，不足之处：涉及全局变量DeviceUtil*/
                            // A failure here, for example an unresolvable path leading to a null
                            // bitmap, is caught by the outer catch and shown as the not-found
                            // dialog.
                            Bitmap scanBitmap = BitmapDecoder.decodeFile(UriPathResolver.getPath(context, uri), DeviceUtil.getScreenWidth(), DeviceUtil.getScreenHeight());
                            int width = scanBitmap.getWidth();
                            int height = scanBitmap.getHeight();
                            // Full ARGB pixel copy for RGBLuminanceSource, one int per pixel.
                            int[] pixels = new int[width * height];
                            scanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                            QRCodeReader qrCodeReader = new QRCodeReader();
                            ArrayMap<DecodeHintType, Object> hints = new ArrayMap<>();
                            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
                            Result result = null;
                            try {
                                // First attempt: a QR-only reader with a UTF-8 character-set hint.
                                // Failures are swallowed so the next attempt can run.
                                result = qrCodeReader.decode(binaryBitmap, hints);
                            } catch (Exception e) {
                                //ignore
                            }
                            if (result == null || TextUtils.isEmpty(result.getText())) {
                                try {// 识别不出再使用易识别器
                                    // ZXing checks only for the presence of TRY_HARDER, so the
                                    // empty value is enough. The multi-format reader also accepts
                                    // non-QR symbologies.
                                    hints.put(DecodeHintType.TRY_HARDER, "");
                                    MultiFormatReader easyDecoder = new MultiFormatReader();
                                    result = easyDecoder.decode(binaryBitmap, hints);
                                } catch (Exception e) {
                                }
                                if (result == null || TextUtils.isEmpty(result.getText())) {
                                    // Last attempt: the image is drawn onto a larger solid canvas
                                    // with a 100 dp margin on each side, giving a code that
                                    // touches the edges a quiet zone. For example, 720x1280 with a
                                    // 300 px margin becomes 1320x1880. It is decoded again as QR
                                    // with the TRY_HARDER hint still set.
                                    int border = DensityUtil.dpToPx(context, 100f);
                                    int targetWidth = width + border * 2;
                                    int targetHeight = height + border * 2;
                                    Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(bitmap);
                                    int bgColor = Color.parseColor("#e6e6e6");
                                    canvas.drawColor(bgColor);
                                    canvas.drawBitmap(scanBitmap, border, border, null);
                                    canvas.save();
                                    canvas.restore();
                                    // 四周加边后的图片重新取像素再识别
                                    width = bitmap.getWidth();
                                    height = bitmap.getHeight();
                                    pixels = new int[width * height];
                                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                                    source = new RGBLuminanceSource(width, height, pixels);
                                    BinaryBitmap paddedBinaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                                    try {
                                        result = qrCodeReader.decode(paddedBinaryBitmap, hints);
                                    } catch (Exception e) {
                                        //ignore
                                    }
                                    BitmapUtil.recycleBitmap(bitmap);
                                }
                            }
                            // 关闭内存
                            BitmapUtil.recycleBitmap(scanBitmap);

                            // A result is handed over 500 ms later; no result is turned into an
                            // exception so that it takes the same path as a decoding error.
                            if (result != null && !TextUtils.isEmpty(result.getText())) {
                                if (mainHandler != null) {
                                    final Result finalResult = result;
                                    postToMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            handleContent(finalResult); // 二维码中含有中文字符时提示二维码无法识别
                                        }
                                    }, 500);
                                }
                            } else {
                                throw new Exception();
                            }
                        } catch (Exception e) {
                            // Shows the not-found dialog, whose button restarts the preview.
                            if (mainHandler != null) {
                                postToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 提示不能识别二维码
                                        showInvalidResult(R.string.qrcode_not_find);
                                    }
                                }, 0);
                            }
                            e.printStackTrace();
                        } finally {
                            // Runs on every path with no delay, so on success the loading
                            // indicator hides before the 500 ms handleContent post runs.
                            if (mainHandler != null) {
                                postToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoadingProgress();
                                    }
                                }, 0);
                            }
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Scanning resumes only after the user confirms: the dialog's OK button schedules
     * restart_preview 100 ms later.
     */
    private void showInvalidResult(int msg) {
        ConfirmDialog.newInstance(msg, R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                restartPreviewAfterDelay(100);
            }
        }, 0, null).show(getSupportFragmentManager(), null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The title bar is looked up here, once the base class has set the layout from
        // getLayoutId.
        titleBar = (TitleBarLayout) findViewById(R.id.layout_titlebar);

    }

    @Override
    public void initData() {
    }
}
