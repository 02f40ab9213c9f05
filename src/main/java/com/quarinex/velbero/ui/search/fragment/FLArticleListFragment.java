/*
 * Shows keyword search results for articles as a paged list, built on the inherited
 * RecyclerCommonFragment members pageIndex, emptyViewLayout, context, onRequestDataSuccess and
 * onRequestDataFail. onViewCreated reads the keyword from the arguments and sets up the search
 * service and the empty-state text. requestData, which load-more also calls, sends one search per
 * page and routes the response back into those inherited hooks. The service is created in
 * onViewCreated and cancelled in onDestroy, so requestData relies on the view having been created
 * first. The remaining overrides report calls and visibility changes to Monitor.
 */
package com.quarinex.velbero.ui.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.R;
import com.quarinex.velbero.model.callback.FLSearchRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment;
import com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean;
import com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;

import search.adapter.ArticleAdapter;
import app.adapter.RecyclerListAdapter;
import search.service.SearchApiService;

public class FLArticleListFragment extends
        RecyclerCommonFragment<SearchDocumentResponseBean.ArticleRow> {

    /**
     * Search term read from the "keyword" argument; when it is null or empty, requestData sends
     * nothing.
     */
    private String keyword;

    /**
     * Created in onViewCreated and cancelled in onDestroy; it stays null until the view exists.
     */
    private SearchApiService searchRequest;

    /**
     * Stores the given Bundle as the fragment arguments; onViewCreated later reads a "keyword"
     * string from it.
     */
    public static FLArticleListFragment newInstance(Bundle data) {
        FLArticleListFragment fragment = new FLArticleListFragment();
        fragment.setArguments(data);
        // Each public method here reports its own call to Monitor once its work is done, passing
        // the class name, method name, arguments and return type.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "newInstance", true,
                new Object[]{data}, new Class[]{Bundle.class}, FLArticleListFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Grey background plus a 10dp top padding, converted to pixels for the current screen
        // density by DensityUtil.
        view.setBackgroundColor(getResources().getColor(R.color.fl_color_f7f7f7));
        view.setPadding(0, DensityUtil.dpToPx(context, 10.0F), 0, 0);
        searchRequest = new SearchApiService();
        Bundle arguments = getArguments();
        // The keyword has to be read here, before any requestData call, because both the request
        // and the empty-state text depend on it.
        keyword = arguments.getString("keyword");
        emptyViewLayout.setEmptyImageRes(R.mipmap.fl_search_no_data);
        // The keyword is wrapped in double quotes before it fills the %s slot of the empty-state
        // message, so a keyword abc appears as "abc" in the text.
        emptyViewLayout.setEmptyText(String.format("抱歉，没有找到%s相关内容，换个词汇试试吧", "\"" + keyword + "\""));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public RecyclerListAdapter getRecyclerAdapter() {
        // A new ArticleAdapter is built on each call, using the inherited context.
        ArticleAdapter adapter = new ArticleAdapter(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    @Override
    public void requestData(boolean showWaitDialog) {
        // A null or empty keyword skips the request entirely, so neither onRequestDataSuccess nor
        // onRequestDataFail runs for that call.
        if (!TextUtils.isEmpty(this.keyword)) {
            SearchDocumentRequestBean reqData = new SearchDocumentRequestBean(this.keyword);
            // Turns the one-based page number into a zero-based row offset: with pageIndex 3 and a
            // page size of 10 rows, start is (3 - 1) * 10 = 20.
            int from = (pageIndex - 1) * reqData.getRows();
            reqData.setStart(from);
            // Asks for just these four document fields, as one comma-separated list.
            reqData.setFls("id,titleText,coverPath,amskeyWordStr");
            // The callback is built with this fragment, and its overrides hand each outcome back
            // to the enclosing fragment.
            searchRequest.searchDocuments(reqData, new FLSearchRespCallBack<SearchDocumentResponseBean>(this) {
                @Override
                public void onStart() {
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment$1",
                            "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "onStart", false,
                            new Object[0], null, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onSuccess(SearchDocumentResponseBean bean, boolean handled) {
                    // A response without content counts as a failure carrying the response error
                    // code. The user then sees a toast, and the base class gets onRequestDataFail
                    // instead of an empty row list.
                    if (bean.getContent() == null) {
                        onFail(new KidException(bean.getErrorCode()));
                    } else {
                        FLArticleListFragment.this.onRequestDataSuccess(bean.getContent().getRows());
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment$1",
                            "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "onSuccess", false,
                            new Object[]{bean, new Boolean(handled)},
                            new Class[]{SearchDocumentResponseBean.class, boolean.class}, void.class, 0, "", "", "",
                            "", "");
                }

                @Override
                public void onFail(KidException e) {
                    // Both request failures and the content-less responses forwarded from
                    // onSuccess end up here.
                    ToastUtils.showToast(e.getMessage());
                    FLArticleListFragment.this.onRequestDataFail();
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment$1",
                            "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "onFail", false,
                            new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "requestData", false,
                new Object[]{new Boolean(showWaitDialog)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "",
                "");
    }

    @Override
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // Returning false tells the base class that refresh is not enabled for this list.
        return false;
    }

    @Override
    public void requestDataLoadMore() {
        // Load-more sends the same request as a first load; the row offset comes only from
        // pageIndex, which this method does not change.
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchRequest != null) {
            // Cancels the search service's outstanding work when the fragment is destroyed.
            searchRequest.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean showTitleBar() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "showTitleBar", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment reports an enter and hiding it reports an exit; onPause, onResume
        // and setUserVisibleHint cover the other ways the list leaves or returns to the screen.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment, or one not visible to the user, reports nothing on pause, so an exit
        // is only reported for a list the user was looking at.
        if (isHidden()) return;
        if (!getUserVisibleHint()) return;
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as onPause, so enter and exit are reported under matching conditions.
        if (isHidden()) return;
        if (!getUserVisibleHint()) return;
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints only count while resumed; before onResume or after onPause, the
        // lifecycle methods do the reporting instead.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLArticleListFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }
}
