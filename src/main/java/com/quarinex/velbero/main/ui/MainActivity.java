/*
 * Runs the app's home screen: a pager with swiping turned off, whose pages are fragments resolved
 * through the router from a tab configuration cached in preferences, plus a row of bottom tab
 * views kept in step with it. onCreateView first builds tabs from whatever configuration is
 * already cached. It then requests fresh configuration and rebuilds only when the JSON differs
 * from the cache. Tab changes from bus events, restored state, new intents and back presses all go
 * through gotoMainPage, which moves the pager and sets every tab view's selected state. The cart
 * badge count is fetched through a provider and rebroadcast as CartEvent.
 */
package com.quarinex.velbero.main.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.SimpleCallback;
import com.quarinex.velbero.app.AppLink;
import com.quarinex.velbero.event.HomeRefreshEvent;
import com.quarinex.velbero.event.OnTabChangeEvent;
import com.quarinex.velbero.main.R;
import com.quarinex.velbero.main.ui.guide.HomeGuideFragment;
import com.quarinex.velbero.ui.CartEvent;
import com.quarinex.velbero.ui.CartUpdataEvent;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle;
import com.quarinex.velbero.ui.home.event.FLScrollTopEvent;
import com.quarinex.velbero.ui.home.event.FLUserCenterSelectedEvent;
import com.quarinex.velbero.ui.home.model.HomeTabModel;
import com.quarinex.velbero.ui.setting.event.FLLoginOutEvent;
import com.quarinex.velbero.update.ApkUpdateManager;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.view.NoScrollViewPager;
import com.quarinex.velbero.view.tab.NetBottomTabView;
import com.quarinex.velbero.view.tab.TabSelectEvent;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.List;

import route.Route;
import applink.AppLinkManager;
import callback.RouteCallback;
import event.GuidePageEvent;
import hometab.HomeTabService;
import route.RouteProvider;
import qiu.niorgai.StatusBarCompat;
import request.RouteRequest;

/**
 * Registered with the router under "kwhome"; onNewIntent also treats a to_tag of "kwhome" as a
 * request to return to the first tab and refresh it.
 */
@Route(path = "kwhome")
public class MainActivity extends BaseActivity {


    /**
     * Cart API obtained in searchCartNum and kept so onDestroy can call clearCart; it stays null
     * until a provider lookup has succeeded.
     */
    private com.quarinex.velbero.api.cart.CartApi cartProvider;

    /**
     * One page per tab; initTab disables swiping and smooth scrolling, so pages change only
     * through setCurrentItem in gotoMainPage.
     */
    NoScrollViewPager tabPager;

    private NoScrollViewPager guidePager;

    private GuideAdapter guideAdapter;


    private HomePagerAdapter homeAdapter;

    private HomeTabService tabRequest;

    /**
     * True for two seconds after the first back press on the first tab; a second press inside that
     * window exits, and exitRunnable resets it afterwards.
     */
    private boolean exitPrompted;

    private Handler handler = new Handler();

    /**
     * The launching intent's "to_tag" extra; initTab selects the first server tab whose link
     * contains it, or index 0 when none matches.
     */
    private String toTag;

    /**
     * Server tab entries that produced a fragment, index-aligned with the pager pages. It is null
     * when the cache is missing or unreadable, and empty when no entry was usable; in both cases
     * the built-in tabs are shown instead.
     */
    private List<HomeTabModel.DataBean.TabSetBean> tabSet;

    int[] guideImages = new int[]{R.drawable.home_guide_one,
            R.drawable.home_guide_two,
            R.drawable.home_guide_three,
            R.drawable.home_guide_four};

    private Runnable exitRunnable = new Runnable() {
        @Override
        public void run() {
            exitPrompted = false;

        }
    };
    private List<NetBottomTabView> tabViews = new ArrayList<NetBottomTabView>();
    /**
     * Titles and icons of the two built-in fallback tabs, read by pager position in initTab, so
     * they must have as many entries as the fallback list built in initFragments (two).
     */
    private String tabTitles[] = {"首页", "我的"};
    private int normalIcons[] = {R.mipmap.fl_icon_home_normal, R.mipmap.fl_icon_mine_normal};
    private int selectedIcons[] = {R.mipmap.fl_icon_home_select, R.mipmap.fl_icon_mine_select};


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // Enables the onEventMainThread handlers below; onDestroy unregisters.
        EventBus.register(this);
        tabRequest = new HomeTabService();

