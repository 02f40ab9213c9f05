/*
 * Renders one CMS product module either as a grid of one to four product cells or as a horizontal
 * scrolling list, chosen from the model's style layout code and its product count. setData checks
 * the model and clears the children, then lets inflaterLayout pick a layoutXxx method that
 * inflates a layout and binds each cell through setProductInfo; vertical margins are applied after
 * that. The recycler adapter binds its items through the same setProductInfo, so grid cells and
 * list items behave alike. A cell click opens the product detail and sends a report event, and a
 * cart button asks for login or adds one unit through a cart provider. mainColor, addCartDrawable,
 * mScreenWidth and priceTextSize are set during setData and read during binding, including
 * recycler binds that happen later.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.base.adapter.AdapterHolder;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.R;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.ui.home.model.Cms4Model31001;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.PriceImageUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.router.Router;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import account.AccountManager;
import com.quarinex.velbero.util.DensityUtil;
import db.CmsViewType;
import id.AddCartAnimationHelper;
import route.RouteProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered for CMS view type "31001"; its children are rebuilt from scratch by every accepted
 * setData call.
 */
@CmsViewType(value = "31001")
public class Cms4View31001 extends LinearLayout implements IAnchorListener, CmsView{

    /**
     * Model from the last accepted setData call; click handlers read it when they fire, not when
     * they were set.
     */
    private Cms4Model31001 cms4Model31001;
    /**
     * Source of image loading, click and report callbacks; while it is null, product images and
     * corners are not loaded and cell clicks do nothing.
     */
    private CmsViewListener cmsViewListener;
    /**
     * Screen width in pixels; setImageViewSize and setRecyclerItemWidth divide it among columns,
     * so it must be set before any cell is bound.
     */
    private int mScreenWidth;
    /**
     * Theme color used as the promotion background in two-column cells and as the tint of the
     * default cart icon.
     */
    private int mainColor;
    /**
     * Cart icon tinted with mainColor in setData; binding a styled cell without button text
     * replaces it with a copy tinted in the button color.
     */
    private Drawable addCartDrawable;
    /**
     * Price size chosen by inflaterLayout from the layout code; TextView.setTextSize(float) reads
     * it as sp.
     */
    int priceTextSize;


    public Cms4View31001(Context context) {
        super(context);
    }

