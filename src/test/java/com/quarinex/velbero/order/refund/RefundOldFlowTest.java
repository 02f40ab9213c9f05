package com.quarinex.velbero.order.refund;

import static com.quarinex.velbero.TestSupport.startNext;
import static com.quarinex.velbero.TestSupport.waitFor;
import static com.quarinex.velbero.order.refund.AfterSalesTest.texts;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.router.Router;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity;
import com.quarinex.velbero.order.refund.actiivty.FLRefundsInfoActivity;
import com.quarinex.velbero.order.refund.model.FLCreateRefundModel;
import com.quarinex.velbero.usercenter.AccountTestSupport;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.AccountManager;
import login.UserPresenter;
import refund.RefundService;

/** F6 + F7: refunds of the older flow (sxapplyrefund, sxapplysuccess, sxrefundgoodsdetail). */
@RunWith(RobolectricTestRunner.class)
public class RefundOldFlowTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        AccountTestSupport.signedOut();
        new UserPresenter(app).loginWithPassword(AccountTestSupport.PHONE, AccountTestSupport.PASSWORD, null, null);
        assertTrue(waitFor(AccountTestSupport::signedIn, 10000));
    }

    // F6's success page and F7: a refund made for order 9100100007 (as the apply screen sends it); the success page
    // shows it and links to its detail, which shows its number and its step.
    @Test
    public void showsARefundDetail() throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("params", "{\"uid\":" + AccountManager.getInstance().getUid() + ",\"skey\":\"" + AccountManager.getInstance().getSkey()
                + "\",\"dealCode\":\"9100100007\",\"applyRefundAmount\":1000,\"refundReason\":1,\"refundRoute\":1,"
                + "\"tradeInfo\":[{\"productId\":910010000701,\"productAmount\":1}]}");
        AtomicReference<FLCreateRefundModel> id = new AtomicReference<>();
        new RefundService().createRefund(map, new HttpCallback.ResponseCallback<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject r) {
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
        assertTrue(waitFor(() -> texts(info).contains("退款单号：" + id.get().getRefundId()) && texts(info).contains("待审核"), 20000));
    }
}
