/*
 * Runs a search screen: a search bar above a content frame. The frame shows either an entry
 * fragment or one of four result fragments, chosen by searchType. Intent extras set the starting
 * state. A typed search, the keyboard's search action, the search icon and a SearchEvent all
 * funnel into search(). search() skips repeats, saves the keyword to a per-type history in
 * preferences, and then opens a matching hot-key link or the result page. Back navigation leaves
 * or resets to the entry view depending on how the screen was opened. The cart badge is refreshed
 * on resume and on CartUpdataEvent.
 */
package com.quarinex.velbero.ui.search.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.velbero.R;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.ui.CartUpdataEvent;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.search.fragment.FLArticleListFragment;
import com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment;
import com.quarinex.velbero.ui.search.fragment.FLProdFragment;
import com.quarinex.velbero.ui.search.fragment.FLSearchFragment;
import com.quarinex.velbero.ui.search.fragment.FLSearchStoreFragment;
import com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean;
import com.quarinex.velbero.ui.store.event.FLStoreSelectedEvent;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.router.Router;

import app.AppHolder;

import route.RouteProvider;

import search.service.SearchApiService;

import search.event.SearchEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Also implements the entry fragment's callback, so that fragment can switch the type, run
 * searches, pass in hot keys and read or clear the history kept here.
 */
public class FLSearchActivity extends BaseActivity implements FLSearchFragment.SearchCallback {

