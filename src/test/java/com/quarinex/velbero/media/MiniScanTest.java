package com.quarinex.velbero.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import com.quarinex.router.Router;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.zxing.activity.ASScanActivity;
import com.quarinex.velbero.zxing.activity.MiniScanActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L3: the tracking-number scanner (nrscanlogisticscode) returns the code; the mini-program scanner rescans unreadable text. */
@RunWith(RobolectricTestRunner.class)
public class MiniScanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aScannedTrackingNumberGoesBackToTheCaller() throws Exception {
        TestSupport.startServer();
        GuideActivity caller = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Router.getInstance().build("nrscanlogisticscode").navigate(caller);
        ASScanActivity scan = TestSupport.startNext();
        scan.handleResult("SF1234567890");
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("SF1234567890", shadowOf(scan).getResultIntent().getStringExtra("expressCode"));
    }

    @Test
    public void unreadableTextOpensNothing() throws Exception {
        TestSupport.startServer();
        GuideActivity caller = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Router.getInstance().build("sxminiscancode").navigate(caller);
        MiniScanActivity scan = TestSupport.startNext();
        scan.handleResult("https://api.shop.example/m/no-sku.html");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
