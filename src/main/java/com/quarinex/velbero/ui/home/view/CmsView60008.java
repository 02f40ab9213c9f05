/*
 * Renders a CMS module as product cards, either one card per row stacked vertically or a single
 * horizontal row holding up to two cards. setData reads the module config (background, text sizes
 * and colors, cart icon size, column mode), inflates the matching layout and hands each card to an
 * initView overload, which delegates to initProd to bind the image, name, prices, sold-out overlay
 * and click handlers. The cart button adds one unit through a CartApi found by RouteProvider when
 * the user is logged in, and otherwise routes to login. Tapping a card opens the product page or
 * its link and reports the click to the CmsViewListener. The cartIcon and cmsModel60008 fields are
 * written in setData and read later by initProd and the click handlers, so setData must run before
 * cards are bound or clicked.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import account.AccountManager;

import id.AddCartAnimationHelper;

import db.CmsViewType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.R;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.model.CmsModel60008;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.animation.GlideAnimation;

import route.RouteProvider;

import search.service.SearchApiService;

import java.util.List;

/**
 * The CmsViewType annotation binds this view to the key it carries; as a LinearLayout, its
 * orientation is chosen in setData from the column setting.
 */
@CmsViewType("60008")
public class CmsView60008 extends LinearLayout implements CmsView {


    /**
     * Kept for the router navigation and the add-to-cart animation, which run inside click
     * callbacks.
     */
    private Context context;

    /**
     * Set through setCmsViewListener and may stay null; the card click handler checks it before
     * reporting.
     */
    CmsViewListener cmsViewListener;
    private SearchApiService searchApiService;
    /**
     * Image URL for every cart button, copied from the config in setData before any card is bound;
     * it is null when the config is missing.
     */
    private String cartIcon;

    public CmsView60008(Context context) {
        this(context, null);
    }

    public CmsView60008(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the context field is set however the view is
     * created.
     */
    public CmsView60008(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }


    /**
     * Only stores the listener; cards that are already bound read the field at click time, so they
     * pick up a later listener too.
     */
    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60008",
                "com.quarinex.velbero.ui.home.view.CmsView60008", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Last model given to setData; the card click handlers read its module id and index when
     * clicked, not when bound, so a later setData changes what earlier handlers report.
     */
    private CmsModel60008 cmsModel60008;

    /**
     * Models of any other type are ignored apart from the final Monitor call. Rebinding clears old
     * cards, so calling this repeatedly does not stack rows.
     */
    @Override
    public void setData(CmsModel cmsModel, AdapterData adapterData) {
        if (cmsModel instanceof CmsModel60008) {
            cmsModel60008 = (CmsModel60008) cmsModel;
            CmsModel60008.ConfigBean model60008Config = cmsModel60008.getConfig();
            String colorStr = "";
            String imageUrl = "";
            if (null != model60008Config) {
                imageUrl = model60008Config.getBgImage();
                colorStr = model60008Config.getBgColor();
                // A color string that Color.parseColor rejects throws and is swallowed, leaving
                // the previous background in place.
                if (!TextUtils.isEmpty(colorStr)) {
                    try {
                        this.setBackgroundColor(Color.parseColor(colorStr));
                    } catch (Exception e) {

                    }
                }
                // The image arrives asynchronously and, once ready, replaces the whole background,
                // including any color set just above.
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(AppContextWrapper.getInstance()
                                    .getBaseContext())
                            .load(imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget<GlideDrawable>() {

                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> target) {
                                    CmsView60008.this.setBackground(resource);
                                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60008$1",
                                            "com.quarinex.velbero.ui.home.view.CmsView60008", "onResourceReady", false,
                                            new Object[]{resource, target}, new Class[]{GlideDrawable.class, GlideAnimation.class},
                                            void.class, 0, "", "", "", "", "");
                                }
                            });
                }

            }

