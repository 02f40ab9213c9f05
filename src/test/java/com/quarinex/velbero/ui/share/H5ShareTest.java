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
import com.quarinex.velbero.kidcart.ShadowFLGifDialog;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.media.ShadowGifInfoHandle;
import com.quarinex.velbero.ui.h5.FLH5Activity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/**
 * K1, from an H5 page: the page hands its share (with a mini-program user name and path) to the
 * app through window.localjs.invokeShare, and WeChat friend gets a mini-program card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowFLGifDialog.class, ShadowGifInfoHandle.class}, instrumentedPackages = "pl.droidsonroids.gif")
public class H5ShareTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anH5PageSharesAMiniProgramCardToWeChatFriends() throws Exception {
        TestSupport.startServer();
        WeChatShareTest.installWeChat(app);
        Router.getInstance().build("https://api.shop.example/m/help.html")
                .navigate(Robolectric.buildActivity(GuideActivity.class).setup().get());
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityController<FLH5Activity> page = Robolectric.buildActivity(FLH5Activity.class, next).setup();
        assertTrue(TestSupport.waitFor(() -> page.get().findViewById(R.id.wv_webview) != null, 3000));
        WebView web = page.get().findViewById(R.id.wv_webview);

        // what the page's getAppShareInfo() hands over
        Object bridge = shadowOf(web).getJavascriptInterface("localjs");
        Method share = bridge.getClass().getMethod("invokeShare", String.class);
        share.setAccessible(true);
        share.invoke(bridge, "{\"title\":\"海南香蕉\",\"desc\":\"约1kg\",\"image\":\"https://api.shop.example/img/p-banana.png\","
                + "\"link\":\"https://api.shop.example/m/p.html?skuid=500101\",\"userName\":\"gh_shop\","
                + "\"path\":\"/pages/product_detail?skuid=500101&entityid=1001\"}");
        assertTrue(TestSupport.waitFor(() -> ShareTest.panel(page.get()) != null, 20000));
        ShareTest.channel(page.get(), R.string.share_share_weichat).performClick();

        Intent[] request = new Intent[1];
        assertTrue("the app did not ask WeChat", TestSupport.waitFor(
                () -> WeChatShareTest.sentToWeChat(app, request) != null, 20000));
        SendMessageToWX.Req req = WeChatShareTest.sentToWeChat(app, request);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        WXMiniProgramObject card = (WXMiniProgramObject) req.message.mediaObject;
        assertTrue(card.userName, card.userName.startsWith("gh_shop"));
        assertTrue(card.path, card.path.startsWith("/pages/product_detail") && card.path.endsWith("?skuid=500101&entityid=1001"));
        assertNotNull(req.message.thumbData);
        page.pause().stop().destroy();
    }
}
