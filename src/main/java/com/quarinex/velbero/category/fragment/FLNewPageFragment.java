/*
 * Shows a product list for one navigation node, with a header list of sub-categories that narrows
 * the search, and lets product rows add, reduce or remove cart entries. onViewCreated reads the
 * "navid" argument, seeds categoryIds with it and fetches the sub-category list into the header.
 * Searches go out through searchPatch, either from requestData once the page is visible or
 * directly from a header click. onRequestDataSuccess copies cart quantities from CartInfo into the
 * rows and pages them into the base class's adapter, and onEventMainThread repeats that copy when
 * a cart update event arrives. Cart actions look up a CartApi through RouteProvider on every call
 * and keep the last one so onDestroy can clear it.
 */
package com.quarinex.velbero.category.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.api.cart.CartSkuInfoModel;
import com.quarinex.velbero.model.callback.FLSearchRespCallBack;
import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment;
import com.quarinex.velbero.ui.search.model.SearchRequestBean;
import com.quarinex.velbero.ui.search.model.SearchResponseBean;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.monitor.Monitor;

import route.Route;

import app.category.adapter.CategoryHeaderAdapter;
import app.category.adapter.CategoryProdAdapter;

import app.category.model.NavNodeBean;

import app.category.api.CategoryApiService;

import search.service.SearchApiService;

import app.adapter.RecyclerListAdapter;

import cart.info.CartInfo;

import category.event.CartSkuUpdateEvent;

import route.RouteProvider;

import id.AddCartAnimationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The arguments Bundle must hold a "navid" string with a decimal integer, because onViewCreated
 * passes it to Integer.valueOf, which throws on null or non-numeric text.
 */
@Route(value = "sxcategorysubdetail")
public class FLNewPageFragment extends RecyclerCommonFragment<SearchResponseBean.ProductRow> implements CategoryProdAdapter.ProdActionListener {

    /**
     * Header list of sub-categories; the only place it is made visible is the sub-category
     * request's onSuccess.
     */
    protected RecyclerView recyclerHeader;
    /**
     * Shows the title of the selected header entry, starting with the same text as the synthetic
     * first header entry.
     */
    private TypeFaceTextView subTitleView;
    private CategoryProdAdapter productAdapter;
    private CategoryHeaderAdapter subCategoryAdapter;
    /**
     * searchApi and categoryApi are created in onViewCreated and cancelled in onDestroy; cartApi
     * stays null until a cart provider has been found by one of the cart actions.
     */
    private SearchApiService searchApi;
    private CategoryApiService categoryApi;
    private CartApi cartApi;
    private String navId;
    /**
     * Category ids for the next search, which searchPatch joins into one entry; it starts as just
     * navId and is rebuilt on every header click.
     */
    private List<String> categoryIds = new ArrayList<>();
    /**
     * Backing list handed to subCategoryAdapter: index 0 is the synthetic entry added in onStart
     * and the server's entries follow, so a header click position indexes straight into it.
     */
    private List<NavNodeBean.SubCategory> subCategories = new ArrayList<>();
    /**
     * Set true by searchPatch and set back to false only in onViewCreated, so setUserVisibleHint
     * starts at most one load per created view; later loads come from header clicks or load-more.
     */
    private boolean loading;
    private boolean viewCreated;
    private boolean userVisible;

