/*
 * Static helpers that turn views, URIs and files into Bitmaps and write Bitmaps back out as
 * quality-100 JPEGs. correctImageOrientation and saveBitmapToAlbumWithOption both go through
 * saveBitmapAsJpeg. The first rotates the image with BitmapLoader's EXIF helpers beforehand. The
 * second shows a toast and sends a media-scanner broadcast afterwards. No state is kept between
 * calls, and most decode and write failures come back as null or false rather than as exceptions.
 */
package com.quarinex.dalrefen.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileUtils {

    /**
     * The view must already be laid out, because its current width and height size the bitmap and
     * Bitmap.createBitmap throws IllegalArgumentException when either is zero.
     */
    public static Bitmap captureView(View view) {
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap loadBitmapFromUri(Uri path, Context context) {    //从Uri获取Bitmap
        if (path == null) {
            return null;
        }
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), path);
            // If the resolver gives no bitmap, the URI's path part is decoded as a plain file
            // path, which suits file: URIs.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(path.getPath());
            }

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Uri correctImageOrientation(Context context, Uri srcUri) {    //按EXIF方向旋转后另存为临时文件
        if (srcUri == null) {
            return null;
        }

        // The EXIF tag is read from the URI's path. A result of 0 (no tag, unreadable file, or a
        // flipped orientation) returns srcUri unchanged.
        int degree = BitmapLoader.readExifRotation(srcUri.getPath());
        if (degree != 0) {
            // rotateBitmap recycles the loaded bitmap when it succeeds. A null load passes through
            // as null, so the method falls back to srcUri.
            Bitmap bitmap = BitmapLoader.rotateBitmap(degree, loadBitmapFromUri(srcUri, context));
            if (bitmap != null) {
                String fileName = ImageFilePaths.buildFileName(".jpg", "pic_temp");
                String path = ImageFilePaths.buildFilePath(context, "appgallery", fileName);

                if (saveBitmapAsJpeg(path, bitmap)) {
                    return Uri.parse("file://" + path);
                }
            }
        }
        return srcUri;
    }

    /**
     * Returns what compress reports. A missing parent directory or an unwritable path raises
     * FileNotFoundException, which is logged and gives false.
     */
    public static boolean saveBitmapAsJpeg(String fileName, Bitmap src) {
        if (src == null) {
            return false;
        }
        boolean ok = false;
        FileOutputStream fileOut = null;
        try {
            fileOut = new FileOutputStream(fileName);
            if (fileOut != null) {
                ok = src.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fileOut != null) {
                try {
                    fileOut.flush();
                    fileOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ok;
    }

    public static Boolean saveBitmapToAlbum(Context context, Bitmap src) {
        return saveBitmapToAlbumWithOption(context, src, false);
    }


    public static Boolean saveBitmapToAlbumWithOption(Context context, Bitmap src, boolean needCreateNew) {

        File f = new File("appgallery");
        if (!f.exists()) {
            f.mkdirs();
        }
        // Each call builds a fresh "kw" file name. needCreateNew is only passed through to
        // buildFilePathWithOption.
        String fileName = ImageFilePaths.buildFileName(".jpg", "kw");
        String path = ImageFilePaths.buildFilePathWithOption(context, "appgallery", fileName, needCreateNew);
        if (saveBitmapAsJpeg(path, src)) {
            String msg = "图片已保存到\r\n" + path;
            ImageLoaderUtils.showToast(context, msg);

            // The success toast shows the full path, and the scan broadcast is sent only after a
            // successful write.
            notifyMediaScanner(context, path);
        } else {
            ImageLoaderUtils.showToast(context, "图片保存失败");
            return false;
        }
        return true;
    }

    /**
     * Stretches the image to exactly w by h using independent factors, so the aspect ratio is not
     * kept. For example, 200x100 asked for 100x100 gets scaleWidth 0.5 and scaleHeight 1.0. The
     * source is not recycled.
     */
    public static Bitmap scaleBitmap(Bitmap src, int w, int h) {
        if (src == null) {
            return null;
        }
        int scalew = src.getWidth();
        int scaleh = src.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) w / scalew);
        float scaleHeight = ((float) h / scaleh);
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(src, 0, 0, scalew, scaleh, matrix, true);
    }

    public static void recycleBitmap(Bitmap src) {
        if (src != null && !src.isRecycled()) {
            src.recycle();
        }
    }

    public static void notifyMediaScanner(Context context, String filePath) {
        Uri uri = Uri.fromFile(new File(filePath));
        Intent scan = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
        context.sendBroadcast(scan);
    }

    /**
     * Decodes bounds only, so no pixel memory is allocated, and returns {width, height}. If an
     * OutOfMemoryError is thrown, any slot not yet filled stays 0.
     */
    public static int[] readImageDimensions(String filePath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inInputShareable = true;
        opts.inPurgeable = true;
        int[] dimensions = new int[2];
        try {
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, opts);
            dimensions[0] = opts.outWidth;
            dimensions[1] = opts.outHeight;
        } catch (OutOfMemoryError error) {
        }

        return dimensions;
    }
}
