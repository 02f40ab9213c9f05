/*
 * Watches the external image and video MediaStore tables and reports newly added files whose paths
 * look like screenshots or screen recordings. One instance per process is created lazily with the
 * application context. setListener registers both content observers; release unregisters them and
 * drops the listener. Each change runs scanMedia, which checks the newest rows and calls the
 * listener for the first path that qualifies. The observers have no Handler, so scans and listener
 * calls run on whatever thread delivers the change.
 */
package app.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * 截屏监听
 *
 */

public class ScreenshotObserver {

    /**
     * Set by createInstance under the class lock; getInstance checks for null first only to skip
     * the lock once the instance exists.
     */
    private static ScreenshotObserver instance;
    private ScreenshotListener listener;

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    private ContentObserver imageObserver;
    private ContentObserver videoObserver;

    private Context context;
    /**
     * Path of the last file reported, used to skip a row already reported when more change events
     * arrive for it; it is kept across release, and only a repeat of that one path is ignored.
     */
    private String lastPath;

    private synchronized static void createInstance(Context context) {
        if (instance == null) {
            // Holding the application context rather than the caller's keeps this long-lived
            // singleton from holding on to an activity.
            instance = new ScreenshotObserver(context.getApplicationContext());
        }
    }

    public static ScreenshotObserver getInstance(Context context) {
        if (instance == null) {
            createInstance(context);
        }
        return instance;
    }

    private ScreenshotObserver(Context context) {
        this.context = context;
        imageObserver = new ContentObserver(null) {

            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                scanMedia(TYPE_IMAGE);
            }
        };

        videoObserver = new ContentObserver(null) {

            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                scanMedia(TYPE_VIDEO);
            }
        };
    }

    /**
     * Registration happens here, so nothing is watched until a listener is set; calling
     * setListener after release starts watching again.
     */
    public void setListener(ScreenshotListener listener) {
        this.listener = listener;
        register();
    }

    public void release() {
        unregister();
        this.listener = null;
    }

    private void register() {
        if (context == null) {
            return;
        }
        if (context.getContentResolver() == null) {
            return;
        }
        context.getContentResolver()
                .registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false,
                        imageObserver);
        context.getContentResolver()
                .registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false,
                        videoObserver);
    }

    private void unregister() {
        if (context == null) {
            return;
        }
        if (context.getContentResolver() == null) {
            return;
        }
        if (imageObserver != null) {
            context.getContentResolver().unregisterContentObserver(imageObserver);
        }
        if (videoObserver != null) {
            context.getContentResolver().unregisterContentObserver(videoObserver);
        }
    }

    private void scanMedia(int type) {
        Cursor cursor = null;
        try {
            String[] projection =
                    new String[]{MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.DATA};

            // The projection uses image column names for both tables; DATE_ADDED and DATA come
            // from the shared media columns, so they also exist in the video table.
            Uri uri = type == TYPE_IMAGE ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

            // Newest rows come first, so only the start of the result needs checking.
            String sort = MediaStore.Images.Media.DATE_MODIFIED + " desc";
            cursor = context.getContentResolver().query(uri, projection, null, null, sort);

            if (cursor != null) {
                int index = 0;
                while (cursor.moveToNext()) {
                    // At most the first five rows are checked; the sixth row ends the loop.
                    if (index++ < 5) {
                        String path =
                                cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));

                        long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
                        // A row qualifies when its path differs from lastPath, it was added within
                        // five seconds of now, and its path contains screenshot or screenrecorder.
                        // Only the first qualifying row is reported, after which the method
                        // returns.
                        if (!TextUtils.equals(lastPath, path) && isRecent(date) && isScreenshotName(path)) {
                            lastPath = path;
                            if (type == TYPE_IMAGE) {
                                notifyImage(path);
                            } else if (type == TYPE_VIDEO) {
                                notifyVideo(path);
                            }
                            return;
                        }
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Query and cursor errors are logged and the change is dropped with no listener call.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean isRecent(long date) {
        long current = System.currentTimeMillis();
        // DATE_ADDED is in seconds, so it is scaled to milliseconds. Example: DATE_ADDED 1000 and
        // a clock at 1,003,000 ms give diff 3000, which counts as recent; at 1,006,000 ms the diff
        // is 6000, which does not. Both bounds are strict, and a timestamp up to five seconds in
        // the future also passes.
        long diff = current - date * 1000;
        return diff < 5 * 1000 && diff > -5 * 1000;
    }

    private boolean isScreenshotSize(String path) {
        int width = DeviceIdUtil.getScreenWidth();
        int height = DeviceIdUtil.getScreenHeight();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return width >= options.outWidth && height >= options.outHeight;
    }

    private boolean isScreenshotName(String name) {
        // Lower-casing makes the match ignore case; the whole path is searched, so a folder with
        // such a name also matches.
        String path = name.toLowerCase();
        return path.contains("screenshot") || path.contains("screenrecorder");
    }

    private void notifyImage(String path) {
        // With no listener, before setListener or after release, the event is dropped silently.
        if (listener != null) {
            listener.onImage(path);
        }
    }

    private void notifyVideo(String path) {
        if (listener != null) {
            listener.onVideo(path);
        }
    }

    public interface ScreenshotListener {

        void onImage(String path);

        void onVideo(String path);
    }

}
