/*
 * Shows a two-tab pager of coupons for an order, available and unavailable, and marks the coupons
 * chosen earlier. onCreateView reads the coupon codes and the earlier selection from the intent,
 * builds both FLCouponFragment tabs and the adapter, then lets the base class set up. requestData
 * calls loadCouponList, whose callback flattens the server lists into one mixed list per tab,
 * restores checks, sets which coupons may be picked and hands the lists to the fragments.
 * updateTabTitles reads those lists and the two hasNormal flags to put counts into the tab titles.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment;
import com.quarinex.velbero.order.order.ui.model.CSelectedBean;
import com.quarinex.velbero.order.order.ui.model.FLCouponModel;
import com.quarinex.velbero.order.order.ui.model.GodmodCouponsBean;
import com.quarinex.velbero.order.order.ui.model.response.FLCouponListResponse;
import com.quarinex.velbero.ui.base.wrapper.common.BaseHeaderViewPagerActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import account.AccountManager;
import route.Route;
import velbero.order.confirm.OrderService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择优惠券
 */
@Route(path = "sxcoupon")
public class FLCouponActivity extends BaseHeaderViewPagerActivity {
    /**
     * These values are passed to FLCouponFragment.getInstance to tell each tab which kind of list
     * it shows.
     */
    public static final int TYPE_AVAILABLE = 1;//可用优惠券
    public static final int TYPE_UNAVAILABLE = 2;//不可用优惠券

    /**
     * Index 0 is the available tab and index 1 the unavailable tab; updateTabTitles rewrites both
     * entries in place, and this same array is passed to the adapter.
     */
    private String[] tabTitles = new String[]{"可用券", "不可用券"};
    private FLCouponFragment availableFragment;
    private FLCouponFragment unavailableFragment;
    private HeaderPagerAdapter pagerAdapter;
    private OrderService couponRequest;
    /**
     * Sent unchanged as the couponcodelist request parameter; stays null when the intent has no
     * extras.
     */
    private String couponCodeList;
    /**
     * The earlier selection; its coupon list is matched by code against the loaded coupons to
     * restore checks.
     */
    private FLCouponModel couponModel;

