/*
 * Robolectric tests for the older refund screens, each signing in again in setUp.
 * showsARefundDetail creates a refund through RefundService.createRefund, then opens the success
 * and info pages by route with the model it got back. appliesForARefund drives the apply screen
 * and then reads the stored refund back through getRefundsInfo to check what was sent.
 * openApplyWithAReason builds the extras that the apply screen needs and picks a reason, so the
 * tests start from the same state. AfterSalesTest.texts is reused for text assertions.
 */
package com.quarinex.velbero.order.refund;

import static com.quarinex.velbero.TestSupport.startNext;
import static com.quarinex.velbero.TestSupport.waitFor;
import static com.quarinex.velbero.order.refund.AfterSalesTest.texts;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListView;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.router.Router;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.velbero.order.refund.actiivty.FLApplyRefundsActivity;
import com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity;
import com.quarinex.velbero.order.refund.actiivty.FLRefundsInfoActivity;
import com.quarinex.velbero.order.refund.model.FLCreateRefundModel;
import com.quarinex.velbero.usercenter.AccountTestSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import account.AccountManager;
import login.UserPresenter;
import refund.RefundService;

/** F6 + F7: refunds of the older flow (sxapplyrefund, sxapplysuccess, sxrefundgoodsdetail). */
@RunWith(RobolectricTestRunner.class)
public class RefundOldFlowTest {

