/*
 * Tests the share poster, built with a zxing QR code, from two sides. One opens the product
 * detail's share, waits for the poster dialog and decodes its QR image, then saves it or sends it
 * to Moments. The other hosts KwSharePosterOptionFragment directly in a bare FragmentActivity with
 * a hand-made ShareEntity, to test retrying a failed mini code poster and click tracking. posterOf
 * and readQr are static so that H5ShareTest can reuse them. setUp also grants storage permissions
 * so the save can write to external storage.
 */
package com.quarinex.velbero.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quarinex.kwmoduleshare.fragment.KwShareLongBitmapFragment;
import com.quarinex.kwmoduleshare.fragment.KwSharePosterOptionFragment;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.quarinex.router.Router;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.util.PreferenceUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;


/**
 * K1, poster: the product detail's share opens the QR poster (a bitmap drawn from the product's
 * data with a zxing QR code of the link), which is saved to the gallery or sent to Moments as an image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterShareTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.startServer();
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"1001\",\"store_name\":\"优选果蔬 徐汇店\"}");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the banana's detail page, taps share and returns the poster dialog. */
    private KwShareLongBitmapFragment openPoster() throws Exception {
        Router.getInstance().build("kwproduct").withString("skuid", "500101").withString("entityid", "1001")
                .navigate(app);
        // TestSupport.startNext is assigned to a FragmentActivity here, so the poster dialog
        // fragment can be found in its support fragment manager.
        FragmentActivity a = TestSupport.startNext();
        assertTrue(TestSupport.waitFor(() -> com.quarinex.velbero.product.ProductDetailTest.shows(
                a.getWindow().getDecorView(), "海南香蕉"), 20000));
        a.findViewById(R.id.share1).performClick();
        return posterOf(a);
    }

    /** The poster dialog the activity shows, once its QR code is drawn. */
    static KwShareLongBitmapFragment posterOf(FragmentActivity a) throws Exception {
        // A one-element array lets the lambda hand the fragment it finds back out.
        KwShareLongBitmapFragment[] poster = new KwShareLongBitmapFragment[1];
        assertTrue("no poster", TestSupport.waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Only poster fragments whose dialog exists count. If there are several, the last
                // one in the list wins.
                if (f instanceof KwShareLongBitmapFragment && ((KwShareLongBitmapFragment) f).getDialog() != null) {
                    poster[0] = (KwShareLongBitmapFragment) f;
                }
            }
            // The wait lasts until the QR code actually decodes, not merely until a bitmap is
            // present.
            return poster[0] != null && qrCode(poster[0]) != null && readsQr(poster[0]);
        }, 20000));
        return poster[0];
    }

    /** Whether the shown code reads yet (the image view may still hold an earlier picture). */
    private static boolean readsQr(KwShareLongBitmapFragment poster) {
        try {
            readQr(poster);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Reads the poster's QR code with zxing. */
    static String readQr(KwShareLongBitmapFragment poster) throws Exception {
        Bitmap qr = qrCode(poster);
        // the code is drawn edge to edge: read it on a white margin
        int w = qr.getWidth() + 40, h = qr.getHeight() + 40;
        int[] pixels = new int[w * h];
        java.util.Arrays.fill(pixels, 0xffffffff);
        // The offset 20·w + 20 puts the code's top-left at (20, 20), with stride w for each buffer
        // row.
        qr.getPixels(pixels, 20 * w + 20, w, 0, 0, qr.getWidth(), qr.getHeight());
        // zxing throws when it finds no code, which readsQr turns into false.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    private static Bitmap qrCode(KwShareLongBitmapFragment poster) {
        ImageView qr = poster.getDialog().findViewById(R.id.share_iv_qr_code);
        // null when the dialog has no QR view yet or its drawable is not a bitmap.
        return qr != null && qr.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) qr.getDrawable()).getBitmap() : null;
    }

    private static View button(KwShareLongBitmapFragment poster, int title) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, case-insensitively.
        // The first match is used.
        poster.getDialog().getWindow().getDecorView().findViewsWithText(found, poster.getString(title), View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no button " + poster.getString(title), found.isEmpty());
        return found.get(0);
    }

    @Test
    public void thePosterCarriesAQrCodeOfTheProductLinkAndIsSavedToTheGallery() throws Exception {
        KwShareLongBitmapFragment poster = openPoster();
        String link = readQr(poster);
        // The decoded link must carry the product route with this sku and store.
        assertTrue(link, link.contains("cmd=kwproduct&sku=500101&entityid=1001"));

        button(poster, R.string.share_share_save).performClick();
        // The poster is expected under a folder named after the package, in the public Pictures
        // directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getPackageName());
        // the file is written, then handed to the media scanner so the gallery shows it
        assertTrue("nothing saved", TestSupport.waitFor(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty(), 20000));
        // The first path handed to the media scanner is taken as the saved poster.
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(folder, saved.getParentFile());
        assertTrue(saved.length() > 0);
    }

    @Test
    public void thePosterGoesToMomentsAsAnImage() throws Exception {
        WeChatShareTest.installWeChat(app);
        KwShareLongBitmapFragment poster = openPoster();
        button(poster, R.string.share_share_weichat_circle).performClick();
        Intent[] request = new Intent[1];
        assertTrue("the app did not ask WeChat", TestSupport.waitFor(
                () -> WeChatShareTest.sentToWeChat(app, request) != null, 20000));
        SendMessageToWX.Req req = WeChatShareTest.sentToWeChat(app, request);
        // WXSceneTimeline is Moments.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        WXImageObject image = (WXImageObject) req.message.mediaObject;
        assertNotNull(image.imageData);
        // More than 1000 bytes of image data shows a real bitmap was encoded.
        assertTrue(image.imageData.length > 1000);
    }

    /** A mini code poster that the server fails to make is made again when the mini code tab is tapped. */
    @Test
    public void aFailedMiniCodePosterIsMadeAgainOnTappingItsTab() throws Exception {
        ShareEntity entity = new ShareEntity();
        // Empty image bytes, so the poster starts from nothing.
        entity.setImageBytes(new byte[0]);
        entity.setPage("pages/product");
        // more than a QR code holds: the server answers 500
        entity.setScene(new String(new char[3000]).replace('\0', 'x'));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, KwSharePosterOptionFragment.newInstance(entity)).commitNow();
        ImageView poster = host.findViewById(R.id.iv_back);
        // The starting drawable is kept to compare by reference later.
        Drawable blank = poster.getDrawable();
        View tab = host.findViewById(R.id.share_tv_mini_code);
        // Allows up to 5 s for the tab to leave its selected state after the failure. The result
        // is not checked.
        TestSupport.waitFor(() -> !tab.isSelected(), 5000);

        // A short scene, so the retry can succeed.
        entity.setScene("sku=500101");
        tab.performClick();
        // Passes once the view holds any drawable other than the starting one.
        assertTrue("no poster", TestSupport.waitFor(() -> poster.getDrawable() != blank, 10000));
    }

    /** Tapping the poster's edit button records a click with its event id and page. */
    @Test
    public void theEditClickIsTrackedWithItsEventId() throws Exception {
        ShareEntity entity = new ShareEntity();
        // A one-byte image is given, unlike the empty one in the retry test.
        entity.setImageBytes(new byte[]{1});
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, KwSharePosterOptionFragment.newInstance(entity)).commitNow();
        // Clearing the log first leaves only entries from this click.
        ShadowLog.clear();
        host.findViewById(R.id.share_tv_edit_only_qr).performClick();
        // The tracked entry is looked up by the TrackClient log tag. It must start with "click"
        // and contain both numbers.
        assertTrue(TestSupport.waitFor(() -> ShadowLog.getLogsForTag("TrackClient").stream().anyMatch(
                log -> log.msg.startsWith("click") && log.msg.contains("eventId=280164") && log.msg.contains("280195")), 5000));
    }
}
