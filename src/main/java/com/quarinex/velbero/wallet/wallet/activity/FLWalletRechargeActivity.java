/*
 * Shows the wallet top-up screen: a title bar, a balance line and a ViewPager with two tabs, the
 * regular top-up fragment at index 0 and the event top-up fragment at index 1. onCreateView builds
 * the pager, picks the starting tab from the "type" intent extra and registers on the event bus.
 * initData asks WalletService for the balance using the account's uid and skey and writes the
 * result into the balance text. It needs walletService, which onCreateView creates, so it must run
 * after it. Tab changes and LoginEvent make the fragments reload through requestData, and the
 * fragments can recolor the balance strip through changeYueBg. A CashierSuccessEvent or
 * CancelLoginEvent closes the screen, and onDestroy releases the view bindings and bus
 * registration taken in onCreateView.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.CashierSuccessEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.model.FLWalletObjectBaseBean;
import com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.R2;
import com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment;
import com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment;
import com.quarinex.velbero.wallet.wallet.model.FLWalletBalanceModel;
import wallet.service2.WalletService;
import account.AccountManager;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 钱包充值
 */
public class FLWalletRechargeActivity extends BaseActivity {
    /**
     * Values of the EXTRA_TYPE extra: "1" opens the pager on the event tab (index 1); any other
     * value, or no value, opens it on index 0.
     */
    public static final String TYPE_DEFAULT = "0";
    public static final String TYPE_ACTIVE = "1";
    public static final String EXTRA_TYPE = "type";
    /**
     * These fields are filled by FLWalletRechargeActivity_ViewBinding when ButterKnife.bind runs
     * in onCreateView and set back to null on unbind, so they are null before onCreateView and
     * after onDestroy.
     */
    @BindView(R2.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R2.id.tv_yue)
    TypeFaceTextView tvYue;
    @BindView(R2.id.ll_yue)
    LinearLayout llYue;
    /**
     * Returned by ButterKnife.bind; onDestroy unbinds it, and a second unbind would throw
     * IllegalStateException.
     */
    private Unbinder unbinder;
    private String rechargeType;//页面类型：0--常规充值；1--活动充值
    private WalletService walletService;//钱包业务层
    private ViewPagerTabAdapter pagerAdapter;
    /**
     * Page last chosen by the user, set in onPageSelected; it stays null until a page-selected
     * callback arrives.
     */
    private Fragment currentFragment;
    /**
     * Written only through setRechargeEnabled.
     */
    private boolean rechargeEnabled;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_wallet_recharge;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // Binding must come first so titleBar, viewPager, tabLayout and llYue are non-null for the
        // steps below. Registering lets the onEventMainThread methods receive events until
        // onDestroy unregisters.
        unbinder = ButterKnife.bind(this);
        EventBus.register(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "钱包充值");
        walletService = new WalletService();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The default also covers extras that exist but lack the key. For example, with no
            // "type" the value is "0" and the pager opens on the regular tab.
            rechargeType = extras.getString(EXTRA_TYPE, TYPE_DEFAULT);
        } else {
            rechargeType = TYPE_DEFAULT;
        }
        List<Fragment> fragments = new ArrayList<Fragment>();

        // List order must match the titles list and the indices passed to setCurrentItem below: 0
        // is regular, 1 is event.
        Fragment commonRechargeFragment = new FLCommonRechargeFragment();
        // 普通充值
        fragments.add(commonRechargeFragment);
        // 活动充值
        Fragment activeFragment = new FLActiveRechargeFragment();
        fragments.add(activeFragment);

        List<String> titles = new ArrayList<String>();
        titles.add("常规充值");
        titles.add("活动充值");
        // The adapter keeps this same list object and overwrites its entries in instantiateItem.
        pagerAdapter = new ViewPagerTabAdapter(getSupportFragmentManager(), fragments, titles);

        viewPager.setAdapter(pagerAdapter);
        // Tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // The listener is added before the initial setCurrentItem below, so any page-selected
        // callback that call produces also reaches onPageSelected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onPageScrolled",
                        false, new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)},
                        new Class[]{int.class, float.class, int.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onPageSelected(int position) {
                // getItem returns the instance held in the list, which instantiateItem keeps as the
                // fragment the pager shows.
                currentFragment = pagerAdapter.getItem(position);
                onFragmentChanged(position, currentFragment);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onPageSelected",
                        false, new Object[]{new Integer(position)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                        "onPageScrollStateChanged", false, new Object[]{new Integer(state)}, new Class[]{int.class},
                        void.class, 0, "", "", "", "", "");
            }

        });
        // Only an exact "1" selects the event tab; for example, "2" falls to the regular tab.
        if (TextUtils.equals(rechargeType, TYPE_ACTIVE)) {
            // 活动充值
            viewPager.setCurrentItem(1);
        } else {
            // 普通充值
            viewPager.setCurrentItem(0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onCreateView", false,
                new Object[]{bundle}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }
    /**
     * Reloads the newly selected tab with requestData(false), but only when that fragment is
     * attached and visible, so a page that is not showing yet is skipped. Selecting the regular
     * tab also resets the balance strip to white, undoing a grey background set through
     * changeYueBg(false).
     */
    private void onFragmentChanged(int position, Fragment currentFragment) {
        if (currentFragment != null && currentFragment.isAdded() && currentFragment.isVisible()) {
            if (currentFragment instanceof FLActiveRechargeFragment) {
                //活动充值
                FLActiveRechargeFragment activeRechargeFragment = (FLActiveRechargeFragment) currentFragment;
                activeRechargeFragment.requestData(false);
            }
            if (currentFragment instanceof FLCommonRechargeFragment) {
                //常规充值
                FLCommonRechargeFragment commonRechargeFragment = (FLCommonRechargeFragment) currentFragment;
                commonRechargeFragment.requestData(false);
                llYue.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_ffffff));
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onFragmentChanged", false,
                new Object[]{new Integer(position), currentFragment}, new Class[]{int.class, Fragment.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public void initData() {
        // The balance query is keyed by the logged-in account's uid and skey, read from
        // AccountManager at call time.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        walletService.queryWalletBalance(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<FLWalletBalanceModel>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity$2",
                        "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<FLWalletBalanceModel> flWalletObjectBaseBean, boolean handleFlag) {
                // A response whose isSuccess is false matches neither branch, so nothing is shown
                // here for it. A successful response with null data becomes a KidException
                // carrying the server message and goes through onFail, so the user sees that
                // message as a toast.
                if (flWalletObjectBaseBean.isSuccess()) {
                    if (flWalletObjectBaseBean.getData() != null) {
                        // 信息数据加载完毕
                        requestDataSucess(flWalletObjectBaseBean.getData());
                    } else {
                        onFail(new KidException(flWalletObjectBaseBean.getMsg()));
                    }
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity$2",
                        "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onSuccess", false,
                        new Object[]{flWalletObjectBaseBean, new Boolean(handleFlag)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // super.onFail runs the callback's own handling before the toast shows the
                // exception message.
                super.onFail(e);
                ToastUtils.showToast(e.getMessage());
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity$2",
                        "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 请求余额成功
     *
     * @param data
     */
    private void requestDataSucess(FLWalletBalanceModel data) {
        // tvYue is null once onDestroy has unbound the views, so a response arriving after the
        // screen closes is dropped. For example, a balance of 12.50 is shown as "¥12.50".
        if (tvYue != null) {
            tvYue.setText("¥" + data.getBalance());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "requestDataSucess", false,
                new Object[]{data}, new Class[]{FLWalletBalanceModel.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        // unbind clears the bound view fields, which is what makes the null check in
        // requestDataSucess work. Unregistering stops bus events from reaching a destroyed
        // activity.
        super.onDestroy();
        unbinder.unbind();
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * The active-recharge tab reports whether its recharge button can be used.
     */
    public void setRechargeEnabled(boolean rechargeEnabled) {
        this.rechargeEnabled = rechargeEnabled;
    }

    /**
     * 改变余额背景
     *
     * @param isWhite
     */
    public void changeYueBg(boolean isWhite) {
        // true selects the fl_color_ffffff resource and false selects fl_color_f7f7f7.
        // onFragmentChanged also forces the white one whenever the regular tab is selected.
        if (isWhite) {
            // 如果背景为白色
            llYue.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_ffffff));
        } else {
            llYue.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_f7f7f7));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "changeYueBg", false,
                new Object[]{new Boolean(isWhite)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 充值成功，关闭页面
     *
     * @param event
     */
    public void onEventMainThread(CashierSuccessEvent event) {
        // Navigation to the "sxtopupsuccess" route is started before finish() removes this screen.
        Router.getInstance().navigate(context, "sxtopupsuccess");
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CashierSuccessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 取消登录
     *
     * @param event
     */
    public void onEventMainThread(CancelLoginEvent event) {
        // Closes the screen and does no other work.
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 重新加载信息
     *
     * @param event
     */
    public void onEventMainThread(LoginEvent event) {
        // Unlike a tab change, this reloads every page with requestData(true), whether or not it
        // is visible. getItem returns the list entries that instantiateItem may have replaced, so
        // the calls reach the instances the pager holds. A page never instantiated is still the
        // instance created in onCreateView.
        if (event != null && pagerAdapter != null) {

            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                if (pagerAdapter.getItem(i) instanceof FLActiveRechargeFragment) {
                    ((FLActiveRechargeFragment) pagerAdapter.getItem(i)).requestData(true);
                }
                if (pagerAdapter.getItem(i) instanceof FLCommonRechargeFragment) {
                    ((FLCommonRechargeFragment) pagerAdapter.getItem(i)).requestData(true);
                }

            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike the other methods, this pause/resume pair reports through onMonitorExit and
        // onMonitorEnter instead of onMonitorMethod.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * ViewPager的Tab页的适配器
     *
     */
    public class ViewPagerTabAdapter extends FragmentStatePagerAdapter {
        /**
         * This is the same list built in onCreateView. instantiateItem writes into it, so getItem
         * and the event handlers see the pager's current instances.
         */
        private List<Fragment> fragments;

        private List<String> titles;

        public ViewPagerTabAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, List<String> titles) {
            super(supportFragmentManager);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating a new one, so the base adapter
            // reuses the list's fragment for that position.
            Fragment fragment = fragments.get(position);
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity$ViewPagerTabAdapter",
                    "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "getItem", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, Fragment.class, 0, "", "", "", "", "");
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base adapter can hand back a fragment it already tracks, such as one re-created
            // by the FragmentManager after a state restore, instead of the list entry. Storing it
            // keeps getItem(position) pointing at the fragment actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Two pages, as built in onCreateView.
            int size = fragments.size();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity$ViewPagerTabAdapter",
                    "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "getCount", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return size;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed like the fragments; a position beyond the titles list throws
            // IndexOutOfBoundsException.
            CharSequence title = titles.get(position);
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity$ViewPagerTabAdapter",
                    "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity", "getPageTitle", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, CharSequence.class, 0, "", "", "", "", "");
            return title;
        }


    }
}
