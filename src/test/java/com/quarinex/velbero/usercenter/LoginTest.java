/*
 * Drives the login, password and reset screens end to end against the server. Each test opens the
 * login screen through the router's "login" route with its own event id, types into fields and
 * taps buttons on the visible fragment, and reads SMS and captcha answers from system properties
 * the server sets. It then checks AccountManager's account, the LoginEvent or CancelLoginEvent
 * carrying that event id, toasts, or whether the activity is finishing. setUp signs out before
 * every test because the account store lives in memory across tests of one sandbox. Distinct event
 * ids (41 to 50) let a caught event be matched to the test that opened the screen.
 */
package com.quarinex.velbero.usercenter;

import static com.quarinex.velbero.usercenter.AccountTestSupport.PASSWORD;
import static com.quarinex.velbero.usercenter.AccountTestSupport.PHONE;
import static com.quarinex.velbero.usercenter.AccountTestSupport.catcher;
import static com.quarinex.velbero.usercenter.AccountTestSupport.fragment;
import static com.quarinex.velbero.usercenter.AccountTestSupport.signedIn;
import static com.quarinex.velbero.usercenter.AccountTestSupport.signedOut;
import static com.quarinex.velbero.usercenter.AccountTestSupport.smsCode;
import static com.quarinex.velbero.usercenter.AccountTestSupport.tap;
import static com.quarinex.velbero.usercenter.AccountTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quarinex.monitor.statistics.core.EventCache;
import com.quarinex.router.Router;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.usercenter.login.activity.FLLoginActivity;
import com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity;
import com.quarinex.velbero.usercenter.login.dialog.GraphicDialog;
import com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment;
import com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment;
import com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.account.AccountManager;
import model.MonitorEvent;