            // Read before the empty checks so the field always reflects the current model, even
            // when the module ends up hidden.
            cartIcon = null != model60008Config ? model60008Config.getCartIcon() : null;
            List<CmsModel60008.DataBean> list = cmsModel60008.getData();
            // An absent or empty data list hides the module instead of leaving stale cards
            // visible.
            if (list == null || list.size() == 0) {
                this.setVisibility(GONE);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60008",
                        "com.quarinex.velbero.ui.home.view.CmsView60008", "setData", false, new Object[]{cmsModel, adapterData},
                        new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
                return;
            }
            // Only the first data entry's products are shown; any later entries are ignored.
            List<CmsModel60008.DataBean.ProductsBean> products = list.get(0).getProducts();
            if (products == null) {
                this.setVisibility(GONE);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60008",
                        "com.quarinex.velbero.ui.home.view.CmsView60008", "setData", false, new Object[]{cmsModel, adapterData},
                        new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
                return;
            }
            this.setVisibility(VISIBLE);
            // Clears cards from a previous bind so repeated setData calls do not append to old
            // rows.
            this.removeAllViews();
            // With no config the view stays visible but empty, because the children were already
            // removed.
            if (null == model60008Config) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60008",
                        "com.quarinex.velbero.ui.home.view.CmsView60008", "setData", false, new Object[]{cmsModel, adapterData},
                        new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
                return;
            }

            // A value other than "1" or "2" leaves the orientation unchanged and adds no cards.
            String colsType = model60008Config.getCols();
            if ("1".equals(colsType)) {//1列
                setOrientation(LinearLayoutCompat.VERTICAL);
            } else if ("2".equals(colsType)) {//2列
                setOrientation(LinearLayoutCompat.HORIZONTAL);
            }
            String bgProdColorStr = model60008Config.getItemBgColor();
            String productSizeStr = model60008Config.getTitleFontSize(); //产品名字字体大小
            String productColorStr = model60008Config.getTitleColor();  //产品名字字体颜色
            String promNameSizeStr = model60008Config.getSubTitleFontSize();//促销条幅字体大小
            String promNameColorStr = model60008Config.getSubTitleColor();//促销条幅字体颜色
            String priceUnitColorStr = model60008Config.getPriceUnitColor();   //价格单位字体颜色
            String priceColorStr = model60008Config.getPriceColor();   //价格字体颜色
            String priceSizeStr = model60008Config.getPriceFontSize();   //价格字体大小
            String imageSizeWStr = model60008Config.getCartIconWidth(); //加入购物车图片宽
            String imageSizeHStr = model60008Config.getCartIconHeight( ); //加入购物车图片高

            // One inflated row per product, each bound by the single-product initView, which shows
            // the promotion text.
            if ("1".equals(colsType)) {//1列
                for (CmsModel60008.DataBean.ProductsBean productBean : products) {
                    int layoutId = R.layout.fl_view_cms_60008_cols1;
                    View rowView = LayoutInflater.from(getContext()).inflate(layoutId, null);

                    // As with the module background, an unparsable item color is ignored and the
                    // layout's own background stays.
                    if (!TextUtils.isEmpty(bgProdColorStr)) {
                        try {
                            rowView.findViewById(R.id.rl_background).setBackgroundColor(Color.parseColor(bgProdColorStr));
                        } catch (Exception e) {

                        }
                    }
                    DisplayUtils.setSizeAndColor((TextView) rowView.findViewById(R.id.product_name), productSizeStr, productColorStr);
                    DisplayUtils.setSizeAndColor((TextView) rowView.findViewById(R.id.prom_name), promNameSizeStr, promNameColorStr);
                    // Price unit and price share one font size but take separate colors.
                    DisplayUtils.setSizeAndColor((TextView) rowView.findViewById(R.id.price_unit), priceSizeStr, priceUnitColorStr);
                    DisplayUtils.setSizeAndColor((TextView) rowView.findViewById(R.id.price), priceSizeStr, priceColorStr);
                    DisplayUtils.setImageViewSize((ImageView) rowView.findViewById(R.id.add_cart_btn), imageSizeWStr, imageSizeHStr);

                    initView(rowView, model60008Config.getRatio(), productBean);
                    addView(rowView);
                }
            } else if ("2".equals(colsType)) {//2列
                // A single layout holds two card slots, so only the first two products appear in
                // this mode, e.g. five products show just the first and second.
                View rowView = LayoutInflater.from(getContext()).inflate(R.layout.fl_view_cms_60008_cols2, null);
                // Both slot backgrounds are set inside one try, so a bad color string leaves both
                // unchanged.
                if (!TextUtils.isEmpty(bgProdColorStr)) {
                    try {
                        rowView.findViewById(R.id.rl_background).setBackgroundColor(Color.parseColor(bgProdColorStr));
                        rowView.findViewById(R.id.rl_background2).setBackgroundColor(Color.parseColor(bgProdColorStr));
                    } catch (Exception e) {

                    }
                }
                DisplayUtils.setSizeAndColor((TextView) rowView.findViewById(R.id.product_name), productSizeStr, productColorStr);
                DisplayUtils.setSizeAndColor((TextView) rowView.findViewById(R.id.price_unit), priceSizeStr, priceUnitColorStr);
                DisplayUtils.setSizeAndColor((TextView) rowView.findViewById(R.id.price), priceSizeStr, priceColorStr);
                DisplayUtils.setImageViewSize((ImageView) rowView.findViewById(R.id.add_cart_btn), imageSizeWStr, imageSizeHStr);

                DisplayUtils.setSizeAndColor((TextView) rowView.findViewById(R.id.product_name2), productSizeStr, productColorStr);
                DisplayUtils.setSizeAndColor((TextView) rowView.findViewById(R.id.price_unit2), priceSizeStr, priceUnitColorStr);
                DisplayUtils.setSizeAndColor((TextView) rowView.findViewById(R.id.price2), priceSizeStr, priceColorStr);
                DisplayUtils.setImageViewSize((ImageView) rowView.findViewById(R.id.add_cart_btn2), imageSizeWStr, imageSizeHStr);
                // The list overload fills the second slot only when a second product exists.
                initView(rowView, model60008Config.getRatio(), products);

                addView(rowView);
                if (getChildCount() == 2) {
                    View view = new View(getContext());
                    // The spacer is 10dp wide, converted to pixels, and fills the parent's height.
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(DensityUtil.dp2px(getContext(), 10), ViewGroup.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(layoutParams);
                    view.setBackgroundColor(getContext().getResources().getColor(R.color.cmbkb_transparent));
                    // Index 1 puts the spacer between the first and second child.
                    addView(view, 1);
                }
            }
        }
        // Runs on every path that reaches the end, including models of another type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60008",
                "com.quarinex.velbero.ui.home.view.CmsView60008", "setData", false, new Object[]{cmsModel, adapterData},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Binds up to two products into the two-slot layout without promotion text. The second slot is
     * made INVISIBLE rather than GONE when there is one product, so it still takes its space in
     * the layout. Example: a list of one product fills slot 1 and blanks slot 2; a list of three
     * products fills two slots and drops the third.
     */
    private void initView(View rowView, int ratio, List<CmsModel60008.DataBean.ProductsBean> products) {
        if (products != null && products.size() > 0) {
            CmsModel60008.DataBean.ProductsBean bean = products.get(0);
            initProd(rowView, ratio, false, bean, R.id.product_img, R.id.product_name, R.id.price, R.id.add_cart_btn, R.id.prom_name, R.id.ll_item, R.id.price_orign, R.id.rel_sellout);
            View v_bottom = rowView.findViewById(R.id.v_bottom);

            // The bottom view shows only under a product flagged as last.
            if (bean.isLast()) {
                v_bottom.setVisibility(VISIBLE);
            } else {
                v_bottom.setVisibility(GONE);
            }


            if (products.size() > 1) {
                bean = products.get(1);
                initProd(rowView, ratio, false, bean, R.id.product_img2, R.id.product_name2, R.id.price2, R.id.add_cart_btn2, R.id.prom_name2, R.id.ll_item2, R.id.price_orign_2, R.id.rel_sellout2);
                v_bottom = rowView.findViewById(R.id.v_bottom2);
                if (bean.isLast()) {
                    v_bottom.setVisibility(VISIBLE);
                } else {
                    v_bottom.setVisibility(GONE);
                }

                rowView.findViewById(R.id.ll_item2).setVisibility(VISIBLE);
            } else {
                rowView.findViewById(R.id.ll_item2).setVisibility(INVISIBLE);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60008",
                "com.quarinex.velbero.ui.home.view.CmsView60008", "initView", false,
                new Object[]{rowView, new Integer(ratio), products}, new Class[]{View.class, int.class, List.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Single-card overload: shows the promotion text and uses rl_background as the clickable area,
     * since the one-column layout has no ll_item.
     */
    private void initView(View rowView, int ratio, CmsModel60008.DataBean.ProductsBean product) {
        initProd(rowView, ratio, true, product, R.id.product_img, R.id.product_name, R.id.price, R.id.add_cart_btn, R.id.prom_name, R.id.rl_background, R.id.price_orign, R.id.rel_sellout);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60008",
                "com.quarinex.velbero.ui.home.view.CmsView60008", "initView", false,
                new Object[]{rowView, new Integer(ratio), product}, new Class[]{View.class, int.class, CmsModel60008.DataBean.ProductsBean.class},
                void.class, 0, "", "", "", "", "");
    }


    /**
     * Binds one product into the view ids passed in, so the same code serves both slots of the
     * two-column layout and the single-column card. It sets the image size, sold-out overlay,
     * prices, promotion text and both click handlers.
     */
    private void initProd(View rowView, int ratio, boolean isShowPromotion, final CmsModel60008.DataBean.ProductsBean product, int prdImgId, int pNameId, int priceId, int addCartBtnId, int promNameId, int itemId, int originPriceId, int rel_sellout) {
        ImageView productImg = (ImageView) rowView.findViewById(prdImgId);
        ViewGroup.LayoutParams layoutParams = productImg.getLayoutParams();
        // The size is computed only when the layout gives no fixed width. It is half the screen
        // width minus 60dp, and the height is that width divided by ratio using integer division,
        // so ratio must be non-zero. Example: a 1080px screen at density 3 gives (1080 - 180) / 2
        // = 450 wide and, with ratio 2, 225 high.
        if (layoutParams.width <= 0) {
            layoutParams.width = (DeviceUtil.getScreenWidth() - DensityUtil.dp2px(getContext(), 60)) / 2;
            layoutParams.height = layoutParams.width / ratio;
        }
        searchApiService = new SearchApiService();
        TextView lastPrice = (TextView) rowView.findViewById(priceId);
        TextView pName = (TextView) rowView.findViewById(pNameId);
        final ImageView addCartBtn = (ImageView) rowView.findViewById(addCartBtnId);
        TextView activeDesc = (TextView) rowView.findViewById(promNameId);
        RelativeLayout rel_sellout_view = (RelativeLayout) rowView.findViewById(rel_sellout);
        // A stock of zero or below shows the sold-out overlay.
        if (product.getStock_num() > 0) {
            rel_sellout_view.setVisibility(GONE);
        } else {
            rel_sellout_view.setVisibility(VISIBLE);
        }
        TextView textViewOldPrice = (TextView) rowView.findViewById(originPriceId);
        // Strike-through marks the original price shown beside the current one.
        textViewOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        View ll_item = rowView.findViewById(itemId);

        // A new listener is set on every bind, replacing any earlier one for this button.
        addCartBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (AccountManager.getInstance().isLogin()) {
                    // The store code is read at click time and captured as final so the async
                    // provider callback can use it.
                    final String qzcStoreCode = AppUtils.getQzcStoreCode();
                    RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {

                        @Override
                        public void onFound(CartApi apiProvider) {
                            // Always adds a quantity of 1, sending the product's price field and
                            // type alongside the sku id.
                            apiProvider.addToCart(qzcStoreCode, product.getSkuid(), product.getPrice(), 1, product.getType(), new HttpCallback.ResponseCallback<Boolean>() {

                                @Override
                                public void onStart() {
                                    Monitor.onMonitorMethod(this,
                                            "com.quarinex.velbero.ui.home.view.CmsView60008$2$1$1",
                                            "com.quarinex.velbero.ui.home.view.CmsView60008", "onStart", false,
                                            new Object[0], null, void.class, 0, "", "", "", "", "");
                                }

                                @Override
                                public void onSuccess(Boolean result) {
                                    // The animation starts from the window root view and uses the
                                    // product image URL.
                                    new AddCartAnimationHelper()
                                            .startAnimation((ViewGroup) getRootView(), context, product.getPicurl());
                                    Monitor.onMonitorMethod(this,
                                            "com.quarinex.velbero.ui.home.view.CmsView60008$2$1$1",
                                            "com.quarinex.velbero.ui.home.view.CmsView60008", "onSuccess", false,
                                            new Object[]{result}, new Class[]{Boolean.class}, void.class, 0, "", "", "", "",
                                            "");
                                }

                                @Override
                                public void onFail(KidException e) {
                                    // The failure message from the exception is shown to the user
                                    // as a toast.
                                    ToastUtils.showToast(e.getMessage());
                                    Monitor.onMonitorMethod(this,
                                            "com.quarinex.velbero.ui.home.view.CmsView60008$2$1$1",
                                            "com.quarinex.velbero.ui.home.view.CmsView60008", "onFail", false,
                                            new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "",
                                            "", "");
                                }
                            });
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60008$2$1",
                                    "com.quarinex.velbero.ui.home.view.CmsView60008", "onFound", false,
                                    new Object[]{apiProvider}, new Class[]{CartApi.class},
                                    void.class, 0, "", "", "", "", "");

                        }
                    });

                } else {
                    // Users who are not logged in are sent to the login route instead of adding to
                    // the cart.
                    Router.getInstance().build("login").navigate((Context) null);
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60008$2",
                        "com.quarinex.velbero.ui.home.view.CmsView60008", "onClick", false, new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Promotion text is set only when the caller asks for it and the layout has the view; an
        // empty text makes the view INVISIBLE, so the row keeps its height.
        if (isShowPromotion && activeDesc != null) {
            if (TextUtils.isEmpty(product.getPromoName_text())) {
                activeDesc.setVisibility(View.INVISIBLE);
            } else {
                activeDesc.setVisibility(View.VISIBLE);
                activeDesc.setText(product.getPromoName_text());
            }
        }
        // The request is sized to the card's layout width and height computed above, with a
        // placeholder shown while it loads.
        Glide
                .with(AppContextWrapper.getInstance()
                        .getBaseContext())
                .load(product.getPicurl())
                .placeholder(R.mipmap.fl_icon_defalute)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(layoutParams.width, layoutParams.height)
                .into(productImg);
        pName.setText(product.getName());

        // The displayed price comes from getPrice, i.e. the multiprice, formatted by
        // FLUIUtils.getUnitYuan.
        lastPrice.setText(FLUIUtils.getUnitYuan(getPrice(product.getPrice(), product.getMarket_price(), product.getMultiprice())));
        //价格线
        if (product.getPrice() == product.getMultiprice() || product.getPrice() == 0) {
            textViewOldPrice.setVisibility(View.GONE);
        } else {
            textViewOldPrice.setVisibility(View.VISIBLE);
            textViewOldPrice.setText("¥" + FLUIUtils.getUnitYuan(product.getPrice()));
        }
        // Every cart button loads the shared cartIcon at 25dp square, independent of the size set
        // earlier from the config.
        Glide
                .with(AppContextWrapper.getInstance()
                        .getBaseContext())
                .load(cartIcon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(DensityUtil.dp2px(getContext(), 25), DensityUtil.dp2px(getContext(), 25))
                .into(addCartBtn);
        ll_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String cmd;
                String link = product.getLink();
                // Without a link, the product page route opens with the sku id and store code, and
                // link is replaced by "cmd=kwproduct" so the listener still receives a value.
                if (TextUtils.isEmpty(product.getLink())) {
                    cmd =String.valueOf(product.getSkuid());
                    String entityid = AppUtils.getQzcStoreCode();
                    Router.getInstance().build("kwproduct")
                            .withString("skuid", cmd)
                            .withString("entityid", entityid)
                            .navigate(context);
                    link="cmd=kwproduct";
                }else {
                    // A non-empty link is opened as is through the router.
                    Router.getInstance().open(context, product.getLink());

                }

                // Reporting happens only when a listener is set. The params carry the module id,
                // index, the product's row/column and "category-skuid", and the listener then gets
                // the resolved link.
                if (cmsViewListener != null) {
                    String commonParam = CmsUtil.getReportParams(String.valueOf(cmsModel60008.getModuleId()), null, String.valueOf(cmsModel60008.getIndex()), product.getRowColumn(), "商品池", product.getCategory_id() + "-" + product.getSkuid());
                    cmsViewListener.onCmsReportEvent(cmsModel60008, cmsModel60008.getIndex(), "商品池", commonParam);
                    cmsViewListener.onCmsViewClickListener(null, link, true);
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60008$3",
                        "com.quarinex.velbero.ui.home.view.CmsView60008", "onClick", false, new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60008",
                "com.quarinex.velbero.ui.home.view.CmsView60008", "initProd", false,
                new Object[]{rowView, new Integer(ratio), new Boolean(isShowPromotion), product, new Integer(prdImgId), new Integer(pNameId), new Integer(priceId),
                new Integer(addCartBtnId), new Integer(promNameId), new Integer(itemId), new Integer(originPriceId), new Integer(rel_sellout)},
                new Class[]{View.class, int.class, boolean.class, CmsModel60008.DataBean.ProductsBean.class, int.class, int.class,
                int.class, int.class, int.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "", "");

    }

    /**
     * Returns multiprice as the price to display; initProd compares that same multiprice against
     * price when deciding whether to show the struck-through original.
     */
    private long getPrice(long price, long marketPrice, long multiprice) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60008",
                "com.quarinex.velbero.ui.home.view.CmsView60008", "getPrice", false,
                new Object[]{new Long(price), new Long(marketPrice), new Long(multiprice)}, new Class[]{long.class, long.class, long.class},
                long.class, 0, "", "", "", "", "");
        return multiprice;
    }


}
