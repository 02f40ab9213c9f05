/*
 * Shows a horizontally scrolling row of product cards for CMS modules of type "60014". setData
 * takes a CmsModel60014 and copies its style settings into fields. It then paints the module
 * background, flattens every data group's products into one list and hands that list to a
 * SlimAdapter. The adapter's injector binds each card from those fields, so they must be set
 * before the list is pushed. A tap on a card opens the product's own link or a product-detail
 * route, then tells the CmsViewListener and sends a report with the card's position.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.model.CmsModel60014;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import db.CmsViewType;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;

import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 横向滑动的商品池cmsview
 */
@CmsViewType(value = "60014")
public class CmsView60014 extends LinearLayout implements CmsView {
    /**
     * Created once in the constructor and attached to recyclerView; each setData call with
     * products replaces its whole item list.
     */
    private final SlimAdapter slimAdapter;
    private RecyclerView recyclerView;
    /**
     * Last model passed to setData; the click handler reads its module id and index for reports,
     * and cards only exist after setData has stored it.
     */
    private CmsModel60014 cmsModel60014;
    /**
     * Style config of the last model, or null when that model had none; then the cart icon and
     * card background steps in binding are skipped.
     */
    private CmsModel60014.ConfigBean configBean;
    private CmsViewListener cmsViewListener;
    /**
     * Raw style strings read by the injector each time a card is bound. They change only when a
     * model with a config arrives, so a model without config keeps the previous model's values,
     * and they are null before the first.
     */
    private String nameSize, nameColor, priceUnitColor, priceSize, priceColor, cartIconWidth,cartIconHeight;

    /**
     * The shorter constructors delegate down to the three-argument one, which does all the setup.
     */
    public CmsView60014(Context context) {
        this(context, null);
    }