        ApkUpdateManager.checkUpdate(this, false, false);
        toTag = getIntent().getStringExtra("to_tag");

        tabPager = (NoScrollViewPager) findViewById(R.id.content);
        initTab();
        // Opens any deep link AppLink is holding; this runs after initTab so the tabs already
        // exist when the routed screen opens.
        startRouter(AppLink.getInstance().getRouterUri());

        tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Status bar per tab: translucent for "mine", an OnTabChangeEvent for the three
                // store tags without changing the status bar here, and a solid colour for
                // everything else.
                TabItem tabItem = homeAdapter.getTabItem(position);

                if ("mine".equals(tabItem.tag)) {
                    StatusBarCompat.translucentStatusBar(MainActivity.this, true);
                } else if ("sxstore".equals(tabItem.tag) || TextUtils.equals("nrmall", tabItem.tag) || TextUtils.equals("reachstore", tabItem.tag)) {
                    EventBus.post(new OnTabChangeEvent(provideId(), tabItem.tag));
                } else {
                    StatusBarCompat.setStatusBarColor(MainActivity.this, getResources().getColor(R.color.fl_color_000000));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // The tabs built above come from the configuration cached on an earlier run, or from the
        // defaults if none is cached; this request refreshes that cache for the current screen and
        // later launches.
        tabRequest.getHomeTab(new SimpleCallback<HomeTabModel>() {
            @Override
            public void onSuccess(HomeTabModel hometabModel) {


                try {

                    // The home type is saved even when the tab list itself has not changed.
                    if (hometabModel != null &&
                            hometabModel != null &&
                            hometabModel.getData() != null &&
                            hometabModel.getData().getTab_config() != null) {

                        //保存首页类型
                        PreferenceUtils.putString("hometype", hometabModel.getData().getTab_config().getType());

                    }


                    // Comparing the serialized response with the cached string means initTab runs
                    // again only on a real change, so an identical configuration keeps the
                    // existing fragments. Any exception is swallowed and the current tabs stay in
                    // place.
                    String newTab = JSON.toJSONString(hometabModel);
                    if (hometabModel != null && !newTab.equals(PreferenceUtils.getString("home_tab"))) {
                        PreferenceUtils.putString("home_tab", newTab);
                        initTab();
                    }
                } catch (Exception e) {

                }

            }
        });


    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the visible page so onRestoreInstanceState can select it again.
        super.onSaveInstanceState(outState);
        if (tabPager != null) {
            outState.putInt("tab_index", tabPager.getCurrentItem());
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (tabPager != null) {
            // onCreateView has already rebuilt the tabs by now, so going through gotoMainPage
            // restores both the page and the tab views' highlight.
            gotoMainPage(new TabSelectEvent(savedInstanceState.getInt("tab_index")));
        }
    }

    private void initGuide() {
        guidePager = (NoScrollViewPager) findViewById(R.id.guide);
        boolean h5_guide = TextUtils.equals("true", "true");
        if (h5_guide) {
            guidePager.setVisibility(View.GONE);
        } else if (PreferenceUtils.getBoolean("guide_first_run_" + AppUtils.getAppVersionCode(context), true)) {
            guidePager.setScrollble(false);
            guidePager.setSmoothScrollble(false);
            guideAdapter = new GuideAdapter(getSupportFragmentManager());
            guidePager.setAdapter(guideAdapter);
            guidePager.setVisibility(View.VISIBLE);
        } else {
            guidePager.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds adapter and tab row from scratch, so it can run again after the network update. Old
     * tab views are cleared and the old cart tab unregistered first, so earlier views or count
     * listeners do not linger. An offscreen limit equal to the page count keeps every tab's
     * fragment alive.
     */
    private void initTab() {
        tabViews.clear();
        homeAdapter = new HomePagerAdapter(getSupportFragmentManager(), initFragments());
        tabPager.setAdapter(homeAdapter);
        tabPager.setScrollble(false);
        tabPager.setSmoothScrollble(false);
        tabPager.setOffscreenPageLimit(homeAdapter.getCount());
        LinearLayout tabLayout = (LinearLayout) findViewById(R.id.tab);

        if (cartTab != null) {
            cartTab.unRegistNum();
            cartTab = null;
        }
        tabLayout.removeAllViews();
        if (tabSet != null && tabSet.size() > 0) {
            for (int i = 0; i < tabSet.size(); i++) {
                HomeTabModel.DataBean.TabSetBean tab = tabSet.get(i);
                NetBottomTabView bottomTab = new NetBottomTabView(this.context);
                // Zero width with weight 1 gives each tab an equal share of the row; the tab at
                // index 0 starts selected.
                bottomTab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                bottomTab.setData(i, tab.getTitle(), R.color.fl_color_666666, R.color.fl_color_44BF3B, tab.getImg(), tab.getImg_on(), i == 0);
                // The tab linking to the cart registers for count updates and is kept so it can be
                // unregistered on the next rebuild or in onDestroy; getLink is non-empty here
                // because initFragments keeps only tabs with links.
                if (tab.getLink().contains("cmd=sxcart")) {
                    cartTab = bottomTab;
                    cartTab.registUpDateNum();
                }
                tabLayout.addView(bottomTab);
                tabViews.add(bottomTab);

            }
        } else {
            for (int i = 0; i < homeAdapter.getCount(); i++) {
                NetBottomTabView bottomTab = new NetBottomTabView(this.context);
                bottomTab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                bottomTab.setData(i, tabTitles[i], R.color.fl_color_666666, R.color.fl_color_44BF3B, normalIcons[i], selectedIcons[i], i == 0);
                tabLayout.addView(bottomTab);
                tabViews.add(bottomTab);
            }
        }

        // Only applies to server tabs. For example, toTag "reachstore" with links ["cmd=sxstore",
        // "cmd=reachstore"] selects index 1.
        if (!TextUtils.isEmpty(toTag) && tabSet != null) {
            int indexTag = 0;
            for (int i = 0; i < tabSet.size(); i++) {
                if (tabSet.get(i).getLink() != null && tabSet.get(i).getLink().contains(toTag)) {
                    indexTag = i;
                    break;
                }
            }
            gotoMainPage(new TabSelectEvent(indexTag));
        }


    }

    /**
     * Parses the cached JSON and resolves each tab's link through the router with every "cmd="
     * removed, so "cmd=sxcart" resolves as "sxcart". A link the router cannot resolve becomes an
     * H5 page loading the original link. Results that are not fragments are dropped along with
     * their tab entry, so index counts only kept tabs. Any exception discards partial results, and
     * an empty result falls back to the built-in "sxstore" and "mine" tabs.
     */
    private List<TabItem> initFragments() {
        List<TabItem> fragments = new ArrayList<>();
        tabSet = null;
        try {
            HomeTabModel homeTabModel = JSON.parseObject(PreferenceUtils.getString("home_tab"), HomeTabModel.class);
            if (homeTabModel != null && homeTabModel.getData() != null) {
                List<HomeTabModel.DataBean.TabSetBean> keptTabs = new ArrayList<>();
                tabSet = homeTabModel.getData().getTab_set();
                int index = 0;
                for (HomeTabModel.DataBean.TabSetBean tab : tabSet) {
                    if (!TextUtils.isEmpty(tab.getLink())) {
                        final TabItem item = new TabItem();
                        String link = tab.getLink();
                        if (tab.getLink().startsWith("cmd=")) {
                            link = tab.getLink().replace("cmd=", "");
                        }
                        Object object = Router.getInstance().build(link).target().resolve(this.context,
                                new RouteCallback() {
                                    @Override
                                    public void onFound(RouteRequest request) {

                                        // The tag is set only if the router calls onFound, so H5
                                        // fallback pages may have a null tag.
                                        item.tag = request.getDestinationKey();
                                    }
                                });
                        if (object == null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key_web_url", tab.getLink());
                            bundle.putBoolean("new_h5_window", true);
                            object = FLH5FragmentWithTitle.getInstance(bundle);
                        }
                        if (object instanceof Fragment) {

                            item.fragment = (Fragment) object;
                            item.index = index++;
                            fragments.add(item);
                            keptTabs.add(tab);

                        }
                    }
                }
                // Replaces the raw list so tabSet positions line up with the pager's pages.
                tabSet = keptTabs;
            }
        } catch (Exception e) {
            fragments.clear();
            tabSet = null;
        }
        if (fragments.size() == 0) {
            //默认
            TabItem item = new TabItem();
            item.index = 0;
            item.tag = "sxstore";
            item.fragment = (Fragment) Router.getInstance().build("sxstore").target().resolve(this.context,
                    new RouteCallback());
            fragments.add(item);


            item = new TabItem();
            item.index = 1;
            item.tag = "mine";
            item.fragment = (Fragment) Router.getInstance().build("mine").target().resolve(this.context,
                    new RouteCallback());
            fragments.add(item);


        }
        return fragments;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Serves the fragments prebuilt in initFragments by position instead of creating them on
     * demand.
     */
    static class HomePagerAdapter extends FragmentStatePagerAdapter {


        private List<TabItem> tabItems;

        private Fragment currentFragment;

        public HomePagerAdapter(FragmentManager fm, List<TabItem> fragments) {
            super(fm);
            this.tabItems = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return tabItems.get(position).fragment;
        }

        @Override
        public int getCount() {
            return tabItems.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Records the fragment now on screen; onBackPressed uses it to check for H5 history.
            currentFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        public TabItem getTabItem(int index) {
            return tabItems.get(index);
        }
    }

    /**
     * Four fixed guide pages; the count must match the length of guideImages, which getItem
     * indexes by position.
     */
    public class GuideAdapter extends FragmentStatePagerAdapter {

        public GuideAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Fragment getItem(int position) {

            return HomeGuideFragment.getInstance(position, guideImages[position]);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The three checks below are independent, so one intent can trigger more than one of them
        // before its data URI is routed.
        if (intent.getBooleanExtra("fromStoreSelected", false) || "kwhome".equals(intent.getStringExtra("to_tag"))) {
            if (tabPager.getCurrentItem() != 0) {
                TabSelectEvent event = new TabSelectEvent(0);
                gotoMainPage(event);
            }
            EventBus.post(new HomeRefreshEvent(provideId()));

            EventBus.post(new FLScrollTopEvent());
        }


        // Same first-match search as in initTab, with index 0 when no tab links to "reachstore".
        if (TextUtils.equals(intent.getStringExtra("to_tag"), "reachstore") && tabSet != null) {
            int indexTag = 0;
            for (int i = 0; i < tabSet.size(); i++) {
                if (tabSet.get(i).getLink() != null && tabSet.get(i).getLink().contains("reachstore")) {
                    indexTag = i;
                    break;
                }
            }
            gotoMainPage(new TabSelectEvent(indexTag));

            EventBus.post(new HomeRefreshEvent(provideId()));

            EventBus.post(new FLScrollTopEvent());
        }


        if (intent.getBooleanExtra("isselectmain", false)) {
            TabSelectEvent event = new TabSelectEvent(0);
            gotoMainPage(event);

        }

        startRouter(intent.getData());


    }

    private void startRouter(Uri uri) {

        if (uri != null) {
            String path = uri.toString();
            Router.getInstance().build(path).open(context);
        }

    }

    /**
     * On any tab but the first, an H5 page with history goes back one page first. Otherwise the
     * TabSelectEvent(0) posted below returns through onEventMainThread to gotoMainPage. On the
     * first tab, exiting takes two presses within 2000 ms.
     */
    @Override
    public void onBackPressed() {
        if (tabPager.getCurrentItem() != 0) {
            Fragment currentFragment = homeAdapter.getCurrentFragment();
            if (currentFragment instanceof FLH5FragmentWithTitle) {
                FLH5FragmentWithTitle h5Fragment = (FLH5FragmentWithTitle) currentFragment;
                if (h5Fragment.canGoBack()) {
                    h5Fragment.goBack();
                    return;
                }
            }
            EventBus.post(new TabSelectEvent(0));
        } else if (!exitPrompted) {
            exitPrompted = true;
            ToastUtils.showToast("再按一次退出");
            // exitRunnable clears the flag after two seconds, so a later single press prompts
            // again.
            handler.postDelayed(exitRunnable, 2 * 1000);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cart count on every return to this screen, since another screen may have
        // changed the cart.
        searchCartNum();//检测购物车数量
        AppLinkManager.getInstance().setEnabled(true);
    }


    public void onEventMainThread(CartUpdataEvent data) {//购物车发生数量变化
        searchCartNum();
    }

    /**
     * Cancelling login and logging out both reset the badge to zero without a network call.
     */
    public void onEventMainThread(CancelLoginEvent data) {//用户取消登录
        EventBus.post(new CartEvent(0));
    }

    public void onEventMainThread(FLLoginOutEvent data) {//用户退出登录
        EventBus.post(new CartEvent(0));
    }


    /**
     * Asynchronous: the provider is looked up, the count is requested, and a successful result is
     * rebroadcast as CartEvent; failures are ignored, so the badge keeps its last value.
     */
    public void searchCartNum() {

        RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<com.quarinex.velbero.api.cart.CartApi>() {

            @Override
            public void onFound(com.quarinex.velbero.api.cart.CartApi cartApi) {
                cartProvider = cartApi;
                cartApi.getCartCount(new HttpCallback.ResponseCallback<Integer>() {
                    @Override
                    public void onStart() {

                    }


                    @Override
                    public void onSuccess(Integer cartQty) {
                        if (cartQty == 0) {
                            EventBus.post(new CartEvent(0));
                        } else {
                            EventBus.post(new CartEvent(cartQty));
                        }
                    }

                    @Override
                    public void onFail(KidException e) {

                    }
                });
            }

        });

    }


    public void onEventMainThread(TabSelectEvent event) {
        if (tabPager != null) {
            gotoMainPage(event);
        }
    }

    /**
     * Searches for the first tab tagged "mine" and does nothing if the current configuration has
     * none.
     */
    public void onEventMainThread(FLUserCenterSelectedEvent event) {
        int selectIndex = -1;
        for (int i = 0, count = homeAdapter.getCount(); i < count; i++) {
            TabItem tabItem = homeAdapter.getTabItem(i);
            if ("mine".equals(tabItem.tag)) {
                selectIndex = i;
                break;
            }
        }
        if (selectIndex != -1) {
            gotoMainPage(new TabSelectEvent(selectIndex));
        }
    }

    /**
     * Each tab view except the one at the event's index is unselected, so an index past the last
     * tab view leaves none of them highlighted.
     */
    public void gotoMainPage(TabSelectEvent event) {
        tabPager.setCurrentItem(event.getIndex());
        if (tabViews != null) {
            for (int i = 0; i < tabViews.size(); i++) {
                NetBottomTabView tabView = tabViews.get(i);
                if (i != event.getIndex()) {
                    tabView.setUnselectedState();
                } else {
                    tabView.setSelectedState();
                }
            }
        }
    }

    private NetBottomTabView cartTab = null;

    /**
     * Clears the cached category data, asks the cart provider to clear its cart, cancels the
     * pending tab request and stops the cart tab's count updates.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        PreferenceUtils.remove("fl_category_cache");
        if (cartProvider != null) {
            cartProvider.clearCart();
        }
        if (tabRequest != null) {
            tabRequest.cancel();
        }

        if (cartTab != null) {
            cartTab.unRegistNum();
        }
    }

    /**
     * Pages 1 to 3 move the guide pager; 4 or more marks the guide as shown for this app version
     * code and hides it; page 0 or less is ignored.
     */
    public void onEventMainThread(GuidePageEvent event) {
        if (event == null || event.getPage() <= 0) {
            return;
        }
        if (event.getPage() < 4) {
            guidePager.setCurrentItem(event.getPage());

        } else {
            PreferenceUtils.putBoolean("guide_first_run_" + AppUtils.getAppVersionCode(this), false);
            guidePager.setVisibility(View.GONE);

        }
    }

    /**
     * One pager page: its fragment, the router destination key used to recognise special tabs, and
     * its position among the kept tabs.
     */
    static class TabItem {
        Fragment fragment;
        String tag;
        int index;
    }
}
