/*
 * Tests for setting the pay password on the page that the sxsetpaypassword route opens, with the
 * SMS code passed in as an extra. passwordPage opens that page, and enterTwice types both entries,
 * checks the tip and the finish button between them, then submits. The tests use different users:
 * 100003 for a successful setting, and 100004 for the two refusals.
 */
package com.quarinex.velbero.wallet;

import static com.quarinex.velbero.TestSupport.startNext;
import static com.quarinex.velbero.TestSupport.waitFor;
import static com.quarinex.velbero.wallet.WalletTestSupport.open;
import static com.quarinex.velbero.wallet.WalletTestSupport.signIn;
import static com.quarinex.velbero.wallet.WalletTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.os.Bundle;
import android.view.View;
import com.jungly.gridpasswordview.GridPasswordView;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity;
import com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity;
import com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** I2, I3: the pay password (entered twice, with the SMS code) opens the wallet; its rules. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        WalletTestSupport.settle();
    }

    /**
     * The SMS code travels in key_verify_code. The page sends it along with the password, so a
     * wrong code only shows up in the server's answer.
     */
    private static FLSettingPwdActivity passwordPage(String smsCode) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("key_verify_code", smsCode);
        open("sxsetpaypassword", extras);
        return startNext();
    }

    /**
     * The first full entry must switch the tip to the confirm prompt. The finish button must be
     * visible after the second, whether or not the two entries match.
     */
    private static void enterTwice(FLSettingPwdActivity page, String first, String second) {
        GridPasswordView grid = page.findViewById(R.id.et_password);
        grid.setText(first);
        assertEquals("请确认密码", text(page, R.id.tv_tip));
        grid.setText(second);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_finish).getVisibility());
        page.findViewById(R.id.tv_finish).performClick();
    }

    @Test
    public void settingThePayPasswordOpensTheWallet() throws Exception {
        assumeTrue("needs the login part", signIn("100003"));
        FLSettingPwdActivity page = passwordPage("246810");
        enterTwice(page, "246135", "246135");
        // On success the page finishes itself and shows a success toast.
        assertTrue(waitFor(page::isFinishing, 20000));
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());

        open("sxflwalletmy", null);
        FLMyWalletActivity wallet = startNext();
        // The newly opened wallet starts from a total of 0.00.
        assertTrue(waitFor(() -> "0.00".equals(text(wallet, R.id.tv_total_asset)), 20000));
    }

    @Test
    public void paymentSettingsChangeThePasswordThroughTheSmsCheck() throws Exception {
        assumeTrue("needs the login part", signIn("100001"));
        open("sxpaysetting", null);
        FLPaymentManageActivity settings = startNext();
        // The change-password button leads first to the SMS check. That page is matched by class
        // name as a string, since it belongs to the login code.
        settings.findViewById(R.id.tv_change_pwd).performClick();
        // sxsetpaycode: the SMS check page of the login part, which then opens sxsetpaypassword
        assertEquals("com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity",
                WalletTestSupport.nextStarted());
    }

    @Test
    public void twoDifferentEntriesStartOver() throws Exception {
        assumeTrue("needs the login part", signIn("100004"));
        FLSettingPwdActivity page = passwordPage("246810");
        enterTwice(page, "111111", "222222");
        // A mismatch raises a toast and resets the tip to the first prompt, so the user must enter
        // both again.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("请设置密码", text(page, R.id.tv_tip));
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        assumeTrue("needs the login part", signIn("100004"));
        FLSettingPwdActivity page = passwordPage("000000");
        enterTwice(page, "246135", "246135");
        // The wrong code 000000 is only refused by the server, so the toast is awaited and not
        // read at once.
        assertTrue(waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertEquals("请设置密码", text(page, R.id.tv_tip));
    }
}
