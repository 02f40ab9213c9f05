/*
 * Builds a vertical column of up to three 42dp floating buttons (back to top, cart, user center)
 * from a CMS model and places it near the bottom left or bottom right of the screen. Each setData
 * call clears the column and adds an image for each visible entry with a non-empty image URL. It
 * then sets the column's y from how many images were added, and hides the column when none were.
 * Clicks on back to top and user center post events on the EventBus; the cart image has no click
 * action.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.event.FLScrollTopEvent;
import com.quarinex.velbero.ui.home.event.FLUserCenterSelectedEvent;
import com.quarinex.velbero.ui.home.model.CmsModel60013;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import db.CmsViewType;

/**
 * 浮层
 */
@CmsViewType(value = "60013")
public class CmsView60013 extends LinearLayout implements CmsView {

    public CmsView60013(Context context) {
        this(context, null);
    }

    public CmsView60013(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60013(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical orientation makes the divider gaps in init fall between stacked buttons.
        setOrientation(VERTICAL);
        init();
    }

    public void init(){
        // Dividers appear only between children, so n buttons get n-1 gaps of 20dp; the y formula
        // in setData uses the same 20dp.
        setShowDividers(SHOW_DIVIDER_MIDDLE);//设置中间分隔符显示
        setDividerDrawable(new ColorDrawable(Color.TRANSPARENT){
            @Override
            public int getIntrinsicHeight() {
                int height = DensityUtil.dip2px(getContext(),20);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60013$1", "com.quarinex.velbero.ui.home.view.CmsView60013", "getIntrinsicHeight", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
                return height;
            }
        });//将分隔符设置成透明，否则默认是黑色
        Monitor.onMonitorMethod(CmsView60013.this, "com.quarinex.velbero.ui.home.view.CmsView60013", "com.quarinex.velbero.ui.home.view.CmsView60013", "init", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        Monitor.onMonitorMethod(CmsView60013.this, "com.quarinex.velbero.ui.home.view.CmsView60013", "com.quarinex.velbero.ui.home.view.CmsView60013", "setCmsViewListener", false, new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    public void setData(CmsModel model) {
        if (model instanceof CmsModel60013) {
            // Clearing first means a repeated setData call rebuilds the column instead of
            // appending to it.
            removeAllViews();
            final CmsModel60013 model60013 = (CmsModel60013) model;

            String type = model60013.getConfig().getPosition();
            // The "lb" test runs first. "lb" puts x 15dp from the left edge; "rb" sets x to
            // screenWidth minus 57dp, which with a 42dp button leaves the same 15dp on the right.
            // Any other position leaves x unchanged.
            if ("lb".endsWith(type)) {
                //设置左下
                setX(DensityUtil.dip2px(getContext(), 15));
            } else if ("rb".endsWith(type)) {
                //设置右下
                setX(DeviceUtil.getScreenWidth() - DensityUtil.dip2px(getContext(), 57));
            }

            CmsModel60013.DataBean dataBean = model60013.getData();
            CmsModel60013.DataBean.BackToTopBean backToTopBean = dataBean.getBackToTop();
            CmsModel60013.DataBean.CartBean cartBean = dataBean.getCart();
            CmsModel60013.DataBean.UserCenterBean userCenterBean = dataBean.getUserCenter();

            // The order of these three blocks fixes the top-to-bottom order of the buttons.
            if (backToTopBean != null && backToTopBean.isVisible()) {
                //设置回到顶部
                OnClickListener onClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //回到顶部
                        EventBus.post(new FLScrollTopEvent());
                        Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60013$2", "com.quarinex.velbero.ui.home.view.CmsView60013", "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                    }
                };
                String image = backToTopBean.getImage();
                createImageView(image, onClickListener);
            }
            if (cartBean != null && cartBean.isVisible()) {
                //设置购物车
                String image = cartBean.getImage();
                // A null listener leaves the cart image with no click action.
                createImageView(image, null);
            }

            if (userCenterBean != null && userCenterBean.isVisible()) {
                //设置个人中心
                OnClickListener onClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //个人中心切换
                        EventBus.post(new FLUserCenterSelectedEvent());
                        Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60013$3", "com.quarinex.velbero.ui.home.view.CmsView60013", "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                    }
                };
                String image = userCenterBean.getImage();
                createImageView(image, onClickListener);
            }

            //根据子view个数设置y坐标
            int screenHeight = DeviceUtil.getScreenHeight();
            // Counts only images actually added, since createImageView skips empty URLs.
            int childCount = getChildCount();
            if (childCount == 0) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
                // Puts the column's bottom 130dp above screenHeight. Example with 3 buttons at 3
                // px per dp on a 1920px screen: 1920 - 378 - 120 - 390 = 1032, and the 498px
                // column ends at 1530.
                setY(screenHeight - DensityUtil.dip2px(getContext(), 42) * childCount - (childCount - 1) * DensityUtil.dip2px(getContext(), 20) - DensityUtil.dip2px(getContext(), 130));
            }
        }
        Monitor.onMonitorMethod(CmsView60013.this, "com.quarinex.velbero.ui.home.view.CmsView60013", "com.quarinex.velbero.ui.home.view.CmsView60013", "setData", false, new Object[]{model}, new Class[]{CmsModel.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel model, AdapterData adapterData) {
        Monitor.onMonitorMethod(CmsView60013.this, "com.quarinex.velbero.ui.home.view.CmsView60013", "com.quarinex.velbero.ui.home.view.CmsView60013", "setData", false, new Object[]{model, adapterData}, new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 设置图片
     */
    private void createImageView(String image, OnClickListener onClickListener) {
        // A null or empty URL adds no child, so the count, visibility and y computed in setData
        // depend only on images that were added.
        if (!TextUtils.isEmpty(image)) {
            ImageView imageView = new ImageView(getContext());
            addView(imageView);
            // Set after addView, this replaces the default params with a 42dp square, the size the
            // y formula assumes.
            imageView.setLayoutParams(new LayoutParams(DensityUtil.dip2px(getContext(), 42), DensityUtil.dip2px(getContext(), 42)));
            // FIT_XY stretches the image to fill the square regardless of its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            imageView.setOnClickListener(onClickListener);
        }
        Monitor.onMonitorMethod(CmsView60013.this, "com.quarinex.velbero.ui.home.view.CmsView60013", "com.quarinex.velbero.ui.home.view.CmsView60013", "createImageView", false, new Object[]{image, onClickListener}, new Class[]{String.class, OnClickListener.class}, void.class, 0, "", "", "", "", "");
    }
}
