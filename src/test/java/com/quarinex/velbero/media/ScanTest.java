/*
 * Tests QrAndBarcodeActivity reached through the sxscancode route with the camera permission
 * granted. scanPage builds the activity, creates its preview surface by hand and returns the
 * controller so a test can recreate the screen; openScan keeps only the activity. One test encodes
 * a link as a QR PNG, passes it back through the album gallery's result chain and expects an H5
 * page for it. The others type barcodes: with no store saved a toast asks for one first, with a
 * store the lookup ends in a failure toast or in the add-to-cart dialog, which must be gone after
 * the screen is recreated.
 */
package com.quarinex.velbero.media;

import static com.quarinex.velbero.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.router.Router;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.ui.h5.FLH5Activity;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity;
import com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** L1/L2: the scan screen (sxscancode) with the camera open; a QR picture from the album; a typed barcode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private QrAndBarcodeActivity openScan() throws Exception {
        return scanPage().get();
    }

    private ActivityController<QrAndBarcodeActivity> scanPage() throws Exception {
        TestSupport.startServer();
        // Granted before the surface exists, so the scanner goes on to the camera instead of
        // requesting the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        GuideActivity from = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Router.getInstance().build("sxscancode").navigate(from);
        ActivityController<QrAndBarcodeActivity> page = Robolectric.buildActivity(QrAndBarcodeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        QrAndBarcodeActivity scan = page.get();
        SurfaceView preview = (SurfaceView) scan.findViewById(R.id.capture_preview);
        // surfaceCreated is called by hand, then a 100 ms pause follows before the page is handed
        // back.
        scan.surfaceCreated(preview.getHolder());
        waitFor(() -> false, 100);
        return page;
    }

    /**
     * Returns the first KidScanAddCartDialog among the attached fragments, or null if there is
     * none.
     */
    private static KidScanAddCartDialog addCartDialog(QrAndBarcodeActivity scan) {
        for (Fragment f : scan.getSupportFragmentManager().getFragments()) {
            if (f instanceof KidScanAddCartDialog) {
                return (KidScanAddCartDialog) f;
            }
        }
        return null;
    }

    private static void tap(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        // The condition never holds, so each tap ends with a 50 ms pause.
        waitFor(() -> false, 50);
    }

    private static void chooseStore(String code) {
        // Stores a store as JSON under fl_store_model with the given code; the recreate test
        // clears it to an empty string afterwards.
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"" + code + "\",\"store_name\":\"优选果蔬\"}");
    }

    /**
     * Returns an empty string when no toast has been shown; otherwise joins the toast's plain text
     * with the texts found in its view, since a toast with a custom view may have no plain text.
     */
    private static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return "";
        }
        String text = ShadowToast.getTextOfLatestToast();
        return (text == null ? "" : text) + texts(t.getView());
    }

    /**
     * Depth-first: a TextView gives its own text and ends the descent, a ViewGroup joins its
     * children's texts in child order, any other view gives an empty string.
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    @Test
    public void aQrCodePictureFromTheAlbumOpensItsLink() throws Exception {
        QrAndBarcodeActivity scan = openScan();
        tap(scan, R.id.tv_scan);
        tap(scan, R.id.tv_album);
        // The album is started for a result from the scan screen; that request intent is kept so
        // the result can be routed back to it.
        Intent toAlbum = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(AlbumGalleryActivity.class.getName(), toAlbum.getComponent().getClassName());
        AlbumGalleryActivity album = Robolectric.buildActivity(AlbumGalleryActivity.class, toAlbum).setup().get();
        // The gallery in turn must ask the system for content with ACTION_GET_CONTENT.
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        String link = "https://api.shop.example/m/fruit-week.html";
        // A 300 by 300 matrix, each true module drawn as opaque black 0xff000000 and each false
        // one as opaque white 0xffffffff.
        BitMatrix m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap qr = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                qr.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        File file = new File(app.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the file.
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the gallery's pick with the file's URI as if chosen in the system picker; the
        // gallery must then finish.
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(album.isFinishing());
        // Robolectric does not deliver results between activities, so the gallery's result code
        // and intent are passed to the scan screen by hand.
        shadowOf(scan).receiveResult(toAlbum, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        Intent[] opened = new Intent[1];
        assertTrue(waitFor(() -> {
            // Drains the started activities on each poll, keeping an FLH5Activity intent; decoding
            // is asynchronous, so this waits up to 10000 ms.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && FLH5Activity.class.getName().equals(i.getComponent().getClassName())) {
                    opened[0] = i;
                }
            }
            return opened[0] != null;
        }, 10000));
        // The link must reach the H5 page unchanged in the key_web_url extra.
        assertEquals(link, opened[0].getStringExtra("key_web_url"));
    }

    @Test
    public void aTypedBarcodeIsLookedUpInTheChosenStore() throws Exception {
        QrAndBarcodeActivity scan = openScan();
        tap(scan, R.id.change_tv);
        ((EditText) scan.findViewById(R.id.barcode_et)).setText("6900000000000");
        tap(scan, R.id.ok_tv);
        // The first attempt runs with no store saved and must be met with the toast asking for
        // one.
        assertTrue(toastText().contains("请先选择门店"));

        chooseStore("1001");
        tap(scan, R.id.ok_tv);
        // With store 1001 this barcode's lookup must end in the scan_fail toast, waited for up to
        // 20000 ms.
        assertTrue(waitFor(() -> toastText().contains(scan.getString(R.string.scan_fail)), 20000));
    }

    // A barcode in stock opens the add-to-cart dialog and its quantity wheel; the screen recreated (a
    // rotation) closes the restored dialogs, which no longer have the product.
    @Test
    public void theAddToCartDialogClosesWhenTheScreenIsRecreated() throws Exception {
        // The controller is kept rather than the activity, because after recreate page.get returns
        // the new instance.
        ActivityController<QrAndBarcodeActivity> page = scanPage();
        chooseStore("1001");
        try {
            tap(page.get(), R.id.change_tv);
            ((EditText) page.get().findViewById(R.id.barcode_et)).setText("6901234567892");
            tap(page.get(), R.id.ok_tv);
            assertTrue(waitFor(() -> addCartDialog(page.get()) != null, 20000));
            // Opening the quantity wheel first means two dialogs are restored on recreate, and
            // both must be gone.
            addCartDialog(page.get()).getView().findViewById(R.id.noeditLL).performClick(); // the quantity wheel
            // Recreate destroys the activity and builds a new one from the saved state, which
            // brings back the fragments the old one had.
            page.recreate();
            waitFor(() -> false, 100);
            assertNull(addCartDialog(page.get()));
            assertTrue(page.get().getSupportFragmentManager().getFragments().stream()
                    .noneMatch(f -> f instanceof com.quarinex.velbero.zxing.dialog.SingleWheelDialog));
        } finally {
            // Cleared in finally so the saved store does not outlast this test even when an
            // assertion fails.
            PreferenceUtils.putString("fl_store_model", "");
        }
    }
}
