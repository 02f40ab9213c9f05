/*
 * Drives a product detail screen: it loads one product for a store, shows it as a three-row
 * vertical list (info, comments with an advert, and a tabbed pictures/FAQ pager), and handles
 * cart, follow, share and customer-service actions. Setup runs in onCreateView, then initData asks
 * the presenter for details, and the presenter answers through the Callback methods such as
 * setProductDeatails and getProductDetailsFail. A successful details load triggers the follow-up
 * requests for comments, CMS advert, FAQ, cart count and follow status, each answered by its own
 * callback. The inner adapters and holders read the activity's fields (productDetails, specList,
 * descList, commentAdapter, faqAdapter), so those fields must be set before notifyDataSetChanged
 * rebinds the rows. Scrolling drives the title bar's fade, icon swap and highlighted tab, and a
 * weakly held Handler runs the delayed scroll and keyboard steps.
 */
package com.quarinex.velbero.product.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.view.banner.BannerLayout;
import com.quarinex.component.view.banner.CircleIndicator;
import com.quarinex.component.view.banner.OnBannerItemClickListener;
import com.quarinex.component.view.xlinearlayout.BaseLinearAdapter;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.product.R;
import com.quarinex.velbero.product.ui.model.GiftDialogInfo;
import com.quarinex.velbero.product.ui.model.ProductBannerPic;
import com.quarinex.velbero.product.ui.model.ProductCmsAdvBean;
import com.quarinex.velbero.product.ui.model.ProductCommentBean;
import com.quarinex.velbero.product.ui.model.ProductCommentInfo;
import com.quarinex.velbero.product.ui.model.ProductDesInfo;
import com.quarinex.velbero.product.ui.model.ProductDetails;
import com.quarinex.velbero.product.ui.model.ProductFAQBean;
import com.quarinex.velbero.product.ui.model.ProductDetails.ProductPminfo;
import com.quarinex.velbero.product.ui.model.ProductSpecInfo;
import com.quarinex.velbero.product.ui.view.AutofitViewPager;
import com.quarinex.velbero.product.ui.view.ProductCommentView;
import com.quarinex.velbero.product.ui.view.ProductPminfoView;
import com.quarinex.velbero.product.ui.view.ResizeLayout;
import com.quarinex.velbero.product.ui.view.RoundFrameLayout;
import com.quarinex.velbero.product.ui.view.SnappingLinearLayoutManager;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.home.model.LaunchInfoModel;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.flowlayout.FlowLayout;
import com.quarinex.velbero.view.flowlayout.TagAdapter;
import com.quarinex.velbero.view.flowlayout.TagFlowLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import config.AppConfig;
import account.AccountManager;
import app.AppHolder;
import app.share.ShareConfig;
import product.adapter.ProductBannerAdapter;
import product.dialog.GiftDialogView;
import events.ProductEvent;
import route.Route;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen opened through the router name "kwproduct" and expecting "skuid", "entityid" and
 * optionally "barcode" string extras. It acts as the presenter's Callback, so every network result
 * returns to one of its set/fail methods, and it is the click listener for most title-bar and
 * bottom-bar views.
 */
@Route(value = "kwproduct")
public class FLProductDetailsActivity extends BaseActivity<ProductCommentContract.Presenter> implements View.OnClickListener, ProductCommentContract.Callback {
    /**
     * Product id from the intent. After a spec is picked and its details load, setProductDeatails
     * overwrites it with selectedSkuId, so comments, follow status, sharing and add-to-cart all
     * follow the currently shown spec.
     */
    private String skuId;
    /**
     * Set only when a spec tag is tapped. While non-empty it takes the place of skuId in the
     * details request and decides which spec tag is marked chosen.
     */
    private String selectedSkuId;
    private String barcode;
    /**
     * Sent as the "outstore" request value; onCreateView sets it to 1 inside a store and 2
     * otherwise, so the initial 2 only matters before that runs.
     */
    private int outStore = 2;
    private String entityId;
    /**
     * Share switches read from the saved launch info; only the exact value "1" turns on the share
     * button (canShare) or the mini-program share path (canMiniPShare).
     */
    private String canShare;
    private String canMiniPShare;
    protected RefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected EmptyViewLayout emptyView;
    protected ImageView backToTopButton;
    /**
     * Scroll distance in pixels behind the title-bar effects: the background fades in over twice
     * this value (600 px) and the light/dark icon sets swap at this value (300 px).
     */
    private final int scrollThreshold = 300;
    /**
     * Title bar height in pixels, used to decide which tab to highlight and as the back-scroll
     * distance after a tab jump.
     */
    private int topBarHeight;

    private View topBg;
    private ImageView backIconLight;
    private ImageView backIconDark;
    private ImageView shareIconLight;
    private ImageView shareIconDark;
    private RelativeLayout shareLayout;
    private TextView productInfoTab;
    private TextView productCommentTab;
    private TextView productPicTab;
    private TextView addCartButton;
    private ImageView cartAnimIcon;
    private Animation cartAnim;
    private TextView serviceButton;
    private TextView followButton;
    private RoundFrameLayout cartNumberFrame;
    private TextView cartNumberText;
    private TextView cartButton;
    /**
     * Holder of the info row (position 0), stored when the adapter creates it and null until then;
     * the keyboard listener, back button, add-to-cart and quantity handlers all reach the quantity
     * views through this field.
     */
    private InfoHolder infoHolder;
    /**
     * Holder of the comment row, replaced whenever that row is created or rebound.
     */
    private CommentSectionHolder commentHolder;
    /**
     * Adapter for the picture-details page, created on the first details request and filled when
     * the picture row is bound.
     */
    private TextPicListAdapter descAdapter;

    private Handler handler;
    private LinearLayoutManager layoutManager;
    private ProductDetailsAdapter productDetailsAdapter;

    private static Pattern imagePattern = Pattern.compile("img\\ssrc=\"((http|https)://[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-.,@?^=%&amp;:/~+#]*[\\w\\-@?^=%&amp;/~+#])?)\"");

    private InputMethodManager inputMethodManager;

    /**
     * The list of picture URLs handed to descAdapter; the adapter keeps this same list object, so
     * clearing and refilling it here changes what the adapter shows.
     */
    private ArrayList<Object> descList = new ArrayList<>();

    private ProductDetails productDetails;

    private String cmsAdvImage;
    private String cmsAdvLink;

    /**
     * Whether the current details request came from a pull-to-refresh or spec change (true) or
     * from the first load (false); success and failure use it to undo the matching loading
     * indicator.
     */
    private boolean isRefreshing;

    private Snackbar qzcSnackbar;

    /**
     * Current follow state; the follow button sends a follow request when false and an unfollow
     * request when true.
     */
    private boolean isFollowed;

    private CommentAdapter commentAdapter;

    /**
     * Stays true until the first successful details load, so onResume does not ask for the cart
     * count before that load has requested it.
     */
    private boolean isFirstLoad = true;

    private ResizeLayout resizeLayout;
    /**
     * Spec choices taken from the product's related SKU list; built only once, on the first
     * successful load, and later only has its chosen flags updated.
     */
    private ArrayList<ProductSpecInfo> specList;
    private TagAdapter<ProductSpecInfo> specAdapter;
    private PAQListAdapter faqAdapter;
    /**
     * Shared starting list for each new FAQ adapter; setProductFAQ swaps in the server's list
     * afterwards.
     */
    private ArrayList<ProductFAQBean.ProductFAQInfo> faqList = new ArrayList<>();
    private PicTabViewHolder picHolder;
    private RecyclerView faqRecyclerView;

    /**
     * Builds a new details presenter on each call and returns it under the comment-contract type.
     */
    @Override
    public ProductCommentContract.Presenter getPresenter() {
        ProductDetailsPresenter detailsPresenter = new ProductDetailsPresenter();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getPresenter", false,
                new Object[0], null, ProductCommentContract.Presenter.class, 0, "", "", "", "", "");
        return detailsPresenter;
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.product_details_activity;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; while registered, ProductEvent posts
        // reach onEventMainThread.
        EventBus.register(this);
        skuId = getIntent().getStringExtra("skuid");
        entityId = getIntent().getStringExtra("entityid");
        // With no entity id in the intent, the store code from AppUtils is used, so every later
        // request still carries an entity.
        if (TextUtils.isEmpty(entityId)) {
            entityId = AppUtils.getQzcStoreCode();
        }
        barcode = getIntent().getStringExtra("barcode");
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Must run before initTitle, because initTitle reads canShare to decide whether the share
        // button is shown.
        getLaunchInfo();

        initTitle();

        resizeLayout = findViewById(R.id.resize_layout);
        resizeLayout.setOnKeyBoradChangeListener(new ResizeLayout.OnKeyBoardChangeListener() {

            @Override
            public void onKeyBoardChanged(int keyboardState, int height, int oldHeight, int keyboardHeight) {
                // Only a STATE_SHOWN report swaps the quantity row back to the read-only text and
                // hides the edit box; hidden and any other state leave the row as it is.
                if (keyboardState != ResizeLayout.STATE_HIDDEN) {
                    if (keyboardState == ResizeLayout.STATE_SHOWN) {
                        if (infoHolder != null) {
                            infoHolder.numberTextView.setVisibility(View.VISIBLE);
                            infoHolder.numberEdit.setVisibility(View.GONE);
                        }
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$1",
                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                        "onKeyBoardStateChange", false,
                        new Object[]{new Integer(keyboardState), new Integer(height), new Integer(oldHeight), new Integer(keyboardHeight)},
                        new Class[]{int.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onMeasuring() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$1",
                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                        "onPreKeyBoardStateChange", false, new Object[0], null, void.class, 0, "", "", "", "", "");
            }
        });

        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads with isRefresh true, so the progress dialog is used and
                // the empty view is left alone.
                getProductDetails(true);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$2",
                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onRefresh", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }
        });

        recyclerView = findViewById(R.id.recycler);
        initRecyclerView();

