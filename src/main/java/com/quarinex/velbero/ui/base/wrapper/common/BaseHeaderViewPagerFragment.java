/*
 * Base fragment for screens that stack an optional title bar, a collapsing app bar holding a
 * subclass-supplied header, a tab strip, a ViewPager of child fragments and an optional bottom
 * view. onCreateView finds these views in a fixed layout and asks the subclass for the header,
 * bottom view and adapter. It then binds tabs to the pager through setupTabLayoutWithViewPager,
 * and setAdapter reruns that binding later with a new adapter. A page listener keeps
 * currentPosition and currentFragment in step with the selection and forwards it to
 * onFragmentSelected. Resume, pause, hidden-state and user-visibility callbacks call
 * Monitor.onMonitorEnter when the fragment becomes visible and onMonitorExit when it stops being
 * visible, and most other methods report their calls through Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.ui.base.wrapper.common;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Subclasses must supply createHeaderView and createAdapter. The other hooks (showTitleBar,
 * isEnableCollapsing, getBottomView, the colour getters, initCustomTab, onFragmentSelected) have
 * defaults and may be overridden. The fragment is registered as the AppBarLayout offset listener,
 * but onOffsetChanged here only reports the offset.
 */
public abstract class BaseHeaderViewPagerFragment extends ScrollCommonFragment implements AppBarLayout.OnOffsetChangedListener {
    protected TitleBarLayout titleBar;
    protected RefreshLayout refreshLayout;
    protected EmptyViewLayout emptyViewLayout;
    protected AppBarLayout appBarLayout;
    protected ViewPager viewPager;
    protected TabLayout tabLayout;
    /**
     * Set from createAdapter in onCreateView and replaced by setAdapter. If createAdapter returns
     * null, no pages or tabs are bound until setAdapter is given a non-null adapter.
     */
    protected FragmentStatePagerAdapter adapter;
    protected FrameLayout bottomLayout;
    protected RelativeLayout headerView;
    /**
     * Written by the page listener. setupTabLayoutWithViewPager resets it to page 0 but leaves
     * currentPosition alone, so setAdapter can reselect the previous page.
     */
    protected Fragment currentFragment;
    /**
     * Starts at 0 and is written only by onPageSelected.
     */
    protected int currentPosition;

