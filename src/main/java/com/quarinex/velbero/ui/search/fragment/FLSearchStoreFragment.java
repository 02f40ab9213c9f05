/*
 * Shows a paged list of stores matching a search keyword taken from the fragment's arguments, on
 * top of RecyclerCommonFragment, which supplies pageIndex, the empty view and the
 * onRequestDataSuccess and onRequestDataFail hooks. onViewCreated reads the keyword and creates
 * the request service, so requestData works only after it has run. Each request asks for the page
 * starting at (pageIndex - 1) times the page size and passes the returned rows back to the base
 * class. The title bar and refresh are turned off, and pending requests are cancelled on destroy.
 * The lifecycle and visibility overrides send Monitor enter and exit events only while the
 * fragment is actually visible and resumed.
 */
package com.quarinex.velbero.ui.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.R;
import com.quarinex.velbero.model.callback.FLSearchRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment;
import com.quarinex.velbero.ui.search.model.SearchShopRequestBean;
import com.quarinex.velbero.ui.search.model.SearchShopResponseBean;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.monitor.Monitor;

import app.adapter.RecyclerListAdapter;

import search.adapter.StoreListAdapter;

import search.service.SearchApiService;

/**
 * 生鲜版搜索关联门店
 */
public class FLSearchStoreFragment extends RecyclerCommonFragment<SearchShopResponseBean.ShopRow> {

    /**
     * Created in onViewCreated and cancelled in onDestroy; it stays null until the view is
     * created.
     */
    private SearchApiService searchRequest;
    /**
     * When null or empty, requestData sends nothing and neither result callback runs.
     */
    private String keyword;

    /**
     * The bundle is expected to carry a "keyword" string; nothing here checks that it does.
     */
    public static FLSearchStoreFragment newInstance(Bundle bundle) {
        FLSearchStoreFragment fragment = new FLSearchStoreFragment();
        fragment.setArguments(bundle);
        Monitor.onMonitorMethod((Object)null, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "newInstance", true, new Object[]{bundle}, new Class[]{Bundle.class}, FLSearchStoreFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(getResources().getColor(R.color.fl_color_f7f7f7));
        // Adds 10dp of top padding, converted to pixels for the screen density.
        view.setPadding(0, DensityUtil.dip2px(context, 10F), 0, 0);
        searchRequest = new SearchApiService();
        // getString returns null when the key is absent, which requestData then treats as having
        // no keyword.
        keyword = getArguments().getString("keyword");
        emptyViewLayout.setEmptyImageRes(R.drawable.fl_bg_store_no_data);
        // The keyword is wrapped in double quotes before it replaces the %s in the empty-state
        // message.
        emptyViewLayout.setEmptyText(String.format("\u62b1\u6b49\uff0c\u6ca1\u6709\u627e\u5230%s\u76f8\u5173\u95e8\u5e97\uff0c\u6362\u4e2a\u8bcd\u6c47\u8bd5\u8bd5\u5427", "\"" + keyword + "\""));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "onViewCreated", false, new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void requestData(boolean isRefresh) {
        // With no keyword, no request is made and neither the success nor the failure path runs.
        if (!TextUtils.isEmpty(keyword)) {
            SearchShopRequestBean requestBean = new SearchShopRequestBean(keyword);
            // The start is a row offset, not a page number: a pageIndex of 1 gives 0, and with 20
            // rows per page a pageIndex of 3 gives (3 - 1) * 20 = 40.
            requestBean.setStart((pageIndex - 1) * requestBean.getRows());
            // Limits the search to the store code returned by AppUtils.
            requestBean.setEntity(AppUtils.getQzcStoreCode());
            searchRequest.searchShops(requestBean, new FLSearchRespCallBack<SearchShopResponseBean>(this) {
                @Override
                public void onStart() {
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment$1", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "onStart", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
                }

                @Override
                public void onSuccess(SearchShopResponseBean searchShopResponseBean, boolean handled) {
                    // Only the row list is passed on, with no total count, so the base class
                    // decides from the rows alone how to update the list.
                    FLSearchStoreFragment.this.onRequestDataSuccess(searchShopResponseBean.getContent().getRows());
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment$1", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "onSuccess", false, new Object[]{searchShopResponseBean, handled}, new Class[]{SearchShopResponseBean.class, Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
                }

                @Override
                public void onFail(KidException e) {
                    // The error message is shown as a toast before the base class is told the load
                    // failed.
                    ToastUtils.showToast(e.getMessage());
                    FLSearchStoreFragment.this.onRequestDataFail();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment$1", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "onFail", false, new Object[]{e}, new Class[]{KidException.class}, Void.TYPE, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "requestData", false, new Object[]{isRefresh}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void requestDataLoadMore() {
        // Load-more reuses requestData with isRefresh false. requestData ignores that flag, so the
        // offset depends only on the pageIndex the base class has set.
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "requestDataLoadMore", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public RecyclerListAdapter getRecyclerAdapter() {
        // A new adapter is built on each call, using the base class's context field.
        StoreListAdapter storeListAdapter = new StoreListAdapter(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "getRecyclerAdapter", false, new Object[0], (Class[]) null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return storeListAdapter;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the callbacks from calling into a destroyed fragment. The null check
        // covers the case where the view was never created, so searchRequest was never assigned.
        super.onDestroy();
        if (searchRequest != null) {
            searchRequest.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "onDestroy", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public boolean showTitleBar() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "showTitleBar", false, new Object[0], (Class[]) null, Boolean.TYPE, 0, "", "", "", "", "");
        return false;
    }

    @Override
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "isRefreshEnable", false, new Object[0], (Class[]) null, Boolean.TYPE, 0, "", "", "", "", "");
        // This disables the base class's refresh only; further pages still arrive through
        // requestDataLoadMore.
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Covers the show and hide path: becoming shown sends an enter event, and becoming hidden
        // sends an exit event.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "onHiddenChanged", false, new Object[]{hidden}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "14210", "10001", "001", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "onHiddenChanged", false, new Object[]{hidden}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "14210", "10001", "001", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the fragment is hidden or not visible to the user, pause and resume send nothing,
        // so only the fragment on screen reports lifecycle events.
        if (isHidden()) {
            return;
        } else if (!getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "onPause", false, new Object[0], (Class[]) null, Void.TYPE, 0, "14210", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        } else if (!getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "onResume", false, new Object[0], (Class[]) null, Void.TYPE, 0, "14210", "10001", "001", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the fragment is resumed. Becoming visible while
        // resumed sends an enter event, and becoming invisible while resumed sends an exit event.
        // In either case, a fragment that is not resumed sends nothing, and the event is left to
        // onResume or onPause.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "setUserVisibleHint", false, new Object[]{isVisibleToUser}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "14210", "10001", "001", "", "");
        } else if (!getUserVisibleHint()) {
            if (isResumed()) {
                Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment", "setUserVisibleHint", false, new Object[]{isVisibleToUser}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "14210", "10001", "001", "", "");
            }
        }
    }
}
