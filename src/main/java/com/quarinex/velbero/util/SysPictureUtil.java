/*
 * Launches the system camera, image picker and crop screens for an activity, and remembers what it
 * launched so the result handler can ask for it afterwards. One lazily created instance holds the
 * source type and the last image URI. The camera path and the first cropImage overload overwrite
 * that URI; the album path and the second overload leave it alone. The usual order is to start a
 * camera or album request, then in onActivityResult read getType and getImageUri or
 * getImagePathFromCamera, and optionally pass the image to cropImage.
 */
package com.quarinex.velbero.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.monitor.Monitor;

import java.io.File;
import java.util.List;

public class SysPictureUtil {

    /**
     * 从相册获取照片
     */
    public static final int TYPE_ALBUM = 1;
    /**
     * 拍照获取照片
     */
    public static final int TYPE_CAMERA = 2;
    /**
     * Shared instance created under LOCK by getInstance; its fields carry state across separate
     * launches, so overlapping requests from two screens overwrite each other's type and URI.
     */
    static SysPictureUtil instance;
    private static Object LOCK = new Object();
    private Context mContext;
    /**
     * 获取的图片的路径
     */
    private Uri mImageUri;
    /**
     * Starts as TYPE_ALBUM and is changed only by the two take methods, before their launch
     * attempt, so a failed camera launch still reports TYPE_CAMERA.
     */
    private int mType = TYPE_ALBUM;
    /**
     * Fallback target for a camera request with an empty path. It is computed once in the
     * constructor, so every such request in the instance's life writes to the same file name.
     */
    private String mDefaultPath = null;

    private SysPictureUtil() {
        // Takes the application-wide base context rather than an activity, so the shared instance
        // keeps no activity alive; getImagePath later passes it to UriPathResolver.
        mContext = AppContextWrapper.getInstance().getBaseContext();
        mDefaultPath = FileUtils.buildDefaultFilePath(
                "velbero/icon",
                FileUtils.getUniquePicName(".jpg", "pic"));
    }

