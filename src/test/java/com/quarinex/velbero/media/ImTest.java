/*
 * Finds the IM service among the services the app start queued, builds it under Robolectric, and
 * reads its private connector by reflection so the test can wait for it to connect. The socket
 * server's most recent login must carry the app code and platform number from AppConfig, and
 * destroying the service must drop the connection. The order chat URL is then routed from a guide
 * activity, and the started FLH5Activity must carry that exact URL as the value of one of its
 * extras.
 */
package com.quarinex.velbero.media;

import static com.quarinex.velbero.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.dalrefen.base.bridge.open.DalreFenBaseService;
import com.quarinex.dalrefen.base.bridge.open.ImConnector;
import com.quarinex.router.Router;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.communication.im.KWAppIMService;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.stubs.ImSocketServer;
import com.quarinex.velbero.ui.h5.FLH5Activity;
import config.AppConfig;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** L5: the IM service started at launch logs in to the IM stand-in, and a chat link opens the IM chat page. */
@RunWith(RobolectricTestRunner.class)
public class ImTest {

    @Test
    public void imServiceConnectsAndChatLinkOpens() throws Exception {
        TestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        // Drains the queue of services started at launch until the IM service's intent comes up;
        // if the queue empties first, started is null and the assertion below fails.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !KWAppIMService.class.getName().equals(started.getComponent().getClassName()));
        assertTrue("the app start asked for the IM service", started != null);

        // Built from the captured intent so the service gets the same extras the app start gave
        // it; only create is run, not a start command.
        ServiceController<KWAppIMService> im = Robolectric.buildService(KWAppIMService.class, started).create();
        // The connector is a private field declared on the base service class, so getDeclaredField
        // must be called on that class rather than on KWAppIMService.
        Field f = DalreFenBaseService.class.getDeclaredField("connector");
        f.setAccessible(true);
        ImConnector connector = (ImConnector) f.get(im.get());
        // Connecting is awaited by polling for up to 20000 ms rather than checked once.
        assertTrue(waitFor(connector::isConnected, 20000));
        // Only the latest recorded login is checked, so logins recorded earlier in the list do not
        // affect the result.
        JSONObject login = ImSocketServer.LOGINS.get(ImSocketServer.LOGINS.size() - 1);
        assertEquals(AppConfig.getInstance().getAppCode(), login.getString("appCode"));
        assertEquals(AppConfig.getInstance().getPlatformNum(), login.getString("platformNo"));
        im.destroy();
        assertTrue(!connector.isConnected());

        // "contact customer service" on an order: the chat link opens the IM chat page
        GuideActivity from = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The six format arguments fill the chat URL template in order, the two empty strings
        // leaving those slots blank and the last being the configured app code.
        String url = String.format(AppUrls.ShareUrls.imOrderChatUrl, "0103", "D1001", "8001", "", "", AppConfig.getInstance().getAppCode());
        Router.getInstance().build(url).navigate(from);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FLH5Activity.class.getName(), next.getComponent().getClassName());
        // Matches the URL against every extra value instead of one named key, so the test holds
        // whatever key the router uses.
        assertTrue(next.getExtras().keySet().stream().anyMatch(k -> url.equals(next.getExtras().get(k))));
    }
}
