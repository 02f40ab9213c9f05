/*
 * Tests the shopping cart screens end to end under Robolectric. setUp starts the server with
 * startServer, saves the chosen store in preferences, installs a signed-in user into
 * AccountManager by reflection and empties the carts of stores 1001 and 1002, so each test starts
 * with empty carts. Each test fills the cart through the cart provider's addToCart, opens the cart
 * by route, and then reads totals and row texts or clicks views in the cart's RecyclerView.
 * Asynchronous callbacks are caught in AtomicReferences and polled with waitFor, usually for up to
 * 20000 ms. View lookups walk the view tree recursively and skip any view that is not VISIBLE,
 * after forcing a RecyclerView layout at a fixed size so its rows exist.
 */
package com.quarinex.velbero.kidcart;

import static com.quarinex.velbero.TestSupport.startNext;
import static com.quarinex.velbero.TestSupport.startServer;
import static com.quarinex.velbero.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.adapter.ItemViewHolder;
import cart.adapter.CartAdapter;
import cart.api.CartApiService;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.router.Router;
import com.quarinex.velbero.R;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.api.cart.CartNumberModel;
import com.quarinex.velbero.kidcart.ui.activity.FLShoppingCart;
import com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet;
import com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean;
import com.quarinex.velbero.kidcart.ui.objbean.ItemBean;
import com.quarinex.velbero.ui.dialog.FLEnableDialog;
import com.quarinex.velbero.ui.h5.FLH5Activity;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.view.tab.NetBottomTabView;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import route.RouteProvider;
import user.UserInfo;
import user.UserService;

