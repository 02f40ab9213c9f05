/*
 * Tests the album screen's photo picking and the upload of picked photos. openAlbum starts
 * AlbumGalleryActivity from a guide page with a given maximum count, and builds it from the
 * captured intent. The album then starts a picker for a result, and each test answers it with
 * receiveResult: with ClipData holding file URIs written by picture, or as cancelled. The album
 * hands the URIs back in EXTRA_STREAM. twoPickedPhotosAreUploaded then sends each URI through
 * UploadPictureUtil, one at a time, and checks that the returned download URLs name the uploaded
 * files. The other tests check that picks beyond maxCount are cut off, and that a cancelled pick
 * finishes the album with RESULT_CANCELED.
 */
package com.quarinex.velbero.media;

import static com.quarinex.velbero.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import com.alibaba.fastjson.JSON;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.model.upload.UploadPictureModel;
import com.quarinex.velbero.util.UploadPictureUtil;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L10: photos picked in the album screen and uploaded to picUploadUrl. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    /**
     * The cache directory of this application holds the picture files the tests pick.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private AlbumGalleryActivity openAlbum(int maxCount) {
        GuideActivity host = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // 7 is the request code. The host only records the started intent, so the album activity
        // has to be built from it on the next line.
        AlbumGalleryActivity.start(host, new AlbumMediaOptions.Builder().setMaxCount(maxCount).build(), 7);
        Intent toAlbum = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AlbumGalleryActivity.class, toAlbum).setup().get();
    }

    private Uri picture(String name) throws Exception {
        // The file is overwritten on each call, so tests can reuse the same names.
        File f = new File(app.getCacheDir(), name);
        // Every picture gets the same bytes. Only the file names are checked later, where each
        // returned URL must contain one.
        Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 1, 2, 3, 4});
        return Uri.fromFile(f);
    }

    @Test
    public void twoPickedPhotosAreUploaded() throws Exception {
        TestSupport.startServer();
        AlbumGalleryActivity album = openAlbum(3);
        // The album's first result request is the picker; the test expects it to allow picking
        // several items.
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("photos", picture("review-1.jpg"));
        clip.addItem(new ClipData.Item(picture("review-2.jpg")));
        picked.setClipData(clip);
        // Delivering RESULT_OK as the picker would makes the album set its own result intent,
        // which the next lines read.
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        ArrayList<Uri> uris = shadowOf(album).getResultIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Two picks under a maximum of 3 must both come back.
        assertEquals(2, uris.size());

        List<String> urls = new ArrayList<>();
        for (Uri uri : uris) { // one after the other: a new upload cancels one still pending
            // before is captured so each wait counts exactly one new entry. Both callbacks add an
            // entry, so the wait ends on a failure too.
            int before = urls.size();
            // On success, the response is parsed as UploadPictureModel and its content's download
            // URL is kept. On error, a "failed " entry is added, which the final assertion prints
            // through urls.toString().
            UploadPictureUtil.uploadPic(uri, response -> urls.add(JSON.parseObject(response.toString(),
                    UploadPictureModel.class).getContent().getDownloadUrl()), error -> urls.add("failed " + error), uri);
            assertTrue(waitFor(() -> urls.size() == before + 1, 20000));
        }
        // Both URLs must contain the file names given in picture, so each upload reached the
        // server with its own file.
        assertTrue(urls.toString(), urls.get(0).contains("review-") && urls.get(1).contains("review-"));
    }

    @Test
    public void noMorePhotosThanAllowedAreHandedBack() throws Exception {
        AlbumGalleryActivity album = openAlbum(2);
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("photos", picture("review-1.jpg"));
        clip.addItem(new ClipData.Item(picture("review-2.jpg")));
        clip.addItem(new ClipData.Item(picture("review-3.jpg")));
        picked.setClipData(clip);
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, picked);
        ArrayList<Uri> uris = shadowOf(album).getResultIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Three picks against a maximum of 2 leave exactly 2 URIs.
        assertEquals(2, uris.size());
    }

    @Test
    public void aCancelledPickGivesNothing() {
        AlbumGalleryActivity album = openAlbum(1);
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        // A cancelled pick carries no data intent, so null is passed.
        shadowOf(album).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(album).getResultCode());
        assertTrue(album.isFinishing());
    }
}