    @Override
    public int getLayoutId() {
        // onCreateView looks up every view by id in this layout, so an override must return a
        // layout with the same ids or the lookups return null and the calls on them throw.
        int layoutId = R.layout.activity_header_viewpager;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        titleBar = (TitleBarLayout) findViewById(R.id.title_bar);
        // GONE rather than INVISIBLE, so a hidden title bar takes no space.
        if (showTitleBar()) {
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }

        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
        // Stops the collapsing toolbar from drawing its own title, so only the title bar shows
        // text.
        collapsingToolbar.setTitleEnabled(false);

        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(this);
        // Must come after appBarLayout is assigned, because setEnableCollapsing does nothing while
        // the field is null.
        setEnableCollapsing(isEnableCollapsing());

        refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
        emptyViewLayout = (EmptyViewLayout) findViewById(R.id.empty_view);
        headerView = (RelativeLayout) findViewById(R.id.header_view);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        bottomLayout = (FrameLayout) findViewById(R.id.bottom_layout);

        // The adapter is created here, but it is bound to the pager only at the end of this
        // method, after the tab layout and the header and bottom views are ready.
        adapter = createAdapter();
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        tabLayout.setSelectedTabIndicatorColor(getIndicatorColor());
        // The first argument is the normal text colour and the second the selected one, and both
        // come from overridable getters.
        tabLayout.setTabTextColors(getTextUnSelectColor(), getTextSelectedColor());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment$1",
                        "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "onPageScrolled",
                        false, new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)},
                        new Class[]{int.class, float.class, int.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onPageSelected(int position) {
                // The fields are stored before onFragmentSelected runs, so an override already
                // sees the new currentPosition and currentFragment. With ViewPagerTabAdapter,
                // getItem returns the fragment kept in its list for that page.
                currentPosition = position;
                currentFragment = adapter.getItem(position);
                onFragmentSelected(position, currentFragment);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment$1",
                        "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "onPageSelected",
                        false, new Object[]{new Integer(position)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment$1",
                        "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                        "onPageScrollStateChanged", false, new Object[]{new Integer(state)}, new Class[]{int.class},
                        void.class, 0, "", "", "", "", "");
            }
        });

        // The header is optional: a null from createHeaderView leaves headerView empty. A null
        // bottom view likewise leaves bottomLayout empty.
        View header = createHeaderView();
        if (header != null) {
            headerView.addView(header);
        }

        View bottomView = getBottomView();
        if (bottomView != null) {
            bottomLayout.addView(bottomView);
        }

        // Binding runs last, so initCustomTab and any selection callbacks see a fully built view
        // tree.
        setupTabLayoutWithViewPager();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Default is true. The value is read once, from onCreateView, and passed to
     * setEnableCollapsing.
     */
    protected boolean isEnableCollapsing() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "isEnableCollapsing",
                false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    /**
     * Sets the scroll flags of the AppBarLayout's first child. With true, SCROLL plus
     * EXIT_UNTIL_COLLAPSED lets that child scroll up with the content until it reaches its minimum
     * height. With false, only SNAP is set, and without SCROLL the child does not scroll away. The
     * method does nothing if the AppBarLayout or its first child is absent.
     */
    protected void setEnableCollapsing(boolean isEnableCollapsing) {
        if (appBarLayout != null && appBarLayout.getChildAt(0) != null) {
            ((AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(isEnableCollapsing ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED : AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            if (!isEnableCollapsing) {
                // 不可折叠时将AppBarLayout完全展开
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        appBarLayout.setExpanded(true, true);
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment$2",
                                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "run",
                                false, new Object[0], null, void.class, 0, "", "", "", "", "");
                    }
                });

            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "setEnableCollapsing",
                false, new Object[]{new Boolean(isEnableCollapsing)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * A null adapter is ignored. A new adapter is bound through setupTabLayoutWithViewPager, which
     * rebuilds the tabs, and then the pager jumps to the remembered currentPosition without
     * animation. For example, if page 2 was selected, page 2 of the new adapter is shown.
     * onCreateView must have run first, because viewPager and tabLayout are used unguarded.
     */
    public void setAdapter(FragmentStatePagerAdapter adapter) {
        if (adapter != null) {
            this.adapter = adapter;
            setupTabLayoutWithViewPager();
            viewPager.setCurrentItem(currentPosition, false);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "setAdapter", false,
                new Object[]{adapter}, new Class[]{FragmentStatePagerAdapter.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        // Returns null until onCreateView has found the view.
        EmptyViewLayout layout = emptyViewLayout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "getEmptyViewLayout",
                false, new Object[0], null, EmptyViewLayout.class, 0, "", "", "", "", "");
        return layout;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        RefreshLayout layout = refreshLayout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "getRefreshLayout",
                false, new Object[0], null, RefreshLayout.class, 0, "", "", "", "", "");
        return layout;
    }

    @Override
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // Returns false unless a subclass overrides it. getRefreshLayout still returns the view
        // found in onCreateView.
        return false;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "onOffsetChanged", false,
                new Object[]{appBarLayout, new Integer(i)}, new Class[]{AppBarLayout.class, int.class}, void.class, 0, "",
                "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with removal in onPause. This needs appBarLayout from onCreateView, or it throws.
        appBarLayout.addOnOffsetChangedListener(this);
        // Uses the same condition as onPause, so an enter on a visible resume is matched by an
        // exit on the following pause if visibility has not changed in between.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        appBarLayout.removeOnOffsetChangedListener(this);
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Does nothing when the adapter is null. Otherwise currentFragment becomes page 0, or null for
     * an empty adapter. The offscreen limit is raised to the page count so created pages stay
     * attached; for example, 4 pages give a limit of 4. The adapter is set on the pager before
     * setupWithViewPager, because TabLayout builds its tabs from the pager's current adapter and
     * its page titles.
     */
    protected void setupTabLayoutWithViewPager() {
        if (adapter != null) {
            currentFragment = adapter.getCount() > 0 ? adapter.getItem(0) : null;
            if (adapter.getCount() > 0) {
                viewPager.setOffscreenPageLimit(adapter.getCount());
            }
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            initCustomTab();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "setupTabLayoutWithViewPager", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Empty hook that runs after the tabs exist, so an override can restyle or replace them
     * through tabLayout.
     */
    protected void initCustomTab() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "initCustomTab", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Empty hook that is called on each page selection, after currentPosition and currentFragment
     * are updated.
     */
    protected void onFragmentSelected(int position, Fragment selectedFragment) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "onFragmentSelected",
                false, new Object[]{new Integer(position), selectedFragment}, new Class[]{int.class, Fragment.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Returns null by default, which leaves bottomLayout empty.
     */
    public View getBottomView() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "getBottomView", false,
                new Object[0], null, View.class, 0, "", "", "", "", "");
        return null;
    }

    /**
     * May return null, in which case no header is added.
     */
    protected abstract View createHeaderView();

    /**
     * Called once from onCreateView, after the views are found but before they are bound. A null
     * result leaves the pager empty until setAdapter is called.
     */
    protected abstract FragmentStatePagerAdapter createAdapter();

    public boolean showTitleBar() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "showTitleBar", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    public int getIndicatorColor() {
        // getResources throws if the fragment is not attached, so these colour getters are meant
        // for use from onCreateView or later.
        int color = getResources().getColor(R.color.baselib_tablayout_line);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "getIndicatorColor",
                false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    public int getTextUnSelectColor() {
        int color = getResources().getColor(R.color.baselib_tablayout_normal);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "getTextUnSelectColor",
                false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    public int getTextSelectedColor() {
        int color = getResources().getColor(R.color.baselib_tablayout_selected);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "getTextSelectedColor",
                false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Enter and exit here depend only on the hidden flag, not on whether the fragment is
        // resumed.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super rather than using the argument. It reports only while
        // resumed; before resume, onResume makes the enter call instead.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment",
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing fragment.
     * fragments and titles are parallel: the page count is fragments.size(), and titles needs at
     * least that many entries or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    public class ViewPagerTabAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;

        private String[] titles;

        public ViewPagerTabAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            // The list is stored as given, not copied, so later changes to it change what getItem
            // and getCount return.
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same stored instance on every call, so currentFragment in the page
            // listener is the fragment actually held for that page.
            Fragment fragment = fragments.get(position);
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "getItem", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, Fragment.class, 0, "", "", "", "", "");
            return fragment;
        }

        /**
         * Scans pages in order and compares fully qualified class names, returning the first match
         * or null. For example, with pages of classes X, Y, X, asking for X's name returns the
         * page at index 0. A match that is not a BaseFragment throws ClassCastException.
         */
        public BaseFragment getFragment(String className) {
            BaseFragment found = null;
            int count = getCount();
            for (int i = 0; i < count; i++) {
                Fragment fragment = getItem(i);
                if (fragment.getClass().getName().equals(className)) {
                    found = (BaseFragment) fragment;
                    break;
                }
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "getFragment", false,
                    new Object[]{className}, new Class[]{String.class}, BaseFragment.class, 0, "", "", "", "", "");
            return found;
        }

        @Override
        public int getCount() {
            int size = fragments.size();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "getCount", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return size;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles directly, so position must be below titles.length.
            String title = titles[position];
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment$ViewPagerTabAdapter",
                    "com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerFragment", "getPageTitle",
                    false, new Object[]{new Integer(position)}, new Class[]{int.class}, CharSequence.class, 0, "", "", "", "",
                    "");
            return title;
        }
    }
}
