/*
 * Shows the current recharge activity as a two-column grid of amounts and places a recharge order
 * for the amount the user picks. requestData sends uid, skey and the stored shop code to
 * WalletService.getRechargeActivity. A non-empty rule list fills the adapter, sets the rule text
 * and enables the recharge button, while an empty or missing list shows the empty state. Tapping
 * the button with an amount selected calls addRecharge, which posts the order and, on success,
 * opens a router page with the returned recharge number. The rechargeEnabled flag links these
 * steps and is copied to the hosting FLWalletRechargeActivity, and the lifecycle and visibility
 * overrides report page enter and exit to Monitor.
 */
package com.quarinex.velbero.wallet.wallet.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.model.FLWalletObjectBaseBean;
import com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.ScrollCommonFragment;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity;
import com.quarinex.velbero.wallet.wallet.model.FLRechargeAddModel;
import com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import account.AccountManager;

import wallet.adapter.ActivityRechargeAdapter;

import config.AppConfig;

import wallet.service2.WalletService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FLActiveRechargeFragment extends ScrollCommonFragment {


    @BindView(R.id.empty_view)
    EmptyViewLayout emptyView;
    @BindView(R.id.gv_type)
    NoScrollGridView gvType;
    @BindView(R.id.tv_recharge)
    TypeFaceTextView tvRecharge;
    @BindView(R.id.tv_rule)
    TypeFaceTextView tvRule;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    private Unbinder unbinder;
    /**
     * Holds the rule list and the selected position; getSelectMoney returns -1 while nothing is
     * selected.
     */
    private ActivityRechargeAdapter typeAdapter;

    /**
     * Set only when a response carries a non-empty rule list, so it is non-null whenever
     * rechargeEnabled is true; addRecharge reads its activity id.
     */
    private FLWalletRechargeModel rechargeModel;
    /**
     * The list passed to the adapter; it is cleared and refilled on each non-empty response, so
     * repeated loads do not duplicate entries.
     */
    private List<FLWalletRechargeModel.RuleDataBean> ruleList = new ArrayList<>();
    /**
     * True only after a response with at least one rule; gates the button click and picks the
     * button background.
     */
    private boolean rechargeEnabled = false;
    /**
     * Cleared on the first success or failure, so only requests after the first one show the
     * loading progress.
     */
    private boolean firstLoad = true;
    /**
     * Created in initView and cancelled in onDestroyView; both network calls go through it.
     */
    private WalletService rechargeApi;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before the base onViewCreated runs, so any base setup that reaches
        // initView or the getters below finds the fields already set.
        unbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        // Reports the call to Monitor with the class, method name, arguments and their types; the
        // same call ends most methods and callbacks below.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_fragment_active_recharge;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rechargeApi = new WalletService();
        typeAdapter = new ActivityRechargeAdapter(getActivity());
        gvType.setNumColumns(2);
        gvType.setAdapter(typeAdapter);
        // A tap stores the position as the selection and redraws the grid; the amount is read from
        // the adapter only when the button is pressed.
        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setSelectPostion(position);
                typeAdapter.notifyDataSetChanged();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment$1",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onItemClick",
                        false, new Object[]{parent, view, new Integer(position), new Long(id)},
                        new Class[]{AdapterView.class, View.class, int.class, long.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public RefreshLayout getRefreshLayout() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "getRefreshLayout", false,
                new Object[0], null, RefreshLayout.class, 0, "", "", "", "", "");
        // No refresh layout is supplied; the scroll view and empty view are the containers this
        // fragment hands to the base class.
        return null;
    }

    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        // The icon and the text (no recharge activity at present, stay tuned) are set each time
        // this getter is called.
        emptyView.setEmptyImageRes(R.mipmap.fl_icon_wallet_noactivity);
        emptyView.setEmptyText("目前无充值活动，敬请期待");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "getEmptyViewLayout", false,
                new Object[0], null, EmptyViewLayout.class, 0, "", "", "", "", "");
        return emptyView;
    }

    @Override
    public ScrollView getScrollView() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "getScrollView", false,
                new Object[0], null, ScrollView.class, 0, "", "", "", "", "");
        return scrollView;
    }

    @Override
    public void requestData(boolean isRefresh) {
        // The shop code comes from the store model saved as JSON in preferences. Any exception
        // while reading or parsing it is swallowed and shopId is sent as an empty string.
        String storeCode = "";
        try {
            FLStoreInfo model = JSONObject.parseObject(PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class);
            storeCode += model.getStore_code();
        } catch (Exception e) {
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("shopId", storeCode);
        // Passing this fragment to the callback ties the response to it. onStart, onSuccess and
        // onFail below drive the progress, content and button state.
        rechargeApi.getRechargeActivity(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<FLWalletRechargeModel>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // the progress is only shown after the first load
                if (!firstLoad) showLoadingProgress();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment$2",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<FLWalletRechargeModel> flSuccessBaseBean, boolean isFromCache) {
                // Cleared before the success check, so a second call to requestData shows progress
                // whichever branch ran here. For example, the first load shows none, and a later
                // reload does.
                firstLoad = false;
                if (flSuccessBaseBean.isSuccess()) {
                    hideLoadingProgress();
                    onRequestDataSuccess();
                    // All three checks must pass to enable recharging; a null data object, a null
                    // rule list or an empty one all take the empty branch.
                    if (flSuccessBaseBean.getData() != null && flSuccessBaseBean.getData().getRuleData() != null && flSuccessBaseBean.getData().getRuleData().size() > 0) {
                        rechargeModel = flSuccessBaseBean.getData();
                        ruleList.clear();
                        ruleList.addAll(flSuccessBaseBean.getData().getRuleData());
                        tvRule.setText(flSuccessBaseBean.getData().getRuleRemark());
                        // The activity type is set before the data list and the redraw, so the
                        // adapter renders the new rules with the matching type.
                        typeAdapter.setActivityType(rechargeModel.getActivityType());
                        typeAdapter.setDataList(ruleList);
                        typeAdapter.notifyDataSetChanged();
                        rechargeEnabled = true;
                        rlContent.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_ffffff));
                    } else {
                        // Uses the base class's emptyViewLayout field to show the empty state, and
                        // switches the content background to the other colour resource.
                        emptyViewLayout.setState(EmptyViewLayout.STATE_EMPTY);
                        rechargeEnabled = false;
                        rlContent.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_f7f7f7));
                    }
                    // Runs on both branches so the button style and the activity's flag always
                    // match the latest response.
                    changeButStatus();
                } else {
                    // A response that is not successful goes through the same failure path as a
                    // network error: progress hidden and the server message toasted.
                    onFail(new KidException(flSuccessBaseBean.getMsg()));
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment$2",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onSuccess", false,
                        new Object[]{flSuccessBaseBean, new Boolean(isFromCache)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                // Also cleared on failure, so a failed first load does not suppress the progress
                // on the next request.
                firstLoad = false;
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment$2",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "requestData", false,
                new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Copies rechargeEnabled into the button background and into the host activity. This needs the
     * fragment to be hosted by FLWalletRechargeActivity, or the cast throws ClassCastException.
     */
    private void changeButStatus() {
        if (rechargeEnabled) {
            tvRecharge.setBackground(getResources().getDrawable(R.drawable.fl_shape_rectangle));
        } else {
            tvRecharge.setBackground(getResources().getDrawable(R.drawable.fl_shape_stoke_3dp_c6c6c6));
        }
        ((FLWalletRechargeActivity) getActivity()).setRechargeEnabled(rechargeEnabled);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "changeButStatus", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @OnClick(R.id.tv_recharge)
    public void onViewClicked(View view) {
        // Clicks are ignored while no activity rules are loaded. With rules loaded, -1 from the
        // adapter means no amount is chosen, and the user is told to pick one.
        if (view.getId() == R.id.tv_recharge && rechargeEnabled) {
            if (typeAdapter.getSelectMoney() == -1) {
                ToastUtils.showToast("请选择充值金额");
            } else {
                addRecharge();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    private void addRecharge() {
        // Same store code lookup as requestData: a failed read leaves shopId empty.
        String storeCode = "";
        try {
            FLStoreInfo model = JSONObject.parseObject(PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class);
            storeCode += model.getStore_code();
        } catch (Exception e) {
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        // The selected amount goes out as its decimal string, for example 100 becomes "100". It is
        // never -1 here, because onViewClicked filters that case.
        params.put("money", typeAdapter.getSelectMoney() + "");
        params.put("source", "android");
        params.put("shopId", storeCode);
        // Safe to dereference only because addRecharge is reached only while rechargeEnabled is
        // true, which is set in the same branch that assigns rechargeModel.
        params.put("activityId", rechargeModel.getActivityId() + "");
        rechargeApi.addRecharge(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<FLRechargeAddModel>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // Unlike the activity request, order creation always shows progress, since it
                // starts from a user tap.
                showLoadingProgress();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment$3",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<FLRechargeAddModel> flSuccessBaseBean, boolean isFromCache) {
                if (flSuccessBaseBean.isSuccess()) {
                    hideLoadingProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("partnerid", "1000");
                    // The platform number from AppConfig is parsed to an int. A non-numeric value
                    // throws NumberFormatException inside this callback.
                    bundle.putInt("key_platformid", Integer.parseInt(AppConfig.getInstance().getPlatformNum()));
                    // The recharge number returned by the server becomes the deal code for the
                    // opened page. The event id comes from provideId, and the sku name is left
                    // empty.
                    bundle.putString("dealcode", flSuccessBaseBean.getData().getRechargeNo());
                    bundle.putString("key_eventid", provideId() + "");
                    bundle.putString("key_skuname", "");
                    // Progress is hidden before navigating; the page is opened only on a
                    // successful order response.
                    Router.getInstance().open(context, "khzwcashier", bundle);
                } else {
                    onFail(new KidException(flSuccessBaseBean.getMsg()));
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment$3",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onSuccess", false,
                        new Object[]{flSuccessBaseBean, new Boolean(isFromCache)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                // Reached both for transport errors and from onSuccess when isSuccess is false, so
                // every failed order hides the progress and shows the message.
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment$3",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "addRecharge", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field. The service is then cancelled so pending
        // requests are stopped after the views are gone.
        unbinder.unbind();
        if (rechargeApi != null) rechargeApi.cancel();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onDestroyView", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reports hide and show changes with the same three codes used by onPause, onResume and
     * setUserVisibleHint. A shown state returns early after its report.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                    "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "64200", "10001",
                    "001", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "64200", "10001", "001", "",
                "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment has already reported its exit through onHiddenChanged, and one whose
        // user-visible hint is false is off screen. Only a visible fragment reports the exit here.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                    "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "64200", "10001", "001", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: an enter is reported on resume only when the fragment is neither hidden
        // nor marked invisible to the user.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                    "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "64200", "10001", "001", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible while resumed reports an enter right away. If it is not resumed yet,
        // onResume makes the report later.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                    "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "64200", "10001",
                    "001", "", "");
            return;
        }
        // Becoming invisible reports an exit only while resumed. For example, paging away from a
        // resumed fragment reports here, and a paused one reports nothing, because onPause already
        // did.
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment",
                    "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "64200", "10001",
                    "001", "", "");
        }
    }
}
