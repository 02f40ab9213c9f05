/*
 * Drives the wallet recharge screen through WalletService, passing results to the attached
 * WalletView: the balance, the recharge amounts, the wallet rules, and new recharge orders. The
 * amount list is built as a chain. The store CMS list is tried first, and the tenant CMS list if
 * that fails or is empty. The recharge activity is then queried, and its tiers are merged into the
 * shared recharges list before the view receives it. Most view calls are guarded by
 * isViewAttached, and detachView cancels requests still in flight.
 */
package com.quarinex.velbero.wallet.presenter;

import android.text.TextUtils;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.SimpleCallback;
import com.quarinex.velbero.model.FLWalletObjectBaseBean;
import com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel;
import com.quarinex.velbero.wallet.wallet.model.FLRechargeAddModel;
import com.quarinex.velbero.wallet.wallet.model.FLRechargeModel;
import com.quarinex.velbero.wallet.wallet.model.FLWalletBalanceModel;
import com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel;
import com.quarinex.velbero.wallet.wallet.model.WalletRulerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import account.AccountManager;
import mvp.BasePresenter;
import wallet.contract.WalletContract;
import wallet.service2.WalletService;

/**
 钱包充值
 */
public class RechargePresenter extends BasePresenter<WalletContract.WalletView> implements WalletContract.WalletPresenter {
    /**
     * Amounts handed to the view through setDataList, built from CMS entries, activity tiers and
     * the removal of zero amounts. When both CMS requests fail it is not cleared, so it keeps
     * whatever an earlier load left in it.
     */
    private List<FLRechargeModel> recharges = new ArrayList<>();
    /**
     * Tiers from the latest activity response, kept as a field so addActiveRecharge can removeAll
     * them from recharges before adding them back.
     */
    private List<FLRechargeModel> activeRecharges = new ArrayList<>();
    private WalletService walletService;

    public RechargePresenter() {
        walletService = new WalletService();
    }

    @Override
    public void start() {
    }


    @Override
    public void getWalletBalance() {
        getBalance();
    }

