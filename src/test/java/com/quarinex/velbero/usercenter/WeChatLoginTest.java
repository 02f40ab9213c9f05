/*
 * WeChat sign-in is tested end to end under Robolectric. setUp starts the test server, signs out
 * and registers a package named com.tencent.mm carrying the signature read by reflection from the
 * SDK. A test taps the WeChat button, and weChatAnswers picks the request intent aimed at that
 * package and replies with a SendAuth response through WXEntryActivity. The first sign-in goes
 * through phone binding; a second sign-in with the same account name completes directly.
 */
package com.quarinex.velbero.usercenter;

import static com.quarinex.velbero.usercenter.AccountTestSupport.catcher;
import static com.quarinex.velbero.usercenter.AccountTestSupport.fragment;
import static com.quarinex.velbero.usercenter.AccountTestSupport.signedOut;
import static com.quarinex.velbero.usercenter.AccountTestSupport.smsCode;
import static com.quarinex.velbero.usercenter.AccountTestSupport.tap;
import static com.quarinex.velbero.usercenter.AccountTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.quarinex.router.Router;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.usercenter.login.activity.FLLoginActivity;
import com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment;
import com.quarinex.velbero.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.AccountManager;

/**
 * G3: sign in with WeChat. The WeChat app is an outside host: a stand-in app "com.tencent.mm" is
 * installed in Robolectric's package manager (with the certificate the SDK checks for), takes the
 * SDK's sign-in request, and answers with a code through the app's own WXEntryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    /**
     * One package name, used both to install the package and to recognise the intents sent to it.
     */
    private static final String WX = "com.tencent.mm";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        signedOut();
        installWeChat();
    }

    private void installWeChat() throws Exception {
        // The expected certificate string is read from the SDK's own static field, so the
        // installed package carries exactly what the SDK compares against.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = WX;
        info.versionCode = 2000;
        info.signatures = new Signature[]{new Signature((String) cert.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = WX;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The stand-in WeChat app: takes the sign-in request the app sent and answers it for its user. */
    private void weChatAnswers(String account) throws Exception {
        Intent request = null;
        // Drains every started intent and keeps the last one aimed at the WeChat package; all the
        // others are discarded.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && WX.equals(next.getComponent().getPackageName())) {
                request = next;
            }
        }
        assertNotNull("the app did not ask WeChat", request);
        // The request is rebuilt from its extras, so its scope and state can be read.
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        // The code depends only on the account name, so two calls with the same name send the same
        // code.
        resp.code = "wxcode_" + account;
        // The state is echoed from the request, so the reply matches the request it answers.
        resp.state = req.state;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The content names the package the request came from, and the SDK version is copied from
        // the request, defaulting to 0 when it is absent.
        String content = "weixin://sendresp?appid=" + request.getStringExtra("_mmessage_appPackage");
        int sdkVersion = request.getIntExtra("_mmessage_sdkVersion", 0);
        Intent answer = new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", WX)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, WX));
        // Building and setting up the activity delivers the intent to WXEntryActivity as the
        // reply.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }

    private FLLoginActivity openLogin() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt(FLLoginActivity.eventIdExtra, 61);
        Router.getInstance().navigate(app, "login", extras);
        // The login page is started by the router, so startNext builds it from that intent.
        return TestSupport.startNext();
    }

    @Test
    public void weChatSignInBindsAPhoneThenSignsStraightIn() throws Exception {
        String phone = "13600136003";
        AccountTestSupport.Catcher events = catcher();
        FLLoginActivity login = openLogin();
        tap(fragment(login, FLPhoneNumberLoginFragment.class).getView(), R.id.iv_wx_login);
        weChatAnswers("alice");

        // a WeChat account with no phone yet: the server asks to bind one
        assertTrue(TestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 20000));
        FragmentActivity bind = TestSupport.startNext();
        assertEquals("com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity", bind.getClass().getName());
        type(bind.getWindow().getDecorView(), R.id.et_phone, phone);
        tap(bind, R.id.get_code);
        type(bind.getWindow().getDecorView(), R.id.et_verify_code, smsCode(phone));
        tap(bind, R.id.tv_login);

        // The catcher records the login event once the binding succeeds.
        assertTrue(TestSupport.waitFor(() -> events.login != null, 20000));
        assertTrue(bind.isFinishing());
        assertTrue(TestSupport.waitFor(login::isFinishing, 20000));
        assertEquals(phone, AccountManager.getInstance().getAccount().getPhone());

        // next time the same WeChat account signs straight in
        signedOut();
        // Cleared so the second wait sees only the event from the next sign-in.
        events.login = null;
        FLLoginActivity again = openLogin();
        tap(fragment(again, FLPhoneNumberLoginFragment.class).getView(), R.id.iv_wx_login);
        weChatAnswers("alice");
        assertTrue(TestSupport.waitFor(() -> events.login != null, 20000));
        assertEquals(phone, AccountManager.getInstance().getAccount().getPhone());
    }
}
