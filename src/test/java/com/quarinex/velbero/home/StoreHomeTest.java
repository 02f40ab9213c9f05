package com.quarinex.velbero.home;

import static com.quarinex.velbero.home.HomeTestSupport.first;
import static com.quarinex.velbero.home.HomeTestSupport.list;
import static com.quarinex.velbero.home.HomeTestSupport.moduleTypes;
import static com.quarinex.velbero.home.HomeTestSupport.nextStarted;
import static com.quarinex.velbero.home.HomeTestSupport.showAll;
import static com.quarinex.velbero.home.HomeTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.home.fragment.StoreFragment;
import com.quarinex.velbero.location.MapActivity;
import com.quarinex.velbero.main.ui.MainActivity;
import com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity;
import com.quarinex.velbero.template.BaseCmsActivity;
import com.quarinex.velbero.template.FLCmsActivity;
import com.quarinex.velbero.ui.home.model.CmsModel60006;
import com.quarinex.velbero.ui.home.model.CmsModel60008;
import com.quarinex.velbero.ui.home.view.Cms4View31040;
import com.quarinex.velbero.ui.home.view.CmsView60003;
import com.quarinex.velbero.ui.home.view.CmsView60004;
import com.quarinex.velbero.ui.home.view.CmsView60006;
import com.quarinex.velbero.ui.home.view.CmsView60008;
import com.quarinex.velbero.ui.home.view.CmsView60014;
import com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity;
import com.quarinex.velbero.ui.store.activity.FLStoreListActivity;
import com.quarinex.velbero.ui.store.activity.FLStoreMapActivity;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.router.Router;
import com.quarinex.template.model.Cms4Model20004;
import com.quarinex.template.model.Cms4Model20007;
import com.quarinex.template.model.CmsImageLink;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10003;
import com.quarinex.template.view.Cms4View20004;
import com.quarinex.template.view.Cms4View20007;
import com.quarinex.template.view.CmsView10003;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs A4, A5, A6: the store home page, its store and clerk cards, a standalone CMS page. */
@RunWith(RobolectricTestRunner.class)
public class StoreHomeTest {

    private TimeZone zone;