    //获取钱包余额
    public void getBalance() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        // The callback receives the view at the time the request is made.
        walletService.queryWalletBalance(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<FLWalletBalanceModel>>(getView()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<FLWalletBalanceModel> walletBalanceModelFLWalletObjectBaseBean, boolean isEmptyData) {
                if (isViewAttached()) {
                    // A response without the success flag or data goes to onFail. That way the
                    // view always gets one setWalletBalance call: true with the balance, or
                    // false with the failure text.
                    if (walletBalanceModelFLWalletObjectBaseBean != null && walletBalanceModelFLWalletObjectBaseBean.isSuccess() && walletBalanceModelFLWalletObjectBaseBean.getData() != null) {
                        getView().setWalletBalance(walletBalanceModelFLWalletObjectBaseBean.getData().getBalance(), true);
                    } else {
                        KidException kidException = new KidException("");
                        onFail(kidException);
                    }
                }
            }

            @Override
            public void onFail(KidException e) {
                // The exception is ignored and a fixed text is shown instead; the false flag tells
                // the view this is a message, not a balance.
                getView().setWalletBalance("获取余额失败", false);
            }
        });

    }

    //获取充值列表
    @Override
    public void getRechargeList() {
        // Start of the list chain: store CMS, then tenant CMS on failure, then the activity query.
        getCommonRechargeForStore();
    }

    private void getCommonRechargeForStore() {
        walletService.getCommonRechargeCmsDForStore(new SimpleCallback<FLCommonRechargeCmsModel>() {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    getView().showLoadingProgress();
                }
            }

            @Override
            public void onSuccess(FLCommonRechargeCmsModel flCommonRechargeCmsModel) {
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                    // An empty list counts as a failure here, so it also leads to the tenant
                    // fallback.
                    if (flCommonRechargeCmsModel != null && flCommonRechargeCmsModel.getData() != null && flCommonRechargeCmsModel.getData().getList() != null && flCommonRechargeCmsModel.getData().getList().size() > 0) {
                        addCommonRecharge(flCommonRechargeCmsModel.getData().getList());
                    } else {
                        KidException e = new KidException();
                        onFail(e);
                    }
                }
            }

            @Override
            public void onFail(KidException e) {
                // This runs after the base handling, both for request errors and for the
                // empty-data case sent from onSuccess, and switches to the tenant list.
                super.onFail(e);
                getCommonRechargeForTenant();
            }
        });
    }

    private void addCommonRecharge(List<FLCommonRechargeCmsModel.DataBean.ListBean> list) {
        // Clearing first means a reload replaces the list instead of adding to it. Only money,
        // title and type are copied from each CMS entry.
        recharges.clear();
        for (int i = 0; i < list.size(); i++) {
            FLRechargeModel rechargeModel = new FLRechargeModel();
            rechargeModel.setMoney(list.get(i).getMoney());
            rechargeModel.setTitle(list.get(i).getTitle());
            rechargeModel.setType(list.get(i).getType());
            recharges.add(rechargeModel);
        }
        // Every CMS load that reaches this point goes on to the activity query.
        getActivieRecharge();
    }

    private void getCommonRechargeForTenant() {
        walletService.getCommonRechargeCmsDForTenant(new SimpleCallback<FLCommonRechargeCmsModel>() {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    getView().showLoadingProgress();
                }
            }

            @Override
            public void onSuccess(FLCommonRechargeCmsModel flCommonRechargeCmsModel) {
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                    if (flCommonRechargeCmsModel != null && flCommonRechargeCmsModel.getData() != null && flCommonRechargeCmsModel.getData().getList() != null && flCommonRechargeCmsModel.getData().getList().size() > 0) {
                        addCommonRecharge(flCommonRechargeCmsModel.getData().getList());
                    } else {
                        KidException e = new KidException("");
                        onFail(e);
                    }
                }
            }

            @Override
            public void onFail(KidException e) {
                // When the tenant list also fails, the CMS step is skipped but the activity is
                // still queried, so the view gets a list from the recharges currently held plus
                // any activity tiers.
                getActivieRecharge();
            }
        });
    }

    public void getActivieRecharge() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        // Unlike the balance query, this request also sends the shop id from AppUtils.getEntityid.
        params.put("shopId", AppUtils.getEntityid());
        walletService.getRechargeActivity(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<FLWalletRechargeModel>>(getView()) {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    getView().showLoadingProgress();
                }
            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<FLWalletRechargeModel> flwalletRechargeModelFLWalletObjectBaseBean, boolean isEmptyData) {
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                    // Success requires a non-empty ruleData list; otherwise the flow falls to
                    // onFail and the plain list is shown.
                    if (flwalletRechargeModelFLWalletObjectBaseBean != null && flwalletRechargeModelFLWalletObjectBaseBean.isSuccess() && flwalletRechargeModelFLWalletObjectBaseBean.getData() != null && flwalletRechargeModelFLWalletObjectBaseBean.getData().getRuleData() != null && flwalletRechargeModelFLWalletObjectBaseBean.getData().getRuleData().size() > 0) {
                        addActiveRecharge(flwalletRechargeModelFLWalletObjectBaseBean.getData().getRuleData(), flwalletRechargeModelFLWalletObjectBaseBean.getData().getActivityId(), flwalletRechargeModelFLWalletObjectBaseBean.getData().getActivityType());
                        // Zero amounts are removed after the merge and sort. Removing items keeps
                        // the remaining order, so the list stays sorted.
                        removeZero(recharges);
                        getView().setDataList(recharges);
                    } else {
                        // The server message is passed on when a bean exists and is empty
                        // otherwise. onFail below does not read it.
                        KidException e = new KidException(flwalletRechargeModelFLWalletObjectBaseBean == null ? "" : flwalletRechargeModelFLWalletObjectBaseBean.getMsg());
                        onFail(e);
                    }
                }
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                    removeZero(recharges);
                    // Sorting happens here because the sort inside addActiveRecharge did not run
                    // on this path.
                    Collections.sort(recharges);
                    getView().setDataList(recharges);
                }
            }
        });

    }

    /**
     * iterator.remove is used because removing through the list during a for-each loop would throw
     * ConcurrentModificationException. Example: amounts [0, 500, 0] become [500].
     */
    private void removeZero(List<FLRechargeModel> flRechargeModels) {
        Iterator<FLRechargeModel> iterator = flRechargeModels.iterator();
        while (iterator.hasNext()) {
            FLRechargeModel next = iterator.next();
            if (next.getMoney() == 0) {
                iterator.remove();
            }
        }
    }

    /**
     * Each rule becomes one entry carrying the activity id as a string, a money value from
     * getUnitFen2long of the condition, and a description. Example: condition "100", addition "20"
     * gives "充100返20元" followed by the unit argument, which is the activity type.
     */
    private void addActiveRecharge(List<FLWalletRechargeModel.RuleDataBean> ruleDataBeanList, int activityId, String unit) {
        activeRecharges.clear();
        for (FLWalletRechargeModel.RuleDataBean rule : ruleDataBeanList) {
            FLRechargeModel rechargeModel = new FLRechargeModel();
            rechargeModel.setActivityId(activityId + "");
            rechargeModel.setMoney(FLUIUtils.getUnitFen2long(rule.getCondition()));
            rechargeModel.setDesc("充" + rule.getCondition() + "返" + rule.getAddition() + "元" + unit);
            activeRecharges.add(rechargeModel);
        }
        // removeAll uses FLRechargeModel.equals, so CMS entries equal to a tier are dropped before
        // the tier is added, and each tier appears once. The sort order comes from
        // FLRechargeModel's own comparison.
        recharges.removeAll(activeRecharges);
        recharges.addAll(activeRecharges);
        Collections.sort(recharges);
    }

    @Override
    public void checkRecharge(long money, String activityId) {
        recharge(money, activityId);
    }


    //直接充值
    private void recharge(long money, String activityId) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        // The amount is converted by FLUIUtils.getUnitYuan before sending. activityId is sent
        // exactly as passed and may be empty for a recharge outside any activity.
        params.put("money", FLUIUtils.getUnitYuan(money));
        params.put("source", "android");
        params.put("shopId", AppUtils.getEntityid());
        params.put("activityId", activityId);
        walletService.addRecharge(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<FLRechargeAddModel>>(getView()) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<FLRechargeAddModel> flRechargeAddModelFLWalletObjectBaseBean, boolean isEmptyData) {
                if (isViewAttached()) {
                    // The recharge counts as a success only when a recharge number is returned.
                    // That number goes to the view through goCashier.
                    if (flRechargeAddModelFLWalletObjectBaseBean != null && flRechargeAddModelFLWalletObjectBaseBean.isSuccess() && flRechargeAddModelFLWalletObjectBaseBean.getData() != null && !TextUtils.isEmpty(flRechargeAddModelFLWalletObjectBaseBean.getData().getRechargeNo())) {
                        // goCashier is called only on this path; every other response ends in
                        // showCommonRecharge or a toast.
                        getView().goCashier(flRechargeAddModelFLWalletObjectBaseBean.getData().getRechargeNo());
                    } else {
                        // Response code 3142 is treated specially only when an activity id was
                        // sent. The view then gets showCommonRecharge, telling the user the
                        // activity uses are exhausted and the recharge is at the original price,
                        // instead of an error toast.
                        if (!TextUtils.isEmpty(activityId) && flRechargeAddModelFLWalletObjectBaseBean != null && TextUtils.equals(flRechargeAddModelFLWalletObjectBaseBean.getCode(), "3142")) {
                            getView().showCommonRecharge("您参加的活动次数已用完，当前为原价充值，无优惠活动!");
                        } else {
                            // "失败" is the fallback text when there is no response bean at all;
                            // otherwise the server message is shown.
                            KidException e = new KidException(flRechargeAddModelFLWalletObjectBaseBean == null ? "失败" : flRechargeAddModelFLWalletObjectBaseBean.getMsg());
                            onFail(e);
                        }

                    }
                }
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                // The toast shows the exception message, so it shows whatever text onSuccess put
                // into the KidException.
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    //获取钱包规则
    @Override
    public void getWalletRuler() {
        // Independent of the list chain, so it may run before or after it.
        walletService.getWalletRuler(new HttpCallback.ResponseCallback<WalletRulerModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(WalletRulerModel walletRulerModel) {
                if (isViewAttached()) {
                    // A null or empty openWallet list counts as a failure, so the view never
                    // receives an empty list.
                    if (walletRulerModel != null && walletRulerModel.getData() != null && walletRulerModel.getData().getOpenWallet() != null && walletRulerModel.getData().getOpenWallet().size() != 0) {
                        getView().setWalletRuler(walletRulerModel.getData().getOpenWallet());
                    } else {
                        KidException e = new KidException("");
                        onFail(e);
                    }
                }

            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    // null is the signal to the view that no rules are available.
                    getView().setWalletRuler(null);
                }
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // walletService is created by this presenter alone, so requests still in flight are
        // cancelled here together with the view detach.
        walletService.cancel();
    }
}
