/*
 * Shows a two-level category browser: a ListView of subcategories on the side and, above a
 * ViewPager, a TabLayout with one tab per node of the chosen subcategory. initData reads the
 * "navid" argument and loads that id's data from a PreferenceUtils cache entry, or from
 * CategoryApiService on a miss, caching the response. Both paths, and list clicks, refill the
 * shared subCategoryNodes list in place; then the pager is notified and moved to page 0.
 * ViewPagerTabAdapter builds one FLPageFragment per node and records the visible one in
 * currentPage, so tab selection can pass it a search path. onDestroyView deletes the cache entries
 * of every id in loadedIds. Lifecycle and visibility callbacks report enter and exit to Monitor.
 */
package com.quarinex.velbero.category.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.module_category.R2;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.view.NoScrollViewPager;
import com.quarinex.monitor.Monitor;

import app.category.adapter.CategoryNavAdapter;
import app.category.api.CategoryApiService;
import app.category.model.NavNodeBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class FLCategoryFragment extends BaseFragment {

    /**
     * Bound by ButterKnife in onViewCreated, as are the other annotated views, so they are null
     * before that call and cleared again by the unbind in onDestroyView.
     */
    @BindView(R2.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R2.id.mViewPager)
    NoScrollViewPager mViewPager;
    @BindView(R2.id.listViewCategory)
    ListView listViewCategory;
    @BindView(R2.id.info_loading)
    RelativeLayout infoLoading;
    @BindView(R2.id.progress)
    ProgressBar progress;
    @BindView(R2.id.top_line_view)
    View topLineView;
    @BindView(R2.id.category_head)
    RelativeLayout categoryHead;

    /**
     * Returned by ButterKnife.bind; onDestroyView uses it to release the bound views.
     */
    private Unbinder unbinder;
    private CategoryApiService categoryApi;
    /**
     * Nav ids whose cache entry was read or written while this view existed; onDestroyView removes
     * the entry for each one, so cached data does not outlive the view.
     */
    private Set<Integer> loadedIds = new HashSet<>();
    private CategoryNavAdapter categoryAdapter;
    /**
     * Backing list of ViewPagerTabAdapter and the tab click handler. It is only changed with clear
     * and addAll, so the adapter keeps seeing the same list object.
     */
    private ArrayList<NavNodeBean.SubCategoryNode> subCategoryNodes = new ArrayList<>();
    protected FLCategoryFragment.ViewPagerTabAdapter pagerAdapter;

    /**
     * The args bundle should carry the "navid" string that initData passes to loadSubCategories.
     */
    public static FLCategoryFragment newInstance(Bundle args) {
        FLCategoryFragment fragment = new FLCategoryFragment();
        fragment.setArguments(args);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "newInstance", true,
                new Object[]{args}, new Class[]{Bundle.class}, FLCategoryFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    /**
     * Page the pager last made primary, set by ViewPagerTabAdapter.setPrimaryItem; null until the
     * pager first shows a page.
     */
    public FLPageFragment currentPage;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_fragment_category;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every line after it uses the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        categoryApi = new CategoryApiService();

        mTabLayout.setSelectedTabIndicatorColor(getIndicatorColor());
        mTabLayout.setTabTextColors(getTextUnSelectColor(), getTextSelectedColor());
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // A zero indicator height keeps the indicator line from being drawn, so the selected tab
        // shows only through its text color.
        mTabLayout.setSelectedTabIndicatorHeight(0);

        // Pages are children of this fragment, so they use the child fragment manager rather than
        // the activity's.
        pagerAdapter = new FLCategoryFragment.ViewPagerTabAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);

        // Runs after pagerAdapter is assigned, so the null check inside
        // setupTabLayoutWithViewPager passes.
        setupTabLayoutWithViewPager();

        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes subCategoryNodes, which is also the pager's data, so
                // tab order matches node order. Example: "list?cid=123&page=1" becomes "123", the
                // text between the first '=' and the first '&'. A URL lacking either character is
                // passed on whole.
                String searchUrl = subCategoryNodes.get(tab.getPosition()).getSearchUrl();
                if (searchUrl.contains("=") && searchUrl.contains("&")) {
                    searchUrl = searchUrl.substring(searchUrl.indexOf("=") + 1, searchUrl.indexOf("&"));
                }
                // Skipped until setPrimaryItem has stored the visible page; a new page reads its
                // path from its arguments.
                if (currentPage != null) {
                    currentPage.selectPage(searchUrl);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment$1",
                        "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onTabSelected", false,
                        new Object[]{tab}, new Class[]{TabLayout.Tab.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment$1",
                        "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onTabUnselected", false,
                        new Object[]{tab}, new Class[]{TabLayout.Tab.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment$1",
                        "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onTabReselected", false,
                        new Object[]{tab}, new Class[]{TabLayout.Tab.class}, void.class, 0, "", "", "", "", "");
            }
        });

        listViewCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the clicked row, then scrolls it to the top of the list over 500 ms.
                categoryAdapter.setItemSelColor(position);
                listViewCategory.smoothScrollToPositionFromTop(position, 0, 500);

                NavNodeBean.SubCategory subCategory = (NavNodeBean.SubCategory) categoryAdapter.getItem(position);
                // Only a subcategory that has nodes replaces the tabs. With a null or empty node
                // list, the tabs and pages of the last subcategory stay.
                if (subCategory.getNodeList() != null
                        && subCategory.getNodeList().size() > 0) {
                    changeVerticalTab(subCategory);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment$2",
                        "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onItemClick", false,
                        new Object[]{parent, view, new Integer(position), new Long(id)},
                        new Class[]{AdapterView.class, View.class, int.class, long.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });
        // The item click listener reads categoryAdapter only when a click happens, so creating the
        // adapter after setting the listener is fine.
        categoryAdapter = new CategoryNavAdapter(getActivity());
        listViewCategory.setAdapter(categoryAdapter);
        // Ties the tabs to the pager adapter. The tab strip is then rebuilt from getPageTitle
        // whenever the adapter is notified of a change.
        mTabLayout.setupWithViewPager(mViewPager);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public void initData() {
        // The "navid" argument set through newInstance picks the category whose data is loaded.
        // loadSubCategories uses both adapters, so this must run after onViewCreated.
        loadSubCategories(getArguments().getString("navid"));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    protected void setupTabLayoutWithViewPager() {
        // pagerAdapter is null if this is called before onViewCreated has created it, and then the
        // pager's scroll settings are left alone.
        if (pagerAdapter != null) {
            mViewPager.setScrollble(false);
            mViewPager.setSmoothScrollble(true);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "setupTabLayoutWithViewPager", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Cache-first load. For navId "12" the key is "fl_category_cache12": a non-empty stored JSON
     * string is parsed locally, and a missing or empty one sends the request to the network.
     */
    private void loadSubCategories(String navId) {
        String json = PreferenceUtils.getString("fl_category_cache" + navId);
        if (!TextUtils.isEmpty(json)) {
            try {
                // Recorded before parsing, so onDestroyView removes even an entry that fails to
                // parse.
                loadedIds.add(Integer.valueOf(navId));
                NavNodeBean navBean = com.alibaba.fastjson.JSON.parseObject(json, NavNodeBean.class);
                // Any exception from here on, whether from a malformed entry, a null data object
                // or an id that is not a number, is swallowed. The screen then stays empty and no
                // network request is made.
                categoryAdapter.setItems(navBean.getData().getSubCategoryList());
                if (navBean.getData().getSubCategoryList().size() > 0) {
                    subCategoryNodes.clear();
                    // The first subcategory's nodes become the tabs. The pager is notified only
                    // when that list is not empty.
                    subCategoryNodes.addAll(navBean.getData().getSubCategoryList().get(0).getNodeList());
                    if (subCategoryNodes.size() > 0) {
                        pagerAdapter.notifyDataSetChanged();
                        mViewPager.setCurrentItem(0);
                    }
                }
            } catch (Exception ex) {
            }
        } else {
            loadSubCategoriesFromNetwork(navId);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "subCategoryList", false,
                new Object[]{navId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Replaces the tabs and pages with the clicked subcategory's nodes and shows its first page.
     * It is called only with a non-empty node list.
     */
    private void changeVerticalTab(NavNodeBean.SubCategory subCategory) {
        subCategoryNodes.clear();
        subCategoryNodes.addAll(subCategory.getNodeList());
        if (subCategoryNodes.size() > 0) {
            pagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "changeVerticalTab", false,
                new Object[]{subCategory}, new Class[]{NavNodeBean.SubCategory.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * Network fallback for a cache miss. The loading overlay shows in onStart and is hidden in
     * onSuccess or onFail, and a successful response is stored under the same key that
     * loadSubCategories reads.
     */
    private void loadSubCategoriesFromNetwork(final String navId) {

        HttpCallback.ResponseCallback<NavNodeBean> callback = new HttpCallback.ResponseCallback<NavNodeBean>() {

            @Override
            public void onStart() {
                infoLoading.setVisibility(View.VISIBLE);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment$3",
                        "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(NavNodeBean bean) {
                try {
                    // The response is cached and its id added to loadedIds before the UI is
                    // updated. A later load of the same id in this view therefore reads the cache,
                    // and onDestroyView still deletes it.
                    PreferenceUtils.putString("fl_category_cache" + navId, JSON.toJSONString(bean));
                    loadedIds.add(Integer.valueOf(navId));
                    categoryAdapter.setItems(bean.getData().getSubCategoryList());
                    if (bean.getData().getSubCategoryList().size() > 0) {
                        subCategoryNodes.clear();
                        subCategoryNodes.addAll(bean.getData().getSubCategoryList().get(0).getNodeList());
                        if (subCategoryNodes.size() > 0) {
                            pagerAdapter.notifyDataSetChanged();
                            mViewPager.setCurrentItem(0);
                        }
                    }
                } catch (Exception ex) {
                    // An exception while filling the adapters goes to onFail with an empty-message
                    // KidException. The finally block hides the overlay in both outcomes.
                    onFail(new KidException(""));
                } finally {
                    infoLoading.setVisibility(View.GONE);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment$3",
                        "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onSuccess", false,
                        new Object[]{bean}, new Class[]{NavNodeBean.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException t) {
                t.printStackTrace();
                infoLoading.setVisibility(View.GONE);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment$3",
                        "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onFail", false,
                        new Object[]{t}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        };
        // Cancels any earlier request on the same service before starting a new one.
        categoryApi.cancel();
        // Integer.valueOf throws NumberFormatException here, outside any try, if navId is null or
        // not a decimal number.
        categoryApi.getDetailSearchNavList("2", Integer.valueOf(navId), callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "subCategoryListFromNetWork", false,
                new Object[]{navId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroyView() {
        // Teardown order: release the views, delete this view's cache entries, then cancel any
        // pending request.
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }

        // 清空缓存
        for (int id : loadedIds) {
            PreferenceUtils.remove("fl_category_cache" + id);
        }

        if (categoryApi != null) {
            categoryApi.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onDestroyView", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @OnClick
    public void onViewClicked() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onViewClicked", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds one FLPageFragment per entry of subCategoryNodes. Because it extends
     * FragmentStatePagerAdapter, pages that leave the pager are destroyed and only their saved
     * state is kept.
     */
    public class ViewPagerTabAdapter extends FragmentStatePagerAdapter {

        public ViewPagerTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return createPage(position);
        }

        /**
         * With searchUrl "a?cid=7&p=1", the bundle gets "searchpath" = "7". A URL without both '='
         * and '&' gives an empty bundle, and the page has no path.
         */
        public FLPageFragment createPage(int position) {
            Bundle bundle = new Bundle();
            String searchUrl = subCategoryNodes.get(position).getSearchUrl();
            if (searchUrl.contains("=") && searchUrl.contains("&")) {
                searchUrl = searchUrl.substring(searchUrl.indexOf("=") + 1, searchUrl.indexOf("&"));
                bundle.putString("searchpath", searchUrl);
            }
            FLPageFragment fragment = FLPageFragment.newInstance(bundle);
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment", "getItem", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, FLPageFragment.class, 0, "", "", "",
                    "", "");
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page counts as changed, so each notifyDataSetChanged destroys and rebuilds all
            // pages. Without this, pages made from the old node list would stay at their positions
            // after a subcategory switch.
            return POSITION_NONE;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment", "notifyDataSetChanged", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Stored before delegating. The cast holds because createPage is the only source of
            // items.
            currentPage = (FLPageFragment) object;
            super.setPrimaryItem(container, position, object);
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment", "setPrimaryItem", false,
                    new Object[]{container, new Integer(position), object},
                    new Class[]{ViewGroup.class, int.class, Object.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public int getCount() {
            // Page count equals the node count, so an empty node list means no pages and no tabs.
            int size = subCategoryNodes.size();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment", "getCount", false, new Object[0],
                    null, int.class, 0, "", "", "", "", "");
            return size;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab text comes from the node name, read by the TabLayout set up with
            // setupWithViewPager.
            String name = subCategoryNodes.get(position).getName();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment", "getPageTitle", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, CharSequence.class, 0, "", "", "",
                    "", "");
            return name;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Delegates to the base class, which reuses an existing page or restores one from
            // saved state before calling getItem.
            Object item = super.instantiateItem(container, position);
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment", "instantiateItem", false,
                    new Object[]{container, new Integer(position)}, new Class[]{ViewGroup.class, int.class},
                    Object.class, 0, "", "", "", "", "");
            return item;
        }
    }

    public int getIndicatorColor() {
        // A non-empty main color from FLUIUtils is parsed with Color.parseColor, which throws
        // IllegalArgumentException for text it cannot read. An empty one falls back to the
        // fl_color_44BF3B resource.
        int color = !TextUtils.isEmpty(FLUIUtils.getMainColor()) ? Color
                .parseColor(FLUIUtils.getMainColor()) : getResources().getColor(R.color.fl_color_44BF3B);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "getIndicatorColor", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    public int getTextUnSelectColor() {
        // Unselected tab text always uses the fixed baselib_tablayout_normal resource, whatever
        // the main color.
        int color = getResources().getColor(R.color.baselib_tablayout_normal);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "getTextUnSelectColor", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    public int getTextSelectedColor() {
        // Same color rule as getIndicatorColor, so selected tab text matches the indicator color.
        int color = !TextUtils.isEmpty(FLUIUtils.getMainColor()) ? Color
                .parseColor(FLUIUtils.getMainColor()) : getResources().getColor(R.color.fl_color_44BF3B);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "getTextSelectedColor", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports enter to Monitor when the fragment is shown and exit when it is hidden.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Exit is reported only if the fragment was visible. A hidden fragment, or one whose user
        // visible hint is false, reports nothing here.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: enter is reported only when the fragment is neither hidden nor marked
        // invisible by its user visible hint.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                "com.quarinex.velbero.category.fragment.FLCategoryFragment", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports only while resumed, because onResume and onPause cover changes that happen
        // outside the resumed state. A visibility change in either direction reports enter or
        // exit.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "",
                    "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLCategoryFragment",
                    "com.quarinex.velbero.category.fragment.FLCategoryFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "",
                    "", "", "");
        }
    }
}
