/*
 * Shows a category screen with three parts: a title bar with search and cart entries, a tab strip
 * over a pager with one page per category fetched from the server, and a bottom cart bar with item
 * count, total price and a checkout button. onViewCreated binds the views and draws an empty cart
 * bar. initData then loads the cart and the category list, and a successful list fills
 * categoryList and calls initPageData to build the pager and tabs. Cart state flows through
 * getCartInfo into bindView, which reruns on resume and on cart update, login and logout events.
 * getCartInfo also refills the product list held by CartInfo, which onStop and logout clear. Each
 * pager page comes from routing the category link, with a web page fragment when routing gives no
 * fragment.
 */
package com.quarinex.velbero.category.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.SimpleCallback;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.api.cart.CartNumberModel;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.ui.CartUpdataEvent;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.ui.h5.FLH5Fragment;
import com.quarinex.velbero.util.FLCommonUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import account.AccountManager;
import callback.RouteCallback;
import cart.info.CartInfo;
import category.event.CartSkuUpdateEvent;
import app.category.model.NavNewMainBean;
import route.RouteProvider;
import route.Route;
import app.category.api.CategoryApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(value = "sxcategory")
public class FLNewCategoryFragment extends BaseFragment {

    @BindView(R.id.title_bar)
    TitleBarLayout titlebar; // 标题栏
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout; //导航列表
    @BindView(R.id.view_pager)
    ViewPager mViewPager; //分页管理
    /**
     * Created anew on each initPageData call; it reads categoryList live for its count, titles and
     * pages.
     */
    ViewPagerTabAdapter tabAdapter; //对应分页的pagerAdapter

    /**
     * Created in onViewCreated and used by initData without a null check, so initData needs
     * onViewCreated to have run first; onDestroy cancels it.
     */
    private CategoryApiService categoryApi;
    /**
     * Filled only by a successful category response, which clears it first; its order defines both
     * tab order and page order, and initPageData indexes it by tab position.
     */
    ArrayList<NavNewMainBean.DataBean.ListBean> categoryList = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * Taken from the "navid" argument: empty when the key is absent, null when there are no
     * arguments at all; initPageData opens the first category whose link contains it.
     */
    private String navId;


    private RelativeLayout titleRelaLayout;
    private TextView titleNumText;
    private ImageView titleSearchImage;


