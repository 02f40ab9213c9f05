/*
 * Shows the combined search results for one keyword as a single two-column grid: matching products
 * first, then matching stores, each under a heading and followed by a row that opens a fuller
 * result list when the server returned enough rows. After the view is created, the keyword is read
 * from the arguments, the mixed search request is sent, and the grid and its row types are set up;
 * the response callback then shows either the flattened row list or the empty view. Product rows
 * can add an item to the cart or open the product page, and store rows save the chosen store to
 * preferences and broadcast the change. Lifecycle overrides release views, the cart provider and
 * the pending search, and report visibility enter and exit events to Monitor.
 */
package com.quarinex.velbero.ui.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.R;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.model.callback.FLSearchRespCallBack;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.ui.search.model.FLSearchMore;
import com.quarinex.velbero.ui.search.model.FLSearchTitle;
import com.quarinex.velbero.ui.search.model.MixedSearchRequestBean;
import com.quarinex.velbero.ui.search.model.PlaceHolderModel;
import com.quarinex.velbero.ui.search.model.SearchCompositeBean;
import com.quarinex.velbero.ui.search.model.SearchResponseBean;
import com.quarinex.velbero.ui.search.model.SearchShopResponseBean;
import com.quarinex.velbero.ui.store.event.FLStoreSelectedEvent;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.ControlFastClickUtil;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.flowlayout.FlowLayout;
import com.quarinex.velbero.view.flowlayout.TagAdapter;
import com.quarinex.velbero.view.flowlayout.TagFlowLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import account.AccountManager;
import id.AddCartAnimationHelper;
import search.event.SearchEvent;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;
import route.RouteProvider;
import search.service.SearchApiService;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;

/**
 * Every override here ends by passing its arguments and return type to Monitor.onMonitorMethod, so
 * any new return path should keep that call before returning.
 */
public class FLCompositeSearchFragment extends BaseFragment {

    /**
     * Set by ButterKnife in onViewCreated and released in onDestroyView, so the bound view fields
     * below are only usable between those two calls.
     */
    private Unbinder unbinder;
    @BindView(R.id.empty_view)
    EmptyViewLayout emptyView;

    @BindView(R.id.rcv)
    RecyclerView rcv;

    /**
     * Created in onViewCreated before getData runs, and cancelled in onDestroyView so a late
     * search response is dropped once the view is gone.
     */
    private SearchApiService searchPresenter;

    /**
     * Stays null until the first add-to-cart click finds a CartApi through RouteProvider.
     * onDestroyView calls clearCart on it only if it was set.
     */
    private CartApi cartProvider;

    /**
     * The span lookup and the search callback both read this field, so they rely on it being
     * assigned once onViewCreated has finished.
     */
    private SlimAdapter adapter;

    /**
     * Search text taken from the "keyword" argument. It is used in the empty-view message, the
     * request and the "see more" events.
     */
    private String keyword;

