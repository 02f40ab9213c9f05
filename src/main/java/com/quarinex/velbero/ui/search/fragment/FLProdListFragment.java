/*
 * Shows product search results in a two-column grid and adds products to the cart from that grid.
 * onViewCreated reads the keyword, sort field, sort direction, category ids and attribute filters
 * from the arguments and creates the search service, so searches can only run after the view
 * exists. requestData and loadMore both build a SearchRequestBean from these fields and the base
 * class's pageIndex, then pass the rows to onRequestDataSuccess or onRequestDataFail. reset swaps
 * in a new keyword and sort but keeps the category and attribute filters. Almost every method ends
 * with a Monitor call that reports the method name, its arguments and its return type.
 */
package com.quarinex.velbero.ui.search.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.model.callback.FLSearchRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonFragment;
import com.quarinex.velbero.ui.search.model.SearchRequestBean;
import com.quarinex.velbero.ui.search.model.SearchResponseBean;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;

import app.adapter.RecyclerListAdapter;

import id.AddCartAnimationHelper;

import search.adapter.ProdAdapter;

import route.RouteProvider;

import search.service.SearchApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 搜索结果列表页
 */
public class FLProdListFragment extends RecyclerCommonFragment<SearchResponseBean.ProductRow> implements ProdAdapter.ProdAddListener {
    /**
     * Created in onViewCreated and cancelled in onDestroy; both search methods use it, so neither
     * may run before the view is created.
     */
    private SearchApiService searchApi;
    private String keyword;
    private String sortType;
    /**
     * Category ids from the "searchpath" argument, or null when that argument is empty; reset
     * never changes it.
     */
    private List<String> categoryIds;
    /**
     * Attribute filters from the "metaattrs" argument, or null when empty; like categoryIds, it is
     * set only once from the arguments.
     */
    private List<String> skuMetaAttrs;
    /**
     * Sent as the flag of the single sort entry, and only when sortType is non-empty.
     */
    private boolean sortDescending;
    /**
     * Created lazily by getRecyclerAdapter so repeated calls return the same adapter.
     */
    private ProdAdapter prodAdapter;