        emptyView = findViewById(R.id.empty_view);
        emptyView.setEmptyImageRes(R.drawable.product_no_info);
        emptyView.setEmptyText("暂无该商品信息");
        emptyView.setButtonBackground(getResources().getDrawable(R.drawable.rect_green));
        // The empty-state button is 120 by 45 dp; the margins on the next line are raw pixels, not
        // dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 120f), DensityUtil.dip2px(context, 45f));
        params.setMargins(30, 50, 30, 0);
        emptyView.setButtonLayoutParams(params);
        emptyView.setEmptyButtonText("再逛逛");
        emptyView.setButtonTextColor(getResources().getColor(com.quarinex.velbero.R.color.fl_color_ffffff));
        emptyView.setButtonTextSize(15);
        emptyView.setOnReloadListener(new EmptyViewLayout.OnReloadListener() {

            @Override
            public void onReload(int state) {
                // The empty view's button leaves the screen instead of retrying the request.
                finish();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$3",
                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onReload", false,
                        new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }
        });

        backToTopButton = findViewById(R.id.img_xf);
        backToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the info row and hides the button at once; the scroll listener
                // also hides it whenever the first visible row is 0.
                recyclerView.scrollToPosition(0);
                backToTopButton.setVisibility(View.GONE);
                Monitor.onMonitorClick(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$4",
                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        // Product thumbnail used for the add-to-cart animation; it is hidden until a successful
        // add starts the animation.
        cartAnimIcon = findViewById(R.id.cart_anim_icon);
        serviceButton = findViewById(R.id.service);
        serviceButton.setOnClickListener(this);
        followButton = findViewById(R.id.follow);
        followButton.setOnClickListener(this);
        cartNumberFrame = findViewById(R.id.cart_number_frame);
        cartNumberText = findViewById(R.id.cart_number);
        cartNumberText.setOnClickListener(this);
        cartButton = findViewById(R.id.cart);
        cartButton.setOnClickListener(this);
        addCartButton = findViewById(R.id.add_cart_btn);
        addCartButton.setOnClickListener(this);

        // Loaded once and reused for every successful add; its end callback hides the thumbnail
        // again.
        cartAnim = AnimationUtils.loadAnimation(this, R.anim.cart_anim);
        cartAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$5",
                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onAnimationStart",
                        false, new Object[]{animation}, new Class[]{Animation.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$5",
                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onAnimationRepeat",
                        false, new Object[]{animation}, new Class[]{Animation.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cartAnimIcon.setVisibility(View.GONE);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$5",
                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onAnimationEnd",
                        false, new Object[]{animation}, new Class[]{Animation.class}, void.class, 0, "", "", "", "", "");
            }
        });

        // Fixed for the screen's lifetime; a store change after creation is not reflected in later
        // requests.
        outStore = AppUtils.isInsideStore() ? 1 : 2;

        // Handles the delayed "what" codes 1000 (back-scroll after a tab jump) and 98 (focus the
        // quantity box and show the keyboard).
        handler = new MyHandler(this);

        // The out-of-range snackbar is built only in this mode; onResume decides each time whether
        // it is shown or dismissed.
        if (AppUtils.isQzc()) {

            qzcSnackbar = Snackbar.make(findViewById(R.id.coordinatorLayout), "当前位置不在配送范围内", Snackbar.LENGTH_INDEFINITE);
            View view = qzcSnackbar.getView();
            TextView textView = view.findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(context, R.color.fl_color_333333));
            textView.setMaxLines(1);
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.snakebar_tips);
            // setCompoundDrawables uses the drawable's bounds as given, so the bounds are set here
            // to the drawable's minimum size or the icon would not be drawn at a usable size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablePadding(5);
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setGravity(Gravity.CENTER);
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_fbf5e7));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        // The first load uses isRefresh false, so the empty view shows its loading state instead
        // of a progress dialog.
        getProductDetails(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from another screen (for example the cart) refreshes the badge, but only
        // once a details load has succeeded, since that load already requests the count itself.
        if (!isFirstLoad) {
            presenter.getCartNumber();
        }

        if (AppUtils.isQzc()) {
            // The snackbar is dismissed only when delivery info exists and its flag is set;
            // missing info or a false flag shows it.
            if (AppUtils.getQzcInfo() != null && AppUtils.getQzcInfo().isDeliveryFlag()) {
                if (qzcSnackbar != null && qzcSnackbar.isShown()) {
                    qzcSnackbar.dismiss();
                }

            } else {
                if (qzcSnackbar != null) qzcSnackbar.show();
            }

        }
        // Reports entry to the monitor with fixed event codes and the sku/entity JSON; onPause
        // sends the matching exit with the same codes, so the two bracket the time the screen is
        // in front.
        String eventParams = String.valueOf(getEventParams());
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onResume", false,
                new Object[0], null, void.class, 0, "13000", "10001", "001", eventParams, "this.getEventParams()");
    }


    public String getEventParams() {
        // Builds a JSON object with the keys "skuid" and "entityid" from the current fields; since
        // skuId follows spec changes, later calls report the shown spec.
        JSONObject json = new JSONObject();
        json.put("skuid", skuId);
        json.put("entityid", entityId);
        String params = json.toJSONString();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getEventParams", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return params;
    }

    protected void initTitle() {
        // 48 dp converted to pixels; all title-bar scroll comparisons use this pixel value.
        topBarHeight = DensityUtil.dip2px(FLProductDetailsActivity.this, 48f);

        topBg = findViewById(R.id.top_bg);
        // The bar background starts fully transparent and only becomes visible as upDateAlpha
        // raises its alpha during scrolling.
        topBg.setAlpha(0f);

        // Two back icons and two share icons exist: the light pair shows over the banner while the
        // list is near the top, the dark pair once it has scrolled past 300 px.
        backIconLight = findViewById(R.id.back1);
        backIconLight.setOnClickListener(this);
        backIconDark = findViewById(R.id.back2);
        backIconDark.setOnClickListener(this);

        shareLayout = (RelativeLayout) findViewById(R.id.share_layout);
        // Decided once at start from canShare; any value other than "1", including an unset one,
        // hides the share button.
        if (TextUtils.equals("1", canShare)) {
            shareLayout.setVisibility(View.VISIBLE);
        } else {
            shareLayout.setVisibility(View.GONE);
        }
        shareIconLight = findViewById(R.id.share1);
        shareIconLight.setOnClickListener(this);
        shareIconDark = findViewById(R.id.share2);
        shareIconDark.setOnClickListener(this);

        productInfoTab = (TextView) findViewById(R.id.product_info);
        productInfoTab.setOnClickListener(this);

        productCommentTab = (TextView) findViewById(R.id.product_comment);
        productCommentTab.setOnClickListener(this);

        productPicTab = (TextView) findViewById(R.id.product_pic);
        productPicTab.setOnClickListener(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "initTitle", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    private void getLaunchInfo() {
        try {
            // Reads the cached launch-info JSON; both switches are set only when data and config
            // are present, otherwise they keep their earlier values.
            LaunchInfoModel infoModel = JSONObject.parseObject(PreferenceUtils.getString("key_launch_info"), LaunchInfoModel.class);
            if (infoModel != null && infoModel.getData() != null && infoModel.getData().getConfig() != null) {
                canShare = infoModel.getData().getConfig().getCanShare();
                canMiniPShare = infoModel.getData().getConfig().getCanMiniPShare();
            }
        } catch (Exception e) {
            // unreadable launch info leaves the share switches unset
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getLaunchInfo", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    private void initRecyclerView() {

        // Vertical, not reversed; the tab clicks rely on smoothScrollToPosition, which this
        // manager handles.
        layoutManager = new SnappingLinearLayoutManager(this, SnappingLinearLayoutManager.VERTICAL, false);
        productDetailsAdapter = new ProductDetailsAdapter(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(productDetailsAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                // The tab highlight and back-to-top button are only updated once scrolling stops,
                // so they do not flicker during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int layoutPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (layoutPosition == 0) {
                        final View childAt = recyclerView.getChildAt(0);
                        // With row 0 first, its bottom edge decides: for example, with
                        // topBarHeight 144 px, a bottom at 140 px is under the bar (140 < 147), so
                        // the comment tab is highlighted; at 200 px the info tab stays
                        // highlighted.
                        if ((childAt.getTop() + childAt.getHeight()) < topBarHeight + 3) {
                            upDateTitleText(1);
                        } else {
                            upDateTitleText(0);
                        }
                    } else if (layoutPosition == 1) {
                        // With row 1 first, the same bottom-edge test chooses between the comment
                        // tab and the picture tab.
                        final View childAt = recyclerView.getChildAt(0);
                        if ((childAt.getTop() + childAt.getHeight()) < topBarHeight + 3) {
                            upDateTitleText(2);
                        } else {
                            upDateTitleText(1);
                        }
                    } else if (layoutPosition == 2) {
                        upDateTitleText(2);
                    }

                    // The back-to-top button is shown whenever any row other than the info row is
                    // first on screen.
                    if (layoutPosition == 0) {
                        backToTopButton.setVisibility(View.GONE);
                    } else {
                        backToTopButton.setVisibility(View.VISIBLE);
                    }

                    // Re-applies the fade on settle, which also covers positions where the first
                    // row is no longer 0 and onScrolled skipped the update.
                    int firstTop = getRecyclerViewFirstViewTop(recyclerView);
                    upDateAlpha(firstTop);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$6",
                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onScrollStateChanged",
                        false, new Object[]{recyclerView, new Integer(newState)}, new Class[]{RecyclerView.class, int.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {
                int firstTop = getRecyclerViewFirstViewTop(recyclerView);
                // Fades are only recomputed while the info row's top is above -600 px; past that
                // the bar is already fully opaque, and rows other than 0 give a very negative
                // value that skips this.
                if (firstTop > -scrollThreshold * 2) {
                    upDateAlpha(firstTop);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$6",
                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onScrolled", false,
                        new Object[]{recyclerView, new Integer(dx), new Integer(dy)},
                        new Class[]{RecyclerView.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "initRecyclerView", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    private int getRecyclerViewFirstViewTop(RecyclerView recyclerView) {
        // A huge negative value stands for "the info row is not the first visible row", which
        // upDateAlpha treats as scrolled far past the threshold.
        int firstTop = -Integer.MAX_VALUE;
        // 说明RecyclerView目前是空的
        if (recyclerView == null || recyclerView.getChildCount() == 0) {
            // An empty or missing list counts as not scrolled, so the bar stays transparent with
            // the light icons.
            firstTop = 0;
        } else {
            int layoutPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (layoutPosition == 0) {
                // The top of the first child view, which is zero or negative once the info row has
                // started scrolling off the top.
                firstTop = recyclerView.getLayoutManager().getChildAt(0).getTop();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getRecyclerViewFirstViewTop",
                false, new Object[]{recyclerView}, new Class[]{RecyclerView.class}, int.class, 0, "", "", "", "", "");
        return firstTop;
    }

    private void upDateAlpha(int firstTop) {
        // Background alpha grows linearly with the scroll offset and is capped at 1: firstTop -150
        // gives 150/600 = 0.25, -450 gives 0.75, and -600 or beyond gives 1.
        float bgAlpha = Math.min(Math.abs(firstTop) * 1.0f / (scrollThreshold * 2), 1f);

        topBg.setAlpha(bgAlpha);

        // Above -300 px the light icons show and the three tabs are hidden; from -300 px down the
        // dark icons and tabs show instead.
        if (firstTop > -scrollThreshold) {
            backIconLight.setVisibility(View.VISIBLE);
            shareIconLight.setVisibility(View.VISIBLE);

            backIconDark.setVisibility(View.GONE);
            shareIconDark.setVisibility(View.GONE);

            productInfoTab.setVisibility(View.GONE);
            productCommentTab.setVisibility(View.GONE);
            productPicTab.setVisibility(View.GONE);

            // The light icons fade out as the list scrolls: firstTop 0 gives 1.0, -150 gives 1 -
            // 150/300 = 0.5, and values near -300 approach 0.
            float alpha = Math.min(1.0f - Math.abs(firstTop) * 1.0f / scrollThreshold, 1f);
            backIconLight.setAlpha(alpha);
            shareIconLight.setAlpha(alpha);

        } else {
            backIconLight.setVisibility(View.GONE);
            shareIconLight.setVisibility(View.GONE);

            backIconDark.setVisibility(View.VISIBLE);
            shareIconDark.setVisibility(View.VISIBLE);

            productInfoTab.setVisibility(View.VISIBLE);
            productCommentTab.setVisibility(View.VISIBLE);
            productPicTab.setVisibility(View.VISIBLE);

            // The dark icons and tabs fade in after the swap: firstTop -300 gives 0, -450 gives
            // |-150|/300 = 0.5, and -600 gives 1.
            float alpha = Math.abs(firstTop + scrollThreshold) * 1.0f / scrollThreshold;
            backIconDark.setAlpha(alpha);
            shareIconDark.setAlpha(alpha);
            productInfoTab.setAlpha(alpha);
            productCommentTab.setAlpha(alpha);
            productPicTab.setAlpha(alpha);

        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "upDateAlpha", false,
                new Object[]{new Integer(firstTop)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    private void upDateTitleText(int position) {
        // Position 0, 1 or 2 turns the info, comment or picture tab green and the other two grey;
        // any other value leaves the colours unchanged.
        if (position == 0) {
            productInfoTab.setTextColor(Color.parseColor("#42C138"));
            productCommentTab.setTextColor(Color.parseColor("#333333"));
            productPicTab.setTextColor(Color.parseColor("#333333"));
        } else if (position == 1) {
            productInfoTab.setTextColor(Color.parseColor("#333333"));
            productCommentTab.setTextColor(Color.parseColor("#42C138"));
            productPicTab.setTextColor(Color.parseColor("#333333"));
        } else if (position == 2) {
            productInfoTab.setTextColor(Color.parseColor("#333333"));
            productCommentTab.setTextColor(Color.parseColor("#333333"));
            productPicTab.setTextColor(Color.parseColor("#42C138"));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "upDateTitleText", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the thumbnail animation and ends the EventBus registration made in onCreateView.
        cartAnimIcon.clearAnimation();
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    private void getProductDetails(boolean isRefresh) {
        // Stored so the matching callback knows whether to stop the refresh spinner and progress
        // dialog or to change the empty view.
        this.isRefreshing = isRefresh;
        if (isRefreshing) {
            showLoadingProgress();
        } else {
            emptyView.setState(EmptyViewLayout.STATE_LOADING);

        }

        // The description adapter is made on the first request; the picture row fills it when it
        // is bound.
        if (descAdapter == null) descAdapter = new TextPicListAdapter(context);

        // Request values: entity, shown sku, fixed channel "2", the in-store flag and the user id.
        Map<String, String> mParams = new HashMap<>();
        mParams.put("entityid", entityId);
        // A picked spec takes over: after a tap on another spec, the new sku is requested instead
        // of the one the screen opened with.
        mParams.put("skuid", TextUtils.isEmpty(selectedSkuId) ? skuId : selectedSkuId);
        mParams.put("channelid", "2");
        mParams.put("outstore", "" + outStore);
        mParams.put("uid", AccountManager.getInstance().getUid());

        // The barcode is sent only when the intent supplied a non-empty one.
        if (!TextUtils.isEmpty(barcode)) mParams.put("barcode", barcode);
        presenter.getProductDetails(mParams);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getProductDetails", false,
                new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    private void getProductComment() {
        // A new adapter is made per load and limited to 3 visible comments, while the request
        // below asks for 5, so the bound row can tell when more than 3 exist.
        commentAdapter = new CommentAdapter(FLProductDetailsActivity.this);
        commentAdapter.setMaxCount(3);

        Map<String, String> map = new HashMap<>();
        // Asks for up to 5 comments for the current sku, with user info, sorted by score in
        // descending order.
        map.put("object_id", skuId);
        map.put("size", "5");
        map.put("show_user", "1");
        map.put("sort_score", "desc");
        presenter.getProductComment(map);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getProductComment", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    private void isFollow(String skuId, String entityId) {
        // Query for whether the signed-in user follows this sku in this entity; the answer arrives
        // in setProductFollowStatus or getProductFollowStatusFail.
        Map<String, String> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("skey", AccountManager.getInstance().getSkey());
        map.put("source", "1");
        map.put("platform", AppConfig.getInstance().getPlatformNum());
        map.put("channel", "2");
        map.put("type", "1");
        map.put("entity", entityId);
        map.put("item", skuId);
        presenter.getProductFollowStatus(map);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "isFollow", false,
                new Object[]{skuId, entityId}, new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    private void followProduct(String skuId, String entityId) {
        // Same account, platform, type and channel values as the status query, with the result
        // going to followSuccess or followFail.
        Map<String, String> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("skey", AccountManager.getInstance().getSkey());
        map.put("source", "1");
        map.put("platform", AppConfig.getInstance().getPlatformNum());
        map.put("type", "1");
        map.put("channel", "2");
        map.put("entity", entityId);
        map.put("item", skuId);
        presenter.followProduct(map);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "followProduct", false,
                new Object[]{skuId, entityId}, new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    private void cancleFollowProduct(String skuId, String entityId) {
        // Same values as followProduct; the result goes to cancleFollowSuccess or
        // cancleFollowFail.
        Map<String, String> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("skey", AccountManager.getInstance().getSkey());
        map.put("source", "1");
        map.put("platform", AppConfig.getInstance().getPlatformNum());
        map.put("type", "1");
        map.put("channel", "2");
        map.put("entity", entityId);
        map.put("item", skuId);
        presenter.cancleFollowProduct(map);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "cancleFollowProduct", false,
                new Object[]{skuId, entityId}, new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The three title tabs jump to list rows 0, 1 and 2, matching the fixed order used by
        // ProductDetailsAdapter.
        if (viewId == R.id.product_info) {
            recyclerView.smoothScrollToPosition(0);
        } else if (viewId == R.id.product_comment) {
            recyclerView.smoothScrollToPosition(1);
            // After 200 ms the handler scrolls back by topBarHeight so the section starts below
            // the title bar rather than at the very top of the list.
            handler.sendMessageDelayed(handler.obtainMessage(1000, topBarHeight, 0), 200);
        } else if (viewId == R.id.product_pic) {
            recyclerView.smoothScrollToPosition(2);
            handler.sendMessageDelayed(handler.obtainMessage(1000, topBarHeight, 0), 200);
        } else if (viewId == R.id.back1 || viewId == R.id.back2) {
            // Back leaves the screen only when keyBoardHide() reports true; otherwise the tap just
            // hides the keyboard from the quantity box.
            if (resizeLayout.keyBoardHide()) {
                finish();
            } else {
                if (infoHolder != null) {
                    DeviceUtil.hideSoftKeyboard(infoHolder.numberEdit);
                }
            }
        } else if ((viewId == R.id.share1 || viewId == R.id.share2) && productDetails != null) {
            // Default text is the app name followed by a fixed phrase; a non-empty promotion text
            // replaces it.
            String shareContent = String.format("%s-我们就在你身边!", getString(R.string.app_name));
            if (productDetails != null && !TextUtils.isEmpty(productDetails.getPromotion_text())) {
                shareContent = productDetails.getPromotion_text();
            }
            ShareConfig shareConfig = AppHolder.getInstance().getShare();
            shareConfig.setTitle(productDetails.getSkutitle()).setContent(shareContent)
                    .setIcon(productDetails.getPic_url())
                    .setLink(formatShareLink())
                    .setChannelCode("2")
                    .setObjectId(skuId)
                    .setObjectType(2)
                    .setLinkType("1");

            // The mini-program path is added only when the launch config allowed it, and carries
            // the current sku and entity ids.
            if (TextUtils.equals("1", canMiniPShare)) {
                shareConfig.setPath(String.format(Locale.CHINA, "/pages/product_detail?skuid=%s&entityid=%s", skuId, entityId)).setUserName("YOUR_MINI_PROGRAM_ID").setMiniType(0);
            }
            shareConfig.show(getSupportFragmentManager());

        } else if (viewId == R.id.add_cart_btn) {

            // Without loaded details or with zero stock a toast is shown instead of a cart
            // request.
            if (productDetails == null) {
                showToast("商品信息错误");
            } else if (productDetails.getStock_num() == 0) {
                showToast("暂时缺货");
            } else {
                int number = 1;

                // Quantity comes from the read-only text, not the edit box; empty or unparsable
                // text falls back to 1.
                if (!TextUtils.isEmpty(infoHolder.numberTextView.getText().toString()))
                    try {
                        number = Integer.parseInt(infoHolder.numberTextView.getText().toString());
                    } catch (Exception e) {
                        // an unparsable quantity falls back to one
                        number = 1;
                    }

                int checkcart = 1;
                // The list price is sent as a string together with the quantity and a fixed check
                // flag of 1.
                presenter.addToCart(entityId, skuId, productDetails.getPrice() + "", number, checkcart);
            }

        } else if (viewId == R.id.follow) {
            // Sends follow or unfollow depending on the last known state; the state only changes
            // when a success callback or ProductEvent arrives.
            if (!isFollowed) {
                followProduct(skuId, entityId);
            } else {
                cancleFollowProduct(skuId, entityId);
            }

        } else if (viewId == R.id.service) {
            String categoryId = "";
            // The category of the first related sku goes into the chat link; with no related skus
            // an empty category is used.
            if (productDetails != null && productDetails.getRelated_skulist() != null && !productDetails.getRelated_skulist().isEmpty()) {
                categoryId = productDetails.getRelated_skulist().get(0).getCategoryid();
            }
            Router.getInstance().openUri(context, String.format(AppUrls.ShareUrls.imBrandChatUrl, "0102", "0", categoryId, entityId, skuId, "", AppConfig.getInstance().getAppCode()));

        } else if (viewId == R.id.cart_number || viewId == R.id.cart) {
            // Both the badge and the cart button open the cart screen.
            Router.getInstance().build("kwshoppingcart").navigate(FLProductDetailsActivity.this);

        }
        Monitor.onMonitorClick(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onClick", false,
                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    private String formatShareLink() {
        // Link built from the fixed share URL pattern with a fixed tag, the sku id and the entity
        // id.
        String link = String.format(AppUrls.MiniProgramUrls.qrCodeJumpUrl, "nhsx", skuId, entityId);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "formatShareLink", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return link;
    }

    @Override
    public void setProductDeatails(ProductDetails productDetails) {
        // A successful load after a spec tap adopts that spec's id as the screen's sku before the
        // follow-up requests use it.
        if (!TextUtils.isEmpty(selectedSkuId)) skuId = selectedSkuId;
        // Each successful load fires the comment, advert, FAQ, cart-count and follow-status
        // requests; the FAQ adapter is made before its request so setProductFAQ has an adapter to
        // fill.
        getProductComment();
        presenter.getCMSAdv();
        faqAdapter = new PAQListAdapter(FLProductDetailsActivity.this, faqList);
        presenter.getProductFAQ();
        presenter.getCartNumber();
        isFirstLoad = false;
        isFollow(skuId, entityId);

        // Undoes whichever loading indicator getProductDetails started, based on isRefreshing.
        if (isRefreshing) {
            refreshLayout.setRefreshing(false);
            hideLoadingProgress();
        } else {
            emptyView.setState(EmptyViewLayout.STATE_HIDDEN);
        }
        // The stored details are stamped with the sku and entity ids the screen uses, so later
        // sharing and the comment screen see those ids.
        this.productDetails = productDetails;
        this.productDetails.setSkuid(skuId);
        this.productDetails.setEntity(entityId);
        // Spec tags are built only on the first load that has related skus; the first one is
        // marked chosen by default.
        if (specList == null) specList = new ArrayList<>();
        if (specList.isEmpty() && this.productDetails != null && this.productDetails.getRelated_skulist() != null && !this.productDetails.getRelated_skulist().isEmpty()) {
            this.productDetails.getRelated_skulist().get(0).setIsChoice(1);
            specList.addAll(this.productDetails.getRelated_skulist());

        }

        // After a spec tap, only the spec whose id equals selectedSkuId stays chosen; for example
        // picking the second of three specs sets flags 0, 1, 0.
        if (!specList.isEmpty() && !TextUtils.isEmpty(selectedSkuId)) {
            for (int i = 0; i < specList.size(); i++) {
                if (TextUtils.equals(specList.get(i).getSkuid(), selectedSkuId)) {
                    specList.get(i).setIsChoice(1);
                } else {
                    specList.get(i).setIsChoice(0);
                }
            }
        }
        // The first product picture, loaded at 200 by 200, becomes the thumbnail that flies during
        // the add-to-cart animation.
        if (this.productDetails.getPic_list() != null && !this.productDetails.getPic_list().isEmpty()) {
            String url = this.productDetails.getPic_list().get(0).getUrl();
            ImageLoaderUtils.displayImage(cartAnimIcon, url, 200, 200);
        }
        cartAnimIcon.setVisibility(View.GONE);
        // Rebinds all three rows from the new details, spec list and any comment or advert data
        // already received.
        productDetailsAdapter.notifyDataSetChanged();

        // A spec change or refresh returns to the top of the list.
        recyclerView.scrollToPosition(0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "setProductDeatails", false,
                new Object[]{productDetails}, new Class[]{ProductDetails.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getProductDetailsFail(String message) {
        // On a refresh the current content stays and only the spinner and dialog stop; on a first
        // load the empty state is shown.
        if (isRefreshing) {
            refreshLayout.setRefreshing(false);
            hideLoadingProgress();
        } else {
            emptyView.setState(EmptyViewLayout.STATE_EMPTY);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getProductDetailsFail", false,
                new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void setProductComment(ProductCommentBean commentBean) {
        // Comments are stored on the adapter, which rebinds all rows so the comment row picks them
        // up.
        productDetailsAdapter.setCommentInfo(commentBean);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "setProductComment", false,
                new Object[]{commentBean}, new Class[]{ProductCommentBean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getProductCommentFail(String message) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getProductCommentFail", false,
                new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setProductFAQ(ProductFAQBean faqBean) {
        // Replaces the FAQ list in the adapter made by the last successful details load.
        faqAdapter.setList(faqBean.getProblems());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "setProductFAQ", false,
                new Object[]{faqBean}, new Class[]{ProductFAQBean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getProductFAQFail(String message) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getProductFAQFail", false,
                new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setProductFollowStatus(boolean isFollowed) {
        // Stores the answer on both the field and the details object, then picks the matching
        // follow icon.
        this.isFollowed = isFollowed;
        productDetails.setFollow(this.isFollowed);
        if (isFollowed) {
            followButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.product_follow_icon, 0, 0);
        } else {
            followButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.product_no_follow_icon, 0, 0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "setProductFollowStatus",
                false, new Object[]{new Boolean(isFollowed)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getProductFollowStatusFail(boolean isFollowed) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getProductFollowStatusFail",
                false, new Object[]{new Boolean(isFollowed)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void followSuccess(String message) {
        // A follow success flips the state to followed without asking the server again;
        // cancleFollowSuccess does the reverse.
        isFollowed = true;
        if (productDetails != null) productDetails.setFollow(isFollowed);
        followButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.product_follow_icon, 0, 0);
        showToast(message);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "followSuccess", false,
                new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void followFail(String message) {
        showToast(message);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "followFail", false,
                new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void cancleFollowSuccess(String message) {
        isFollowed = false;
        if (productDetails != null) productDetails.setFollow(isFollowed);
        followButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.product_no_follow_icon, 0, 0);
        showToast(message);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "cancleFollowSuccess", false,
                new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void cancleFollowFail(String message) {
        showToast(message);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "cancleFollowFail", false,
                new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setProductCmsAdv(ProductCmsAdvBean cmsAdvBean) {

        // Only the first activity's image and link are kept; with no activities the earlier values
        // stay.
        if (cmsAdvBean.getActivities() != null && !cmsAdvBean.getActivities().isEmpty()) {
            cmsAdvImage = cmsAdvBean.getActivities().get(0).getImage();
            cmsAdvLink = cmsAdvBean.getActivities().get(0).getLink();
        }
        if (productDetailsAdapter != null) {
            // Only the comment row (position 1) holds the advert, so only it is rebound.
            productDetailsAdapter.notifyItemChanged(1);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "setProductCmsAdv", false,
                new Object[]{cmsAdvBean}, new Class[]{ProductCmsAdvBean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getProductCmsAdvFail(String message) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getProductCmsAdvFail", false,
                new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getCartNumberSuccess(int number) {
        // Badge text: 5 shows "5", 99 shows "99", 120 shows "…", and 0 or less hides the badge.
        if (number > 0) {
            if (number > 99) {
                cartNumberText.setText("…");
            } else {
                cartNumberText.setText("" + number);
            }
            cartNumberFrame.setVisibility(View.VISIBLE);
        } else {
            cartNumberFrame.setVisibility(View.GONE);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getCartNumberSuccess", false,
                new Object[]{new Integer(number)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getCartNumberFail(String message) {
        // A failed count hides the badge instead of keeping an old number.
        cartNumberFrame.setVisibility(View.GONE);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getCartNumberFail", false,
                new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void addToCartSuccess(boolean successed) {
        // The success flag is not checked; any success callback plays the animation and refreshes
        // the count.
        cartAnimIcon.setVisibility(View.VISIBLE);
        cartAnimIcon.startAnimation(cartAnim);
        presenter.getCartNumber();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "addToCartSuccess", false,
                new Object[]{new Boolean(successed)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void addToCartFail(String message) {
        showToast(message);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "addToCartFail", false,
                new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * ProductEvent type 1 marks the product followed, type 2 unfollowed, type 3 refreshes the cart
     * count; other types and null events do nothing.
     */
    public void onEventMainThread(ProductEvent event) {
        if (event != null) {
            if (event.type == 1) {
                isFollowed = true;
                productDetails.setFollow(isFollowed);
                followButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.product_follow_icon, 0, 0);
            } else if (event.type == 2) {
                isFollowed = false;
                productDetails.setFollow(isFollowed);
                followButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.product_no_follow_icon, 0, 0);
            } else if (event.type == 3) {
                presenter.getCartNumber();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{ProductEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the exit report that pairs with onResume's entry report, using the same event
        // codes and parameters.
        String eventParams = String.valueOf(getEventParams());
        Monitor.onMonitorExit(this, "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onPause", false,
                new Object[0], null, void.class, 0, "13000", "10001", "001", eventParams, "this.getEventParams()");
    }

    /**
     * Views of the info row: banner, price, promotion tags, name, shop, spec tags, quantity
     * controls and stock; its constructor also wires the spec adapter and all quantity handlers.
     */
    class InfoHolder extends RecyclerView.ViewHolder {
        private BannerLayout banner;
        private TextView priceView, unitView;
        private TextView tagView, secondTagView;
        private TextView originalPriceView;
        private TextView nameView;
        private TextView descView;
        private TextView shopView;
        private ImageView minusButton;
        private EditText numberEdit;
        private TextView numberTextView;
        private ImageView plusButton;
        private TextView stockView;
        private XLinearLayout pminfoLayout;
        private PminfoAdapter pminfoAdapter;
        private TextView specTitleView;
        private TagFlowLayout specFlowLayout;

        public InfoHolder(View itemView) {
            super(itemView);
            // The banner's height is then set to 13/15 of the screen width, so a 1080 px wide
            // screen gives a 936 px tall banner.
            banner = itemView.findViewById(R.id.banner);
            banner.getIndicator().setIndicatorLayoutGravity(CircleIndicator.Gravity.CENTER);
            banner.getIndicator().setIndicatorSelectedBackground(R.drawable.round_green);
            banner.getIndicator().setIndicatorBackground(R.drawable.round_gray);
            ((LinearLayout.LayoutParams) banner.getLayoutParams()).height = DeviceUtil.getScreenWidth() * 13 / 15;
            priceView = itemView.findViewById(R.id.price);
            unitView = itemView.findViewById(R.id.unit);
            tagView = itemView.findViewById(R.id.tag);
            secondTagView = itemView.findViewById(R.id.second_tag);
            originalPriceView = itemView.findViewById(R.id.original_price);
            nameView = itemView.findViewById(R.id.name);
            descView = itemView.findViewById(R.id.desc);
            shopView = itemView.findViewById(R.id.shop);
            pminfoLayout = itemView.findViewById(R.id.pminfo_layout);
            pminfoAdapter = new PminfoAdapter(FLProductDetailsActivity.this);
            pminfoLayout.setAdapter(pminfoAdapter);
            specTitleView = itemView.findViewById(R.id.spec);
            specFlowLayout = itemView.findViewById(R.id.flowlayout);
            // Created empty and stored in the activity field; onBindViewHolder fills it with
            // specList when there are specs to show.
            specAdapter = new TagAdapter<ProductSpecInfo>(new ArrayList()) {
                @Override
                public View getView(FlowLayout parent, int position, ProductSpecInfo productSpecInfo) {
                    TextView specItemView = (TextView) LayoutInflater.from(FLProductDetailsActivity.this.context).inflate(R.layout.product_spec_item, specFlowLayout, false);
                    // A tag shows the text of its spec's first attribute option; a spec without
                    // attributes gives a blank tag.
                    if (productSpecInfo.getAttrlist() != null && !productSpecInfo.getAttrlist().isEmpty()) {
                        specItemView.setText(productSpecInfo.getAttrlist().get(0).getOptiontext());
                    }
                    // Unchosen specs get a grey frame and grey text; chosen ones get the
                    // highlighted frame and orange text.
                    if (productSpecInfo.getIsChoice() == 0) {
                        specItemView.setBackgroundResource(R.drawable.rect_gray);
                        specItemView.setTextColor(Color.parseColor("#999999"));
                    } else {
                        specItemView.setBackgroundResource(R.drawable.rect_yellow2);
                        specItemView.setTextColor(Color.parseColor("#f66009"));
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$InfoHolder$1",
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getView", false,
                            new Object[]{parent, new Integer(position), productSpecInfo},
                            new Class[]{FlowLayout.class, int.class, ProductSpecInfo.class}, View.class, 0, "", "", "",
                            "", "");
                    return specItemView;
                }
            };
            specFlowLayout.setAdapter(specAdapter);
            specFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Only a tap on a spec that is not already chosen starts a refresh for that
                    // spec's sku; tapping the chosen one does nothing.
                    if (position >= 0 && specList != null && !specList.isEmpty() && specList.get(position).getIsChoice() != 1) {
                        selectedSkuId = specList.get(position).getSkuid();
                        getProductDetails(true);

                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$InfoHolder$2",
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onTagClick",
                            false, new Object[]{view, new Integer(position), parent},
                            new Class[]{View.class, int.class, FlowLayout.class}, boolean.class, 0, "", "", "", "", "");
                    // Returning true marks the tap as handled by this listener.
                    return true;
                }
            });
            minusButton = itemView.findViewById(R.id.minus);
            numberEdit = itemView.findViewById(R.id.number);
            numberTextView = itemView.findViewById(R.id.number_text);
            plusButton = itemView.findViewById(R.id.plus);
            stockView = itemView.findViewById(R.id.stock);

            // Tapping the quantity swaps the read-only text for the edit box, copying the current
            // value across.
            numberTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numberTextView.setVisibility(View.GONE);
                    numberEdit.setVisibility(View.VISIBLE);
                    numberEdit.setText(numberTextView.getText());

                    // The 200 ms delay lets the edit box become visible before the handler focuses
                    // it and opens the keyboard.
                    handler.sendMessageDelayed(handler.obtainMessage(98), 200);
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$InfoHolder$3",
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            numberEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$InfoHolder$4",
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                            "beforeTextChanged", false,
                            new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                            new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "",
                            "", "");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$InfoHolder$4",
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onTextChanged",
                            false, new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                            new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "",
                            "", "");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Leading zeros are removed before parsing, so "007" becomes 7 and "000"
                    // becomes empty, which counts as 1.
                    String input = s.toString().trim();
                    while (input.startsWith("0")) {
                        input = input.substring(1, input.length());
                    }
                    int number = TextUtils.isEmpty(input) ? 1 : Integer.parseInt(input);
                    // The cap is the smaller of the purchase limit and stock: with buy_max 5 and
                    // stock 3, typing 7 shows a toast and puts 3 in the read-only text.
                    if (number > Math.min(productDetails.getBuy_max(), productDetails.getStock_num())) {
                        showToast("超过最大购买数");
                        infoHolder.numberTextView.setText("" + Math.min(productDetails.getBuy_max(), productDetails.getStock_num()));
                    } else {
                        infoHolder.numberTextView.setText("" + number);
                    }
                    // Keeps the cursor at the end of the edit box after each change.
                    infoHolder.numberEdit.setSelection(infoHolder.numberEdit.getText().length());
                    // The plus icon is green only while the typed number is below the cap, and the
                    // minus icon is green only above 1; both use the typed number, not the capped
                    // one.
                    if (number < Math.min(productDetails.getBuy_max(), productDetails.getStock_num())) {
                        infoHolder.plusButton.setImageResource(R.drawable.product_jia_green);
                    } else {
                        infoHolder.plusButton.setImageResource(R.drawable.product_jia);
                    }
                    if (number > 1) {
                        infoHolder.minusButton.setImageResource(R.drawable.product_jian_green);
                    } else {
                        infoHolder.minusButton.setImageResource(R.drawable.product_jian);
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$InfoHolder$4",
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "afterTextChanged",
                            false, new Object[]{s}, new Class[]{Editable.class}, void.class, 0, "", "", "", "",
                            "");
                }
            });
            minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the read-only text (empty counts as 1) and lowers it by one, never
                    // below 1; a value of 1 is left unchanged.
                    int number = TextUtils.isEmpty(infoHolder.numberTextView.getText().toString()) ? 1 : Integer.parseInt(infoHolder.numberTextView.getText().toString());
                    if (number != 1) {
                        infoHolder.numberTextView.setText("" + (number - 1));
                        // Copying the new value into the edit box triggers afterTextChanged, which
                        // refreshes the plus and minus icons.
                        infoHolder.numberEdit.setText(infoHolder.numberTextView.getText().toString());
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$InfoHolder$5",
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Raises the quantity by one only while it is below min(buy_max, stock): with
                    // a cap of 3, 2 becomes 3 and 3 stays 3.
                    int number = TextUtils.isEmpty(infoHolder.numberTextView.getText().toString()) ? 1 : Integer.parseInt(infoHolder.numberTextView.getText().toString());
                    if (number < Math.min(productDetails.getBuy_max(), productDetails.getStock_num())) {
                        infoHolder.numberTextView.setText("" + (number + 1));
                        infoHolder.numberEdit.setText(infoHolder.numberTextView.getText().toString());
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$InfoHolder$6",
                            "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

        }
    }

    /**
     * Views of the comment row: count label, "more" link, comment list and the CMS advert frame
     * and image.
     */
    class CommentSectionHolder extends RecyclerView.ViewHolder {
        private TextView commentNumberView, moreView;
        private XLinearLayout commentListView;
        private FrameLayout cmsAdvFrame;
        private ImageView cmsAdvView;

        public CommentSectionHolder(View itemView) {
            super(itemView);
            commentNumberView = itemView.findViewById(R.id.comment_number);
            moreView = itemView.findViewById(R.id.more);
            commentListView = itemView.findViewById(R.id.listview);
            cmsAdvFrame = itemView.findViewById(R.id.cms_adv_frame);
            cmsAdvView = itemView.findViewById(R.id.cms_adv);

            // Makes sure a comment adapter exists even if this row is created before any details
            // load.
            if (commentAdapter == null) commentAdapter = new CommentAdapter(FLProductDetailsActivity.this.context);
        }
    }

    /**
     * Holds the activity weakly so a queued delayed message does not keep a closed screen
     * reachable.
     */
    static class MyHandler extends Handler {
        WeakReference<FLProductDetailsActivity> activityRef;

        public MyHandler(FLProductDetailsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {

            FLProductDetailsActivity outer = activityRef.get();
            // Code 1000 scrolls the list back by arg1 pixels, which onClick sets to topBarHeight.
            if (msg.what == 1000) {
                outer.recyclerView.scrollBy(0, -msg.arg1);
            } else if (msg.what == 98) {
                if (outer.infoHolder != null) {
                    outer.infoHolder.numberEdit.requestFocus();
                    if (TextUtils.isEmpty(outer.infoHolder.numberEdit.getText())) {
                        outer.infoHolder.numberEdit.setText("1");
                    }
                    outer.infoHolder.numberEdit.setSelection(outer.infoHolder.numberEdit.getText().length());
                    // SHOW_FORCED asks the input method to show the keyboard even though no user
                    // touch focused the field.
                    outer.inputMethodManager.showSoftInput(outer.infoHolder.numberEdit, InputMethodManager.SHOW_FORCED);
                }

            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$MyHandler",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "handleMessage", false,
                    new Object[]{msg}, new Class[]{Message.class}, void.class, 0, "", "", "", "", "");
        }
    }


    /**
     * Main list adapter with exactly three rows: product info, comments and advert, and the
     * picture/FAQ pager; each row reads the activity's current fields when bound.
     */
    private class ProductDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int TYPE_INFO = 100;
        private final int TYPE_COMMENT = 101;
        private final int TYPE_PIC = 102;

        private Context context;
        protected LayoutInflater inflater;
        ProductCommentBean commentBean;

        public ProductDetailsAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is info, 1 is comment, and every other position is the picture pager.
            int viewType = position == 0 ? TYPE_INFO : position == 1 ? TYPE_COMMENT : TYPE_PIC;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ProductDetailsAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getItemViewType", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
            return viewType;
        }

        @Override
        public int getItemCount() {
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ProductDetailsAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getItemCount", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            // The row count does not depend on loaded data; before details arrive the info and
            // picture rows bind nothing.
            return 3;
        }

        /**
         * Rebinds all three rows, not only the comment row, when comments arrive.
         */
        public void setCommentInfo(ProductCommentBean commentBean) {
            this.commentBean = commentBean;
            productDetailsAdapter.notifyDataSetChanged();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ProductDetailsAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "setCommentInfo", false,
                    new Object[]{commentBean}, new Class[]{ProductCommentBean.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_INFO) {
                // Each created holder is also saved in an activity field so code outside the
                // adapter can reach its views.
                infoHolder = new InfoHolder(inflater.inflate(R.layout.product_details_info_layout, parent, false));
                holder = infoHolder;
            } else if (viewType == TYPE_COMMENT) {
                commentHolder = new CommentSectionHolder(inflater.inflate(R.layout.product_details_comment_layout, parent, false));
                holder = commentHolder;
            } else if (viewType == TYPE_PIC) {
                picHolder = new PicTabViewHolder(inflater.inflate(R.layout.product_details_pic_layout, parent, false));
                holder = picHolder;
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ProductDetailsAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onCreateViewHolder",
                    false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                    RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The info row is only filled once details exist; before that its views keep their
            // layout defaults.
            if (holder instanceof InfoHolder) {

                if (productDetails != null) {
                    InfoHolder infoViewHolder = (InfoHolder) holder;
                    // The banner is replaced with a new adapter over the product pictures on each
                    // bind; a product without pictures keeps the previous banner adapter.
                    if (productDetails.getPic_list() != null && !productDetails.getPic_list().isEmpty())
                        infoViewHolder.banner.setBannerAdapter(new ProductBannerAdapter<>(productDetails.getPic_list(), new OnBannerItemClickListener<ProductBannerPic>() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, int position, ProductBannerPic data) {
                                Monitor.onMonitorMethod(this,
                                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ProductDetailsAdapter$1",
                                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity",
                                        "onItemClick", false, new Object[]{parent, view, new Integer(position), data},
                                        new Class[]{ViewGroup.class, View.class, int.class, ProductBannerPic.class},
                                        void.class, 0, "", "", "", "", "");
                            }
                        }));
                    // The promotion list under the price is rebuilt from pminfo on every bind.
                    if (productDetails.getPminfo() != null) {
                        infoViewHolder.pminfoAdapter.setData(productDetails.getPminfo());
                        // Tags are shown when there are promotions, or when the single type is 6
                        // and a gift list exists; otherwise both tags are hidden.
                        if ((productDetails.getPminfo().getPromotion_list() != null && !productDetails.getPminfo().getPromotion_list().isEmpty()) || (productDetails.getPminfo().getSingle_type() == 6 && productDetails.getPminfo().getGift_list() != null && !productDetails.getPminfo().getGift_list().isEmpty())) {
                            // In the type-6 gift case the first tag is the single label and the
                            // second is the first promotion's rule description, each hidden when
                            // its text is empty.
                            if (productDetails.getPminfo().getSingle_type() == 6 && productDetails.getPminfo().getGift_list() != null && !productDetails.getPminfo().getGift_list().isEmpty()) {
                                if (!TextUtils.isEmpty(productDetails.getPminfo().getSingle_label())){
                                    infoViewHolder.tagView.setText(productDetails.getPminfo().getSingle_label());
                                    infoViewHolder.tagView.setVisibility(View.VISIBLE);
                                }else{
                                    infoViewHolder.tagView.setVisibility(View.GONE);
                                }
                                if (productDetails.getPminfo().getPromotion_list().size() > 0 && !TextUtils.isEmpty(productDetails.getPminfo().getPromotion_list().get(0).getPm_ruletypedesc())) {
                                    infoViewHolder.secondTagView.setText(productDetails.getPminfo().getPromotion_list().get(0).getPm_ruletypedesc());
                                    infoViewHolder.secondTagView.setVisibility(View.VISIBLE);
                                }else{
                                    infoViewHolder.secondTagView.setVisibility(View.GONE);
                                }
                            } else {
                                // Otherwise the distinct, non-empty rule descriptions are
                                // collected in order; for example "A", "A", "B" gives the tags A
                                // and B.
                                ArrayList<String> tagList = new ArrayList<>();
                                for (ProductPminfo.Promotion bean : productDetails.getPminfo().getPromotion_list()) {
                                    if (!tagList.contains(bean.getPm_ruletypedesc())&&!TextUtils.isEmpty(bean.getPm_ruletypedesc()))
                                        tagList.add(bean.getPm_ruletypedesc());
                                }
                                // One description shows only the first tag; two or more show the
                                // first two and drop the rest.
                                if (tagList.size() == 1) {
                                    infoViewHolder.tagView.setText(tagList.get(0));
                                    infoViewHolder.tagView.setVisibility(View.VISIBLE);
                                    infoViewHolder.secondTagView.setVisibility(View.GONE);
                                } else if (tagList.size() > 1) {
                                    infoViewHolder.tagView.setText(tagList.get(0));
                                    infoViewHolder.tagView.setVisibility(View.VISIBLE);
                                    infoViewHolder.secondTagView.setText(tagList.get(1));
                                    infoViewHolder.secondTagView.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {
                            // With neither promotions nor type-6 gifts, both tags are hidden.
                            infoViewHolder.tagView.setVisibility(View.GONE);
                            infoViewHolder.secondTagView.setVisibility(View.GONE);
                        }
                        // Prices are stored in hundredths: a multiprice of 1990 shows as ¥19.90.
                        double price = ((double) productDetails.getPminfo().getMultiprice() / 100);
                        infoViewHolder.priceView.setText("\u00A5" + String.format("%.2f", price));
                        // The list price appears struck through only when it differs from the
                        // promotion price: multiprice 1590 with price 1990 shows ¥15.90 next to a
                        // struck ¥19.90.
                        if (productDetails.getPminfo().getMultiprice() == productDetails.getPrice()) {

                            infoViewHolder.originalPriceView.setVisibility(View.GONE);
                        } else {

                            infoViewHolder.originalPriceView.setVisibility(View.VISIBLE);

                            double originialPrice = ((double) productDetails.getPrice() / 100);
                            infoViewHolder.originalPriceView.setText("\u00A5" + String.format("%.2f", originialPrice));
                            infoViewHolder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }

                    } else {
                        // Without promotion info the list price is the only price shown.
                        double price = ((double) productDetails.getPrice() / 100);
                        infoViewHolder.priceView.setText("\u00A5" + String.format("%.2f", price));

                        infoViewHolder.originalPriceView.setVisibility(View.GONE);
                    }

                    infoViewHolder.nameView.setText(productDetails.getSkutitle());

                    // The promotion text line is hidden when empty.
                    if (TextUtils.isEmpty(productDetails.getPromotion_text())) {
                        infoViewHolder.descView.setVisibility(View.GONE);
                    } else {
                        infoViewHolder.descView.setVisibility(View.VISIBLE);
                        infoViewHolder.descView.setText(productDetails.getPromotion_text());
                    }
                    // The shop label always shows its prefix, followed by the store name when
                    // there is one.
                    if (TextUtils.isEmpty(productDetails.getRel_store_name())) {
                        infoViewHolder.shopView.setText("服务门店:");
                    } else {
                        infoViewHolder.shopView.setText("服务门店:" + productDetails.getRel_store_name());
                    }
                    if (specList != null && !specList.isEmpty()) {
                        // A single spec without attributes has nothing to pick, so the spec title
                        // and tags are hidden.
                        if (specList.size() == 1 && (specList.get(0).getAttrlist() == null || specList.get(0).getAttrlist().isEmpty())) {
                            infoViewHolder.specTitleView.setVisibility(View.GONE);
                            infoViewHolder.specFlowLayout.setVisibility(View.GONE);
                        } else {
                            infoViewHolder.specTitleView.setVisibility(View.VISIBLE);
                            infoViewHolder.specFlowLayout.setVisibility(View.VISIBLE);
                            specAdapter.setData(specList);
                        }

                    } else {
                        infoViewHolder.specTitleView.setVisibility(View.GONE);
                        infoViewHolder.specFlowLayout.setVisibility(View.GONE);
                    }

                    // Zero stock shows the no-stock text, greys and disables both quantity
                    // buttons, the quantity tap and the add-to-cart button.
                    if (productDetails.getStock_num() == 0) {
                        infoViewHolder.stockView.setText("无货");
                        infoViewHolder.minusButton.setImageResource(R.drawable.product_jian);
                        infoViewHolder.minusButton.setClickable(false);
                        infoViewHolder.plusButton.setImageResource(R.drawable.product_jia);
                        infoViewHolder.plusButton.setClickable(false);
                        infoViewHolder.numberTextView.setClickable(false);
                        addCartButton.setText("暂时缺货");
                        addCartButton.setBackgroundColor(Color.parseColor("#999999"));
                        addCartButton.setClickable(false);
                    } else if (productDetails.getStock_num() > 10) {
                        infoViewHolder.stockView.setText("有货");
                        infoViewHolder.minusButton.setImageResource(R.drawable.product_jian);
                        infoViewHolder.minusButton.setClickable(true);
                        infoViewHolder.plusButton.setImageResource(R.drawable.product_jia_green);
                        infoViewHolder.plusButton.setClickable(true);
                        infoViewHolder.numberTextView.setClickable(true);
                        addCartButton.setText("加入购物车");
                        addCartButton.setBackgroundColor(Color.parseColor("#42C138"));
                        addCartButton.setClickable(true);
                    } else {
                        infoViewHolder.stockView.setText("剩余" + productDetails.getStock_num()+"件");
                        infoViewHolder.minusButton.setImageResource(R.drawable.product_jian);
                        infoViewHolder.minusButton.setClickable(true);
                        infoViewHolder.plusButton.setImageResource(R.drawable.product_jia_green);
                        infoViewHolder.plusButton.setClickable(true);
                        infoViewHolder.numberTextView.setClickable(true);
                        addCartButton.setText("加入购物车");
                        addCartButton.setBackgroundColor(Color.parseColor("#42C138"));
                        addCartButton.setClickable(true);

                    }
                    // Measure type 0 shows the unit only when one is given; types 1 and 2 fall
                    // back to a default unit.
                    if (productDetails.getMesureType() == 0) {
                        if (TextUtils.isEmpty(productDetails.getSkuunit())) {
                            infoViewHolder.unitView.setVisibility(View.GONE);
                        } else {
                            infoViewHolder.unitView.setVisibility(View.VISIBLE);
                            infoViewHolder.unitView.setText("/" + productDetails.getSkuunit());
                        }
                    } else if (productDetails.getMesureType() == 1) {
                        if (TextUtils.isEmpty(productDetails.getSkuunit())) {
                            infoViewHolder.unitView.setText("/件");
                        } else {
                            infoViewHolder.unitView.setText("/" + productDetails.getSkuunit());
                        }
                        infoViewHolder.unitView.setVisibility(View.VISIBLE);
                    } else if (productDetails.getMesureType() == 2) {
                        infoViewHolder.unitView.setVisibility(View.VISIBLE);

                        if (TextUtils.isEmpty(productDetails.getSkuunit())) {
                            infoViewHolder.unitView.setText("/KG");
                        } else {
                            infoViewHolder.unitView.setText("/" + productDetails.getSkuunit());
                        }
                        infoViewHolder.minusButton.setClickable(false);
                        infoViewHolder.minusButton.setImageResource(R.drawable.product_jian);
                        infoViewHolder.plusButton.setClickable(false);
                        infoViewHolder.plusButton.setImageResource(R.drawable.product_jia);
                        infoViewHolder.numberTextView.setClickable(false);
                        addCartButton.setClickable(false);
                        addCartButton.setBackgroundColor(Color.parseColor("#999999"));
                    }
                }
            } else if (holder instanceof CommentSectionHolder) {
                // The comment row is rebuilt from the adapter's commentBean on every bind.
                commentHolder = (CommentSectionHolder) holder;
                if (commentBean != null && commentBean.getList() != null && !commentBean.getList().isEmpty()) {

                    // The label shows the server's total count, which can be larger than the 5
                    // comments fetched.
                    commentHolder.commentNumberView.setText("/共" + commentBean.getCount() + "条");

                    // More than 3 fetched comments shows the "more" link, since the list itself
                    // shows at most 3.
                    if (commentBean.getList().size() > 3) {
                        commentHolder.moreView.setVisibility(View.VISIBLE);
                    } else {
                        commentHolder.moreView.setVisibility(View.GONE);
                    }
                    commentHolder.commentListView.setVisibility(View.VISIBLE);
                    // The list is filled through the activity's comment adapter, which caps it at
                    // 3 rows.
                    commentAdapter.setData(commentBean.getList());
                    commentHolder.commentListView.setAdapter(commentAdapter);
                } else {
                    commentHolder.commentNumberView.setText("/共0条");
                    commentHolder.moreView.setVisibility(View.GONE);
                    commentHolder.commentListView.setVisibility(View.GONE);
                }
                // "More" opens the comment screen, passing the whole details object in a bundle
                // under the key "details".
                commentHolder.moreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle details = new Bundle();
                        details.putSerializable("details", productDetails);
                        Router.getInstance().build("sxproductdetailcomment").with(details)
                                .navigate(context);
                        Monitor.onMonitorClick(this,
                                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ProductDetailsAdapter$2",
                                "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onClick",
                                false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                    }
                });

                // The advert is shown only when both its image and link are non-empty; a tap
                // routes to the link.
                if (!TextUtils.isEmpty(cmsAdvImage) && !TextUtils.isEmpty(cmsAdvLink)) {
                    commentHolder.cmsAdvFrame.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayImage(commentHolder.cmsAdvView, cmsAdvImage);
                    commentHolder.cmsAdvView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.getInstance().build(cmsAdvLink).navigate(context);
                            Monitor.onMonitorClick(this,
                                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ProductDetailsAdapter$3",
                                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onClick",
                                    false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "",
                                    "");
                        }
                    });
                } else {
                    commentHolder.cmsAdvFrame.setVisibility(View.GONE);
                }
            } else if (holder instanceof PicTabViewHolder && productDetails != null) {
                picHolder = (PicTabViewHolder) holder;
                if (productDetails.getDetail_list() != null && !productDetails.getDetail_list().isEmpty()) {
                    for (int i = 0; i < productDetails.getDetail_list().size(); i++) {
                        // Only the first detail entry whose channel is 1 is used; its HTML is
                        // scanned for image URLs.
                        if (productDetails.getDetail_list().get(i).getDetailchannel() == 1) {
                            // Each match's group 1 is the bare image URL, collected in page order.
                            Matcher matcher = imagePattern.matcher(productDetails.getDetail_list().get(i).getDetailinfo());
                            ArrayList<Object> imgList = new ArrayList<>();
                            while (matcher.find()) {
                                imgList.add(matcher.group(1));
                            }
                            // The existing list is cleared and refilled instead of replaced,
                            // because descAdapter holds this same list object.
                            if (descList == null) descList = new ArrayList<>();
                            else descList.clear();
                            descList.addAll(0, imgList);

                            // Hands the refreshed list to the picture adapter, which redraws.
                            descAdapter.setList(descList);
                            break;
                        }
                    }
                }
                // If the FAQ page has already been created, it gets the newest FAQ adapter.
                if (faqRecyclerView != null && faqAdapter != null) {
                    faqRecyclerView.setAdapter(faqAdapter);
                }

            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ProductDetailsAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onBindViewHolder", false,
                    new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                    void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Comment list adapter for the comment row, limited by maxCount.
     */
    private class CommentAdapter extends BaseLinearAdapter<ProductCommentInfo> {
        private int maxCount;

        public CommentAdapter(Context context) {
            super(context, R.layout.product_comment_holder_layout);
        }

        public void setMaxCount(int count) {
            this.maxCount = count;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$CommentAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "setMaxCount", false,
                    new Object[]{new Integer(count)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public int getCount() {
            // With maxCount 3, five comments show 3 and two show 2; a maxCount of 0 shows every
            // comment.
            int count = getDataSize() > maxCount && maxCount > 0 ? maxCount : getDataSize();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$CommentAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getCount", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return count;
        }

        @Override
        protected View bindView(int position, View view, final ViewGroup parent, boolean recycled) {
            // A fresh view-holder wrapper is made on each bind; it only looks up the comment view.
            CommentItemHolder holder = new CommentItemHolder(view);

            final ProductCommentInfo bean = dataList.get(position);
            holder.commentView.setData(bean);
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$CommentAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "bindView", false,
                    new Object[]{new Integer(position), view, parent, new Boolean(recycled)},
                    new Class[]{int.class, View.class, ViewGroup.class, boolean.class}, View.class, 0, "", "", "", "",
                    "");
            return view;
        }
    }

    private class CommentItemHolder {
        ProductCommentView commentView;

        public CommentItemHolder(View view) {
            commentView = view.findViewById(R.id.comment_view);
        }


    }

    /**
     * Promotion list adapter for the info row, mixing promotion entries with the pminfo object
     * itself.
     */
    private class PminfoAdapter extends BaseLinearAdapter<Object> {
        private ProductPminfo pminfo;

        public PminfoAdapter(Context context) {
            super(context, R.layout.product_pminfo_holder_layout);
        }

        /**
         * Builds the rows as all promotions followed by the pminfo object when its single type is
         * 6, then hands them to the list-taking setData overload.
         */
        public void setData(ProductPminfo pminfo) {
            ArrayList<Object> pminfoList = new ArrayList<>();
            this.pminfo = pminfo;
            if (this.pminfo.getPromotion_list() != null) pminfoList.addAll(this.pminfo.getPromotion_list());
            if (this.pminfo.getSingle_type() == 6) {
                pminfoList.add(this.pminfo);
            }
            setData(pminfoList);
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$PminfoAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "setData", false,
                    new Object[]{pminfo}, new Class[]{ProductPminfo.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public int getCount() {
            int dataSize = getDataSize();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$PminfoAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getCount", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return dataSize;
        }

        @Override
        protected View bindView(int position, View view, final ViewGroup parent, boolean recycled) {
            final PminfoItemHolder holder = new PminfoItemHolder(view);

            // Rows are told apart by type: promotion entries and the type-6 pminfo entry each get
            // their own view data and click rule.
            if (dataList.get(position) instanceof ProductPminfo.Promotion) {
                final ProductPminfo.Promotion bean = (ProductPminfo.Promotion) dataList.get(position);
                holder.pminfoView.setData(bean);
                // Only rule types 21, 22, 29 and 30 can open a gift dialog, and only when their
                // first stage lists gifts.
                if (bean != null && (bean.getPm_ruletype() == 21 || bean.getPm_ruletype() == 22 || bean.getPm_ruletype() == 29 || bean.getPm_ruletype() == 30)) {
                    if (bean.getStage() != null && bean.getStage().size() > 0 && bean.getStage().get(0).getPm_gift() != null && bean.getStage().get(0).getPm_gift().size() > 0) {
                        holder.pminfoView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog shows the rule type, its description and info
                                // together with the first stage's gifts.
                                GiftDialogInfo dlgInfo = new GiftDialogInfo(bean.getPm_ruletype(), bean.getPm_ruletypedesc(), bean.getPm_info());
                                new GiftDialogView(FLProductDetailsActivity.this.context, dlgInfo, bean.getStage().get(0).getPm_gift()).show();
                                Monitor.onMonitorClick(this,
                                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$PminfoAdapter$1",
                                        "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onClick",
                                        false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "",
                                        "");
                            }
                        });
                    }
                }
            } else if (dataList.get(position) instanceof ProductPminfo) {
                final ProductPminfo bean = (ProductPminfo) dataList.get(position);
                holder.pminfoView.setData(bean);
                // The pminfo row opens a gift dialog with its own gift list when its single type
                // is 6 and that list is not empty.
                if (bean.getSingle_type() == 6 && bean.getGift_list() != null && bean.getGift_list().size() > 0) {
                    holder.pminfoView.setClickListerer(new ProductPminfoView.ClickListener() {
                        @Override
                        public void click() {
                            GiftDialogInfo dialogInfo = new GiftDialogInfo(bean.getSingle_type(), bean.getSingle_label(), bean.getItemopinfo());
                            new GiftDialogView(FLProductDetailsActivity.this.context, dialogInfo, bean.getGift_list()).show();
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$PminfoAdapter$2",
                                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "click",
                                    false, new Object[0], null, void.class, 0, "", "", "", "", "");
                        }
                    });

                }
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$PminfoAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "bindView", false,
                    new Object[]{new Integer(position), view, parent, new Boolean(recycled)},
                    new Class[]{int.class, View.class, ViewGroup.class, boolean.class}, View.class, 0, "", "", "", "",
                    "");
            return view;
        }
    }

    private class PminfoItemHolder {
        ProductPminfoView pminfoView;

        public PminfoItemHolder(View view) {
            pminfoView = view.findViewById(R.id.pminfo_view);
        }


    }

    /**
     * Adapter for the picture-details page; rows are ProductDesInfo entries shown as key/value
     * text, and any other item is taken as an image URL string.
     */
    private class TextPicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int TYPE_TEXT = 100;
        private final int TYPE_PIC = 101;

        /**
         * Replaced by setList with the activity's descList, after which both refer to the same
         * list.
         */
        private ArrayList<Object> descList = new ArrayList<>();

        private Context context;

        public TextPicListAdapter(Context context) {
            this.context = context;
        }

        public void setList(ArrayList<Object> list) {
            // Keeps the given list itself, so later changes to it show up after the next notify.
            descList = list;
            notifyDataSetChanged();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$TextPicListAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "setList", false,
                    new Object[]{list}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
        }


        @Override
        public int getItemCount() {
            // An empty or null list gives zero rows.
            int count = descList != null && !descList.isEmpty() ? descList.size() : 0;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$TextPicListAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getItemCount", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            // ProductDesInfo items use the text layout; every other item uses the picture layout
            // and is cast to String when bound.
            int viewType = descList.get(position) instanceof ProductDesInfo ? TYPE_TEXT : TYPE_PIC;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$TextPicListAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getItemViewType", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
            return viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = viewType == TYPE_TEXT ? new DescViewHolder(LayoutInflater.from(context).inflate(R.layout.product_webtext_layout, parent, false)) : new PicViewHolder(LayoutInflater.from(context).inflate(R.layout.product_webpic_layout, parent, false));
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$TextPicListAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onCreateViewHolder",
                    false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                    RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof DescViewHolder) {
                DescViewHolder txtHolder = (DescViewHolder) holder;
                ProductDesInfo bean = (ProductDesInfo) descList.get(position);
                txtHolder.keyView.setText(bean.getKey());
                txtHolder.valueView.setText(bean.getValue());
            } else if (holder instanceof PicViewHolder) {
                PicViewHolder picHolder = (PicViewHolder) holder;
                String url = (String) descList.get(position);
                ImageLoaderUtils.displayImage(picHolder.picView, url);
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$TextPicListAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onBindViewHolder", false,
                    new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                    void.class, 0, "", "", "", "", "");
        }
    }

    private class DescViewHolder extends RecyclerView.ViewHolder {
        private TextView keyView;
        private TextView valueView;

        public DescViewHolder(View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.key);
            valueView = itemView.findViewById(R.id.value);

        }
    }

    private class PicViewHolder extends RecyclerView.ViewHolder {
        private ImageView picView;

        public PicViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.pic);

        }
    }

    /**
     * Picture row: a tab strip with two fixed titles driving a pager of the description page and
     * the FAQ page.
     */
    class PicTabViewHolder extends RecyclerView.ViewHolder {
        private TabLayout tabLayout;
        private AutofitViewPager viewPager;
        private ViewPagerAdapter pagerAdapter;

        public PicTabViewHolder(View itemView) {
            super(itemView);

            tabLayout = itemView.findViewById(R.id.tab_layout);
            viewPager = itemView.findViewById(R.id.view_pager);
            List<String> titleList = new ArrayList<>();
            titleList.add("图文详情");
            titleList.add("常见问题");
            pagerAdapter = new ViewPagerAdapter(titleList);
            // The tab strip reads its titles from the pager adapter's getPageTitle.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabIndicatorFullWidth(false);
            viewPager.setAdapter(pagerAdapter);

        }

    }

    /**
     * Pager with two pages, each a vertical list: page 0 shows descAdapter and page 1 shows
     * faqAdapter.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        private List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(List<String> list) {
            titles = list;
        }

        @Override
        public int getCount() {
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ViewPagerAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getCount", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            // The page count is 2 no matter how many titles are passed in.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so a page matches its key by identity.
            boolean same = view == object;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ViewPagerAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "isViewFromObject", false,
                    new Object[]{view, object}, new Class[]{View.class, Object.class}, boolean.class, 0, "", "", "", "", "");
            return same;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are padded with one space on each side for display.
            String title = " " + titles.get(position) + " ";
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ViewPagerAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getPageTitle", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, CharSequence.class, 0, "", "", "", "", "");
            return title;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = null;
            // Page 0 attaches descAdapter, which may still be empty until the picture row is
            // bound.
            if (position == 0) {
                itemView = LayoutInflater.from(FLProductDetailsActivity.this).inflate(R.layout.product_recycle_layout, container, false);
                RecyclerView descRecyclerView = itemView.findViewById(R.id.faq_listview);
                descRecyclerView.setLayoutManager(new LinearLayoutManager(FLProductDetailsActivity.this));
                descRecyclerView.setAdapter(descAdapter);
                container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                itemView = LayoutInflater.from(FLProductDetailsActivity.this).inflate(R.layout.product_recycle_layout, container, false);
                // The FAQ list view is kept in the activity field so later binds can attach a
                // newer FAQ adapter.
                faqRecyclerView = itemView.findViewById(R.id.faq_listview);
                LinearLayoutManager manager = new LinearLayoutManager(FLProductDetailsActivity.this);
                faqRecyclerView.setLayoutManager(manager);
                if (faqRecyclerView != null && faqAdapter != null)
                    faqRecyclerView.setAdapter(faqAdapter);
                container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ViewPagerAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "instantiateItem", false,
                    new Object[]{container, new Integer(position)}, new Class[]{ViewGroup.class, int.class}, Object.class, 0, "",
                    "", "", "", "");
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$ViewPagerAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "destroyItem", false,
                    new Object[]{container, new Integer(position), object}, new Class[]{ViewGroup.class, int.class, Object.class},
                    void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * FAQ list adapter; it shows whichever list it was last given by the constructor or setList.
     */
    class PAQListAdapter extends RecyclerView.Adapter {
        private ArrayList<ProductFAQBean.ProductFAQInfo> faqList = new ArrayList<>();
        private Context context;
        public PAQListAdapter(Context context, ArrayList<ProductFAQBean.ProductFAQInfo> list) {
            // The list is kept, not copied, so it is the activity's faqList until setList replaces
            // it.
            this.faqList = list;
            this.context = context;
        }

        public void setList(ArrayList<ProductFAQBean.ProductFAQInfo> list){
            this.faqList=list;
            notifyDataSetChanged();
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$PAQListAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "setList", false,
                    new Object[]{list}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FaqViewHolder faqHolder = new FaqViewHolder(LayoutInflater.from(context).inflate(R.layout.product_faq_list_item, parent, false));
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$PAQListAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onCreateViewHolder",
                    false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class}, FaqViewHolder.class, 0,
                    "", "", "", "", "");
            return faqHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FaqViewHolder faqHolder=(FaqViewHolder)holder;
            // Each row shows one question and its answer.
            faqHolder.questionView.setText(faqList.get(position).getQuestion());
            faqHolder.answerView.setText(faqList.get(position).getAnswer());
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$PAQListAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "onBindViewHolder", false,
                    new Object[]{faqHolder, new Integer(position)}, new Class[]{FaqViewHolder.class, int.class}, void.class, 0, "", "", "", "",
                    "");
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero rows.
            int count = faqList!=null&&!faqList.isEmpty()?faqList.size():0;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity$PAQListAdapter",
                    "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity", "getItemCount", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return count;
        }
    }

    /**
     * Holds the question and answer text views of one FAQ row.
     */
    private class FaqViewHolder extends RecyclerView.ViewHolder {
        private TextView questionView, answerView;

        public FaqViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.question);
            answerView = itemView.findViewById(R.id.answer);
        }
    }

}