    /**
     * Builds the fragment with the caller's bundle as arguments; onViewCreated later reads the
     * "keyword" entry from it.
     */
    public static FLCompositeSearchFragment newInstance(Bundle bundle) {
        FLCompositeSearchFragment fragment = new FLCompositeSearchFragment();
        fragment.setArguments(bundle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "newInstance", true,
                new Object[]{bundle}, new Class[]{Bundle.class}, FLCompositeSearchFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_fragment_composite_search;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    /**
     * Does nothing beyond the Monitor report; view setup is done in onViewCreated.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Order matters here: views must be bound before emptyView and rcv are touched, and
     * searchPresenter must exist before getData sends the request.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills emptyView and rcv from the inflated view; the returned Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        searchPresenter = new SearchApiService();
        Bundle bundle = getArguments();
        // Without arguments the keyword stays null, and that null is what the request and the
        // empty text then carry.
        if (bundle != null) {
            keyword = bundle.getString("keyword");
        }
        emptyView.setEmptyImageRes(R.mipmap.fl_search_no_data);
        // The empty message reads "Sorry, nothing related to %s was found, try another word", with
        // the keyword put in double quotes, for example "milk" becomes "\"milk\"".
        emptyView.setEmptyText(String.format("抱歉，没有找到%s相关内容，换个词汇试试吧", "\"" + keyword + "\""));
        // The request goes out before the grid and adapter are built. Its results only reach the
        // screen through the callback, which then uses adapter.
        getData();

        // Two columns: product rows take one span each, so they sit two per line. Titles, stores,
        // "see more" rows and placeholders take both spans and fill a whole line.
        final GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, the row list [title, product, product, product, placeholder] is
                // laid out as title on its own line, then two products, then one product alone,
                // then the full-width placeholder.
                int spanSize = adapter.getItem(position) instanceof SearchResponseBean.ProductRow ? 1 : 2;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$1",
                        "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "getSpanSize", false,
                        new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
                return spanSize;
            }
        });
        rcv.setLayoutManager(manager);

        // Registers one layout per row class: the adapter matches each item's class to an
        // injector. enableDiff makes later updateData calls diff the new list against the old one,
        // and attachTo sets it on rcv.
        adapter = SlimAdapter.create()
                .register(R.layout.fl_item_gv_prod_list, new SlimInjector<SearchResponseBean.ProductRow>() {
                    // Binds one product cell: promotion tags, cart icon, sold-out overlay, the
                    // cart and detail clicks, then name, price and picture.
                    @Override
                    public void onInject(final SearchResponseBean.ProductRow modelsBean, IViewInjector viewHolder) {
                        final TagFlowLayout tagLayout = (TagFlowLayout) viewHolder.findViewById(R.id.tfl_tag);

                        // Each promotion name becomes one inflated tag TextView inside the cell's
                        // flow layout.
                        tagLayout.setAdapter(new TagAdapter<String>(modelsBean.getPromotionNames()) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                // Inflates with the tag layout as parent but attachToRoot false,
                                // so the layout params are resolved and the flow layout itself
                                // adds the view.
                                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.fl_tag_promotion, tagLayout, false);
                                tv.setText(s);
                                Monitor.onMonitorMethod(this,
                                        "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$6$1",
                                        "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "getView",
                                        false, new Object[]{parent, new Integer(position), s},
                                        new Class[]{FlowLayout.class, int.class, String.class}, View.class, 0, "", "", "", "",
                                        "");
                                return tv;
                            }
                        });

                        final ImageView addedIv = (ImageView) viewHolder.findViewById(R.id.img_category_shopping);
                        final LinearLayout llPrice = (LinearLayout) viewHolder.findViewById(R.id.ll_prod);
                        // Replaces the layout's default cart icon only when FLUIUtils supplies a
                        // non-empty image address.
                        if (!TextUtils.isEmpty(FLUIUtils.getCartAddIcon())) {
                            ImageLoaderUtils.displayImage(addedIv, FLUIUtils.getCartAddIcon());
                        }
                        RelativeLayout relativeLayout = (RelativeLayout) viewHolder.findViewById(R.id.rel_sellout);
                        //已售罄
                        if (modelsBean.isHasStock()) {
                            // Both branches set visibility, because recycled cells would otherwise
                            // keep the overlay state of the product shown before.
                            relativeLayout.setVisibility(View.GONE);
                        } else {
                            relativeLayout.setVisibility(View.VISIBLE);
                        }
                        // Adding to the cart needs a logged-in account; otherwise the click only
                        // opens the login route, with a null Context.
                        addedIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (AccountManager.getInstance().isLogin()) {
                                    // The store code is read at click time, so a store picked
                                    // later through a store row is used for later additions.
                                    final String qzcStoreCode = AppUtils.getQzcStoreCode();
                                    // The cart API is looked up by the "ICartProvider" name on
                                    // every click, and the last instance found is kept in
                                    // cartProvider for cleanup.
                                    RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
                                        @Override
                                        public void onFound(CartApi object) {
                                            cartProvider = object;
                                            // Sends the store code, the SKU id and the promotion
                                            // price as Longs, with fixed values 1 and 1 for the
                                            // remaining two numeric arguments.
                                            object.addToCart(qzcStoreCode,
                                                    Long.valueOf(modelsBean.getSkuId()),
                                                    Long.valueOf(modelsBean.getPromotion().getPmprice()), 1, 1, new HttpCallback.ResponseCallback<Boolean>() {
                                                        @Override
                                                        public void onStart() {
                                                            Monitor.onMonitorMethod(this,
                                                                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$6$2$1$1",
                                                                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                                                                    "onStart", false, new Object[0], null, void.class, 0, "", "", "",
                                                                    "", "");
                                                        }

                                                        @Override
                                                        public void onSuccess(Boolean response) {
                                                            // The response can arrive after the fragment has
                                                            // left its activity, so each link down to the decor
                                                            // view is checked before the fly-to-cart animation
                                                            // starts on the content view.
                                                            if (getActivity() != null && getActivity().getWindow() != null
                                                                    && getActivity().getWindow().getDecorView() != null) {
                                                                ViewGroup contentView = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                                                                if (contentView != null) {
                                                                    // Animates the product picture from the content
                                                                    // root, using the same CDN picture address as the
                                                                    // cell image.
                                                                    AddCartAnimationHelper helper = new AddCartAnimationHelper();
                                                                    helper.startAnimationUp(contentView, context, modelsBean.getSkuPicCdnUrl());
                                                                }
                                                            }
                                                            Monitor.onMonitorMethod(this,
                                                                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$6$2$1$1",
                                                                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                                                                    "onSuccess", false, new Object[]{response}, new Class[]{Boolean.class},
                                                                    void.class, 0, "", "", "", "", "");
                                                        }

                                                        @Override
                                                        public void onFail(KidException e) {
                                                            // A failed add only shows the exception message as a
                                                            // toast; the cell itself is not changed.
                                                            ToastUtils.showToast(e.getMessage());
                                                            Monitor.onMonitorMethod(this,
                                                                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$6$2$1$1",
                                                                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                                                                    "onFail", false, new Object[]{e}, new Class[]{KidException.class},
                                                                    void.class, 0, "", "", "", "", "");
                                                        }
                                                    });
                                            Monitor.onMonitorMethod(this,
                                                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$6$2$1",
                                                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                                                    "onFound", false, new Object[]{object}, new Class[]{CartApi.class}, void.class, 0,
                                                    "", "", "", "", "");
                                        }
                                    });
                                } else {
                                    Router.getInstance().build("login").navigate((Context) null);
                                }
                                Monitor.onMonitorClick(this,
                                        "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$6$2",
                                        "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onClick",
                                        false, new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                            }
                        });
                        // The price area opens product details through ControlFastClickUtil
                        // instead of a plain click listener.
                        ControlFastClickUtil.onFastClick(llPrice, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String skuId = String.valueOf(modelsBean.getSkuId());
                                String shopId = AppUtils.getQzcStoreCode();
                                // The detail route gets the SKU id as a string and the current
                                // store code as "entityid", both read at click time.
                                Router.getInstance().build("kwproduct").withString("skuid", skuId).withString("entityid", shopId).navigate(context);
                                Monitor.onMonitorClick(this,
                                        "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$6$3",
                                        "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onClick",
                                        false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                            }
                        });
                        // The price text is "¥" followed by FLUIUtils.getUnitYuan applied to the
                        // promotion price, the same value sent to addToCart.
                        viewHolder.text(R.id.tv_name, modelsBean.getSkuTitle())
                                .text(R.id.tv_price, "¥" + FLUIUtils.getUnitYuan(modelsBean.getPromotion().getPmprice()))
                                .with(R.id.iv_pic, new IViewInjector.Action<ImageView>() {
                                    @Override
                                    public void action(ImageView view) {
                                        ImageLoaderUtils.displayImage(view, modelsBean.getSkuPicCdnUrl());
                                        Monitor.onMonitorMethod(this,
                                                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$6$4",
                                                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "action",
                                                false, new Object[]{view}, new Class[]{ImageView.class}, void.class, 0, "", "", "", "",
                                                "");
                                    }
                                });
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$6",
                                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onInject", false,
                                new Object[]{modelsBean, viewHolder}, new Class[]{SearchResponseBean.ProductRow.class, IViewInjector.class}, void.class, 0,
                                "", "", "", "", "");
                    }
                })
                .register(R.layout.fl_item_store_list, new SlimInjector<SearchShopResponseBean.ShopRow>() {
                    // Binds one store cell. The time label depends on newStore: "1" gives the
                    // opening-date prefix, any other value or null gives the business-hours
                    // prefix.
                    @Override
                    public void onInject(final SearchShopResponseBean.ShopRow shopRow, IViewInjector holder) {

                        holder.text(R.id.tv_name, shopRow.getStoreName())
                                .text(R.id.tv_time, "1".equals(shopRow.getNewStore()) ? "开业时间：" + shopRow.getTime() : "营业时间：" + shopRow.getTime())
                                .text(R.id.tv_address, shopRow.getAddress())
                                .clicked(R.id.rl_store, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Rewrites the saved store model in preferences with this
                                        // row's name, id and code. Any exception on the way skips
                                        // the write, but the selection event below is still
                                        // posted.
                                        try {
                                            // The stored JSON is parsed into FLStoreInfo, so
                                            // fields not set below keep the values of the
                                            // previously chosen store.
                                            FLStoreInfo baseModel = JSONObject.parseObject(PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class);
                                            baseModel.setStore_name(shopRow.getStoreName());
                                            // storeId comes in as a string; Integer.parseInt
                                            // throws on a non-numeric value, which lands in the
                                            // catch before anything is written.
                                            baseModel.setStore_id(Integer.parseInt(shopRow.getStoreId()));
                                            baseModel.setStore_code(shopRow.getStoreCode());
                                            PreferenceUtils.putString("fl_store_model", JSONObject.toJSONString(baseModel));
                                        } catch (Exception e) {

                                        }
                                        // Listeners of FLStoreSelectedEvent learn of the change;
                                        // the event carries no data, so they have to read the
                                        // store back from preferences.
                                        EventBus.post(new FLStoreSelectedEvent());
                                        Monitor.onMonitorClick(this,
                                                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$5$1",
                                                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onClick",
                                                false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                                    }
                                });
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$5",
                                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onInject", false,
                                new Object[]{shopRow, holder}, new Class[]{SearchShopResponseBean.ShopRow.class, IViewInjector.class}, void.class, 0,
                                "", "", "", "", "");
                    }
                })
                .register(R.layout.fl_item_search_title, new SlimInjector<FLSearchTitle>() {
                    // Section headings such as "Related products" and "Related stores" only show
                    // their text.
                    @Override
                    public void onInject(FLSearchTitle data, IViewInjector holder) {
                        holder.text(R.id.tv_title, data.getText());
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$4",
                                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onInject", false,
                                new Object[]{data, holder}, new Class[]{FLSearchTitle.class, IViewInjector.class}, void.class, 0, "", "",
                                "", "", "");
                    }
                })
                .register(R.layout.fl_item_search_more, new SlimInjector<FLSearchMore>() {
                    // The "see more" row decides its target from its own label, so the labels
                    // built in getCurrentData and this check must stay in step.
                    @Override
                    public void onInject(final FLSearchMore data, IViewInjector holder) {
                        holder.text(R.id.tv_title, data.getText())
                                .clicked(R.id.tv_title, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A label containing "门店" (store) posts a SearchEvent with
                                        // 2; every other label, including the product one, posts
                                        // 1. Both carry the current keyword.
                                        if (data.getText().contains("门店")) {
                                            EventBus.post(new SearchEvent(keyword, 2));
                                        } else {
                                            EventBus.post(new SearchEvent(keyword, 1));
                                        }
                                        Monitor.onMonitorClick(this,
                                                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$3$1",
                                                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onClick",
                                                false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                                    }
                                })
                        ;
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$3",
                                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onInject", false,
                                new Object[]{data, holder}, new Class[]{FLSearchMore.class, IViewInjector.class}, void.class, 0, "", "", "",
                                "", "");
                    }
                })
                .register(R.layout.fl_item_place_holder, new SlimInjector<PlaceHolderModel>() {
                    // Placeholders have no data to bind; they only take up a full-width line in
                    // the grid.
                    @Override
                    public void onInject(PlaceHolderModel data, IViewInjector holder) {
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$2",
                                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onInject", false,
                                new Object[]{data, holder}, new Class[]{PlaceHolderModel.class, IViewInjector.class}, void.class, 0, "",
                                "", "", "", "");
                    }
                })
                .enableDiff()
                .attachTo(rcv);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds the mixed search request from the keyword and, when known, the current store code,
     * then hands the response to a callback that switches between the grid and the empty view.
     */
    private void getData() {
        MixedSearchRequestBean bean = new MixedSearchRequestBean(keyword);
        // Any exception while reading the store code is swallowed, so the request is still sent,
        // just without a store id.
        try {
            String storeId = AppUtils.getQzcStoreCode();
            if (!TextUtils.isEmpty(storeId)) {
                bean.setStoreId(String.valueOf(storeId));
            }
        } catch (Exception e) {

        }
        // The callback holds the fragment, and every result branch ends in either
        // adapter.updateData or onFail, so the loading indicator shown in onStart is always
        // hidden.
        searchPresenter.searchMixed(bean, new FLSearchRespCallBack<SearchCompositeBean>(this) {
            @Override
            public void onStart() {
                showLoadingProgress();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$7",
                        "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(SearchCompositeBean data, boolean handled) {
                hideLoadingProgress();
                // Missing content or rows counts as a failure carrying the response's error code.
                // An answer with rows but all lists empty fails with a plain KidException.
                if (data.getContent() != null && data.getContent().getRows() != null) {
                    // The consultant list counts as a non-empty result here, but getCurrentData
                    // never adds consultants.
                    if ((data.getContent().getRows().getProductList() != null && data.getContent().getRows().getProductList().size() > 0)
                            || (data.getContent().getRows().getStoreList() != null && data.getContent().getRows().getStoreList().size() > 0)
                            || data.getContent().getRows().getConsultantList().size() > 0) {
                        List<Object> rows = getCurrentData(data.getContent().getRows());
                        // This is reached when only consultants came back: the list is empty, so
                        // the empty view is shown instead of a blank grid.
                        if (rows.size() == 0) {
                            onFail(new KidException());
                        } else {
                            // The grid is shown again on success because an earlier failure may
                            // have hidden it behind the empty view.
                            emptyView.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                            adapter.updateData(rows);
                        }
                    } else {
                        onFail(new KidException());
                    }
                } else {
                    onFail(new KidException(data.getErrorCode()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$7",
                        "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onSuccess", false,
                        new Object[]{data, new Boolean(handled)}, new Class[]{SearchCompositeBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Shared by network errors and by the empty-result branches of onSuccess, which
                // call it directly.
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                // Switches to the empty state holding the no-result image and keyword message set
                // in onViewCreated, and hides the grid.
                emptyView.setState(EmptyViewLayout.STATE_EMPTY);
                emptyView.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.GONE);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment$7",
                        "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "getData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Flattens products and stores into one ordered list of row objects for the adapter. For
     * example, 5 products and 3 stores give: products title, 5 products, placeholder, "see more
     * products", placeholder, stores title, 3 stores, "see more stores", which is 14 rows.
     */
    private List<Object> getCurrentData(SearchCompositeBean.ContentBean.RowsBean rows) {
        List<Object> data = new ArrayList<>();

        List<SearchResponseBean.ProductRow> dishRows = rows.getProductList();
        if (dishRows != null && dishRows.size() > 0) {
            // The heading reads "Related products"; it is only added when at least one product
            // exists, so an empty section adds no rows at all.
            data.add(new FLSearchTitle("相关商品"));
            data.addAll(dishRows);
            // A "see more products" row appears only with 4 or more products, with a placeholder
            // before it. With 3 products the section is just title, 3 products and the closing
            // placeholder.
            if (dishRows.size() >= 4) {
                data.add(new PlaceHolderModel());
                data.add(new FLSearchMore("查看更多商品"));
            }
            // This trailing full-width placeholder closes the product section whether or not the
            // "see more" row was added.
            data.add(new PlaceHolderModel());
        }

        // The store section follows the products and is added the same way, under a "Related
        // stores" heading and with no closing placeholder.
        List<SearchShopResponseBean.ShopRow> storeRows = rows.getStoreList();
        if (storeRows != null && storeRows.size() > 0) {
            data.add(new FLSearchTitle("相关门店"));
            data.addAll(storeRows);
            // The threshold for "see more stores" is 2 rows, lower than the 4 used for products.
            if (storeRows.size() >= 2) {
                data.add(new FLSearchMore("查看更多门店"));
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "getCurrentData", false,
                new Object[]{rows}, new Class[]{SearchCompositeBean.ContentBean.RowsBean.class}, List.class, 0, "", "", "", "", "");

        // An empty list means neither products nor stores came back. onSuccess treats it as a
        // failure.
        return data;
    }

    /**
     * Releases the view bindings, clears the cart provider if a click obtained one, and cancels
     * any pending search request.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // cartProvider is only set after an add-to-cart click, so a fragment with no such click
        // skips this step.
        if (cartProvider != null) {
            cartProvider.clearCart();
        }
        if (searchPresenter != null) {
            searchPresenter.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onDestroyView", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reports an enter event when the fragment is shown and an exit event when it is hidden, with
     * the same code strings used by onPause, onResume and setUserVisibleHint.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "15100", "10001", "001",
                    "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "15100", "10001", "001", "",
                    "");
        }
    }

    /**
     * Reports the exit only when the user could actually see the fragment, meaning not hidden and
     * user-visible, so hidden pages don't close a visit they never opened.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "15100", "10001", "001", "", "");
        }
    }

    /**
     * Mirrors onPause: the enter event is sent only when the resumed fragment is both shown and
     * marked visible to the user.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "15100", "10001", "001", "", "");
        }
    }

    /**
     * Visibility changes report an event only while resumed, since a fragment that is not resumed
     * gets its enter and exit from onResume and onPause instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The check reads getUserVisibleHint after super has stored the new value, so it matches
        // isVisibleToUser.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "15100", "10001",
                    "001", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "15100", "10001",
                    "001", "", "");
        }
    }
}
