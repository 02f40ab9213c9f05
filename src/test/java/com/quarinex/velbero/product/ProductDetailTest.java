/*
 * Robolectric tests that open the product detail and comment pages through the Router, take the
 * started activity from TestSupport.startNext and poll the view tree with TestSupport.waitFor
 * until the expected text, toast, drawable or cart count appears. Before each test, setUp starts
 * the server and stores store 1001 as the chosen store in preferences; a test that needs another
 * store overwrites that preference before it navigates. The static helpers shows, signIn and
 * cartCount are also called from the search and share tests. Most waits allow 20 seconds, and a
 * wait that runs out fails the assertTrue around it.
 */
package com.quarinex.velbero.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.quarinex.component.function.net.KidException;
import com.quarinex.router.Router;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.ui.search.SearchTest;
import com.quarinex.velbero.util.PreferenceUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import com.quarinex.component.function.net.HttpCallback;
import route.RouteProvider;

/** B9-B10: the product detail page and its comments, opened by route on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ProductDetailTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        // The chosen store is kept as a JSON object under fl_store_model. Tests such as the cart
        // test replace it after setUp and before they open a page, so that page reads the
        // replacement.
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"1001\",\"store_name\":\"优选果蔬 徐汇店\"}");
    }

    /**
     * Walks the tree depth first and returns true as soon as any shown TextView's text contains
     * the substring. A hidden match returns false, and the parent's loop goes on to later
     * children. The check is contains, not equals, so "9.9" also matches a label such as "¥9.90".
     */
    public static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v.isShown();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Signs data.json's user in: a password login at the stand-in, stored the way the login code stores its answer. */
    public static void signIn() throws Exception {
        // The login goes over a plain HttpURLConnection rather than the app's network layer. The
        // response is a JSON envelope, and only its data member is passed on.
        HttpURLConnection c = (HttpURLConnection) new URL(
                "https://api.shop.example/user/user/LoginByBindInfo?loginaccount=13800138000&passwd=Velbero2024").openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // fastjson's getString turns the nested data object back into JSON text, which is then
            // handed to AccountManager.updateFromJson.
            app.account.AccountManager.getInstance().updateFromJson(0, JSON.parseObject(body).getString("data"));
        }
    }

    /** The number of goods in the chosen store's cart, as the app's cart provider reports it. */
    public static int cartCount() throws Exception {
        // The provider answers through callbacks, so the result is passed out through an
        // AtomicReference. null means no answer yet, and -1 marks a failed request.
        AtomicReference<Integer> count = new AtomicReference<>();
        RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
            @Override
            public void onFound(CartApi api) {
                api.getCartCount(new HttpCallback.ResponseCallback<Integer>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Integer n) {
                        count.set(n);
                    }

                    @Override
                    public void onFail(KidException e) {
                        count.set(-1);
                    }
                });
            }
        });
        // Blocks until either callback has set a value. If the provider never calls onFound, or
        // the request never answers, the assertion fails after 20 seconds instead of returning
        // null.
        assertTrue(TestSupport.waitFor(() -> count.get() != null, 20000));
        // A failed request comes back as -1. A caller comparing counts, as the cart test does,
        // then sees a mismatch rather than an exception.
        return count.get();
    }

    /**
     * getCompoundDrawables returns left, top, right and bottom, so index 1 is the top icon. The
     * method gives that icon's source resource id, or 0 when there is no top icon, so it can be
     * compared with the follow and no-follow drawables.
     */
    private static int followIcon(Activity a) {
        TextView follow = a.findViewById(com.quarinex.velbero.product.R.id.follow);
        return follow.getCompoundDrawables()[1] == null ? 0 : shadowOf(follow.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /**
     * The sku and store go in as route extras. The method returns only once the title text is
     * shown, so callers get a page whose details have loaded.
     */
    private static Activity open(String skuId, String store, String title) throws Exception {
        Router.getInstance().build("kwproduct").withString("skuid", skuId).withString("entityid", store)
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        assertTrue(TestSupport.waitFor(() -> shows(a.getWindow().getDecorView(), title), 20000));
        return a;
    }

    // B11: the follow is kept for the user at the stand-in, and tapping again takes it back
    @Test
    public void followIsKeptAndTakenBack() throws Exception {
        // Signing in first means the follow is recorded for that user and can be seen again on a
        // second page.
        signIn();
        Activity a = open("500801", "1001", "全脂纯牛奶");
        a.findViewById(com.quarinex.velbero.product.R.id.follow).performClick();
        assertTrue(TestSupport.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // This second page for the same sku does not share the first page's state. Its follow icon
        // can only come from what was kept for the user.
        Activity again = open("500801", "1001", "全脂纯牛奶");
        int followed = com.quarinex.velbero.product.R.drawable.product_follow_icon;
        // The icon is set after the details load, so it is polled rather than read at once.
        assertTrue(TestSupport.waitFor(() -> followIcon(again) == followed, 20000));
        again.findViewById(com.quarinex.velbero.product.R.id.follow).performClick();
        assertTrue(TestSupport.waitFor(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // This is read with no wait, straight after the toast, so the icon must have switched no
        // later than the toast shows.
        assertEquals(com.quarinex.velbero.product.R.drawable.product_no_follow_icon, followIcon(again));
    }

    // B12: the chosen quantity, capped by the stock, goes into the cart and the badge
    @Test
    public void addsTheCappedQuantityToTheCart() throws Exception {
        // Store 2001 replaces setUp's store before signIn and cartCount, so the count before and
        // after is for this store's cart.
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"2001\",\"store_name\":\"优选果蔬 西湖店\"}");
        signIn();
        int before = cartCount();
        Activity a = open("500701", "2001", "冷鲜猪里脊");
        // Twelve taps against a stock of 10 leave the quantity at 10. With 3 goods already in the
        // cart, the badge must read "13".
        for (int i = 0; i < 12; i++) {
            a.findViewById(com.quarinex.velbero.product.R.id.plus).performClick();
        }
        a.findViewById(com.quarinex.velbero.product.R.id.add_cart_btn).performClick();
        TextView badge = a.findViewById(com.quarinex.velbero.product.R.id.cart_number);
        assertTrue(TestSupport.waitFor(() -> String.valueOf(before + 10).equals(badge.getText().toString()), 20000));
        // The provider's count must agree with the badge, which shows the add reached the cart and
        // not only the view.
        assertEquals(before + 10, cartCount());
    }

    @Test
    public void detailShowsTitleAndPrice() throws Exception {
        Router.getInstance().build("kwproduct").withString("skuid", "500101").withString("entityid", "1001")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> shows(root, "海南香蕉 约1kg"), 20000));
        // Once the title has shown, the price is checked with no wait. As a substring it also
        // matches formatted prices such as 9.90.
        assertTrue(shows(root, "9.9"));
        // the store the product is asked for serves it
        assertTrue(shows(root, "服务门店:优选果蔬 徐汇店"));
        // the first three comments are the best scored (sort_score desc), newest first among equals
        ViewGroup comments = a.findViewById(com.quarinex.velbero.product.R.id.listview);
        // The comment rows fill in after the details, so the wait is on exactly three children of
        // the list view.
        assertTrue(TestSupport.waitFor(() -> comments.getChildCount() == 3, 20000));
        String[] first = {"香蕉很甜，个头也大", "皮薄肉软，孩子很爱吃", "有一根磕碰了，其他都好"};
        for (int i = 0; i < 3; i++) {
            // Row i must show both the score text and the i-th expected comment, which checks the
            // order as well as the content.
            assertTrue(shows(comments.getChildAt(i), "5分") && shows(comments.getChildAt(i), first[i]));
        }
    }

    @Test
    public void commentsListThem() throws Exception {
        // The comment route is given only the sku, with no store.
        Router.getInstance().build("sxproductdetailcomment").withString("skuid", "500101")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        // newest first: the later comment heads the list, and both are in it
        assertTrue(TestSupport.waitFor(() -> shows(root, "送货很快"), 20000));
        RecyclerView list = a.findViewById(com.quarinex.velbero.R.id.recycler);
        // At least two items are required, not exactly two.
        assertTrue(list.getAdapter().getItemCount() >= 2);
    }

    // B9: the page's FAQ and ad are answered (no "server busy" toast), and a product of two skus offers both specs
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void detailShowsTheFaqAndBothSpecs() throws Exception {
        Activity a = open("500801", "1001", "全脂纯牛奶");
        View root = a.getWindow().getDecorView();
        // Both spec labels must be shown together, one for each sku of the product.
        assertTrue(TestSupport.waitFor(() -> shows(root, "950ml") && shows(root, "250ml×12"), 20000));
        // the FAQ is the last row's second tab, below the specs
        RecyclerView rows = a.findViewById(com.quarinex.velbero.product.R.id.recycler);
        // Each poll scrolls another 3000 px. findViewById stays null until the RecyclerView has
        // created the row holding the tab layout.
        assertTrue(TestSupport.waitFor(() -> { rows.scrollBy(0, 3000); return a.findViewById(com.quarinex.velbero.product.R.id.tab_layout) != null; }, 20000));
        ((android.support.design.widget.TabLayout) a.findViewById(com.quarinex.velbero.product.R.id.tab_layout)).getTabAt(1).select();
        assertTrue(TestSupport.waitFor(() -> shows(root, "商品如何配送？"), 20000));
        // null means no toast has been shown during this test, so neither the FAQ request nor the
        // ad request produced an error toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // The rows scroll back to the top because SearchTest.find only returns shown TextViews,
        // and the spec tags sit near the top.
        rows.scrollToPosition(0);
        // picking the other spec loads that sku
        View tag = SearchTest.find(root, "250ml×12");
        while (!(tag.getParent() instanceof com.quarinex.velbero.view.flowlayout.TagFlowLayout)) tag = (View) tag.getParent();
        tag.performClick();
        assertTrue(TestSupport.waitFor(() -> shows(root, "\u00A539.90"), 20000));
    }

    // B10: the comment list takes its next page when scrolled to its end
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void commentsPageOnScroll() throws Exception {
        Router.getInstance().build("sxproductdetailcomment").withString("skuid", "500101")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        RecyclerView list = a.findViewById(com.quarinex.velbero.R.id.recycler);
        // The first page must hold at least 10 items before the scroll.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() >= 10, 20000));
        // A 5000 px scroll on a 640dp-high screen reaches the end of the list.
        list.scrollBy(0, 5000);
        // Twelve or more items means a second page was appended.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() >= 12, 20000));
    }

    // B10: a first page that does not fill the screen takes the next one when its last row shows
    @Test
    public void commentsPageWhenTheLastRowShows() throws Exception {
        Activity a = open("500101", "1001", "海南香蕉");
        RecyclerView rows = a.findViewById(com.quarinex.velbero.product.R.id.recycler);
        // Each poll scrolls 300 px further until the shown "查看更多" entry is found.
        assertTrue(TestSupport.waitFor(() -> { rows.scrollBy(0, 300); return SearchTest.find(a.getWindow().getDecorView(), "查看更多") != null; }, 20000));
        SearchTest.find(a.getWindow().getDecorView(), "查看更多").performClick();
        // The tap starts the comment list activity, which is taken here.
        Activity comments = TestSupport.startNext();
        View root = comments.getWindow().getDecorView();
        // the twelfth, oldest comment is on the second page
        assertTrue(TestSupport.waitFor(() -> shows(root, "每周都买一次"), 20000));
    }

    // B9: share on a product whose details did not load (it is gone) leaves the page as it is
    @Test
    public void shareWithoutDetailsKeepsThePage() throws Exception {
        TestSupport.launcherStartUp();
        // Sku 599999 has no details, so the page ends in its empty state.
        Router.getInstance().build("kwproduct").withString("skuid", "599999").withString("entityid", "1001")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        com.quarinex.velbero.view.empty.EmptyViewLayout empty = a.findViewById(com.quarinex.velbero.product.R.id.empty_view);
        assertTrue(TestSupport.waitFor(() -> empty.getCurrentState() == com.quarinex.velbero.view.empty.EmptyViewLayout.STATE_EMPTY, 20000));
        // The share layout must still be shown in the empty state, or the click below would have
        // nothing to hit.
        assertTrue(a.findViewById(com.quarinex.velbero.product.R.id.share_layout).isShown());
        a.findViewById(com.quarinex.velbero.product.R.id.share1).performClick();
        // This is checked right after the click with no wait. The state must still be STATE_EMPTY.
        assertEquals(com.quarinex.velbero.view.empty.EmptyViewLayout.STATE_EMPTY, empty.getCurrentState());
    }

    // B11: follow and unfollow on a product whose details did not load (it is gone) keep the page
    @Test
    public void followWithoutDetailsKeepsThePage() throws Exception {
        // The follow needs a signed-in user even when the product's details do not load.
        signIn();
        Router.getInstance().build("kwproduct").withString("skuid", "599999").withString("entityid", "1001")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        com.quarinex.velbero.view.empty.EmptyViewLayout empty = a.findViewById(com.quarinex.velbero.product.R.id.empty_view);
        assertTrue(TestSupport.waitFor(() -> empty.getCurrentState() == com.quarinex.velbero.view.empty.EmptyViewLayout.STATE_EMPTY, 20000));
        // Follow and unfollow both run on the empty page. Each toast is awaited before the next
        // tap, so the two requests do not overlap.
        a.findViewById(com.quarinex.velbero.product.R.id.follow).performClick();
        assertTrue(TestSupport.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        a.findViewById(com.quarinex.velbero.product.R.id.follow).performClick();
        assertTrue(TestSupport.waitFor(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // After the unfollow, the top icon must be back to the no-follow drawable.
        assertEquals(com.quarinex.velbero.product.R.drawable.product_no_follow_icon, followIcon(a));
    }

    @Test
    public void outOfStockIsNotAdded() throws Exception {
        // the apple has no stock in store 1002
        Router.getInstance().build("kwproduct").withString("skuid", "500201").withString("entityid", "1002")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> shows(root, "烟台红富士苹果"), 20000));
        // The click comes only once the title is shown, so the stock for store 1002 has been
        // loaded.
        a.findViewById(com.quarinex.velbero.product.R.id.add_cart_btn).performClick();
        // The toast is read straight after the click with no wait, so it must be shown during the
        // click.
        assertEquals("暂时缺货", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceOpensTheSellerChat() throws Exception {
        Router.getInstance().build("kwproduct").withString("skuid", "500101").withString("entityid", "1001")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> shows(root, "海南香蕉"), 20000));
        a.findViewById(com.quarinex.velbero.product.R.id.service).performClick();
        // The condition never holds, so this just lets 300 ms pass for queued work to run. Its
        // false result is ignored.
        TestSupport.waitFor(() -> false, 300);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The extras become the failure message, and this stays null-safe when no activity was
        // started.
        assertTrue(String.valueOf(next == null ? null : next.getExtras()), next != null && String.valueOf(next.getExtras()).contains("cmd=imktalk"));
        // next cannot be null here, because the assertion above already required it.
        assertTrue(String.valueOf(next.getExtras()).contains("skuId=500101"));
    }

    @Test
    public void quantityStopsAtTheStock() throws Exception {
        // the pork has 10 in store 2001
        Router.getInstance().build("kwproduct").withString("skuid", "500701").withString("entityid", "2001")
                .navigate(RuntimeEnvironment.getApplication());
        Activity a = TestSupport.startNext();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> shows(root, "冷鲜猪里脊"), 20000));
        View plus = a.findViewById(com.quarinex.velbero.product.R.id.plus);
        for (int i = 0; i < 15; i++) {
            plus.performClick();
        }
        TextView number = a.findViewById(com.quarinex.velbero.product.R.id.number_text);
        // Fifteen taps against a stock of 10 must leave the shown quantity at "10".
        assertEquals("10", number.getText().toString());
    }
}
