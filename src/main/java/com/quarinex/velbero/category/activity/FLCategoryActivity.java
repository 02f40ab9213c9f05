/*
 * Shows a category page in a fragment container, under a title bar whose title can open a
 * drop-down list of categories read from a JSON cache stored in preferences under
 * "fl_category_cache". onCreateView parses that cache for the list and passes it again to
 * hasNavTitle and getNavLink. It then places either FLCategoryFragment (given a navid) or
 * FLActiveFragment (given a link), and list item clicks later swap these the same way. The
 * expanded flag is shared between the title toggle and the item click. The cart badge refreshes in
 * onResume and on each CartUpdataEvent between EventBus registration at the end of onCreateView
 * and unregistration in onDestroy.
 */
package com.quarinex.velbero.category.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.category.fragment.FLActiveFragment;
import com.quarinex.velbero.category.fragment.FLCategoryFragment;
import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.ui.CartUpdataEvent;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.util.FLCommonUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import app.category.adapter.CategoryLinAdapter;

import app.category.model.NavNewMainBean;

import search.service.SearchApiService;

import route.RouteProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FLCategoryActivity extends BaseActivity {
    private TitleBarLayout titleBar;
    private RecyclerView categoryList;
    private RelativeLayout titleRelativeLayout;
    private ImageView searchImage;
    private TextView cartNumView;

    /**
     * In this class it is only created in onCreateView and cancelled in onDestroy.
     */
    private SearchApiService requestHandle;
    private CategoryLinAdapter.ItemClickListener itemClickListener;

    /**
     * True while the category list is shown. The title click flips it and an item click forces it
     * back to false, so the arrow drawable and the list visibility stay in step.
     */
    private boolean expanded = false;
    /**
     * Set only when RouteProvider finds the cart provider in searchCartNum; onDestroy calls
     * clearCart on it only in that case.
     */
    private CartApi cartProvider;
    // Preference keys removed when the activity is destroyed
    public static Set<String> pendingCacheKeys = new HashSet<>();


    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_flcategory;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                "com.quarinex.velbero.category.activity.FLCategoryActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // Either extra may be null; navid decides which fragment is placed first, and sqtitle is
        // matched against the cached item titles.
        Intent intent = getIntent();
        String navid = intent.getStringExtra("navid");
        String sqtitle = intent.getStringExtra("sqtitle");
        String local = PreferenceUtils.getString("fl_category_cache");
        // The result is "" when sqtitle or the cache is missing, the cache fails to parse, or no
        // title matches. It is used only when navid is empty.
        String link = getNavLink(sqtitle, local);
        ArrayList<NavNewMainBean.DataBean.ListBean> categoryItem = new ArrayList<>();

        // A cache that fails to parse shows a toast and leaves the list empty, but setup continues
        // with the rest of the screen.
        if (!TextUtils.isEmpty(local)) {
            try {
                NavNewMainBean newMainBean = JSON.parseObject(local, NavNewMainBean.class);
                // Each level of the parsed object is checked because the cache may lack data or
                // list; in that case the list also stays empty.
                if (newMainBean != null && newMainBean.getData() != null && newMainBean.getData().getList() != null) {
                    categoryItem.addAll(newMainBean.getData().getList());
                }

            } catch (Exception e) {
                showToast("本地数据异常,请退出重新进入");
            }
        }

        requestHandle = new SearchApiService();
        categoryList = (RecyclerView) findViewById(R.id.rl_categorys);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        categoryList.setLayoutManager(linearLayoutManager);
        // The adapter shares the categoryItem list, which may be empty when there is no cache.
        CategoryLinAdapter categoryAdapter = new CategoryLinAdapter(this, R.layout.item_category_goods_list, categoryItem);
        categoryAdapter.setMainTitle(sqtitle);
        categoryList.setAdapter(categoryAdapter);

        titleBar = (TitleBarLayout) findViewById(R.id.title_bar);
        titleBar.setLeftView(R.layout.left_view_layout);
        titleRelativeLayout = (RelativeLayout) titleBar.findViewById(R.id.rela_title);
        searchImage = (ImageView) titleBar.findViewById(R.id.img_title_search);
        cartNumView = (TextView) titleBar.findViewById(R.id.txt_title_num);
        titleBar.setTitleColor(getResources().getColor(R.color.fl_color_333333));
        titleBar.setBackgroundColor(getResources().getColor(R.color.fl_color_ffffff));

        // The toggle arrow and title click are enabled only when sqtitle equals the title of a
        // cached item. Otherwise the title is plain and the click listener is cleared with null.
        if (hasNavTitle(sqtitle, local)) {
            titleBar.setTitle(sqtitle + " ").setTitleDrawableRight(getResources()
                    .getDrawable(R.mipmap.fl_title_right_down));
            titleBar.setTitleClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with expanded false, a click sets the up arrow, shows the list and
                    // sets expanded true; the next click reverses all three.
                    if (expanded) {
                        titleBar.setTitleDrawableRight(getResources().getDrawable(R.mipmap.fl_title_right_down));
                        categoryList.setVisibility(View.GONE);
                    } else {
                        titleBar.setTitleDrawableRight(getResources().getDrawable(R.mipmap.fl_title_right_up));
                        categoryList.setVisibility(View.VISIBLE);
                    }
                    expanded = !expanded;
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.category.activity.FLCategoryActivity$1",
                            "com.quarinex.velbero.category.activity.FLCategoryActivity", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        } else {
            titleBar.setTitle(sqtitle);
            titleBar.setTitleClick(null);
        }
        // A back arrow image URL from FLUIUtils is used when one is set; an empty value falls back
        // to the bundled arrow icon.
        String backCategory = FLUIUtils.getBackArrow();
        if (TextUtils.isEmpty(backCategory)) {
            titleBar.setLeftImage(R.mipmap.fl_icon_title_arrow);
        } else {
            titleBar.setLeftImageUrl(backCategory);
        }
        titleRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the "kwshoppingcart" route through the Router.
                Router.getInstance().openUri(context, "kwshoppingcart");
                Monitor.onMonitorClick(this, "com.quarinex.velbero.category.activity.FLCategoryActivity$2",
                        "com.quarinex.velbero.category.activity.FLCategoryActivity", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds a search link on the basic host with cmd=kwsearch and search_category=1.
                // The exact URL format is left to FLCommonUtils.getLink.
                Map<String, String> map = new HashMap<>();
                map.put("cmd", "kwsearch");
                map.put("search_category", "1");
                String searchLinkStr = FLCommonUtils.getLink(AppUrls.HostUrls.basicHost, map);
                Router.getInstance().openUri(context, searchLinkStr);
                Monitor.onMonitorClick(this, "com.quarinex.velbero.category.activity.FLCategoryActivity$3",
                        "com.quarinex.velbero.category.activity.FLCategoryActivity", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        titleBar.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.category.activity.FLCategoryActivity$4",
                        "com.quarinex.velbero.category.activity.FLCategoryActivity", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Chooses the fragment by the item's link text. One containing "cmd=" is passed as "link"
        // to FLActiveFragment and hides search. Any other text is passed as "navid" to
        // FLCategoryFragment and shows search. Example: "x?cmd=y" gives FLActiveFragment, while
        // "123" gives FLCategoryFragment.
        itemClickListener = new CategoryLinAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, String linkStr, String sqtitle) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                BaseFragment fragment;
                if (linkStr.contains("cmd=")) {
                    searchImage.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putString("link", linkStr);
                    fragment = FLActiveFragment.newInstance(bundle);
                } else {
                    searchImage.setVisibility(View.VISIBLE);
                    Bundle bundle = new Bundle();
                    bundle.putString("navid", linkStr);
                    fragment = FLCategoryFragment.newInstance(bundle);
                }

                // After the swap the list is collapsed and expanded reset, so the next title click
                // opens the list again. The title becomes the clicked item's title, without the
                // trailing space used in the initial title.
                transaction.replace(R.id.fragment_category, fragment);
                transaction.commit();
                titleBar.setTitleDrawableRight(getResources().getDrawable(R.mipmap.fl_title_right_down));
                categoryList.setVisibility(View.GONE);
                expanded = false;
                titleBar.setTitle(sqtitle);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity$5",
                        "com.quarinex.velbero.category.activity.FLCategoryActivity", "onItemClick", false,
                        new Object[]{v, linkStr, sqtitle}, new Class[]{View.class, String.class, String.class},
                        void.class, 0, "", "", "", "", "");
            }
        };

        // The listener is attached only after the adapter has been set on the RecyclerView; items
        // clicked before this line report to no listener.
        categoryAdapter.setOnItemClickListener(itemClickListener);

        // A non-empty navid wins for the initial fragment. Otherwise FLActiveFragment gets the
        // link from getNavLink, which may be "".
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        BaseFragment fragment;
        if (!TextUtils.isEmpty(navid)) {
            searchImage.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            bundle.putString("navid", navid);
            fragment = FLCategoryFragment.newInstance(bundle);
        } else {
            searchImage.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putString("link", link);
            fragment = FLActiveFragment.newInstance(bundle);
        }
        transaction.replace(R.id.fragment_category, fragment);
        transaction.commit();

        // From here until onDestroy, onEventMainThread receives CartUpdataEvent posts.
        EventBus.register(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                "com.quarinex.velbero.category.activity.FLCategoryActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The cart provider is looked up asynchronously under "ICartProvider", and the count is
     * fetched only after it is found. The badge is hidden for 0 or on failure, shows the number
     * for 1 to 99, and shows "..." above 99. Example: 5 shows "5" and 150 shows "...".
     */
    public void searchCartNum() {
        RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
            @Override
            public void onFound(CartApi cartApi) {
                // Kept so that onDestroy can call clearCart on the same provider.
                cartProvider = cartApi;
                cartApi.getCartCount(new HttpCallback.ResponseCallback<Integer>() {
                    @Override
                    public void onStart() {
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.category.activity.FLCategoryActivity$6$1",
                                "com.quarinex.velbero.category.activity.FLCategoryActivity", "onStart", false,
                                new Object[0], null, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onSuccess(Integer cartBean) {
                        if (cartBean == 0) {
                            cartNumView.setVisibility(View.GONE);
                        } else {
                            // Any nonzero count up to 99 is shown as its decimal text.
                            if (cartBean <= 99) {
                                cartNumView.setVisibility(View.VISIBLE);
                                cartNumView.setText(String.valueOf(cartBean));
                            } else if (cartBean > 99) {
                                cartNumView.setVisibility(View.VISIBLE);
                                cartNumView.setText("...");
                            } else {
                                cartNumView.setVisibility(View.GONE);
                            }
                        }
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.category.activity.FLCategoryActivity$6$1",
                                "com.quarinex.velbero.category.activity.FLCategoryActivity", "onSuccess", false,
                                new Object[]{cartBean}, new Class[]{Integer.class}, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onFail(KidException error) {
                        // A failed fetch hides the badge rather than leaving an old count visible.
                        cartNumView.setVisibility(View.GONE);
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.category.activity.FLCategoryActivity$6$1",
                                "com.quarinex.velbero.category.activity.FLCategoryActivity", "onFail", false,
                                new Object[]{error}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                    }
                });
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity$6",
                        "com.quarinex.velbero.category.activity.FLCategoryActivity", "onFound", false,
                        new Object[]{cartApi}, new Class[]{CartApi.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                "com.quarinex.velbero.category.activity.FLCategoryActivity", "searchCartNum", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                "com.quarinex.velbero.category.activity.FLCategoryActivity", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The badge is refreshed each time the screen returns to the foreground, in addition to
        // refreshes triggered by CartUpdataEvent.
        searchCartNum();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                "com.quarinex.velbero.category.activity.FLCategoryActivity", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every preference key collected in the shared static set.
        for (String key : pendingCacheKeys) {
            PreferenceUtils.remove(key);
        }
        if (cartProvider != null)
            cartProvider.clearCart();
        if (requestHandle != null) {
            requestHandle.cancel();
        }
        // Pairs with EventBus.register in onCreateView, so this activity stops receiving
        // CartUpdataEvent.
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                "com.quarinex.velbero.category.activity.FLCategoryActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns true only when both arguments are non-null, the cache parses, and some cached item
     * title equals sqtitle exactly, case-sensitive. A parse failure returns false without a toast.
     * Example: sqtitle "A" with item titles ["B", "A"] gives true.
     */
    public boolean hasNavTitle(String sqtitle, String local) {
        boolean checked = false;
        if (sqtitle != null && local != null) {
            NavNewMainBean newMainBean = null;
            try {
                newMainBean = JSON.parseObject(local, NavNewMainBean.class);
            } catch (Exception e) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                        "com.quarinex.velbero.category.activity.FLCategoryActivity", "getNavTitle", false,
                        new Object[]{sqtitle, local}, new Class[]{String.class, String.class}, boolean.class, 0, "",
                        "", "", "", "");
                return checked;
            }
            if (newMainBean != null && newMainBean.getData() != null && newMainBean.getData().getList() != null) {
                List<NavNewMainBean.DataBean.ListBean> list = newMainBean.getData().getList();
                for (NavNewMainBean.DataBean.ListBean item : list) {
                    // Calling equals on sqtitle, which is known to be non-null here, means items
                    // with null titles simply do not match.
                    if (sqtitle.equals(item.getTitle())) {
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                                "com.quarinex.velbero.category.activity.FLCategoryActivity", "getNavTitle", false,
                                new Object[]{sqtitle, local}, new Class[]{String.class, String.class}, boolean.class,
                                0, "", "", "", "", "");
                        return true;
                    }
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                "com.quarinex.velbero.category.activity.FLCategoryActivity", "getNavTitle", false,
                new Object[]{sqtitle, local}, new Class[]{String.class, String.class}, boolean.class, 0, "", "", "",
                "", "");
        return false;
    }

    /**
     * Uses the same lookup as hasNavTitle but returns the matched item's link. It returns "" for
     * null arguments, a cache that does not parse, or no match.
     */
    public String getNavLink(String sqtitle, String local) {
        String link = "";
        if (sqtitle == null || local == null) {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                    "com.quarinex.velbero.category.activity.FLCategoryActivity", "getLinkStr", false,
                    new Object[]{sqtitle, local}, new Class[]{String.class, String.class}, String.class, 0, "", "", "",
                    "", "");
            return link;
        }

        NavNewMainBean newMainBean;
        try {
            newMainBean = JSON.parseObject(local, NavNewMainBean.class);
        } catch (Exception e) {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                    "com.quarinex.velbero.category.activity.FLCategoryActivity", "getLinkStr", false,
                    new Object[]{sqtitle, local}, new Class[]{String.class, String.class}, String.class, 0, "", "", "",
                    "", "");
            return link;
        }
        if (newMainBean != null && newMainBean.getData() != null && newMainBean.getData().getList() != null) {
            List<NavNewMainBean.DataBean.ListBean> list = newMainBean.getData().getList();

            // When titles repeat, the link of the first matching item in list order is returned.
            for (NavNewMainBean.DataBean.ListBean item : list) {
                if (sqtitle.equals(item.getTitle())) {
                    String itemLink = item.getLink();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                            "com.quarinex.velbero.category.activity.FLCategoryActivity", "getLinkStr", false,
                            new Object[]{sqtitle, local}, new Class[]{String.class, String.class}, String.class, 0,
                            "", "", "", "", "");
                    return itemLink;
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                "com.quarinex.velbero.category.activity.FLCategoryActivity", "getLinkStr", false,
                new Object[]{sqtitle, local}, new Class[]{String.class, String.class}, String.class, 0, "", "", "", "",
                "");
        return link;
    }

    /**
     * Called for each CartUpdataEvent posted on EventBus while registered. It refetches the
     * count rather than using the event's contents.
     */
    public void onEventMainThread(CartUpdataEvent event) {

        searchCartNum();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                "com.quarinex.velbero.category.activity.FLCategoryActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CartUpdataEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.category.activity.FLCategoryActivity",
                "com.quarinex.velbero.category.activity.FLCategoryActivity", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
