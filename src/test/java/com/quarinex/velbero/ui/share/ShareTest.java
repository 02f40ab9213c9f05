/*
 * Checks the share panel that the app's "kwsharing" route opens. Each test opens the panel with a
 * title, description, image and link, finds a channel button by its visible text inside the
 * panel's dialog window and clicks it. It then checks the clipboard, the activity state or the
 * panel after a recreation. The static helpers openShare, panel, channel and clip are
 * package-visible so the QQ and WeChat share tests drive the same panel. setUp starts the server
 * before every test.
 */
package com.quarinex.velbero.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.quarinex.router.Router;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.RuntimeEnvironment;

/**
 * K1: the share panel, opened by the app's share route (kwsharing, as product detail and H5 pages
 * hand their title, image and link to it), and its channels.
 */
// The same sandbox as CartTest: the stand-in server is started once per JVM, and CartTest reads
// CartEndpoints' data in the sandbox that started it.
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * The skuid value 500101 is what every assertion looks for in copied or sent links, so it must
     * stay in this constant.
     */
    static final String LINK = "https://api.shop.example/pages/product_detail?skuid=500101";
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /**
     * The result of the 20-second wait is ignored, so this can return an activity whose panel
     * never appeared. Callers then get null from panel, or an exception from channel.
     */
    static FragmentActivity openShare(String link) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("title", "海南香蕉");
        extras.putString("desc", "约1kg");
        extras.putString("image", "https://api.shop.example/img/p-banana.png");
        extras.putString("link", link);
        Router.getInstance().navigate(RuntimeEnvironment.getApplication(), "kwsharing", extras);
        FragmentActivity a = TestSupport.startNext();
        TestSupport.waitFor(() -> panel(a) != null, 20000);
        return a;
    }

    /**
     * Returns null when no fragment has that tag. Tests treat null as "the panel has closed".
     */
    static DialogFragment panel(FragmentActivity a) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tag_fragment_share");
    }

    /** The channel button of the panel showing the given title. */
    static View channel(FragmentActivity a, int title) {
        String text = a.getString(title);
        ArrayList<View> found = new ArrayList<>();
        // The panel is a dialog with its own window, so the search runs on the dialog's decor view
        // rather than the activity's. Only the first match is returned.
        panel(a).getDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            // Prints the whole dialog view tree before the assertion fails, so a missing channel
            // leaves a trace in the test output.
            dump(panel(a).getDialog().getWindow().getDecorView(), "");
        }
        assertFalse("no channel " + text + " in " + panel(a), found.isEmpty());
        return found.get(0);
    }

    static void dump(View v, String in) {
        // One line per view: indentation by depth, class simple name, text for a TextView, and the
        // raw visibility int (0 visible, 4 invisible, 8 gone).
        System.out.println(in + v.getClass().getSimpleName() + " " + (v instanceof TextView ? ((TextView) v).getText() : "") + " vis=" + v.getVisibility());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                dump(((android.view.ViewGroup) v).getChildAt(i), in + "  ");
            }
        }
    }

    static String clip(Context c) {
        ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when the clipboard has no primary clip, which is what the tests wait on.
        return cm.hasPrimaryClip() ? String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()) : null;
    }

    @Test
    public void copyLinkPutsTheProductLinkOnTheClipboard() throws Exception {
        FragmentActivity a = openShare(LINK);
        assertNotNull(panel(a));
        channel(a, R.string.share_share_copy_url).performClick();
        assertTrue(TestSupport.waitFor(() -> clip(app) != null, 20000));
        assertTrue(clip(app), clip(app).startsWith("https://api.shop.example/pages/product_detail?"));
        assertTrue(clip(app), clip(app).contains("skuid=500101"));
        // The copied text is not the raw input link. It keeps the path and skuid but also carries
        // a chansource parameter starting with "fx_".
        assertTrue(clip(app), clip(app).contains("chansource=fx_"));
    }

    @Test
    public void copyLinkWithoutALinkCopiesNothing() throws Exception {
        FragmentActivity a = openShare("");
        channel(a, R.string.share_share_copy_url).performClick();
        // The wait is expected to time out here: after 1.5 seconds the clipboard must still be
        // empty and the page still open.
        TestSupport.waitFor(() -> clip(app) != null, 1500);
        assertEquals(null, clip(app));
        assertFalse(a.isFinishing());
    }

    @Test
    public void turningThePhoneWithThePanelOpenShowsThePanelAgain() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("title", "海南香蕉");
        extras.putString("link", LINK);
        Router.getInstance().navigate(app, "kwsharing", extras);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Builds the activity from the recorded intent instead of using openShare, so the
        // controller can later recreate it; setup runs create, start and resume.
        ActivityController<FLShareActivity> page = Robolectric.buildActivity(FLShareActivity.class, next).setup();
        assertTrue(TestSupport.waitFor(() -> panel(page.get()) != null, 20000));

        // the user turns the phone: the share page is made again, with the panel it had
        page.recreate();
        FragmentActivity a = page.get();
        // After recreation the restored fragment can exist before its dialog does, so the wait
        // also requires a non-null dialog before channel reads its window.
        assertTrue(TestSupport.waitFor(() -> panel(a) != null && panel(a).getDialog() != null, 20000));
        channel(a, R.string.share_share_copy_url).performClick();
        assertTrue(TestSupport.waitFor(() -> clip(app) != null, 20000));
        // Shows that the link survived the recreation through the restored panel.
        assertTrue(clip(app), clip(app).contains("skuid=500101"));
    }
}
