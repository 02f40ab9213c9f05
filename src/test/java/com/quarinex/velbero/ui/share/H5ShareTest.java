/*
 * Opens an H5 page in FLH5Activity by navigating a URL route from a GuideActivity, then replays
 * the started intent into an ActivityController. The share JSON is handed to the page's "localjs"
 * JavaScript interface by calling invokeShare on it through reflection. The resulting share panel
 * or poster is checked with helpers from ShareTest, WeChatShareTest and PosterShareTest. The
 * controller is kept in a field so closePage can pause, stop and destroy the page after each test.
 */
package com.quarinex.velbero.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.quarinex.router.Router;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.ui.h5.FLH5Activity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * K1, from an H5 page: the page hands its share to the app through window.localjs.invokeShare.
 * With a mini-program user name and path WeChat friend gets a mini-program card; the invitation
 * channel ("11") is the QR poster of the page's link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class H5ShareTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Set by pageShares. It stays null when a test fails before the page is built, which closePage
     * checks.
     */
    private ActivityController<FLH5Activity> page;

    @After
    public void closePage() {
        if (page != null) {
            page.pause().stop().destroy();
        }
    }

    /** Opens an H5 page and hands the app a share the way the page's script does (window.localjs.invokeShare). */
    private FLH5Activity pageShares(String json) throws Exception {
        TestSupport.startServer();
        Router.getInstance().build("https://api.shop.example/m/help.html")
                .navigate(Robolectric.buildActivity(GuideActivity.class).setup().get());
        Intent next = shadowOf(app).getNextStartedActivity();
        // setup() runs the page through create, start and resume before the web view is looked up.
        page = Robolectric.buildActivity(FLH5Activity.class, next).setup();
        assertTrue(TestSupport.waitFor(() -> page.get().findViewById(R.id.wv_webview) != null, 20000));
        WebView web = page.get().findViewById(R.id.wv_webview);
        // This is the object the activity registered on its WebView under the name "localjs".
        Object bridge = shadowOf(web).getJavascriptInterface("localjs");
        Method share = bridge.getClass().getMethod("invokeShare", String.class);
        // setAccessible lets the reflective call go through even if the bridge class is not
        // public.
        share.setAccessible(true);
        // The call runs on the test thread, not on a WebView script thread.
        share.invoke(bridge, json);
        return page.get();
    }

    @Test
    public void anH5PageSharesAMiniProgramCardToWeChatFriends() throws Exception {
        WeChatShareTest.installWeChat(app);
        FLH5Activity a = pageShares("{\"title\":\"海南香蕉\",\"desc\":\"约1kg\",\"image\":\"https://api.shop.example/img/p-banana.png\","
                + "\"link\":\"https://api.shop.example/m/p.html?skuid=500101\",\"userName\":\"gh_shop\","
                + "\"path\":\"/pages/product_detail?skuid=500101&entityid=1001\"}");
        assertTrue(TestSupport.waitFor(() -> ShareTest.panel(a) != null, 20000));
        ShareTest.channel(a, R.string.share_share_weichat).performClick();

        // A one-element array passed to both sentToWeChat calls.
        Intent[] request = new Intent[1];
        assertTrue("the app did not ask WeChat", TestSupport.waitFor(
                () -> WeChatShareTest.sentToWeChat(app, request) != null, 20000));
        SendMessageToWX.Req req = WeChatShareTest.sentToWeChat(app, request);
        // WXSceneSession is the chat with a friend, as opposed to Moments.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        WXMiniProgramObject card = (WXMiniProgramObject) req.message.mediaObject;
        assertTrue(card.userName, card.userName.startsWith("gh_shop"));
        // startsWith and endsWith leave room for text inserted between the page path and its
        // query.
        assertTrue(card.path, card.path.startsWith("/pages/product_detail") && card.path.endsWith("?skuid=500101&entityid=1001"));
        assertNotNull(req.message.thumbData);
    }

    @Test
    public void anInvitationFromAnH5PageIsAQrPosterOfItsLink() throws Exception {
        FLH5Activity a = pageShares("{\"title\":\"邀请好友\",\"link\":\"https://api.shop.example/m/invite.html?code=VB2026\",\"channel\":\"11\"}");
        String link = PosterShareTest.readQr(PosterShareTest.posterOf(a));
        // Only both ends of the link are fixed, so extra parameters may sit between "?" and
        // "&code=VB2026".
        assertTrue(link, link.startsWith("https://api.shop.example/m/invite.html?") && link.endsWith("&code=VB2026"));
    }
}
