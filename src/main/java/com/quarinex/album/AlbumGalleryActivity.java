package com.quarinex.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 相册: lets the user pick images (and videos when the options allow) from the device's gallery
 * and hands them back as the result under Intent.EXTRA_STREAM: one Uri when one was picked, an
 * ArrayList of Uris when several were, or always the list for the callers that read a list. A
 * cancelled pick gives RESULT_CANCELED.
 */
public class AlbumGalleryActivity extends Activity {

    private static final String KEY_OPTIONS = "key_album_options";
    private static final String KEY_LIST = "key_album_list";
    private static final int REQUEST_PICK = 1;
    /** The callers (or their base classes) that read the result as an ArrayList, even of one Uri. */
    private static final List<String> LIST_READERS = Arrays.asList("FLUserInfoActivity",
            "FLBaseEvaluteActivity", "AfterSalesApplyActivity", "FLApplyRefundsActivity");

    public static void start(Activity activity, AlbumMediaOptions options, int requestCode) {
        Intent intent = new Intent(activity, AlbumGalleryActivity.class);
        intent.putExtra(KEY_OPTIONS, options);
        for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
            if (LIST_READERS.contains(c.getSimpleName())) {
                intent.putExtra(KEY_LIST, true);
            }
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        AlbumMediaOptions options = (AlbumMediaOptions) getIntent().getSerializableExtra(KEY_OPTIONS);
        if (options == null) {
            options = AlbumMediaOptions.defaultOptions();
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (options.isVideoEnabled()) {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType("image/*");
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.getMaxCount() > 1);
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            AlbumMediaOptions options = (AlbumMediaOptions) getIntent().getSerializableExtra(KEY_OPTIONS);
            int max = (options != null ? options : AlbumMediaOptions.defaultOptions()).getMaxCount();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount() && uris.size() < Math.max(1, max); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            if (uris.size() == 1 && !getIntent().getBooleanExtra(KEY_LIST, false)) {
                result.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            } else {
                result.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
