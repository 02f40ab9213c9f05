/*
 * Exercises the H5 screen FLH5Activity and its JavaScript bridge with no real page loaded.
 * openPage routes a web link from a guide screen, builds the H5 activity from the started intent
 * and waits for its WebView, and pageCalls invokes the object registered under localjs as page
 * script would. Tests then drive the WebView client's callbacks directly (page start, URL
 * override, SSL error) and read the effects from started intents and the clipboard. The one page
 * opened per test is kept in a field so closePage can destroy it afterwards; the last test hosts
 * the titled H5 fragment in a plain FragmentActivity instead.
 */
package com.quarinex.velbero.media;

import static com.quarinex.velbero.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import com.quarinex.router.Router;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import com.quarinex.velbero.ui.h5.FLH5Activity;
import com.quarinex.velbero.zxing.activity.NoResultActivity;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** L4: the kwh5 page and its JS bridge, called the way the WebView calls it (Robolectric loads no page). */
@RunWith(RobolectricTestRunner.class)
public class H5BridgeTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the controller of the page that openPage built in this test, or null when none was
     * opened; closePage reads it.
     */
    private ActivityController<FLH5Activity> opened;

    /** The page leaves the process-wide event bus, as when the user closes it. */
    @After
    public void closePage() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
    }

    private FLH5Activity openPage(String url) throws Exception {
        // Each opening starts the server and runs TestSupport's launcher start-up before routing,
        // so a test needs to supply only the link.
        TestSupport.startServer();
        TestSupport.launcherStartUp();
        GuideActivity from = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Router.getInstance().build(url).navigate(from);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The link has no cmd, so the router must start the H5 screen; that intent is then used to
        // build the activity for real.
        assertEquals(FLH5Activity.class.getName(), next.getComponent().getClassName());
        ActivityController<FLH5Activity> c = Robolectric.buildActivity(FLH5Activity.class, next).setup();
        opened = c;
        // The WebView is looked up until it is present or 20 s pass; the page is returned either
        // way, so webView may still give null afterwards.
        waitFor(() -> webView(c.get()) != null, 20000);
        return c.get();
    }

    private static WebView webView(FLH5Activity page) {
        return (WebView) page.findViewById(com.quarinex.velbero.R.id.wv_webview);
    }

    /** What the page does: window.localjs.invokeNativeMethod(json). */
    private static void pageCalls(WebView web, String json) throws Exception {
        // The WebView shadow hands back the object registered under the name localjs; its
        // invokeNativeMethod is reached by reflection, and setAccessible allows the call even when
        // the bridge's class is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("localjs");
        assertNotNull(bridge);
        Method m = bridge.getClass().getMethod("invokeNativeMethod", String.class);
        m.setAccessible(true);
        m.invoke(bridge, json);
    }

    @Test
    public void thePageOpensARouteAndCopiesTextThroughTheBridge() throws Exception {
        FLH5Activity page = openPage("https://api.shop.example/m/help.html");
        WebView web = webView(page);

        // A call names the handler class, the method, a methodArgsTypes string and a parm list of
        // class, key and value; this one asks openRouter for the route sxqrnodata, which must
        // start NoResultActivity.
        pageCalls(web, "{\"targetClass\":\"com.quarinex.component.h5.HZWJsHandler\",\"methodName\":\"openRouter\","
                + "\"methodArgsTypes\":\"c,b\",\"parm\":[{\"parmClass\":\"s\",\"parmKey\":\"key_router_cmd\",\"parmValue\":\"sxqrnodata\"}]}");
        waitFor(() -> false, 100);
        Intent routed = shadowOf(app).getNextStartedActivity();
        assertNotNull(routed);
        assertEquals(NoResultActivity.class.getName(), routed.getComponent().getClassName());

        // The same handler's controlCopyText with content VB-2026 must leave that text as the
        // clipboard's primary clip.
        pageCalls(web, "{\"targetClass\":\"com.quarinex.component.h5.HZWJsHandler\",\"methodName\":\"controlCopyText\","
                + "\"methodArgsTypes\":\"t,b\",\"parm\":[{\"parmClass\":\"s\",\"parmKey\":\"content\",\"parmValue\":\"VB-2026\"}]}");
        waitFor(() -> false, 100);
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("VB-2026", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anOutsideSiteOpenedInThePageGetsNoBridgeAndTheShopPageKeepsIt() throws Exception {
        FLH5Activity page = openPage("https://api.shop.example/m/help.html");
        WebView web = webView(page);
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copy = "{\"targetClass\":\"com.quarinex.component.h5.HZWJsHandler\",\"methodName\":\"controlCopyText\","
                + "\"methodArgsTypes\":\"t,b\",\"parm\":[{\"parmClass\":\"s\",\"parmKey\":\"content\",\"parmValue\":\"%s\"}]}";

        // The bridge follows the page that last started loading. After an outside site starts, the
        // copy call leaves the clipboard empty; once the shop page starts again, the same call
        // copies.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://forum.example/t/1.html", null);
        pageCalls(web, String.format(copy, "FORUM-1"));
        waitFor(() -> false, 100);
        assertFalse(clip.hasPrimaryClip());

        shadowOf(web).getWebViewClient().onPageStarted(web, "https://api.shop.example/m/help.html", null);
        pageCalls(web, String.format(copy, "VB-2026"));
        waitFor(() -> false, 100);
        assertEquals("VB-2026", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aTelLinkGoesToTheSystemAndABlankTargetOpensANewPage() throws Exception {
        FLH5Activity page = openPage("https://api.shop.example/m/help.html");
        WebView web = webView(page);
        // Registers an activity that resolves the tel intent, so that handing the link to the
        // system finds a match.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("tel:4001234567")), dialer);

        // The tel link must leave the WebView as an ACTION_VIEW intent that carries the same tel
        // URI.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4001234567");
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:4001234567", call.getDataString());

        // kwtarget=blank in the query asks for a new H5 screen rather than loading the link in
        // this one.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.shop.example/m/a.html?kwtarget=blank");
        Intent blank = shadowOf(app).getNextStartedActivity();
        assertEquals(FLH5Activity.class.getName(), blank.getComponent().getClassName());
    }

    @Test
    public void aCertificateErrorOnTheAppsOwnHostCancelsTheLoad() throws Exception {
        FLH5Activity page = openPage("https://api.shop.example/m/help.html");
        WebView web = webView(page);
        String url = "https://m.gamma.example/m/help.html";
        // This certificate is valid only from the epoch's start to one second later, so it is long
        // expired.
        SslCertificate expired = new SslCertificate("m.gamma.example", "m.gamma.example", new Date(0), new Date(1000));
        List<String> answers = new ArrayList<>();
        // The handler records each answer it gets; the page must cancel exactly once and never
        // proceed.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        }, new SslError(SslError.SSL_EXPIRED, expired, url));
        assertEquals(Collections.singletonList("cancel"), answers);
    }

    @Test
    public void aCallThatNamesNoBridgeClassDoesNothing() throws Exception {
        FLH5Activity page = openPage("https://api.shop.example/m/help.html");
        // java.lang.Runtime is not a bridge handler class, so the call must have no effect: the
        // test process goes on and no activity is started.
        pageCalls(webView(page), "{\"targetClass\":\"java.lang.Runtime\",\"methodName\":\"exit\",\"methodArgsTypes\":\"i\"}");
        waitFor(() -> false, 100);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aCallOnThePageItselfReachesOnlyBridgeMethods() throws Exception {
        FLH5Activity page = openPage("https://api.shop.example/m/help.html");
        WebView web = webView(page);
        // self targets the page's own object, but onPause is not a bridge method, so the WebView
        // must not be paused.
        pageCalls(web, "{\"targetClass\":\"self\",\"methodName\":\"onPause\"}");
        waitFor(() -> false, 100);
        assertFalse(shadowOf(web).wasOnPauseCalled());
        // a bridge method that the page's fragment inherits is reached
        pageCalls(web, "{\"targetClass\":\"self\",\"methodName\":\"controlCopyText\","
                + "\"methodArgsTypes\":\"t,b\",\"parm\":[{\"parmClass\":\"s\",\"parmKey\":\"content\",\"parmValue\":\"VB-SELF\"}]}");
        waitFor(() -> false, 100);
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("VB-SELF", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A title-bar H5 page made without arguments (as the cart tab's) opens the cart page of the tab config. */
    @Test
    public void aTitledPageMadeWithoutArgumentsOpensTheCartPage() throws Exception {
        String cart = "https://api.shop.example/m/cart.html?cmd=sxcart";
        // One cached tab entry holds the link that a fragment made with a null argument must load.
        com.quarinex.velbero.util.PreferenceUtils.putString("home_tab", "{\"data\":{\"tab_set\":[{\"link\":\"" + cart + "\"}]}}");
        // started, not resumed: the page's resume script does not follow the page's own load
        ActivityController<android.support.v4.app.FragmentActivity> c =
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).create().start();
        c.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle.getInstance(null)).commitNow();
        // A one-slot array lets the lambda keep the WebView it finds; the wait ends when the view
        // exists and has a URL, or after 10 s.
        WebView[] web = new WebView[1];
        waitFor(() -> (web[0] = (WebView) c.get().findViewById(com.quarinex.velbero.R.id.wv_webview)) != null
                && web[0].getUrl() != null, 10000);
        String loaded = web[0] == null ? null : web[0].getUrl();
        // The activity is torn down before the assertion, so it goes away even when the check
        // fails.
        c.stop().destroy();
        assertEquals(cart, loaded);
    }
}
