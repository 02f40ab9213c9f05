/*
 * Uploads a local picture through the shared upload request queue to the picture upload URL. The
 * shorter uploadPic overloads fill in defaults and a filter that accepts every request, then end
 * in the eight-argument form. The defaults are the dynamic-picture type, no progress listener and
 * repeat cancelling on. The full form turns the image upright by its EXIF rotation when needed. It
 * then builds the URL from the bucket type, encoded file name and MIME type. Last, it queues an
 * UploadRequest, optionally cancelling matching queued requests first.
 */
package com.quarinex.velbero.util;

import android.graphics.Bitmap;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue.RequestFilter;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.app.AppUrls;

import java.io.File;

import org.json.JSONObject;

import upload.MultipartRequest.ProgressListener;
import upload.UploadRequest;

public class UploadPictureUtil {

    /**
     * Values for the type argument: 1 uploads to the dynamicpic bucket, 2 to ktalkpic.
     */
    public static final int TYPE_DYNAMIC_PIC = 1;
    public static final int TYPE_KTALK_PIC = 2;

    public static UploadRequest uploadPic(Uri uri, Listener<JSONObject> listener, ErrorListener errorListener, Object tag) {
        // No progress listener, and cancelRepeat is true, so queued uploads are cancelled before
        // this one is added.
        UploadRequest ret = uploadPic(uri, listener, errorListener, null, tag, true);
        com.quarinex.monitor.Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.UploadPictureUtil", "com.quarinex.velbero.util.UploadPictureUtil", "uploadPic", true, new Object[]{uri, listener, errorListener, tag}, new Class[]{Uri.class, Listener.class, ErrorListener.class, Object.class}, UploadRequest.class, 0, "", "", "", "", "");
        return ret;
    }

    public static UploadRequest uploadPic(Uri uri, Listener<JSONObject> listener, ErrorListener errorListener, ProgressListener progressListener, Object tag, boolean cancelRepeat) {
        // The filter returns true for every request, so with cancelRepeat set, cancelAll clears
        // the whole upload queue, not only earlier picture uploads.
        UploadRequest ret = uploadPic(uri, listener, errorListener, progressListener, UploadPictureUtil.TYPE_DYNAMIC_PIC, tag, cancelRepeat, new RequestFilter() {

            @Override
            public boolean apply(Request<?> request) {
                com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.UploadPictureUtil$1", "com.quarinex.velbero.util.UploadPictureUtil", "apply", false, new Object[]{request}, new Class[]{Request.class}, boolean.class, 0, "", "", "", "", "");
                return true;
            }
        });
        com.quarinex.monitor.Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.UploadPictureUtil", "com.quarinex.velbero.util.UploadPictureUtil", "uploadPic", true, new Object[]{uri, listener, errorListener, progressListener, tag, cancelRepeat}, new Class[]{Uri.class, Listener.class, ErrorListener.class, ProgressListener.class, Object.class, boolean.class}, UploadRequest.class, 0, "", "", "", "", "");
        return ret;
    }

    public static UploadRequest uploadPic(Uri uri, Listener<JSONObject> listener, ErrorListener errorListener, ProgressListener progressListener, int type, Object tag, boolean cancelRepeat) {
        // Same accept-all filter as above; here the caller chooses the bucket type.
        UploadRequest ret = uploadPic(uri, listener, errorListener, progressListener, type, tag, cancelRepeat, new RequestFilter() {

            @Override
            public boolean apply(Request<?> request) {
                com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.UploadPictureUtil$2", "com.quarinex.velbero.util.UploadPictureUtil", "apply", false, new Object[]{request}, new Class[]{Request.class}, boolean.class, 0, "", "", "", "", "");
                return true;
            }
        });
        com.quarinex.monitor.Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.UploadPictureUtil", "com.quarinex.velbero.util.UploadPictureUtil", "uploadPic", true, new Object[]{uri, listener, errorListener, progressListener, type, tag, cancelRepeat}, new Class[]{Uri.class, Listener.class, ErrorListener.class, ProgressListener.class, int.class, Object.class, boolean.class}, UploadRequest.class, 0, "", "", "", "", "");
        return ret;
    }

    public static UploadRequest uploadPic(Uri uri, Listener<JSONObject> listener, ErrorListener errorListener, ProgressListener progressListener, int type, Object tag, boolean cancelRepeat, RequestFilter filter) {

        // The Uri's path is used directly as a file path, both for the EXIF read and for the File
        // built below.
        String picPath = uri.getPath();
        // 读取图片属性：旋转的角度
        int degree = BitmapDecoder.readExifRotation(picPath);
        // The rotated copy is saved as a new .jpg under velbero/icon. If saving fails, the
        // original unrotated file is uploaded.
        if (degree != 0) {// 需要旋转
            // The bitmap is decoded from the Uri and rotated by the angle read above, for example
            // 90, so the saved copy is already upright.
            Bitmap bitmap = BitmapDecoder.rotateBitmap(degree, BitmapUtil.getBitmapFromUri(uri, AppContextWrapper.getInstance().getBaseContext()));
            String newPicPath = FileUtils.buildDefaultFilePath("velbero/icon", FileUtils.getUniquePicName(".jpg", "upload"));
            boolean isSuccess = BitmapUtil.saveBitmapToSD(newPicPath, bitmap);
            // Recycled as soon as it is saved because only the file is used from here on; the null
            // check guards against a null decode or rotation result.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();// 回收图片所占的内存
            }
            if (isSuccess) {
                picPath = newPicPath;
            }
        }

        File file = new File(picPath);
        String type_mime = FileUtils.getMimeType(file);
        // Percent-encoded for the query string, so "my pic.jpg" becomes "my%20pic.jpg"; addFile
        // below still receives the raw name.
        String fileName = Uri.encode(file.getName());

        String url = "";
        // A type other than 1 or 2 matches neither branch and leaves url as it was set above.
        if (type == TYPE_DYNAMIC_PIC) {
            url = AppUrls.picUploadUrl + "?bucket=dynamicpic&fileName=" + fileName + "&contentType=" + type_mime;
        } else if (type == TYPE_KTALK_PIC) {
            url = AppUrls.picUploadUrl + "?bucket=ktalkpic&fileName=" + fileName + "&contentType=" + type_mime;
        }
        UploadRequest request = new UploadRequest(url, listener, errorListener);

        request.addFile(file.getName(), picPath);
        request.setNeedBinaryParam(false);
        // The tag lets callers cancel this upload later with the queue's tag-based cancelAll.
        request.setTag(tag);

        if (progressListener != null) {
            request.setProgressListener(progressListener);
        }
        if (cancelRepeat) {// 先取消队列中符合过滤条件的请求
            // Cancelling runs before add, so the filter never matches the new request itself.
            AppContextWrapper.getInstance().getUploadRequestQueue().cancelAll(filter);
        }
        AppContextWrapper.getInstance().getUploadRequestQueue().add(request);
        com.quarinex.monitor.Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.UploadPictureUtil", "com.quarinex.velbero.util.UploadPictureUtil", "uploadPic", true, new Object[]{uri, listener, errorListener, progressListener, type, tag, cancelRepeat, filter}, new Class[]{Uri.class, Listener.class, ErrorListener.class, ProgressListener.class, int.class, Object.class, boolean.class, RequestFilter.class}, UploadRequest.class, 0, "", "", "", "", "");
        // The queued request is returned so callers can keep it, for example to cancel it later.
        return request;
    }
}
