/*
 * Robolectric tests that drive the after-sales screens end to end, using route names and reading
 * what the screens show. Each test signs in again, navigates by route with a dealCode or brefundId
 * extra, and takes the activity that started with startNext. It then polls with waitFor until data
 * from the server appears in the views. The texts helpers gather every visible string for
 * assertions. create makes a request directly through RefundService, so the list, detail and
 * shipment tests start from a request that already exists. stateIcon and dialog find a list row's
 * icon and the confirm fragment.
 */
package com.quarinex.velbero.order.refund;

import static com.quarinex.velbero.TestSupport.startNext;
import static com.quarinex.velbero.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;
import com.android.volley.RequestQueue;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.velbero.app.AppContextWrapper;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarinex.router.Router;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity;
import com.quarinex.velbero.order.refund.actiivty.AfterSalesApplyActivity;
import com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity;
import com.quarinex.velbero.usercenter.AccountTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import login.UserPresenter;
import refund.RefundService;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.order.refund.actiivty.ASDetailActivity;
import com.quarinex.velbero.order.refund.actiivty.ASExpressActivity;
import com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity;
import com.quarinex.velbero.order.refund.model.ASCreateResponse;
import com.quarinex.velbero.ui.dialog.FLEnableDialog;
import android.support.v4.app.Fragment;
import account.AccountManager;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** F1 + F2: after-sales from an order (astype, extra dealCode as the order detail passes it), apply, success page. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {

    /**
     * Application context used for Router navigation and for the login in setUp.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The order matters: the server call comes first, then the session is cleared, so that
        // every test logs in afresh instead of reusing a session from an earlier test.
        TestSupport.startServer();
        AccountTestSupport.signedOut();
        new UserPresenter(app).loginWithPassword(AccountTestSupport.PHONE, AccountTestSupport.PASSWORD, null, null);
        // Waits up to 20000 ms for the login to finish; if it does not, setUp fails and so does
        // every test.
        assertTrue(waitFor(AccountTestSupport::signedIn, 20000));
    }

    /**
     * Walks the view tree depth first and returns the text of each TextView in child order.
     * TextView is checked before ViewGroup, so TextView subclasses add their own text and are not
     * descended into. Any other leaf view adds nothing.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    static List<String> texts(Activity a) {
        // Starts from the decor view, so text in every part of the window counts, not just the
        // content layout.
        return texts(a.getWindow().getDecorView());
    }

    // F1 + F2: choose the items and the type, give a reason, submit; the success page shows.
    @Test
    public void appliesForAfterSalesFromAnOrder() throws Exception {
        // The router starts the type screen, and startNext on the next line takes that activity
        // from the started-activity queue.
        Router.getInstance().build("astype").withString("dealCode", "9100100001").navigate(app);
        AfterSalesTypeActivity type = startNext();
        // Accepts either the product name or any child in xl_goods, so the test goes on as soon as
        // the goods list is filled.
        assertTrue(waitFor(() -> texts(type).contains("西红柿") || ((ViewGroup) type.findViewById(R.id.xl_goods)).getChildCount() > 0, 20000));
        AccountTestSupport.tap(type, R.id.tv_submit);
        AfterSalesApplyActivity apply = startNext();
        // Either the reason text or a filled refund amount shows that the apply screen has loaded
        // its data.
        assertTrue(waitFor(() -> texts(apply).contains("不想要了") || !((TextView) apply.findViewById(R.id.tv_refund_money)).getText().toString().isEmpty(), 20000));
        AccountTestSupport.tap(apply, R.id.tv_reason);
        Dialog reasons = ShadowDialog.getLatestDialog();
        ListView lv = reasons.findViewById(R.id.lv_reason);
        // Uses the view that the adapter builds for position 0, so the list's item-click listener
        // fires as it would for a real tap on the first reason.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        // The condition is never true, so this only lets 100 ms pass before the reason label is
        // read; the result is ignored on purpose.
        waitFor(() -> false, 100);
        assertEquals("不想要了", ((TextView) apply.findViewById(R.id.tv_reason)).getText().toString());
        AccountTestSupport.tap(apply, R.id.tv_submit);
        // The apply screen finishing means the create call returned successfully.
        assertTrue(waitFor(() -> apply.isFinishing(), 20000));
        ASCreateSuccessActivity done = startNext();
        // "700" followed by exactly four digits, so "7000012" matches but "700123" does not. The
        // failure message lists every text on the page.
        assertTrue(texts(done).toString(), texts(done).stream().anyMatch(t -> t.matches("700\\d{4}"))); // the new request's number
    }

    // F2 + F6: a picture is added and uploaded, then 提交 sends the request (not "图片上传中，请稍等").
    @Test
    public void appliesWithAnUploadedPicture() throws Exception {
        Router.getInstance().build("astype").withString("dealCode", "9100100004").navigate(app);
        AfterSalesTypeActivity type = startNext();
        assertTrue(waitFor(() -> ((ViewGroup) type.findViewById(R.id.xl_goods)).getChildCount() > 0, 20000));
        AccountTestSupport.tap(type, R.id.tv_submit);
        AfterSalesApplyActivity apply = startNext();
        assertTrue(waitFor(() -> !((TextView) apply.findViewById(R.id.tv_refund_money)).getText().toString().isEmpty(), 20000));
        AccountTestSupport.tap(apply, R.id.tv_reason);
        ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.lv_reason);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        // Both permissions are granted first, so the permission page finds nothing to ask for and
        // moves straight on to the album.
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView pics = apply.findViewById(R.id.gv_img);
        // The add cell is the last adapter position, so count - 1 selects it.
        pics.performItemClick(null, pics.getAdapter().getCount() - 1, 0); // the add cell
        startNext(); // the permission page, all granted: the album opens
        // This intent is kept so the album's result can be delivered back to the apply screen
        // under the same request.
        Intent toAlbum = shadowOf(apply).getNextStartedActivityForResult().intent;
        AlbumGalleryActivity album = Robolectric.buildActivity(AlbumGalleryActivity.class, toAlbum).setup().get();
        File file = new File(app.getCacheDir(), "as-photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 40×30 PNG to the cache directory, so the upload has an actual file to
            // read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker that the album started, returning the file's URI with RESULT_OK.
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // the upload's progress and its result reach the paused main looper before it runs any of them
        CountDownLatch sent = new CountDownLatch(1);
        // The latch counts down once, when the first request on the upload queue finishes its
        // network dispatch.
        RequestQueue.RequestEventListener done = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_NETWORK_DISPATCH_FINISHED) {
                sent.countDown();
            }
        };
        // The listener is registered before the result is delivered, so a fast upload cannot
        // finish before anyone is listening.
        AppContextWrapper.getInstance().getUploadRequestQueue().addRequestEventListener(done);
        try {
            // Passes the album's result code and intent to the apply screen, which starts the
            // upload.
            shadowOf(apply).receiveResult(toAlbum, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
            assertTrue(sent.await(20, TimeUnit.SECONDS));
        } finally {
            // Removed in finally, so the listener never stays on the shared upload queue, even
            // when the await fails.
            AppContextWrapper.getInstance().getUploadRequestQueue().removeRequestEventListener(done);
        }
        // Gives the main looper 100 ms to run the queued progress and result before submit is
        // tapped.
        waitFor(() -> false, 100);
        AccountTestSupport.tap(apply, R.id.tv_submit);
        // The latest toast becomes the failure message, so a refusal shows its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(apply::isFinishing, 5000));
        ASCreateSuccessActivity created = startNext();
        assertTrue(texts(created).stream().anyMatch(t -> t.matches("700\\d{4}")));
    }

    // F2's rule: no reason chosen, submit stays disabled.
    @Test
    public void submitWithoutReasonIsRefused() throws Exception {
        Router.getInstance().build("astype").withString("dealCode", "9100100004").navigate(app);
        AfterSalesTypeActivity type = startNext();
        assertTrue(waitFor(() -> ((ViewGroup) type.findViewById(R.id.xl_goods)).getChildCount() > 0, 20000));
        AccountTestSupport.tap(type, R.id.tv_submit);
        AfterSalesApplyActivity apply = startNext();
        // Allows 500 ms for the screen to load, so the check sees the settled button state.
        waitFor(() -> false, 500);
        assertTrue(!apply.findViewById(R.id.tv_submit).isEnabled());
    }

    // F1's rule: an order that is not the user's is refused with the server's message.
    @Test
    public void unknownOrderClosesTypeScreen() throws Exception {
        // "123" is an order this user does not have, so the type screen must close itself and show
        // the server's message.
        Router.getInstance().build("astype").withString("dealCode", "123").navigate(app);
        AfterSalesTypeActivity type = startNext();
        assertTrue(waitFor(type::isFinishing, 20000));
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    // F1: an order made in the app (submitted as the order confirm submits it) is found for after-sales too.
    @Test
    public void anOrderMadeInTheAppTakesAfterSales() throws Exception {
        String uid = AccountManager.getInstance().getUid();
        // Called for this uid and entity 1001, the same entityid sent in the create request below.
        com.quarinex.velbero.stubs.OrderEndpoints.select(uid, "1001", 500401, 2);
        // A plain HTTP request carrying the session's uid and skey as query parameters.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://api.shop.example/appsubmit/CreateOrder4Omni?uid="
                + uid + "&skey=" + AccountManager.getInstance().getSkey() + "&entityid=1001").openConnection();
        String dealCode;
        try (java.io.InputStream in = c.getInputStream()) {
            // Reads the whole body as UTF-8 and takes data.orderId from the JSON as the dealCode
            // for the type screen.
            dealCode = com.alibaba.fastjson.JSON.parseObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("data").getString("orderId");
        }
        Router.getInstance().build("astype").withString("dealCode", dealCode).navigate(app);
        AfterSalesTypeActivity type = startNext();
        assertTrue(waitFor(() -> texts(type).contains("本地小青菜"), 20000));
    }


    /**
     * Creates an after-sales request directly and returns its brefundId. The tradeId is the
     * dealCode with "01" appended and no quotes, so it is a JSON number: "9100100005" gives
     * 910010000501.
     */
    private static long create(String dealCode) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("skey", AccountManager.getInstance().getSkey());
        map.put("params", "{\"dealCode\":\"" + dealCode + "\",\"aftersalesType\":1,\"aftersalesAmount\":1000,\"refundReason\":2,"
                + "\"itemList\":[{\"tradeId\":" + dealCode + "01,\"itemType\":0,\"itemRefundNum\":1}]}");
        // Stays 0 until onSuccess runs. onFail does nothing, so a failed create only shows up as
        // the 20 s timeout in the assert below.
        AtomicLong id = new AtomicLong();
        new RefundService().createAS(map, new HttpCallback.ResponseCallback<ASCreateResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ASCreateResponse r) {
                id.set(r.getData().getBrefundId());
            }

            @Override
            public void onFail(KidException e) {
            }
        });
        assertTrue(waitFor(() -> id.get() != 0, 20000));
        return id.get();
    }

    // F3 + F4: the request is in my after-sales list; its detail offers cancel, which ends it.
    @Test
    public void listsShowsAndCancelsARequest() throws Exception {
        // A fresh request for order 9100100005 gives the list and the detail something to show.
        long id = create("9100100005");
        Router.getInstance().build("sxrefundgoodslist").navigate(app);
        FLRefundsListActivity list = startNext();
        assertTrue(waitFor(() -> texts(list).stream().anyMatch(t -> t.contains("待审核")), 20000));
        Router.getInstance().build("asdetail").withLong("brefundId", id).navigate(app);
        ASDetailActivity detail = startNext();
        // Waits until the detail has loaded and tv_one offers cancel.
        assertTrue(waitFor(() -> "撤销申请".equals(((TextView) detail.findViewById(R.id.tv_one)).getText().toString()), 20000));
        AccountTestSupport.tap(detail, R.id.tv_one);
        // The confirm dialog is an FLEnableDialog fragment. Its view exists only some time after
        // the fragment is added, so both are waited for.
        assertTrue(waitFor(() -> dialog(detail) != null && dialog(detail).getView() != null, 20000));
        dialog(detail).getView().findViewById(R.id.ok_btn).performClick();
        // The button bar disappears once the request has ended.
        assertTrue(waitFor(() -> detail.findViewById(R.id.ll_button).getVisibility() != View.VISIBLE, 20000));
        assertTrue(texts(detail).toString(), texts(detail).contains("已取消")); // the app's state 8
    }

    // F5: the shop approved; the detail's command opens asexpress, a typed company + number is saved, the request moves on.
    @Test
    public void entersReturnShipment() throws Exception {
        long id = create("9100100002");
        // Approves the request before the detail opens, so the detail loads the approved state.
        com.quarinex.velbero.stubs.RefundEndpoints.approve(id);
        Router.getInstance().build("asdetail").withLong("brefundId", id).navigate(app);
        ASDetailActivity detail = startNext();
        assertTrue(waitFor(() -> "填写退货物流".equals(((TextView) detail.findViewById(R.id.tv_one)).getText().toString()), 20000));
        // approved (the app's state 3 待退货): in progress, not failed; the money goes back the way the order was paid
        assertEquals(R.mipmap.ic_as_water_progress, shadowOf(((ImageView) detail.findViewById(R.id.iv_progress)).getDrawable()).getCreatedFromResId());
        assertEquals("原路返回", ((TextView) detail.findViewById(R.id.tv_as_method)).getText().toString());
        // The list opens over the detail. The detail activity object stays usable, so it is tapped
        // again further down.
        Router.getInstance().build("sxrefundgoodslist").navigate(app);
        FLRefundsListActivity list = startNext();
        assertTrue(waitFor(() -> stateIcon(list.getWindow().getDecorView(), "待退货") != null, 20000));
        assertEquals(R.mipmap.ic_as_progess, shadowOf(stateIcon(list.getWindow().getDecorView(), "待退货").getDrawable()).getCreatedFromResId());
        // tv_one on the approved detail starts the express screen, which startNext takes next.
        AccountTestSupport.tap(detail, R.id.tv_one);
        ASExpressActivity express = startNext();
        AccountTestSupport.type(express.getWindow().getDecorView(), R.id.et_express_code, "SF1234567890");
        // Opens the company picker dialog; the first company is then chosen.
        AccountTestSupport.tap(express, R.id.rl_express_name);
        ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.lv_content);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        AccountTestSupport.tap(express, R.id.tv_submit);
        // The express screen finishing means the company and number were saved.
        assertTrue(waitFor(express::isFinishing, 20000));
        // A new detail is opened so that it loads the updated request from the server.
        Router.getInstance().build("asdetail").withLong("brefundId", id).navigate(app);
        ASDetailActivity again = startNext();
        assertTrue(waitFor(() -> texts(again).stream().anyMatch(t -> t.contains("SF1234567890")), 20000));
        assertTrue(texts(again).toString(), texts(again).contains("退货中")); // the app's state 4
    }

    /** The state icon of the after-sales list row whose state text contains {@code state}. */
    private static ImageView stateIcon(View v, String state) {
        // The cast assumes that the view with id tv_desc is a TextView.
        if (v.getId() == R.id.tv_desc && ((TextView) v).getText().toString().contains(state)) {
            // Climbs the ancestors of the matching tv_desc until one of them contains iv_state,
            // which yields the icon of the nearest enclosing row. The climb stops when the parent
            // is no longer a View.
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                if (p.findViewById(R.id.iv_state) != null) {
                    return p.findViewById(R.id.iv_state);
                }
            }
        }
        // The instanceof check sits in the loop condition, so views that are not groups skip the
        // loop and return null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ImageView found = stateIcon(((ViewGroup) v).getChildAt(i), state);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static FLEnableDialog dialog(android.support.v4.app.FragmentActivity a) {
        // Returns the first FLEnableDialog among the support fragments, or null while none has
        // been added yet.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FLEnableDialog) {
                return (FLEnableDialog) f;
            }
        }
        return null;
    }
}
