/*
 * Shows the refund/after-sales screen as a two-tab pager: tab 0 holds an ASBaseListFragment and
 * tab 1 an ASFinishedFragment, and the two differ only in the refund state they request.
 * onCreateView reads the starting tab from the "codeType" extra, builds pagerAdapter, and only
 * then calls super.onCreateView. getAdapter hands that field to the base class, so it yields null
 * until onCreateView has built it. The title bar, state layout and view pager are inherited
 * fields, and they are touched only after the super call. The other overrides set the tab colors
 * and leave out a custom header view and an empty view.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.fragment.ASBaseListFragment;
import com.quarinex.velbero.order.refund.fragment.ASFinishedFragment;
import com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.monitor.Monitor;

import route.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款/售后列表
 */
@Route(path = "sxrefundgoodslist")
public class FLRefundsListActivity extends BaseHeaderViewPagerActivity {

    /**
     * Built in onCreateView and returned unchanged by getAdapter. It holds the two tab fragments
     * in the same order as the title array.
     */
    private HeaderPagerAdapter pagerAdapter;
    /**
     * Index of the tab shown first: 0 selects the applications tab and 1 the records tab. It stays
     * 0 when the intent has no extras or no "codeType" key.
     */
    private int codeType = 0;

    @Override
    protected View initHeaderView() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity",
                "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity", "initHeaderView", false,
                new Object[0], null, View.class, 0, "", "", "", "", "");
        // A null result gives the base class no header view to place above the tabs.
        return null;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // getExtras returns null when the intent carries no extras at all, so this check is needed
        // before codeType can be read.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            codeType = 0;
        } else {
            codeType = bundle.getInt("codeType", 0);
        }
        // Tab titles match the fragments below by position: "after-sales applications" goes over
        // ASBaseListFragment and "after-sales records" over ASFinishedFragment.
        String[] title = new String[]{"售后申请", "售后记录"};
        List mFragmentList = new ArrayList();
        mFragmentList.add(new ASBaseListFragment());
        mFragmentList.add(new ASFinishedFragment());
        // The adapter is created before super.onCreateView, so getAdapter already returns it if
        // the base class asks for it during that call.
        pagerAdapter = new HeaderPagerAdapter(getSupportFragmentManager(), mFragmentList, title);
        super.onCreateView(savedInstanceState);
        // titleBar, stateLayout and viewPager come from the base class and are used only after
        // super.onCreateView has run.
        FLUIUtils.setDefaultTitle(this, titleBar, "退款/售后");
        titleBar.setDividerViewColor(getResources().getColor(R.color.divider_line));
        // The activity-level state layout is hidden so the pager shows. Each tab fragment
        // configures its own empty view.
        stateLayout.setState(EmptyViewLayout.STATE_HIDDEN);
        // Applies the tab read from codeType. For example, codeType 1 opens on the records tab
        // instead of the default tab 0.
        viewPager.setCurrentItem(codeType);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity",
                "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected FragmentStatePagerAdapter getAdapter() {
        // Returns the adapter built by onCreateView. Before that call the field is still null.
        HeaderPagerAdapter adapter = pagerAdapter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity",
                "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity", "getAdapter", false,
                new Object[0], null, FragmentStatePagerAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity",
                "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity", "getEmptyViewLayout", false,
                new Object[0], null, EmptyViewLayout.class, 0, "", "", "", "", "");
        // No empty view is supplied at activity level; the tab fragments set up their own in
        // onViewCreated.
        return null;
    }

    @Override
    public int getIndicatorColor() {
        // The indicator and the selected tab text share one color resource, and unselected text
        // uses a second resource in getTextUnSelectColor.
        int color = getResources().getColor(R.color.fl_color_44BF3B);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity",
                "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity", "getIndicatorColor", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    @Override
    public int getTextSelectedColor() {
        int color = getResources().getColor(R.color.fl_color_44BF3B);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity",
                "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity", "getTextSelectedColor", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    @Override
    public int getTextUnSelectColor() {
        int color = getResources().getColor(R.color.fl_color_333333);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity",
                "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity", "getTextUnSelectColor", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity",
                "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity",
                "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity", "onNewIntent", false,
                new Object[]{intent}, new Class[]{Intent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This enter report runs after super.onResume and pairs with the exit report that onPause
        // sends after super.onPause.
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity",
                "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity",
                "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}
