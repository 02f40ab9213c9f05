/*
 * Static helpers for an Android app, grouped by task. They read and rewrite query strings and
 * check URLs against the WebView domain list. They save bitmaps and byte arrays to cache, album or
 * app storage, apply reflective window and input-method tweaks, and produce identifiers and
 * hashes. Image downloads go from downloadImageWithPermission to loadImageAndNotify on an io
 * thread, then to saveBitmap, which picks a path through getStoragePath, writes with
 * saveBitmapToFile and asks the media scanner to index the file. Order-path reporting chains
 * findLevelId, buildPageKey, getFrontTrackCookie and buildUrlWithParam, and syncFrontTrackCookie
 * writes the result to every configured domain and to AppPrefs. The domain list comes from
 * AppHolder's WebView provider and is shared by the URL check and both cookie methods; the class
 * keeps no state of its own.
 */
package app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings.Secure;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarinex.component.R;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.util.model.OrderPathListModel.OrderPathModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.trello.rxlifecycle2.LifecycleProvider;

import com.quarinex.velbero.util.ImageLoaderUtils;
import app.AppHolder;
import permission.PermissionCallback;
import permission.PermissionConstants;
import permission.PermissionRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.Character.UnicodeBlock;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    private static final String DRAWABLE_SCHEME = "drawable://";
    private static final String FILE_SCHEME = "file://";

    private static final String QUERY_SEPARATOR = "?";

    /**
     * APP_FOLDER names the album subfolder, used under the public Pictures directory or under the
     * storage dir. BRAND_FOLDER is appended to the external storage root when getStorageDir is
     * asked for external storage.
     */
    private static final String APP_FOLDER = "sampleshop";
    private static final String BRAND_FOLDER = "samplemall";

    /**
     * Checked by hasStoragePermission so that saveBytesToCacheFile uses the external cache only
     * when the app holds this permission.
     */
    private static final String STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static String getUrlParam(String url, String paramName) {
        if (TextUtils.isEmpty(url) || url.indexOf("?") <= 0) {
            return "";
        }
        Pattern p = Pattern.compile("(" + paramName + "=([^&#]*))", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(url);
        if (m.find()) {
            String value = m.group(2);
            try {
                // If decoding fails, the raw captured text is returned instead of "".
                return java.net.URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            return value;
        } else {
            return "";
        }
    }

    /**
     * 校验url是否属于webview配置的域名
     *
     * @param url
     * @return
     */
    public static boolean isWebviewDomainUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // A null or empty domain list makes every URL fail the check.
        List<String> domains = AppHolder.getInstance().getWebviewProvider().getDomains();
        if (domains == null || domains.isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        // Host and domains are both lowercased with Locale.US, so the comparison ignores case
        // without depending on the device locale.
        host = host.toLowerCase(Locale.US);
        boolean result = false;
        for (String domain : domains) {
            if (TextUtils.isEmpty(domain)) {
                continue;
            }
            String d = domain.trim().toLowerCase(Locale.US);
            // A domain may be written with a leading dot (".example.com", as a cookie domain);
            // it matches the same hosts as "example.com".
            d = d.startsWith(".") ? d.substring(1) : d;
            // Matches the exact host or any subdomain; the "." before d keeps look-alike hosts
            // out. For domain "example.com", "m.example.com" matches but "myexample.com" does not.
            // A domain that is empty after stripping never matches.
            result = !d.isEmpty() && (host.equals(d) || host.endsWith("." + d));
            if (result) {
                break;
            }
        }
        return result;
    }

    public static String setQueryParam(String url, String key, String value) {
        try {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                Set<String> queryParams = uri.getQueryParameterNames();
                StringBuilder queryString = new StringBuilder();
                queryString.append(key).append("=").append(Uri.encode(value));
                for (String queryParam : queryParams) {
                    if (TextUtils.equals(queryParam, key)) {
                        continue;
                    }
                    queryString.append("&").append(queryParam).append("=").append(Uri.encode(uri.getQueryParameter(queryParam)));
                }
                url = uri.buildUpon().clearQuery().encodedQuery(queryString.toString()).build().toString();
            }
        } catch (Exception e) {
        }
        return url;
    }

    /**
     * Same rebuild as setQueryParam without the key. Example: "?a=1&k=2&b=3" minus k gives
     * "?a=1&b=3". There is no try/catch here, so exceptions from Uri reach the caller.
     */
    public static String removeQueryParam(String url, String key) {
        Uri uri = Uri.parse(url);
        if (uri != null) {
            Set<String> queryParams = uri.getQueryParameterNames();
            StringBuilder queryString = new StringBuilder();
            for (String queryParam : queryParams) {
                if (TextUtils.equals(queryParam, key)) {
                    continue;
                }
                // '&' goes only between kept entries, because the skipped key may be the first
                // parameter.
                if (queryString.length() > 0) {
                    queryString.append("&");
                }
                queryString.append(queryParam).append("=").append(Uri.encode(uri.getQueryParameter(queryParam)));
            }
            url = uri.buildUpon().clearQuery().encodedQuery(queryString.toString()).build().toString();
        }
        return url;
    }

    /**
     * 加密
     *
     * @param value
     * @return
     */
    public static String encryptValue(String value) {
        // Passes value straight to ImageLoaderUtils.formatImage and returns its result.
        return ImageLoaderUtils.formatImage(value);
    }

    /**
     * Compresses to JPEG at quality 85 and returns the bytes. With recycleOrigin true the caller's
     * bitmap is unusable afterwards.
     */
    public static byte[] bitmapToJpegBytes(Bitmap bitmap, boolean recycleOrigin) {
        // 将Bitmap压缩成JPEG格式
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compression must happen before the optional recycle, since a recycled bitmap cannot be
        // compressed.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        if (recycleOrigin) {
            bitmap.recycle();
        }
        byte[] byteArray = baos.toByteArray();// 获得压缩后的Bitmap数据
        try {
            // Closing a ByteArrayOutputStream has no effect. The bytes were already copied by
            // toByteArray.
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return byteArray;
    }

    /**
     * gone为true时将View设为GONE,否则设为VISIBLE,状态未变时不重复设置.
     *
     * @param view
     * @param gone
     * @return
     */
    public static <V extends View> V setViewVisibility(V view, boolean gone) {
        // A null view is returned as is. Visibility is only written when it differs; gone=false
        // turns an INVISIBLE view VISIBLE too.
        if (view != null) {
            if (gone) {
                if (View.GONE != view.getVisibility()) {
                    view.setVisibility(View.GONE);
                }
            } else {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
        return view;
    }

    /**
     * Chooses the reflective call by API level: Lollipop and later pass the current
     * ActivityOptions, older releases use the one-argument form.
     */
    @SuppressWarnings({"unchecked"})
    public static void setTranslucent(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentWithOptions(activity);
        } else {
            setTranslucentLegacy(activity);
        }
    }

    /**
     * Looks up Activity's hidden nested listener type by a simple-name substring, keeping the last
     * match. It then calls the hidden convertToTranslucent with a null listener. If the type or
     * method is absent, the Throwable is swallowed and nothing happens.
     */
    @SuppressWarnings("rawtypes")
    public static void setTranslucentLegacy(Activity activity) {
        try {
            Class[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent", new Class[]{
                    translucentConversionListenerClazz});
            method.setAccessible(true);
            method.invoke(activity, new Object[]{null});
        } catch (Throwable t) {
        }
    }

    /**
     * Fetches the activity's current options through the hidden getActivityOptions and hands them
     * to the two-argument convertToTranslucent, so the conversion keeps them. Any reflection
     * failure is silently ignored.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void setTranslucentWithOptions(Activity activity) {
        try {
            // 1.get the current activity options
            Method method = Activity.class.getDeclaredMethod("getActivityOptions");
            method.setAccessible(true);
            Object options = method.invoke(activity);
            Class[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            // 2.convert to translucent with these options
            method = Activity.class.getDeclaredMethod("convertToTranslucent", new Class[]{
                    translucentConversionListenerClazz, ActivityOptions.class});
            method.setAccessible(true);
            method.invoke(activity, null, options);
        } catch (Throwable t) {
        }
    }

    /**
     * 清理InputMethodManager中引用的View
     *
     * @param context
     */
    @SuppressWarnings("rawtypes")
    public static void clearInputMethodReferences(Context context) {
        // Nulls up to three hidden InputMethodManager fields, in the listed order, when they hold
        // a View created with this exact context. Fields that are missing or fail to read are
        // skipped by the catch and the next one is tried.
        if (context == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        String[] fieldNames = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            try {
                Field field = imm.getClass().getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                Object value = field.get(imm);
                // The instanceof check also excludes null, so unset fields fall through to the
                // next name.
                if (value != null && value instanceof View) {
                    View heldView = (View) value;
                    // Contexts are compared by identity. The first field holding a view from
                    // another context ends the loop, and later fields stay as they are.
                    if (heldView.getContext() == context) {
                        field.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Writes data to filename inside the external cache when storage permission is granted and
     * storage is mounted, otherwise inside the internal cache. Returns the file path, or null when
     * the directory is missing or an IOException occurs. An existing file with that name is
     * overwritten.
     */
    public static String saveBytesToCacheFile(Context context, byte[] data, String filename) {
        InputStream in = new ByteArrayInputStream(data);
        try {
            File dir = null;
            if (hasStoragePermission(context) && isExternalStorageMounted()) {
                dir = context.getExternalCacheDir();
            } else {
                dir = context.getCacheDir();
            }
            if (dir == null || !dir.exists()) {
                return null;
            }

            File file = new File(dir, filename);
            OutputStream out = new FileOutputStream(file);
            try {
                copyStream(in, out);
            } finally {
                // The output stream is closed even if copying fails. The IOException then
                // propagates to the outer catch, which returns null.
                out.close();
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1. Neither stream is closed here; the caller owns
     * both.
     */
    private static void copyStream(InputStream is, OutputStream os) throws IOException {
        final byte[] buf = new byte[1024];
        int count = 0;
        while ((count = is.read(buf)) != -1) {
            os.write(buf, 0, count);
        }
    }

    /**
     * Outside an IPC call, checkCallingOrSelfPermission checks the app's own grant.
     */
    private static boolean hasStoragePermission(Context context) {
        return PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission(STORAGE_PERMISSION);
    }

    /**
     * A null bitmap returns false without touching path. Otherwise it writes JPEG at quality 100
     * and returns compress's result. A missing parent directory raises FileNotFoundException,
     * which is logged and yields false. An existing file is truncated.
     */
    public static boolean saveBitmapToFile(String path, Bitmap bitmap) {
        boolean isSaveSuccess = false;
        if (bitmap == null) {
            return isSaveSuccess;
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            if (out != null) {
                isSaveSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Flush and close run in finally; an IOException here is only logged and does not
            // change the returned flag.
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isSaveSuccess;
    }

    /**
     * external chooses between the storage root plus BRAND_FOLDER and the app's own files dir, but
     * only when the public Pictures directory is unavailable; see getStoragePath.
     */
    public static Boolean saveBitmapToAlbum(Context context, Bitmap bitmap, boolean external) {
        return saveBitmap(context, bitmap, false, external);
    }

    /**
     * Same as the three-argument overload with external set to true.
     */
    public static Boolean saveBitmapToAlbum(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap, false, true);

    }

    /**
     * Names the file "kw_" plus a timestamp, random digits and ".jpg", and resolves it under
     * APP_FOLDER via getStoragePath. After a successful write it asks the media scanner to index
     * the file, and returns false if the write failed.
     */
    public static Boolean saveBitmap(Context context, Bitmap bitmap, boolean share, boolean external) {
        File tmpPicFileDir = new File(APP_FOLDER);
        if (!tmpPicFileDir.exists()) {
            tmpPicFileDir.mkdirs();
        }
        String filename = buildFileName(".jpg", "kw");
        String filePath = getStoragePath(context, APP_FOLDER, filename, external);
        if (saveBitmapToFile(filePath, bitmap)) {
            // 通知相册更新
            scanMediaFile(context, filePath, filename);
            return true;
        }
        return false;
    }

    /**
     * Builds key_ + current millis + a random 0..999 + ext. The random part is not zero-padded, so
     * millis 1234 and random 7 give "kw_12347.jpg". An empty key drops both the prefix and the
     * underscore.
     */
    public static String buildFileName(String ext, String key) {
        StringBuilder ret = new StringBuilder();
        if (!TextUtils.isEmpty(key)) {
            ret.append(key).append("_");
        }
        ret.append(System.currentTimeMillis()).append(new Random().nextInt(1000)).append(ext);
        return ret.toString();
    }

    /**
     * Null or already recycled bitmaps are ignored, so repeated calls do nothing.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Hands one path to MediaScannerConnection with a null MIME type, so the scanner infers the
     * type from the extension. fileName is not used, and the completion callback does nothing.
     */
    public static void scanMediaFile(Context context, String filePath, String fileName) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
        });
    }

    /**
     * Reads only the image header: with inJustDecodeBounds no pixels are allocated. Returns
     * {width, height}; BitmapFactory reports -1 for both when the file cannot be decoded. An
     * OutOfMemoryError leaves {0, 0}.
     */
    public static int[] getImageSize(String path) {
        final Options options = new Options();
        // Both flags are documented as ignored from Lollipop on.
        options.inInputShareable = true;
        options.inPurgeable = true;

        int[] ret = new int[2];
        try {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            ret[0] = options.outWidth;
            ret[1] = options.outHeight;
        } catch (OutOfMemoryError e) {
        }
        return ret;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getSDCardPath() {
        // Root of primary shared external storage as an absolute path.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Creates only one directory level with mkdir, and returns the path even if creation failed.
     * Returns null when the public Pictures directory is unavailable.
     */
    public static String getPicturesSubDir(String subDir) {
        File files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (files != null) {
            File file = new File(files, subDir);
            if (!file.exists()) {
                file.mkdir();
            }
            return file.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * Creates dir, then writes bytes only if filename does not already exist, so an existing file
     * is never overwritten. Any exception is swallowed, and both streams are closed through
     * closeQuietly.
     */
    public static void writeBytesToFile(byte[] bytes, String dir, String filename) {
        new File(dir).mkdirs();
        File saveFile = new File(dir, filename);
        InputStream is = new ByteArrayInputStream(bytes);
        if (!saveFile.exists()) {
            FileOutputStream fos = null;
            try {
                saveFile.createNewFile();
                fos = new FileOutputStream(saveFile);
                byte[] buf = new byte[1024];
                int len = 0;
                while (-1 != (len = is.read(buf))) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            } catch (Exception e) {

            } finally {
                CommonUtils.closeQuietly(is, fos);
            }
        }
    }

    /**
     * Null entries are skipped. An IOException from one close is logged and the remaining
     * closeables are still closed.
     */
    public static void closeQuietly(Closeable... cs) {
        if (cs != null && cs.length > 0) {
            for (Closeable c : cs) {
                if (c != null) {
                    try {
                        c.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Always resolves with external=false, so the path is under the app's own external files dir
     * when storage is mounted, otherwise under internal files.
     */
    public static String getImagePath(Context context, String path, String filename) {
        return getAbsoluteStoragePath(context, path, filename, false);
    }

    /**
     * Prefers public Pictures/path/filename, for example ".../Pictures/x/a.jpg" for path "x" and
     * filename "a.jpg". Falls back to getAbsoluteStoragePath only when getPicturesSubDir returns
     * null or empty.
     */
    public static String getStoragePath(Context context, String path, String filename, boolean external) {

        String dir = getPicturesSubDir(path);
        if (!TextUtils.isEmpty(dir)) {
            if (!TextUtils.isEmpty(filename)) {
                dir += File.separator + filename;
            }
        } else {
            dir = getAbsoluteStoragePath(context, path, filename, external);
        }

        return dir;
    }

    /**
     * With an empty filename the directory path itself is returned.
     */
    public static String getAbsoluteStoragePath(Context context, String path, String filename, boolean external) {
        String dir = getStorageDir(context, path, external).getAbsolutePath();
        if (!TextUtils.isEmpty(filename)) {
            dir += File.separator + filename;
        }
        return dir;
    }

    /**
     * Picks the base from three cases: mounted and external gives the storage root plus
     * BRAND_FOLDER, mounted and not external gives the app's external files dir, and unmounted
     * gives internal files. A non-empty path is appended as a subfolder.
     */
    public static File getStorageDir(Context context, String path, boolean external) {
        String dir = null;
        if (isExternalStorageMounted()) {
            if (external) {
                dir = CommonUtils.getSDCardPath() + File.separator + BRAND_FOLDER;
            } else {
                dir = getExternalFilesPath(context);
            }
        } else {
            dir = getInternalFilesPath(context);
        }
        if (!TextUtils.isEmpty(path)) {
            dir += File.separator + path;
        }
        File file = new File(dir);
        // A plain file sitting at the directory's path is deleted so that mkdirs can create the
        // directory there. The mkdirs result is not checked.
        if (file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static String getExternalFilesPath(Context context) {
        // Null when the app's external files directory is unavailable, such as when shared storage
        // is not mounted.
        File file = context.getExternalFilesDir(null);
        return file != null ? file.getAbsolutePath() : null;
    }

    public static String getInternalFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static void showToast(Context context, String content) {
        // Silently does nothing when AppHolder or its toast helper is absent; otherwise the
        // message goes to kwMakeToast.
        if (AppHolder.getInstance() == null || AppHolder.getInstance().getToast() == null) {
            return;
        }
        AppHolder.getInstance().getToast().kwMakeToast(context, content);
    }

    public static void showToast(Context context, int id) {
        if (AppHolder.getInstance() == null || AppHolder.getInstance().getToast() == null) {
            return;
        }
        AppHolder.getInstance().getToast().kwMakeToast(context, id);
    }

    /**
     * Hashes text as bytes in the platform default charset, so the result depends on that charset
     * for non-ASCII input. If MD5 is unavailable it falls back to the decimal String.hashCode. A
     * null text throws NullPointerException.
     */
    public static String md5(String text) {
        String returnStr;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes());
            returnStr = bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            returnStr = String.valueOf(text.hashCode());
        }
        return returnStr;
    }

    /**
     * Produces two lowercase hex digits per byte, 32 characters for an MD5 digest.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();
        // 把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            // Maps signed bytes -128..-1 to 128..255; for example -1 becomes 255, giving "ff".
            if (digital < 0) {
                digital += 256;
            }
            // Pads values below 16 with a leading zero, so byte 10 gives "0a" rather than "a".
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }

    /**
     * Tries sources in order: device id, subscriber id, ANDROID_ID, Build.SERIAL, and finally a
     * random UUID. Each step runs only if the previous value is empty or begins with six zeros.
     * Exceptions at any step, for example from missing phone permissions, are swallowed and the
     * chain moves on. The UUID is not stored, so that last case gives a different value on every
     * call.
     */
    @Deprecated
    public static String getDeviceId(Context context) {

        String deviceId = null;
        try {
            TelephonyManager phoneMgr = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            deviceId = phoneMgr.getDeviceId();
            if (isEmptyDeviceId(deviceId)) {
                deviceId = phoneMgr.getSubscriberId();
            }
        } catch (Exception e) {
        }
        if (isEmptyDeviceId(deviceId)) {
            try {
                deviceId = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
            } catch (Exception e) {
            }
        }
        if (isEmptyDeviceId(deviceId)) {
            try {
                deviceId = Build.SERIAL;
            } catch (Exception e) {
            }
        }
        if (isEmptyDeviceId(deviceId)) {
            deviceId = UUID.randomUUID().toString();
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "";
        }
        return deviceId;
    }

    /**
     * A value beginning with "000000" counts as missing, the same as null or "".
     */
    private static boolean isEmptyDeviceId(String deviceId) {
        return TextUtils.isEmpty(deviceId) || deviceId.startsWith("000000");
    }

    /**
     * Matches this process's pid against the running app processes. Returns null if the list is
     * null or no entry matches.
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
        }
        return null;
    }

    public static String nullToEmpty(String str) {
        // Converts null to "" and returns any other string unchanged.
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Joins parts with dots: prefix.level.page, plus .positionId.position when positionId is
     * non-empty. A blank pageId becomes the literal "null". Example: prefix "p", level "home", no
     * pageId gives "p.home.null", and positionId "b" with position "3" gives "p.home.null.b.3".
     */
    private static String buildPageKey(String prefix, String pageLevelId, String pageId, String positionId, String position) {
        if (TextUtils.isEmpty(positionId)) {
            return new StringBuilder(prefix).append(".").append(pageLevelId).append(".").append(orNullString(pageId)).toString();
        } else {
            return new StringBuilder(prefix).append(".").append(pageLevelId).append(".").append(orNullString(pageId)).append(".").append(positionId).append(".")
                    .append(position).toString();
        }
    }

    /**
     * For pageLevelId "20000" a model must match both name and the event id. For "10000" name
     * alone suffices, and any other pageLevelId always gives -1. The first matching model's level
     * id is returned; a null or empty list gives -1.
     */
    private static int findLevelId(List<OrderPathModel> models, String pageLevelId, String name, String position) {
        if (models == null || models.size() < 1) {
            return -1;
        }
        for (OrderPathModel model : models) {
            if ("20000".equals(pageLevelId)) {
                if (TextUtils.equals(model.getPageLevelId(), name) && TextUtils.equals(model.getEventId(), position)) {
                    return model.getLevelId();
                }
            } else if ("10000".equals(pageLevelId)) {
                if (TextUtils.equals(model.getPageLevelId(), name)) {
                    return model.getLevelId();
                }
            }
        }
        return -1;
    }

    /**
     * Appends key=levelId to the current front-track cookie value and writes it back, but only for
     * a level id above 0, so 0 and -1 skip reporting. positionId is what findLevelId compares to
     * the event id, and name is used as the level part of the key.
     */
    public static void reportOrderPath(Context context, List<OrderPathModel> models, String pageLevelId, String name, String prefix,
                                       String pageId, String positionId, String position) {
        int levelId = findLevelId(models, pageLevelId, name, positionId);
        if (levelId > 0) {
            String key = buildPageKey(prefix, name, pageId, positionId, position);
            String cookie = getFrontTrackCookie();
            String result = buildUrlWithParam(cookie, key, levelId);
            syncFrontTrackCookie(context, result);
        }
    }

    private static String buildUrlWithParam(String url, String key, int value) {
        // TrackPathBuilder is seeded with the existing cookie value, receives the key and level
        // id, and its toString becomes the new value.
        com.quarinex.component.util.model.TrackPathBuilder provider = new com.quarinex.component.util.model.TrackPathBuilder(url);
        provider.put(key, value);
        return provider.toString();
    }

    /**
     * Combines the WebView domains and then the cookie domains, and scans each domain's cookie
     * string split on ';' and '='. The first front-track entry found is returned URL-decoded, so
     * "a=1; front-track=x%3D1" yields "x=1". Returns "" when there are no domains, no such cookie,
     * or an exception occurs.
     */
    private static String getFrontTrackCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Enables cookie acceptance on the shared CookieManager before reading.
        cookieManager.setAcceptCookie(true);
        List<String> domain = new ArrayList<String>();
        List<String> domains = AppHolder.getInstance().getWebviewProvider().getDomains();
        if (domains != null && !domains.isEmpty()) {
            domain.addAll(domains);
        }

        List<String> cookieDomains = AppHolder.getInstance().getWebviewProvider().getCookieDomains();
        if (cookieDomains != null && !cookieDomains.isEmpty()) {
            domain.addAll(cookieDomains);
        }

        if (domain.isEmpty()) {
            return "";
        }
        try {
            for (String da : domain) {
                String cookieString = cookieManager.getCookie(da);
                if (cookieString == null) {
                    continue;
                }
                List<String> cookies = Arrays.asList(cookieString.split(";"));
                for (String cook : cookies) {
                    List<String> keys = Arrays.asList(cook.split("="));
                    if (keys.size() < 1) {
                        continue;
                    }
                    if (keys.get(0) == null) {
                        return "";
                    }
                    if (TextUtils.equals(keys.get(0).trim(), "front-track")) {
                        String value = "";
                        if (keys.size() > 1 && keys.get(1) != null) {
                            value = keys.get(1).trim();
                        }
                        return URLDecoder.decode(value, "UTF-8");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Writes the value as a front-track cookie scoped to every WebView and cookie domain, then
     * syncs cookies and saves the same encoded value in AppPrefs. getFrontTrackCookie reverses the
     * encoding when it reads the cookie back. Nothing is written when no domains are configured,
     * and exceptions are only logged.
     */
    public static void syncFrontTrackCookie(Context context, String value) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            List<String> domain = new ArrayList<String>();
            List<String> domains = AppHolder.getInstance().getWebviewProvider().getDomains();
            if (domains != null && !domains.isEmpty()) {
                domain.addAll(domains);
            }
            List<String> cookieDomains = AppHolder.getInstance().getWebviewProvider().getCookieDomains();
            if (cookieDomains != null && !cookieDomains.isEmpty()) {
                domain.addAll(cookieDomains);
            }
            if (domain.isEmpty()) {
                return;
            }
            // CJK characters and wide punctuation are dropped before encoding, so they are lost
            // rather than percent-encoded.
            String cookie = removeCjkChars(value);
            try {
                cookie = URLEncoder.encode(nullToEmpty(cookie), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            for (String d : domain) {
                String cookieValue = "front-track=" + cookie + ";domain=" + d;
                cookieManager.setCookie(d, cookieValue);
            }
            // createInstance returns the sync manager, creating it if needed, and sync pushes the
            // new cookies to persistent storage.
            CookieSyncManager.createInstance(context).sync();
            AppPrefs.setOrderPath(context, cookie);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns null or whitespace-only strings into the literal "null" and returns all others
     * untrimmed.
     */
    private static String orNullString(String str) {
        if (str == null) {
            return "null";
        }
        if (TextUtils.equals("", str.trim())) {
            return "null";
        }
        return str;
    }

    public static void loadImageIntoView(Context context, String img, ImageView iv) {
        // Does nothing for a null view or context or an empty URL; otherwise Glide loads img into
        // iv.
        if (iv == null || context == null || TextUtils.isEmpty(img)) {
            return;
        }
        if (iv.getWidth() > 0 && iv.getHeight() > 0) {
            Glide.with(context).load(img).into(iv);
        } else {
            Glide.with(context).load(img).into(iv);
        }
    }

    /**
     * Shows the loading indicator when context is a KidBaseActivity, then loads the image on an io
     * thread with disk and memory caching, RGB_565 and no scaling, and saves it to the album.
     * Results arrive on the main thread, which shows a success or failure toast and hides the
     * indicator. bindToLifecycle ties the stream to lifecycleProvider so it is disposed when that
     * lifecycle ends.
     */
    @SuppressLint("CheckResult")
    private static void loadImageAndNotify(final Context context, final String imageUrl, final LifecycleProvider lifecycleProvider) {
        try {
            if (context instanceof KidBaseActivity) {
                ((KidBaseActivity) context).showLoadingProgress();
            }
            Observable.just(imageUrl)
                    .map(new Function<String, Boolean>() {
                        @Override
                        public Boolean apply(String url) throws Exception {
                            DisplayImageOptions options = new DisplayImageOptions.Builder()
                                    .cacheOnDisk(true).imageScaleType(ImageScaleType.NONE)
                                    .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
                                    .build();
                            // loadImageSync blocks until the image is fetched, which is why the
                            // work is subscribed on Schedulers.io(). A null bitmap makes the save
                            // return false and a failure toast follows.
                            Bitmap bitmap = ImageLoader.getInstance().loadImageSync(imageUrl, options);
                            return saveBitmapToAlbum(context, bitmap);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycleProvider.<Boolean>bindToLifecycle())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean value) throws Exception {
                            String content = value ? context.getString(R.string.base_download_success)
                                    : context.getString(R.string.base_download_fail);
                            CommonUtils.showToast(context, content);
                            if (context instanceof KidBaseActivity) {
                                ((KidBaseActivity) context).hideLoadingProgress();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            CommonUtils.showToast(context, R.string.base_download_fail);
                            if (context instanceof KidBaseActivity) {
                                ((KidBaseActivity) context).hideLoadingProgress();
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown while the chain is being built or subscribed, so the
            // indicator is still hidden.
            if (context instanceof KidBaseActivity) {
                ((KidBaseActivity) context).hideLoadingProgress();
            }
            e.printStackTrace();
        }
    }

    /**
     * Returns silently for a null activity or lifecycle provider, and shows the invalid toast for
     * an empty URL. Otherwise it requests the first two storage permissions; on grant the download
     * starts, on denial a permission toast is shown.
     */
    public static void downloadImageWithPermission(final Activity activity, final LifecycleProvider lifecycleProvider, final String imageUrl) {
        if (activity == null || lifecycleProvider == null) {
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            CommonUtils.showToast(activity, R.string.base_invalid);
            return;
        }
        PermissionRequest.with(activity)
                .permissions(PermissionConstants.STORAGE_PERMISSIONS[0], PermissionConstants.STORAGE_PERMISSIONS[1])
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(String[] permissions, int[] grantResults) {
                        loadImageAndNotify(activity, imageUrl, lifecycleProvider);
                    }

                    @Override
                    public void onDenied(String[] permissions, int[] grantResults) {
                        AppHolder.getInstance().getToast().kwMakeToast(activity, R.string.base_permissions_content);
                    }
                })
                .request();
    }

    /**
     * 去除字符串中的汉字及全角、中文标点
     *
     * @param string
     * @return
     */
    private static String removeCjkChars(String string) {
        // Returns "" for null or empty input. Otherwise it keeps every UTF-16 char that isCjkChar
        // rejects, so "ab中，c" becomes "abc".
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        char[] chars = string.toCharArray();
        for (char ch : chars) {
            if (!isCjkChar(ch)) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    private static boolean isCjkChar(char ch) {
        // The listed blocks cover CJK ideographs, CJK symbols, general punctuation such as '—' and
        // halfwidth/fullwidth forms such as '，'. Plain ASCII is never matched.
        UnicodeBlock ub = UnicodeBlock.of(ch);
        if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == UnicodeBlock.GENERAL_PUNCTUATION
                || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }
        return false;
    }

    /**
     * 7.0上得到file的uri
     *
     * @param context
     * @param intent
     * @param file
     * @return
     */
    public static Uri getFileUri(Context context, Intent intent, File file) {
        Uri fileUri = Uri.parse("");
        if (context == null || file == null) return fileUri;

        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    public static boolean isSdk25() {
        // True for every API level up to and including 25, not only for 25.
        return Build.VERSION.SDK_INT <= 25;
    }
}
