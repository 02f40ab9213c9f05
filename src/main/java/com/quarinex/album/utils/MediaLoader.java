/*
 * Queries the device media store for JPEG/PNG images and duration-limited videos and hands the
 * results to a LoadCallback. startLoader runs one grouped CursorLoader per media type, yielding a
 * PhotoFolder per bucket with its item count. loadFolderPhotos and loadAllPhotos run AsyncTasks on
 * the thread pool. These tasks read rows into Photo objects, drop rows whose path is null or whose
 * file is missing, and publish the photos in batches on the main thread. The activity and callback
 * given to the constructor are shared by every loader and task, and the type ids double as loader
 * ids.
 */
package com.quarinex.album.utils;

import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.quarinex.album.model.Photo;
import com.quarinex.album.model.PhotoFolder;

import java.io.File;
import java.util.ArrayList;

public class MediaLoader {
    /**
     * Serve as loader ids in startLoader and stopLoaders and as the type stored on each
     * PhotoFolder; FolderPhotosTask recognizes video by the string "1".
     */
    public static final int IMAGE_TYPE = 0;
    public static final int VIDEO_TYPE = 1;

    /**
     * Pseudo folder ids for loadFolderPhotos that drop the bucket filter and return every matching
     * item of that type.
     */
    public static final String ALL_FOLDER = "all_folder";
    public static final String ALL_VIDEO_FOLDER = "all_video_folder";

