/*
 * Shows a paged list of orders that can still be refunded and starts the refund flow for one of
 * them. requestData queries RefundService with account credentials and paging fields and passes
 * the rows to the base list fragment, or opens the login route when no user is signed in. Login
 * and cancel-login events from the event bus then refresh the list or close the host activity.
 * onRefund narrows an order's products to those with a refundable amount, lets the user pick some
 * in a dialog, and routes to the refund-application screen. refundService lives from onCreateView
 * to onDestroy and also gates refreshes on visibility changes.
 */
package com.quarinex.velbero.order.refund.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.model.FLOrderObjectBaseBean;
import com.quarinex.velbero.model.FLTwoOrderListBaseBean;
import com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.dialog.RefundGoodsDialog;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.velbero.order.refund.model.FLRefundApplyModel;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import account.AccountManager;

import order.refund.adapter.RefundApplyAdapter;

import app.adapter.RecyclerListAdapter;

import refund.RefundService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the adapter's RefundListener, so a tap on an order's refund control comes back to
 * onRefund with that row's position.
 */
public class FLRefundApplyListFragment extends RecyclerCommonNoTitleFragment<FLRefundApplyModel> implements RefundApplyAdapter.RefundListener {


    /**
     * Rows asked for per request; sent as the pagesz parameter, so each page holds at most 20
     * orders.
     */
    protected static final int PAGE_SIZE = 20;

    /**
     * Created in onCreateView and set to null in onDestroy. setUserVisibleHint uses a non-null
     * value as proof that the view exists, so refreshes only happen between those two points.
     */
    protected RefundService refundService;

    /**
     * Built in onCreateView after the super call, handed to the base class through
     * getRecyclerAdapter, and read by onRefund to find the tapped order.
     */
    private RefundApplyAdapter adapter;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        refundService = new RefundService();
        // Must be registered before any LoginEvent or CancelLoginEvent is posted for the
        // onEventMainThread handlers to run; onDestroy unregisters so a destroyed fragment gets no
        // more events.
        EventBus.register(this);

