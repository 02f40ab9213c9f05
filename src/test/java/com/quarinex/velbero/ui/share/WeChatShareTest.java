package com.quarinex.velbero.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.quarinex.kwmoduleshare.WxRespBroadcaster;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * K1, WeChat friend: the share reaches a stand-in WeChat app ("com.tencent.mm" in Robolectric's
 * package manager, with the SDK's certificate and its API level provider), and WeChat's answer
 * comes back through the app's WXEntryActivity and WxRespBroadcaster.
 */
// The same sandbox as CartTest: the stand-in server is started once per JVM, and CartTest reads
// CartEndpoints' data in the sandbox that started it.
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {

    static final String WX = "com.tencent.mm";
    private final Application app = RuntimeEnvironment.getApplication();

    /** The stand-in WeChat's settings provider: the API level it supports. */
    public static class WeChatSettings extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "key", "type", "value"});
            if (args != null && "_build_info_sdk_int_".equals(args[0])) {
                c.addRow(new Object[]{1, args[0], 1, String.valueOf(0x28000000)});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        installWeChat(app);
    }

    /** Registers the stand-in WeChat app with the SDK's certificate and its settings provider. */
    public static void installWeChat(Application app) throws Exception {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = WX;
        info.versionCode = 2000;
        info.signatures = new Signature[]{new Signature((String) cert.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = WX;
        shadowOf(app.getPackageManager()).installPackage(info);
        ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.plugin.provider", new WeChatSettings());
    }

    /** The last request the app handed to the stand-in WeChat, or null. */
    static SendMessageToWX.Req sentToWeChat(Application app, Intent[] request) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && WX.equals(next.getComponent().getPackageName())) {
                request[0] = next;
            }
        }
        return request[0] == null ? null : new SendMessageToWX.Req(request[0].getExtras());
    }

    @Test
    public void weChatFriendGetsTheProductPageAndItsAnswerComesBack() throws Exception {
        FragmentActivity a = ShareTest.openShare(ShareTest.LINK);
        ShareTest.channel(a, R.string.share_share_weichat).performClick();

        Intent[] request = new Intent[1];
        assertTrue("the app did not ask WeChat", TestSupport.waitFor(() -> sentToWeChat(app, request) != null, 20000));
        SendMessageToWX.Req req = new SendMessageToWX.Req(request[0].getExtras());
        assertEquals("海南香蕉", req.message.title);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.contains("skuid=500101"));

        assertNotNull(ShareTest.panel(a));
        // the stand-in WeChat answers "sent" through the app's entry activity
        int[] got = answerFromWeChat(request[0], req, 0);
        // WxRespBroadcaster passes it on, and the panel closes as shared
        assertTrue(TestSupport.waitFor(() -> got[0] == 1 && ShareTest.panel(a) == null, 20000));
    }


    @Test
    public void aCancelledWeChatShareLeavesThePanelOpen() throws Exception {
        FragmentActivity a = ShareTest.openShare(ShareTest.LINK);
        ShareTest.channel(a, R.string.share_share_weichat).performClick();
        Intent[] request = new Intent[1];
        assertTrue("the app did not ask WeChat", TestSupport.waitFor(() -> sentToWeChat(app, request) != null, 20000));
        SendMessageToWX.Req req = new SendMessageToWX.Req(request[0].getExtras());

        // the user goes back in the stand-in WeChat without sending: it answers "cancelled"
        int[] got = answerFromWeChat(request[0], req, -2);
        assertTrue(TestSupport.waitFor(() -> got[0] == 1, 20000));
        // not shared: the panel stays for another channel
        assertFalse("a cancelled share closed the panel as shared", TestSupport.waitFor(() -> ShareTest.panel(a) == null, 2000));
        // the user closes the panel
        ShareTest.panel(a).getDialog().findViewById(R.id.share_tv_share_cancel).performClick();
        assertTrue(TestSupport.waitFor(() -> ShareTest.panel(a) == null, 5000));
    }

    @Test
    public void momentsGetTheWebPage() throws Exception {
        FragmentActivity a = ShareTest.openShare(ShareTest.LINK);
        ShareTest.channel(a, R.string.share_share_weichat_circle).performClick();
        Intent[] request = new Intent[1];
        assertTrue("the app did not ask WeChat", TestSupport.waitFor(() -> sentToWeChat(app, request) != null, 20000));
        SendMessageToWX.Req req = sentToWeChat(app, request);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.contains("skuid=500101"));
    }

    /** The stand-in WeChat answers the app's request with errCode through the app's entry activity; counts the
     *  answers that WxRespBroadcaster passes on. */
    private int[] answerFromWeChat(Intent request, SendMessageToWX.Req req, int errCode) throws Exception {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + request.getStringExtra("_mmessage_appPackage");
        int sdkVersion = request.getIntExtra("_mmessage_sdkVersion", 0);
        Intent answer = new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", WX)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, WX));
        final int[] got = new int[1];
        android.support.v4.content.LocalBroadcastManager.getInstance(app).registerReceiver(new android.content.BroadcastReceiver() {
            @Override public void onReceive(android.content.Context c, Intent i) { got[0]++; }
        }, new android.content.IntentFilter(WxRespBroadcaster.ACTION_WECHAT_RESP));
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        return got;
    }
}
