/*
 * Builds a tabbed order list. onCreateView turns a fixed comma-separated list of type codes into
 * matching tab titles and list fragments, wraps them in the HeaderPagerAdapter that getAdapter
 * later returns, lets the base activity set up its views, and then selects the tab given by the
 * orderType extra. A user who is not logged in is sent to the login route while the screen is
 * still built; a later LoginEvent refreshes the visible list and a CancelLoginEvent closes the
 * activity. Once set up, the activity listens on the EventBus, where order, payment, cashier and
 * evaluation events refresh currentFragment, until onDestroy unregisters it.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.View;

import account.AccountManager;

import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.CashierSuccessEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment;
import com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment;
import com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment;
import com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment;
import com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment;
import com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment;
import com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment;
import com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import evaluate.event.EvaluateSuccessEvent;

import order.event.OrderCancelEvent;
import order.event.OrderDeliverEvent;
import order.event.OrderPayEvent;
import order.event.OrderRefreshEvent;

import route.Route;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 订单列表
 */

@Route(path = "kworderlist")
public class FLOrderActivity extends BaseHeaderViewPagerActivity {

    /**
     * Holds a string, not an int; it is parsed in onCreateView.
     */
    private static final String ORDER_TYPE_EXTRA = "orderType";
    /**
     * Created in onCreateView and handed out by getAdapter; it stays null when onCreateView stops
     * early on bad input.
     */
    private HeaderPagerAdapter pagerAdapter;
    /**
     * Pager position to show first; set from the extra, 0 by default.
     */
    private int currentTabIndex = 0;
    /**
     * Comma-separated single-digit type codes, one per tab in order; each code picks a title and a
     * fragment in the switch below.
     */
    private String orderTypes;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The extra arrives as a string and is parsed to an int; when it is absent, tab 0 is
            // used. It becomes the pager position set below, so it counts tabs in the order of
            // orderTypes, not type codes. With "0,1,2,3,4,5" the two are the same.
            currentTabIndex = getIntent().getStringExtra(ORDER_TYPE_EXTRA) == null ? 0 : Integer.valueOf(getIntent().getStringExtra(ORDER_TYPE_EXTRA));
        }
        // The value is fixed here, so the three checks that follow pass; they only take effect if
        // this value is changed. Each failure shows the same error toast and finishes the activity
        // without building tabs.
        orderTypes = "0,1,2,3,4,5";
        if (TextUtils.isEmpty(orderTypes)) {
            ToastUtils.showToast("参数错误");
            finish();
        } else {
            // Accepts two or more entries, each one digit, separated by single commas:
            // "0,1,2,3,4,5" matches, while "3" alone, "10,2" or a trailing comma do not.
            Pattern pattern = Pattern.compile("^([0-9],)+\\d$");
            Matcher matcher = pattern.matcher(orderTypes);
            if (!matcher.matches()) {
                ToastUtils.showToast("参数错误");
                finish();
            } else {
                // For a string that passed the pattern, split returns at least two entries.
                String type[] = orderTypes.split(",");
                if (type == null || type.length == 0) {
                    ToastUtils.showToast("参数错误");
                    finish();
                } else {
                    // The screen is built whether or not the user is logged in; the login result
                    // comes back as a LoginEvent or CancelLoginEvent, handled below.
                    if (!AccountManager.getInstance()
                            .isLogin()) {
                        Router.getInstance().navigate(context, "login");
                    }
                    // title has one slot per code, while fragments grows only when a code is
                    // known.
                    String title[] = new String[type.length];
                    List<Fragment> fragments = new ArrayList<>();
                    for (int i = 0; i < type.length; i++) {
                        // After the pattern check each entry is a single digit, so valueOf cannot
                        // throw here; codes 6 to 9 reach the default branch, which gives an empty
                        // title and adds no fragment.
                        switch (Integer.valueOf(type[i])) {
                            case 0:
                                title[i] = "全部订单";
                                fragments.add(FLOrderAllListFragment.getInstance());
                                break;
                            case 1:
                                title[i] = "待支付";
                                fragments.add(FLOrderWaitPayListFragment.getInstance());
                                break;
                            case 2:
                                title[i] = "待发/提货";
                                fragments.add(FLOrderWaitSendListFragment.getInstance());
                                break;
                            case 3:
                                title[i] = "待收货";
                                fragments.add(FLOrderWaitReceiveListFragment.getInstance());
                                break;
                            case 4:
                                title[i] = "待评价";
                                fragments.add(FLOrderWaitEvaluteListFragment.getInstance());
                                break;
                            case 5:
                                title[i] = "回收站";
                                fragments.add(FLOrderRecyclerListFragment.getInstance());
                                break;
                            default:
                                title[i] = "";
                                break;
                        }
                    }
                    // getAdapter returns this field, so it is assigned before super.onCreateView;
                    // any earlier call to getAdapter would return null.
                    pagerAdapter = new HeaderPagerAdapter(getSupportFragmentManager(), fragments, title);
                    // The inherited titleBar, tabLayout, viewPager and emptyViewLayout are used
                    // only after this call.
                    super.onCreateView(savedInstanceState);
                    FLUIUtils.setDefaultTitle(this, titleBar, "门店订单");
                    tabLayout.setTabMode(0);
                    tabLayout.setSelectedTabIndicatorHeight(0);
                    titleBar.setDividerViewColor(getResources().getColor(R.color.divider_line));
                    // Registration happens only on the successful path, after the views are set
                    // up, so the event handlers below run only once tabs exist; onDestroy
                    // unregisters.
                    EventBus.register(this);
                    emptyViewLayout.setState(EmptyViewLayout.STATE_HIDDEN);
                    // Done last, once the adapter is in place; an extra of "3" opens the fourth
                    // tab.
                    viewPager.setCurrentItem(currentTabIndex);
                }
            }
        }
        // Runs on every path, including the ones that called finish above.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns null, so no header view is supplied.
     */
    @Override
    protected View initHeaderView() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "initHeaderView", false,
                new Object[0], null, View.class, 0, "", "", "", "", "");
        return null;
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the adapter built in onCreateView, or null if that method stopped on bad input.
     */
    @Override
    protected FragmentStatePagerAdapter getAdapter() {
        HeaderPagerAdapter adapter = pagerAdapter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "getAdapter", false, new Object[0],
                null, FragmentStatePagerAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    /**
     * The indicator and the selected tab text share one color resource; unselected text uses a
     * different one in getTextUnSelectColor.
     */
    @Override
    public int getIndicatorColor() {
        int color = getResources().getColor(R.color.fl_color_44BF3B);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "getIndicatorColor", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    @Override
    public int getTextSelectedColor() {
        int color = getResources().getColor(R.color.fl_color_44BF3B);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "getTextSelectedColor", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    @Override
    public int getTextUnSelectColor() {
        int color = getResources().getColor(R.color.fl_color_333333);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "getTextUnSelectColor", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    /**
     * Returns null, so no empty-view layout is supplied from here.
     */
    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "getEmptyViewLayout", false,
                new Object[0], null, EmptyViewLayout.class, 0, "", "", "", "", "");
        return null;
    }

    /**
     * Unregisters after super.onDestroy, and does so even when onCreateView returned before
     * registering.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 评价成功 (type 为 1) 时刷新订单列表
     */
    public void onEventMainThread(EvaluateSuccessEvent event) {
        // Events of any other type are ignored, and so is a current page that is not an
        // FLTwoOrderListFragment.
        if (event != null && event.getType() == 1) {
            if(currentFragment instanceof FLTwoOrderListFragment){
                ((FLTwoOrderListFragment)currentFragment).onRefresh();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{EvaluateSuccessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Follows the login started in onCreateView: once the user is logged in, the visible list
     * reloads if it is an FLTwoOrderListFragment.
     */
    public void onEventMainThread(LoginEvent event) {
        if (event != null) {
            if (currentFragment instanceof FLTwoOrderListFragment){
                ((FLTwoOrderListFragment)currentFragment).onRefresh();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Closes the list when the user leaves the login opened by onCreateView without logging in.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        if (event != null) {
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Unlike the evaluate and login handlers, this casts currentFragment directly, so it needs the
     * current page to be an FLTwoOrderListFragment; the four handlers after it do the same.
     */
    public void onEventMainThread(OrderCancelEvent event) {
        if (event != null) {
            ((FLTwoOrderListFragment)currentFragment).onRefresh();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{OrderCancelEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(OrderRefreshEvent event) {
        if (event != null) {
            ((FLTwoOrderListFragment)currentFragment).onRefresh();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{OrderRefreshEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reloads the visible list after a payment, with the same direct cast.
     */
    public void onEventMainThread(OrderPayEvent event) {
        if (event != null) {
            ((FLTwoOrderListFragment)currentFragment).onRefresh();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{OrderPayEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(OrderDeliverEvent event) {
        if (event != null) {
            ((FLTwoOrderListFragment)currentFragment).onRefresh();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{OrderDeliverEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(CashierSuccessEvent event) {
        if (event != null) {
            ((FLTwoOrderListFragment)currentFragment).onRefresh();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CashierSuccessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The exit call here pairs with the enter call in onResume; each is made after the super call.
     */
    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}