    @Before
    public void setUp() {
        TestSupport.startServer();
        zone = TimeZone.getDefault();
        // no store saved unless the test saves one
        PreferenceUtils.putString("fl_store_model", "");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** A4: the reachstore tab shows the saved store's CMS page; the store name opens the store map list. */
    @Test
    public void storeTabShowsTheStorePage() throws Exception {
        HomeTestSupport.saveStore("1001", "优选果蔬 徐汇店");
        MainActivity main = HomeTestSupport.openMain(null);
        StoreFragment page = HomeTestSupport.waitForPage(main, 4);
        assertNotNull("the store page was not shown", page);
        assertEquals(Arrays.asList(60002, 60004, 31040, 60011, 60003, 60014), moduleTypes(page));

        RecyclerView list = list(page);
        showAll(list);
        String shown = texts(list);
        assertTrue(shown, shown.contains("优选果蔬 徐汇店"));
        assertTrue(shown, shown.contains("07:30-22:00"));
        assertTrue(shown, shown.contains("海南香蕉"));

        // pull to refresh reloads the page
        SwipeRefreshLayout refresh = first(page.getView(), SwipeRefreshLayout.class);
        assertTrue(refresh.isEnabled());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertTrue(TestSupport.waitFor(() -> !refresh.isRefreshing(), 20000));
        assertEquals(6, moduleTypes(page).size());

        // the store name in the title bar opens the store list of the map (sxstorelist)
        nextStarted();
        page.getView().findViewById(R.id.tv_title_name).performClick();
        Intent next = nextStarted();
        assertEquals(FLStoreMapActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A4: the store page's announcement line (60011) shows the first notice. */
    @Test
    public void storePageShowsTheNotice() throws Exception {
        HomeTestSupport.saveStore("1001", "优选果蔬 徐汇店");
        MainActivity main = HomeTestSupport.openMain(null);
        StoreFragment page = HomeTestSupport.waitForPage(main, 4);
        showAll(list(page));
        String shown = texts(list(page));
        assertTrue(shown, shown.contains("满49元免运费，新鲜直达"));
    }

    /** A4: the nrmall tab holds the mall page of the store (page type 5), products two a row. */
    @Test
    public void mallTabShowsTheMallPage() throws Exception {
        HomeTestSupport.saveStore("1002", "优选果蔬 静安店");
        MainActivity main = HomeTestSupport.openMain("nrmall");
        StoreFragment page = HomeTestSupport.waitForPage(main, 5);
        assertNotNull("the mall page was not shown", page);
        // the product pool (31001) is split into rows of two: 9 products, 5 rows
        assertEquals(Arrays.asList(60002, 60003, 31001, 31001, 31001, 31001, 31001), moduleTypes(page));
        showAll(list(page));
        String shown = texts(list(page));
        assertTrue(shown, shown.contains("烟台红富士苹果"));
    }

    /** A4: a product of the pool (it opens its page itself) opens one page; an entry still opens its link. */
    @Test
    public void poolProductOpensOnePageAndEntryItsLink() throws Exception {
        HomeTestSupport.saveStore("1001", "优选果蔬 徐汇店");
        MainActivity main = HomeTestSupport.openMain(null);
        StoreFragment page = HomeTestSupport.waitForPage(main, 4);
        showAll(list(page));
        while (nextStarted() != null) {
            // drops the screens that the start asked for
        }
        first(list(page), CmsView60014.class).findViewById(R.id.rl_view).performClick();
        Intent product = nextStarted();
        assertEquals(FLProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(null, nextStarted());

        first(list(page), CmsView60003.class).findViewById(R.id.rl_link).performClick();
        assertNotNull(nextStarted());
    }

    /** A4 rule: with no store saved the store tab sends the user to the store list. */
    @Test
    public void noStoreSavedOpensTheStoreList() throws Exception {
        MainActivity main = HomeTestSupport.openMain(null);
        Intent[] started = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> {
            Intent i = nextStarted();
            if (i != null && i.getComponent() != null
                    && FLStoreListActivity.class.getName().equals(i.getComponent().getClassName())) {
                started[0] = i;
            }
            return started[0] != null;
        }, 20000));
        assertTrue(started[0].getBooleanExtra("pBack", false));
    }

    /** A4 error path: a store the server does not know leaves the page on its error view. */
    @Test
    public void unknownStoreShowsTheErrorView() throws Exception {
        HomeTestSupport.saveStore("9999", "不存在的门店");
        MainActivity main = HomeTestSupport.openMain(null);
        assertTrue(TestSupport.waitFor(() -> {
            StoreFragment f = HomeTestSupport.storeFragment(main, 4);
            return f != null && ShadowToast.getLatestToast() != null;
        }, 20000));
        StoreFragment page = HomeTestSupport.storeFragment(main, 4);
        assertTrue(moduleTypes(page).isEmpty());
        assertTrue(page.getView().findViewById(R.id.empty_view).isShown());
    }

    /** A5: the store card dials the store within its hours, opens the manager's page and the map. */
    @Test
    public void storeCardDialsOpensManagerAndMap() throws Exception {
        setLocalHour(12);
        HomeTestSupport.saveStore("1001", "优选果蔬 徐汇店");
        MainActivity main = HomeTestSupport.openMain(null);
        StoreFragment page = HomeTestSupport.waitForPage(main, 4);
        showAll(list(page));
        CmsView60004 card = first(list(page), CmsView60004.class);
        nextStarted();

        card.findViewById(R.id.v_right_click_area).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-64001001", dial.getDataString());

        card.findViewById(R.id.rl_store_manager).performClick();
        Intent manager = nextStarted();
        assertEquals(FLShopownerDetailActivity.class.getName(), manager.getComponent().getClassName());
        assertEquals("1001", manager.getStringExtra("storecode"));

        card.findViewById(R.id.ll_location).performClick();
        Intent map = nextStarted();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(31.1880, map.getDoubleExtra("lat", 0), 1e-6);
    }

    /** A5 rule: outside the store's service hours the card does not dial but says so. */
    @Test
    public void storeCardDoesNotDialOutsideServiceHours() throws Exception {
        setLocalHour(23);
        HomeTestSupport.saveStore("1001", "优选果蔬 徐汇店");
        MainActivity main = HomeTestSupport.openMain(null);
        StoreFragment page = HomeTestSupport.waitForPage(main, 4);
        showAll(list(page));
        nextStarted();
        CmsView60004 card = first(list(page), CmsView60004.class);
        assertNotNull(moduleTypes(page) + texts(list(page)), card);
        card.findViewById(R.id.v_right_click_area).performClick();
        assertEquals(null, nextStarted());
        assertEquals("请在服务时间内拨打！", ShadowToast.getTextOfLatestToast());
    }

    /** A5: the clerk card, once the store's manager is loaded, opens the manager's page and dials. */
    @Test
    public void clerkCardOpensTheManager() throws Exception {
        setLocalHour(12);
        HomeTestSupport.saveStore("1001", "优选果蔬 徐汇店");
        MainActivity main = HomeTestSupport.openMain(null);
        StoreFragment page = HomeTestSupport.waitForPage(main, 4);
        showAll(list(page));
        Cms4View31040 clerk = first(list(page), Cms4View31040.class);
        nextStarted();
        assertTrue(TestSupport.waitFor(() -> {
            clerk.performClick();
            Intent i = nextStarted();
            return i != null && FLShopownerDetailActivity.class.getName().equals(i.getComponent().getClassName());
        }, 10000));
        clerk.findViewById(R.id.iv_call).performClick();
        assertEquals("tel:13900000001", nextStarted().getDataString());
    }

    /** A6: a link carrying a CMS JSON path (sqmodule) opens a standalone CMS page of it. */
    @Test
    public void cmsLinkOpensAStandaloneCmsPage() throws Exception {
        Router.getInstance().build(AppUrls.ShareUrls.scanBuyExplainUrl).navigate(RuntimeEnvironment.getApplication());
        FLCmsActivity page = TestSupport.startNext();
        View root = page.getWindow().getDecorView();
        // the page's product pool shows the products the page names
        assertTrue(TestSupport.waitFor(() -> {
            RecyclerView list = first(root, RecyclerView.class);
            if (list != null) {
                showAll(list);
            }
            return texts(root).contains("海南香蕉");
        }, 10000));
        String shown = texts(root);
        assertTrue(shown, shown.contains("扫码购说明"));
    }

    /** A6: a CMS page link without a title (no sqtitle) still opens the page. */
    @Test
    public void cmsLinkWithoutTitleOpensThePage() throws Exception {
        String link = AppUrls.ShareUrls.scanBuyExplainUrl.substring(0, AppUrls.ShareUrls.scanBuyExplainUrl.indexOf("&sqtitle"));
        Router.getInstance().build(link).navigate(RuntimeEnvironment.getApplication());
        FLCmsActivity page = TestSupport.startNext();
        View root = page.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> {
            RecyclerView list = first(root, RecyclerView.class);
            if (list != null) {
                showAll(list);
            }
            return texts(root).contains("海南香蕉");
        }, 10000));
    }

