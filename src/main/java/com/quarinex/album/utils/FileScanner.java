/*
 * Connects to the platform media scanner and has it scan a batch of file paths, each with a
 * supplied or extension-derived MIME type. scanPaths stores the batch and connects; once
 * connected, one scan is requested per path, and completions are counted until they equal the
 * number of paths, when the connection is closed and the counter reset.
 */
package com.quarinex.album.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

/**
 * Runs the media scanner over the given files.
 */
public class FileScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection scanner = null;
    private String[] scanPaths;
    /**
     * Matched to scanPaths by index; may be null or shorter, leaving the remaining paths to
     * getMimeType.
     */
    private String[] mimeTypes;
    private int scannedCount = 0;

    public FileScanner(Context context) {
        scanner = new MediaScannerConnection(context, this);
    }

    public void scanPaths(String[] paths, String[] mimes) {
        this.scanPaths = paths;
        this.mimeTypes = mimes;
        // Scans are requested only later, in onMediaScannerConnected.
        this.scanner.connect();
    }

    /**
     * For example "dir/a.png" gives extension "png" and type "image/png"; an unknown extension
     * gives null.
     */
    public String getMimeType(String path) {
        String type = null;

        MimeTypeMap.getSingleton();
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        return type;
    }

    @Override
    public void onMediaScannerConnected() {
        if (this.scanPaths == null) {
            return;
        }

        String mimeType = null;
        for (int i = 0; i < scanPaths.length; i++) {
            mimeType = null;
            if (mimeTypes != null && mimeTypes.length > i) {
                mimeType = mimeTypes[i];
            }

            if (mimeType == null) {
                mimeType = this.getMimeType(scanPaths[i]);
            }

            scanner.scanFile(scanPaths[i], mimeType);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scannedCount++;
        // Counts completions for the current batch; for example a batch of 3 paths disconnects on
        // the third callback.
        if (scannedCount == this.scanPaths.length) {
            scanner.disconnect();
            scannedCount = 0;
        }
    }

    public void scanFile(Context context, String path) {
        FileScanner scanner = new FileScanner(context);
        scanner.scanPaths(new String[]{path}, null);
    }
}
