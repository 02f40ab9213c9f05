/*
 * Shows one CMS template as a horizontal strip of product cards, each with name, promotion text,
 * price, picture and cart icon. setData keeps the model and its config and copies the config's
 * style strings into fields. It then merges the products of every data group into one list,
 * numbers them and passes that list to the adapter. For each card, the adapter's injector reads
 * those same fields to style it and to route and report clicks. Because the fields are filled in
 * setData, setData must run before cards bind for the config styling to apply.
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
import android.widget.TextView;

import db.CmsViewType;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.model.CmsModel60015;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ScreenUtil;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;

@CmsViewType(value = "60015")
public class CmsView60015 extends LinearLayout implements CmsView {

    /**
     * Created once in the constructor and attached to the RecyclerView; setData only swaps its
     * data, and the diff option lets unchanged rows keep their views.
     */
    private final SlimAdapter slimAdapter;
    private CmsViewListener cmsViewListener;
    private RecyclerView recyclerView;
    private CmsModel60015 cmsModel60015;
    private CmsModel60015.ConfigBean configBean;
    /**
     * The style strings below are copied from the config in setData and read each time a card
     * binds. When a later model has no config they keep their old values, but onInject only reads
     * them while configBean is non-null, so those old values go unused.
     */
    private String nameSize;
    private String nameColor;
    private String subNameSize;
    private String subNameColor;
    private String priceUnitColor;
    private String priceSize;
    private String priceColor;
    private String cartIconWidth;
    private String cartIconHeight;

    public CmsView60015(Context context) {
        this(context, null);
    }

    public CmsView60015(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60015(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Full parent width, height wraps the inflated content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.fl_template_60015, this);
        recyclerView = (RecyclerView) findViewById(R.id.rcv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Horizontal, so the cards scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        slimAdapter = SlimAdapter.create()
                .register(R.layout.fl_view_cms_60015, new SlimInjector<CmsModel60015.DataBean.ProductBean>() {
                    @Override
                    public void onInject(final CmsModel60015.DataBean.ProductBean product, IViewInjector injector) {
                        LinearLayout linearLayout = injector.findViewById(R.id.ll_content);
                        // Each card is 80% of the screen width: on a 1080 px screen, (int)(1080 *
                        // 0.8) = 864 px.
                        linearLayout.getLayoutParams().width = (int) (ScreenUtil.getScreenWidth() * 0.8);
                        injector.text(R.id.product_name, product.getName())
                                .text(R.id.prom_name, product.getPromoName_text())
                                .text(R.id.price, FLUIUtils.getUnitYuan(getPrice(product.getPrice(), product.getMarket_price(), product.getMultiprice())))
                                .clicked(R.id.rl_view, new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // With no product link, the click goes to the product page
                                        // by sku and store code, and the fixed string
                                        // "cmd=kwproduct" stands in for the link in the report
                                        // below.
                                        String link = product.getLink();
                                        if (TextUtils.isEmpty(product.getLink())) {
                                            String skuid = String.valueOf(product.getSkuid());
                                            String storeCode = AppUtils.getQzcStoreCode();
                                            Router.getInstance().build("kwproduct").withString("skuid", skuid).withString("entityid", storeCode).navigate(context);
                                            link = "cmd=kwproduct";
                                        } else {
                                            Router.getInstance().openUri(context, product.getLink());
                                        }
                                        // Navigation has already happened at this point; only the
                                        // reporting depends on a listener. cmsModel60015 was set
                                        // by setData before any card could exist.
                                        if (cmsViewListener != null) {
                                            // 点击上报
                                            String ext = CmsUtil.getReportParams(String.valueOf(cmsModel60015.getModuleId()), null, String.valueOf(cmsModel60015.getIndex()), product.getRowColumn(), "商品池", product.getCategory_id() + "-" + product.getSkuid());
                                            cmsViewListener.onCmsReportEvent(cmsModel60015, cmsModel60015.getIndex(), "商品池", ext);
                                            // Receives either the product link or the fixed
                                            // command string set above.
                                            cmsViewListener.onCmsViewClickListener(null, link, true);
                                        }
                                        Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60015$1$1",
                                                "com.quarinex.velbero.ui.home.view.CmsView60015", "onClick", false,
                                                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                                    }
                                });
                        // The add-cart view is fetched here because the cart icon load and its
                        // sizing below write to it.
                        ImageView productImg = injector.findViewById(R.id.product_img);
                        ImageView addCartButton = injector.findViewById(R.id.add_cart_btn);
                        // Shows the placeholder until the picture loads, and caches the original
                        // source image on disk.
                        Glide.with(AppContextWrapper.getInstance().getBaseContext())
                                .load(product.getPicurl())
                                .placeholder(R.mipmap.fl_icon_defalute)
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(productImg);
                        // Without a config, cards keep the layout's default colors, sizes and cart
                        // icon.
                        if (configBean != null) {
                            String bgImage = configBean.getBgImage();
                            String bgColor = configBean.getBgColor();
                            // Sets the color of this whole view, not of the card, repeating what
                            // setData did; each bound card sets it again. A color string that
                            // fails to parse is ignored and the old background stays.
                            if (!TextUtils.isEmpty(bgColor)) {
                                try {
                                    setBackgroundColor(Color.parseColor(bgColor));
                                } catch (Exception e) {
                                }
                            }
                            // When the image arrives it replaces the background color set just
                            // above.
                            if (!TextUtils.isEmpty(bgImage)) {
                                Glide.with(AppContextWrapper.getInstance().getBaseContext())
                                        .load(bgImage)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(new SimpleTarget<GlideDrawable>() {
                                            @Override
                                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                                setBackground(resource);
                                                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60015$1$2",
                                                        "com.quarinex.velbero.ui.home.view.CmsView60015", "onResourceReady", false,
                                                        new Object[]{resource, glideAnimation}, new Class[]{GlideDrawable.class, GlideAnimation.class}, void.class, 0,
                                                        "", "", "", "", "");
                                            }
                                        });
                            }
                            String itemBgColor = configBean.getItemBgColor();
                            if (!TextUtils.isEmpty(itemBgColor)) {
                                try {
                                    // Only the card's own clickable area gets the item color;
                                    // unparsable values are ignored.
                                    injector.findViewById(R.id.rl_view).setBackgroundColor(Color.parseColor(itemBgColor));
                                } catch (Exception e) {

                                }
                            }
                            // The cart icon is decoded at 25 dp by 25 dp whatever the source size;
                            // its view is sized from the config strings further down.
                            Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(configBean.getCartIcon()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .override(
                                    DensityUtil.dpToPx(getContext(), 25f),
                                    DensityUtil.dpToPx(getContext(), 25f)
                            ).into(addCartButton);
                            DisplayUtils.setSizeAndColor((TextView) injector.findViewById(R.id.product_name), nameSize, nameColor);
                            DisplayUtils.setSizeAndColor((TextView) injector.findViewById(R.id.prom_name), subNameSize, subNameColor);
                            // The price unit uses the price font size with its own color.
                            DisplayUtils.setSizeAndColor((TextView) injector.findViewById(R.id.price_unit), priceSize, priceUnitColor);
                            DisplayUtils.setSizeAndColor((TextView) injector.findViewById(R.id.price), priceSize, priceColor);
                            DisplayUtils.setImageViewSize((ImageView) injector.findViewById(R.id.add_cart_btn), cartIconWidth, cartIconHeight);

                        }
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60015$1",
                                "com.quarinex.velbero.ui.home.view.CmsView60015", "onInject", false, new Object[]{product, injector},
                                new Class[]{CmsModel60015.DataBean.ProductBean.class, IViewInjector.class}, void.class, 0, "", "", "", "", "");
                    }
                })
                .enableDiff()
                .attachTo(recyclerView);
    }

    /**
     * Example: price 1990 and multiprice 1590 give 1590; multiprice 0 gives 1990.
     */
    private int getPrice(int price, int marketPrice, int multiprice) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60015",
                "com.quarinex.velbero.ui.home.view.CmsView60015", "getPrice", false,
                new Object[]{new Integer(price), new Integer(marketPrice), new Integer(multiprice)},
                new Class[]{int.class, int.class, int.class}, int.class, 0, "", "", "", "", "");
        return multiprice > 0 ? multiprice : price;
    }

    /**
     * Only stored; the click handler reads it at click time, so a listener set after binding is
     * still used.
     */
    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60015",
                "com.quarinex.velbero.ui.home.view.CmsView60015", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel model, AdapterData adapterData) {
        // Models of another type are ignored, leaving the current state and cards as they were.
        if (model instanceof CmsModel60015) {
            cmsModel60015 = (CmsModel60015) model;
            configBean = cmsModel60015.getConfig();
            // A null config keeps the old style fields, which onInject does not read in that case.
            if (configBean != null) {
                final String bgImage = configBean.getBgImage();
                String bgColor = configBean.getBgColor();
                nameSize = configBean.getTitleFontSize();
                nameColor = configBean.getTitleColor();
                subNameSize = configBean.getSubTitleFontSize();
                subNameColor = configBean.getSubTitleColor();
                priceUnitColor = configBean.getPriceUnitColor();
                priceColor = configBean.getPriceColor();
                priceSize = configBean.getPriceFontSize();
                cartIconWidth = configBean.getCartIconWidth();
                cartIconHeight = configBean.getCartIconHeight();
                // Invalid color strings are ignored, leaving the previous background.
                if (!TextUtils.isEmpty(bgColor)) {
                    try {
                        setBackgroundColor(Color.parseColor(bgColor));
                    } catch (Exception e) {

                    }
                }
                if (!TextUtils.isEmpty(bgImage)) {
                    Glide.with(AppContextWrapper.getInstance().getBaseContext())
                            .load(bgImage)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    setBackground(resource);
                                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60015$2",
                                            "com.quarinex.velbero.ui.home.view.CmsView60015", "onResourceReady", false,
                                            new Object[]{resource, glideAnimation}, new Class[]{GlideDrawable.class, GlideAnimation.class}, void.class, 0, "",
                                            "", "", "", "");
                                }
                            });
                }
            }
            List<CmsModel60015.DataBean> dataBeanList = cmsModel60015.getData();
            if (dataBeanList == null || dataBeanList.isEmpty()) {
                // Only hides the list; the adapter keeps its previous items.
                recyclerView.setVisibility(GONE);
            } else {
                recyclerView.setVisibility(VISIBLE);
                // Merges every group's products in order, skipping groups whose product list is
                // null.
                List<CmsModel60015.DataBean.ProductBean> list = new ArrayList<>();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    CmsModel60015.DataBean dataBean = dataBeanList.get(i);
                    if (dataBean.getProducts() != null) {
                        list.addAll(dataBean.getProducts());
                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    CmsModel60015.DataBean.ProductBean productBean = list.get(i);
                    // Numbers the merged list from one, across group boundaries: groups of 2 and 3
                    // products give "1-1" to "1-5". This writes into the model's own product
                    // objects and feeds the click report.
                    productBean.setRowColumn("1-" + (i + 1));
                }
                slimAdapter.updateData(list);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60015",
                "com.quarinex.velbero.ui.home.view.CmsView60015", "setData", false, new Object[]{model, adapterData},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "",
                "", "");
    }
}