        // 配置空view
        emptyViewLayout.setEmptyText("您还没有相关的订单信息");
        emptyViewLayout.setEmptyImageRes(R.mipmap.fl_icon_refund_empty);
        emptyViewLayout.setButtonBackground(getResources().getDrawable(R.drawable.fl_btn_00baf7_selector));
        // The button height is 45 dp converted to pixels, while setMargins takes pixel values in
        // left, top, right, bottom order: 30, 54, 30 and 0.
        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 45.0F));
        plp.setMargins(30, 54, 30, 0);
        emptyViewLayout.setButtonLayoutParams(plp);
        emptyViewLayout.setEmptyButtonText("去首页逛逛");
        emptyViewLayout.setButtonTextColor(getResources().getColor(R.color.fl_color_ffffff));
        emptyViewLayout.setButtonTextSize(15.0F);

        // Passes this fragment as the RefundListener, which wires the adapter's refund taps to
        // onRefund.
        adapter = new RefundApplyAdapter(context, this);
        // Each method here ends by reporting its class, method name, arguments and parameter types
        // to Monitor; the same call pattern repeats below.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onReload(int state) {
        // The state argument is ignored: every reload navigates to the kwhome route with
        // fromStoreSelected set to true.
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromStoreSelected", true);
        Router.getInstance().navigate(context, "kwhome", bundle);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onReload", false,
                new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void requestData(boolean isFirst) {
        // When logged out, no request is sent and the login route opens instead. A LoginEvent
        // after a successful login calls refresh, and a CancelLoginEvent closes the activity.
        if (!AccountManager.getInstance().isLogin()) {
            Router.getInstance().navigate(context, "login");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getUid());
            params.put("skey", AccountManager.getInstance().getSkey());
            // state is always sent as 0. startidx is the base class's currentPage as a decimal
            // string; getFirstPageIndex returning 0 means paging starts from index 0.
            params.put("state", "0");
            params.put("startidx", "" + currentPage);
            params.put("pagesz", PAGE_SIZE + "");

            // The callback is built with this fragment, so its super calls can reach the base
            // list's handling of start and failure.
            refundService.orderRefundQuery(params, new FLOrderCommonRespCallBack<FLOrderObjectBaseBean<FLTwoOrderListBaseBean<FLRefundApplyModel>>>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment$1",
                            "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onStart",
                            false, new Object[0], null, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onSuccess(FLOrderObjectBaseBean<FLTwoOrderListBaseBean<FLRefundApplyModel>> entity, boolean cache) {
                    // A missing body or missing data is passed on as a null list rather than
                    // treated as an error, so no toast is shown in that case.
                    if (entity == null || entity.getData() == null) {
                        onRequestDataSuccess((List<FLRefundApplyModel>) null);
                    } else {
                        // A body whose isSuccess is false is turned into a KidException carrying
                        // errmsg. It goes through the same onFail as other failures, so the
                        // server's message appears as a toast.
                        if (entity.isSuccess()) {
                            List<FLRefundApplyModel> list = entity.getData().getData();
                            onRequestDataSuccess(list);
                        } else {
                            onFail(new KidException(entity.getErrmsg()));
                        }
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment$1",
                            "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onSuccess",
                            false, new Object[]{entity, new Boolean(cache)},
                            new Class[]{FLOrderObjectBaseBean.class, boolean.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onFail(KidException e) {
                    // The super call runs the base failure handling first; the toast then shows
                    // the exception message.
                    super.onFail(e);
                    ToastUtils.showToast(e.getMessage());
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment$1",
                            "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onFail", false,
                            new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "requestData", false,
                new Object[]{new Boolean(isFirst)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestDataLoadMore() {
        // Load-more reuses the same request path with isFirst false, so the page sent comes from
        // currentPage at the time of the call.
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "requestDataLoadMore",
                false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    @Override
    public int getFirstPageIndex() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "getFirstPageIndex", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        // Tells the base class that page indexes start at 0, matching the startidx values sent in
        // requestData.
        return 0;
    }

    @Override
    public RecyclerListAdapter<FLRefundApplyModel> getRecyclerAdapter() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }


    @Override
    public void onRefund(final int position) {
        // Copies the order's products into a new list so that removing entries below leaves the
        // adapter's own product list unchanged.
        List<ProductListBean> allGoodsList = new ArrayList<>();
        allGoodsList.addAll(adapter.getItem(position).getProductList());
        // Removal goes through the iterator to avoid a ConcurrentModificationException. For
        // example, products with available amounts 2, 0 and 1 leave two entries for the dialog.
        Iterator<ProductListBean> iterator = allGoodsList.iterator();
        while (iterator.hasNext()) {
            ProductListBean productListBean = iterator.next();
            if (productListBean.getAvailableProductAmount() == 0) {
                iterator.remove();
            }
        }
        // Only products with a non-zero available amount are offered; the prompt asks the user to
        // choose the goods to refund.
        new RefundGoodsDialog(context, allGoodsList, "请选择需要退款的商品", new RefundGoodsDialog.OnGoodsConfirmedListener() {
            @Override
            public void onGoodsConfirmed(List<ProductListBean> selectedGoodsList) {
                Bundle bundle = new Bundle();
                // Store name, order time and order id are read by the captured position when the
                // user confirms, not when the dialog opens.
                bundle.putString("key_store_name", adapter.getDataList().get(position).getStoreName());
                bundle.putString("key_order_time", adapter.getDataList().get(position).getOrderTimeStr());
                bundle.putString("order_no", adapter.getDataList().get(position).getOrderId());
                // The cast needs the dialog's list to be Serializable; otherwise it throws
                // ClassCastException before navigation to sxapplyrefund.
                bundle.putSerializable("key_refund_goods_list",
                        (Serializable) selectedGoodsList);
                Router.getInstance().navigate(context, "sxapplyrefund", bundle);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment$2",
                        "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "selectGoods",
                        false, new Object[]{selectedGoodsList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
            }
        }).show();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onRefundClickLisener",
                false, new Object[]{new Integer(position)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }


    public void onEventMainThread(LoginEvent event) {
        // Pairs with the login redirect in requestData: once the user logs in, refresh reloads the
        // list.
        refresh();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(CancelLoginEvent event) {
        // Closes the host activity when login is cancelled, so the list is not left showing
        // without an account.
        getActivity().finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips refresh when visibility changes before onCreateView has run or
        // after onDestroy has cleared refundService.
        if (isVisibleToUser && refundService != null) {
            refresh();
        }
        // Enter and exit are only reported while the fragment is resumed. A hint change on a
        // paused fragment is left to onResume and onPause.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                    "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "62000", "10001",
                    "001", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                    "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "62000", "10001",
                    "001", "", "");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        // Clearing the field stops setUserVisibleHint from refreshing after destruction.
        refundService = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Reports enter when the fragment becomes shown and exit when it becomes hidden.
        if (!isHidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                    "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(isHidden)}, new Class[]{boolean.class}, void.class, 0, "62000", "10001",
                    "001", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                    "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(isHidden)}, new Class[]{boolean.class}, void.class, 0, "62000", "10001", "001", "",
                    "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden or not user-visible fragment already reported its exit through onHiddenChanged
        // or setUserVisibleHint, so the pause is not reported again.
        if (isHidden()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onPause", false,
                new Object[0], null, void.class, 0, "62000", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        // Mirrors onPause: enter is reported only when the fragment is both shown and
        // user-visible.
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment",
                "com.quarinex.velbero.order.refund.fragment.FLRefundApplyListFragment", "onResume", false,
                new Object[0], null, void.class, 0, "62000", "10001", "001", "", "");
    }
}