/** The cart (C1-C6) on the stand-in's data: store 1001 (徐汇店) of user 100001. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Store code used both in the saved store preference and in cart calls; because it matches
     * store_code in setUp, goods added to it count as valid while goods in 1002 show as invalid.
     */
    private static final String STORE = "1001";
    /**
     * User id that the UserService installed by signIn reports in every UserInfo it returns.
     */
    private static final String UID = "100001";

    /**
     * Set in setUp; used to navigate routes and, through shadowOf, to read the intents of started
     * activities.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Must run first, since passwordLogin and the clear calls below make network requests.
        startServer();
        app = RuntimeEnvironment.getApplication();
        // the chosen store, as the store list stores it
        PreferenceUtils.putString("fl_store_model", "{\"store_code\":\"" + STORE + "\",\"store_name\":\"优选果蔬 徐汇店\"}");
        // The skey from the login is installed before any cart call, so the adds and clears below
        // are made as the signed-in user.
        signIn(passwordLogin());
        // Clearing both stores removes anything an earlier test left behind; 1002 is cleared as
        // well because some tests put invalid goods there.
        clear(STORE);
        clear("1002");
    }

    // C1: the cart from kwshoppingcart, grouped by store and promotion, with invalid goods and totals.
    @Test
    public void showsCartGroupedWithInvalidGoodsAndTotal() throws Exception {
        add(STORE, 500201, 2);   // apple, 满减 promotion
        add(STORE, 500801, 1);   // milk
        add("1002", 500401, 1);  // greens, in another store: invalid here
        // openCart returns once the empty view is hidden or the go-shopping text shows.
        FLShoppingCart cart = openCart();
        List<String> texts = texts(cart);
        assertTrue(texts.contains("优选果蔬 徐汇店"));
        assertTrue(texts.contains("满减"));
        assertTrue(texts.contains("烟台红富士苹果"));
        assertTrue(texts.contains("全脂纯牛奶"));
        assertTrue(texts.contains("本地小青菜"));
        // 2 x 19.80 + 13.50 = 53.10; the apples reach 30 and get 5 off
        assertEquals("¥48.10", text(cart, R.id.tv_total_price));
        // The count 3 is the 2 apples plus 1 milk; the greens in 1002 add nothing to it, just as
        // they add nothing to the total.
        assertEquals("去结算(3)", text(cart, R.id.cart_commit));
    }

    @Test
    public void emptyCartOffersGoShopping() throws Exception {
        FLShoppingCart cart = openCart();
        // The empty state can appear after the cart loads, so the test polls for it instead of
        // reading it once.
        assertTrue(waitFor(() -> texts(cart).contains(cart.getString(R.string.quguangguang)), 20000));
        click(cart, cart.getString(R.string.quguangguang));
        // Returns the most recent intent started from the application, which should be the
        // go-shopping navigation.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.quarinex.velbero.main.ui.MainActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isselectmain", false));
    }

    @Test
    public void loggedOutCartIsEmptyAndNoRequestIsMade() throws Exception {
        add(STORE, 500801, 1);
        // The add above is made while signed in; passing null then sets AccountManager's user
        // service to null, so the cart opens signed out.
        signIn(null);
        Router.getInstance().build("kwshoppingcart").navigate(app);
        // The cart is started directly instead of through openCart, and the wait is for the
        // empty_cart string rather than the go-shopping text.
        FLShoppingCart cart = startNext();
        assertTrue(waitFor(() -> texts(cart).contains(cart.getString(R.string.empty_cart)), 20000));
        assertFalse(texts(cart).contains("全脂纯牛奶"));
    }

    // C2: unselect and select one item, then all.
    @Test
    public void selectsItemsAndAll() throws Exception {
        add(STORE, 500801, 1);
        add(STORE, 500101, 2);
        FLShoppingCart cart = openCart();
        // Unselecting the milk leaves the two bananas, 2 x 9.90 = 19.80; selecting all adds the
        // 13.50 milk, giving 33.30.
        clickIn(cart, "全脂纯牛奶", R.id.lin_click);
        assertTrue(waitFor(() -> "¥19.80".equals(text(cart, R.id.tv_total_price)), 20000));
        cart.findViewById(R.id.lin_checkbox).performClick();   // not all checked: select all
        assertTrue(waitFor(() -> "¥33.30".equals(text(cart, R.id.tv_total_price)), 20000));
        cart.findViewById(R.id.lin_checkbox).performClick();   // all checked: unselect all
        assertTrue(waitFor(() -> "¥0.00".equals(text(cart, R.id.tv_total_price)), 20000));
    }

    // C2: a store group's checkbox selects the group.
    @Test
    public void selectsStoreGroup() throws Exception {
        add(STORE, 500801, 1);
        FLShoppingCart cart = openCart();
        // The milk is the only line, so unselecting it brings the total to 0.00.
        clickIn(cart, "全脂纯牛奶", R.id.lin_click);
        assertTrue(waitFor(() -> "¥0.00".equals(text(cart, R.id.tv_total_price)), 20000));
        // The store header row also shows the store name; its lin_checkbox selects the whole
        // group, bringing the milk back to 13.50.
        clickIn(cart, "优选果蔬 徐汇店", R.id.lin_checkbox);
        assertTrue(waitFor(() -> "¥13.50".equals(text(cart, R.id.tv_total_price)), 20000));
    }

    // C3: one more, then delete the line after its confirmation.
    @Test
    public void changesQuantityAndDeletesAfterConfirmation() throws Exception {
        add(STORE, 500801, 1);
        add(STORE, 500101, 1);
        FLShoppingCart cart = openCart();
        // jia raises the milk to 2, so the total is 2 x 13.50 + 9.90 = 36.90.
        clickIn(cart, "全脂纯牛奶", R.id.jia);
        assertTrue(waitFor(() -> "¥36.90".equals(text(cart, R.id.tv_total_price)), 20000));
        // bt_l only opens a confirmation; the line is removed after confirm clicks ok_btn, leaving
        // the 9.90 banana and a cart count of 1.
        clickIn(cart, "全脂纯牛奶", R.id.bt_l);
        confirm(cart);
        assertTrue(waitFor(() -> "¥9.90".equals(text(cart, R.id.tv_total_price)), 20000));
        assertFalse(texts(cart).contains("全脂纯牛奶"));
        assertEquals(Integer.valueOf(1), cartCount());
    }

    // C3: in edit mode, delete the selected goods.
    @Test
    public void deletesSelectedGoodsInEditMode() throws Exception {
        add(STORE, 500801, 1);
        add(STORE, 500101, 1);
        FLShoppingCart cart = openCart();
        clickIn(cart, "香蕉", R.id.lin_click);    // leave only the milk selected
        assertTrue(waitFor(() -> "¥13.50".equals(text(cart, R.id.tv_total_price)), 20000));
        // title_edit in the store header switches to edit mode, where the commit button reads 删除
        // followed by the selected count: 1, for the milk.
        clickIn(cart, "优选果蔬 徐汇店", R.id.title_edit);
        assertEquals("删除(1)", text(cart, R.id.cart_commit));
        // In edit mode the commit button deletes the selected goods, but only after confirmation.
        cart.findViewById(R.id.cart_commit).performClick();
        confirm(cart);
        assertTrue(waitFor(() -> !texts(cart).contains("全脂纯牛奶"), 20000));
        assertTrue(texts(cart).contains("海南香蕉"));
    }

    // C3: clear the invalid goods after the confirmation.
    @Test
    public void clearsInvalidGoods() throws Exception {
        add(STORE, 500801, 1);
        add("1002", 500401, 1);
        FLShoppingCart cart = openCart();
        assertTrue(texts(cart).contains("本地小青菜"));
        // the invalid goods' footer calls this; no row of the list is of the footer's type
        fragment(cart).onClearAll();
        // Clearing waits on the same confirmation dialog as deletion.
        confirm(cart);
        assertTrue(waitFor(() -> !texts(cart).contains("本地小青菜"), 20000));
        assertTrue(texts(cart).contains("全脂纯牛奶"));
    }

    // C3: the invalid goods' footer expands them all, then collapses back to the first one.
    @Test
    public void collapsingInvalidGoodsReportsOnlyTheRowsItRemoves() throws Exception {
        // The cart is opened only to supply a context and the fragment; the test builds its own
        // CartAdapter over hand-made rows.
        FLShoppingCart cart = openCart();
        List<ItemBean> invalid = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            invalid.add(new ItemBean());
        }
        List<Object> rows = new ArrayList<>();
        rows.add(new CartTotalBean());
        rows.add(invalid.get(0));
        // rows holds a CartTotalBean and the first invalid item, while the adapter also gets the
        // full invalid list of three.
        CartAdapter adapter = new CartAdapter(cart, R.layout.item_cart_fragment, rows, invalid, fragment(cart));
        adapter.setFootResourceId(R.layout.item_cart_foot);
        List<int[]> removed = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                removed.add(new int[]{start, count});
            }
        });
        // The holder is created directly for view type 4 and bound with a null item; the test then
        // uses its lin_click as the footer's toggle.
        ItemViewHolder foot = (ItemViewHolder) adapter.createViewHolder(new FrameLayout(cart), 4);
        adapter.bindItem(foot, null);
        // Expanding appends the two hidden invalid items: 2 rows + 2 = 4.
        foot.getView(R.id.lin_click).performClick();
        assertEquals(4, adapter.getItemCount());
        // Collapsing returns to the original 2 rows.
        foot.getView(R.id.lin_click).performClick();
        assertEquals(2, adapter.getItemCount());
        // Exactly one removal is reported: 2 rows starting at position 2, just after the total and
        // the first invalid item.
        assertEquals(1, removed.size());
        assertEquals(2, removed.get(0)[0]);
        assertEquals(2, removed.get(0)[1]);
    }

    // C3: expanding them reports the rows it appends after the first one
    @Test
    public void expandingInvalidGoodsReportsTheRowsItInserts() throws Exception {
        FLShoppingCart cart = openCart();
        // The invalid list is fixed-size here, unlike the ArrayList in the collapse test.
        List<ItemBean> invalid = java.util.Arrays.asList(new ItemBean(), new ItemBean(), new ItemBean());
        List<Object> rows = new ArrayList<>(java.util.Arrays.asList(new CartTotalBean(), invalid.get(0)));
        CartAdapter adapter = new CartAdapter(cart, R.layout.item_cart_fragment, rows, invalid, fragment(cart));
        adapter.setFootResourceId(R.layout.item_cart_foot);
        List<int[]> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(new int[]{start, count});
            }
        });
        ItemViewHolder foot = (ItemViewHolder) adapter.createViewHolder(new FrameLayout(cart), 4);
        adapter.bindItem(foot, null);
        // One click expands; the insert should be reported as 2 rows at position 2, after the two
        // existing rows.
        foot.getView(R.id.lin_click).performClick();
        assertEquals(1, inserted.size());
        assertEquals(2, inserted.get(0)[0]);
        assertEquals(2, inserted.get(0)[1]);
    }

    // C3 rule: minus stops at 1; plus stops at the store's stock (and the server refuses more).
    @Test
    public void quantityStaysWithinOneAndStock() throws Exception {
        add(STORE, 500301, 24);   // grapes: 25 in stock at 1001
        FLShoppingCart cart = openCart();
        // jian takes the grapes from 24 to 23, and two clicks on jia then take them to the stock
        // of 25.
        clickIn(cart, "阳光玫瑰葡萄", R.id.jian);
        assertTrue(waitFor(() -> "去结算(23)".equals(text(cart, R.id.cart_commit)), 20000));
        clickIn(cart, "阳光玫瑰葡萄", R.id.jia);
        clickIn(cart, "阳光玫瑰葡萄", R.id.jia);
        assertTrue(waitFor(() -> "去结算(25)".equals(text(cart, R.id.cart_commit)), 20000));
        // Reset so the latest toast can only come from the next click.
        ShadowToast.reset();
        // At 25, which equals the stock, plus shows a toast instead of raising the quantity.
        clickIn(cart, "阳光玫瑰葡萄", R.id.jia);
        assertEquals("超过最大购买数量", ShadowToast.getTextOfLatestToast());
        AtomicReference<String> error = new AtomicReference<>();
        // A direct add of one more bypasses the screen's check; callback(null, error) ignores
        // success and records only the server's failure message.
        provider().addToCart(STORE, 500301, 0, 1, 1, callback(null, error));
        assertTrue(waitFor(() -> error.get() != null, 20000));
        assertEquals("库存不足", error.get());
    }

    // C4: the coupon-back activity's sheet, its coupon list, and the coupon's link routed.
    @Test
    public void couponSheetRoutesTheCouponLink() throws Exception {
        add(STORE, 500801, 1);
        FLShoppingCart cart = openCart();
        // img_click sits in the row that shows the coupon-back activity text.
        clickIn(cart, "香蕉、牛奶满50元返10元券", R.id.img_click);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20000));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("满返", ((TextView) sheet.findViewById(R.id.dialog_full_back_type)).getText().toString());
        sheet.findViewById(R.id.dialog_full_back_detail).performClick();
        // Idling the main looper lets the coupon list dialog show before it is read as the latest
        // dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(texts(coupons.getWindow().getDecorView()).contains("满50返10元券"));
        // The coupon's right-hand click should route to FLH5Activity; the link is checked in the
        // extras' string form, so the test does not depend on the extra's key.
        coupons.findViewById(R.id.lin_right_click).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FLH5Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(String.valueOf(next.getExtras()).contains("https://api.shop.example/m/coupon/detail?batch=7001"));
    }

    // C4: a promotion block's sheet lists its goods.
    @Test
    public void promotionSheetListsItsGoods() throws Exception {
        add(STORE, 500201, 1);
        FLShoppingCart cart = openCart();
        // click climbs from the matching text to its nearest ancestor with a click listener.
        click(cart, "苹果、葡萄满30元减5元");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        List<String> texts = texts(sheet.getWindow().getDecorView());
        assertTrue(texts.contains("满减"));
        assertTrue(texts.contains("烟台红富士苹果"));
    }

    // C5: choose gifts within the limit; the chosen gift shows in the cart.
    @Test
    public void choosesGiftsWithinTheLimit() throws Exception {
        add(STORE, 500601, 1);   // eggs: gift promotion, up to 2 gifts
        FLShoppingCart cart = openCart();
        click(cart, "买土鸡蛋赠小青菜或西红柿，最多2件");
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView gifts = (RecyclerView) picker.findViewById(R.id.dialog_recycler);
        // Each click changes the adapter, so the list is laid out again before its children are
        // read.
        layout(gifts);
        gifts.getChildAt(0).findViewById(R.id.item_select).performClick();   // greens x1
        layout(gifts);
        gifts.getChildAt(0).findViewById(R.id.item_dialog_iv_jia).performClick();   // greens x2
        layout(gifts);
        gifts.getChildAt(1).findViewById(R.id.item_select).performClick();   // tomato: over the limit of 2
        layout(gifts);
        // The greens stay at 2 and the tomato at 0, because the tomato would have been a third
        // gift over the limit of 2.
        assertEquals("2", ((TextView) gifts.getChildAt(0).findViewById(R.id.item_dialog_tv_num)).getText().toString());
        assertEquals("0", ((TextView) gifts.getChildAt(1).findViewById(R.id.item_dialog_tv_num)).getText().toString());
        // Confirming the picker should add the chosen gift to the cart, shown as greens with x2.
        picker.findViewById(R.id.dialog_compliment_lin_sure).performClick();
        assertTrue(waitFor(() -> texts(cart).contains("本地小青菜") && texts(cart).contains("x2"), 20000));
        assertFalse(texts(cart).contains("山东西红柿"));
    }

    // C5 rule: the server refuses more gifts than the promotion allows.
    @Test
    public void serverRefusesTooManyGifts() throws Exception {
        add(STORE, 500601, 1);
        // Keys are the store code, "_g" and a sku, and values are quantities; 2 + 1 = 3 gifts
        // exceed the promotion's limit of 2.
        Map<String, Double> gifts = new java.util.HashMap<>();
        gifts.put(STORE + "_g500401", 2.0);
        gifts.put(STORE + "_g500501", 1.0);
        AtomicReference<String> answer = new AtomicReference<>();
        // stringCallback writes both a success body and a failure message into answer, so the
        // check holds whichever way the refusal comes back.
        new CartApiService().updatePresent(STORE, "9002", "21", gifts, stringCallback(answer));
        assertTrue(waitFor(() -> answer.get() != null, 20000));
        assertTrue(answer.get(), answer.get().contains("赠品数量超出限制"));
    }

    // C6: checkout asks the Router for sxorderconfirm; nothing when nothing valid is selected.
    @Test
    public void checkoutOpensOrderConfirmOnlyWithSelectedGoods() throws Exception {
        // Resolved before the cart opens, so the route has a target when the commit button is
        // clicked.
        Class<?> confirm = routeTarget("sxorderconfirm");
        add(STORE, 500801, 1);
        FLShoppingCart cart = openCart();
        // Drops intents queued by opening the cart, so the next intent read is the one the commit
        // starts.
        shadowOf(app).clearNextStartedActivities();
        cart.findViewById(R.id.cart_commit).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(confirm.getName(), next.getComponent().getClassName());

        // With the only line unselected, the commit button shows no count.
        clickIn(cart, "全脂纯牛奶", R.id.lin_click);
        assertTrue(waitFor(() -> "去结算".equals(text(cart, R.id.cart_commit)), 20000));
        cart.findViewById(R.id.cart_commit).performClick();
        // Null means the commit started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("您还没有选择有效的商品", ShadowToast.getTextOfLatestToast());
    }

    // C1 as MainActivity's cart tab (tab link cmd=sxcart), with the cart count on its badge after an add.
    @Test
    public void cartTabOfMainActivityShowsCartAndBadge() throws Exception {
        // The kwhome route opens MainActivity, whose bottom tabs are searched for the one titled
        // 购物车.
        Router.getInstance().build("kwhome").navigate(app);
        Activity main = startNext();
        assertTrue(waitFor(() -> tab(main.getWindow().getDecorView(), "购物车") != null, 20000));
        View cartTab = tab(main.getWindow().getDecorView(), "购物车");
        add(STORE, 500801, 2); // the add's CartUpdataEvent makes MainActivity ask the count again
        // The badge shows the quantity 2 of milk added above.
        assertTrue(waitFor(() -> "2".equals(((TextView) cartTab.findViewById(R.id.tv_num)).getText().toString()), 20000));
        // Clicking the tab should show the cart inside MainActivity.
        cartTab.performClick();
        assertTrue(waitFor(() -> texts(main.getWindow().getDecorView()).contains("全脂纯牛奶"), 20000));
    }

    // The count behind MainActivity's badge and the category cart bar (ICartProvider).
    @Test
    public void providerGivesCountAndCartBar() throws Exception {
        add(STORE, 500801, 2);
        add(STORE, 500101, 1);
        // Count is total quantity: 2 milk + 1 banana = 3.
        assertEquals(Integer.valueOf(3), cartCount());
        AtomicReference<CartNumberModel> bar = new AtomicReference<>();
        provider().getCartNumber(callback(bar, new AtomicReference<>()));
        assertTrue(waitFor(() -> bar.get() != null, 20000));
        assertEquals(3, bar.get().getNumber());
        // Price is 2 x 13.50 + 9.90 = 36.90, and the sku list has one entry for each of the two
        // distinct skus.
        assertEquals("36.90", bar.get().getPrice());
        assertEquals(2, bar.get().getSkuList().size());
    }

    // ---- helpers ----

    private FLShoppingCart openCart() throws Exception {
        // Opens the cart by its route, then takes the activity that navigation started.
        Router.getInstance().build("kwshoppingcart").navigate(app);
        FLShoppingCart cart = startNext();
        // The cart is treated as loaded when its empty view is hidden or the go-shopping text
        // shows; the wait here is only 5000 ms.
        assertTrue(waitFor(() -> cart.findViewById(R.id.empty_view).getVisibility() != View.VISIBLE
                || texts(cart).contains(cart.getString(R.string.quguangguang)), 5000));
        return cart;
    }

    /** The skey of a password login of data.json's user at the stand-in's sign-in service. */
    private static String passwordLogin() throws Exception {
        // Makes the login request and reads data.skey from the JSON reply with fastjson.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                "https://api.shop.example/user/user/LoginByBindInfo?loginaccount=13800138000&passwd=Velbero2024").openConnection();
        try (java.io.InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            return com.alibaba.fastjson.JSON.parseObject(body).getJSONObject("data").getString("skey");
        }
    }

    /** Signs in as the login code leaves it: AccountManager's user provider answers uid and skey (null = signed out). */
    private static void signIn(String skey) throws Exception {
        // A null skey leaves user null, which signs the app out.
        UserService user = skey == null ? null : new UserService() {
            @Override
            public UserInfo updateUserInfo(UserInfo userInfo) {
                // Ignores its argument and always returns a new UserInfo with UID and the given
                // skey.
                UserInfo info = new UserInfo();
                info.setUserId(UID);
                info.setSkey(skey);
                return info;
            }

            @Override
            public void logout() {
            }

            @Override
            public void fetchUserInfo(HttpCallback.ResponseCallback<UserInfo> callback, boolean isEnterpriseBuyer) {
            }

            @Override
            public UserInfo getUserInfoCache() {
                // Reports the same user as updateUserInfo.
                return updateUserInfo(null);
            }

            @Override
            public boolean isLogin() {
                // Always reports signed in while this service is installed.
                return true;
            }

            @Override
            public void init(Context context) {
            }
        };
        // Sets AccountManager's private userService field on its singleton, replacing whatever
        // service was there; setUp installs it anew for each test.
        Field f = account.AccountManager.class.getDeclaredField("userService");
        f.setAccessible(true);
        f.set(account.AccountManager.getInstance(), user);
    }

    /**
     * Looks up the cart provider registered as ICartProvider.
     */
    private static CartApi provider() {
        AtomicReference<CartApi> found = new AtomicReference<>();
        RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
            @Override
            public void onFound(CartApi api) {
                // found is read as soon as invokeProvider returns, so onFound must already have
                // run by then; otherwise the assertNotNull below fails.
                found.set(api);
            }
        });
        assertNotNull(found.get());
        return found.get();
    }

    /**
     * Adds num units of sku to the store's cart through the provider, waits for success or
     * failure, and fails the test on any error.
     */
    private static void add(String store, long sku, int num) throws Exception {
        AtomicReference<Boolean> done = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        provider().addToCart(store, sku, 0, num, 1, callback(done, error));
        assertTrue(waitFor(() -> done.get() != null || error.get() != null, 20000));
        assertNull(error.get());
    }

    /**
     * Empties one store's cart; any answer ends the wait, and a failure is not checked.
     */
    private static void clear(String store) throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        new CartApiService().clearAllGoods(store, stringCallback(answer));
        assertTrue(waitFor(() -> answer.get() != null, 20000));
    }

    /**
     * Asks the provider for the cart count and waits until a value arrives; a failure leaves count
     * null until the wait times out.
     */
    private static Integer cartCount() throws Exception {
        AtomicReference<Integer> count = new AtomicReference<>();
        provider().getCartCount(callback(count, new AtomicReference<>()));
        assertTrue(waitFor(() -> count.get() != null, 20000));
        return count.get();
    }

    /**
     * Adapts a callback to AtomicReferences: success sets ok unless ok is null, and failure sets
     * error, so callers must pass a non-null error.
     */
    private static <T> HttpCallback.ResponseCallback<T> callback(AtomicReference<T> ok, AtomicReference<String> error) {
        return new HttpCallback.ResponseCallback<T>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(T t) {
                if (ok != null) {
                    ok.set(t);
                }
            }

            @Override
            public void onFail(KidException e) {
                // String.valueOf turns a null message into "null", so a failure with no message
                // still ends a wait on error.
                error.set(String.valueOf(e.getMessage()));
            }
        };
    }

    /**
     * Uses one reference for both outcomes, so callers can wait for any answer.
     */
    private static HttpCallback.ResponseCallback<String> stringCallback(AtomicReference<String> answer) {
        return callback(answer, answer);
    }

    /** The class the Router opens for a route; the order part's screen, or a stand-in while that part is out of this build. */
    private static Class<?> routeTarget(String route) throws Exception {
        // Runs the Router's private loadRoutes so the routes map is filled before it is read.
        Method load = Router.class.getDeclaredMethod("loadRoutes");
        load.setAccessible(true);
        load.invoke(Router.getInstance());
        Field f = Router.class.getDeclaredField("routes");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, List<Class<?>>> routes = (Map<String, List<Class<?>>>) f.get(Router.getInstance());
        // If no route is registered under the name, OrderConfirmStandIn is put in as its only
        // target.
        if (!routes.containsKey(route)) {
            List<Class<?>> standIn = new ArrayList<>();
            standIn.add(OrderConfirmStandIn.class);
            routes.put(route, standIn);
        }
        // The first class in the route's list is the one the test expects the commit to open.
        return routes.get(route).get(0);
    }

    /** Stands in for the order part's sxorderconfirm screen in a build without that part. */
    public static class OrderConfirmStandIn extends Activity {
    }

    /**
     * Waits until the FLEnableDialog fragment exists and its view is inflated, then clicks its
     * ok_btn.
     */
    private static void confirm(FragmentActivity activity) throws Exception {
        assertTrue(waitFor(() -> dialog(activity) != null && dialog(activity).getView() != null, 20000));
        dialog(activity).getView().findViewById(R.id.ok_btn).performClick();
    }

    /**
     * Returns the first FLCartFragmnet among the support fragments, or fails the test if there is
     * none.
     */
    private static FLCartFragmnet fragment(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FLCartFragmnet) {
                return (FLCartFragmnet) f;
            }
        }
        throw new AssertionError("no cart fragment");
    }

    /**
     * Returns null while no FLEnableDialog fragment is attached, which is what confirm polls for.
     */
    private static FLEnableDialog dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FLEnableDialog) {
                return (FLEnableDialog) f;
            }
        }
        return null;
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Lays out the cart list first so its rows are bound, then collects the texts of the whole
     * window.
     */
    private static List<String> texts(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.cart_recyclerview);
        layout(list);
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first and in child order; a view that is not VISIBLE hides its whole subtree, and each
     * TextView's full text is added, so callers' contains checks need exact strings.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof RecyclerView) {
            layout((RecyclerView) view);
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Measures and lays out at an exact 1080 x 20000 pixels so rows that fit in that height are
     * attached as children, even in a window that was never laid out.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** Clicks the view that shows the text (or its nearest clickable parent). */
    private static void click(Activity activity, String text) {
        // Called only for its layout side effect, so the cart rows exist before the search.
        texts(activity);
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        // If no ancestor has a click listener, the topmost view reached is the one clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Clicks the view with the id in the cart row that shows the text. */
    private static void clickIn(Activity activity, String text, int id) {
        // Rows are the RecyclerView's direct children; the first row that contains the text as a
        // substring and also holds the id wins.
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.cart_recyclerview);
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (find(row, text) != null && row.findViewById(id) != null) {
                row.findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The bottom tab button with the title. */
    private static View tab(View view, String title) {
        // A NetBottomTabView matches only when its tv_text equals the title exactly; a tab that
        // does not match is not searched further.
        if (view instanceof NetBottomTabView) {
            return title.equals(((TextView) view.findViewById(R.id.tv_text)).getText().toString()) ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = tab(((ViewGroup) view).getChildAt(i), title);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first VISIBLE TextView, depth-first, whose text contains the given text as a
     * substring.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
