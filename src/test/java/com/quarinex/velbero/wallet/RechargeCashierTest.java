/*
 * Tests of recharging and of the cashier, plus smaller checks of the parts the cashier is built
 * from. In the full flow, an amount picked on the recharge grid creates an order. That order opens
 * FLCahsierActivitity, whose pay types payTypes reads from its RecyclerView. Paying with WeChat
 * comes back unpaid, and giving up at the cashier posts a CashierFailEvent that FailEvents records
 * through EventBus. The remaining tests build one component each on its own: the recharge grid
 * adapter, the pay-success row, a list refresh, the confirm dialog, the H5 pay intent and the
 * amount input filter.
 */
package com.quarinex.velbero.wallet;

import static com.quarinex.velbero.TestSupport.startNext;
import static com.quarinex.velbero.TestSupport.waitFor;
import static com.quarinex.velbero.wallet.WalletTestSupport.findText;
import static com.quarinex.velbero.wallet.WalletTestSupport.open;
import static com.quarinex.velbero.wallet.WalletTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;
import com.quarinex.appcashier.activity.PayActivity;
import com.quarinex.appcashier.cashier.RecommendAdapter;
import com.quarinex.appcashier.model.CashierCardPayItem;
import com.quarinex.appcashier.model.PayRespModel;
import com.quarinex.appcashier.model.RecommendRespModel;
import com.quarinex.appcashier.pay.PayConstants;
import com.quarinex.appcashier.pay.PayHandler;
import com.quarinex.appcashier.view.PayView;
import com.quarinex.component.base.DataService;
import com.quarinex.component.base.ItemAdapter;
import com.quarinex.component.base.ItemListFragment;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.CashierFailEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.ui.FLCahsierActivitity;
import com.quarinex.velbero.util.CashierInputFilter;
import com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity;
import com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import wallet.adapter.CommonRechargeAdapter;

/** I4 and D5: a recharge order goes to the cashier, whose payment stays unpaid; giving up posts CashierFailEvent. */
@RunWith(RobolectricTestRunner.class)
public class RechargeCashierTest {

    /** Records the cashier's fail events. */
    public static class FailEvents {
        /**
         * Filled in the order events arrive. Tests check whether it is empty, or its exact size,
         * after giving up.
         */
        final List<CashierFailEvent> seen = new ArrayList<>();

        /**
         * Receives each CashierFailEvent posted while this object is registered.
         */
        public void onEventMainThread(CashierFailEvent event) {
            seen.add(event);
        }
    }

    /** A list of one fixed page of two rows, on the list base of the cashier's pay types. */
    public static class OnePageList extends ItemListFragment<String> {
        @Override
        protected DataService<String> createService() {
            // The callback runs inside the load call and returns the same two rows for any page
            // asked. A reload that appended would therefore double the count.
            return (page, pageSize, callback) -> callback.onSuccess(page, 1, Arrays.asList("a", "b"));
        }

        @Override
        protected ItemAdapter<String> createAdapter() {
            return new ItemAdapter<String>() {
                @Override
                protected ItemViewHolder onCreateViewHolder(int viewType, android.view.ViewGroup parent) {
                    // A bare TextView per row, with binding left empty, since the tests only count
                    // items.
                    return new ItemViewHolder(new TextView(parent.getContext()));
                }

                @Override
                protected void onBindViewHolder(int position, ItemViewHolder holder) {
                }
            };
        }

        /**
         * Counts the adapter's items, not the views laid out, so the result does not depend on
         * layout.
         */
        int rows() {
            return getAdapter().getItems().size();
        }
    }

