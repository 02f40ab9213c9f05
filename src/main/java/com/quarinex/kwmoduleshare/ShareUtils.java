/*
 * Static helpers for the share module: they unwrap contexts to an activity, prepare and save
 * images and videos to public storage, build QR code bitmaps, and rewrite URLs by filling
 * placeholders and a K parameter. The methods hold no shared state; each call works only on its
 * arguments and the Android environment. Video saving runs inside the observable returned by
 * downloadVideo, so nothing is written until that observable is subscribed, while saveImage writes
 * synchronously on the calling thread.
 */
package com.quarinex.kwmoduleshare;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.quarinex.component.function.net.ServiceFactory;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import app.AppHolder;

import app.network.DownloadService;

import com.google.zxing.qrcode.QRCodeWriter;

import app.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

public class ShareUtils {

    /**
     * Does nothing when the app holder or its toast helper is absent, so callers need no null
     * check.
     */
    public static void showToast(Context context, String string) {
        if (AppHolder.getInstance() != null && AppHolder.getInstance().getToast() != null) {
            AppHolder.getInstance().getToast().kwMakeToast(context, string);
        }
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity; returns
     * null for a null context or when the chain ends at a context that is neither, such as the
     * application context.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Decodes the image, cuts a strip off its bottom whose height is the _60dp dimension scaled by
     * the ratio of image width to screen width, and re-encodes it as JPEG at quality 100. For
     * example a 2160-pixel-wide image on a 1080-pixel screen has ratio 2, so a 180-pixel dimension
     * removes 360 rows. The bytes must decode to a bitmap taller than the strip.
     */
    public static byte[] trimBitmapBottom(Context context, byte[] bytes) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float ratio = (float) width / context.getResources().getDisplayMetrics().widthPixels;
        int paddingBottom = (int) (ratio * context.getResources().getDimensionPixelOffset(R.dimen._60dp));
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height - paddingBottom, null, false);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        bytes = baos.toByteArray();
        return bytes;
    }

    public static String toWebpUrl(String imgUrl) {

        if (TextUtils.isEmpty(imgUrl)) {
            return "";
        }

        String prefix;
        Uri uri = Uri.parse(imgUrl);
        String query = uri.getQuery();
        if (!TextUtils.isEmpty(query)) {
            return imgUrl;
        }

        String format = "%s?imageMogr2/format/webp/quality/%d";
        prefix = String.format(Locale.CHINA, format, imgUrl, 60);

        return prefix;
    }

    /**
     * Encodes with high error correction, UTF-8 content and a one-module margin, crops away the
     * quiet zone, paints set cells opaque black and the rest opaque white, then scales the cropped
     * bitmap back up to the requested size with filtering so the code fills the whole bitmap.
     */
    public static Bitmap createQrBitmap(String contents, int widthPix, int heightPix) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        matrix = cropBitMatrix(matrix);
        int mw = matrix.getWidth();
        int mh = matrix.getHeight();
        int[] pixels = new int[mw * mh];
        for (int y = 0; y < mh; y++) {
            for (int x = 0; x < mw; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * mw + x] = 0xff000000;
                } else {
                    pixels[y * mw + x] = 0xffffffff;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(mw, mh, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, mw, 0, 0, mw, mh);
        bitmap = Bitmap.createScaledBitmap(bitmap, widthPix, heightPix, true);
        return bitmap;
    }

    /**
     * getEnclosingRectangle gives left, top, width and height of the set cells; the loop copies a
     * block of width+1 by height+1 cells, starting at that left and top, into a new matrix at the
     * origin.
     */
    private static BitMatrix cropBitMatrix(BitMatrix original) {
        int[] rect = original.getEnclosingRectangle();
        int width = rect[2] + 1;
        int height = rect[3] + 1;

        BitMatrix matrix = new BitMatrix(width, height);
        matrix.clear();
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                if (original.get(rect[0] + i, rect[1] + j)) {
                    matrix.set(i, j);
                }
            }
        }
        return matrix;
    }

    /**
     * Writes the bytes as they are to Pictures/<package name>/<current millis>.jpg and returns
     * false when the public directory is unavailable, the folder cannot be made or the file cannot
     * be created; write errors propagate as IOException.
     */
    public static boolean saveImage(Context context, byte[] bytes) throws IOException {
        File externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (externalStorageDir == null) {
            return false;
        }
        File folder = new File(externalStorageDir, context.getPackageName());
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                return false;
            }
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(folder, fileName);
        if (file.exists()) {
            file.deleteOnExit();
        }

        boolean newFile = file.createNewFile();
        if (!newFile) {
            return false;
        }
        FileOutputStream fos = new FileOutputStream(file);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        try {
            int length = bytes.length;
            bos.write(bytes, 0, length);
            bos.flush();
        } finally {
            fos.close();
            bos.close();
        }

        // Asks the media scanner to index the new file so it appears in gallery apps; the callback
        // is empty and the method returns true without waiting for the scan.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
        });
        return true;
    }

    /**
     * The returned observable downloads only when subscribed and then saves the body on the thread
     * that delivers the response, emitting the saved file name, or "" when storage is unavailable.
     */
    @SuppressLint("CheckResult")
    public static Observable<String> downloadVideo(String videoUrl, Context context) {
        return ServiceFactory.create(DownloadService.class)
                .download(videoUrl)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody body) throws Exception {
                        return saveVideo(context, body.byteStream(), videoUrl);
                    }
                });
    }

    /**
     * Streams the body into DCIM/<package name>/<md5 of the URL>.mp4 through a 128 KiB buffer; the
     * same URL always maps to the same name, so a repeat download replaces the earlier file. The
     * input stream is closed on every path, and only the file name, not the full path, is
     * returned.
     */
    private static String saveVideo(Context context, InputStream inputStream, String downloadUrl) throws IOException {
        File externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (externalStorageDir == null) {
            inputStream.close();
            return "";
        }
        File folder = new File(externalStorageDir, context.getPackageName());
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                inputStream.close();
                return "";
            }
        }

        String fileName = CommonUtils.md5(downloadUrl) + ".mp4";
        File file = new File(folder, fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] fcache = new byte[128 * 1024];
                int ch = 0;
                while ((ch = inputStream.read(fcache)) != -1) {
                    fileOutputStream.write(fcache, 0, ch);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }

        MediaScannerConnection.scanFile(context,
                new String[]{file.getAbsolutePath()},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
        return fileName;
    }


    /**
     * Shrinks the image with decodeScaledBitmap and re-encodes it through
     * CommonUtils.bitmapToJpegBytes.
     */
    public static byte[] scaleAndEncode(byte[] bytes, int level) {
        Bitmap bitmap = decodeScaledBitmap(bytes, level);
        return CommonUtils.bitmapToJpegBytes(bitmap, true);
    }

    /**
     * Treats level as a byte budget: the sample size is the byte count divided by level, rounded
     * up, so 250000 bytes at level 100000 give 2 with a remainder and a sample of 3. BitmapFactory
     * decodes with that sample size in ARGB_4444 and may round it down to a power of two. A level
     * of zero or less decodes at full size.
     */
    public static Bitmap decodeSampledBitmap(byte[] bytes, int level) {
        if (bytes == null) {
            return null;
        } else if (level <= 0) {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }

        int quot = bytes.length / level;
        int sample = (int) Math.ceil(quot + (bytes.length % level > 0 ? 1 : 0));

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_4444;
        opts.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
    }

    /**
     * Uses the same rounded-up sample as decodeSampledBitmap but decodes at full size first and
     * then scales both sides by 1/sample with filtering, so 250000 bytes at level 100000 give a
     * bitmap one third as wide and high.
     */
    public static Bitmap decodeScaledBitmap(byte[] bytes, int level) {
        if (bytes == null) {
            return null;
        } else if (level <= 0) {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }

        int quot = bytes.length / level;
        int sample = (int) Math.ceil(quot + (bytes.length % level > 0 ? 1 : 0));

        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scale = 1.0f / sample;
        matrix.postScale(scale, scale); // 长和宽放大缩小的比例
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
        return bitmap;
    }

    /**
     * Replaces every literal $K$ in the URL with K, treating null for either as empty; K is used
     * as a regex replacement string, so a $ or backslash inside it is read as a group reference or
     * escape.
     */
    public static String replaceKeyPlaceholder(String url, String K) {
        Pattern pattern = Pattern.compile("\\$K\\$");
        Matcher matcher = pattern.matcher(CommonUtils.nullToEmpty(url));
        return matcher.replaceAll(CommonUtils.nullToEmpty(K));
    }

    /**
     * Adds "&K=" and K only when the URL has no K parameter yet, K is non-empty and the result
     * stays within 32 characters; otherwise the URL comes back unchanged, so a 30-character URL
     * with K "ab" would reach 35 characters and is left as is.
     */
    public static String appendKeyParam(String url, String K) {
        if (TextUtils.isEmpty(url)) {
            return CommonUtils.nullToEmpty(null);
        } else if (url.contains("&K=") || TextUtils.isEmpty(K)) {
            return url;
        }

        String append = url.concat("&K=").concat(K);

        return append.length() <= 32 ? append : url;
    }

    /**
     * Replaces every $ENCODE(...) token with encode; when the URL has no token, or the replacement
     * leaves an empty string, the original URL is returned, and an empty or null URL gives null.
     */
    public static String replaceEncodePlaceholder(String url, String encode) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        String regex = "(\\$ENCODE\\()(\\S+?)(\\))"; // 表示$ENCODE(+抓取内容+)
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        String replace = null;
        if (matcher.find()) {
            replace = matcher.replaceAll(encode);
        }

        return TextUtils.isEmpty(replace) ? url : replace;
    }

    /**
     * Returns the text inside the first $ENCODE(...) token, for example "abc" from
     * "x=$ENCODE(abc)&y=1"; the lazy match stops at the first closing bracket and allows no
     * whitespace, and null is returned when there is no token or the input is empty.
     */
    public static String extractEncodeContent(String scene) {
        if (TextUtils.isEmpty(scene)) {
            return null;
        }

        String regex = "(\\$ENCODE\\()(\\S+?)(\\))";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(scene);
        String result = null;
        if (matcher.find()) {
            result = matcher.group(2);
        }

        return result;
    }

    /**
     * An entity is shareable only when both its scene and page are non-empty; the entity itself
     * must not be null.
     */
    public static boolean isShareable(ShareEntity entity) {
        return !TextUtils.isEmpty(entity.getScene())
                && !TextUtils.isEmpty(entity.getPage());
    }
}
