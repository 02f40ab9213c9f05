/*
 * The activity has no layout of its own: onCreate does the whole job synchronously on the main
 * thread and then finishes. startForResult packs the source and output Uris into extras. onCreate
 * reads them back, decodes the source, crops and, if needed, shrinks it, writes the file and sets
 * the result.
 */
package com.quarinex.component.bitmap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.quarinex.velbero.util.BitmapDecoder;

import java.io.FileDescriptor;
import java.io.OutputStream;

/**
 * 头像裁剪: cuts the centre square out of the picked picture (scaled to at most 640 px a side) and
 * writes it as a JPEG to the output Uri, then returns that Uri under Intent.EXTRA_STREAM. A picture
 * that cannot be read or written gives RESULT_CANCELED.
 */
public class ImageClipActivity extends Activity {

    private static final String KEY_SOURCE = "key_clip_source";
    private static final String KEY_OUTPUT = "key_clip_output";
    /**
     * SIZE is both the requested decode bound and the largest side of the saved square.
     */
    private static final int SIZE = 640;

    public static void startForResult(Activity activity, Uri source, Uri output, int requestCode) {
        Intent intent = new Intent(activity, ImageClipActivity.class);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_OUTPUT, output);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(KEY_SOURCE);
        Uri output = getIntent().getParcelableExtra(KEY_OUTPUT);
        Bitmap clipped = null;
        try {
            ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(source, "r");
            Bitmap picture;
            try {
                FileDescriptor fd = pfd.getFileDescriptor();
                picture = BitmapDecoder.decodeFileDescriptor(fd, SIZE, SIZE);
            } finally {
                // Closing in finally releases the descriptor even when decoding throws.
                pfd.close();
            }
            // A null decode skips writing, leaves clipped null and so gives RESULT_CANCELED.
            if (picture != null) {
                int side = Math.min(picture.getWidth(), picture.getHeight());
                // The square is taken from the middle: a 640x480 picture gives side 480 and an x
                // offset of (640-480)/2 = 80, with a y offset of 0.
                clipped = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
                // Only larger squares are scaled down; a 480 square stays 480 rather than being
                // enlarged to 640.
                if (side > SIZE) {
                    clipped = Bitmap.createScaledBitmap(clipped, SIZE, SIZE, true);
                }
                OutputStream out = getContentResolver().openOutputStream(output);
                try {
                    clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    out.close();
                }
            }
        } catch (Exception e) {
            // The reset is needed because clipped is already set when opening or writing the
            // output throws, and a half-written file must not be reported as RESULT_OK.
            clipped = null;
        }
        if (clipped != null) {
            Intent result = new Intent();
            result.putExtra(Intent.EXTRA_STREAM, output);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
