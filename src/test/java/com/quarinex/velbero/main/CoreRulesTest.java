/*
 * Checks the rules under the app's start path against the server that TestSupport starts. It
 * covers how the common response callback parses answers and flags the codes it handles itself,
 * and that a failed request reaches onFail. It also checks how the router turns links into
 * screens, that AppUrls keeps its values when a fresh class loader reads a nested class first, and
 * two small utilities. Each test builds its own activities and callbacks, and the router test
 * reads started intents from the application shadow in the order they were started.
 */
package com.quarinex.velbero.main;

import static com.quarinex.velbero.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.quarinex.component.function.net.KidException;
import com.quarinex.router.Router;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.main.ui.splash.StartupPicModel;
import com.quarinex.velbero.model.base.FLCommonBaseBean;
import com.quarinex.velbero.model.callback.FLCommonRespCallBack;
import com.quarinex.velbero.ui.h5.FLH5Activity;
import api.BaseApiClient;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the start path rests on: response codes, failed requests, links. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    /**
     * The Robolectric application whose shadow records each activity that the router test starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void answersAreParsedAndTheReLoginCodeIsHandledCentrally() throws Exception {
        TestSupport.startServer();
        GuideActivity view = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The AtomicReference holders let the anonymous callback hand its results back to the test
        // thread; waitFor polls answer until it is set or 20 seconds pass.
        AtomicReference<FLCommonBaseBean<StartupPicModel>> answer = new AtomicReference<>();
        AtomicReference<Boolean> handled = new AtomicReference<>();
        FLCommonRespCallBack<FLCommonBaseBean<StartupPicModel>> callback =
                new FLCommonRespCallBack<FLCommonBaseBean<StartupPicModel>>(view) {
                    @Override
                    public void onSuccess(FLCommonBaseBean<StartupPicModel> bean, boolean isHandled) {
                        answer.set(bean);
                        handled.set(isHandled);
                    }
                };
        new BaseApiClient().get(AppUrls.advertisement2018Url, callback);
        assertTrue(waitFor(() -> answer.get() != null, 20000));
        assertTrue(answer.get().isSuccess());
        // A normal answer is not one the callback handles itself, so isHandled comes back false.
        assertFalse(handled.get());
        assertFalse(answer.get().getData().getShan_image().isEmpty());

        // These beans are built by hand and passed straight to the one-argument onSuccess, with no
        // request: errno 1024 must come back handled and errno 7 must not, so only certain codes
        // are caught centrally and the rest reach the screen.
        FLCommonBaseBean<StartupPicModel> expired = new FLCommonBaseBean<>();
        expired.setErrno(1024);
        callback.onSuccess(expired);
        assertTrue(handled.get());
        FLCommonBaseBean<StartupPicModel> refused = new FLCommonBaseBean<>();
        refused.setErrno(7);
        callback.onSuccess(refused);
        assertFalse(handled.get());
    }

    @Test
    public void aFailedRequestReachesOnFail() throws Exception {
        TestSupport.startServer();
        AtomicReference<KidException> failure = new AtomicReference<>();
        // The server has no answer for this file, so the client must end in onFail, the only
        // method overridden here.
        new BaseApiClient().get("https://api.shop.example/cms/publish/998/no-such-file.json",
                new com.quarinex.component.function.net.StringCallback<String>() {
                    @Override
                    public void onFail(KidException e) {
                        failure.set(e);
                    }
                });
        assertTrue(waitFor(() -> failure.get() != null, 20000));
    }

    @Test
    public void linksNameTheirRouteByCmdAndOtherWebLinksOpenInH5() {
        GuideActivity page = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // A link with a cmd query names its route by that cmd, and its other query pairs, here
        // from=test, become string extras of the started intent.
        Router.getInstance().build("https://api.shop.example/m/?cmd=guide&from=test").navigate(page);
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("test", guide.getStringExtra("from"));

        // A web link without cmd has no route of its own, so it opens in the H5 screen, which gets
        // the whole link under key_web_url.
        Router.getInstance().build("https://api.shop.example/m/about.html").navigate(page);
        Intent h5 = shadowOf(app).getNextStartedActivity();
        assertNotNull(h5);
        assertEquals(FLH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://api.shop.example/m/about.html", h5.getStringExtra("key_web_url"));
    }

    /** AppUrls loaded anew, first through a nested class, as when a screen's first read is a share link. */
    @Test
    public void theUrlsNameTheServerHostWhenANestedClassIsReadFirst() throws Exception {
        // The fresh loader defines AppUrls, and every class whose name starts with it (nested ones
        // such as AppUrls$ShareUrls), from the parent's class bytes and delegates everything else,
        // so these classes get new static state and initialize again inside this test.
        ClassLoader parent = AppUrls.class.getClassLoader();
        ClassLoader fresh = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith(AppUrls.class.getName())) {
                    return super.loadClass(name, resolve);
                }
                // The per-name lock plus findLoadedClass keep a second request for the same name
                // from defining the class twice, which defineClass would reject.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    if (c == null) {
                        try (java.io.InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                            byte[] b = in.readAllBytes();
                            c = defineClass(name, b, 0, b.length);
                        } catch (java.io.IOException e) {
                            throw new ClassNotFoundException(name, e);
                        }
                    }
                    return c;
                }
            }
        };
        // Reading a field of the nested class first starts its initialization before AppUrls' own
        // in the fresh loader; the next line then checks that newFlowUrl there equals the value in
        // the normally loaded class.
        Class.forName(AppUrls.class.getName() + "$ShareUrls", true, fresh).getField("aboutUsUrl").get(null);
        assertEquals(AppUrls.newFlowUrl, Class.forName(AppUrls.class.getName(), true, fresh).getField("newFlowUrl").get(null));
    }

    @Test
    public void anEmptyTextHasTheMd5OfEmptyInput() {
        // The empty string and a null object must give the same digest, so a null is hashed as
        // empty text.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", com.quarinex.velbero.util.MD5Utils.getMD5Str(""));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", com.quarinex.velbero.util.MD5Utils.getMD5String((Object) null));
    }

    @Test
    public void milligramsThatAreNotWholeHundredthsOfAGramStillConvert() {
        // 1234 mg is 1.234 g, which is not a whole number of hundredths; the expected text keeps
        // two decimals, 1.23.
        assertEquals("1.23", com.quarinex.velbero.util.ConvertUtils.toGram("1234"));
    }
}
