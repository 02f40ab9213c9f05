/*
 * Shows the signed-in user's refund records as a paged list and reports lifecycle and visibility
 * changes to Monitor. The base list fragment calls requestData. If the user is not logged in,
 * requestData opens the "login" route. Otherwise it asks RefundService.getRefundsList for one page
 * of 20 records, at an offset taken from the inherited currentPage, and its callback passes the
 * result to onRequestDataSuccess or onFail. The fragment registers on the EventBus in
 * onCreateView10 and unregisters in onDestroy. A LoginEvent reloads the list and a
 * CancelLoginEvent closes the host activity. setUserVisibleHint, onHiddenChanged, onPause and
 * onResume send enter and exit reports through Monitor.onMonitorEnter and onMonitorExit.
 */
package com.quarinex.velbero.order.refund.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.model.FLRefundsObjectBaseBean;
import com.quarinex.velbero.model.callback.FLRefundsRespCallBack;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.FLApplyRefundsListModel;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import account.AccountManager;

import app.adapter.RecyclerListAdapter;

import order.refund.adapter.RefundsRecordAdapter;

import refund.RefundService;

import java.util.HashMap;
import java.util.Map;

/**
 * Each row is a FLApplyRefundsListModel.RefundListBean. The superclass owns the list state used
 * here: currentPage, emptyViewLayout4 and context.
 */
public class FLRefundsRecordListFragment extends RecyclerCommonNoTitleFragment<FLApplyRefundsListModel.RefundListBean> {

    /**
     * Stays null until onCreateView10 runs. setUserVisibleHint checks it for null before it
     * refreshes.
     */
    protected RefundService  refundRequest;
    /**
     * Used as the pagesz parameter and as the stride for startidx, so page 2 asks for records 40
     * to 59.
     */
    protected static final int pageSize = 20;