/** G1, G2, G4: signing in by SMS code (with the picture captcha), by password, and resetting the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.startServer();
        signedOut();
    }

    /** Opens the login screen the way a page that needs a login does: route "login" with its event id. */
    private FLLoginActivity openLogin(int eventId) throws Exception {
        Bundle extras = new Bundle();
        extras.putInt(FLLoginActivity.eventIdExtra, eventId);
        extras.putInt(FLLoginActivity.codeExtra, 3);
        Router.getInstance().navigate(app, "login", extras);
        return TestSupport.startNext();
    }

    @Test
    public void smsCodeLoginStoresAccountAndAnswersTheAskingScreen() throws Exception {
        AccountTestSupport.Catcher events = catcher();
        // Event id 41 is handed to the screen here and must come back unchanged on the LoginEvent.
        FLLoginActivity login = openLogin(41);
        View page = fragment(login, FLPhoneNumberLoginFragment.class).getView();
        type(page, R.id.et_phone, PHONE);
        tap(page, R.id.get_code);
        // smsCode waits up to 20 seconds for the "stub.sms." property of this phone, so the code
        // is only read after get_code has reached the server.
        type(page, R.id.et_verify_code, smsCode(PHONE));
        tap(page, R.id.tv_login);

        assertTrue(TestSupport.waitFor(() -> events.login != null, 20000));
        assertEquals(41, events.login.getEventid());
        // The server answers PHONE with uid "100001"; passwordLogin checks the same uid.
        assertEquals("100001", AccountManager.getInstance().getAccount().getUid());
        assertEquals(PHONE, AccountManager.getInstance().getAccount().getPhone());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        FLLoginActivity login = openLogin(42);
        View page = fragment(login, FLPhoneNumberLoginFragment.class).getView();
        type(page, R.id.et_phone, PHONE);
        tap(page, R.id.get_code);
        String code = smsCode(PHONE);
        // Picks a code sure to differ from the real one: if the real code is "000000" it types
        // "111111", otherwise "000000".
        type(page, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        tap(page, R.id.tv_login);

        String wrong = app.getString(R.string.login_code_wrong);
        assertTrue(TestSupport.waitFor(() -> wrong.equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertFalse(signedIn());
        // the right code still signs in afterwards
        type(page, R.id.et_verify_code, code);
        tap(page, R.id.tv_login);
        assertTrue(TestSupport.waitFor(AccountTestSupport::signedIn, 20000));
    }

    @Test
    public void resendAsksForThePictureCaptcha() throws Exception {
        // A phone of its own keeps this test's SMS property apart from PHONE's, which other tests
        // in the same sandbox also set.
        String phone = "13900139001";
        FLLoginActivity login = openLogin(43);
        FLPhoneNumberLoginFragment fragment = fragment(login, FLPhoneNumberLoginFragment.class);
        View page = fragment.getView();
        type(page, R.id.et_phone, phone);
        tap(page, R.id.get_code);
        String first = smsCode(phone);
        // Advances the main looper 61 simulated seconds so the resend countdown ends, making the
        // next get_code tap a resend.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61)); // the resend countdown runs out
        tap(page, R.id.get_code);

        // The captcha dialog is a child fragment of the phone fragment under the tag
        // "FRAGMENT_TAG", not a fragment of the activity.
        assertTrue(TestSupport.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG") != null, 20000));
        GraphicDialog dialog = (GraphicDialog) fragment.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG");
        // The pvid argument keys the expected captcha answer, read from the "stub.captcha."
        // property with that id.
        String pvid = dialog.getArguments().getString("key_pvid");
        assertTrue(TestSupport.waitFor(() -> System.getProperty("stub.captcha." + pvid) != null, 20000));
        View dialogView = dialog.getView();
        // Waits for the picture to load so the answer is typed into a dialog that has finished its
        // request.
        assertTrue(TestSupport.waitFor(() -> ((ImageView) dialogView.findViewById(R.id.iv_login_graphic)).getDrawable() != null, 20000));
        type(dialogView, R.id.et_login_graphic, System.getProperty("stub.captcha." + pvid));
        tap(dialogView, R.id.tv_login_confirm);

        // A value differing from the first code proves the resend went through after the captcha.
        // smsCode alone would return the old code at once.
        assertTrue(TestSupport.waitFor(() -> !first.equals(System.getProperty("stub.sms." + phone)), 20000));
        type(page, R.id.et_verify_code, smsCode(phone));
        tap(page, R.id.tv_login);
        assertTrue(TestSupport.waitFor(AccountTestSupport::signedIn, 20000));
        assertEquals(phone, AccountManager.getInstance().getAccount().getPhone());
    }

    @Test
    public void passwordLogin() throws Exception {
        AccountTestSupport.Catcher events = catcher();
        FLLoginActivity login = openLogin(44);
        // Tapping on the activity's decor view switches to the password tab; isShown then confirms
        // that tab's page is visible.
        tap(login, R.id.tv_password_login);
        View page = fragment(login, FLPasswordLoginFragment.class).getView();
        assertTrue(page.isShown());
        type(page, R.id.et_phone, PHONE);
        type(page, R.id.et_password, PASSWORD);
        tap(page, R.id.tv_login);

        assertTrue(TestSupport.waitFor(() -> events.login != null, 20000));
        assertEquals(44, events.login.getEventid());
        assertEquals("100001", AccountManager.getInstance().getAccount().getUid());
    }

    /** Switching tabs hides one login page and shows the other: the hidden page reports its exit, the shown one its enter. */
    @Test
    public void switchingTabsReportsExitOfTheHiddenPageAndEnterOfTheShownOne() throws Exception {
        // the monitor's page config names the base fragment's page, its param the hidden flag
        String page = "com.quarinex.velbero.ui.base.BaseFragment";
        // EventCache.events is static and shared, so this page config keyed by the base fragment's
        // class name is removed in the finally block. Its param template "hidden={0}" is what the
        // enter report fills in.
        EventCache.events.put(page, Collections.singletonList(new MonitorEvent("", "10001", "", null, "hidden={0}")));
        try {
            FLLoginActivity login = openLogin(50);
            // The condition is always false, so this is a plain 500 ms pause for the first page's
            // own reports. The log is then cleared so only the tab switch's reports are counted.
            TestSupport.waitFor(() -> false, 500);
            ShadowLog.clear();
            tap(login, R.id.tv_password_login);
            List<String> reports = new ArrayList<>();
            // Rebuilds the list from the TrackClient log on each poll and stops once at least two
            // PAGE or exit reports are present.
            TestSupport.waitFor(() -> {
                reports.clear();
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TrackClient")) {
                    if (item.msg.startsWith("PAGE") || item.msg.startsWith("exit")) {
                        reports.add(item.msg);
                    }
                }
                return reports.size() >= 2;
            }, 5000);
            // Exactly two reports: one exit for the hidden page and one enter for the shown page,
            // with no duplicates.
            assertEquals(reports.toString(), 2, reports.size());
            // The two reports can come in either order. For example ["exit ...", "PAGE ..."] gives
            // enter = 1, so index 0 must be the exit.
            int enter = reports.get(0).startsWith("PAGE") ? 0 : 1;
            assertTrue(reports.toString(), reports.get(1 - enter).startsWith("exit"));
            assertTrue(reports.toString(), reports.get(enter).contains(" pageParam=hidden=false "));
        } finally {
            EventCache.events.remove(page);
        }
    }

    @Test
    public void wrongOrMissingPasswordIsRefused() throws Exception {
        FLLoginActivity login = openLogin(45);
        tap(login, R.id.tv_password_login);
        View page = fragment(login, FLPasswordLoginFragment.class).getView();
        type(page, R.id.et_phone, PHONE);
        tap(page, R.id.tv_login);
        // Checked at once, without waiting: a missing password is refused on the screen itself
        // with the input prompt toast.
        assertEquals(app.getString(R.string.login_password_input), ShadowToast.getTextOfLatestToast());

        type(page, R.id.et_password, "notmypassword");
        tap(page, R.id.tv_login);
        // A wrong password comes back from the server as a literal message, so it is compared to a
        // fixed string rather than a resource.
        assertTrue(TestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertFalse(signedIn());
    }

    @Test
    public void backCancelsTheLogin() throws Exception {
        AccountTestSupport.Catcher events = catcher();
        FLLoginActivity login = openLogin(46);
        // The cancel event is asserted without waiting, so it must be posted synchronously during
        // the back press.
        login.onBackPressed();
        assertNotNull(events.cancel);
        assertEquals(46, events.cancel.getEventid());
        assertTrue(login.isFinishing());
        assertFalse(signedIn());
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        // A phone of its own, first signed in by SMS code, so the reset runs for an account whose
        // password has not been set.
        String phone = "13700137002";
        // a user who signed in once by SMS code and has no password yet
        FLLoginActivity login = openLogin(47);
        View codePage = fragment(login, FLPhoneNumberLoginFragment.class).getView();
        type(codePage, R.id.et_phone, phone);
        tap(codePage, R.id.get_code);
        type(codePage, R.id.et_verify_code, smsCode(phone));
        tap(codePage, R.id.tv_login);
        assertTrue(TestSupport.waitFor(AccountTestSupport::signedIn, 20000));
        signedOut();

        login = openLogin(48);
        tap(login, R.id.tv_password_login);
        tap(fragment(login, FLPasswordLoginFragment.class).getView(), R.id.tv_forget_password);
        // The forget-password link starts the reset activity, which startNext returns.
        android.support.v4.app.FragmentActivity reset = TestSupport.startNext();
        View page = fragment(reset, FLResetPwdFragment.class).getView();
        type(page, R.id.et_phone, phone);
        tap(page, R.id.get_code);
        type(page, R.id.et_verify_code, smsCode(phone));
        type(page, R.id.et_password, "NewPass123");
        tap(page, R.id.tv_login);
        // A successful reset also signs the user in and finishes the reset page.
        assertTrue(TestSupport.waitFor(AccountTestSupport::signedIn, 20000));
        assertTrue(reset.isFinishing());

        // the new password now signs in
        signedOut();
        login = openLogin(49);
        tap(login, R.id.tv_password_login);
        View pwd = fragment(login, FLPasswordLoginFragment.class).getView();
        type(pwd, R.id.et_phone, phone);
        type(pwd, R.id.et_password, "NewPass123");
        tap(pwd, R.id.tv_login);
        assertTrue(TestSupport.waitFor(AccountTestSupport::signedIn, 20000));
    }

    /** The user leaves the reset page while its answer is on the way: the sign-in still lands, nothing crashes. */
    @Test
    public void resetAnswerAfterLeavingThePage() throws Exception {
        // Routed without extras, and the activity is built from the recorded intent so the
        // controller can tear it down mid-request.
        Router.getInstance().navigate(app, "resetpasswd");
        ActivityController<FLResetPasswordActivity> reset = Robolectric.buildActivity(FLResetPasswordActivity.class,
                shadowOf((android.app.Application) app).getNextStartedActivity()).setup();
        View page = fragment(reset.get(), FLResetPwdFragment.class).getView();
        type(page, R.id.et_phone, PHONE);
        tap(page, R.id.get_code);
        type(page, R.id.et_verify_code, smsCode(PHONE));
        type(page, R.id.et_password, PASSWORD);
        // A direct performClick instead of tap skips tap's 50 ms pause, so the answer is still on
        // its way when the page is torn down.
        page.findViewById(R.id.tv_login).performClick();
        // The lifecycle runs in order down to destroy before the answer lands; the sign-in must
        // still complete without a crash.
        reset.pause().stop().destroy();
        assertTrue(TestSupport.waitFor(AccountTestSupport::signedIn, 20000));
    }
}
