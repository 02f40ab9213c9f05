/*
 * Robolectric tests that drive the code-pay and member-card pages through their routes, with the
 * server started before each test and the main looper drained after it. Each test first puts a
 * user in place. When the login classes are absent, signIn returns false and assumeTrue skips the
 * test rather than failing it. A page is reached by open(route) followed by startNext, and answers
 * that arrive later are polled with waitFor for up to 20000 ms.
 */
package com.quarinex.velbero.wallet;

import static com.quarinex.velbero.TestSupport.startNext;
import static com.quarinex.velbero.TestSupport.waitFor;
import static com.quarinex.velbero.wallet.WalletTestSupport.findText;
import static com.quarinex.velbero.wallet.WalletTestSupport.nextStarted;
import static com.quarinex.velbero.wallet.WalletTestSupport.open;
import static com.quarinex.velbero.wallet.WalletTestSupport.signIn;
import static com.quarinex.velbero.wallet.WalletTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import com.jungly.gridpasswordview.GridPasswordView;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.wallet.membercard.FLCodePayActivity;
import com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity;
import com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity;
import com.quarinex.velbero.wallet.membercard.FLMyCardActivity;
import com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** I7, I8, I9: pay in store with a code, turning code pay on with the pay password, the member card. */
@RunWith(RobolectricTestRunner.class)
public class CodePayTest {

    @Before
    public void setUp() {
        // Every test here reads its figures from this server, so it must be running before any
        // page loads.
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Drains work still queued on the shared main looper, so that a pending click re-enable
        // cannot swallow the next test's clicks.
        WalletTestSupport.settle();
    }

    @Test
    public void codePayIsTurnedOnWithThePayPasswordAndShowsACode() throws Exception {
        // User 100001 has a wallet total of 88.00 and code pay turned off, which is what this test
        // follows.
        assumeTrue("needs the login part", signIn("100001"));
        // as a phone has it: the launcher stored the start-up config (the card's background image)
        TestSupport.launcherStartUp();
        open("sxflwalletmy", null);
        FLMyWalletActivity wallet = startNext();
        // The click on code pay below is only made once the wallet has loaded its total.
        assertTrue(waitFor(() -> "88.00".equals(text(wallet, R.id.tv_total_asset)), 20000));
        wallet.findViewById(R.id.tv_code_pay).performClick();
        // The code-pay page is kept so its pay code can be read after the password page has
        // closed.
        FLCodePayActivity codePay = startNext();
        // code pay is off for this user: the page asks for the pay password to turn it on
        assertTrue(waitFor(() -> FLCodePayPwdActivity.class.getName().equals(nextStarted()), 20000));
        // peekNextStartedActivity leaves the intent in the queue, so the startNext below can still
        // start the password page.
        assertEquals("0", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
                .getStringExtra("key_code_pay_type"));
        FLCodePayPwdActivity password = startNext();
        GridPasswordView grid = password.findViewById(R.id.et_password);

        // Six digits fill the grid and send the entry; 000000 is refused, and the dialog
        // containing the wrong-password message is awaited.
        grid.setText("000000");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付密码错误") != null, 20000));
        // The error dialog is dismissed first, so it no longer covers the page when the next entry
        // is made.
        ShadowDialog.getLatestDialog().dismiss();

        // With the right password the password page finishes and hands control back to the
        // code-pay page.
        grid.setText("135790");
        assertTrue(waitFor(password::isFinishing, 20000));
        // the pay code page reloads: a code, refreshed by polling
        assertTrue(waitFor(() -> codePay.getPayCode() != null && codePay.getPayCode().startsWith("28"), 20000));

        // Tapping the QR code opens the zoom page with the same pay code and codeType 2.
        codePay.findViewById(R.id.iv_QR_code).performClick();
        Intent zoom = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(FLCodeZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(codePay.getPayCode(), zoom.getStringExtra("payCode"));
        assertEquals("2", zoom.getStringExtra("codeType"));
    }

    @Test
    public void theMemberCardShowsTheMembersFigures() throws Exception {
        assumeTrue("needs the login part", signIn("100001"));
        // what a shake opens (BaseActivity's shake listener)
        open("sxflmycard", null);
        FLMyCardActivity card = startNext();
        // The score is the last figure to load; money, coupons and card number are then read
        // without waiting.
        assertTrue(waitFor(() -> "1280".equals(text(card, R.id.tv_score)), 20000));
        assertEquals("88.00", text(card, R.id.tv_money));
        assertEquals("3", text(card, R.id.tv_coupon_num));
        // signIn writes membercard as 88 followed by the uid, so uid 100001 gives 88100001.
        assertEquals("88100001", text(card, R.id.tv_member_card));
    }

    // I9: after a sign-in at the stand-in, the card shows the number that the user's account keeps.
    @Test
    public void theMemberCardShowsTheSignedInUsersNumber() throws Exception {
        // Clearing the account first means the card number comes from a real password login, not
        // from the JSON that signIn writes.
        com.quarinex.velbero.usercenter.AccountTestSupport.signedOut();
        // The null arguments leave the login without callbacks, so success is detected by polling
        // signedIn.
        new login.UserPresenter(RuntimeEnvironment.getApplication()).loginWithPassword(
                com.quarinex.velbero.usercenter.AccountTestSupport.PHONE, com.quarinex.velbero.usercenter.AccountTestSupport.PASSWORD, null, null);
        assertTrue(waitFor(com.quarinex.velbero.usercenter.AccountTestSupport::signedIn, 20000));
        open("sxflmycard", null);
        FLMyCardActivity card = startNext();
        // The number is asserted without waiting, so it must already be shown once the page has
        // started.
        assertEquals("8800100001", text(card, R.id.tv_member_card));
    }
}
