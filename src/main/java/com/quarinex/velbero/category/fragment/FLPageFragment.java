/*
 * Shows one page of a category's product search results in a vertical list, loading pages from a
 * search service and letting the user add items to the cart. The category path comes from the
 * fragment arguments or from selectPage, and is split on underscores into category ids that filter
 * each request. The first page for each path is cached in preferences and is read before the
 * network is asked. Loading waits for both the view and the visible hint, which setUserVisibleHint
 * and onViewCreated share through two flags. Every result passes through onRequestDataSuccess,
 * which fills the adapter and sets the empty view and paging state.
 */
package com.quarinex.velbero.category.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.category.activity.FLCategoryActivity;
import com.quarinex.velbero.model.callback.FLSearchRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment;
import com.quarinex.velbero.ui.search.model.SearchRequestBean;
import com.quarinex.velbero.ui.search.model.SearchResponseBean;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.monitor.Monitor;

import id.AddCartAnimationHelper;
import app.category.adapter.CategoryProdAdapter;
import app.adapter.RecyclerListAdapter;
import route.RouteProvider;
import search.service.SearchApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists ProductRow items through RecyclerCommonFragment and receives the add, reduce and remove
 * actions raised by CategoryProdAdapter rows.
 */
public class FLPageFragment extends RecyclerCommonFragment<SearchResponseBean.ProductRow> implements CategoryProdAdapter.ProdActionListener{

    /**
     * Set in onViewCreated; together with userVisible it decides whether setUserVisibleHint starts
     * a load.
     */
    private boolean viewCreated;
    /**
     * Last value given to setUserVisibleHint; while it is false, loadPageData sends no request and
     * changes no list state.
     */
    private boolean userVisible;

    /**
     * Created in onViewCreated, so selectPage must not run before the view exists, since it calls
     * cancel on this field at once.
     */
    private SearchApiService searchPresenter;
    /**
     * Underscore-joined category path such as "1_2_3", also used as the suffix of the preference
     * cache key; when empty, loads yield an empty list without a request.
     */
    private String searchPath = "";
    /**
     * Null when the path is empty, and then searchPatch sends no category filter.
     */
    private List<String> categoryIds;
    /**
     * Set in onViewCreated; when page index is 1, it makes onRequestDataSuccess scroll the list
     * back to its top.
     */
    protected boolean scrollOnFirstPage = false;
    /**
     * Created lazily by getRecyclerAdapter, so each caller gets the same adapter instance.
     */
    private CategoryProdAdapter prodAdapter;
    /**
     * Kept from the latest cart lookup so onDestroy can call clearCart on it; stays null if
     * addToCart never found a cart service.
     */
    private CartApi cartService;

    /**
     * The bundle should carry a "searchpath" string, which onViewCreated reads for the ids and the
     * cache key.
     */
    public static FLPageFragment newInstance(Bundle data) {
        FLPageFragment view = new FLPageFragment();
        view.setArguments(data);
        // Reports the call to Monitor with the method name, its arguments and their types.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "newInstance", true, new Object[]{data},
                new Class[]{Bundle.class}, FLPageFragment.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        // Resetting pageIndex first makes this load replace the list rather than append to it,
        // because onRequestDataSuccess clears the adapter on the first page.
        if (userVisible && viewCreated) { // 对用户可见并且view已经初始化完毕
            pageIndex = getFirstPageIndex();
            requestData(false);
        }
        // Enter and exit are reported here only while resumed; in the other case onResume and
        // onPause make these reports.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                    "com.quarinex.velbero.category.fragment.FLPageFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                    "com.quarinex.velbero.category.fragment.FLPageFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public RecyclerListAdapter getRecyclerAdapter() {
        // The same adapter is returned on every call, which lets searchPatch and its failure
        // callback clear the rows that are on screen.
        if (prodAdapter == null) prodAdapter = new CategoryProdAdapter(context, this);
        CategoryProdAdapter result = prodAdapter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "getRecyclerAdapter", false, new Object[0],
                null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return result;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new vertical LinearLayoutManager is built on each call.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "getLayoutManager", false, new Object[0],
                null, RecyclerView.LayoutManager.class, 0, "", "", "", "", "");
        return manager;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        viewCreated = true;
        scrollOnFirstPage = true;
        super.onViewCreated(view, savedInstanceState);
        searchPresenter = new SearchApiService();
        // Example: "searchpath" "12_34" gives the ids ["12", "34"], while a missing or empty value
        // gives null.
        categoryIds = splitPath(getArguments().getString("searchpath"), "_");