    /** A6: a CMS page address whose query holds an escaped percent sign opens the page it names. */
    @Test
    public void cmsPageWithAnEscapedPercentInItsAddressOpens() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BaseCmsActivity.class)
                .putExtra("UkFXX1BBVEg", "https://api.shop.example/cms/publish/998/activity/saomagou.html?note=100%25");
        BaseCmsActivity page = Robolectric.buildActivity(BaseCmsActivity.class, open).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> {
            RecyclerView list = first(root, RecyclerView.class);
            if (list != null) {
                showAll(list);
            }
            return texts(root).contains("海南香蕉");
        }, 10000));
    }

    /** Records the last image each view of a CMS module was asked to show. */
    private static class Pictures implements CmsViewListener {
        final Map<ImageView, String> shown = new HashMap<>();

        @Override
        public void onCmsViewClickListener(CmsModel cmsModel, String link, boolean isFixed) {
        }

        @Override
        public void onCmsViewDisplayImage(ImageView imageView, String url, ImageSizeType imageSizeType, int defaultResId) {
            shown.put(imageView, url);
        }

        @Override
        public void onCmsReportEvent(Object data, int eventType, String eventAction, String extData) {
        }
    }

    private static Cms4Model20004 floatingButton(String image) {
        Cms4Model20004.DataEntity.ElementEntity element = new Cms4Model20004.DataEntity.ElementEntity();
        element.setImage(image);
        Cms4Model20004.DataEntity data = new Cms4Model20004.DataEntity();
        data.setElement(element);
        Cms4Model20004 model = new Cms4Model20004();
        model.setData(data);
        return model;
    }

    /** A4: the floating button (20004) bound again shows one button, with the new picture. */
    @Test
    public void floatingButtonBoundAgainShowsOneButton() {
        Cms4View20004 button = new Cms4View20004(RuntimeEnvironment.getApplication());
        Pictures pictures = new Pictures();
        button.setCmsViewListener(pictures);
        button.setData(floatingButton("https://api.shop.example/img/float-1.png"), null);
        button.setData(floatingButton("https://api.shop.example/img/float-2.png"), null);
        assertEquals(1, button.getChildCount());
        assertEquals("https://api.shop.example/img/float-2.png", pictures.shown.get(button.findViewById(R.id.float_layout)));
    }

    /** A4: the image row (10003) shows each item's picture, with or without a listener. */
    @Test
    public void imageRowShowsItsItemsPictures() {
        java.util.ArrayList<CmsImageLink> info = new java.util.ArrayList<>();
        for (String name : new String[]{"row-1", "row-2"}) {
            CmsImageLink link = new CmsImageLink();
            link.setImage("https://api.shop.example/img/" + name + ".png");
            info.add(link);
        }
        CmsModel10003.DataEntity data = new CmsModel10003.DataEntity();
        data.setInfo(info);
        CmsModel10003 model = new CmsModel10003();
        model.setData(data);

        new CmsView10003(RuntimeEnvironment.getApplication()).setData(model, null);

        CmsView10003 row = new CmsView10003(RuntimeEnvironment.getApplication());
        Pictures pictures = new Pictures();
        row.setCmsViewListener(pictures);
        row.setData(model, null);
        assertEquals(2, row.getChildCount());
        assertEquals("https://api.shop.example/img/row-1.png", pictures.shown.get(row.getChildAt(0)));
        assertEquals("https://api.shop.example/img/row-2.png", pictures.shown.get(row.getChildAt(1)));
    }

    /** A4: the countdown banner (60006) counts whole days into its hours: 1 day 1 hour away shows 25 hours. */
    @Test
    public void countdownBannerCountsWholeDaysIntoItsHours() {
        CmsModel60006.DataBean data = new CmsModel60006.DataBean();
        data.setCountDownTarget(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                .format(new java.util.Date(System.currentTimeMillis() + (25 * 60 + 30) * 60 * 1000L)));
        CmsModel60006.ConfigBean config = new CmsModel60006.ConfigBean();
        config.setLogoWidth(40);
        config.setLogoHeight(40);
        CmsModel60006 model = new CmsModel60006();
        model.setData(data);
        model.setConfig(config);
        CmsView60006 banner = new CmsView60006(RuntimeEnvironment.getApplication());
        banner.setData(model, null);
        assertTrue(((TextView) banner.findViewById(R.id.timer_view)).getText().toString().startsWith("25:"));
    }

    /** A4: in the two-column product pool (60008) a sold-out first product keeps its sold-out mark beside one in stock. */
    @Test
    public void twoColumnPoolKeepsTheFirstProductsSoldOutMark() {
        CmsModel60008.DataBean.ProductsBean soldOut = new CmsModel60008.DataBean.ProductsBean();
        CmsModel60008.DataBean.ProductsBean inStock = new CmsModel60008.DataBean.ProductsBean();
        inStock.setStock_num(5);
        CmsModel60008.DataBean data = new CmsModel60008.DataBean();
        data.setProducts(Arrays.asList(soldOut, inStock));
        CmsModel60008.ConfigBean config = new CmsModel60008.ConfigBean();
        config.setCols("2");
        config.setRatio(1);
        CmsModel60008 model = new CmsModel60008();
        model.setData(Arrays.asList(data));
        model.setConfig(config);
        CmsView60008 pool = new CmsView60008(RuntimeEnvironment.getApplication());
        pool.setData(model, null);
        assertEquals(View.VISIBLE, pool.findViewById(R.id.rel_sellout).getVisibility());
    }

    /** A4: the floating navigation (20007) bound with no items, then with items, shows its tabs. */
    @Test
    public void floatingNavigationShowsTabsAfterAnEmptyBind() {
        Cms4View20007 nav = new Cms4View20007(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Cms4Model20007 empty = new Cms4Model20007();
        empty.setData(new Cms4Model20007.DataEntity());
        nav.setData(empty, null);
        Cms4Model20007.DataEntity.ItemEntity item = new Cms4Model20007.DataEntity.ItemEntity();
        item.setText("新品");
        Cms4Model20007.DataEntity data = new Cms4Model20007.DataEntity();
        data.setList(Arrays.asList(item));
        Cms4Model20007 model = new Cms4Model20007();
        model.setData(data);
        nav.setData(model, null);
        assertTrue(texts(nav).contains("新品"));
    }

    /** Makes the device clock read the given hour (the dial rule reads the local time). */
    private static void setLocalHour(int hour) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int offset = hour - utc.get(Calendar.HOUR_OF_DAY);
        if (offset > 12) {
            offset -= 24;
        } else if (offset < -11) {
            offset += 24;
        }
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }
}
