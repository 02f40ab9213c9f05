/*
 * Lists refund records page by page in a recycler fragment, with loading, paging and the empty
 * state coming from RecyclerCommonNoTitleFragment. requestData (a fresh load) and
 * requestDataLoadMore (the next page, through requestData(false)) both end in getList. getList
 * sends a request for the state given by getRefundState and reports back through
 * onRequestDataSuccess or onRequestDataFail. Subclasses change only getRefundState to list another
 * state on the same screen. A login event resets and reloads the list, and a cancelled login
 * closes the host activity, while the lifecycle overrides report Monitor enter and exit only while
 * the fragment is actually shown.
 */
package com.quarinex.velbero.order.refund.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.HttpCallback;
import account.AccountManager;
import order.refund.adapter.RefundListAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.ASListResponse;
import com.quarinex.velbero.order.refund.model.RefundListBean;
import com.quarinex.velbero.order.refund.model.request.ASGetListRequest;
import refund.RefundService;
import app.adapter.RecyclerListAdapter;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RefundListBean is the row type both of the adapter returned by getRecyclerAdapter and of the
 * list passed to onRequestDataSuccess.
 */
public class ASBaseListFragment extends RecyclerCommonNoTitleFragment<RefundListBean> {

    /**
     * Created in onCreateView after the super call, and getList uses it for every request. It is
     * protected so subclasses can reach it.
     */
    protected RefundService refundApi;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        refundApi = new RefundService();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty-state text reads "you have not applied for after-sales yet". Its button sends
        // the user to the home page instead of reloading the list.
        emptyViewLayout.setEmptyText("您还没有申请过售后哦～");
        emptyViewLayout.setEmptyImageRes(R.mipmap.fl_icon_refund_empty);
        emptyViewLayout.setButtonBackground(getResources().getDrawable(R.drawable.bg_as_button_enable));
        // The button size is converted from 130 by 40 dp to pixels. The 60 top margin and the 300
        // bottom padding below are passed as raw pixel values, so their on-screen size changes
        // with screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 130.0F), DensityUtil.dp2px(context, 40.0F));
        params.setMargins(0, 60, 0, 0);
        emptyViewLayout.setPadding(0, 0, 0, 300);
        emptyViewLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_f7f7f7));
        emptyViewLayout.setButtonLayoutParams(params);
        emptyViewLayout.setEmptyButtonText("去首页逛逛");
        emptyViewLayout.setButtonTextColor(getResources().getColor(R.color.fl_color_ffffff));
        emptyViewLayout.setButtonTextSize(16.0F);
        // Although the listener is named for reloading, onReload opens the "kwhome" route with
        // to_tag "kwhome" and ignores its state argument. The empty-state button therefore never
        // fetches the list again.
        emptyViewLayout.setOnReloadListener(new EmptyViewLayout.OnReloadListener() {
            @Override
            public void onReload(int state) {
                Router.getInstance().build("kwhome")
                        .withString("to_tag", "kwhome")
                        .navigate(context);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment$1",
                        "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "onReload", false,
                        new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestData(boolean showProgress) {
        // showProgress also acts as the reset flag: getList uses it to choose offset 0 instead of
        // appending after the rows already loaded.
        getList(showProgress);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "requestData", false,
                new Object[]{new Boolean(showProgress)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_as_list_recycler_notitle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    /**
     * Builds one request and sends it through refundApi. Results are not applied here; the
     * callback hands them to the base class through onRequestDataSuccess or onRequestDataFail.
     */
    private void getList(final boolean showProgress) {
        ASGetListRequest request = new ASGetListRequest();
        request.setRefundState(getRefundState());
        // pageIndex is an item offset, not a page number. A fresh load sends 0, and load-more
        // sends the number of rows already held. For example, with 20 rows loaded, load-more sends
        // pageIndex 20 and pageSize 10.
        request.setPageIndex(showProgress ? 0L : adapter.getDataList().size());
        request.setPageSize(10L);
        // Credentials go as separate uid and skey entries, and the request object is serialized to
        // a JSON string under "params".
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("params", JSON.toJSONString(request));
        refundApi.getASList(params, new HttpCallback.ResponseCallback<ASListResponse>() {
            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment$2",
                        "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(ASListResponse response) {
                // A null response becomes a failure with a fixed "failed to get list" message.
                // onFail here is the callback's own method, so it shows a toast and calls
                // onRequestDataFail.
                if (response == null) {
                    onFail(new KidException("获取列表失败"));
                } else {
                    if (response.success()) {
                        // A successful response with no data or no refund list passes null to
                        // onRequestDataSuccess, not an empty list.
                        if (response.getData() == null || response.getData().getRefundList() == null) {
                            onRequestDataSuccess((List<RefundListBean>) null);
                        } else {
                            onRequestDataSuccess(response.getData().getRefundList());
                        }
                    } else if (response.reLogin()) {
                        Router.getInstance().build("login").navigate(context);
                    } else {
                        // Any other unsuccessful response fails with the message the server sent.
                        onFail(new KidException(response.getMessage()));
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment$2",
                        "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "onSuccess", false,
                        new Object[]{response}, new Class[]{ASListResponse.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Every failure path ends here, including a null response. The message is shown as
                // a toast first, then the base class is told the load failed.
                ToastUtils.showToast(e.getMessage());
                onRequestDataFail();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment$2",
                        "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "getList", false,
                new Object[]{new Boolean(showProgress)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getFirstPageIndex() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "getFirstPageIndex", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        // 0 matches the offset getList sends on a fresh load. The LoginEvent handler resets
        // pageIndex to this value.
        return 0;
    }

    //列表请求所用的售后状态
    protected long getRefundState() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "getRefundState", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        // This fragment lists state 100. ASFinishedFragment overrides this method with 101 and
        // inherits everything else.
        return 100;
    }

    @Override
    public void requestDataLoadMore() {
        // Always a non-reset request, so getList appends from the current row count.
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public RecyclerListAdapter<RefundListBean> getRecyclerAdapter() {
        // A new RefundListAdapter is created on each call.
        RefundListAdapter listAdapter = new RefundListAdapter(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return listAdapter;
    }

    public void onEventMainThread(CancelLoginEvent event) {
        // Closes the host activity, so a cancelled login leaves the whole refund screen, both tabs
        // included.
        getActivity().finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(LoginEvent event) {
        if (event != null && presenter != null) {
            // This passes true and resets the page, so after login the list is reloaded from
            // offset 0. presenter being null means the list is not set up yet, and the event is
            // ignored.
            pageIndex = getFirstPageIndex();
            requestData(true);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden reports an exit and shown reports an enter, each after the super call.
        if (hidden) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                    "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                    "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment, or a pager tab the user cannot see, reports nothing, so only the tab
        // on screen is counted. onResume applies the same two guards.
        if (isHidden()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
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
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible and resumed reports an enter, and not visible while resumed reports an exit.
        // Visible but not yet resumed falls through with no report, which leaves it to onResume;
        // not visible and not resumed returns early.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                    "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            if (!getUserVisibleHint()) {
                if (!isResumed()) {
                    return;
                }
                Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment",
                        "com.quarinex.velbero.order.refund.fragment.ASBaseListFragment", "setUserVisibleHint", false,
                        new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            }
        }
    }
}
