/*
 * Robolectric tests of the wallet pages against the server: the balances on my wallet, the path
 * for a user without a wallet, the transaction list and its detail page, and the two red packet
 * lists. Each test signs in its user, opens a route, waits for the server's data to appear, and
 * then checks what is shown or which page is asked to start next. Most tests use user 100001,
 * whose wallet holds data; 100002 has no wallet.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity;
import com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity;
import com.quarinex.velbero.wallet.wallet.activity.FLRedPacketHistoryListActivity;
import com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity;
import com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity;
import com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity;
import com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I1, I5, I6: my wallet, its transactions and red packets, on the stand-in's wallet of user 100001. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        WalletTestSupport.settle();
    }

    @Test
    public void myWalletShowsTheBalancesAndOpensTheTransactions() throws Exception {
        assumeTrue("needs the login part", signIn("100001"));
        open("sxflwalletmy", null);
        FLMyWalletActivity wallet = startNext();
        // The total is awaited first, and the two parts are then read directly: 68.00 cash plus
        // 20.00 in red packets makes 88.00.
        assertTrue(waitFor(() -> "88.00".equals(text(wallet, R.id.tv_total_asset)), 20000));
        assertEquals("68.00", text(wallet, R.id.tv_cash));
        assertEquals("20.00", text(wallet, R.id.tv_red_packet));

        wallet.findViewById(R.id.tv_transaction_record).performClick();
        // Only the requested page is checked; it is not started.
        assertEquals(FLTransactionRecordListActivity.class.getName(), nextStarted());
    }

    @Test
    public void aUserWithoutAWalletIsOfferedToOpenOne() throws Exception {
        assumeTrue("needs the login part", signIn("100002"));
        open("sxflwalletmy", null);
        // The wallet page is started but not kept. It is the server's answer on that page that
        // asks for the disabled page.
        startNext();
        // the stand-in answers 8000: the wallet callback opens flwalletdisable
        assertTrue(waitFor(() -> FLMyWalletDisableActivity.class.getName().equals(nextStarted()), 20000));
        Activity disabled = startNext();
        disabled.findViewById(R.id.bt_open_wallet).performClick();
        // Opening a wallet leads first to the user agreement.
        assertEquals(FLUserAgreementActivity.class.getName(), nextStarted());
    }

    @Test
    public void transactionsListTheNewestFirstAndOpenTheirDetail() throws Exception {
        assumeTrue("needs the login part", signIn("100001"));
        open("sxpayrecord", null);
        FLTransactionRecordListActivity list = startNext();
        // the last row shows at once, so the next page is asked for; its empty answer ends the list
        assertTrue(waitFor(() -> findText(list.getWindow().getDecorView(), "没有更多了") != null, 20000));
        RecyclerView rows = list.getRecyclerView();
        // the two transactions, once each, and the end row
        assertEquals(3, rows.getAdapter().getItemCount());
        // The first child is the newest transaction, and it shows a success status.
        assertNotNull(findText(rows.getChildAt(0), "成功"));
        rows.getChildAt(0).findViewById(R.id.rl_itemview).performClick();
        FLTransactionInfoActivity detail = startNext();
        // The detail loads on its own after the page starts, so the order number is awaited; the
        // amount -32.00 is then read at once.
        assertTrue(waitFor(() -> findText(detail.getWindow().getDecorView(), "P2026010200007") != null, 20000));
        assertNotNull(findText(detail.getWindow().getDecorView(), "-32.00"));
    }

    @Test
    public void redPacketsShowTheUsableOnesAndTheOldOnesApart() throws Exception {
        assumeTrue("needs the login part", signIn("100001"));
        open("sxmybonus", null);
        FLRedPacketListActivity current = startNext();
        assertTrue(waitFor(() -> findText(current.getWindow().getDecorView(), "新人红包") != null, 20000));
        // Current and history lists each hold exactly one packet, so neither list shows the
        // other's.
        assertEquals(1, current.getRecyclerView().getAdapter().getItemCount());

        open("sxoldbonus", null);
        FLRedPacketHistoryListActivity old = startNext();
        assertTrue(waitFor(() -> findText(old.getWindow().getDecorView(), "中秋红包") != null, 20000));
        assertEquals(1, old.getRecyclerView().getAdapter().getItemCount());
    }
}