    /**
     * Intent extra names, also reused as bundle keys when result and entry fragments are created.
     */
    public static final String KEY_KEYWORD = "keyword";
    public static final String KEY_SEARCH_TYPE = "asesearchtype";
    public static final String KEY_SEARCH_PATH = "searchpath";
    public static final String KEY_META_ATTRS = "metaattrs";
    public static final String KEY_SEARCH_STRAIGHT = "search_straight";
    public static final String KEY_SEARCH_CATEGORY = "search_category";
    /**
     * The real preference key appends getRealType(), so each search type keeps its own history
     * list.
     */
    private static final String HIS_KEY_PREFIX = "search_his";
    public static final String KEY_SEARCH_STORE = "search_store";
    @BindView(R.id.et_search)
    TypeFaceEditText etSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.rel_shopping)
    RelativeLayout mRelShopping;
    @BindView(R.id.fr_content)
    FrameLayout frContent;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    private Unbinder unbinder;
    /**
     * -1 means no type chosen; 0 and -1 show the composite result fragment, 1 products, 2 stores
     * and 3 articles (see showResultPage).
     */
    private int searchType = -1;
    private List<CMSHotDefaultKeyBean.HotKeyBean> hotList;
    /**
     * Together with lastSearchType, lets search() skip a repeat of the same keyword under the same
     * type.
     */
    private String currentKeyword = "";
    private int lastSearchType = -1;
    private String searchPath;
    private String straightSearch;
    private Fragment currentFragment;
    /**
     * Cached search-bar margins, changed per state: horizontal values are converted from dp, the
     * vertical 8 is raw pixels.
     */
    ViewGroup.MarginLayoutParams rlSearchParams;
    /**
     * These defaults are overwritten from the intent in onCreateView and may become null;
     * comparisons call equals on typeProduct/typeStore, so null simply fails to match.
     */
    private String searchCategory = "0";
    private String searchStore = "0";

    /**
     * Codes compared against the search_category and search_store extras, and passed as the
     * straight-search flag to the entry fragment.
     */
    public final String typeProduct = "1";
    public final String typeStore = "2";
    SearchApiService pendingRequest;

    /**
     * Kept from the provider lookup so onDestroy can call clearCart on it.
     */
    CartApi cartProvider;
    /**
     * True while the entry fragment is shown; only consulted on back press when opened in
     * product-category mode.
     */
    private boolean atSearchRoot = true;
    private String metaAttrs;

    @Override
    public int getLayoutId() {
        return R.layout.fl_activity_search;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before anything below touches them; registering lets the
        // onEventMainThread handlers receive events.
        unbinder = ButterKnife.bind(this);
        EventBusHelper.register(this);
        rlSearchParams = (ViewGroup.MarginLayoutParams) rlSearch.getLayoutParams();
        rlSearchParams.setMargins(DisplayUtils.dp2px(10.0F), 8, DisplayUtils.dp2px(10.0F), 8);

        pendingRequest = new SearchApiService();
        // An empty configured arrow uses the bundled icon with side margins; otherwise the image
        // is loaded into a 35dp square.
        String backArrow = FLUIUtils.getBackArrow();
        if (TextUtils.isEmpty(backArrow)) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ivBack.getLayoutParams();
            params.setMargins(DisplayUtils.dp2px(10.0F), 0, DisplayUtils.dp2px(10.0F), 0);
            ivBack.setImageResource(R.mipmap.fl_icon_title_arrow);
        } else {
            ViewGroup.LayoutParams layoutParams = ivBack.getLayoutParams();
            layoutParams.width = DisplayUtils.dp2px(35.0F);
            layoutParams.height = DisplayUtils.dp2px(35.0F);
            ivBack.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoaderUtils.displayImage(ivBack, backArrow);
        }
        straightSearch = getIntent().getStringExtra(KEY_SEARCH_STRAIGHT);

        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(straightSearch)) {
            bundle.putString(KEY_SEARCH_STRAIGHT, straightSearch);
        }
        // Default entry fragment, committed later only if no other start branch replaces it.
        currentFragment = FLSearchFragment.newInstance(bundle);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so whitespace-only text also hides the clear icon.
                String key = s.toString().trim();
                if (TextUtils.isEmpty(key)) {
                    ivClear.setVisibility(View.INVISIBLE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });

        String keyword = getIntent().getStringExtra(KEY_KEYWORD);
        String siteMapType = getIntent().getStringExtra(KEY_SEARCH_TYPE);
        searchPath = getIntent().getStringExtra(KEY_SEARCH_PATH);
        metaAttrs = getIntent().getStringExtra(KEY_META_ATTRS);
        searchCategory = getIntent().getStringExtra(KEY_SEARCH_CATEGORY);
        searchStore = getIntent().getStringExtra(KEY_SEARCH_STORE);
        // Start state, first match wins: keyword plus type searches at once; a path or meta
        // attributes open product results; then product-category entry, store entry, else the
        // default entry. Example: keyword "tea" with type "3" sets searchType 3 and opens the
        // article list; type "7" leaves searchType -1, which search() turns into 0 (composite).
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(siteMapType)) {
            switch (siteMapType) {
                case "0":
                    searchType = 0;
                    break;
                case "1":
                    searchType = 1;
                    break;
                case "2":
                    searchType = 2;
                    break;
                case "3":
                    searchType = 3;
                    break;
                default:
                    break;
            }
            search(keyword);
            trackSearchResult(keyword);
        } else if (!TextUtils.isEmpty(searchPath) || !TextUtils.isEmpty(metaAttrs)) {
            searchType = 1;
            showResultPage();
        } else if (typeProduct.equals(searchCategory)) {
            // changeType sets the hint and clears the field before the product-mode entry fragment
            // replaces the default one.
            changeType(1);
            Bundle bundleSearch = new Bundle();
            bundleSearch.putString(KEY_SEARCH_STRAIGHT, typeProduct);
            currentFragment = FLSearchFragment.newInstance(bundleSearch);
            changeFragment();
        } else if (typeStore.equals(searchStore)) {
            changeType(2);
            Bundle bundleStrore = new Bundle();
            bundleStrore.putString(KEY_SEARCH_STRAIGHT, typeStore);
            currentFragment = FLSearchFragment.newInstance(bundleStrore);
            changeFragment();
        }else {
            changeFragment();
        }
    }

    /**
     * Tracking is skipped when no client is set; the event codes are fixed values.
     */
    private void trackSearchResult(String keyword) {
        if (AppHolder.getInstance().getTrackClient() != null) {
            AppHolder.getInstance().getTrackClient().trackClick("15100", "10001", keyword, "001");
            AppHolder.getInstance().getTrackClient().trackPage("10001", "");
        }
    }

    private void changeFragment() {
        // Allowing state loss lets event handlers and back presses swap fragments even after the
        // state has been saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fr_content, currentFragment).commitAllowingStateLoss();
    }

    /**
     * A store pick elsewhere sends the user to the home route, with the tab tag depending on
     * AppUtils.isQzc(), and closes this screen.
     */
    public void onEventMainThread(FLStoreSelectedEvent event) {
        Router.getInstance()
                .build("kwhome")
                .withString("to_tag", AppUtils.isQzc() ? "reachstore" : "kwhome")
                .navigate(context);
        finish();

    }

    public void onEventMainThread(SearchEvent event) {
        // The type is set first (which clears the field) so search()'s repeat check compares
        // against the new type.
        changeType(event.getSearchType());
        search(event.getKey());
        trackSearchResult(event.getKey());

    }

    @Override
    public void initData() {
    }

    public void onEventMainThread(CartUpdataEvent event) {//更新小红点
        searchCartNum();
    }

    /**
     * 查询购物车中的商品数量
     */
    public void searchCartNum() {
        // The cart API is looked up by provider name; nothing happens unless it is found.
        RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
            @Override
            public void onFound(CartApi api) {
                cartProvider = api;
                api.getCartCount(new HttpCallback.ResponseCallback<Integer>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Integer response) {
                        // Badge rule: 0 hides it, 1..99 shows the number, above 99 shows "...",
                        // and negatives fall to the last branch and hide it.
                        if (response == 0) {
                            mTvNum.setVisibility(View.GONE);
                        } else if (response <= 99) {
                            mTvNum.setVisibility(View.VISIBLE);
                            mTvNum.setText(String.valueOf(response));
                        } else if (response > 99) {
                            mTvNum.setVisibility(View.VISIBLE);
                            mTvNum.setText("...");
                        } else {
                            mTvNum.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(KidException exception) {
                        // On failure the badge is hidden rather than left with a stale count.
                        mTvNum.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        searchCartNum();//获取小红点数量
    }

    @Override
    public void onDestroy() {
        // Releases view bindings, stops event delivery, then clears the cart provider and cancels
        // the search service if they were created.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBusHelper.unregister(this);
        if (cartProvider != null) {
            cartProvider.clearCart();
        }
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
    }

    /**
     * Both back controls share onBackPressed, so they follow the same leave-or-reset rules.
     */
    @OnClick({R.id.rel_shopping, R.id.iv_clear, R.id.iv_back, R.id.tv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_search) {
            search();
        } else if (view.getId() == R.id.iv_clear) {
            etSearch.setText("");
        } else if (view.getId() == R.id.rel_shopping) {
            Router.getInstance().openRoute(context, "kwshoppingcart");
        }
    }

    /**
     * Reads the trimmed field text, so callers must put the keyword into etSearch first. Example:
     * searching "milk" as type 1 twice does nothing the second time, but after changeType(2) the
     * same "milk" runs again.
     */
    private void search() {
        String key = etSearch.getText().toString().trim();

        if (TextUtils.isEmpty(key) || (currentKeyword.equals(key) && lastSearchType == searchType)) {
            return;
        }
        currentKeyword = key;
        // The type is recorded before -1 is mapped to 0; history and results then use the
        // composite type.
        lastSearchType = searchType;
        if (searchType == -1) {
            searchType = 0;
        }

        // History is written before the hot-key check, so keywords that redirect to a link still
        // appear in history.
        CMSHotDefaultKeyBean.HotKeyBean hot = new CMSHotDefaultKeyBean.HotKeyBean();
        hot.setTime(System.currentTimeMillis());
        hot.setName(currentKeyword);
        addHis(hot);
        // The first hot key whose name equals the keyword exactly and has a non-empty link opens
        // that route instead of a result page.
        if (hotList != null) {
            for (CMSHotDefaultKeyBean.HotKeyBean hotKeyBean : hotList) {
                if (!hotKeyBean.getName().equals(currentKeyword) || TextUtils.isEmpty(hotKeyBean.getLink())) {
                    continue;
                }
                Router.getInstance().openRoute(context, hotKeyBean.getLink());
                return;
            }
        }
        showResultPage();

    }

    private void showResultPage() {
        // Marks that the screen has left the entry view, which product-mode back navigation
        // checks.
        atSearchRoot = false;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_KEYWORD, currentKeyword);
        if (!TextUtils.isEmpty(searchPath)) {
            bundle.putString(KEY_SEARCH_PATH, searchPath);
        }
        if (!TextUtils.isEmpty(metaAttrs)) {
            bundle.putString(KEY_META_ATTRS, metaAttrs);
        }

        // Every type shows the back icon and drops the search bar's left margin; store and article
        // results hide the cart and show the text back button. Other values keep currentFragment
        // unchanged and commit it again.
        switch (searchType) {
            case -1:
            case 0:
                currentFragment = FLCompositeSearchFragment.newInstance(bundle);
                ivBack.setVisibility(View.VISIBLE);
                mRelShopping.setVisibility(View.VISIBLE);
                tvBack.setVisibility(View.INVISIBLE);
                rlSearchParams.setMargins(DisplayUtils.dp2px(0.0F), 8, DisplayUtils.dp2px(10.0F), 8);
                break;
            case 1:
                currentFragment = FLProdFragment.newInstance(bundle);
                ivBack.setVisibility(View.VISIBLE);
                mRelShopping.setVisibility(View.VISIBLE);
                tvBack.setVisibility(View.INVISIBLE);
                rlSearchParams.setMargins(DisplayUtils.dp2px(0.0F), 8, DisplayUtils.dp2px(10.0F), 8);
                break;
            case 2:
                currentFragment = FLSearchStoreFragment.newInstance(bundle);
                ivBack.setVisibility(View.VISIBLE);
                mRelShopping.setVisibility(View.GONE);
                tvBack.setVisibility(View.VISIBLE);
                rlSearchParams.setMargins(DisplayUtils.dp2px(0.0F), 8, DisplayUtils.dp2px(10.0F), 8);
                break;
            case 3:
                currentFragment = FLArticleListFragment.newInstance(bundle);
                ivBack.setVisibility(View.VISIBLE);
                mRelShopping.setVisibility(View.GONE);
                tvBack.setVisibility(View.VISIBLE);
                rlSearchParams.setMargins(DisplayUtils.dp2px(0.0F), 8, DisplayUtils.dp2px(10.0F), 8);
                break;
            default:
                break;
        }
        changeFragment();
        // Runs after the fragment swap so the keyboard closes once results are requested.
        hideKeyBoard();
    }

    public void hideKeyBoard() {

        // Only hides the keyboard when the field has text, using the decor view's window token.
        if (etSearch != null && !TextUtils.isEmpty(etSearch.getText().toString())) {// 隐藏小键盘
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Opened with a path, a straight-search flag, no chosen type or in store mode: back leaves
        // the screen. In product-category mode it leaves at the entry view, otherwise it returns
        // there. In all other cases it resets to the default entry view.
        if (!TextUtils.isEmpty(searchPath) || !TextUtils.isEmpty(straightSearch) || searchType == -1 || typeStore.equals(searchStore)) {
            super.onBackPressed();
        } else if (typeProduct.equals(searchCategory)) {
            if (atSearchRoot) {
                super.onBackPressed();
            } else {
                setProdDefaultView();
            }
        } else {
            setDefault();
        }


    }

    /**
     * Returns to the product-mode entry view. changeType(1) runs last so the hint is set and the
     * cleared field hides the clear icon.
     */
    private void setProdDefaultView() {
        atSearchRoot = true;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH_STRAIGHT, typeProduct);
        currentKeyword = "";
        ivBack.setVisibility(View.GONE);
        tvBack.setVisibility(View.VISIBLE);
        mRelShopping.setVisibility(View.GONE);
        rlSearchParams.setMargins(DisplayUtils.dp2px(10.0F), 8, DisplayUtils.dp2px(10.0F), 8);
        currentFragment = FLSearchFragment.newInstance(bundle);
        changeFragment();
        changeType(1);
    }

    /**
     * Resets to the generic entry view with a null bundle. The searchType of -1 makes the next
     * back press leave the screen.
     */
    private void setDefault() {
        currentKeyword = "";
        ivBack.setVisibility(View.GONE);
        tvBack.setVisibility(View.VISIBLE);
        mRelShopping.setVisibility(View.GONE);
        rlSearchParams.setMargins(DisplayUtils.dp2px(10.0F), 8, DisplayUtils.dp2px(10.0F), 8);
        currentFragment = FLSearchFragment.newInstance(null);
        changeFragment();
        searchType = -1;
        changeType(-1);
    }

    @Override
    public void changeType(int type) {
        this.searchType = type;
        etSearch.setText("");
        switch (type) {
            case -1:
            case 0:
                etSearch.setHint("");
                break;
            case 1:
                etSearch.setHint("请输入商品信息");
                break;
            case 2:
                etSearch.setHint("请输入门店信息");
                break;
            case 3:
                etSearch.setHint("请输入文章信息");
                break;
            default:
                etSearch.setHint("");
                break;
        }
    }

    @Override
    public void clearHis() {
        try {
            PreferenceUtils.remove(HIS_KEY_PREFIX + getRealType());
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void search(String key) {
        if (!TextUtils.isEmpty(key)) {
            etSearch.setText(key);
            search();
        }
    }

    @Override
    public List<CMSHotDefaultKeyBean.HotKeyBean> getHisTags() {
        try {
            return JSONObject.parseArray(PreferenceUtils.getString(HIS_KEY_PREFIX + getRealType()), CMSHotDefaultKeyBean.HotKeyBean.class);
        } catch (Exception e) {
            //ignore
        }
        return null;
    }

    private int getRealType() {
        // The unset state shares history with the composite type 0.
        return searchType == -1 ? 0 : searchType;
    }

    /**
     * Repeats, judged by HotKeyBean.equals, only get a fresh time. New keywords are capped: at
     * exactly 10 entries index 9 is dropped, above 10 the first 9 are kept, then the new one is
     * appended. Example: 12 stored plus a new keyword gives 9 + 1 = 10. The list is then sorted by
     * HotKeyBean's own ordering and saved as JSON, and any failure leaves the stored history
     * unchanged.
     */
    private void addHis(CMSHotDefaultKeyBean.HotKeyBean hotKeyBean) {
        try {
            List<CMSHotDefaultKeyBean.HotKeyBean> hotKeyBeans = getHisTags();
            if (hotKeyBeans == null) {
                hotKeyBeans = new ArrayList<>();
            }
            if (hotKeyBeans.contains(hotKeyBean)) {
                for (CMSHotDefaultKeyBean.HotKeyBean hot : hotKeyBeans) {
                    if (hot.equals(hotKeyBean)) {
                        hot.setTime(System.currentTimeMillis());
                    }
                }
            } else {
                if (hotKeyBeans.size() == 10) {
                    hotKeyBeans.remove(9);
                } else if (hotKeyBeans.size() > 10) {
                    List<CMSHotDefaultKeyBean.HotKeyBean> hotKeyCopies = new ArrayList<>();
                    hotKeyCopies.addAll(hotKeyBeans);
                    hotKeyBeans.clear();
                    for (int i = 0; i < 9; i++) {
                        hotKeyBeans.add(hotKeyCopies.get(i));
                    }
                }
                hotKeyBeans.add(hotKeyBean);
            }
            Collections.sort(hotKeyBeans);
            PreferenceUtils.putString(HIS_KEY_PREFIX + getRealType(), JSONObject.toJSONString(hotKeyBeans));
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void setHotList(List<CMSHotDefaultKeyBean.HotKeyBean> list) {
        // search() checks this list for link redirects; null disables them.
        this.hotList = list;
    }

}