    /**
     * The bundle is only stored here; onViewCreated reads its keys "keyword", "sort_type",
     * "sort_desc", "searchpath" and "metaattrs".
     */
    public static FLProdListFragment newInstance(Bundle bundle) {
        FLProdListFragment fragment = new FLProdListFragment();
        fragment.setArguments(bundle);
        // The receiver is null because this factory is static; the fragment class is given as the
        // return type.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "newInstance", true,
                new Object[]{bundle}, new Class[]{Bundle.class}, FLProdListFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchApi = new SearchApiService();

        keyword = getArguments().getString("keyword");//搜索关键字
        sortType = getArguments().getString("sort_type");//排序规则
        sortDescending = getArguments().getBoolean("sort_desc");//排序方向
        // Category ids come joined by underscores, so "12_34" becomes ["12","34"] and "12" becomes
        // ["12"].
        categoryIds = splitValue(getArguments().getString("searchpath"), "_");//分类id集合
        // The dot is escaped because split takes a regex and a bare dot would match every
        // character; "a.b" becomes ["a","b"].
        skuMetaAttrs = splitValue(getArguments().getString("metaattrs"), "\\.");//属性集合

        // Image and text shown by the base class's empty view when a search returns no rows.
        emptyViewLayout.setEmptyImageRes(com.quarinex.velbero.R.mipmap.fl_search_no_data);
        emptyViewLayout.setEmptyText("抱歉，没有找到相关内容");
        // The back-to-top listener is only added on Android M and later, so on earlier versions
        // scrolling never changes xfImage here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so visibility is updated only once
                    // scrolling has stopped, not on every frame.
                    if (newState == 0) {
                        // The cast holds because getLayoutManager below always returns a
                        // GridLayoutManager.
                        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        int position = layoutManager.findFirstVisibleItemPosition();
                        // Position 0 as the first visible item means the list is at its top, so
                        // the back-to-top button is hidden; any later position shows it.
                        if (position == 0) {
                            xfImage.setVisibility(View.GONE);
                        } else {
                            xfImage.setVisibility(View.VISIBLE);
                        }
                    }
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$1",
                            "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onScrollStateChanged",
                            false, new Object[]{recyclerView, new Integer(newState)}, new Class[]{RecyclerView.class, int.class},
                            void.class, 0, "", "", "", "", "");
                }
            });
        }
        xfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps straight to the first item without animation and hides the button at once
                // rather than waiting for the scroll listener.
                recyclerView.scrollToPosition(0);
                xfImage.setVisibility(View.GONE);
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$2",
                        "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    //构造搜索条件
    private List<String> splitValue(String data, String regex) {
        // Stays null when data or regex is empty, so callers must treat null as "no filter".
        List<String> list = null;
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(regex)) {
            list = new ArrayList<>();
            // Backslashes are stripped to get the literal separator, so "\\." is tested as "." and
            // "_" stays "_"; the contains check avoids splitting when there is nothing to split.
            if (data.contains(regex.replaceAll("\\\\", ""))) {
                // String.split drops trailing empty pieces, so "12_" gives ["12"], while a leading
                // separator as in "_12" gives ["", "12"].
                String[] ids = data.split(regex);
                for (String id : ids) {
                    list.add(id);
                }
            } else {
                // Without the separator the whole value becomes a one-element list.
                list.add(data);
            }
        }
        // Reported under the name "convert" rather than splitValue.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "convert", false, new Object[]{data, regex},
                new Class[]{String.class, String.class}, List.class, 0, "", "", "", "", "");
        return list;
    }

    /**
     * Replaces only keyword and sort settings; category and attribute filters from the original
     * arguments stay in force.
     */
    public void reset(Bundle bundle) {
        keyword = bundle.getString("keyword");
        sortType = bundle.getString("sort_type");
        sortDescending = bundle.getBoolean("sort_desc");
        // loadMore(true) resets pageIndex to the first page and shows the loading progress while
        // the new search runs.
        loadMore(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "reset", false, new Object[]{bundle},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestData(boolean isRefresh) {
        // && binds tighter than ||, so a search is sent when the keyword is non-empty or at least
        // one category id exists; otherwise nothing is sent and neither result callback of the
        // base class runs.
        if (!TextUtils.isEmpty(keyword) || categoryIds != null && categoryIds.size() != 0) {
            if (isRefresh) {
                // A refresh starts again from the base class's first page index.
                pageIndex = getFirstPageIndex();
            }
            SearchRequestBean bean = new SearchRequestBean();
            bean.setKeyStr(keyword);//设置关键字
            // The offset is computed from the page number and the page size the bean reports; with
            // pageIndex 3 and 20 rows it is (3 - 1) * 20 = 40.
            bean.setStart((pageIndex - 1) * bean.getRows());
            // Empty or null filters are left off the request instead of being sent as empty lists.
            if (categoryIds != null && categoryIds.size() > 0) {
                bean.setCategoryIds(categoryIds);
            }
            if (skuMetaAttrs != null && skuMetaAttrs.size() > 0) {
                bean.setSkuMetaAttrs(skuMetaAttrs);
            }
            bean.setStoreId(AppUtils.getQzcStoreCode());//设置门店编码
            if (!TextUtils.isEmpty(sortType)) {
                // A single sort entry is built, with the direction flag taken from sortDescending.
                SearchRequestBean.SoftInfo softInfo = new SearchRequestBean.SoftInfo();
                List<SearchRequestBean.SoftInfo> softInfos = new ArrayList<>();
                softInfo.setFlag(sortDescending);
                softInfo.setSortField(sortType);
                softInfos.add(softInfo);
                bean.setSortInfos(softInfos);
            }
            // This fragment is handed to the callback's constructor together with the request
            // bean.
            searchApi.searchProducts(bean, new FLSearchRespCallBack<SearchResponseBean>(this) {

                @Override
                public void onStart() {
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$3",
                            "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onStart", false,
                            new Object[0], null, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onSuccess(SearchResponseBean responseBean, boolean handled) {
                    List<SearchResponseBean.ProductRow> list;
                    // Any missing level (content, products or rows) is treated as a failure
                    // carrying the response's error code; an empty but non-null rows list still
                    // counts as success.
                    if (responseBean.getContent() != null
                            && responseBean.getContent().getProducts() != null
                            && (list = responseBean.getContent().getProducts().getRows()) != null) {
                        onRequestDataSuccess(list);
                    } else {
                        // Calls this callback's own onFail, so the user sees a toast and the base
                        // class gets onRequestDataFail.
                        onFail(new KidException(responseBean.getErrorCode()));
                    }
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$3",
                            "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onSuccess", false,
                            new Object[]{responseBean, new Boolean(handled)}, new Class[]{SearchResponseBean.class, boolean.class},
                            void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onFail(KidException e) {
                    ToastUtils.showToast(e.getMessage());
                    onRequestDataFail();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$3",
                            "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onFail", false,
                            new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "requestData", false,
                new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns; with every span size 1 below, each product takes exactly one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$4",
                        "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "getSpanSize", false,
                        new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
                return 1;
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "getLayoutManager", false,
                new Object[0], null, RecyclerView.LayoutManager.class, 0, "", "", "", "", "");
        return gridLayoutManager;
    }

    @Override
    public void requestDataLoadMore() {
        // Passes false so pageIndex is not reset and the offset follows the base class's current
        // page.
        loadMore(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public RecyclerListAdapter getRecyclerAdapter() {
        // The fragment is passed as the ProdAddListener, so add-to-cart taps in the adapter arrive
        // at onAddToCart.
        if (prodAdapter == null) {
            prodAdapter = new ProdAdapter(context, this);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return prodAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchApi != null) {
            // Cancels work on the search service so results do not arrive after the fragment is
            // destroyed.
            searchApi.cancel();
        }
        // cartApi is set only after a cart provider was found in onAddToCart, so this runs only if
        // the user tried to add something.
        if (cartApi != null) {
            cartApi.clearCart();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds the same request as requestData but also shows a loading progress from onStart until
     * the result arrives; reset and requestDataLoadMore go through here.
     */
    public void loadMore(boolean isRefresh) {
        if (!TextUtils.isEmpty(keyword) || categoryIds != null && categoryIds.size() != 0) {
            if (isRefresh) {
                pageIndex = getFirstPageIndex();
            }
            SearchRequestBean bean = new SearchRequestBean();
            bean.setKeyStr(keyword);//设置关键字
            bean.setStart((pageIndex - 1) * bean.getRows());
            if (categoryIds != null && categoryIds.size() > 0) {
                bean.setCategoryIds(categoryIds);
            }
            if (skuMetaAttrs != null && skuMetaAttrs.size() > 0) {
                bean.setSkuMetaAttrs(skuMetaAttrs);
            }
            bean.setStoreId(AppUtils.getQzcStoreCode());//设置门店编码
            if (!TextUtils.isEmpty(sortType)) {
                SearchRequestBean.SoftInfo softInfo = new SearchRequestBean.SoftInfo();
                List<SearchRequestBean.SoftInfo> softInfos = new ArrayList<>();
                softInfo.setFlag(sortDescending);
                softInfo.setSortField(sortType);
                softInfos.add(softInfo);
                bean.setSortInfos(softInfos);
            }
            searchApi.searchProducts(bean, new FLSearchRespCallBack<SearchResponseBean>(this) {

                @Override
                public void onStart() {
                    // Shown on start and hidden in both onSuccess and onFail, so the progress
                    // indicator does not stay on after any result.
                    showLoadingProgress();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$5",
                            "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onStart", false,
                            new Object[0], null, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onSuccess(SearchResponseBean responseBean, boolean handled) {
                    hideLoadingProgress();
                    List<SearchResponseBean.ProductRow> list;
                    if (responseBean.getContent() != null
                            && responseBean.getContent().getProducts() != null
                            && (list = responseBean.getContent().getProducts().getRows()) != null) {
                        onRequestDataSuccess(list);
                    } else {
                        // Reached after hideLoadingProgress, and onFail hides the progress again;
                        // the second call comes after the first.
                        onFail(new KidException(responseBean.getErrorCode()));
                    }
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$5",
                            "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onSuccess", false,
                            new Object[]{responseBean, new Boolean(handled)}, new Class[]{SearchResponseBean.class, boolean.class},
                            void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onFail(KidException e) {
                    hideLoadingProgress();
                    ToastUtils.showToast(e.getMessage());
                    onRequestDataFail();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$5",
                            "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onFail", false,
                            new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "loadMore", false,
                new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean showTitleBar() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "showTitleBar", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        // This fragment hides its own title bar.
        return false;
    }

    @Override
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // Pull-to-refresh is off, so new searches start only through reset or load-more.
        return false;
    }

    /**
     * Holds the cart provider from the most recent successful lookup; onDestroy uses it to clear
     * the cart.
     */
    private CartApi cartApi;

    @Override
    public void onAddToCart(String storeId, String price, String skuId, final String imageUrl) {
        // The cart service is looked up by the name "ICartProvider", and the add happens only
        // inside onFound, so nothing is added if no provider is found.
        RouteProvider.<CartApi>invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
            @Override
            public void onFound(CartApi cartProvider) {
                cartApi = cartProvider;
                // Long.valueOf throws NumberFormatException for non-numeric text, so a skuId or a
                // price such as "9.90" with a decimal point fails here before any request is sent.
                cartProvider.addToCart(storeId, Long.valueOf(skuId), Long.valueOf(price), 1, 1, new HttpCallback.ResponseCallback<Boolean>() {
                    @Override
                    public void onStart() {
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$6$1",
                                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onStart", false,
                                new Object[0], null, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        //添加购物车动画
                        if (getActivity() != null && getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
                            // android.R.id.content is the root of the activity's own layout, so
                            // the animation is drawn over the whole screen.
                            ViewGroup viewGroup = (ViewGroup) (getActivity()).getWindow().getDecorView().findViewById(android.R.id.content);
                            if (viewGroup != null) {
                                new AddCartAnimationHelper().startAnimationUp(viewGroup, context, imageUrl);
                            }
                        }
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$6$1",
                                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onSuccess", false,
                                new Object[]{response}, new Class[]{Boolean.class}, void.class, 0, "", "", "", "", "");
                    }

                    @Override
                    public void onFail(KidException e) {
                        // The add-to-cart error is only shown as a toast; the list is left
                        // unchanged.
                        ToastUtils.showToast(e.getMessage());
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$6$1",
                                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onFail", false,
                                new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                    }
                });
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment$6",
                        "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onFound", false,
                        new Object[]{cartProvider}, new Class[]{CartApi.class}, void.class, 0, "",
                        "", "", "", "");
            }
        });
        // Reported under the name "addCart"; it runs right after the lookup is started, not after
        // the cart reply.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "addCart", false,
                new Object[]{storeId, price, skuId, imageUrl}, new Class[]{String.class, String.class, String.class, String.class},
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible is reported as an enter event and becoming hidden as an exit event.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Exit is reported only for a fragment the user could actually see: not hidden and with a
        // true user-visible hint.
        if (isHidden()) return;
        if (!getUserVisibleHint()) return;
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause, so an enter is reported only when the fragment is shown and
        // user-visible.
        if (isHidden()) return;
        if (!getUserVisibleHint()) return;
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible while already resumed is reported as an enter, because onResume will
        // not run again to report it.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            // If the fragment is not resumed, onPause has already reported or will report the
            // exit, so nothing is sent here.
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLProdListFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLProdListFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