    /** The names of the pay type rows of the cashier's list. */
    private static List<String> payTypes(FLCahsierActivitity cashier) {
        // Returns an empty list until the cashier's RecyclerView and ItemAdapter exist, so a
        // waitFor on the size keeps polling instead of failing.
        List<String> names = new ArrayList<>();
        RecyclerView list = WalletTestSupport.recycler(cashier.getWindow().getDecorView());
        if (list != null && list.getAdapter() instanceof ItemAdapter) {
            for (Object item : ((ItemAdapter<?>) list.getAdapter()).getItems()) {
                // Only CashierCardPayItem entries are counted, so other rows in the list do not
                // shift the indexes the tests check.
                if (item instanceof CashierCardPayItem) {
                    names.add(((CashierCardPayItem) item).getName());
                }
            }
        }
        return names;
    }

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        WalletTestSupport.settle();
    }

    // an amount of a type the grid doesn't know gets an empty cell
    @Test
    public void anAmountOfAnUnknownTypeGetsACell() {
        FLCommonRechargeCmsModel.DataBean.ListBean amount = new FLCommonRechargeCmsModel.DataBean.ListBean();
        // Type 2 is not one the grid has a layout for; the adapter must still return a view
        // instead of null.
        amount.setType("2");
        android.content.Context context = RuntimeEnvironment.getApplication();
        CommonRechargeAdapter adapter = new CommonRechargeAdapter(context, new ArrayList<>(Arrays.asList(amount)));
        assertNotNull(adapter.getView(0, null, new FrameLayout(context)));
    }

    @Test
    public void aRechargeOrderIsPaidAtTheCashierAndStaysUnpaid() throws Exception {
        assumeTrue("needs the login part", signIn("100001"));
        open("sxtopup", null);
        FLRechargeActivity recharge = startNext();
        GridView amounts = recharge.findViewById(R.id.ngv);
        // 50, 100, 200 from normal_recharge.json and the activity's 300 (with its bonus)
        assertTrue(waitFor(() -> amounts.getAdapter() != null && amounts.getAdapter().getCount() == 4, 20000));
        // The rule text loads on its own, separately from the amounts, and is awaited before the
        // grid is used.
        assertTrue(waitFor(() -> WalletTestSupport.text(recharge, R.id.tv_rule).startsWith("充值说明"), 20000));
        // getView builds a fresh cell for position 1, the 100 amount, and clicks its root to
        // select it; the cashier later shows 100.
        amounts.getAdapter().getView(1, null, amounts).findViewById(R.id.root_view).performClick();
        // Selecting an amount reveals the bottom bar that holds the recharge button.
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.ll_bottom).getVisibility());
        recharge.findViewById(R.id.tv_recharge).performClick();

        // the recharge order opens the cashier (khzwcashier) with its number
        assertTrue(waitFor(() -> FLCahsierActivitity.class.getName().equals(WalletTestSupport.nextStarted()), 20000));
        Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // A recharge order number begins with R, and the recharge partner id is 1000.
        assertTrue(next.getStringExtra("dealcode").startsWith("R"));
        assertEquals("1000", next.getStringExtra("partnerid"));
        FLCahsierActivitity cashier = startNext();
        // the pay types that the stand-in lists for a recharge
        assertTrue(waitFor(() -> payTypes(cashier).size() == 2, 20000));
        assertEquals("微信支付", payTypes(cashier).get(0));
        assertEquals("支付宝", payTypes(cashier).get(1));
        assertNotNull(findText(cashier.getWindow().getDecorView(), "100"));

        // WeChat Pay: the stand-in answers "not paid"; the pay page says so and closes
        cashier.findViewById(R.id.comfirm_pay).performClick();
        PayActivity pay = startNext();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("支付未完成"), 20000));
        // Only the pay page closes on the unpaid answer; the cashier stays open, so the order can
        // be paid again.
        assertTrue(pay.isFinishing());
        assertFalse(cashier.isFinishing());

        // giving up at the cashier posts CashierFailEvent with the deal
        FailEvents events = new FailEvents();
        // Registered before the back press so the event is not missed. It is unregistered in
        // finally, so a failed assert does not leave the listener registered for later tests.
        EventBus.register(events);
        try {
            // Runs pending main-looper work before the back press, and again after it so that the
            // give-up dialog is shown.
            WalletTestSupport.settle();
            cashier.onBackPressed();
            WalletTestSupport.settle();
            Dialog giveUp = ShadowDialog.getLatestDialog();
            assertNotNull(giveUp);
            // Confirms giving up, which posts the event and closes the cashier.
            giveUp.findViewById(R.id.ok_btn).performClick();
            assertTrue(waitFor(() -> !events.seen.isEmpty(), 20000));
            assertTrue(cashier.isFinishing());
        } finally {
            EventBus.unregister(events);
        }
    }

    // D5: giving up an unpaid order at the cashier tells the order page once, also when the cashier is then destroyed.
    @Test
    public void givingUpAtTheCashierPostsOneFailEvent() throws Exception {
        assumeTrue("needs the login part", signIn("100001"));
        android.os.Bundle deal = new android.os.Bundle();
        deal.putString("partnerid", "2");
        deal.putString("dealcode", "9100100003");
        // The controller is built from the intent that open returned, so the test can drive pause,
        // stop and destroy itself.
        org.robolectric.android.controller.ActivityController<FLCahsierActivitity> page = org.robolectric.Robolectric
                .buildActivity(FLCahsierActivitity.class, open("khzwcashier", deal)).setup();
        // For this order the cashier lists three pay types, one more than for a recharge.
        assertTrue(waitFor(() -> payTypes(page.get()).size() == 3, 20000));
        FailEvents events = new FailEvents();
        EventBus.register(events);
        try {
            page.get().onBackPressed();
            WalletTestSupport.settle();
            ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
            assertTrue(page.get().isFinishing());
            // Destroying the page after it has finished must not post a second event, hence the
            // exact count of 1.
            page.pause().stop().destroy();
            WalletTestSupport.settle();
            assertEquals(1, events.seen.size());
        } finally {
            EventBus.unregister(events);
        }
    }

    // D5: an unpaid order at the cashier: its amount, and the wallet among the pay types as its balance covers it.
    @Test
    public void anUnpaidOrderAtTheCashierOffersTheWallet() throws Exception {
        assumeTrue("needs the login part", signIn("100001"));
        android.os.Bundle deal = new android.os.Bundle();
        deal.putString("partnerid", "2");
        deal.putString("dealcode", "9100100003");
        open("khzwcashier", deal);
        FLCahsierActivitity cashier = startNext();
        assertTrue(waitFor(() -> payTypes(cashier).size() == 3, 20000));
        // The wallet balance is offered because user 100001's 88.00 covers the order's 15.9.
        assertEquals("钱包余额", payTypes(cashier).get(2));
        assertNotNull(findText(cashier.getWindow().getDecorView(), "15.9"));
    }

    // The pay success row of a paid order with a discount shows the discount amount.
    @Test
    public void aPaidOrderShowsItsDiscount() {
        android.app.Activity page = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // A plain activity serves as the context; both other arguments are null, since only one
        // row is bound.
        RecommendAdapter adapter = new RecommendAdapter(page, null, null);
        RecommendRespModel.PaySuccessModel paid = new RecommendRespModel.PaySuccessModel();
        // Price 20, payment 15 and discount 5 agree, because 20 − 15 = 5; the row must show ¥5.
        paid.setPrice(20);
        paid.setPayment(15);
        paid.setDiscount(5);
        adapter.addItem(paid);
        FrameLayout parent = new FrameLayout(page);
        // The view type is taken from position 0, so the pay-success row layout is built.
        ItemAdapter.ItemViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ll_layout_discount).getVisibility());
        assertEquals("¥5", ((TextView) row.itemView.findViewById(R.id.tv_order_discount)).getText().toString());
    }

    // A refresh of a list on that base loads its first page again in place of the rows shown.
    @Test
    public void aRefreshReplacesTheFirstPage() {
        android.support.v4.app.FragmentActivity host = org.robolectric.Robolectric
                .buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        OnePageList list = new OnePageList();
        // commitNow attaches the fragment synchronously, and the settle that follows runs its
        // first load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        WalletTestSupport.settle();
        assertEquals(2, list.rows());
        // Still 2 rows after the refresh, not 4, which shows that page one replaced the rows
        // instead of adding to them.
        list.onRefresh();
        WalletTestSupport.settle();
        assertEquals(2, list.rows());
    }

    // A confirm dialog made from a message, an OK listener and a cancel text shows both texts.
    @Test
    public void aConfirmDialogWithACancelTextShowsItsMessage() {
        android.support.v4.app.FragmentActivity host = org.robolectric.Robolectric
                .buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        // Both listeners are null, so only the message and the cancel text are checked.
        ConfirmDialog.createWithPosAndNegRes(R.string.cashier_pay_giveup, null, R.string.cashier_cancel, null)
                .show(host.getSupportFragmentManager(), null);
        WalletTestSupport.settle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("确定放弃支付吗？", ((TextView) shown.findViewById(R.id.message)).getText().toString());
        assertEquals("取消", ((TextView) shown.findViewById(R.id.cacel_btn)).getText().toString());
    }

    // The shared H5 payment opens its pay page, with the order, partner and pay content, over https.
    @Test
    public void theSharedH5PaymentOpensItsPageOverHttps() {
        android.app.Activity from = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PayRespModel.PayEntity deal = new PayRespModel.PayEntity();
        deal.setOrderId("9100100003");
        deal.setPartId("2");
        deal.setContent("paycontent=1");
        deal.setNeedPay(1590);
        // The view supplies the activity to start from and partner id 2; its callbacks stay empty
        // because only the started intent is checked.
        new PayHandler(new PayView() {
            public android.app.Activity getActivity() { return from; }
            public String getPaymentId() { return null; }
            public String getPartnerid() { return "2"; }
            public void onPaySuccess() { }
            public void onPayError(int msgResId) { }
        }, PayConstants.PAY_TYPE_CMB_H5, deal).pay();
        // getNextStartedActivity removes the intent from the queue, unlike the peek used
        // elsewhere.
        Intent page = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The URL is expected to be https and to carry the order id in its path, partnerid as a
        // parameter, and the content appended after it.
        assertTrue(page.getStringExtra("key_web_url").startsWith("https://cashier.shop.example/sharepay/9100100003?partnerid=2&paycontent=1"));
    }

    // The amount field's filter: an amount pasted with a second dot is refused, not a crash.
    @Test
    public void anAmountWithASecondDotIsRefused() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        // The filter must be in place before the text is set, so that it covers every edit made
        // afterwards.
        amount.setFilters(new InputFilter[]{new CashierInputFilter()});
        amount.setText("12.5");
        // Inserting 1.2 after 12.5 would give 12.51.2, with a second dot; the filter refuses the
        // whole insert, and the text stays 12.5.
        amount.getText().insert(amount.length(), "1.2");
        assertEquals("12.5", amount.getText().toString());
    }
}