    /**
     * Mixed list: GodmodCouponsBean items plus, when normal coupons exist, one header String
     * placed before them.
     */
    private List<Object> availableCoupons = new ArrayList<Object>();
    /**
     * True when the header String was added to the available list, so updateTabTitles subtracts it
     * from the count.
     */
    private boolean hasNormalAvailable = false;
    private List<Object> unavailableCoupons = new ArrayList<Object>();
    private boolean hasNormalUnavailable = false;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Registers for LoginEvent and CancelLoginEvent; onDestroy unregisters.
        EventBus.register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            couponCodeList = bundle.getString("couponcodelist");
            couponModel = (FLCouponModel) bundle.getSerializable("key_coupon_model");
        }

        // The fragments are created before the request runs, so setCouponList can be called on
        // them from any callback.
        availableFragment = FLCouponFragment.getInstance(TYPE_AVAILABLE);
        unavailableFragment = FLCouponFragment.getInstance(TYPE_UNAVAILABLE);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(availableFragment);
        fragments.add(unavailableFragment);
        // Built before super.onCreateView because getAdapter hands out pagerAdapter, which would
        // still be null if the base class asked for it during setup.
        pagerAdapter = new HeaderPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);

        super.onCreateView(savedInstanceState);

        //设置标题
        FLUIUtils.setDefaultTitle(this, titleBar, "选择优惠券");
        titleBar.setDividerViewColor(getResources().getColor(R.color.divider_line));
        // Titles and state view come from the base class, so they are used only after
        // super.onCreateView.
        stateLayout.setState(EmptyViewLayout.STATE_HIDDEN);
        // Created last; the LoginEvent handler checks it for null, so a login event before this
        // point does not start a request.
        couponRequest = new OrderService();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "onCreateView", false, new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestData(boolean isRefresh) {
        // isRefresh is not used; every call runs the full load.
        loadCouponList();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "requestData", false, new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected boolean isEnableCollapsing() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "isEnableCollapsing", false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // Returns false so the header does not expand.
        return false;//不展开
    }

    @Override
    protected View initHeaderView() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "initHeaderView", false, new Object[0], null, View.class, 0, "", "", "", "", "");
        // No header view is supplied for this screen.
        return null;
    }

    @Override
    protected FragmentStatePagerAdapter getAdapter() {
        HeaderPagerAdapter adapter = pagerAdapter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "getAdapter", false, new Object[0], null, FragmentStatePagerAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    @Override
    public int getIndicatorColor() {
        int color = getResources().getColor(R.color.fl_color_44BF3B);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "getIndicatorColor", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    @Override
    public int getTextSelectedColor() {
        int color = getResources().getColor(R.color.fl_color_44BF3B);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "getTextSelectedColor", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    @Override
    public int getTextUnSelectColor() {
        int color = getResources().getColor(R.color.fl_color_333333);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "getTextUnSelectColor", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return color;
    }

    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "getEmptyViewLayout", false, new Object[0], null, EmptyViewLayout.class, 0, "", "", "", "", "");
        // Returns null, so no empty view is supplied from here; errors show as empty lists in the
        // fragments.
        return null;
    }

    /**
     * 我的优惠券
     */
    private void loadCouponList() {
        Map<String, String> params = new HashMap<>();
        // The request carries the signed-in account's uid and skey, so it depends on
        // AccountManager holding a session.
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        // May put null if the intent had no couponcodelist.
        params.put("couponcodelist", couponCodeList);

        couponRequest.getConfirmMultiCoupons(params, new HttpCallback.ResponseCallback<FLCouponListResponse>() {
            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity$1", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "onStart", false, new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLCouponListResponse response) {
                // The loading indicator is hidden before any branch runs, so failures reported
                // from here leave it hidden too.
                hideLoadingProgress();

                if (response != null) {
                    if (response.success()) {//成功

                        // Built locally and copied into the field lists only after all marking is
                        // done, so the fragments never see a half-built list.
                        List<Object> availables = new ArrayList<Object>();
                        List<Object> unAvailables = new ArrayList<Object>();

                        // Available order is god coupons first, then the header String and the
                        // normal coupons.
                        if (response.getData() != null && response.getData().getAvailableCoupons() != null) {
                            if (response.getData().getAvailableCoupons().getGodmodCoupons() != null) {
                                availables.addAll(response.getData().getAvailableCoupons().getGodmodCoupons());
                            }

                            if (response.getData().getAvailableCoupons().getNormalCoupons() != null) {
                                // An empty normal list adds no header; the flag then stays false
                                // so no count is subtracted.
                                if (response.getData().getAvailableCoupons().getNormalCoupons().size() > 0) {
                                    hasNormalAvailable = true;
                                    // Example: 2 god coupons and 3 normal coupons give a list of 6
                                    // items, and the tab title shows 5.
                                    availables.add("品类券");
                                    availables.addAll(response.getData().getAvailableCoupons().getNormalCoupons());
                                } else {
                                    hasNormalAvailable = false;
                                }
                            } else {
                                hasNormalAvailable = false;
                            }
                        }

                        // Unavailable order is freight coupons, then god coupons, then the header
                        // and normal coupons.
                        if (response.getData() != null && response.getData().getUnavailableCoupons() != null) {

                            if (response.getData().getUnavailableCoupons().getFreightCoupons() != null) {
                                unAvailables.addAll(response.getData().getUnavailableCoupons().getFreightCoupons());
                            }

                            if (response.getData().getUnavailableCoupons().getGodmodCoupons() != null) {
                                unAvailables.addAll(response.getData().getUnavailableCoupons().getGodmodCoupons());
                            }

                            if (response.getData().getUnavailableCoupons().getNormalCoupons() != null) {
                                if (response.getData().getUnavailableCoupons().getNormalCoupons().size() > 0) {
                                    hasNormalUnavailable = true;
                                    unAvailables.add("品类券");
                                    unAvailables.addAll(response.getData().getUnavailableCoupons().getNormalCoupons());
                                } else {
                                    hasNormalUnavailable = false;
                                }
                            } else {
                                hasNormalUnavailable = false;
                            }

                        }


                        // 回显
                        for (int i = 0; i < availables.size(); i++) {

                            // Without an earlier selection nothing is checked; the check runs each
                            // time round the loop.
                            if (couponModel == null || couponModel.getmCouponList() == null)
                                continue;

                            for (CSelectedBean selectedCoupon : couponModel.getmCouponList()) {
                                // instanceof skips the header String; matching is by coupon code
                                // only.
                                if (availables.get(i) instanceof GodmodCouponsBean && TextUtils.equals(selectedCoupon.getCode(), ((GodmodCouponsBean) availables.get(i)).getCode())) {

                                    // The index given to the current fragment counts positions in
                                    // the mixed list, header included.
                                    if (((GodmodCouponsBean) availables.get(i)).getCouponType() == 1) {
                                        ((FLCouponFragment) currentFragment).setmLastSelectGodCoupon(i);
                                    }
                                    ((GodmodCouponsBean) availables.get(i)).setChecked(true);
                                }
                            }
                        }

                        // 设置是否可选
                        if (response.getData() != null && response.getData().getAvailableCoupons() != null && response.getData().getAvailableCoupons().getGodmodCoupons() != null) {
                            // If any god coupon is already checked, canSelect is not set here on
                            // any of them; if none is checked, all of them are marked selectable.
                            boolean canSelect = true;
                            for (GodmodCouponsBean bean : response.getData().getAvailableCoupons().getGodmodCoupons()) {
                                if (bean.isChecked()) {
                                    canSelect = false;
                                }
                            }
                            // The beans in the response lists are the same objects added to
                            // availables, so flags set here show up in the list the fragment gets.
                            if (canSelect) {
                                for (GodmodCouponsBean bean : response.getData().getAvailableCoupons().getGodmodCoupons()) {
                                    bean.setCanSelect(true);
                                }
                            }
                        }

                        // 设置是否可选
                        if (response.getData() != null && response.getData().getAvailableCoupons() != null && response.getData().getAvailableCoupons().getNormalCoupons() != null) {
                            // Same rule for the normal group, judged separately: a check in one
                            // group does not block the other.
                            boolean canSelectNormal = true;
                            for (GodmodCouponsBean bean : response.getData().getAvailableCoupons().getNormalCoupons()) {
                                if (bean.isChecked()) {
                                    canSelectNormal = false;
                                }
                            }
                            if (canSelectNormal) {
                                for (GodmodCouponsBean bean : response.getData().getAvailableCoupons().getNormalCoupons()) {
                                    bean.setCanSelect(true);
                                }
                            }
                        }

                        // The field lists keep their identity and are cleared and refilled, so the
                        // fragments and updateTabTitles read the same instances.
                        availableCoupons.clear();
                        unavailableCoupons.clear();
                        availableCoupons.addAll(availables);
                        unavailableCoupons.addAll(unAvailables);

                        // Both tabs are filled before the titles are recounted.
                        availableFragment.setCouponList(availableCoupons);
                        unavailableFragment.setCouponList(unavailableCoupons);
                        // Runs after the lists and hasNormal flags are set, because the counts
                        // depend on both.
                        updateTabTitles();

                    } else if (response.reLogin()) {
                        // Opens the login screen; a later LoginEvent reloads the list, and a
                        // CancelLoginEvent closes this screen.
                        Router.getInstance().build("login").navigate(context);
                    } else {
                        // Any other failure goes to onFail with the server message, which empties
                        // both tabs.
                        onFail(new KidException(response.getErrmsg()));
                    }
                } else {
                    // A null response is handled as a failure with a fixed message.
                    onFail(new KidException("获取优惠券失败"));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity$1", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "onSuccess", false, new Object[]{response}, new Class[]{FLCouponListResponse.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException kidException) {
                // Clears the shared lists so updateTabTitles counts 0 and shows both titles
                // without numbers.
                availableCoupons.clear();
                unavailableCoupons.clear();
                // The fragments get null rather than the empty lists.
                availableFragment.setCouponList(null);
                unavailableFragment.setCouponList(null);
                updateTabTitles();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity$1", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "onFail", false, new Object[]{kidException}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "getCouponList", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the outstanding request so no callback reaches the destroyed screen's fragments.
        if (couponRequest != null) {
            couponRequest.cancel();
        }
        // Unregisters after the request is cancelled, matching the register call in onCreateView.
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "onDestroy", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(CancelLoginEvent event) {
        if (event != null) {
            // The user gave up logging in, so this screen, which needs a session to load, is
            // closed.
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "onEventMainThread", false, new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(LoginEvent event) {
        // couponRequest being non-null means onCreateView has finished, so the reload has its
        // fragments and service.
        if (event != null && couponRequest != null) {
            requestData(false);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "onEventMainThread", false, new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 修改标题栏数量
     */
    private void updateTabTitles() {
        // Count is the list size minus one when the header String was added; an empty list shows
        // the bare label.
        if (availableCoupons.size() > 0) {
            if (hasNormalAvailable) {
                // Example: a list of god coupon, header, normal coupon has size 3 and
                // hasNormalAvailable true, giving a count of 2.
                tabTitles[0] = "可用券(" + (availableCoupons.size() - 1) + ")";
            } else {
                tabTitles[0] = "可用券(" + availableCoupons.size() + ")";
            }
        } else {
            tabTitles[0] = "可用券";
        }

        // The unavailable tab uses the same rule with hasNormalUnavailable.
        if (unavailableCoupons.size() > 0) {
            if (hasNormalUnavailable) {
                tabTitles[1] = "不可用券(" + (unavailableCoupons.size() - 1) + ")";
            } else {
                tabTitles[1] = "不可用券(" + unavailableCoupons.size() + ")";
            }
        } else {
            tabTitles[1] = "不可用券";
        }
        // Asks the pager to refresh so the rewritten tabTitles entries are shown.
        pagerAdapter.notifyDataSetChanged();//刷新adapter
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "changeTitleBarCount", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause reports through onMonitorExit and onResume through onMonitorEnter, after the
        // superclass call in each.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "onPause", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after super.onResume, so the base class has resumed first.
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity", "onResume", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

}
