/*
 * Base activity for sharing a QR code screen: subclasses build shareView and its QR image in
 * initShare, helped by showQrcode and buildThumbnailUrl. initViews relies on showWechat, which
 * initData fills from the ShareParam along with the other flags. Each click captures shareView
 * into qrBitmap, then shares it as share type 5 or 6, or saves it after storage permission is
 * granted. onDestroy recycles the cached bitmap and unregisters from the event bus that initViews
 * registered with.
 */
package com.quarinex.share;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quarinex.component.base.permissions.PermissionCallback;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.file.BitmapSaver;
import com.quarinex.component.router.ShareParam;

import appproxy.AppProxyHolder;
import imageloader.ImageLoader;

import java.util.Hashtable;
import java.util.List;

public abstract class BaseShareQrcodeActivity extends KidShareActivity {
    protected View shareView;
    protected boolean showWechat;
    protected boolean showQrcodeContent;
    protected boolean qrWxaSwitch;//二维码是否启用小程序
    protected String qrWxaPage;//小程序内部页面
    protected String qrWxaScene;//二维码微信小程序码 扫码携带参数

    /**
     * Requested QR size passed to encode; showQrcode overwrites both with the cropped matrix size,
     * so a later call asks for that size.
     */
    protected int bitmapWidth = 0;
    protected int bitmapHeight = 0;
    /**
     * Cached capture of shareView, made once until recycled, so later shares reuse the first
     * capture even if the view changed.
     */
    protected Bitmap qrBitmap;

    @Override
    protected void initViews() {
        initShare();
        View weixinFriend = findViewById(R.id.weichat_friend);
        View weixinCircle = findViewById(R.id.weichat_circle);
        View savePic = findViewById(R.id.save_pic);
        // Hidden share buttons get no click listener; the save button is always wired.
        if (!showWechat) {
            weixinFriend.setVisibility(View.GONE);
            weixinCircle.setVisibility(View.GONE);
        } else {
            weixinFriend.setVisibility(View.VISIBLE);
            weixinCircle.setVisibility(View.VISIBLE);
            weixinFriend.setOnClickListener(this);
            weixinCircle.setOnClickListener(this);
        }
        savePic.setOnClickListener(this);
        EventBusHelper.register(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.weichat_friend) {
            // The capture has to come before the share because the share reads qrBitmap.
            captureQrcode();
            shareToWechatFriend();
        } else if (id == R.id.weichat_circle) {
            captureQrcode();
            shareToWechatCircle();
        } else if (id == R.id.save_pic) {
            // The save only runs in onPermissionGranted; the refusal and denial callbacks do
            // nothing.
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, new PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    // 执行指定操作
                    captureQrcode();
                    BitmapSaver.saveBitmap(BaseShareQrcodeActivity.this, qrBitmap,
                            new BitmapSaver.SaveCallback() {
                                @Override
                                public void onSaved(String filePath) {
                                    AppProxyHolder.getInstance().getToast().showToast(BaseShareQrcodeActivity.this, String.format(getString(R.string.share_save_pic_position), filePath));
                                }

                                @Override
                                public void onSaveFailed(Throwable t) {
                                    AppProxyHolder.getInstance().getToast().showToast(BaseShareQrcodeActivity.this, R.string.share_save_pic_fail);
                                }
                            });
                }

                @Override
                public void onPermissionRefused() {
                }

                @Override
                public void onPermissionsDenied(List<String> list) {
                }
            });

        }
    }

    @Override
    protected void initData() {
        super.initData();
        ShareParam shareParam = getShareParam();
        if (shareParam != null) {
            showWechat = shareParam.isShowWechat();
            showQrcodeContent = shareParam.isShowQrcodeContent();
            qrWxaSwitch = shareParam.isQrWXASwitch();
            qrWxaPage = shareParam.getQrWXAPage();
            qrWxaScene = shareParam.getQrWXAScene();
            // For example a scene of "id=%s" becomes "id=".
            if (qrWxaScene != null && qrWxaScene.contains("%s")){
                //初始链接带空参数，这里替换成空字符
                qrWxaScene = String.format(qrWxaScene,"");
            }
        }
    }


    protected abstract void initShare();

    /**
     * Reuses qrBitmap unless it is missing or recycled, so the recycle in setupCallback forces a
     * fresh capture.
     */
    private void captureQrcode() {
        if (qrBitmap == null || qrBitmap.isRecycled()) {
            qrBitmap = createViewBitmap(shareView);
        }
    }

    /**
     * Non-positive sizes fall back to 500 x 500. A "?imageView2" suffix found after the first
     * character is cut before ImageLoader builds the URL with the value 75, so
     * "a.jpg?imageView2/1" becomes "a.jpg" first. A null or empty path is returned as is.
     */
    protected String buildThumbnailUrl(String path, int width, int height) {
        if (width <= 0 || height <= 0) {
            width = 500;
            height = 500;
        }
        if (!TextUtils.isEmpty(path)) {
            int pos = path.indexOf("?imageView2");
            if (pos > 0) {
                path = path.substring(0, pos);
            }
            path = ImageLoader.getThumbnailUrl(path, width, height, 75);
        }
        return path;
    }

    private void shareToWechatFriend() {
        ShareParam param = buildShareParam(5);
        param.setOnlyImage(true);
        param.setBitmap(qrBitmap);
        shareNow(5, param);
    }

    private void shareToWechatCircle() {
        ShareParam param = buildShareParam(6);
        param.setOnlyImage(true);
        param.setBitmap(qrBitmap);
        param.setQrcodeContentShown(showQrcodeContent);
        shareNow(6, param);
    }

    /**
     * Draws the view at its current size into an ARGB_4444 bitmap; the view must already be laid
     * out, since a zero width or height makes createBitmap throw.
     */
    public static Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    protected void showQrcode(String content, ImageView imageView) {
        try {
            // Null or empty content leaves the image view unchanged.
            if (content == null || "".equals(content) || content.length() < 1) {
                return;
            }
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // A zero margin plus the crop below leaves only the code's modules.
            hints.put(EncodeHintType.MARGIN, 0);

            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, bitmapWidth, bitmapHeight, hints);
            bitMatrix = cropBitMatrix(bitMatrix);

            bitmapWidth = bitMatrix.getWidth();
            bitmapHeight = bitMatrix.getHeight();

            int[] pixels = new int[bitmapWidth * bitmapHeight];
            for (int y = 0; y < bitmapHeight; y++) {
                for (int x = 0; x < bitmapWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Pixels are stored row by row at index y * width + x, so at width 100 the
                        // point (3, 2) is 203; set modules are opaque black, others opaque white.
                        pixels[y * bitmapWidth + x] = 0xff000000;
                    } else {
                        pixels[y * bitmapWidth + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_4444);
            bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

            imageView.setImageBitmap(bitmap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 裁掉二维码四周的空白
    private static BitMatrix cropBitMatrix(BitMatrix source) {
        // getEnclosingRectangle gives left, top, width and height of the set bits, and the loops
        // copy that window to the origin of a new matrix; an all-clear matrix gives null and
        // throws here, which the catch in showQrcode absorbs.
        int[] rect = source.getEnclosingRectangle();

        int left = rect[0];
        int top = rect[1];
        int width = rect[2];
        int height = rect[3];
        BitMatrix result = new BitMatrix(width, height);
        result.clear();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (source.get(left + x, top + y)) {
                    result.set(x, y);
                }
            }
        }
        return result;
    }

    /**
     * Frees the cached capture and clears the field; called from onDestroy after super.onDestroy.
     */
    protected void setupCallback() {
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setupCallback();
        EventBusHelper.unregister(this);
    }
}
