/*
 * Drives two scanners opened through the router from a guide activity, calling handleResult
 * directly with decoded text instead of using the camera. The tracking-number scanner must finish
 * with RESULT_OK and the text in the expressCode extra. The mini-program scanner, given a numeric
 * barcode, must query the WeChat SDK provider authority; a nested ContentProvider registered there
 * records the query's selection arguments in a static field, which the test polls and inspects.
 * Given a URL, it must start no activity.
 */
package com.quarinex.velbero.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.quarinex.router.Router;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.ui.share.WeChatShareTest;
import com.quarinex.velbero.zxing.activity.ASScanActivity;
import com.quarinex.velbero.zxing.activity.MiniScanActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * L3: the tracking-number scanner (nrscanlogisticscode) returns the code; the mini-program scanner opens
 * the mini program in WeChat for a barcode and rescans unreadable text.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniScanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aScannedTrackingNumberGoesBackToTheCaller() throws Exception {
        TestSupport.startServer();
        GuideActivity caller = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // startNext hands back the activity this route started, typed by the assignment.
        Router.getInstance().build("nrscanlogisticscode").navigate(caller);
        ASScanActivity scan = TestSupport.startNext();
        scan.handleResult("SF1234567890");
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("SF1234567890", shadowOf(scan).getResultIntent().getStringExtra("expressCode"));
    }

    /** The stand-in WeChat's mini-program door (the SDK asks it through this provider). */
    public static class MiniProgramDoor extends ContentProvider {
        /**
         * Selection arguments of the latest query; null until the SDK queries, and that change is
         * what the second test waits for.
         */
        static String[] asked;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            asked = args;
            // No cursor is returned; the test needs only the arguments that came in.
            return null;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void aScannedBarcodeOpensTheMiniProgramInWeChat() throws Exception {
        TestSupport.startServer();
        WeChatShareTest.installWeChat(app);
        // Registered under the authority the WeChat SDK queries, so its request reaches
        // MiniProgramDoor.query instead of a real app.
        ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", new MiniProgramDoor());
        GuideActivity caller = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Router.getInstance().build("sxminiscancode").navigate(caller);
        MiniScanActivity scan = TestSupport.startNext();
        scan.handleResult("6901234567890");
        // Polled for up to 20000 ms because the query may come after handleResult has returned.
        assertTrue(TestSupport.waitFor(() -> MiniProgramDoor.asked != null, 20000));
        // the app's WeChat id (manifest weixin_key), the mini program and its page for the barcode
        assertEquals("YOUR_WX_APP_ID", MiniProgramDoor.asked[0]);
        assertEquals("YOUR_MINIPROGRAM_ORIGINAL_ID", MiniProgramDoor.asked[1]);
        // Only the ending is fixed, so the page path before the barcode parameter can vary; the
        // value itself is the failure message.
        assertTrue(MiniProgramDoor.asked[2], MiniProgramDoor.asked[2].endsWith("barcode=6901234567890"));
    }

    @Test
    public void unreadableTextOpensNothing() throws Exception {
        TestSupport.startServer();
        GuideActivity caller = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Router.getInstance().build("sxminiscancode").navigate(caller);
        MiniScanActivity scan = TestSupport.startNext();
        // Text that is a URL rather than a barcode; the scanner must neither open WeChat nor start
        // any activity for it.
        scan.handleResult("https://api.shop.example/m/no-sku.html");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