    /**
     * Application context for routing and for login.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Same sign-in sequence as AfterSalesTest: the server call, then a cleared session, then a
        // fresh login that must finish within 20 s.
        TestSupport.startServer();
        AccountTestSupport.signedOut();
        new UserPresenter(app).loginWithPassword(AccountTestSupport.PHONE, AccountTestSupport.PASSWORD, null, null);
        assertTrue(waitFor(AccountTestSupport::signedIn, 20000));
    }

    // F6's success page and F7: a refund made for order 9100100007 (as the apply screen sends it); the success page
    // shows it and links to its detail, which shows its number and its step.
    @Test
    public void showsARefundDetail() throws Exception {
        Map<String, String> map = new HashMap<>();
        // Unlike AfterSalesTest.create, uid and skey go inside the params JSON here. The uid is
        // unquoted, so it is sent as a number. The productId is the order number with "01"
        // appended.
        map.put("params", "{\"uid\":" + AccountManager.getInstance().getUid() + ",\"skey\":\"" + AccountManager.getInstance().getSkey()
                + "\",\"dealCode\":\"9100100007\",\"applyRefundAmount\":1000,\"refundReason\":1,\"refundRoute\":1,"
                + "\"tradeInfo\":[{\"productId\":910010000701,\"productAmount\":1}]}");
        // Stays null until onSuccess runs. onFail is empty, so a failed create appears as the
        // timeout below.
        AtomicReference<FLCreateRefundModel> id = new AtomicReference<>();
        new RefundService().createRefund(map, new HttpCallback.ResponseCallback<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject r) {
                // Converts the data object to FLCreateRefundModel, which then goes to the success
                // page as a Serializable extra under "key_create_refund".
                id.set(r.getJSONObject("data").toJavaObject(FLCreateRefundModel.class));
            }

            @Override
            public void onFail(KidException e) {
            }
        });
        assertTrue(waitFor(() -> id.get() != null, 20000));
        // the success page as the apply screen opens it, then its "progress" link
        Router.getInstance().build("sxapplysuccess").putSerializable("key_create_refund", id.get()).navigate(app);
        FLCreateRefundSucessActivity done = startNext();
        assertTrue(texts(done).toString(), texts(done).contains("申请类型：仅退款"));
        AccountTestSupport.tap(done, R.id.tv_progress);
        FLRefundsInfoActivity info = startNext();
        // Waits until the info page shows both the refund number from the create response and the
        // state text.
        assertTrue(waitFor(() -> texts(info).contains("退款单号：" + id.get().getRefundId()) && texts(info).contains("待审核"), 20000));
    }

    // F6: the apply screen with the extras the order detail passes; pick a reason, give an amount, submit:
    // the success page opens and the stand-in holds the refund.
    @Test
    public void appliesForARefund() throws Exception {
        FLApplyRefundsActivity apply = openApplyWithAReason();
        AccountTestSupport.type(apply.getWindow().getDecorView(), R.id.etRefundMoney, "10");
        AccountTestSupport.type(apply.getWindow().getDecorView(), R.id.refund_describe, "买多了");
        AccountTestSupport.tap(apply, R.id.tv_apply);
        // Waits for any started activity, since the success page starts only after the apply call
        // returns.
        assertTrue(waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000));
        FLCreateRefundSucessActivity done = startNext();
        // Reads the refund id from the extra that the apply screen put on the success page's
        // intent.
        long refundId = ((FLCreateRefundModel) done.getIntent().getExtras().getSerializable("key_create_refund")).getRefundId();
        Map<String, String> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("skey", AccountManager.getInstance().getSkey());
        map.put("refundId", String.valueOf(refundId));
        AtomicReference<com.alibaba.fastjson.JSONObject> held = new AtomicReference<>();
        new RefundService().getRefundsInfo(map, new HttpCallback.ResponseCallback<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject r) {
                held.set(r.getJSONObject("data"));
            }

            @Override
            public void onFail(KidException e) {
            }
        });
        assertTrue(waitFor(() -> held.get() != null, 20000));
        // The typed amount "10" is expected to be stored as 1000, that is in hundredths. The typed
        // description is expected back as refundReasonContent, and the failure message prints the
        // whole record.
        assertTrue(held.get().toString(), held.get().getLongValue("applyRefundAmount") == 1000
                && "9100100007".equals(held.get().getString("dealCode")) && "买多了".equals(held.get().getString("refundReasonContent")));
    }

    // F6: an amount given and then cleared again leaves nothing to apply for: the apply button turns off.
    @Test
    public void clearingTheAmountTurnsApplyOff() throws Exception {
        FLApplyRefundsActivity apply = openApplyWithAReason();
        AccountTestSupport.type(apply.getWindow().getDecorView(), R.id.etRefundMoney, "10");
        assertTrue(apply.findViewById(R.id.tv_apply).isEnabled());
        // Typing an empty string clears the field, which should disable the button again.
        AccountTestSupport.type(apply.getWindow().getDecorView(), R.id.etRefundMoney, "");
        assertTrue(!apply.findViewById(R.id.tv_apply).isEnabled());
    }

    /** The apply screen with the extras the order detail passes (one line of order 9100100007), a reason picked. */
    private FLApplyRefundsActivity openApplyWithAReason() throws Exception {
        // One order line: tradeId is the order number with "01" appended, with amount "1" and
        // payment price 2280.
        ProductListBean line = new ProductListBean();
        line.setTradeId(910010000701L);
        line.setProductAmount("1");
        line.setProductPaymentPrice(2280);
        ArrayList<ProductListBean> goods = new ArrayList<>();
        goods.add(line);
        Router.getInstance().build("sxapplyrefund").withString("key_store_name", "Velbero").withString("key_order_time", "2025-11-29")
                .withString("order_no", "9100100007").putSerializable("key_refund_goods_list", goods).navigate(app);
        FLApplyRefundsActivity apply = startNext();
        AccountTestSupport.tap(apply, R.id.tv_select_reason);
        Dialog reasons = ShadowDialog.getLatestDialog();
        ListView lv = reasons.findViewById(R.id.lv_reason);
        // Picks the reason at position 6, passing 6 as both the position and the id.
        lv.performItemClick(lv.getAdapter().getView(6, null, lv), 6, 6);
        // The choice only counts once tv_ensure is tapped in the dialog.
        AccountTestSupport.tap(reasons.getWindow().getDecorView(), R.id.tv_ensure);
        return apply;
    }
}
