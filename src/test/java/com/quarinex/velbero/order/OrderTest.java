/*
 * Robolectric tests of ordering: confirming and submitting a cart selection, coupons, pick-up
 * sites, and the order list and detail commands such as paying, cancelling, receiving and
 * evaluating. setUp starts the server, stores the current store as JSON in preferences and signs
 * in by putting a UserService into AccountManager through reflection; a test may overwrite the
 * store or the login afterwards. Cart contents are seeded with OrderEndpoints.select, pages open
 * through Router routes, and the activity each start produces is taken with startNext or checked
 * with next. Screens are read through the helpers at the end, which gather the texts of a view
 * tree or find one shown TextView by its exact text.
 */
package com.quarinex.velbero.order;

import static com.quarinex.velbero.TestSupport.startNext;
import static com.quarinex.velbero.TestSupport.startServer;
import static com.quarinex.velbero.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.router.Router;
import com.quarinex.velbero.order.order.ui.activity.FLOrderActivity;
import com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity;
import com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity;
import com.quarinex.velbero.stubs.OrderEndpoints;
import com.quarinex.velbero.util.PreferenceUtils;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import user.UserInfo;
import user.UserService;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Store and user id shared by the seeded cart calls, the stored store and the signed-in user.
     */
    private static final String STORE = "1001";
    private static final String UID = "100001";

    /**
     * The test application, used to start routes and to read started intents through its shadow.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        startServer();
        app = RuntimeEnvironment.getApplication();
        // the chosen store, as the store list stores it
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"" + STORE + "\",\"store_name\":\"优选果蔬 徐汇店\"}");
        // The skey OrderEndpoints.signIn returns for UID becomes the session key of the signed-in
        // user.
        signIn(OrderEndpoints.signIn(UID));
    }

    // D1: the cart's selection is confirmed (pick-up) and submitted; a priced order goes to the cashier.
    @Test
    public void confirmAndSubmitGoesToCashier() throws Exception {
        // Seeds two cart lines at store 1001 for this user before the confirm page opens.
        OrderEndpoints.select(UID, STORE, 500101, 2);
        OrderEndpoints.select(UID, STORE, 500801, 1);
        FLOrderConfirmActivity confirm = openConfirm();
        assertTrue(waitFor(() -> texts(confirm).contains("海南香蕉") && texts(confirm).contains("全脂纯牛奶"), 20000));
        // The list of texts is the failure message, so a wrong total reports what the page did
        // show.
        assertTrue(texts(confirm).toString(), texts(confirm).contains("33.30"));
        // the goods row's type tag is not the product name again
        assertEquals(1, java.util.Collections.frequency(texts(confirm), "海南香蕉"));

        confirm.findViewById(R.id.tv_confirm_order).performClick();
        // A one-element array lets the lambda hand the matching intent out of waitFor.
        Intent[] cashier = new Intent[1];
        // Each poll takes the next started intent and keeps it only if it is for the cashier; any
        // other start is dropped.
        assertTrue(waitFor(() -> (cashier[0] = next("FLCahsierActivitity")) != null, 20000));
        String dealcode = cashier[0].getStringExtra("dealcode");
        // The cashier receives the new order's dealcode, which must carry the 91001 prefix.
        assertTrue(dealcode, dealcode != null && dealcode.startsWith("91001"));
        assertEquals("2", cashier[0].getStringExtra("partnerid"));
    }

    // D1: the cart's 满30减5 (apples) goes with the selection to the confirm page.
    @Test
    public void cartPromotionReducesTheConfirmTotal() throws Exception {
        OrderEndpoints.select(UID, STORE, 500201, 2);
        OrderEndpoints.select(UID, STORE, 500101, 1);
        FLOrderConfirmActivity confirm = openConfirm();
        // ¥49.50 of goods less ¥5.00
        assertTrue(waitFor(() -> "¥44.50".equals(((TextView) confirm.findViewById(R.id.tv_real_pay)).getText().toString()), 20000));
        // submitted, the selection leaves the cart (the other tests of the store start from an empty one)
        confirm.findViewById(R.id.tv_confirm_order).performClick();
        assertTrue(waitFor(() -> next("FLCahsierActivitity") != null, 20000));
    }

    // D4: at the store that takes payment at the store, the pay-at-store row shows ticked: ticked, the order goes to
    // the submitted page; unticked, to the cashier.
    @Test
    public void payAtStoreOrderOpensTheSubmittedPage() throws Exception {
        // Overwriting the stored store switches the confirm page to store 1003 for this test.
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"1003\",\"store_name\":\"优选果蔬 浦东世纪店\"}");
        OrderEndpoints.select(UID, "1003", 500601, 1);
        FLOrderConfirmActivity confirm = openConfirm();
        assertTrue(waitFor(() -> texts(confirm).contains("散养土鸡蛋"), 20000));
        // The latest-arrival row is looked up by its shown label, so a hidden row does not count.
        assertTrue(find(confirm.getWindow().getDecorView(), "指定最晚到货日期") != null);
        // checkIcon reads the resource id the check image was created from, so ticked and unticked
        // are told apart by drawable.
        assertEquals(R.drawable.fl_icon_order_radio_checked, checkIcon(confirm));
        confirm.findViewById(R.id.tv_confirm_order).performClick();
        assertTrue(waitFor(() -> next("FLCreatOrderSuccessActivity") != null, 20000));

        // The first submission took the eggs out of the cart, so they are selected again before
        // the second round.
        OrderEndpoints.select(UID, "1003", 500601, 1);
        FLOrderConfirmActivity again = openConfirm();
        assertTrue(waitFor(() -> find(again.getWindow().getDecorView(), "指定最晚到货日期") != null, 20000));
        // Tapping the row flips the tick; the wait then confirms the unchecked drawable before
        // submitting.
        again.findViewById(R.id.ll_lastarr_check).performClick();
        assertTrue(waitFor(() -> checkIcon(again) == R.drawable.fl_icon_order_radio_unchecked, 20000));
        again.findViewById(R.id.tv_confirm_order).performClick();
        assertTrue(waitFor(() -> next("FLCahsierActivitity") != null, 20000));
    }

    // D2: a coupon chosen for the order (one a group); the confirm page recalculates.
    @Test
    public void chooseCouponRecalculates() throws Exception {
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"1003\",\"store_name\":\"优选果蔬 浦东世纪店\"}");
        OrderEndpoints.select(UID, "1003", 500101, 4);
        FLOrderConfirmActivity confirm = openConfirm();
        // Waits without asserting, then asserts with the texts as message, so a timeout reports
        // what was shown.
        waitFor(() -> texts(confirm).contains("39.60"), 20000);
        assertTrue(texts(confirm).toString(), texts(confirm).contains("39.60"));
        android.support.v7.widget.RecyclerView rows = confirm.findViewById(R.id.rv_order_content);
        // Rows are bound only near the visible ones, so the list is scrolled one position at a
        // time, waiting up to 300 ms each, until the coupon row's text view exists.
        for (int i = 0; i < rows.getAdapter().getItemCount() && confirm.findViewById(R.id.tv_coupon_payment) == null; i++) {
            rows.scrollToPosition(i);
            waitFor(() -> confirm.findViewById(R.id.tv_coupon_payment) != null, 300);
        }
        assertNotNull(confirm.findViewById(R.id.tv_coupon_payment));
        View couponRow = confirm.findViewById(R.id.tv_coupon_payment);
        // Climbs to the view directly under the RecyclerView, the row item that takes the click.
        while (!(couponRow.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            couponRow = (View) couponRow.getParent();
        }
        couponRow.performClick();
        FragmentActivity coupons = startNext();
        // lays the tab pages out before the coupon answer comes in (the pager makes its pages on layout)
        View decor = coupons.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        assertTrue(waitFor(() -> texts(coupons).contains("可用券(1)") && texts(coupons).contains("不可用券(1)"), 20000));
        // the coupon page's confirm posts the checked coupons (as FLCouponFragment does) and closes
        com.quarinex.velbero.order.order.ui.model.GodmodCouponsBean c5 = new com.quarinex.velbero.order.order.ui.model.GodmodCouponsBean();
        c5.setCode("C5");
        c5.setType(2);
        c5.setName("满30减5");
        java.util.List<com.quarinex.velbero.order.order.ui.model.GodmodCouponsBean> chosen = new ArrayList<>();
        chosen.add(c5);
        com.quarinex.component.eventbus.EventBus.post(new order.event.CouponSelectEvent(0, chosen, 1));
        coupons.finish();
        // 39.60 before the coupon less its 5.00 gives 34.60.
        assertTrue(waitFor(() -> texts(confirm).contains("34.60"), 20000));
    }

    // D2: each login on the coupon page reloads its coupons; the tabs count them once.
    @Test
    public void couponsReloadedAfterLoginAreCountedOnce() throws Exception {
        // the session has run out: the page sends the user to log in
        signIn("expired");
        Router.getInstance().build("sxcoupon").navigate(app);
        FragmentActivity coupons = startNext();
        View decor = coupons.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // A valid session is put back before the login event, so the reload it triggers can
        // succeed.
        signIn(OrderEndpoints.signIn(UID));
        // Posting the LoginEvent is what the coupon page reacts to; replacing the user service
        // alone posts nothing.
        com.quarinex.component.eventbus.EventBus.post(new com.quarinex.component.eventbus.LoginEvent(0, 0));
        String[] title = new String[1];
        // Captures the whole unusable-tab title with its count, whatever that count is.
        assertTrue(waitFor(() -> (title[0] = texts(coupons).stream().filter(t -> t.startsWith("不可用券(")).findFirst().orElse(null)) != null, 20000));
        // a later login reloads them again
        com.quarinex.component.eventbus.EventBus.post(new com.quarinex.component.eventbus.LoginEvent(0, 0));
        // The condition never holds, so this just waits out 1500 ms for the second reload to
        // finish.
        waitFor(() -> false, 1500);
        // The same title must still be there: a count that grew would mean the second load was
        // added to the first.
        assertTrue(texts(coupons).toString(), texts(coupons).contains(title[0]));
    }

    // D3: a pick-up site chosen on the map page comes back to the confirm page.
    @Test
    public void pickSiteOnMap() throws Exception {
        OrderEndpoints.select(UID, STORE, 500201, 1);
        FLOrderConfirmActivity confirm = openConfirm();
        waitFor(() -> texts(confirm).contains("提货点：徐汇店自提点上海市徐汇区漕溪北路88号"), 20000);
        assertTrue(texts(confirm).toString(), texts(confirm).contains("提货点：徐汇店自提点上海市徐汇区漕溪北路88号"));
        // selectPickSite starts the map page for a result; Robolectric only records that start, so
        // the test builds the page from the recorded intent.
        confirm.selectPickSite();
        Intent open = shadowOf(confirm).getNextStartedActivityForResult().intent;
        Activity map = org.robolectric.Robolectric.buildActivity(
                com.quarinex.velbero.order.order.ui.activity.PickMapActivity.class, open).setup().get();
        assertTrue(waitFor(() -> find(map.getWindow().getDecorView(), "漕河泾自提柜") != null, 20000));
        View row = find(map.getWindow().getDecorView(), "漕河泾自提柜");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Choosing a row must finish the map page with its result.
        assertTrue(map.isFinishing());
        // Hands the map's result code and intent back to the confirm page, as the system would on
        // return.
        shadowOf(confirm).receiveResult(open, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertTrue(waitFor(() -> texts(confirm).contains("提货点：漕河泾自提柜上海市徐汇区宜山路700号"), 20000));
        // the pick-up site travels with the order
        confirm.findViewById(R.id.tv_confirm_order).performClick();
        assertTrue(waitFor(() -> next("FLCahsierActivitity") != null, 20000));
    }

    // D1 rule: with nothing selected in the cart the confirm page shows the server's refusal.
    @Test
    public void confirmWithoutSelectionIsRefused() throws Exception {
        // Store 1002 has nothing selected for this user, so the confirm request is refused.
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"1002\",\"store_name\":\"优选果蔬 静安店\"}");
        FLOrderConfirmActivity confirm = openConfirm();
        // The refusal may appear as a toast or on the page; either passes.
        assertTrue(waitFor(() -> "没有选中的商品".equals(ShadowToast.getTextOfLatestToast())
                || texts(confirm).contains("没有选中的商品"), 5000));
    }

    // D4: the inline note goes with the order and shows on its detail.
    @Test
    public void noteIsSentWithOrder() throws Exception {
        OrderEndpoints.select(UID, STORE, 500401, 3);
        FLOrderConfirmActivity confirm = openConfirm();
        android.support.v7.widget.RecyclerView rows = confirm.findViewById(R.id.rv_order_content);
        // More than one row means the goods have loaded and the later rows exist in the adapter.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() > 1, 20000));
        // The note field sits in the last row, which is bound only after scrolling to it.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(waitFor(() -> confirm.findViewById(R.id.et_mark) != null, 20000));
        ((TextView) confirm.findViewById(R.id.et_mark)).setText("不要塑料袋");
        confirm.findViewById(R.id.tv_confirm_order).performClick();
        Intent[] cashier = new Intent[1];
        assertTrue(waitFor(() -> (cashier[0] = next("FLCahsierActivitity")) != null, 20000));

        // The detail is opened for the order just created, using the dealcode the cashier
        // received.
        Router.getInstance().build("kworderdetail").withString("dealcode", cashier[0].getStringExtra("dealcode")).navigate(app);
        FLOrderDetailActivity detail = startNext();
        assertTrue(waitFor(() -> texts(detail).contains("不要塑料袋"), 20000));
        assertTrue(texts(detail).contains("待支付"));
    }

    // D4: the "order submitted" page and its two buttons.
    @Test
    public void successPageButtons() throws Exception {
        Router.getInstance().build("ordersuccess").navigate(app);
        Activity success = startNext();
        // Each button must start its own page; next drops any other start while it polls.
        success.findViewById(R.id.tv_go_orderlist).performClick();
        assertTrue(waitFor(() -> next("FLOrderActivity") != null, 20000));
        success.findViewById(R.id.tv_back_home).performClick();
        assertTrue(waitFor(() -> next("MainActivity") != null, 20000));
    }

    // E2: delete an order from the list (after its confirmation); it moves to the recycle bin, and comes back.
    @Test
    public void deleteFromListThenRestore() throws Exception {
        Router.getInstance().build("kworderlist").withString("orderType", "4").navigate(app);
        FLOrderActivity list = startNext();
        // pageTexts reads only the tab on screen, so a command on another tab's page does not
        // match.
        assertTrue(waitFor(() -> pageTexts(list).contains("删除订单"), 20000));
        click(list, "删除订单");
        assertTrue(waitFor(() -> dialogText(list, "确定") != null, 20000));
        dialogText(list, "确定").performClick();

        // The list opened with orderType 5 must now hold the order with its restore command.
        Router.getInstance().build("kworderlist").withString("orderType", "5").navigate(app);
        FLOrderActivity bin = startNext();
        assertTrue(waitFor(() -> pageTexts(bin).contains("恢复订单"), 20000));
        click(bin, "恢复订单");
        assertTrue(waitFor(() -> dialogText(bin, "确定") != null, 20000));
        dialogText(bin, "确定").performClick();
        // Back on the orderType 4 list the delete command must show again.
        Router.getInstance().build("kworderlist").withString("orderType", "4").navigate(app);
        FLOrderActivity back = startNext();
        assertTrue(waitFor(() -> pageTexts(back).contains("删除订单"), 20000));
    }

    // E1: my orders by status tab; the "to receive" tab shows only the order waiting for receipt.
    @Test
    public void orderListByStatus() throws Exception {
        Router.getInstance().build("kworderlist").navigate(app);
        FLOrderActivity list = startNext();
        waitFor(() -> texts(list).contains("待收货"), 20000);
        assertTrue(texts(list).toString(), texts(list).contains("待收货"));
        assertTrue(texts(list).contains("待支付"));

        Router.getInstance().build("kworderlist").withString("orderType", "3").navigate(app);
        FLOrderActivity receive = startNext();
        assertTrue(waitFor(() -> pageTexts(receive).contains("确认收货"), 20000));
        // No 去支付 on this tab means no unpaid order appears among those waiting for receipt.
        assertTrue(pageTexts(receive).toString(), !pageTexts(receive).contains("去支付") && pageTexts(receive).contains("待收货"));
    }

    // E2: pay an unpaid order from the list: the cashier opens for it (its payment answers unpaid).
    @Test
    public void payFromList() throws Exception {
        Router.getInstance().build("kworderlist").withString("orderType", "1").navigate(app);
        FLOrderActivity list = startNext();
        assertTrue(waitFor(() -> pageTexts(list).contains("去支付"), 20000));
        // a seeded unpaid order is still inside its 30-minute pay window
        assertTrue(pageTexts(list).toString(), pageTexts(list).stream().anyMatch(t -> t.startsWith("剩余支付时间 ") && !t.equals("剩余支付时间 00:00")));
        click(list, "去支付");
        Intent[] cashier = new Intent[1];
        assertTrue(waitFor(() -> (cashier[0] = next("FLCahsierActivitity")) != null, 20000));
        assertTrue(cashier[0].getStringExtra("dealcode").startsWith("91001"));
    }

    // E2: the arrival notice for a pick-up order, after its confirmation; the store is told.
    @Test
    public void arrivalNoticeFromList() throws Exception {
        Router.getInstance().build("kworderlist").withString("orderType", "2").navigate(app);
        FLOrderActivity list = startNext();
        assertTrue(waitFor(() -> pageTexts(list).contains("我已到店"), 20000));
        click(list, "我已到店");
        assertTrue(waitFor(() -> dialogText(list, "确定") != null, 20000));
        dialogText(list, "确定").performClick();
        // && binds tighter than ||, so the notice counts when found either in a fragment's own
        // view or in a dialog fragment's dialog.
        assertTrue(waitFor(() -> list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null
                && find(f.getView(), "已通知工作人员，请在指定地点稍等！") != null
                || f instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) f).getDialog() != null
                && find(((android.support.v4.app.DialogFragment) f).getDialog().getWindow().getDecorView(), "已通知工作人员，请在指定地点稍等！") != null), 5000));
    }

    // E3: order detail from a dealcode: number, state, goods and address.
    @Test
    public void orderDetailShowsOrder() throws Exception {
        // 9100100001 is a seeded order; its number, goods, note and address come from the server
        // answer.
        Router.getInstance().build("kworderdetail").withString("dealcode", "9100100001").navigate(app);
        FLOrderDetailActivity detail = startNext();
        assertTrue(waitFor(() -> texts(detail).contains("订单编号：9100100001"), 20000));
        List<String> t = texts(detail);
        assertTrue(t.toString(), t.contains("海南香蕉") && t.contains("放门口") && t.contains("上海市徐汇区漕溪北路100号"));
    }

    // E3: 拨打 on the detail dials the store's phone.
    @Test
    public void callDialsTheStore() throws Exception {
        Router.getInstance().build("kworderdetail").withString("dealcode", "9100100007").navigate(app);
        FLOrderDetailActivity detail = startNext();
        Intent[] dial = new Intent[1];
        // The tap is repeated inside the wait because the phone number is there only once the
        // detail has loaded; any started activity ends the wait.
        assertTrue(waitFor(() -> {
            detail.findViewById(R.id.tv_call).performClick();
            dial[0] = shadowOf(app).getNextStartedActivity();
            return dial[0] != null;
        }, 20000));
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        // tel: followed by the store's number as the server gives it.
        assertEquals("tel:021-64001001", dial[0].getDataString());
    }

    // F1: a received order's detail offers after-sales, which opens the after-sales type page for it.
    @Test
    public void receivedOrderOffersAfterSales() throws Exception {
        Router.getInstance().build("kworderdetail").withString("dealcode", "9100100002").navigate(app);
        FLOrderDetailActivity detail = startNext();
        assertTrue(waitFor(() -> shownTexts(detail).contains("申请售后"), 20000));
        click(detail, "申请售后");
        Intent[] type = new Intent[1];
        assertTrue(waitFor(() -> (type[0] = next("AfterSalesTypeActivity")) != null, 20000));
        // The after-sales page gets the order number under the key dealCode.
        assertEquals("9100100002", type[0].getStringExtra("dealCode"));
    }


    @Test
    public void cancelWithReason() throws Exception {
        Router.getInstance().build("kworderdetail").withString("dealcode", "9100100003").navigate(app);
        FLOrderDetailActivity detail = startNext();
        assertTrue(waitFor(() -> shownTexts(detail).contains("取消订单"), 20000));
        click(detail, "取消订单");
        // The reason list is a plain dialog, so it is taken as the latest dialog rather than
        // through the fragment manager.
        android.app.Dialog reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(reasons);
        android.widget.ListView lv = reasons.findViewById(R.id.lv_reason);
        // Waits up to 2 seconds for reasons to exist, either as child views or in the adapter.
        waitFor(() -> lv.getChildCount() > 0 || lv.getAdapter().getCount() > 0, 2000);
        // Picks the reason at position 4 with a row view the adapter makes, its id also 4.
        lv.performItemClick(lv.getAdapter().getView(4, null, lv), 4, 4);
        reasons.findViewById(R.id.tv_ensure).performClick();
        // other detail pages of earlier tests hear the reason event too, so the toast is not checked here
        waitFor(() -> false, 1500);
        // A fresh detail page reads the state from the server, showing the cancel was stored.
        Router.getInstance().build("kworderdetail").withString("dealcode", "9100100003").navigate(app);
        FLOrderDetailActivity again = startNext();
        assertTrue(waitFor(() -> texts(again).contains("已取消"), 20000));
    }

    // E2: the reason picked on one order's detail cancels that order only, not the order of another open detail.
    @Test
    public void cancelReasonCancelsOnlyItsOwnOrder() throws Exception {
        OrderEndpoints.select(UID, STORE, 500401, 1);
        FLOrderConfirmActivity confirm = openConfirm();
        android.support.v7.widget.RecyclerView rows = confirm.findViewById(R.id.rv_order_content);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() > 1, 20000));
        confirm.findViewById(R.id.tv_confirm_order).performClick();
        Intent[] cashier = new Intent[1];
        assertTrue(waitFor(() -> (cashier[0] = next("FLCahsierActivitity")) != null, 20000));
        String dealcode = cashier[0].getStringExtra("dealcode");
        // A second detail page, for another unpaid order, is kept open while the new order is
        // cancelled.
        Router.getInstance().build("kworderdetail").withString("dealcode", "9100100006").navigate(app);
        FLOrderDetailActivity other = startNext();
        assertTrue(waitFor(() -> shownTexts(other).contains("取消订单"), 20000));

        Router.getInstance().build("kworderdetail").withString("dealcode", dealcode).navigate(app);
        FLOrderDetailActivity detail = startNext();
        assertTrue(waitFor(() -> shownTexts(detail).contains("取消订单"), 20000));
        click(detail, "取消订单");
        android.app.Dialog reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView lv = reasons.findViewById(R.id.lv_reason);
        // Picks reason position 1 on the new order's detail only.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        reasons.findViewById(R.id.tv_ensure).performClick();
        waitFor(() -> false, 1500);
        Router.getInstance().build("kworderdetail").withString("dealcode", dealcode).navigate(app);
        FLOrderDetailActivity cancelled = startNext();
        assertTrue(waitFor(() -> texts(cancelled).contains("已取消"), 20000));
        Router.getInstance().build("kworderdetail").withString("dealcode", "9100100006").navigate(app);
        FLOrderDetailActivity still = startNext();
        // The other order must still wait for payment and must not read cancelled.
        assertTrue(waitFor(() -> texts(still).contains("待支付"), 20000));
        assertTrue(!texts(still).contains("已取消"));
    }

    // E3: the pay countdown of an unpaid order goes on when its detail page comes back (e.g. from the cashier).
    @Test
    public void payCountdownGoesOnAfterResume() throws Exception {
        Router.getInstance().build("kworderdetail").withString("dealcode", "9100100006").navigate(app);
        // Built through a controller rather than startNext, so the test can pause and resume the
        // page.
        org.robolectric.android.controller.ActivityController<FLOrderDetailActivity> page = org.robolectric.Robolectric
                .buildActivity(FLOrderDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TextView status = page.get().findViewById(R.id.tv_statustext);
        assertTrue(waitFor(() -> status.getText().toString().contains("秒内完成支付"), 20000));
        // Pause then resume, as when the page comes back from the cashier.
        page.pause().resume();
        // The text at resume is kept; a change within 3 seconds shows the countdown still ticks.
        String shown = status.getText().toString();
        assertTrue(shown, waitFor(() -> !status.getText().toString().equals(shown), 3000));
    }

    // E4: evaluate the goods of an order: tag, text; the goods no longer wait for evaluation.
    @Test
    public void evaluateGoods() throws Exception {
        Router.getInstance().build("nrevaluatingproducts").withString("dealcode", "9100100005").navigate(app);
        Activity wait = startNext();
        // shownTexts ignores hidden views, so only a visible 评价 command counts.
        assertTrue(waitFor(() -> shownTexts(wait).contains("阳光玫瑰葡萄") && shownTexts(wait).contains("评价"), 20000));
        click(wait, "评价");
        Activity evaluate = startNext();
        assertTrue(waitFor(() -> find(evaluate.getWindow().getDecorView(), "新鲜") != null, 20000));
        // Ticks the tag by tapping its shown text.
        click(evaluate, "新鲜");
        ((TextView) evaluate.findViewById(R.id.et_content)).setText("很甜，下次还买");
        evaluate.findViewById(R.id.tv_elavute).performClick();
        assertTrue(waitFor(evaluate::isFinishing, 20000));

        Router.getInstance().build("kworderdetail").withString("dealcode", "9100100005").navigate(app);
        FLOrderDetailActivity detail = startNext();
        assertTrue(waitFor(() -> texts(detail).contains("已完成"), 20000));
    }

    // E2: confirm receipt from the detail's command, after its confirmation; the order waits for evaluation.
    @Test
    public void confirmReceiptMovesOrderToEvaluate() throws Exception {
        Router.getInstance().build("kworderdetail").withString("dealcode", "9100100004").navigate(app);
        FLOrderDetailActivity detail = startNext();
        assertTrue(waitFor(() -> shownTexts(detail).contains("确认收货"), 20000));
        click(detail, "确认收货");
        // The confirm dialog is a dialog fragment, found by the text of its 已收到 button.
        assertTrue(waitFor(() -> dialogText(detail, "已收到") != null, 20000));
        dialogText(detail, "已收到").performClick();
        assertTrue(waitFor(() -> texts(detail).contains("待评价"), 20000));
    }

    // ---- helpers ----

    private FLOrderConfirmActivity openConfirm() throws Exception {
        // Opens the confirm page by route and returns the activity that start produced.
        Router.getInstance().build("sxorderconfirm").navigate(app);
        return startNext();
    }

    private static int checkIcon(Activity a) {
        // getCreatedFromResId gives the resource id the image's drawable was loaded from.
        return shadowOf(((android.widget.ImageView) a.findViewById(R.id.iv_lastarr_check)).getDrawable()).getCreatedFromResId();
    }

    private Intent next(String classSuffix) {
        // getNextStartedActivity removes the intent from the recorded starts, so each call
        // consumes one, whether it matches or not.
        Intent i = shadowOf(app).getNextStartedActivity();
        // Null when no start is pending, the intent has no component, or its class name does not
        // end with the suffix.
        return i != null && i.getComponent() != null && i.getComponent().getClassName().endsWith(classSuffix) ? i : null;
    }

    private static void click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        // Fails with the text in the message when no shown view has it.
        assertNotNull("no view shows " + text, v);
        v.performClick();
    }

    /** A view with this text in a dialog fragment the activity shows. */
    private static TextView dialogText(FragmentActivity a, String text) {
        // Only DialogFragments are looked at; within each, the dialog's window is searched first,
        // then the fragment's own view.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof android.support.v4.app.DialogFragment) {
                android.app.Dialog d = ((android.support.v4.app.DialogFragment) f).getDialog();
                View v = d != null ? find(d.getWindow().getDecorView(), text) : null;
                if (v == null && f.getView() != null) {
                    v = find(f.getView(), text);
                }
                if (v != null) {
                    // find returns only TextViews, so the cast holds.
                    return (TextView) v;
                }
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        // Only a shown TextView whose whole text equals the wanted one matches; contentEquals
        // compares against any CharSequence, styled text included.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // Children are searched in order, depth first, and the first match wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        // Hidden views are included, so texts sees content that shownTexts would skip.
        collect(a.getWindow().getDecorView(), out, false);
        return out;
    }

    /** The texts of the tab page on screen. */
    private static List<String> pageTexts(FLOrderActivity a) {
        android.support.v4.view.ViewPager pager = a.findViewById(R.id.view_pager);
        Fragment page = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        List<String> out = new ArrayList<>();
        // A page whose view is not created yet yields an empty list, so a wait just retries.
        if (page.getView() != null) {
            collect(page.getView(), out, true);
        }
        return out;
    }

    private static List<String> shownTexts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out, true);
        return out;
    }

    private static void collect(View v, List<String> out, boolean shownOnly) {
        // A view that is not shown hides its whole subtree, so its children are skipped too.
        if (shownOnly && !v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            String s = ((TextView) v).getText().toString();
            out.add(s);
            // a number inside a longer text ("￥33.30") counts too
            for (String part : s.split("[^0-9A-Za-z.\u4e00-\u9fa5：]+")) {
                // Empty pieces from a leading separator and a piece equal to the whole text are
                // skipped, so no text is listed twice.
                if (!part.isEmpty() && !part.equals(s)) {
                    out.add(part);
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out, shownOnly);
            }
        }
    }

    /** Signs in as the login code leaves it: AccountManager's user provider answers uid and skey. */
    private static void signIn(String skey) throws Exception {
        // Every read of the user answers UID with the given skey.
        UserService user = new UserService() {
            @Override
            public UserInfo updateUserInfo(UserInfo userInfo) {
                UserInfo info = new UserInfo();
                info.setUserId(UID);
                info.setSkey(skey);
                return info;
            }

            @Override
            public void init(android.content.Context context) {
            }

            @Override
            public void logout() {
            }

            @Override
            public void fetchUserInfo(HttpCallback.ResponseCallback<UserInfo> callback, boolean isEnterpriseBuyer) {
            }

            @Override
            public UserInfo getUserInfoCache() {
                // Returns a fresh UserInfo on each call, since updateUserInfo ignores its
                // argument.
                return updateUserInfo(null);
            }

            @Override
            public boolean isLogin() {
                // Always reports a login, including for the expired key.
                return true;
            }
        };
        // Replaces the private userService of the AccountManager singleton, so the latest call to
        // signIn decides the user for the rest of the test.
        Field f = account.AccountManager.class.getDeclaredField("userService");
        f.setAccessible(true);
        f.set(account.AccountManager.getInstance(), user);
    }
}
