/*
 * Static helpers that turn views and image URIs into Bitmaps, transform them (scaling, EXIF-based
 * rotation, watermarking, desaturation) and write them out as JPEG files. Reading goes through
 * getBitmapFromUri and writing funnels into saveBitmapToSD(String, Bitmap). rotateBitmap chains
 * the two: it decodes, rotates, saves to a new file and returns that file's URI. The Context
 * overloads of saveBitmapToSD add toasts and a media scan after a successful write. No state is
 * kept between calls, and on a normal return each method passes its class, method name, arguments
 * and parameter types to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.monitor.Monitor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * 将一个view转换为Bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // The view must already be measured and laid out, because a zero width or height makes
        // createBitmap throw. ARGB_8888 takes 4 bytes per pixel, so a 1080×1920 view costs about
        // 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing onto this canvas writes the view and its children straight into bitmap.
        view.draw(canvas);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.BitmapUtil",
                "com.quarinex.velbero.util.BitmapUtil", "convertViewToBitmap", true, new Object[]{view},
                new Class[]{View.class}, Bitmap.class, 0, "", "", "", "", "");
        return bitmap;
    }

    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        Bitmap bitmap = null;
        if (uri != null) {
            try {
                // Exceptions are printed and swallowed, so the caller gets null for a null URI, an
                // unreadable image or any failure.
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                // 获取不到时按文件路径解码
                if (bitmap == null) {
                    // The catch sits outside this fallback, so it only runs when getBitmap returns
                    // null, not when getBitmap throws.
                    bitmap = BitmapFactory.decodeFile(uri.getPath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.BitmapUtil",
                "com.quarinex.velbero.util.BitmapUtil", "getBitmapFromUri", true, new Object[]{uri, context},
                new Class[]{Uri.class, Context.class}, Bitmap.class, 0, "", "", "", "", "");
        return bitmap;
    }

    public static Uri rotateBitmap(Uri uri) {
        // The argument is kept because uri may be replaced below, and Monitor receives the value
        // as it was passed in.
        Uri originalUri = uri;
        if (uri != null) {
            // The rotation is read from uri.getPath(), so this needs a URI whose path names the
            // image file. A degree of 0 skips all work and returns the input unchanged.
            int degree = BitmapDecoder.readExifRotation(uri.getPath());
            if (degree != 0) {
                // Decoding uses the context from AppContextWrapper, so no Activity is needed. The
                // rotated result is checked for null before it is saved.
                Bitmap orientationBitmap = BitmapDecoder.rotateBitmap(degree, getBitmapFromUri(uri, AppContextWrapper.getInstance().getBaseContext()));
                if (orientationBitmap != null) {
                    String rotate_pic_path = FileUtils.buildDefaultFilePath("velbero/icon", FileUtils.getUniquePicName(".jpg", "pic_temp"));
                    if (saveBitmapToSD(rotate_pic_path, orientationBitmap)) {
                        uri = Uri.parse("file://" + rotate_pic_path);
                    }
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.BitmapUtil",
                "com.quarinex.velbero.util.BitmapUtil", "rotateBitmap", true, new Object[]{originalUri},
                new Class[]{Uri.class}, Uri.class, 0, "", "", "", "", "");
        return uri;
    }

    /**
     * 将图片保存到SD卡
     *
     * @return 是否保存成功
     */
    public static boolean saveBitmapToSD(String filePath, Bitmap bitmap) {
        // A null bitmap returns false without creating the file.
        boolean isSuccess = false;
        if (bitmap != null) {
            FileOutputStream fis = null;
            try {
                fis = new FileOutputStream(filePath);
                if (fis != null) {
                    // JPEG at quality 100 drops any alpha channel, and the boolean returned by
                    // compress becomes the method's result.
                    isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fis);
                }
            } catch (FileNotFoundException e) {
                // A path whose directory is missing or cannot be written ends here, and the method
                // returns false.
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        // flush and close run in finally, so the stream is released whether or not
                        // compress succeeded. A failure while closing is only printed and leaves
                        // isSuccess as it was.
                        fis.flush();
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.BitmapUtil",
                "com.quarinex.velbero.util.BitmapUtil", "saveBitmapToSD", true, new Object[]{filePath, bitmap},
                new Class[]{String.class, Bitmap.class}, boolean.class, 0, "", "", "", "", "");
        return isSuccess;
    }

    public static Boolean saveBitmapToSD(Context activity, Bitmap bitmap) {
        // Delegates with isFloder false, keeping the toast and media-scan behaviour of the
        // three-argument version.
        Boolean saved = BitmapUtil.saveBitmapToSD(activity, bitmap, false);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.BitmapUtil",
                "com.quarinex.velbero.util.BitmapUtil", "saveBitmapToSD", true, new Object[]{activity, bitmap},
                new Class[]{Context.class, Bitmap.class}, Boolean.class, 0, "", "", "", "", "");
        return saved;
    }

    /**
     * 将图片保存到SD卡
     *
     * @return 是否保存成功
     */
    public static Boolean saveBitmapToSD(Context activity, Bitmap bitmap, boolean isFloder) {
        Boolean saved = false;
        // The result of mkdirs is not checked, so a directory that cannot be created shows up as a
        // failed save below.
        File dir = new File("velbero/icon");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // isFloder is passed to FileUtils.buildFilePath, which decides how it shapes the path. The
        // file gets a unique .jpg name built with the kw prefix.
        String iconFilePath = FileUtils.buildFilePath("velbero/icon", FileUtils.getUniquePicName(".jpg", "kw"), isFloder);
        if (BitmapUtil.saveBitmapToSD(iconFilePath, bitmap)) {
            // Toast.makeText needs a thread with a Looper, so call this from the main thread.
            Toast.makeText(activity, "图片已保存到\r\n" + iconFilePath, Toast.LENGTH_SHORT).show();
            // 通知相册更新
            BitmapUtil.scanFile(activity, iconFilePath);
            saved = true;
        } else {
            Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.BitmapUtil",
                "com.quarinex.velbero.util.BitmapUtil", "saveBitmapToSD", true,
                new Object[]{activity, bitmap, isFloder}, new Class[]{Context.class, Bitmap.class, boolean.class},
                Boolean.class, 0, "", "", "", "", "");
        return saved;
    }

    /**
     * 将bitmap缩放到指定宽高
     */
    public static Bitmap getBitmapScale(Bitmap bitmap, int w, int h) {
        Bitmap bmp = null;
        if (bitmap != null) {
            int oWidth = bitmap.getWidth();
            int oHeight = bitmap.getHeight();
            // 建立新的matrix，已储存新的Bitmap
            Matrix matrix = new Matrix();
            // Each axis scales on its own, so the aspect ratio is not kept. For example, a 200×100
            // source asked for 100×100 gets scaleWidth 0.5 and scaleHeight 1.0 and is squeezed
            // horizontally.
            float scaleWidth = ((float) w) / oWidth;
            float scaleHeight = ((float) h) / oHeight;
            matrix.postScale(scaleWidth, scaleHeight);
            // filter true smooths the resampling. The source is not recycled, and at a 1:1 scale
            // createBitmap may return the source object itself, so compare before recycling the
            // input.
            bmp = Bitmap.createBitmap(bitmap, 0, 0, oWidth, oHeight, matrix,
                    true);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.BitmapUtil",
                "com.quarinex.velbero.util.BitmapUtil", "getBitmapScale", true,
                new Object[]{bitmap, w, h}, new Class[]{Bitmap.class, int.class, int.class},
                Bitmap.class, 0, "", "", "", "", "");
        return bmp;
    }

    /**
     * 回收bitmap
     */
    public static void recycleBitmap(Bitmap bitmap) {
        // The null and isRecycled checks mean that passing null or an already-recycled bitmap has
        // no effect.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.BitmapUtil",
                "com.quarinex.velbero.util.BitmapUtil", "recycleBitmap", true, new Object[]{bitmap},
                new Class[]{Bitmap.class}, void.class, 0, "", "", "", "", "");
    }

    public static void scanFile(Context context, String filePath) {
        Uri uri = Uri.fromFile(new File(filePath));
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                uri));
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.BitmapUtil",
                "com.quarinex.velbero.util.BitmapUtil", "scanFile", true, new Object[]{context, filePath},
                new Class[]{Context.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    public static int[] decodedBitmapSize(String imgPath) {
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inInputShareable = true;
        option.inPurgeable = true;
        int[] size = new int[2];
        // If an OutOfMemoryError interrupts decoding, size keeps its initial {0, 0}.
        try {
            // With bounds-only decoding, decodeFile reads just the header and fills outWidth and
            // outHeight without allocating pixels. The result is {width, height}, for example
            // {4000, 3000} for a 4000×3000 photo.
            option.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imgPath, option);
            size[0] = option.outWidth;
            size[1] = option.outHeight;
        } catch (OutOfMemoryError e) {

        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.BitmapUtil",
                "com.quarinex.velbero.util.BitmapUtil", "decodedBitmapSize", true, new Object[]{imgPath},
                new Class[]{String.class}, int[].class, 0, "", "", "", "", "");
        return size;
    }

    /**
     * 添加水印，像素处理
     */
    public static Bitmap addWaterMark(Context context, Bitmap bitmap) {
        Bitmap logoBitmap = null;
        if (bitmap != null) {
            int bitWidth = bitmap.getWidth();
            int bitHeight = bitmap.getHeight();
            try {
                // ARGB_4444 uses 2 bytes per pixel, so an ARGB_8888 source loses colour depth,
                // down to 4 bits per channel.
                Bitmap watermarked = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_4444);
                Paint paint =  new Paint();
                paint.setDither(true);
                paint.setFilterBitmap(true);
                Canvas canvas = new Canvas(watermarked);
                // The source is drawn over this fill, so the fill shows only where the source is
                // transparent.
                canvas.drawColor(context.getResources().getColor(R.color.fl_color_EDECE4));
                canvas.drawBitmap(bitmap, 0, 0, paint);
                Drawable frontLogo = context.getResources().getDrawable(R.drawable.icon_watermark);
                // The logo is stretched over the whole image, so it follows the bitmap's
                // proportions, and it is drawn last so it sits on top.
                frontLogo.setBounds(0, 0, bitWidth, bitHeight);
                frontLogo.draw(canvas);
                // This is assigned only after every drawing step has finished. Any Exception
                // before this point leaves null. An OutOfMemoryError from createBitmap is an
                // Error, so it is not caught here.
                logoBitmap = watermarked;
            } catch (Exception e) {
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.BitmapUtil",
                "com.quarinex.velbero.util.BitmapUtil", "addWaterMark", true, new Object[]{context, bitmap},
                new Class[]{Context.class, Bitmap.class}, Bitmap.class, 0, "", "", "", "", "");
        return logoBitmap;
    }

    /**
     * 获取灰度图
     */
    public static Bitmap createGrayBitmap(Bitmap oldBitmap) {
        Bitmap grayBitmap = null;
        if (oldBitmap != null) {
            // The output is always ARGB_8888 at the source's size, whatever the source's config.
            grayBitmap = Bitmap.createBitmap(oldBitmap.getWidth(), oldBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(grayBitmap);
            Paint grayPaint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0.1 keeps 10% of the original colour instead of giving pure gray, which
            // would be 0. Alpha passes through unchanged.
            cm.setSaturation(0.1f);
            grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
            canvas.drawBitmap(oldBitmap, 0, 0, grayPaint);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.BitmapUtil",
                "com.quarinex.velbero.util.BitmapUtil", "createGrayBitmap", true, new Object[]{oldBitmap},
                new Class[]{Bitmap.class}, Bitmap.class, 0, "", "", "", "", "");
        return grayBitmap;
    }
}