    public CmsView60014(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60014(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Full width, height wrapping the product row.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Inflating with this as root puts the layout's views directly under this LinearLayout,
        // which is why the next findViewById finds the RecyclerView.
        LayoutInflater.from(getContext()).inflate(R.layout.fl_template_60015, this);
        recyclerView = (RecyclerView) findViewById(R.id.rcv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each ProductsBean item is bound to one fl_view_cms_60014 card by this injector.
        slimAdapter = SlimAdapter.create().register(R.layout.fl_view_cms_60014, new SlimInjector<CmsModel60014.DataBean.ProductsBean>() {
                    @Override
                    public void onInject(final CmsModel60014.DataBean.ProductsBean item, IViewInjector injector) {
                        // The shown price comes from getPrice, so a positive multiprice replaces
                        // the item's normal price.
                        injector.text(R.id.product_name, item.getName())
                                .text(R.id.price, FLUIUtils.getUnitYuan(getPrice(item.getPrice(), item.getMarket_price(), item.getMultiprice())))
                                .clicked(R.id.rl_view, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // When routing by sku the link is empty, so it is replaced
                                        // with "cmd=kwproduct" below to give the listener and the
                                        // report a non-empty value.
                                        String link = item.getLink();
                                        if (TextUtils.isEmpty(item.getLink())) {
                                            // The product route needs both the sku id and the
                                            // current store code as entityid.
                                            String skuid = String.valueOf(item.getSkuid());
                                            String entityid = AppUtils.getQzcStoreCode();
                                            Router.getInstance().build("kwproduct").withString("skuid", skuid).withString("entityid", entityid).navigate(context);
                                            link = "cmd=kwproduct";
                                        } else {
                                            Router.getInstance().openUri(context, item.getLink());
                                        }
                                        // Without a listener the navigation still happens, but no
                                        // click callback or report is sent.
                                        if (cmsViewListener != null) {
                                            cmsViewListener.onCmsViewClickListener(null, link, true);
                                            // The position sent is the card's rowColumn, e.g.
                                            // "1-3" for the third card, and the content id joins
                                            // category id and sku id with a hyphen, e.g. category
                                            // 12 and sku 345 give "12-345".
                                            String report = CmsUtil.getReportParams(String.valueOf(cmsModel60014.getModuleId()), null, String.valueOf(cmsModel60014.getIndex()), item.getRowColumn(), "商品池", item.getCategory_id() + "-" + item.getSkuid());
                                            cmsViewListener.onCmsReportEvent(cmsModel60014, cmsModel60014.getIndex(), "商品池", report);
                                        }
                                        Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60014$1$1",
                                                "com.quarinex.velbero.ui.home.view.CmsView60014", "onClick", false,
                                                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                                    }
                                });
                        ImageView productImg = (ImageView) injector.findViewById(R.id.product_img);
                        ImageView addCartBtn = (ImageView) injector.findViewById(R.id.add_cart_btn);
                        RelativeLayout sellOutLayout = (RelativeLayout) injector.findViewById(R.id.rel_sellout);
                        // Zero or negative stock shows the sold-out overlay. Visibility is set in
                        // both branches because card views are reused and would otherwise keep the
                        // previous item's state.
                        if (item.getStock_num() > 0) {
                            sellOutLayout.setVisibility(GONE);
                        } else {
                            sellOutLayout.setVisibility(VISIBLE);
                        }
                        // The placeholder image is shown while the product picture loads.
                        Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(item.getPicurl()).placeholder(R.mipmap.fl_icon_defalute).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(productImg);
                        if (configBean != null) {
                            // The cart icon is decoded at 25dp by 25dp; the ImageView itself is
                            // then sized from the config's cart icon width and height further
                            // down.
                            Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(configBean.getCartIcon()).diskCacheStrategy(DiskCacheStrategy.SOURCE).override(
                                    DensityUtil.dip2px(getContext(), 25.0f), DensityUtil.dip2px(getContext(), 25.0f)).into(addCartBtn);
                            String itemColor = configBean.getItemBgColor();
                            if (!TextUtils.isEmpty(itemColor)) {
                                // Color.parseColor throws on a string it cannot parse; the
                                // exception is swallowed so the card keeps its current background.
                                try {
                                    injector.findViewById(R.id.rl_view).setBackgroundColor(Color.parseColor(itemColor));
                                } catch (Exception e) {
                                }
                            }
                        }
                        // These run for every card even when no config has been seen, in which
                        // case the style strings passed are null.
                        DisplayUtils.setSizeAndColor((TextView) injector.findViewById(R.id.product_name), nameSize, nameColor);
                        DisplayUtils.setSizeAndColor((TextView) injector.findViewById(R.id.price_unit), priceSize, priceUnitColor);
                        DisplayUtils.setSizeAndColor((TextView) injector.findViewById(R.id.price), priceSize, priceColor);
                        DisplayUtils.setImageViewSize((ImageView) injector.findViewById(R.id.add_cart_btn), cartIconWidth, cartIconHeight);
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60014$1",
                                "com.quarinex.velbero.ui.home.view.CmsView60014", "onInject", false, new Object[]{item, injector},
                                new Class[]{CmsModel60014.DataBean.ProductsBean.class, IViewInjector.class}, void.class, 0, "", "", "", "", "");
                    }
                })
                .enableDiff().attachTo(recyclerView);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60014",
                "com.quarinex.velbero.ui.home.view.CmsView60014", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel model, AdapterData adapterData) {
        // Any other model type is ignored apart from the Monitor report below.
        if (model instanceof CmsModel60014) {
            CmsModel60014 cmsModel60014 = (CmsModel60014) model;
            this.cmsModel60014 = cmsModel60014;
            this.configBean = cmsModel60014.getConfig();
            if (configBean != null) {
                final String bgImage = configBean.getBgImage();
                String bgColor = configBean.getBgColor();
                nameSize = configBean.getTitleFontSize();
                nameColor = configBean.getTitleColor();
                priceUnitColor = configBean.getPriceUnitColor();
                priceColor = configBean.getPriceColor();
                priceSize = configBean.getPriceFontSize();
                cartIconWidth = configBean.getCartIconWidth();
                cartIconHeight = configBean.getCartIconHeight();
                // An empty or unparsable colour leaves the current background as it is.
                if (!TextUtils.isEmpty(bgColor)) {
                    try {
                        setBackgroundColor(Color.parseColor(bgColor));
                    } catch (Exception e) {
                    }
                }
                // The image arrives asynchronously and, once ready, replaces any colour background
                // set just above.
                if (!TextUtils.isEmpty(bgImage)) {
                    Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(bgImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(final Object resource, GlideAnimation glideAnimation) {
                            // Glide hands the resource over as a plain Object; it is cast to
                            // GlideDrawable so it can be used as a background drawable.
                            applyResourceBackground((GlideDrawable) resource, glideAnimation);
                        }

                        public void applyResourceBackground(final GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            CmsView60014.this.setBackground(resource);
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60014$2",
                                    "com.quarinex.velbero.ui.home.view.CmsView60014", "onResourceReady", false,
                                    new Object[]{resource, glideAnimation}, new Class[]{GlideDrawable.class, GlideAnimation.class}, void.class, 0, "",
                                    "", "", "", "");
                        }
                    });
                }
            }
            List<CmsModel60014.DataBean> dataBeans = cmsModel60014.getData();
            // Null or empty data hides the list, and the adapter keeps whatever items it had
            // before.
            if (dataBeans != null && !dataBeans.isEmpty()) {
                recyclerView.setVisibility(VISIBLE);
                List<CmsModel60014.DataBean.ProductsBean> productsBeans = new ArrayList<>();
                // Products are appended in group order and groups with a null product list are
                // skipped. If every group is skipped, the list is shown empty.
                for (int i = 0; i < dataBeans.size(); i++) {
                    CmsModel60014.DataBean dataBean = dataBeans.get(i);
                    if (dataBean.getProducts() != null) {
                        productsBeans.addAll(dataBean.getProducts());
                    }
                }
                // Numbering is 1-based across the flattened list, not per group: groups of 2 and 3
                // products give "1-1" through "1-5".
                for (int i = 0; i < productsBeans.size(); i++) {
                    CmsModel60014.DataBean.ProductsBean bean = productsBeans.get(i);
                    bean.setRowColumn("1-" + (i + 1));
                }
                // Called only after the style fields and configBean are set above, so the cards
                // bound from this list use the new model's styling.
                slimAdapter.updateData(productsBeans);
            } else {
                recyclerView.setVisibility(GONE);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60014",
                "com.quarinex.velbero.ui.home.view.CmsView60014", "setData", false, new Object[]{model, adapterData},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * Returns multiPrice when it is positive, otherwise defaultPrice: (1990, 2500, 0) gives 1990
     * and (1990, 2500, 1500) gives 1500.
     */
    private int getPrice(int defaultPrice, int marketPrice, int multiPrice) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60014",
                "com.quarinex.velbero.ui.home.view.CmsView60014", "getPrice", false,
                new Object[]{new Integer(defaultPrice), new Integer(marketPrice), new Integer(multiPrice)},
                new Class[]{int.class, int.class, int.class}, int.class, 0, "", "", "", "", "");
        // The caller passes the market price as marketPrice; it is never the price shown.
        return multiPrice > 0 ? multiPrice : defaultPrice;
    }
}