    private ImageView cartImage;
    private TypeFaceTextView cartNumText;
    private TypeFaceTextView priceText;
    private TypeFaceTextView goText;
    private TypeFaceTextView priceDescText;
    /**
     * Set only once the cart provider is found, so onDestroy calls clearCart only in that case.
     */
    private CartApi cartApi;
    /**
     * Last count and price passed to bindView.
     */
    private long cartCount;
    private String cartPrice;


    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_flcategory_new;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Binds the @BindView fields; the returned unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        titlebar.setTitleColor(ContextCompat.getColor(context, R.color.fl_color_333333));
        titlebar.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_ffffff));
        titlebar.setDividerViewColor(ContextCompat.getColor(context, R.color.divider_line));
        titlebar.setTitle("分类");
        categoryApi = new CategoryApiService();
        // Unselected tab text is gray; selected text takes getSelectColor, which is the configured
        // main color or the green default.
        mTabLayout.setTabTextColors(ContextCompat.getColor(context, R.color._999999), getSelectColor());

        //标题栏右侧视图
        titlebar.setRightView(R.layout.left_view_layout);
        // These views live in the right-view layout just added to the title bar, so the lookups
        // must come after setRightView.
        titleRelaLayout = titlebar.findViewById(R.id.rela_title);
        titleSearchImage = titlebar.findViewById(R.id.img_title_search);
        // The title bar cart entry starts hidden; the click listener below still routes to the
        // cart if it is ever shown.
        titleRelaLayout.setVisibility(View.GONE);
        titleNumText = titlebar.findViewById(R.id.txt_title_num);

        // 分类页面有两个进入入口，首页分类和 大分类 作为二级页面进入的
        int type = 0; // type =0  一级 type = 1  二级页面
        // Without arguments, type stays 0 and navId stays null; with arguments, a missing "type"
        // reads as 0 and a missing "navid" as an empty string.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            navId = bundle.getString("navid", "");
        }
        // Only the second-level entry gets a back button. A configured arrow URL replaces the
        // bundled arrow image, and tapping the button finishes the host activity.
        if (type == 1) {
            String titleUrl = FLUIUtils.getBackArrow();
            if (TextUtils.isEmpty(titleUrl)) {
                titlebar.setLeftImage(com.quarinex.velbero.R.mipmap.fl_icon_title_arrow);
            } else {
                titlebar.setLeftImageUrl(titleUrl);
            }
            titlebar.setLeftOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$1",
                            "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }


        // This title entry and cartImage both open the same "kwshoppingcart" URI.
        titleRelaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //购物车
                Router.getInstance().openUri(context, "kwshoppingcart");
                Monitor.onMonitorClick(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$2",
                        "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        titleSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //搜索栏
                Map<String, String> map = new HashMap<>();
                // The link is built from the basic host plus these two query entries and then
                // handed to the router as a URI.
                map.put("cmd", "kwsearch");
                //该字段用于搜索分类
                map.put("search_category", "1");
                String url = FLCommonUtils
                        .getLink(AppUrls.HostUrls.basicHost, map);
                Router.getInstance().openUri(context, url);
                Monitor.onMonitorClick(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$3",
                        "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");

            }
        });

        // Registered here and unregistered in onDestroy, so the onEventMainThread handlers below
        // get cart and login events only between those two calls.
        EventBusHelper.register(this);

        // The bottom cart bar views are looked up directly on the fragment view rather than bound;
        // they must be found before bindView, which writes to all of them.
        cartNumText = view.findViewById(R.id.tv_cart_num);
        priceText = view.findViewById(R.id.tv_price);
        goText = view.findViewById(R.id.tv_go);
        priceDescText = view.findViewById(R.id.tv_price_desc);
        cartImage = view.findViewById(R.id.iv_cart);

        // Checkout opens the order confirm route; bindView disables this button while the count is
        // zero.
        goText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Router.getInstance().build("sxorderconfirm").navigate(context);
                Monitor.onMonitorClick(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$4",
                        "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        cartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.getInstance().openUri(context, "kwshoppingcart");
                Monitor.onMonitorClick(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$5",
                        "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });


        // Draws the empty state (no badge, gray disabled checkout, hidden currency sign) until
        // getCartInfo delivers real data.
        bindView("", 0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    //填充数据
    private void bindView(String price, long num) {
        // Stores the values, then draws the badge, checkout button and price from them. Called
        // with ("", 0) to reset the bar at startup, when logged out, on logout and on a failed
        // request.
        cartCount = num;
        cartPrice = price;

        //购物车
        if (cartCount == 0) {
            // Count 0 hides the badge, 1 to 99 shows the number (42 shows "42"), and anything
            // above 99, e.g. 150, shows "..." instead. A negative count also meets the second test
            // and shows its digits.
            cartNumText.setVisibility(View.GONE);
        } else if (cartCount <= 99) {//显示数字
            cartNumText.setVisibility(View.VISIBLE);
            cartNumText.setText(String.valueOf(cartCount));
        } else if (cartCount > 99) {
            cartNumText.setVisibility(View.VISIBLE);
            cartNumText.setText("...");
        } else {
            cartNumText.setVisibility(View.GONE);
        }


        //  去结算
        goText.setEnabled(cartCount > 0);
        // Gray background at zero and green otherwise, alongside the enabled state set just above.
        goText.setBackgroundColor(ContextCompat.getColor(context, cartCount == 0 ? R.color.fl_color_5C5C5C : R.color.fl_color_31CC4E));


        //金额
        SpannableString priceString = new SpannableString(cartPrice);
        // The currency sign is a separate text, and its size span is applied only for a non-empty
        // price.
        SpannableString priceDescString = new SpannableString("¥");


        // An empty price leaves priceString without spans, so it renders as empty text, and the
        // currency view keeps whatever text it had before; its visibility below depends on the
        // count, not the price.
        if (!TextUtils.isEmpty(cartPrice)) {

            priceDescString.setSpan(new AbsoluteSizeSpan(15, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // A price without a '.' is treated as if the '.' were at its end. Index 0 gets only the bold
            // span, indices 1 up to the '.' are 25dp, and the '.' to the end is 15dp. For "12.50",
            // "2" is 25dp and ".50" is 15dp.
            int dotIndex = cartPrice.indexOf(".") < 0 ? cartPrice.length() : cartPrice.indexOf(".");
            priceString.setSpan(new AbsoluteSizeSpan(25, true), 1, dotIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            priceString.setSpan(new AbsoluteSizeSpan(15, true), dotIndex, cartPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Bold covers the whole price, on top of the two size spans.
            priceString.setSpan(new StyleSpan(Typeface.BOLD), 0, cartPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            priceDescText.setText(priceDescString);
        }

        priceDescText.setVisibility(cartCount == 0 ? View.GONE : View.VISIBLE);
        priceText.setText(priceString);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "bindView", false,
                new Object[]{price, new Long(num)}, new Class[]{String.class, long.class}, void.class, 0, "", "", "",
                "", "");
    }


    /**
     * Returns the selected tab color: the green resource by default, replaced by
     * FLUIUtils.getMainColor() when that string parses with Color.parseColor, e.g. "#FF0000" gives
     * red. An empty string keeps the default, and so does one that fails to parse, since the
     * exception is swallowed.
     */
    public int getSelectColor() {
        int defaultColor = ContextCompat.getColor(context, R.color.fl_color_44BF3B);
        if (!TextUtils.isEmpty(FLUIUtils.getMainColor())) {
            try {
                defaultColor = Color.parseColor(FLUIUtils.getMainColor());
            } catch (Exception e) {
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "getSelectColor", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return defaultColor;
    }


    @Override
    public void initData() {

        // The cart bar is refreshed here as well as in onResume.
        getCartInfo();


        // Handles the category request. onSuccess replaces the whole list and rebuilds the pager,
        // while a null response, data or list leaves the current pages unchanged.
        SimpleCallback callback = new SimpleCallback<NavNewMainBean>() {

            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$6",
                        "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(NavNewMainBean response) {
                try {
                    if (response != null && response.getData() != null && response.getData().getList() != null) {
                        categoryList.clear();
                        categoryList.addAll(response.getData().getList());
                        // initPageData uses the bound pager and tabs, so this response must arrive
                        // after onViewCreated has bound them.
                        initPageData();
                    }
                } catch (Exception e) {
                    // Any exception while building pages goes to onFail, which only prints the
                    // stack trace; categoryList may already hold the new entries at that point.
                    onFail(new KidException(""));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$6",
                        "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onSuccess", false,
                        new Object[]{response}, new Class[]{NavNewMainBean.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                e.printStackTrace();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$6",
                        "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        };

        // Results arrive through the callback above; onDestroy calls cancel on categoryApi.
        categoryApi.getNewTopSearchNavList(callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // Overrides the base hook and does nothing besides the Monitor call.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onCreateView", false,
                new Object[]{bundle}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches the cart on every resume, so changes made on other screens show up when the
        // user returns.
        getCartInfo();
        // An enter is reported only if the fragment is actually on screen; onPause reports the
        // matching exit under the same test.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }


    /**
     * Builds the pager and the custom tabs from categoryList, then opens the page that matches
     * navId.
     */
    public void initPageData() {

        //从首页页面或者其他模块进入分类，需要指定分类定位到那个分类下面
        int position = 0;
        // Picks the first category whose link contains navId, else 0. With navId "12" and links
        // "x3" and "x12", position is 1. An empty navId matches every link and gives 0, and a null
        // navId skips the test entirely.
        for (int i = 0; i < categoryList.size(); i++) {
            if (navId != null && categoryList.get(i).getLink().contains(navId)) {
                position = i;
                break;
            }
        }


        // Swiping the pager moves the tab indicator through this listener.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // getFragmentManager() is the manager this fragment itself belongs to, so page fragments
        // are added beside it rather than as its children.
        tabAdapter = new ViewPagerTabAdapter(getFragmentManager());
        mViewPager.setAdapter(tabAdapter);
        // setupWithViewPager creates one tab per adapter page with getPageTitle as its text, so
        // getTabCount equals categoryList.size() and the loop below can index categoryList by tab
        // position.
        mTabLayout.setupWithViewPager(mViewPager);

        // Each tab's default text view is replaced by a custom view holding a title, a second
        // title and an icon.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);

            View tabView = LayoutInflater.from(context)
                    .inflate(R.layout.item_tab_view, null, false);

            TextView tvTitle = tabView.findViewById(R.id.tv_title);
            TextView tvETitle = tabView.findViewById(R.id.tv_eTitle);
            ImageView ivTab = tabView.findViewById(R.id.iv_tab);
            tvTitle.setText(categoryList.get(i).getTitle());
            tvETitle.setText(categoryList.get(i).geteTitle());

            // Colors are set here directly because the listener added below only recolors tabs
            // when the selection changes, and when position is 0, setCurrentItem changes nothing.
            tvETitle.setTextColor(ContextCompat.getColor(context, i == position ? R.color.fl_color_31CC4E : R.color.fl_color_666666));
            tvTitle.setTextColor(ContextCompat.getColor(context, i == position ? R.color.fl_color_31CC4E : R.color.fl_color_666666));


            // Glide loads the category icon URL into the tab image.
            Glide.with(context).load(categoryList.get(i).getIcon()).into(ivTab);
            tab.setCustomView(tabView);
        }

        // Keeps the custom views in step with the selection: the newly selected tab turns green
        // and the previous one gray, while reselecting changes nothing. It relies on every tab
        // having the custom view set above.
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.fl_color_31CC4E));
                TextView tvETitle = tab.getCustomView().findViewById(R.id.tv_eTitle);
                tvETitle.setTextColor(ContextCompat.getColor(context, R.color.fl_color_31CC4E));
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$7",
                        "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onTabSelected", false,
                        new Object[]{tab}, new Class[]{TabLayout.Tab.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.fl_color_666666));
                TextView tvETitle = tab.getCustomView().findViewById(R.id.tv_eTitle);
                tvETitle.setTextColor(ContextCompat.getColor(context, R.color.fl_color_666666));
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$7",
                        "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onTabUnselected", false,
                        new Object[]{tab}, new Class[]{TabLayout.Tab.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$7",
                        "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onTabReselected", false,
                        new Object[]{tab}, new Class[]{TabLayout.Tab.class}, void.class, 0, "", "", "", "", "");
            }
        });

        // Done last, so the listener above is in place when the selection moves to the target tab.
        mViewPager.setCurrentItem(position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "initPageDate", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");

    }

    @Override
    public void onStop() {
        super.onStop();
        // Empties the cart product list held by CartInfo whenever the screen stops; the next
        // successful getCartInfo, e.g. from onResume, refills it.
        CartInfo.getCartProductList().clear();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onStop", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        // Views are unbound first; the cart API is cleared only if the provider was found, and the
        // category request is cancelled.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (cartApi != null) {
            cartApi.clearCart();
        }

        if (categoryApi != null) {
            categoryApi.cancel();
        }

        // Ends event delivery before the fragment is destroyed, matching the register call in
        // onViewCreated.
        EventBusHelper.unregister(this);
        super.onDestroy();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


    /*
     * 获取购物车信息
     * */
    private void getCartInfo() {
        // Logged-out users get the empty bar without any request.
        if (!AccountManager.getInstance().isLogin()) {
            bindView("", 0);
        } else {
            // The cart API comes from the "ICartProvider" route provider and is saved in cartApi
            // for onDestroy; if onFound is never called, the bar keeps its current state.
            RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
                @Override
                public void onFound(CartApi api) {
                    cartApi = api;
                    // The returned count and price drive bindView; the SKU list feeds CartInfo and
                    // the update event.
                    api.getCartNumber(new HttpCallback.ResponseCallback<CartNumberModel>() {


                        @Override
                        public void onStart() {
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$8$1",
                                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onStart",
                                    false, new Object[0], null, void.class, 0, "", "", "", "", "");
                        }

                        @Override
                        public void onSuccess(CartNumberModel model) {
                            // The CartInfo list is emptied before binding and refilled after, so a
                            // response with no SKUs leaves it empty instead of holding old
                            // entries.
                            CartInfo.getCartProductList().clear();
                            bindView(model.getPrice(), model.getNumber());
                            if (model.getSkuList() != null && model.getSkuList().size() > 0) {
                                CartInfo.getCartProductList().addAll(model.getSkuList());
                            }

                            // Posted after the list is refilled, carrying this fragment's hashCode
                            // and the SKU list, which may be null.
                            EventBusHelper.post(new CartSkuUpdateEvent(FLNewCategoryFragment.this.hashCode(), model.getSkuList()));
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$8$1",
                                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onSuccess",
                                    false, new Object[]{model}, new Class[]{CartNumberModel.class}, void.class, 0, "",
                                    "", "", "", "");
                        }

                        @Override
                        public void onFail(KidException e) {
                            // A failed request shows the empty bar, the same as when logged out.
                            bindView("", 0);
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$8$1",
                                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onFail", false,
                                    new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                        }
                    });
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$8",
                            "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onFound", false,
                            new Object[]{api}, new Class[]{CartApi.class}, void.class, 0, "", "", "", "", "");
                }
            });


        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "getCartInfo", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");

    }


    /*
    * 购物车更新事件
    * */
    public void onEventMainThread(CartUpdataEvent event) {
        // A cart update from anywhere triggers a full refetch rather than a local change.
        getCartInfo();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CartUpdataEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * On logout, the product list and the bar are reset locally, with no request.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        if (event != null) {
            CartInfo.getCartProductList().clear();
            bindView("", 0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");

    }

    /**
     * After login, the cart is fetched again through getCartInfo.
     */
    public void onEventMainThread(LoginEvent event) {
        if (event != null) {
            getCartInfo();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding reports an exit and showing reports an enter.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the enter reported in onResume.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "onPause", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes are reported only while resumed, since before that onResume reports
        // the enter itself. Becoming visible reports an enter, and becoming invisible reports an
        // exit.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLNewCategoryFragment",
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }

    }


    /**
     * 分页管理adapter
     */
    public class ViewPagerTabAdapter extends FragmentStatePagerAdapter {

        public ViewPagerTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The base adapter calls this only when it has no saved fragment for the position.
            return createFragment(position);
        }

        /**
         * 使用{@link android.support.v4.app.FragmentStatePagerAdapter}优化加载Fragment
         * 相邻的fragment会进行缓存，不需要重新创建
         */
        public KidBaseFragment createFragment(int position) {
            // Builds the page for one category by routing its link, with the link also passed as
            // the "link" string. If the router returns a KidBaseFragment, it becomes the page;
            // otherwise an H5 fragment loads the link as a web URL.
            String link = categoryList.get(position).getLink();

            // 二级分页决定要不要跳入到3级分类页面
            if (link.contains("sxcategorydetail")) {
                // Every "sxcategorydetail" in the link becomes "sxcategorysubdetail", e.g.
                // "sxcategorydetail?id=5" becomes "sxcategorysubdetail?id=5", so both the route
                // and the web fallback use the rewritten link.
                link = link.replace("sxcategorydetail", "sxcategorysubdetail");
            }
            Object routeResult = Router.getInstance().build(link)
                    .withString("link", link)
                    .navigate(context, new RouteCallback());
            KidBaseFragment resultFragment;
            if (routeResult instanceof KidBaseFragment) {
                resultFragment = (KidBaseFragment) routeResult;
            } else {
                // Any non-fragment result, including null, falls back to the web page under the
                // "key_web_url" argument.
                Bundle bundle = new Bundle();
                bundle.putString("key_web_url", link);
                resultFragment = FLH5Fragment.getInstance(bundle, null);
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "getItem", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, KidBaseFragment.class, 0, "", "", "",
                    "", "");
            return resultFragment;

        }


        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "notifyDataSetChanged", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");

        }

        @Override
        public int getCount() {
            // The count follows categoryList live, so it stays 0 until the category response
            // arrives.
            int size = categoryList.size();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "getCount", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return size;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager uses this as the default tab text before the custom views replace
            // it.
            String title = categoryList.get(position).getTitle();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "getPageTitle", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, CharSequence.class, 0, "", "", "", "",
                    "");
            return title;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The base class reuses a fragment it already holds for the position, or calls getItem
            // to create one.
            Object item = super.instantiateItem(container, position);
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.category.fragment.FLNewCategoryFragment", "instantiateItem", false,
                    new Object[]{container, new Integer(position)}, new Class[]{ViewGroup.class, int.class},
                    Object.class, 0, "", "", "", "", "");
            return item;
        }
    }


}