        searchPath = getArguments().getString("searchpath");
        // Image and text the empty view shows when a search finds no products.
        emptyViewLayout.setEmptyImageRes(com.quarinex.velbero.module_category.R.mipmap.fl_search_no_data);
        emptyViewLayout.setEmptyText("抱歉，没有找到相关商品");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * catepath转成CategoryIds
     *
     * @param path "1_2_3"
     * @param sp   "_"
     */
    private List<String> splitPath(String path, String sp) {
        // Examples: ("1_2_3", "_") gives ["1","2","3"]; ("7", "_") gives ["7"]; a null or empty
        // path or separator gives null. The contains check strips backslashes, so a regex-escaped
        // separator is matched as plain text, while split still uses it as a regex.
        List<String> cateIds;
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(sp)) {
            cateIds = new ArrayList<>();
            if (path.contains(sp.replaceAll("\\\\", ""))) {
                String[] cateIdParts = path.split(sp);
                for (String cateId : cateIdParts) {
                    cateIds.add(cateId);
                }
            } else {
                cateIds.add(path);
            }
        } else {
            cateIds = null;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "convert", false, new Object[]{path, sp},
                new Class[]{String.class, String.class}, List.class, 0, "", "", "", "", "");
        return cateIds;
    }

    /**
     * 选择分页
     */
    public void selectPage(String searchPath) {
        // Stops the pending search and any fling before the path changes, and shows the loading
        // state while the new tab loads.
        searchPresenter.cancel();
        recyclerView.stopScroll();
        emptyViewLayout.setState(EmptyViewLayout.STATE_LOADING);
        // Path and ids must be updated before loadPageData, which reads both for the cache key and
        // for the request.
        this.searchPath = searchPath;
        this.categoryIds = splitPath(searchPath, "_");
        pageIndex = getFirstPageIndex();// 每次选择tab都实例把当前page改为第一页
        // Passing isChangeTab as true means a failed request clears the previous tab's rows
        // instead of leaving them on screen.
        loadPageData(false, true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "selectPage", false, new Object[]{searchPath},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestData(boolean retry) {
        // With retry true the cache is skipped, and searchPatch clears the list and restarts from
        // the first page.
        loadPageData(retry, false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "requestData", false,
                new Object[]{new Boolean(retry)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    private void loadPageData(boolean retry, boolean isChangeTab) {
        // The cache is used only on the first page, with a non-empty path, a non-empty cached
        // string and no retry. Cached rows go straight to onRequestDataSuccess; a cached response
        // with no rows falls back to the network.
        if (userVisible) { // 对用户可见的fragment才请求接口
            String searchResult = PreferenceUtils.getString("fl_category_page_cache" + searchPath);
            if (pageIndex == getFirstPageIndex() && !TextUtils.isEmpty(searchPath) && !TextUtils.isEmpty(searchResult) &&  !retry) { // 读缓存
                try {
                    // Records the cache key in the activity's shared static pendingCacheKeys each
                    // time this cache is read or written.
                    FLCategoryActivity.pendingCacheKeys.add("fl_category_page_cache" + searchPath);
                    SearchResponseBean searchResponseBean = JSON.parseObject(searchResult, SearchResponseBean.class);
                    if (searchResponseBean.getContent() != null && searchResponseBean.getContent().getProducts() != null) {
                        List<SearchResponseBean.ProductRow> list = searchResponseBean.getContent().getProducts().getRows();
                        if (list != null) {
                            onRequestDataSuccess(list);
                        } else {
                            searchPatch(retry, isChangeTab);
                        }
                    } else {
                        searchPatch(retry, isChangeTab);
                    }
                } catch (Exception e) {
                }
            } else if (TextUtils.isEmpty(searchPath)) {
                // An empty path needs no request; the empty list leaves the adapter empty, so the
                // empty state is shown.
                onRequestDataSuccess(new ArrayList<SearchResponseBean.ProductRow>());
            } else {
                searchPatch(retry, isChangeTab);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "requestData", false,
                new Object[]{new Boolean(retry), new Boolean(isChangeTab)}, new Class[]{boolean.class, boolean.class}, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void requestDataLoadMore() {
        // Loads the page pageIndex points to, with retry false; if that is the first page, the
        // result may come from the cache.
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    private void searchPatch(boolean refresh, final boolean isChangeTab) {
        // The refresh flag is the retry flag from loadPageData; it empties the list first, so the
        // page-one result starts a fresh list.
        if (refresh) {
            getRecyclerAdapter().clear();
            getRecyclerAdapter().notifyDataSetChanged();
            pageIndex = getFirstPageIndex();
        }

        SearchRequestBean bean = new SearchRequestBean();
        // Offset of the first row for this page: if getRows() returns 20, page 3 gives (3 - 1) *
        // 20 = 40 and page 1 gives 0.
        bean.setStart((pageIndex - 1) * bean.getRows());
        // A null or empty id list leaves the request without a category filter.
        if (categoryIds != null && categoryIds.size() > 0) {
            bean.setCategoryIds(categoryIds);
        }
        // The store code from AppUtils is sent as a string.
        bean.setStoreId(String.valueOf(AppUtils.getQzcStoreCode()));
        searchPresenter.searchProducts(bean, new FLSearchRespCallBack<SearchResponseBean>(this) {
            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment$1",
                        "com.quarinex.velbero.category.fragment.FLPageFragment", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(SearchResponseBean content, boolean handled) {
                // Only page one is cached, and each success overwrites it. A response without rows
                // is cached too. The next load then finds no rows in the handled and searches again.
                if (pageIndex == getFirstPageIndex()) {
                    PreferenceUtils.putString("fl_category_page_cache" + searchPath, JSON.toJSONString(content));
                    FLCategoryActivity.pendingCacheKeys.add("fl_category_page_cache" + searchPath);
                }
                // A response without content, products or rows is passed to onFail with its error
                // code, which shows a toast and the failure state.
                if (content.getContent() != null && content.getContent().getProducts() != null) {
                    List<SearchResponseBean.ProductRow> list = content.getContent().getProducts().getRows();
                    if (list != null) {
                        onRequestDataSuccess(list);
                    } else {
                        onFail(new KidException(content.getErrorCode()));
                    }
                } else {
                    onFail(new KidException(content.getErrorCode()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment$1",
                        "com.quarinex.velbero.category.fragment.FLPageFragment", "onSuccess", false,
                        new Object[]{content, new Boolean(handled)}, new Class[]{SearchResponseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // On a tab change the old path's rows are dropped so they do not stay under the
                // new tab; on other loads the rows already shown stay.
                ToastUtils.showToast(e.getMessage());
                if (isChangeTab) {
                    getRecyclerAdapter().clear();
                }
                onRequestDataFail();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment$1",
                        "com.quarinex.velbero.category.fragment.FLPageFragment", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "searchPatch", false,
                new Object[]{new Boolean(refresh), new Boolean(isChangeTab)}, new Class[]{boolean.class, boolean.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * 不显示Titlebar
     */
    @Override
    public boolean showTitleBar() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "showTitleBar", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return false;
    }

    @Override
    public void addToCart(final String storeId, final String marketPrice, final String skuId, final String skuImage) {
        // Looks up the cart service by the route name "ICartProvider"; the request is sent only
        // once onFound delivers it.
        RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {

            @Override
            public void onFound(final CartApi cartApi) {
                //加入购物车，成功后播放动画
                cartService = cartApi;
                // skuId and marketPrice must be decimal numbers, or Long.valueOf throws before any
                // request is sent.
                cartApi.addToCart(storeId, Long.valueOf(skuId).longValue(), Long.valueOf(marketPrice).longValue(), 1, 1, new HttpCallback.ResponseCallback<Boolean>() {
                    @Override
                    public void onStart() {
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment$2$1",
                                "com.quarinex.velbero.category.fragment.FLPageFragment", "onStart", false,
                                new Object[0], null, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        // The response can arrive after the fragment has left its activity, so
                        // each step to the content view is checked before the animation runs.
                        if (getActivity() != null && getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
                            ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                            if (rootView != null) {
                                AddCartAnimationHelper helper = new AddCartAnimationHelper();
                                // Animates the product image inside the activity's content view
                                // once the cart accepts the item.
                                helper.startAnimationUp(rootView, context, skuImage);
                            }
                        }
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment$2$1",
                                "com.quarinex.velbero.category.fragment.FLPageFragment", "onSuccess", false,
                                new Object[]{data}, new Class[]{Boolean.class}, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onFail(KidException e) {
                        // Shows the error message only; the list and the cart service are left as
                        // they were.
                        ToastUtils.showToast(e.getMessage());
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment$2$1",
                                "com.quarinex.velbero.category.fragment.FLPageFragment", "onFail", false,
                                new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                    }
                });
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment$2",
                        "com.quarinex.velbero.category.fragment.FLPageFragment", "onFound", false, new Object[]{cartApi},
                        new Class[]{CartApi.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "addCart", false, new Object[]{storeId, marketPrice, skuId, skuImage},
                new Class[]{String.class, String.class, String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void reduceCount(String storeId, String cartId) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "subCart", false, new Object[]{storeId, cartId},
                new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void removeFromCart(String storeId, String pid) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "deleteCartProduct", false,
                new Object[]{storeId, pid}, new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the view was never created, since onViewCreated is where the service is made.
        if (searchPresenter != null)
            searchPresenter.cancel();
        if (cartService != null) {
            // Called only when addToCart has found a cart service during this fragment's life.
            cartService.clearCart();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onRequestDataSuccess(List<SearchResponseBean.ProductRow> list) {
        if (adapter != null) {
            needLoadData = false;
            if (pageIndex == getFirstPageIndex()) {
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
            if (list == null || list.size() == 0) {
                // An empty page after the first means the end of the data. pageIndex steps back
                // so the next load-more asks for the same page, and load-more is turned off.
                if (pageIndex > getFirstPageIndex()) {
                    pageIndex--;
                    hasMoreData = false;
                    // Footer state 2 is shown only when the footer finish option is enabled;
                    // otherwise the footer is hidden.
                    if (isEnableFooterFinish()) {
                        adapter.showFooterView();
                        adapter.setFooterState(2);
                    } else {
                        adapter.hideFooterView();
                    }
                } else {
                    hasMoreData = true;
                    adapter.addAll(list);
                    adapter.hideFooterView();
                }
            } else {
                hasMoreData = true;
                adapter.addAll(list);
                adapter.hideFooterView();
            }

            boolean success;
            // Success depends on whether any rows are shown in all, not on this page, so an empty
            // later page still counts as success if earlier rows remain.
            if (adapter.getItemCount() == 0) {
                emptyViewLayout.setState(EmptyViewLayout.STATE_EMPTY);
                success = false;
            } else {
                emptyViewLayout.setState(EmptyViewLayout.STATE_HIDDEN);
                success = true;
            }

            notifyDataSetChanged();

            // Checks the literal page 1 and needs at least one row, so scrolling to position 0 has
            // a target.
            if (adapter.getItemCount()>0&&scrollOnFirstPage && pageIndex == 1) {
                recyclerView.scrollToPosition(0);
            }

            // Passes the result on to the base class's resetState.
            resetState(success);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "onRequestDataSuccess", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports enter to Monitor when the fragment is shown and exit when it is hidden.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                    "com.quarinex.velbero.category.fragment.FLPageFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment or one without the visible hint makes no report, which matches
        // onResume, so enter and exit reports stay paired.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports enter only when the fragment is shown and has the visible hint;
        // setUserVisibleHint reports the case where the hint changes while resumed.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLPageFragment",
                "com.quarinex.velbero.category.fragment.FLPageFragment", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

}