    /**
     * Attaches the given Bundle as the fragment's arguments; onViewCreated reads "navid" from it.
     */
    public static FLNewPageFragment newInstance(Bundle bundle) {
        FLNewPageFragment fragment = new FLNewPageFragment();
        fragment.setArguments(bundle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "newInstance", true,
                new Object[]{bundle}, new Class[]{Bundle.class}, FLNewPageFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    /**
     * Starts the first search once the page is visible, its view exists and no search has run yet;
     * whichever of this call and onViewCreated comes last decides when that happens if the hint
     * arrives early.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (userVisible && viewCreated && !loading) {
            requestData(false);
        }
        // Enter and exit are recorded here only while resumed; onResume and onPause record the
        // transitions that happen through the lifecycle instead.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                    "com.quarinex.velbero.category.fragment.FLNewPageFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                    "com.quarinex.velbero.category.fragment.FLNewPageFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_recycler_new;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    /**
     * Created on the first call and the same instance returned afterwards, with this fragment
     * passed as the listener for row actions; onEventMainThread works on this instance through
     * productAdapter.
     */
    @Override
    public RecyclerListAdapter getRecyclerAdapter() {
        if (productAdapter == null) {
            productAdapter = new CategoryProdAdapter(context, this);
        }
        CategoryProdAdapter result = productAdapter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * A new LinearLayoutManager is returned on every call.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "getLayoutManager", false,
                new Object[0], null, RecyclerView.LayoutManager.class, 0, "", "", "", "", "");
        return manager;
    }

    /**
     * Resets the load flags, builds the header list and its click handler, and issues the
     * sub-category request; the product search itself waits for requestData or a header click.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Both flags are reset on every view creation, so a recreated view can trigger a first
        // load again through setUserVisibleHint.
        viewCreated = true;
        loading = false;
        super.onViewCreated(view, savedInstanceState);
        // Registration here pairs with EventBus.unregister in onDestroy and is what lets
        // onEventMainThread receive CartSkuUpdateEvent.
        EventBus.register(this);
        searchApi = new SearchApiService();
        categoryApi = new CategoryApiService();
        // navId is kept separately because header clicks on entries without nodes fall back to it
        // after categoryIds has been cleared.
        navId = getArguments().getString("navid");
        categoryIds.clear();
        categoryIds.add(getArguments().getString("navid"));
        emptyViewLayout.setEmptyImageRes(R.mipmap.fl_search_no_data);
        emptyViewLayout.setEmptyText("抱歉，没有找到相关商品");
        // The header is laid out with a vertical LinearLayoutManager and filled by
        // subCategoryAdapter from subCategories.
        recyclerHeader = (RecyclerView) findViewById(R.id.recycler_header);
        subTitleView = (TypeFaceTextView) view.findViewById(R.id.tv_sub_title);
        subTitleView.setText("全部");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerHeader.setLayoutManager(linearLayoutManager);
        // A header click switches the product search to that entry's categories and scrolls the
        // header so the chosen entry is in view.
        subCategoryAdapter = new CategoryHeaderAdapter(getContext(), R.layout.item_subcategory, subCategories, new CategoryHeaderAdapter.HeaderClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The empty view shows its loading state until onRequestDataSuccess sets it to
                // empty or hidden.
                emptyViewLayout.setState(EmptyViewLayout.STATE_LOADING);
                subTitleView.setText(subCategories.get(position).getTitle());
                // Jumps the product list back to its first row so the new category's results start
                // at the top; with no items there is nothing to scroll.
                if (adapter.getItemCount() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                // allWidth is the number of header entries. With 6 entries, positions 0 and 1
                // scroll to the start, 2 and 3 are centred by moveToCenter, and 4 and 5 scroll to
                // the last entry; with 2 or fewer entries the header is not scrolled.
                int allWidth = subCategories.size();
                if (allWidth > 2) {
                    if (position > 1 && position < allWidth - 2) {
                        moveToCenter(view);
                    } else if (position >= 0 && position < 2) {
                        recyclerHeader.smoothScrollToPosition(0);
                    } else {
                        recyclerHeader.smoothScrollToPosition(allWidth - 1);
                    }
                }

                // The new id list is the ids of the entry's nodes, or navId alone when the entry
                // has no nodes; e.g. an entry with nodes 12 and 34 searches "12:34".
                categoryIds.clear();
                NavNodeBean.SubCategory subCategory = subCategories.get(position);
                if (subCategory.getNodeList() != null && subCategory.getNodeList().size() > 0) {
                    for (NavNodeBean.SubCategoryNode subCategoryNode : subCategory.getNodeList()) {
                        categoryIds.add(subCategoryNode.getId());
                    }
                } else {
                    categoryIds.add(navId);
                }
                // Calls searchPatch directly with a refresh, so the search restarts at the first
                // page and skips requestData's visibility check.
                searchPatch(true);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment$1",
                        "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onClikItem", false,
                        new Object[]{view, new Integer(position)}, new Class[]{View.class, int.class}, void.class, 0, "", "",
                        "", "", "");
            }
        });
        // Integer.valueOf(navId) runs before the request is made, so a missing or non-numeric
        // "navid" fails here in onViewCreated.
        categoryApi.getDetailSearchNavList("2", Integer.valueOf(navId), new HttpCallback.ResponseCallback<NavNodeBean>() {
            @Override
            public void onStart() {
                // Clearing first keeps repeated requests from stacking entries; the synthetic
                // entry is inserted at index 0 and marked checked, so it is selected before any
                // server entries arrive.
                subCategories.clear();
                NavNodeBean.SubCategory subCategory = new NavNodeBean.SubCategory();
                subCategory.setCheck(true);
                subCategory.setTitle("全部");
                subCategories.add(0, subCategory);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment$2",
                        "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(NavNodeBean response) {
                // Server entries are appended after the synthetic one; when the response or its
                // list is missing, the header keeps only the synthetic entry and its visibility is
                // not changed.
                if (response != null && response.getData() != null && response.getData().getSubCategoryList() != null) {
                    subCategories.addAll(response.getData().getSubCategoryList());
                    recyclerHeader.setVisibility(View.VISIBLE);
                    subCategoryAdapter.notifyDataSetChanged();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment$2",
                        "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onSuccess", false,
                        new Object[]{response}, new Class[]{NavNodeBean.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException exception) {
                // On failure only a network-error toast is shown; the header keeps whatever
                // onStart left in subCategories.
                ToastUtils.showToast(R.string.network_error);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment$2",
                        "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onFail", false,
                        new Object[]{exception}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // The adapter is attached after the request has been issued, regardless of how the request
        // ends.
        recyclerHeader.setAdapter(subCategoryAdapter);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        // Pending search and sub-category requests are cancelled before the base class tears down,
        // so their callbacks are stopped from touching this fragment's views.
        if (searchApi != null) {
            searchApi.cancel();
        }
        if (categoryApi != null) {
            categoryApi.cancel();
        }
        // clearCart runs only if a cart action found a provider during this fragment's life, since
        // cartApi is set only in those callbacks.
        if (cartApi != null) {
            cartApi.clearCart();
        }
        super.onDestroy();
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Searches only while the page is visible, so a load-more or refresh on a hidden page does
     * nothing.
     */
    @Override
    public void requestData(boolean isRefresh) {
        if (userVisible) {
            searchPatch(isRefresh);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "requestData", false,
                new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Passes false so pageIndex is kept as it is rather than reset to the first page.
     */
    @Override
    public void requestDataLoadMore() {
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds the request from pageIndex and categoryIds and sends it; results go to
     * onRequestDataSuccess and failures to onRequestDataFail through the callback below.
     */
    private void searchPatch(boolean isRefresh) {
        // This flag is never cleared after a search, which is what limits setUserVisibleHint to
        // the first load.
        loading = true;
        if (isRefresh) {
            pageIndex = getFirstPageIndex();
        }
        SearchRequestBean searchRequestBean = new SearchRequestBean();
        // The offset comes from the page number and the request's own row count; if getRows()
        // returns 20 and pageIndex is 3, start is (3 - 1) * 20 = 40.
        searchRequestBean.setStart((pageIndex - 1) * searchRequestBean.getRows());

        if (categoryIds != null && categoryIds.size() > 0) {
            // category ids are sent as one entry joined by ':'
            StringBuffer sb = new StringBuffer();
            for (String categoryId : categoryIds) {
                sb.append(categoryId + ":");
            }
            // Drops the trailing separator: ids 12 and 34 build "12:34:", which becomes "12:34"
            // and is sent as the list's only element.
            String ids = sb.substring(0, sb.length() - 1);
            List<String> list = new ArrayList<>();
            list.add(ids);
            searchRequestBean.setCategoryIds(list);
        }
        searchRequestBean.setStoreId(AppUtils.getQzcStoreCode());
        // The callback is built with this fragment as its argument.
        searchApi.searchProducts(searchRequestBean, new FLSearchRespCallBack<SearchResponseBean>(this) {
            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment$3",
                        "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(SearchResponseBean response, boolean handled) {
                SearchResponseBean bean = response;
                List<SearchResponseBean.ProductRow> productRows;
                // Rows are taken only when content, products and rows are all present; any missing
                // level is treated as a failure using the response's error code.
                if (bean.getContent() != null && bean.getContent().getProducts() != null
                        && (productRows = bean.getContent().getProducts().getRows()) != null) {
                    FLNewPageFragment.this.onRequestDataSuccess(productRows);
                } else {
                    String errorCode = bean.getErrorCode();
                    // The failure path is the same as a transport failure: a toast with the
                    // exception's message and onRequestDataFail on the base class.
                    onFail(new KidException(errorCode));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment$3",
                        "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onSuccess", false,
                        new Object[]{response, new Boolean(handled)}, new Class[]{SearchResponseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                ToastUtils.showToast(e.getMessage());
                FLNewPageFragment.this.onRequestDataFail();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment$3",
                        "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "searchPatch", false,
                new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean showTitleBar() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "showTitleBar", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    /**
     * Finds the cart provider, adds one unit of the SKU at its market price and, on success, plays
     * the add-to-cart animation with the SKU image.
     */
    @Override
    public void addToCart(final String storeId, final String marketPrice, final String skuId, final String skuImage) {
        RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
            @Override
            public void onFound(CartApi cartService) {
                // Storing the provider here is what lets onDestroy call clearCart on it later.
                cartApi = cartService;
                // skuId and marketPrice must parse as longs, otherwise Long.valueOf throws. One unit
                // is added per call.
                cartService.addToCart(storeId, Long.valueOf(skuId), Long.valueOf(marketPrice), 1, 1, new HttpCallback.ResponseCallback<Boolean>() {
                    @Override
                    public void onStart() {
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment$4$1",
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onStart", false,
                                new Object[0], null, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onSuccess(Boolean success) {
                        // The animation needs the activity's content view; if the fragment is
                        // detached or the window has no decor view, the item is still added but
                        // nothing is animated.
                        if (getActivity() != null && getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
                            ViewGroup viewGroup = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                            if (viewGroup != null) {
                                AddCartAnimationHelper helper = new AddCartAnimationHelper();
                                helper.startAnimationDown(viewGroup, context, skuImage);
                            }
                        }
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment$4$1",
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onSuccess", false,
                                new Object[]{success}, new Class[]{Boolean.class}, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onFail(KidException e) {
                        ToastUtils.showToast(e.getMessage());
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment$4$1",
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onFail", false,
                                new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                    }
                });
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment$4",
                        "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onFound", false,
                        new Object[]{cartService}, new Class[]{CartApi.class}, void.class, 0, "",
                        "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "addCart", false,
                new Object[]{storeId, marketPrice, skuId, skuImage}, new Class[]{String.class, String.class, String.class, String.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Minus on a row: its cart entry goes down by one.
     */
    @Override
    public void reduceCount(String storeId, String cartId) {
        subCart(storeId, cartId);
    }

    /**
     * Shares the cart provider lookup with addToCart and removeFromCart, but sends an update
     * request for the given cart line instead of an add.
     */
    public void subCart(final String storeId, final String cartId) {
        RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
            @Override
            public void onFound(CartApi cartService) {
                // As in addToCart, the provider is kept for onDestroy.
                cartApi = cartService;
                // storeId carries the store code and cartId the cart line's serial id (reduceCount's
                // arguments). The progress indicator is shown for the duration of the request and
                // hidden on both success and failure.
                cartService.updateCartItem(storeId, cartId, new HttpCallback.ResponseCallback<Boolean>() {
                    @Override
                    public void onStart() {
                        showLoadingProgress();
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment$5$1",
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onStart", false,
                                new Object[0], null, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onSuccess(Boolean success) {
                        hideLoadingProgress();
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment$5$1",
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onSuccess", false,
                                new Object[]{success}, new Class[]{Boolean.class}, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onFail(KidException e) {
                        hideLoadingProgress();
                        // The loading progress is hidden before the toast so it never stays on
                        // screen after a failed request.
                        ToastUtils.showToast(e.getMessage());
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment$5$1",
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onFail", false,
                                new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                    }
                });
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment$5",
                        "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onFound", false,
                        new Object[]{cartService}, new Class[]{CartApi.class}, void.class, 0, "",
                        "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "subCart", false, new Object[]{storeId, cartId},
                new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Removes one SKU from the store's cart, showing the loading progress while the request runs.
     */
    @Override
    public void removeFromCart(final String storeId, final String skuId) {
        RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
            @Override
            public void onFound(CartApi cartService) {
                cartApi = cartService;
                // removeCartItems takes a list of ids, so the single SKU is wrapped in a
                // one-element list.
                List<String> list = new ArrayList<>();
                list.add(skuId);
                cartService.removeCartItems(storeId, list, new HttpCallback.ResponseCallback<Boolean>() {
                    @Override
                    public void onStart() {
                        showLoadingProgress();
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment$6$1",
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onStart", false,
                                new Object[0], null, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onSuccess(Boolean success) {
                        hideLoadingProgress();
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment$6$1",
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onSuccess", false,
                                new Object[]{success}, new Class[]{Boolean.class}, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onFail(KidException e) {
                        hideLoadingProgress();
                        ToastUtils.showToast(e.getMessage());
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment$6$1",
                                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onFail", false,
                                new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                    }
                });
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment$6",
                        "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onFound", false,
                        new Object[]{cartService}, new Class[]{CartApi.class}, void.class, 0, "",
                        "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "deleteCartProduct", false,
                new Object[]{storeId, skuId}, new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Merges cart state into the new rows, replaces or appends the list depending on the page,
     * sets the footer and empty view, and then lets the base class reset its own state.
     */
    @Override
    protected void onRequestDataSuccess(List<SearchResponseBean.ProductRow> productRows) {
        if (adapter != null) {
            // Cart quantities are copied only when the cart has entries and rows were returned;
            // otherwise rows keep the values they arrived with.
            if (CartInfo.getCartProductList() != null && CartInfo.getCartProductList().size() > 0 && productRows != null) {
                int size = productRows.size();
            for (SearchResponseBean.ProductRow row : productRows) {
                // For each row, non-matching cart entries reset it to 0 and "" until a matching
                // one sets its count and serial id and breaks. With cart entries A then B and a
                // row for B, A first resets it and B then sets B's count, so a row ends with its
                // matching entry's values or with 0 and "" when none matches.
                for (CartSkuInfoModel skuInfoModel : CartInfo.getCartProductList()) {
                    if (TextUtils.equals(row.getSkuId(), skuInfoModel.getSkuid())) {
                        row.setCartNum(skuInfoModel.getNum());
                        row.setSerialId(skuInfoModel.getSerialId());
                        break;
                    } else {
                        row.setCartNum(0);
                        row.setSerialId("");
                    }
                }
            }
            }
            // Marks the data as loaded for the base class once a result has arrived.
            this.needLoadData = false;
            // A first-page result replaces the list rather than appending to it, which covers both
            // refreshes and header clicks.
            if (pageIndex == getFirstPageIndex()) {
                this.adapter.clear();
                this.adapter.notifyDataSetChanged();
            }
            // An empty page after the first means the end was reached. pageIndex steps back so a
            // later load-more asks for the same page again, and load-more is switched off.
            if ((productRows == null || productRows.size() == 0) && pageIndex > getFirstPageIndex()) {
                --pageIndex;
                hasMoreData = false;
                if (this.isEnableFooterFinish()) {
                    this.adapter.showFooterView();
                    this.adapter.setFooterState(2);
                } else {
                    this.adapter.hideFooterView();
                }
            } else {
                // Any non-empty page, and any first page, is appended with the footer hidden and
                // load-more left on.
                hasMoreData = true;
                this.adapter.addAll(productRows);
                this.adapter.hideFooterView();
            }
            boolean hasData;

            // The empty state depends on the adapter's total item count, not on this page alone,
            // so an empty later page leaves earlier rows shown.
            if (this.adapter.getItemCount() == 0) {
                emptyViewLayout.setState(EmptyViewLayout.STATE_EMPTY);
                hasData = false;
            } else {
                emptyViewLayout.setState(EmptyViewLayout.STATE_HIDDEN);
                hasData = true;
            }
            notifyDataSetChanged();
            // hasData tells the base class whether any rows are shown after this update.
            this.resetState(hasData);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onRequestDataSuccess", false,
                new Object[]{productRows}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Scrolls the header by the distance between the tapped view's centre and the screen's
     * horizontal centre. With the view's left edge at 600 px, a width of 200 px and a 1080 px
     * screen, toLeft is 600 - 540 + 100 = 160, moving the view's centre from 700 to 540.
     */
    private void moveToCenter(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int width = view.getWidth();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int x = outMetrics.widthPixels / 2;
        int toLeft = location[0] - x + width / 2;
        recyclerHeader.smoothScrollBy(toLeft, 0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "moveToCenter", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Runs on cart update events and brings the shown rows' counts and serial ids back in line
     * with CartInfo; the event's content is not read, only that it is non-null.
     */
    public void onEventMainThread(CartSkuUpdateEvent event) {
        if (event != null && productAdapter != null) {
            // An empty or missing cart resets every row to count 0 and an empty serial id.
            if (CartInfo.getCartProductList() == null || CartInfo.getCartProductList().size() == 0) {
                for (SearchResponseBean.ProductRow productRow : productAdapter.getDataList()) {
                    productRow.setCartNum(0);
                    productRow.setSerialId("");
                    productAdapter.notifyDataSetChanged();
                }
            } else {
                // Same matching rule as in onRequestDataSuccess: a row ends with its matching cart
                // entry's values, or 0 and "" when no entry matches.
                for (SearchResponseBean.ProductRow productRow : productAdapter.getDataList()) {
                    for (CartSkuInfoModel m : CartInfo.getCartProductList()) {
                        if (TextUtils.equals(productRow.getSkuId(), m.getSkuid())) {
                            productRow.setCartNum(m.getNum());
                            productRow.setSerialId(m.getSerialId());
                            break;
                        } else {
                            productRow.setCartNum(0);
                            productRow.setSerialId("");
                        }
                    }
                }
                productAdapter.notifyDataSetChanged();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CartSkuUpdateEvent.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden records an exit and shown records an enter here, the same pairing as in
        // setUserVisibleHint.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                    "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                    "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Records an exit only when the page is actually showing, matching the condition onResume uses
     * for the enter.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                    "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onPause", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Records an enter only when the page is not hidden and its visible hint is set, so hidden
     * pages leave no enter record on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLNewPageFragment",
                    "com.quarinex.velbero.category.fragment.FLNewPageFragment", "onResume", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }

}