    public static SysPictureUtil getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new SysPictureUtil();
            }
        }

        SysPictureUtil result = instance;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.SysPictureUtil", "com.quarinex.velbero.util.SysPictureUtil", "getInstance", true, new Object[0], null, SysPictureUtil.class, 0, "", "", "", "", "");
        return result;
    }

    public Uri takePictureFromCamera(Activity activity, int requestCode) {
        // Builds a fresh, uniquely named .jpg path under velbero/icon on each call, then returns
        // whatever the three-argument overload returns, which is null on failure.
        String path = FileUtils.buildFilePath(
                "velbero/icon",
                FileUtils.getUniquePicName(".jpg", null), true);
        Uri uri = takePictureFromCamera(activity, path, requestCode);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.SysPictureUtil", "com.quarinex.velbero.util.SysPictureUtil", "takePictureFromCamera", false, new Object[] { activity, new Integer(requestCode) }, new Class[] { Activity.class, int.class }, Uri.class, 0, "", "", "", "", "");
        return uri;
    }

    public Uri takePictureFromCamera(Activity activity, String path,
            int requestCode) {
        Uri result = null;
        if (checkDir()) {
            if (TextUtils.isEmpty(path)) {
                path = mDefaultPath;
            }

            mType = TYPE_CAMERA;
            try {
                Intent intent = new Intent(
                        android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                File file = new File(path);
                Uri uri;
                // Up to API 23 the camera gets a plain file URI. From API 24 file URIs may not
                // leave the app, so a FileProvider content URI is built instead. Read and write
                // access is granted to every package that can handle the capture intent, so
                // whichever camera the user picks can save into the file.
                if (Build.VERSION.SDK_INT <= 23) {
                    uri = Uri.fromFile(file);
                } else {
                    uri = FileProvider.getUriForFile(activity, FLUIUtils.getFileProviderName(activity), file);
                    List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                activity.startActivityForResult(intent, requestCode);
                // The remembered URI takes the file form on every API level, even when the camera
                // received a content URI, so getImagePath can find the storage path inside it. It
                // is set right after the launch and does not mean the photo exists yet.
                mImageUri = Uri.fromFile(file);
            } catch (ActivityNotFoundException e) {
                // Each failure clears the remembered URI and shows its own toast, so the method
                // returns null and a later getImagePathFromCamera returns an empty string.
                mImageUri = null;
                ToastUtils.showToast(R.string.camera_invalid);
            } catch (SecurityException se) {
                mImageUri = null;
                ToastUtils.showToast(R.string.camera_permission);
            } catch (Exception e) {
                mImageUri = null;
                ToastUtils.showToast(R.string.camera_error);
            }

            result = mImageUri;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.SysPictureUtil", "com.quarinex.velbero.util.SysPictureUtil", "takePictureFromCamera", false, new Object[] { activity, path, new Integer(requestCode) }, new Class[] { Activity.class, String.class, int.class }, Uri.class, 0, "", "", "", "", "");
        return result;
    }

    public void takePictureFromAlbum(Activity activity, int requestCode) {
        if (checkDir()) {
            mType = TYPE_ALBUM;
            try {
                // Asks for any image through GET_CONTENT and catches only a missing handler. The
                // remembered URI keeps its old value, so the picked image has to be read from the
                // result intent.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast(R.string.album_invalid);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.SysPictureUtil", "com.quarinex.velbero.util.SysPictureUtil", "takePictureFromAlbum", false, new Object[] { activity, new Integer(requestCode) }, new Class[] { Activity.class, int.class }, void.class, 0, "", "", "", "", "");
    }

    /**
     * 裁剪图片方法实现
     */
    public void cropImage(Activity activity, Uri uri, int outputX, int outputY, int requestCode) {
        if (uri != null) {
            // Remembering the source lets getImageUri and getImagePathFromCamera return it after
            // cropping. With return-data true and no output URI, the crop screen is asked to send
            // the square result back in the result intent.
            mImageUri = uri;
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            intent.putExtra("return-data", true);
            activity.startActivityForResult(intent, requestCode);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.SysPictureUtil", "com.quarinex.velbero.util.SysPictureUtil", "cropImage", false, new Object[] { activity, uri, new Integer(outputX), new Integer(outputY), new Integer(requestCode) }, new Class[] { Activity.class, Uri.class, int.class, int.class, int.class }, void.class, 0, "", "", "", "", "");
    }

    /**
     * 裁剪图片方法实现
     */
    public void cropImage(Activity activity, Uri contentUri, Uri destinationUri, int cropWidth, int cropHeight, int outputX, int outputY, int requestCode) {
        // Launches nothing unless both URIs are set. This overload writes a JPEG to destinationUri
        // instead of returning data, and leaves the remembered URI alone. cropWidth and cropHeight
        // set only the aspect ratio, so 16 and 9 keep a 16:9 frame, while outputX and outputY set
        // the pixel size.
        if (contentUri != null && destinationUri != null) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(contentUri, "image/*");
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", cropWidth);
            intent.putExtra("aspectY", cropHeight);
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);

            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection
            activity.startActivityForResult(intent, requestCode);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.SysPictureUtil", "com.quarinex.velbero.util.SysPictureUtil", "cropImage", false, new Object[] { activity, contentUri, destinationUri, new Integer(cropWidth), new Integer(cropHeight), new Integer(outputX), new Integer(outputY), new Integer(requestCode) }, new Class[] { Activity.class, Uri.class, Uri.class, int.class, int.class, int.class, int.class, int.class }, void.class, 0, "", "", "", "", "");
    }

    /**
     * 知道照片拍摄成功后，直接调用就可以获得其路径
     */
    public String getImagePathFromCamera() {
        // Resolves the last remembered URI, whether it came from the camera or from the first
        // cropImage overload; a null URI yields an empty string.
        String imagePath = getImagePath(mImageUri);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.SysPictureUtil", "com.quarinex.velbero.util.SysPictureUtil", "getImagePathFromCamera", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return imagePath;
    }

    public String getImagePath(Uri uri) {

        String imagePath = "";
        try {
            if (uri != null) {
                String uriStr = uri.toString();
                if (uriStr.contains(Environment.getExternalStorageDirectory()
                        .getAbsolutePath())) {
                    imagePath = uriStr.substring(uriStr
                            .indexOf(Environment.getExternalStorageDirectory()
                                    .getAbsolutePath()));
                } else if (uriStr.contains(Environment.getDataDirectory()
                        .getAbsolutePath())) {
                    imagePath = uriStr.substring(uriStr
                            .indexOf(Environment.getDataDirectory()
                                    .getAbsolutePath()));
                } else {
                    imagePath = UriPathResolver.getPath(mContext, uri);
                }
            }
        } catch (Throwable t) {
            throw t;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.SysPictureUtil", "com.quarinex.velbero.util.SysPictureUtil", "getImagePath", false, new Object[] { uri }, new Class[] { Uri.class }, String.class, 0, "", "", "", "", "");
        return imagePath;
    }

    public int getType() {
        int type = mType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.SysPictureUtil", "com.quarinex.velbero.util.SysPictureUtil", "getType", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return type;
    }

    public Uri getImageUri() {
        Uri imageUri = mImageUri;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.SysPictureUtil", "com.quarinex.velbero.util.SysPictureUtil", "getImageUri", false, new Object[0], null, Uri.class, 0, "", "", "", "", "");
        return imageUri;
    }

    private boolean checkDir() {
        // Calls getSaveFolder for velbero/icon and returns true whatever that call does, so the
        // checks in the take methods always let the request go ahead.
        FileUtils.getSaveFolder("velbero/icon", false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.SysPictureUtil", "com.quarinex.velbero.util.SysPictureUtil", "checkDir", false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }
}