    public Cms4View31001(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Cms4View31001(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, AdapterData adapterData) {

        // The colors are recomputed before the type check, so they refresh even when the model is
        // then rejected.
        mainColor = CmsUtil.convertColor(FLUIUtils.getMainColor(), "#31CC4E");
        addCartDrawable = tintDrawable(getResources().getDrawable(R.drawable.icon_add_cart),  ColorStateList.valueOf(mainColor));

        // A model of another type returns here and leaves the existing children as they are.
        if (!(cmsModel instanceof Cms4Model31001)){
            return;
        }
        cms4Model31001 = (Cms4Model31001)cmsModel;
        // A model without data or without a product list clears the view and stops.
        if (!checkData()){
            removeAllViews();
            return;
        }

        // The width is read before inflating, because the layout methods size their cells right
        // away.
        mScreenWidth = DensityUtil.getScreenWidth(getContext());

        // 布局样式，默认为 "1"
        String layoutType = "1";
        // If the style or its layout is null, the default "1" stays, which gives the one-column
        // grid.
        if (cms4Model31001.getStyle() != null && cms4Model31001.getStyle().getLayout() != null){
            layoutType = cms4Model31001.getStyle().getLayout();
        }

        // Never negative here; checkData has already passed, so this is the size of the product
        // list.
        int count = getItemSize();

        // An empty list only clears the view; no layout is inflated and no margins are applied.
        if (count == 0){
            removeAllViews();
        }else {
            // Clearing first is required because inflaterLayout appends to this view; without it a
            // rebind would stack a second layout under the first.
            removeAllViews();
            inflaterLayout(layoutType, count);
            // 设置模板上下间距（如果有）
            setMargin(layoutType, count);
        }


    }

    /**
     * Without a style container the current margins stay untouched.
     */
    private void setMargin(String layoutType,int count){
        if (cms4Model31001 == null || cms4Model31001.getStyle() == null
                || cms4Model31001.getStyle().getContainer() == null){
            return;
        }

        // The current params are reused so other values survive; fresh match-parent / wrap-content
        // params are made when the view has none yet.
        ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams)getLayoutParams();
        if (marginLayoutParams == null){
            marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int marginTop = cms4Model31001.getStyle().getContainer().getMarginTop();
        int marginBottom = cms4Model31001.getStyle().getContainer().getMarginBottom();
        // The first module takes the container's marginTop. Later modules get a fixed 20 for codes
        // 2, 3, 4, 7 and 8, and 0 otherwise; for example, layout "3" gets 20 and layout "5" gets
        // 0, both through CmsUtil.convertPx.
        if (cms4Model31001.isFirst()){
            marginLayoutParams.topMargin = CmsUtil.convertPx(getContext(), marginTop);
        }else {

            if (TextUtils.equals("2", layoutType)
                || TextUtils.equals("3", layoutType)
                || TextUtils.equals("4", layoutType)
                || TextUtils.equals("7", layoutType)
                || TextUtils.equals("8", layoutType)){
                marginLayoutParams.topMargin = CmsUtil.convertPx(getContext(), 20);
            }else {
                marginLayoutParams.topMargin = 0;
            }

        }

        // Only the last module takes the container's marginBottom; all others are reset to 0.
        if (cms4Model31001.isLast()){
            marginLayoutParams.bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
        }else {
            marginLayoutParams.bottomMargin = 0;
        }
        // Setting the params back is what makes the changed margins take effect.
        setLayoutParams(marginLayoutParams);

    }

    /**
     * Must set priceTextSize before calling a layout method, because those methods bind their
     * cells immediately and read it. Codes 1 and 9 give one column, codes 2, 3, 4, 7 and 8 give
     * two, code 5 gives three, and any unknown code falls back to one column.
     */
    private void inflaterLayout(String layoutType, int count){
        switch (layoutType){

            case "1":
            case "9": {
                priceTextSize = 18;
                layoutOneColumn();
                break;
            }
            case "2":
            case "3":
            case "4":
            case "7":
            case "8": {
                priceTextSize = 16;
                layoutTwoColumn();
                break;
            }
            case "5": {
                priceTextSize = 14;
                layoutThreeColumn();
                break;
            }
            case "6": {
                // Code "6" with exactly four products uses the fixed four-cell grid; any other
                // count, such as 3 or 7, uses the horizontal list, which shows every product.
                if (count == 4){
                    priceTextSize = 12;
                    layoutFourColumn();
                }else {
                    priceTextSize = 13;
                    layoutMoreColumn();
                }
                break;
            }
            default:
                priceTextSize = 18;
                layoutOneColumn();
                break;
        }
    }


    /**
     * 填充单个商品的视图，product 为空时隐藏商品布局
     * @param promView 促销样式，布局中没有时为 null
     * @param originPriceView  原价样式，布局中没有时为 null
     * @param scale 每行的列数
     */
    private void setProductInfo(Cms4Model31001.ProductEntity product, ViewGroup parentLayout, RelativeLayout productLayout, FrameLayout imageFullLayout, ImageView imageView, ImageView iv_corner,View vProductSellOut, TextView promView,
                                TextView nameView, TextView priceView, TextView originPriceView, TextView buyTextView, ImageView buyIconView, float scale){

        // A missing product, as when there are fewer products than cells, makes the cell INVISIBLE
        // rather than GONE, so it keeps its space and the other cells keep their widths.
        if (product == null){
            productLayout.setVisibility(INVISIBLE);
        }else {

            // The last module gets 20 of bottom padding in one-, three- and four-column grids;
            // two-column cells (scale 2) and recycler items (3.5) skip it. In three- and
            // four-column grids every cell shares one parent_layout, so each cell sets the same
            // value.
            if (parentLayout != null && cms4Model31001.isLast() && (scale == 1f || scale == 3f || scale == 4f)){
                parentLayout.setPadding(parentLayout.getPaddingLeft(), parentLayout.getPaddingTop(), parentLayout.getPaddingRight(), CmsUtil.convertPx(getContext(), 20));
            }

            productLayout.setVisibility(VISIBLE);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setImageViewSize(imageFullLayout, scale);
            // Corner visibility is changed only when a listener exists; otherwise it stays as the
            // layout or an earlier bind left it.
            if (cmsViewListener != null){
                cmsViewListener.onCmsViewDisplayImage(imageView, PriceImageUtils.formatSizedImageUrl(product.getPicurl(), 600,600,80), ImageSizeType.LARGE, 0);
                if (!TextUtils.isEmpty(product.getCorner())){
                    iv_corner.setVisibility(VISIBLE);
                    cmsViewListener.onCmsViewDisplayImage(iv_corner, product.getCorner(), ImageSizeType.LARGE, 0);
                }else {
                    iv_corner.setVisibility(GONE);
                }
            }
            // A label is prepended to the name and only its characters get the rounded background;
            // for example, label "NEW" and name "Tea" give "NEWTea" with the span over characters
            // 0 to 3.
            if (TextUtils.isEmpty(product.getPmLabel())){
                nameView.setText(product.getName());
            }else {
                //利用自定义样式实现商品标签
                SpannableString spannableString = new SpannableString(product.getPmLabel() + product.getName());
                spannableString.setSpan(new RoundBackgroundColorSpan(CmsUtil.convertColor("#f2b739", "#f7f7f7"), Color.parseColor("#FFFFFF")), 0, product.getPmLabel().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameView.setText(spannableString);
            }
            priceView.setText(PriceImageUtils.formatPriceFenToYuan(product.getMultiprice()));
            // Padding and text size are set again on every bind, so recycled list items do not
            // keep earlier values.
            priceView.setPadding(0,0,0,0);
            priceView.setTextSize(priceTextSize);
            /*
             * 是否显示卖光图标，stock_num 为0即没有库存了
             */
            long stockNum = 0;
            // A null, empty or non-numeric stock count leaves 0, so the product shows as sold out;
            // only a positive count hides the marker.
            try {
                stockNum = Long.parseLong(product.getStock_num());
            }catch (Exception e){
            }
            if (stockNum > 0){
                vProductSellOut.setVisibility(GONE);
            }else {
                vProductSellOut.setVisibility(VISIBLE);
            }

            // Only the one- and two-column layouts have this view. It is hidden when price equals
            // multiprice or is "0"; for example, price "1990" with multiprice "1590" shows "1990"
            // struck through.
            if (originPriceView != null){
                if (TextUtils.equals(product.getMultiprice(), product.getPrice()) || TextUtils.equals("0", product.getPrice())){
                    originPriceView.setVisibility(GONE);
                }else {
                    originPriceView.setVisibility(VISIBLE);
                    originPriceView.setText(PriceImageUtils.formatPriceFenToYuan(product.getPrice()));
                    Paint paint = originPriceView.getPaint();
                    // setFlags replaces every paint flag with strike-through alone, which is why
                    // anti-aliasing is turned back on right after.
                    paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
                    paint.setAntiAlias(true);//抗锯齿
                }
            }

            if (promView != null){
                if (!TextUtils.isEmpty(product.getPromoName_text())){
                    promView.setVisibility(VISIBLE);
                    // Only two-column cells get a mainColor background at alpha 127 out of 255;
                    // every other scale clears the background.
                    if (scale == 2){
                        promView.setBackgroundColor(mainColor);
                        promView.getBackground().setAlpha(127);//0~255透明度值
                    }else {
                        promView.setBackground(null);
                    }
                    promView.setText(product.getPromoName_text());
                }else {
                    promView.setVisibility(GONE);
                }
            }


            // With a style the price color is not set here, so it keeps the layout's color.
            if (cms4Model31001.getStyle() != null){
                cms4Model31001.getStyle().getPrice();

                // Only the one- and two-column layouts pass both buy views, so only they get a
                // cart control.
                if (buyTextView != null && buyIconView != null){
                    Cms4Model31001.StyleEntity.ButtonEntity button = cms4Model31001.getStyle().getButton();
                    // Non-empty button text gives a text button with defaults for missing colors;
                    // otherwise the icon is shown, tinted with the button background color or
                    // "#ff397e" when the button or its color is missing.
                    if (button != null && !TextUtils.isEmpty(button.getText())){
                        buyTextView.setVisibility(VISIBLE);
                        buyTextView.setText(button.getText());
                        buyTextView.setTextColor(CmsUtil.convertColor(button.getColor(), "#ffffff"));
                        buyTextView.setBackgroundColor(CmsUtil.convertColor(button.getBackgroundColor(), "#ff397e"));
                        buyIconView.setVisibility(GONE);
                        addCardClick(buyTextView, product);
                    }else {
                        buyTextView.setVisibility(GONE);
                        buyIconView.setVisibility(VISIBLE);
                        String color = button != null ? button.getBackgroundColor() : null;
                        // This overwrites the shared field, so later cells bound without a style
                        // would reuse this tint until the next setData.
                        addCartDrawable = tintDrawable(getResources().getDrawable(R.drawable.icon_add_cart),
                                ColorStateList.valueOf(CmsUtil.convertColor(color, "#ff397e")));
                        buyIconView.setBackground(addCartDrawable);
                        addCardClick(buyIconView, product);

                    }
                }
            }else {

                // Without a style the price color is fixed and the icon keeps the mainColor tint
                // from setData.
                priceView.setTextColor(Color.parseColor("#ff3a00"));
                if (buyTextView != null && buyIconView != null){
                    buyTextView.setVisibility(GONE);
                    buyIconView.setVisibility(VISIBLE);
                    buyIconView.setBackground(addCartDrawable);
                    addCardClick(buyIconView, product);
                }
            }

            // The whole cell opens the detail; the cart controls have their own click listeners.
            toProductDetail(productLayout, product);
        }

    }

    /**
     * 跳转到商品详情
     */
    private void toProductDetail(View productLayout, final Cms4Model31001.ProductEntity product){
        // Each bind replaces the listener; the product is the one captured at bind time, while the
        // model is read at click time.
        productLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener or no model, the click does nothing at all, including the
                // report.
                if (cmsViewListener != null && cms4Model31001 != null) {

                    // An H5 link goes to the listener; otherwise the "kwproduct" route opens with
                    // the skuid and the current store code as entityid.
                    if(!TextUtils.isEmpty(product.getH5Link())){
                        cmsViewListener.onCmsViewClickListener(cms4Model31001,product.getH5Link(),false);
                    }else {
                        String skuid = String.valueOf(product.getSkuid());
                        String storeCode = AppUtils.getQzcStoreCode();
                        Router.getInstance().build("kwproduct").withString("skuid", skuid).withString("entityid", storeCode).navigate(getContext());
                    }

                    // The report runs after either navigation; the product is tagged as
                    // poolId-skuid, for example pool 12 and sku 345 give "12-345".
                    String param = CmsUtil.getReportParams(String.valueOf(cms4Model31001.getModuleId()),
                            cms4Model31001.get_id(), String.valueOf(cms4Model31001.getIndex()), product.getRow_column()
                            , "商品池", product.getPoolId() + "-" + product.getSkuid());
                    // 打点
                    cmsViewListener.onCmsReportEvent(cms4Model31001, product.getIndex(), "商品池", param);
                }
            }
        });
    }


    /**
     * 添加到购物车按钮
     */
    private void addCardClick(View button, Cms4Model31001.ProductEntity product){

        // Each bind replaces the button's listener, so a recycled view adds the product of its
        // latest bind.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login screen is opened, and the add-to-cart request below is not sent.
                if(!AccountManager.getInstance().isLogin()){
                    Router.getInstance().build("login").navigate(getContext());
                    return;
                }
                // The store code is read at click time, so it follows the store selected when the
                // user taps.
                final String storeCode = AppUtils.getQzcStoreCode();
                // The cart request is built and sent only if the provider is found.
                RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
                    @Override
                    public void onFound(CartApi cartApi) {
                        // Each failed parse of skuid, price or type falls back to 0; the price
                        // sent is getPrice, not the multiprice shown as the main price.
                        long skuId = 0;
                        try {
                            skuId = Long.valueOf(product.getSkuid());
                        }catch (Exception e){

                        }
                        long price = 0;
                        try {
                            price = Long.valueOf(product.getPrice());
                        }catch (Exception e){

                        }
                        int type = 0;
                        try {
                            type = Integer.valueOf(product.getType());
                        }catch (Exception e){

                        }
                        // The quantity added is always 1.
                        cartApi.addToCart(storeCode, skuId, price, 1, type, new HttpCallback.ResponseCallback<Boolean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(Boolean result) {
                                // The fly-to-cart animation runs over the root view, starting from
                                // the product picture.
                                new AddCartAnimationHelper().startAnimation((ViewGroup) getRootView(), getContext(), product.getPicurl());
                            }

                            @Override
                            public void onFail(KidException e) {
                                // A failure shows the exception's message as a toast; nothing else
                                // changes.
                                ToastUtils.showToast(e.getMessage());
                            }
                        });

                    }
                });
            }
        });
    }

    /**
     * 改变drawable颜色
     */
    public  Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList) {
        // The tint is applied to the wrapped drawable, so callers must use the returned instance
        // rather than the one passed in.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colorStateList);
        return wrappedDrawable;
    }



    // promId、originPriceId、buyIconId、buyId 小于等于 0 表示布局中没有该控件
    private void setProductInfo(Cms4Model31001.ProductEntity product, int productLayoutId, int productViewId, int imageFullLayoutId, int imageId,int corner_id,int productSellOut, int promId,
                                int nameId, int priceId,int originPriceId ,int buyIconId,int buyId, float scale){
        // The ids are looked up among this view's current children, so this must run after the
        // layout is inflated. productLayoutId names the view that may get bottom padding; in one-
        // and two-column grids it is the cell itself.
        ViewGroup parentLayout = ((ViewGroup) findViewById(productLayoutId));
        RelativeLayout layoutView = (RelativeLayout) findViewById(productViewId);
        FrameLayout imageFullLayout = (FrameLayout) findViewById(imageFullLayoutId);
        ImageView imageView = (ImageView) findViewById(imageId);
        ImageView iv_corner = (ImageView) findViewById(corner_id);
        View vSellOut = findViewById(productSellOut);
        TextView promView = promId <=0 ? null: (TextView) findViewById(promId);
        TextView nameView = (TextView) findViewById(nameId);
        TextView priceView = (TextView) findViewById(priceId);
        TextView originPriceView = originPriceId>0?(TextView) findViewById(originPriceId):null;
        TextView buyTextView = buyId>0?(TextView) findViewById(buyId):null;
        ImageView buyIconView = buyIconId>0?(ImageView) findViewById(buyIconId):null;
        setProductInfo(product, parentLayout, layoutView, imageFullLayout,imageView,iv_corner,vSellOut, promView, nameView, priceView,originPriceView,buyTextView,buyIconView, scale);
    }


    private void layoutOneColumn(){

        // Only the first product is shown; any further products are ignored.
        inflaterLayout(R.layout.cms_template_product_column1_31001);

        List<Cms4Model31001.ProductEntity> proudcts = cms4Model31001.getData().getProudcts();

        Cms4Model31001.ProductEntity p1 = proudcts.size() >= 1 ? proudcts.get(0) : null;

        setProductInfo(p1, R.id.product_layout, R.id.product_layout, R.id.fl_product_image, R.id.product_img,
                R.id.product_corner, R.id.ll_sellout_tag,R.id.product_prom, R.id.product_name, R.id.product_prom_price, R.id.product_origin_price,R.id.iv_buy,R.id.tv_buy, 1);

    }

    private void layoutTwoColumn(){
        // The first two products fill the two cells; a missing second product leaves its cell
        // invisible.
        inflaterLayout(R.layout.cms_template_product_column2_31001);

        List<Cms4Model31001.ProductEntity> proudcts = cms4Model31001.getData().getProudcts();

        Cms4Model31001.ProductEntity p1 = proudcts.size() >= 1 ? proudcts.get(0) : null;
        Cms4Model31001.ProductEntity p2 = proudcts.size() >= 2 ? proudcts.get(1) : null;


        setProductInfo(p1, R.id.product_layout_1, R.id.product_layout_1, R.id.fl_product_image_1, R.id.product_img_1, R.id.product_corner_1, R.id.ll_sellout_tag_1,R.id.product_prom_1,R.id.product_name_1, R.id.product_prom_price_1,R.id.product_origin_price_1,R.id.iv_buy_1 ,R.id.tv_buy_1,2);
        setProductInfo(p2, R.id.product_layout_2, R.id.product_layout_2, R.id.fl_product_image_2, R.id.product_img_2, R.id.product_corner_2, R.id.ll_sellout_tag_2,R.id.product_prom_2,R.id.product_name_2, R.id.product_prom_price_2,R.id.product_origin_price_2,R.id.iv_buy_2 ,R.id.tv_buy_2,2);

    }


    private void layoutThreeColumn(){
        // Passing -1 leaves out the promotion, original-price and buy views, so three-column cells
        // have no cart control.
        inflaterLayout(R.layout.cms_template_product_column3_31001);

        List<Cms4Model31001.ProductEntity> proudcts = cms4Model31001.getData().getProudcts();

        Cms4Model31001.ProductEntity p1 = proudcts.size() >= 1 ? proudcts.get(0) : null;
        Cms4Model31001.ProductEntity p2 = proudcts.size() >= 2 ? proudcts.get(1) : null;
        Cms4Model31001.ProductEntity p3 = proudcts.size() >= 3 ? proudcts.get(2) : null;

        setProductInfo(p1, R.id.parent_layout, R.id.product_layout_1, R.id.fl_product_image_1, R.id.product_img_1, R.id.product_corner_1, R.id.ll_sellout_tag_1,-1, R.id.product_name_1, R.id.product_prom_price_1,-1,-1,-1, 3);
        setProductInfo(p2, R.id.parent_layout, R.id.product_layout_2, R.id.fl_product_image_2, R.id.product_img_2, R.id.product_corner_2, R.id.ll_sellout_tag_2,-1, R.id.product_name_2, R.id.product_prom_price_2,-1,-1,-1, 3);
        setProductInfo(p3, R.id.parent_layout, R.id.product_layout_3, R.id.fl_product_image_3, R.id.product_img_3, R.id.product_corner_3, R.id.ll_sellout_tag_3,-1, R.id.product_name_3, R.id.product_prom_price_3,-1,-1,-1, 3);

    }

    private void layoutFourColumn(){
        // Like three columns but with four cells, scale 4 and no buy views.
        inflaterLayout(R.layout.cms_template_product_column4_31001);

        List<Cms4Model31001.ProductEntity> proudcts = cms4Model31001.getData().getProudcts();

        Cms4Model31001.ProductEntity p1 = proudcts.size() >= 1 ? proudcts.get(0) : null;
        Cms4Model31001.ProductEntity p2 = proudcts.size() >= 2 ? proudcts.get(1) : null;
        Cms4Model31001.ProductEntity p3 = proudcts.size() >= 3 ? proudcts.get(2) : null;
        Cms4Model31001.ProductEntity p4 = proudcts.size() >= 4 ? proudcts.get(3) : null;

        setProductInfo(p1, R.id.parent_layout, R.id.product_layout_1, R.id.fl_product_image_1, R.id.product_img_1, R.id.product_corner_1, R.id.ll_sellout_tag_1,-1, R.id.product_name_1, R.id.product_prom_price_1,-1,-1,-1, 4);
        setProductInfo(p2, R.id.parent_layout, R.id.product_layout_2, R.id.fl_product_image_2, R.id.product_img_2, R.id.product_corner_2, R.id.ll_sellout_tag_2,-1, R.id.product_name_2, R.id.product_prom_price_2,-1,-1,-1, 4);
        setProductInfo(p3, R.id.parent_layout, R.id.product_layout_3, R.id.fl_product_image_3, R.id.product_img_3, R.id.product_corner_3, R.id.ll_sellout_tag_3,-1, R.id.product_name_3, R.id.product_prom_price_3,-1,-1,-1, 4);
        setProductInfo(p4, R.id.parent_layout, R.id.product_layout_4, R.id.fl_product_image_4, R.id.product_img_4, R.id.product_corner_4, R.id.ll_sellout_tag_4,-1, R.id.product_name_4, R.id.product_prom_price_4,-1,-1,-1, 4);


    }

    private void layoutMoreColumn(){
        // The list binds every product, not a fixed number of cells.
        inflaterLayout(R.layout.cms_template_recyclerview);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setBackgroundColor(Color.WHITE);
        // The manager is horizontal so the items scroll sideways in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ItemAdapter adapter = new ItemAdapter(getContext(),cms4Model31001.getData().getProudcts());
        recyclerView.setAdapter(adapter);
        // 不让 recyclerView 获取焦点
        recyclerView.setFocusable(false);

    }

    private void inflaterLayout(@LayoutRes int layoutId){
        // Attaching to this view appends the layout, which is why setData clears the children
        // first.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    /**
     * Returns 0 when checkData fails, and the list size otherwise, which may be 0.
     */
    private int getItemSize(){
        int size = 0;
        if (checkData()){
            size = cms4Model31001.getData().getProudcts().size();
        }
        return size;
    }

    /**
     * Checks only that the objects are non-null; an empty list still passes.
     */
    private boolean checkData(){
        return cms4Model31001 != null
                && cms4Model31001.getData() != null
                && cms4Model31001.getData().getProudcts() != null;
    }

    @Override
    public String getCurrentAnchor() {
        // The anchor comes from the model's setting; it is null when either the model or the
        // setting is missing.
        return cms4Model31001 != null
                && cms4Model31001.getSetting() != null ? cms4Model31001.getSetting().getAnchor() : null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }


    /**
     * Makes the image frame square, with a side of (screen width − padding) / columns, rounded to
     * nearest. The padding is 10 dp plus 10 dp per column, except 40 dp for 3.5 columns.
     */
    private void setImageViewSize(View parentView, float columns){
        //<=1则不用处理条目大小
        if (columns <= 1 || parentView == null){
            return;
        }
        float dpPadding;
        if (columns == 3.5f){
            dpPadding = 40;
        }else {
            dpPadding = 10 + columns * 10;
        }
        // Example: a 1080 px screen with 2 columns uses 30 dp of padding; if that converts to 90
        // px, then (1080 − 90) / 2 + 0.5 = 495.5, truncated to 495.
        int itemSize = (int)((mScreenWidth - DensityUtil.dip2px(getContext(), dpPadding)) / columns + 0.5f);
        ViewGroup.LayoutParams params = parentView.getLayoutParams();
        params.height = itemSize;
        params.width = itemSize;

        parentView.setLayoutParams(params);
    }

    /**
     * Sizes list items so that 3.5 of them span the screen. Example: 1080 px with 40 dp converting
     * to 120 px gives 960 / 3.5 + 0.5 ≈ 274.8, so 274 px.
     */
    private void setRecyclerItemWidth(View view,boolean isLast){
        float columns = 3.5f;
        float dpPadding = 40;
        int itemSize = (int)((mScreenWidth - DensityUtil.dip2px(getContext(), dpPadding)) / columns + 0.5f);
        // The cast needs the item view to already carry RecyclerView params.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
        params.width = itemSize;
        // Non-last items are reset to 0 because recycled views may have been the last item before.
        params.rightMargin = isLast ? DensityUtil.dip2px(getContext(), 10) : 0;
        view.setLayoutParams(params);
    }


    /**
     * Binds list items through the outer setProductInfo and reads the outer fields, so its items
     * match the grid cells' binding.
     */
    private class ItemAdapter extends RecyclerView.Adapter{
        Context context;
        List<Cms4Model31001.ProductEntity> products;

        public ItemAdapter(Context context, List<Cms4Model31001.ProductEntity> products){
            this.context = context;
            this.products = products;
            // A null list is treated as empty, so getItemCount never fails.
            if (products == null){
                this.products = new ArrayList<>();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemHolder(parent,viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((AdapterHolder)holder,position);
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        @NonNull
        public AdapterHolder createItemHolder(@NonNull ViewGroup parent, int viewType){
            // Every item uses one layout; viewType is not used.
            return AdapterHolder.create(context,parent, R.layout.cms_template_product_recycler_item_31001);
        }

        public void bindItem(@NonNull AdapterHolder holder, int position){
            Cms4Model31001.ProductEntity product = products.get(position);
            ViewGroup parentLayout = ((ViewGroup) holder.getView(R.id.parent_layout));
            // The item root acts as the cell layout, so it must be a RelativeLayout.
            RelativeLayout productLayout = (RelativeLayout)holder.itemView;
            FrameLayout imageFullLayout = (FrameLayout)holder.getView(R.id.fl_product_image);
            ImageView iv_image = (ImageView)holder.getView(R.id.product_img);
            ImageView iv_corner = (ImageView) holder.getView(R.id.product_corner);
            View vProductSellOut = holder.getView(R.id.ll_sellout_tag);
            TextView tv_name = (TextView)holder.getView(R.id.product_name);
            TextView tv_price = (TextView)holder.getView(R.id.product_prom_price);

            // The width is set before binding; setProductInfo then sizes the image for 3.5
            // columns.
            setRecyclerItemWidth(productLayout, (position + 1) == getItemCount());
            // The null promotion, original-price and buy views mean list items show neither a
            // promotion label nor a cart control.
            setProductInfo(product,parentLayout, productLayout,imageFullLayout,iv_image, iv_corner,vProductSellOut,null,tv_name, tv_price,null,null,null,3.5f);
        }
    }
}
