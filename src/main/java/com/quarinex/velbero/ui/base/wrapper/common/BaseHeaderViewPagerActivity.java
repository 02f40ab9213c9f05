/*
 * Builds a page with a collapsing header above tabs and a ViewPager, from a shared layout.
 * onCreateView finds the views, applies the tab colors, adds the subclass's header and installs
 * its adapter. A page listener keeps currentPosition and currentFragment in step with the visible
 * tab. Loading is left to the pages, so requestData does nothing and the scroll view is null,
 * while the refresh and empty views come from the layout.
 */
package com.quarinex.velbero.ui.base.wrapper.common;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.quarinex.velbero.R;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.view.title.TitleBarLayout;

import java.util.List;

/**
 * Activity with a title bar, an optional collapsing header and tabs bound to a ViewPager
 * (the activity form of BaseHeaderViewPagerFragment). Subclasses supply the header view and the pager adapter.
 */
public abstract class BaseHeaderViewPagerActivity extends ScrollCommonActivity {
    protected TitleBarLayout titleBar;
    protected AppBarLayout appBarLayout;
    protected ViewPager viewPager;
    protected TabLayout tabLayout;
    protected FragmentStatePagerAdapter adapter;
    protected RelativeLayout headerView;
    /**
     * The empty/loading state view (the same view as emptyViewLayout).
     */
    protected EmptyViewLayout stateLayout;
    protected Fragment currentFragment;
    protected int currentPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_header_viewpager;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        titleBar = (TitleBarLayout) findViewById(R.id.title_bar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
        // The collapsing toolbar draws no title of its own.
        collapsingToolbar.setTitleEnabled(false);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        // Replacing the flags with snap alone removes the scroll flag, so the header's first child
        // stays in place instead of scrolling away.
        if (!isEnableCollapsing() && appBarLayout.getChildAt(0) != null) {
            ((AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        }
        // refreshLayout and emptyViewLayout are set here, before getRefreshLayout and
        // getEmptyViewLayout hand them out.
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
        emptyViewLayout = (EmptyViewLayout) findViewById(R.id.empty_view);
        stateLayout = emptyViewLayout;
        headerView = (RelativeLayout) findViewById(R.id.header_view);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setSelectedTabIndicatorColor(getIndicatorColor());
        tabLayout.setTabTextColors(getTextUnSelectColor(), getTextSelectedColor());
        // The listener is added before the adapter exists. It reads adapter only when a page is
        // selected, and selection happens after setAdapter.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentFragment = adapter.getItem(position);
            }
        });
        View header = initHeaderView();
        // A null header leaves the header container empty.
        if (header != null) {
            headerView.addView(header);
        }
        adapter = getAdapter();
        if (adapter != null) {
            // An adapter with no pages leaves currentFragment null and the offscreen limit at its
            // default.
            currentFragment = adapter.getCount() > 0 ? adapter.getItem(0) : null;
            if (adapter.getCount() > 0) {
                // Keeping as many offscreen pages as there are pages holds every page in memory,
                // so 3 tabs keep all 3 alive and switching tabs does not rebuild them.
                viewPager.setOffscreenPageLimit(adapter.getCount());
            }
            viewPager.setAdapter(adapter);
            // Tabs are built from the adapter's page titles, so this must run after setAdapter.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    protected boolean isEnableCollapsing() {
        return true;
    }

    protected abstract View initHeaderView();

    protected abstract FragmentStatePagerAdapter getAdapter();

    @Override
    public ScrollView getScrollView() {
        // No single scroll view exists here, because each page scrolls on its own.
        return null;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        return emptyViewLayout;
    }

    @Override
    public void requestData(boolean isRefresh) {
    }

    public int getIndicatorColor() {
        // Colors come from resources. Subclasses override these three methods to restyle the tabs.
        return getResources().getColor(R.color.baselib_tablayout_line);
    }

    public int getTextUnSelectColor() {
        return getResources().getColor(R.color.baselib_tablayout_normal);
    }

    public int getTextSelectedColor() {
        return getResources().getColor(R.color.baselib_tablayout_selected);
    }

    /**
     * Pager adapter over a fixed list of fragments and their tab titles.
     */
    public class HeaderPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The caller's list and array are used as given, not copied. titles needs an entry for
         * each fragment, or getPageTitle goes out of bounds.
         */
        private List<Fragment> fragments;
        private String[] titles;

        public HeaderPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