    @Override
    public void onCreateView10(Bundle savedInstanceState) {
        super.onCreateView10(savedInstanceState);
        // The service is created before EventBus.register, so a LoginEvent arriving right away can
        // already reach requestData with a service in place.
        refundRequest = new RefundService();
        EventBus.register(this);
        // The remaining lines set up the empty state: text, image, and a full-width button whose
        // click ends up in onReload.
        emptyViewLayout4.setEmptyText("您还没有相关的订单信息");
        emptyViewLayout4.setEmptyImageRes(R.mipmap.fl_icon_refund_empty);
        emptyViewLayout4.setButtonBackground(getResources().getDrawable(R.drawable.fl_btn_00baf7_selector));
        // The height is 45dp turned into pixels, but setMargins takes raw pixels, so the 30/54/30
        // margins are not scaled by screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 45));
        layoutParams.setMargins(30, 54, 30, 0);
        emptyViewLayout4.setButtonLayoutParams(layoutParams);
        emptyViewLayout4.setEmptyButtonText("去首页逛逛");
        emptyViewLayout4.setButtonTextColor(getResources().getColor(R.color.fl_color_ffffff));
        emptyViewLayout4.setButtonTextSize(15);
        // Each method reports its call to Monitor.onMonitorMethod with its arguments, their types
        // and its return type, after its own work is done.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The state argument is ignored. Instead of reloading the list, this opens the "kwhome" route
     * with fromStoreSelected set to true.
     */
    @Override
    public void onReload(int state) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromStoreSelected", true);
        Router.getInstance().navigate(context, "kwhome", bundle);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "onReload", false,
                new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestData(boolean pullToRefresh) {
        // When logged out, no request is made and no list callback runs. Loading resumes through
        // the LoginEvent handler below.
        if (!AccountManager.getInstance().isLogin()) {
            Router.getInstance().navigate(context, "login");
        } else {
            // Every value is sent as a string. With currentPage 3 the map holds startidx "60" and
            // pagesz "20", and state is always "0".
            Map map = new HashMap();
            map.put("uid", AccountManager.getInstance().getUid());
            map.put("skey", AccountManager.getInstance().getSkey());
            map.put("state", "0");
            map.put("startidx", currentPage * pageSize + "");
            map.put("pagesz", pageSize + "");
            // The callback is built with this fragment. Monitor calls inside it report the
            // anonymous class name ending in $1.
            refundRequest.getRefundsList(map, new FLRefundsRespCallBack<FLRefundsObjectBaseBean<FLApplyRefundsListModel>>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment$1",
                            "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "onStart",
                            false, new Object[0], null, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onSuccess(FLRefundsObjectBaseBean<FLApplyRefundsListModel> data, boolean cache) {
                    // A missing body, or a successful body with no data, counts as an empty
                    // success. When the body is present but not successful, the request goes to
                    // onFail with the server message.
                    if (data != null && (data.getData() != null || !data.isSuccess())) {
                        if (data.isSuccess()) {
                            // A successful body hands the refund list over as it is, so a null
                            // list reaches onRequestDataSuccess the same way the empty case does.
                            onRequestDataSuccess(data.getData().getRefundList());
                        } else {
                            // Calls the callback's own onFail directly, so a server-side failure
                            // gets the same handling and toast as a transport failure.
                            onFail(new KidException(data.getMsg()));
                        }
                    } else {
                        onRequestDataSuccess(null);
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment$1",
                            "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "onSuccess",
                            false, new Object[]{data, new Boolean(cache)},
                            new Class[]{FLRefundsObjectBaseBean.class, boolean.class}, void.class, 0, "", "", "", "",
                            "");
                }

                @Override
                public void onFail(KidException e) {
                    // The base failure handling runs first. The toast then shows the exception
                    // message, which for server failures is the body's msg.
                    super.onFail(e);
                    ToastUtils.showToast(e.getMessage());
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment$1",
                            "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "onFail",
                            false, new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "requestData", false,
                new Object[]{new Boolean(pullToRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestDataLoadMore() {
        // Loading more reuses the normal request. The next page is fetched only because the offset
        // is derived from currentPage.
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "requestDataLoadMore",
                false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public RecyclerListAdapter<FLApplyRefundsListModel.RefundListBean> getRecyclerAdapter() {
        // A new adapter is built on every call and bound to the fragment's context.
        RefundsRecordAdapter adapter = new RefundsRecordAdapter(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "getRecyclerAdapter",
                false, new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    @Override
    public int getFirstPageIndex() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "getFirstPageIndex",
                false, new Object[0], null, int.class, 0, "", "", "", "", "");
        // Page numbering starts at 0, so the first request sends startidx "0".
        return 0;
    }

    /**
     * After login, refreshData reloads the list, and this time requestData passes the isLogin
     * check.
     */
    public void onEventMainThread(LoginEvent event) {
        refreshData();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "onEventMainThread",
                false, new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * If the user backs out of login, the host activity is closed instead of leaving an empty list
     * behind.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        getActivity().finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "onEventMainThread",
                false, new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads every time the page becomes visible. The null check skips hints that arrive
        // before onCreateView10, when requestData would have no service to call.
        if (isVisibleToUser && refundRequest != null) {
            refreshData();
        }
        // Enter or exit is reported only while resumed, so a hint delivered before onResume sends
        // nothing here and onResume reports the entry instead.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                    "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "63000", "10001",
                    "001", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                    "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "63000", "10001",
                    "001", "", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView10, so login events stop reaching a
        // destroyed fragment.
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown reports an enter and returns early. Only being hidden falls through to the
        // exit report.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                    "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "63000", "10001",
                    "001", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "63000", "10001", "001", "",
                "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is reported if the fragment is hidden or not marked user-visible. This keeps
        // background pages from sending a pause exit.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                    "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "63000", "10001", "001", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: only a shown, user-visible fragment reports an enter on resume.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment",
                    "com.quarinex.velbero.order.refund.fragment.FLRefundsRecordListFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "63000", "10001", "001", "", "");
        }
    }
}