    // Images have no duration column, so a constant 0 is selected in its place
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            "0 as duration",
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
    };

    /**
     * Column order and names match IMAGE_PROJECTION, which lets FolderPhotosTask read columns by
     * array position and lets AllPhotosTask read both kinds of merged rows with the image column
     * names.
     */
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
    };

    /**
     * Only JPEG and PNG images pass this filter, in every query that uses it.
     */
    public static final String IMAGE_SELECTION = MediaStore.Images.Media.MIME_TYPE + " in ('image/jpeg','image/png')";
    /**
     * MAX_VIDEO_DURATION is a compile-time constant, so it can be concatenated here although it is
     * declared below; any video/ MIME type up to that duration passes.
     */
    public static final String VIDEO_SELECTION = MediaStore.Video.Media.MIME_TYPE + " like 'video/%' and "
            + MediaStore.Video.Media.DURATION + " <= "
            + MediaLoader.MAX_VIDEO_DURATION;

    /**
     * Also checked row by row in both tasks; in AllPhotosTask images carry the aliased duration 0
     * and so always pass.
     */
    private static final int MAX_VIDEO_DURATION = 60000000;

    /**
     * count(1) is aliased to length so buildFolders can read each bucket's size by that name; the
     * id and path come from a row of the bucket and serve as its cover.
     */
    final String[] IMAGE_FOLDER_PROJECTION = {"count(1) length", MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};

    final String[] VIDEO_FOLDER_PROJECTION = {"count(1) length", MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE};

    private FragmentActivity activity;
    private LoadCallback callback;

    public MediaLoader(FragmentActivity activity, LoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Start the folder loader of given type.
     */
    public void startLoader(int loaderId) {
        // initLoader reuses an existing loader with this id rather than starting a new one.
        activity.getSupportLoaderManager().initLoader(loaderId, null,
                new LoaderManager.LoaderCallbacks() {

                    @Override
                    public void onLoadFinished(Loader loader, Object data) {
                        // The cast is needed because the callbacks are declared without a type
                        // argument.
                        buildFolders(loader, (Cursor) data);
                    }

                    @Override
                    public void onLoaderReset(Loader loader) {

                    }

                    @Override
                    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                        // The selection closes the WHERE clause early to append a GROUP BY
                        switch (id) {
                            case IMAGE_TYPE:
                                // With the selection closed early, the query reads roughly WHERE
                                // (mime filter) GROUP BY (bucket_id), so each result row is one
                                // bucket, ordered by DATE_ADDED descending.
                                CursorLoader imageLoader = new CursorLoader(activity,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_FOLDER_PROJECTION,
                                        IMAGE_SELECTION + ") GROUP BY (bucket_id", null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                                // When the content changes, the reload is delivered at most once
                                // per second.
                                imageLoader.setUpdateThrottle(1000);
                                return imageLoader;

                            case VIDEO_TYPE:
                                CursorLoader videoLoader = new CursorLoader(activity,
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_FOLDER_PROJECTION,
                                        VIDEO_SELECTION + ") GROUP BY (bucket_id", null, MediaStore.Video.Media.DATE_ADDED + " DESC");
                                videoLoader.setUpdateThrottle(1000);
                                return videoLoader;
                        }

                        // Any other id gets no loader.
                        return null;
                    }

                    /**
                     * Build up the folder based on the cursor data.
                     */
                    public void buildFolders(Loader<Cursor> loader, Cursor cursor) {
                        if (loader.getId() == IMAGE_TYPE) {
                            ArrayList<PhotoFolder> images = new ArrayList<PhotoFolder>();
                            int total = 0;
                            if (cursor != null && cursor.getCount() > 0) {
                                // A loader can hand back the same cursor more than once, so the
                                // position is rewound before every pass.
                                cursor.moveToPosition(-1);
                                while (cursor.moveToNext()) {
                                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                                    String cover = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                                    PhotoFolder folder = new PhotoFolder();
                                    folder.bucketId = String.valueOf(id);
                                    folder.bucketName = cursor.getString(cursor
                                            .getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                                    folder.coverId = cover;
                                    folder.coverPath = path;
                                    // The bucket size is summed into total; for example, buckets
                                    // of 12 and 30 give 42.
                                    folder.count = cursor.getInt(cursor.getColumnIndex("length"));
                                    folder.type = IMAGE_TYPE;

                                    images.add(folder);
                                    total += folder.count;
                                }
                            }

                            // Also called for a null or empty cursor, then with an empty list and
                            // a total of 0.
                            callback.onImageFoldersLoaded(images, total);
                        } else if (loader.getId() == VIDEO_TYPE) {
                            ArrayList<PhotoFolder> videos = new ArrayList<PhotoFolder>();
                            int total = 0;
                            if (cursor != null && cursor.getCount() > 0) {
                                cursor.moveToPosition(-1);
                                while (cursor.moveToNext()) {
                                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                                    String cover = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                                    PhotoFolder folder = new PhotoFolder();
                                    folder.bucketId = String.valueOf(id);
                                    folder.bucketName = cursor.getString(cursor
                                            .getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                                    folder.coverId = cover;
                                    folder.coverPath = path;
                                    folder.count = cursor.getInt(cursor.getColumnIndex("length"));
                                    folder.type = VIDEO_TYPE;

                                    videos.add(folder);
                                    total += folder.count;
                                }
                            }

                            callback.onVideoFoldersLoaded(videos, total);
                        }
                    }
                });
    }

    /**
     * Load the photos or videos of the given folder
     */
    public AsyncTask loadFolderPhotos(String folderId, int type) {
        // The type travels as a string because the task takes String arguments, so VIDEO_TYPE
        // becomes "1"; THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks rather than
        // queued behind them.
        return new FolderPhotosTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, folderId, "" + type);
    }

    /**
     * Load the data of all the photos
     */
    public AsyncTask loadAllPhotos() {
        return new AllPhotosTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Delivers batches through onProgressUpdate; its finish is empty, so unlike AllPhotosTask it
     * never calls onLoadComplete.
     */
    class FolderPhotosTask extends AsyncTask<String, ArrayList<Photo>, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... args) {
            String folderId = args[0];
            String type = args[1];

            ArrayList<Photo> photos = new ArrayList<Photo>();

            // "1" is the string form of VIDEO_TYPE; any other value is treated as images.
            boolean isVideo = ("1".equals(type));
            Uri EXTERNAL_CONTENT_URI = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] PROJECTION = isVideo ? VIDEO_PROJECTION : IMAGE_PROJECTION;
            boolean allFolder = isVideo ? ALL_VIDEO_FOLDER.equals(folderId) : ALL_FOLDER.equals(folderId);
            // The bucket id is bound to the ? placeholder only when a real folder is requested.
            String[] selectionArgs = allFolder ? null : new String[]{folderId};
            // For example, image bucket "123" gives "bucket_id=? and mime_type in (...)" with
            // arguments {"123"}, while ALL_FOLDER gives the plain IMAGE_SELECTION with no
            // arguments.
            String SELECTION = isVideo ? (ALL_VIDEO_FOLDER.equals(folderId) ? VIDEO_SELECTION : (MediaStore.Video.Media.BUCKET_ID +
                    "=? and " + VIDEO_SELECTION)) : (
                    ALL_FOLDER.equals(folderId) ? IMAGE_SELECTION :
                            (MediaStore.Images.Media.BUCKET_ID + "=? and " + IMAGE_SELECTION));

            Cursor cursor = null;
            try {
                cursor = activity.getContentResolver().query(EXTERNAL_CONTENT_URI, PROJECTION, SELECTION,
                        selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC");
                // A query with no rows still publishes the empty list, so the callback hears back
                // from every run.
                if ((cursor == null) || (cursor.getCount() == 0)) {
                    publishProgress(photos);
                    return null;
                }

                while (cursor.moveToNext()) {
                    // Columns are found by projection position: 0 id, 1 path, 3 date added, 4
                    // duration, 6 and 7 latitude and longitude, so both projections must keep this
                    // order.
                    int id = cursor.getInt(cursor.getColumnIndex(PROJECTION[0]));
                    String path = cursor.getString(cursor.getColumnIndex(PROJECTION[1]));

                    if (path != null) {
                        File file = new File(path);
                        if (file.exists()) {
                            Photo curphoto = new Photo(String.valueOf(id), path, null, isVideo ? 1 : 0);
                            curphoto.dateAdded = cursor.getLong(cursor.getColumnIndex(PROJECTION[3]));
                            if (isVideo) {
                                curphoto.duration = cursor.getInt(cursor.getColumnIndex(PROJECTION[4]));
                                curphoto.clipDuration = curphoto.duration;
                            }
                            if (curphoto.duration <= MAX_VIDEO_DURATION) {
                                photos.add(curphoto);
                            }
                            // Set after the add, but the list holds the same object, so these
                            // values still reach the callback.
                            curphoto.latitude = cursor.getDouble(cursor.getColumnIndex(PROJECTION[6]));
                            curphoto.longitude = cursor.getDouble(cursor.getColumnIndex(PROJECTION[7]));
                        }
                    }

                    // Deliver the photos in batches
                    if (photos.size() % 400 == 0) {
                        // Once the batch reaches 400 photos it is published and a fresh list is
                        // started, so a published list is not changed afterwards; for example, 950
                        // photos go out as 400, 400, then 150.
                        publishProgress(photos);
                        photos = new ArrayList<Photo>();
                    }
                }

                // Delivers the remainder, which is under 400 and may be empty.
                publishProgress(photos);
            } catch (Exception e) {
                // On any failure the photos gathered so far are still delivered.
                publishProgress(photos);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(ArrayList<Photo>... photos) {
            // Runs on the main thread; the varargs hold the single list passed to publishProgress.
            deliverPhotos(photos);

            super.onProgressUpdate(photos);
        }

        protected void deliverPhotos(ArrayList<Photo>... photos) {
            callback.onPhotosLoaded(photos[0]);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            finish(aVoid);

            super.onPostExecute(aVoid);
        }

        protected void finish(Void result) {
        }
    }

    /**
     * Reads images and videos together from queryMergedCursor and signals onLoadComplete once the
     * background work ends.
     */
    class AllPhotosTask extends AsyncTask<Void, ArrayList<Photo>, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ArrayList<Photo> photos = new ArrayList<Photo>();

            Cursor cursor = null;
            try {
                cursor = queryMergedCursor();

                while (cursor.moveToNext()) {
                    // The image column constants are used for every row; both projections use the
                    // same names, so they match on video rows too.
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                    if (path != null) {
                        File file = new File(path);
                        if (file.exists()) {
                            String mime = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                            // The kind is taken from the MIME type because the merged rows carry
                            // no other marker.
                            boolean isVideo = mime.startsWith("video/");
                            Photo curphoto = new Photo(String.valueOf(id), path, null, isVideo ? 1 : 0);
                            curphoto.dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                            // Image rows read the aliased constant 0 here.
                            curphoto.duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                            curphoto.clipDuration = curphoto.duration;
                            if (curphoto.duration <= MAX_VIDEO_DURATION) {
                                photos.add(curphoto);
                            }
                            curphoto.latitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LATITUDE));
                            curphoto.longitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LONGITUDE));
                        }
                    }

                    // Deliver the photos in batches
                    if (photos.size() % 400 == 0) {
                        publishProgress(photos);
                        photos = new ArrayList<Photo>();
                    }
                }

                publishProgress(photos);
            } catch (Exception e) {
                publishProgress(photos);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return null;
        }

        protected void onProgressUpdate(ArrayList<Photo>... photos) {
            deliverPhotos(photos);

            super.onProgressUpdate(photos);
        }

        protected void deliverPhotos(ArrayList<Photo>... photos) {
            callback.onPhotosLoaded(photos[0]);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            finish(aVoid);

            super.onPostExecute(aVoid);
        }

        protected void finish(Void result) {
            // The only call to onLoadComplete, made on the main thread after the background work
            // returns.
            callback.onLoadComplete();
        }
    }

    /**
     * Returns all image rows, newest first, followed by all video rows, newest first, not
     * interleaved by date; returns null when neither query has rows or when a query throws.
     */
    private Cursor queryMergedCursor() {
        Cursor result = null;
        try {
            Cursor imageCursor = activity.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION, IMAGE_SELECTION,
                    null, MediaStore.Images.Media.DATE_ADDED + " DESC");

            Cursor videoCursor = activity.getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    VIDEO_PROJECTION, VIDEO_SELECTION, null,
                    MediaStore.Video.Media.DATE_ADDED + " DESC");

            // When both are empty, whichever cursors exist are closed before returning.
            if ((imageCursor == null || imageCursor.getCount() == 0)
                    && (videoCursor == null || videoCursor.getCount() == 0)) {
                if (imageCursor != null) {
                    imageCursor.close();
                }
                if (videoCursor != null) {
                    videoCursor.close();
                }
                return null;
            }

            // MergeCursor walks its cursors in array order, so images come before videos.
            Cursor[] mergedCursor = new Cursor[]{imageCursor, videoCursor};
            result = new MergeCursor(mergedCursor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Stop all the loaders
     */
    public void stopLoaders() {
        // Any error while destroying the two folder loaders is ignored.
        try {
            activity.getSupportLoaderManager().destroyLoader(IMAGE_TYPE);
            activity.getSupportLoaderManager().destroyLoader(VIDEO_TYPE);
        } catch (Throwable e) {
        }
    }

    /**
     * Load callback of folders and photos.
     */
    public interface LoadCallback {
        /**
         * Deliver a batch of loaded photos
         */
        public void onPhotosLoaded(ArrayList<Photo> photos);

        /**
         * Deliver the image folders and their total photo count
         */
        public void onImageFoldersLoaded(ArrayList<PhotoFolder> folders, int total);

        /**
         * Receives the video folders and their summed item count from the grouped video loader.
         */
        public void onVideoFoldersLoaded(ArrayList<PhotoFolder> folders, int total);

        /**
         * Called only from AllPhotosTask when it finishes.
         */
        public void onLoadComplete();
    }
}
