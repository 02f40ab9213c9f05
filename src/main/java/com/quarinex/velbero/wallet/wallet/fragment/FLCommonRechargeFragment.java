/*
 * Shows a grid of recharge amounts and sends a recharge order for the amount the user picks.
 * Loading first asks the wallet service for store-level options and falls back to tenant-level
 * options when that call fails or returns an empty list. The hasRechargeData flag is set by these
 * loading callbacks and then read by the button styling and the click gate. firstLoad decides
 * whether later requests show a progress indicator. A successful order opens the cashier route
 * with the returned recharge number, and most methods end by reporting the call to Monitor.
 */
package com.quarinex.velbero.wallet.wallet.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.model.FLWalletObjectBaseBean;
import com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.R2;
import com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity;
import com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel;
import com.quarinex.velbero.wallet.wallet.model.FLRechargeAddModel;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import account.AccountManager;
import wallet.adapter.CommonRechargeAdapter;
import config.AppConfig;
import wallet.service2.WalletService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FLCommonRechargeFragment extends ScrollCommonFragment {

    /**
     * Created in onCreateView and used by the store, tenant and order requests. onDestroyView
     * cancels it only when it is non-null, because it does not exist before onCreateView runs.
     */
    protected WalletService walletService;
    @BindView(R2.id.gv_type)
    NoScrollGridView gvType;
    @BindView(R2.id.tv_recharge)
    TypeFaceTextView tvRecharge;
    @BindView(R2.id.empty_view)
    EmptyViewLayout emptyView;
    @BindView(R2.id.scrollView)
    ScrollView scrollView;
    @BindView(R2.id.tv_rule)
    TypeFaceTextView tvRule;
    @BindView(R2.id.rl_banner)
    RelativeLayout rlContent;

    /**
     * Holds the displayed amount list and the selected position. The recharge click treats
     * getSelectMoney() == -1 as "nothing selected".
     */
    protected CommonRechargeAdapter rechargeAdapter;

    public static final String RECHARGE_MONEY_KEY = "fl_common_recharge_money";
    private Unbinder unbinder;
    /**
     * Becomes true only when a load returns a non-null, non-empty list, and is cleared on every
     * failed or empty load. While it is false, the recharge button keeps its grey outline style
     * and taps on it do nothing.
     */
    private boolean hasRechargeData = false;
    /**
     * Starts true and is cleared by the tenant load's failure and by each order response. While it
     * stays true, the tenant load and order submission do not call showLoadingProgress in onStart.
     */
    private boolean firstLoad = true;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding runs before super.onViewCreated, so base-class work started there already sees
        // the @BindView fields filled. The Unbinder is kept so onDestroyView can release the
        // views.
        unbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every R2 id bound above, or ButterKnife binding fails for the
        // missing view.
        int layoutId = R.layout.fl_fragment_common_recharge;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // A new service is made per view creation, so a recreated view never reuses a cancelled
        // service from an earlier onDestroyView.
        walletService = new WalletService();

        rechargeAdapter = new CommonRechargeAdapter(getActivity());
        // Three columns: the six-entry fallback list, for example, fills two rows of three.
        gvType.setNumColumns(3);
        gvType.setAdapter(rechargeAdapter);

        String appName = getString(R.string.app_name);
        // The rule string is formatted with the app name as its argument, so the displayed rule
        // names the current app.
        String ruleText = getString(R.string.fl_common_reccharge, appName);
        tvRule.setText(ruleText);

        rechargeAdapter.setOnGridViewItemClickListner(new CommonRechargeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The selection is stored in the adapter first, so cells rebuilt later by the
                // adapter can pick up the new choice. The loop below only restyles cells that are
                // currently attached.
                rechargeAdapter.setSelectPostion(pos);
                int count = gvType.getChildCount();
                for (int i = 0; i < count; i++) {
                    View view = gvType.getChildAt(i);
                    Object tag = view.getTag();
                    // Children whose tag is not a ViewHolder are skipped.
                    if (tag instanceof CommonRechargeAdapter.ViewHolder) {
                        CommonRechargeAdapter.ViewHolder holder = (CommonRechargeAdapter.ViewHolder) tag;
                        // Each attached cell is compared to the tapped position. With pos = 2, the
                        // cell whose holder position is 2 gets setSelect(true, item 2), and every
                        // other cell gets setSelect(false, item 2). This avoids a full
                        // notifyDataSetChanged.
                        holder.setSelect(holder.getPosition() == pos, rechargeAdapter.getItem(pos));
                    }

                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment$1",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onItemClick",
                        false, new Object[]{new Integer(pos)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestData(boolean manual) {
        // The manual flag is ignored: every refresh restarts the chain from the store request,
        // which may then fall through to the tenant request.
        loadStoreRecharge();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "requestData", false,
                new Object[]{new Boolean(manual)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    private void loadStoreRecharge() {

        walletService.getCommonRechargeCmsDForStore(new NetCallback<FLCommonRechargeCmsModel>() {
            @Override
            public void onSuccess(FLCommonRechargeCmsModel data) {
                // A null response, a null data or list, or an empty list all take the else branch.
                // Only a list with at least one entry replaces the adapter data.
                if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                    rechargeAdapter.setDataList(data.getData().getList());
                    rechargeAdapter.notifyDataSetChanged();
                    // The flag is set before onRequestDataSuccess, so base-class handling
                    // triggered there already sees the loaded state.
                    hasRechargeData = true;
                    onRequestDataSuccess();
                    scrollView.setVisibility(View.VISIBLE);
                } else {
                    hasRechargeData = false;
                    // An empty store result is routed through this callback's own onFail. Empty
                    // and failed store loads therefore share the same tenant fallback path.
                    onFail(new KidException());
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment$2",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onSuccess", false,
                        new Object[]{data}, new Class[]{FLCommonRechargeCmsModel.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onFail(KidException e) {
                // Base-class failure handling runs before the fallback request is issued.
                super.onFail(e);
                // no store recharge available, fall back to the tenant's
                loadTenantRecharge();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment$2",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "getCommonRechargeForStore",
                false, new Object[0], null, void.class, 0, "", "", "", "", "");

    }


    private void loadTenantRecharge() {
        // Second stage of loading. It runs only from the store callback's onFail, and its result
        // decides the final visible state.
        walletService.getCommonRechargeCmsDForTenant(new NetCallback<FLCommonRechargeCmsModel>() {
            @Override
            public void onStart() {
                super.onStart();
                // On the first load no progress indicator is shown, because this load is part of
                // the page's initial request chain.
                if (!firstLoad) {
                    showLoadingProgress();
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment$3",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLCommonRechargeCmsModel data) {
                // Progress is hidden and base success is signalled even for an empty list. An
                // empty tenant result is shown as the empty state, not as an error.
                hideLoadingProgress();
                onRequestDataSuccess();
                if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                    rechargeAdapter.setDataList(data.getData().getList());
                    rechargeAdapter.notifyDataSetChanged();
                    hasRechargeData = true;
                    // A loaded list gets a white content background; the empty branch below
                    // switches it to the light grey colour.
                    rlContent.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_ffffff));
                    scrollView.setVisibility(View.VISIBLE);
                } else {
                    scrollView.setVisibility(View.GONE);
                    // Empty state: the list area is hidden, the empty view is switched to
                    // STATE_EMPTY, and the flag is cleared so the button greys out.
                    emptyViewLayout.setState(EmptyViewLayout.STATE_EMPTY);
                    hasRechargeData = false;
                    rlContent.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_f7f7f7));
                }
                // Restyles the button and notifies the host activity from the flag just set. It
                // must run after the branch above.
                updateRechargeButtonStatus();
                // Final visibility follows the flag, matching what each branch already set.
                scrollView.setVisibility(hasRechargeData ? View.VISIBLE : View.GONE);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment$3",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onSuccess", false,
                        new Object[]{data}, new Class[]{FLCommonRechargeCmsModel.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onFail(KidException e) {
                // Failure path: progress is hidden and firstLoad is cleared, so later tenant loads
                // and orders do show progress. The empty view is shown with a blank button label.
                super.onFail(e);
                hideLoadingProgress();
                firstLoad = false;
                hasRechargeData = false;
                scrollView.setVisibility(View.GONE);
                emptyViewLayout.setEmptyButtonText("");
                emptyViewLayout.setState(EmptyViewLayout.STATE_EMPTY);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment$3",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }

        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "getCommonRechargeForTenant", false, new Object[0], null, void.class, 0, "", "", "", "", "");

    }


    /**
     * Picks the filled drawable when options are loaded and the grey 3dp outline otherwise. It
     * then passes the same flag to the host activity.
     */
    private void updateRechargeButtonStatus() {
        if (hasRechargeData) {
            tvRecharge.setBackground(getResources().getDrawable(R.drawable.fl_shape_rectangle));
        } else {
            tvRecharge.setBackground(getResources().getDrawable(R.drawable.fl_shape_stoke_3dp_c6c6c6));
        }
        ((FLWalletRechargeActivity) getActivity()).changeYueBg(hasRechargeData);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "changeButStatus", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds a fixed list of six entries and shows it through the same adapter calls used by the
     * loaders. The five fixed amounts use type "0" and store money at 100 times the title figure
     * (30元 -> 3000, 500元 -> 50000). The last entry has type "1", money 0 and an input-prompt
     * title.
     */
    private void loadFallbackRechargeList() {
        List<FLCommonRechargeCmsModel.DataBean.ListBean> listBeanList = new ArrayList<>();
        FLCommonRechargeCmsModel.DataBean.ListBean amount30 = new FLCommonRechargeCmsModel.DataBean.ListBean();
        amount30.setTitle("30元");
        amount30.setMoney(3000);
        amount30.setType("0");

        FLCommonRechargeCmsModel.DataBean.ListBean amount50 = new FLCommonRechargeCmsModel.DataBean.ListBean();
        amount50.setTitle("50元");
        amount50.setMoney(5000);
        amount50.setType("0");

        FLCommonRechargeCmsModel.DataBean.ListBean amount100 = new FLCommonRechargeCmsModel.DataBean.ListBean();
        amount100.setTitle("100元");
        amount100.setMoney(10000);
        amount100.setType("0");

        FLCommonRechargeCmsModel.DataBean.ListBean amount200 = new FLCommonRechargeCmsModel.DataBean.ListBean();
        amount200.setTitle("200元");
        amount200.setMoney(20000);
        amount200.setType("0");

        FLCommonRechargeCmsModel.DataBean.ListBean amount500 = new FLCommonRechargeCmsModel.DataBean.ListBean();
        amount500.setTitle("500元");
        amount500.setMoney(50000);
        amount500.setType("0");

        FLCommonRechargeCmsModel.DataBean.ListBean customAmount = new FLCommonRechargeCmsModel.DataBean.ListBean();
        customAmount.setTitle("请输入金额");
        customAmount.setMoney(0);
        customAmount.setType("1");

        listBeanList.add(amount30);
        listBeanList.add(amount50);
        listBeanList.add(amount100);
        listBeanList.add(amount200);
        listBeanList.add(amount500);
        listBeanList.add(customAmount);

        // Replacing the list and then notifying the adapter makes the grid redraw with these six
        // entries.
        rechargeAdapter.setDataList(listBeanList);
        rechargeAdapter.notifyDataSetChanged();
        onRequestDataSuccess();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "getRechargeCmsDataFail",
                false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * No RefreshLayout is supplied to the base class; it receives null here.
     */
    @Override
    public RefreshLayout getRefreshLayout() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "getRefreshLayout", false,
                new Object[0], null, RefreshLayout.class, 0, "", "", "", "", "");
        return null;
    }

    /**
     * The empty image and text are set again on every call before the view is returned. The base
     * class always gets a configured empty view.
     */
    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        emptyView.setEmptyImageRes(R.mipmap.fl_icon_wallet_noactivity);
        emptyView.setEmptyText("目前无充值活动，敬请期待");
        EmptyViewLayout layout = emptyView;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "getEmptyViewLayout", false,
                new Object[0], null, EmptyViewLayout.class, 0, "", "", "", "", "");
        return layout;
    }

    @Override
    public ScrollView getScrollView() {
        // The bound ScrollView is handed to the base class; the loaders also show and hide it
        // directly.
        ScrollView view = scrollView;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "getScrollView", false,
                new Object[0], null, ScrollView.class, 0, "", "", "", "", "");
        return view;
    }


    @Override
    public void onDestroyView() {
        // Views are unbound after super.onDestroyView. walletService.cancel() is then called only
        // if the service was created.
        super.onDestroyView();
        unbinder.unbind();
        if (walletService != null) {
            walletService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onDestroyView", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @OnClick(R2.id.tv_recharge)
    public void onViewClicked(View view) {

        // A tap counts only when it comes from the recharge button and options are loaded. Before
        // loading finishes, or after an empty or failed load, the tap is ignored.
        if (view.getId() == R.id.tv_recharge && hasRechargeData) {
            //充值

            if (rechargeAdapter.getSelectMoney() == -1) {
                // -1 is the adapter's "no amount selected" value; the user is asked to pick an
                // amount and no order is sent.
                ToastUtils.showToast("请选择充值金额");
            } else {
                submitRecharge();
            }

        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds the order request from account credentials and the selected amount and sends it. A
     * success response leads into the cashier route, and any failure ends in a toast.
     */
    private void submitRecharge() {
        Map<String, String> param = new HashMap<>();
        param.put("uid", AccountManager.getInstance().getUid());
        param.put("skey", AccountManager.getInstance().getSkey());
        // The adapter's stored amount goes through FLUIUtils.getUnitYuan before it is sent as the
        // money parameter.
        param.put("money", FLUIUtils.getUnitYuan(rechargeAdapter.getSelectMoney()));
        param.put("source", "android");
        // shopId and activityId are sent as empty strings.
        param.put("shopId", "");
        param.put("activityId", "");

        // The callback is built with this fragment as its argument.
        walletService.addRecharge(param, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<FLRechargeAddModel>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // Progress is shown only after firstLoad has been cleared.
                if (!firstLoad) {
                    showLoadingProgress();
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment$4",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<FLRechargeAddModel> response, boolean cache) {
                // Any order response clears firstLoad, so later tenant loads and orders show
                // progress.
                firstLoad = false;
                if (response.isSuccess()) {
                    hideLoadingProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("partnerid", "1000");
                    // The platform number from AppConfig must parse as an int; a non-numeric value
                    // makes Integer.parseInt throw NumberFormatException here.
                    bundle.putInt("key_platformid", Integer.parseInt(AppConfig.getInstance().getPlatformNum()));
                    // dealcode carries the recharge number returned by the server, which ties the
                    // cashier payment to this order.
                    bundle.putString("dealcode", response.getData().getRechargeNo());
                    // provideId() is concatenated with "" to store it as a string.
                    bundle.putString("key_eventid", FLCommonRechargeFragment.this.provideId() + "");
                    bundle.putString("key_skuname", "");
                    // The cashier is opened through the router with the bundle built above.
                    Router.getInstance().openRoute(context, "khzwcashier", bundle);
                } else {
                    // A non-success response is sent through onFail with the server message. That
                    // hides progress and shows the message as a toast, the same as a network
                    // failure.
                    onFail(new KidException(response.getMsg()));
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment$4",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onSuccess", false,
                        new Object[]{response, new Boolean(cache)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Both network failures and non-success responses arrive here: firstLoad is
                // cleared, progress hidden, and the message shown as a toast.
                super.onFail(e);
                firstLoad = false;
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment$4",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "addRecharge", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown reports an enter event and being hidden reports an exit event. Both use the
        // same extra codes as onPause, onResume and setUserVisibleHint.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                    "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "64100", "10001",
                    "001", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                    "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "64100", "10001", "001", "",
                    "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Exit is reported only when the page is neither hidden nor marked invisible, so pausing a
        // page the user cannot see is not logged.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                    "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "64100", "10001", "001", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enter is reported on resume only when the page is both shown and marked visible,
        // mirroring the onPause check.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                    "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "64100", "10001", "001", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes are reported only while resumed. A hint change before resume is
        // covered later by onResume's own check.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                    "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "64100", "10001",
                    "001", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment",
                    "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "64100", "10001",
                    "001", "", "");
        }
    }
}
