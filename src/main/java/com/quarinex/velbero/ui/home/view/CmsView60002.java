/*
 * Renders a carousel module, registered under view type 60002, as an auto-playing image banner.
 * The constructor inflates the layout and finds the Banner. setData takes the image of each model
 * item in order, applies the optional config (delay, height from aspect ratio, indicator), and
 * starts the banner with GlideImageLoader drawing each page. A click on a page sends that item's
 * link and a report event to the listener set through setCmsViewListener. Each setData call
 * replaces the images and the click handler.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.model.CmsModel60002;
import com.quarinex.velbero.util.ScreenUtil;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.listener.OnBannerListener;
import db.CmsViewType;

import java.util.ArrayList;
import java.util.List;

@CmsViewType(value = "60002")
public class CmsView60002 extends LinearLayout implements CmsView {


    /**
     * Carousel widget found in init; setData configures and starts it.
     */
    private Banner banner;
    /**
     * Set by setCmsViewListener; page clicks are dropped while it is null.
     */
    private CmsViewListener cmsViewListener;

    public CmsView60002(@NonNull Context context) {
        this(context, null);
    }

    public CmsView60002(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60002(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default size fills the width and wraps the height; setData replaces it with a fixed
        // height when the config gives a ratio.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        init();
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60002",
                "com.quarinex.velbero.ui.home.view.CmsView60002", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.fl_view_cms_60002, this);
        banner = (Banner) findViewById(R.id.banner);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60002",
                "com.quarinex.velbero.ui.home.view.CmsView60002", "init", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel cmsModel, AdapterData data) {
        // Other model types and empty item lists leave the banner untouched.
        if (cmsModel instanceof CmsModel60002) {
            final CmsModel60002 carousel = (CmsModel60002) cmsModel;
            final List<CmsModel60002.CarouselItem> items = carousel.getData();
            if (items != null && items.size() > 0) {
                List<String> images = new ArrayList<>();
                // Images are added in item order, so banner position i maps to items.get(i).
                for (CmsModel60002.CarouselItem item : items) {
                    images.add(item.getImage());
                }
                // Styling errors, such as a missing config, are swallowed. The banner below is
                // still started with whatever settings were applied before the failure.
                try {
                    CmsModel60002.CarouselConfig config = carousel.getConfig();
                    // The configured delay is multiplied by 1000, e.g. 3 becomes 3000.
                    banner.setDelayTime(config.getDelay() * 1000);
                    float ratio = config.getRatio();
                    if (ratio > 0) {
                        int screenWidth = ScreenUtil.getScreenWidth();
                        // Height is the screen width divided by the ratio, e.g. 1080 px at ratio
                        // 2.5 gives 432. A result that rounds to 0 keeps the previous params.
                        int height = Math.round(screenWidth / ratio);
                        if (height != 0) {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                            setLayoutParams(layoutParams);
                        }
                    }
                    banner.setBannerStyle(config.isShowIndicator() ? 1 : 0);
                    String alignIndicator = config.getAlignIndicator();
                    // A null alignment throws here and is caught. Any value other than left, right
                    // or center leaves the gravity as it was.
                    switch (alignIndicator) {
                        case "left":
                            banner.setIndicatorGravity(5);
                            break;
                        case "right":
                            banner.setIndicatorGravity(7);
                            break;
                        case "center":
                            banner.setIndicatorGravity(6);
                            break;
                    }
                } catch (Exception ex) {
                }
                // Each call passes the current images and a new loader, then starts auto-play.
                banner.setImages(images)
                        .setImageLoader(new GlideImageLoader())
                        .isAutoPlay(true)
                        .start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The size check guards against positions beyond the item list. The
                        // clicked item's link goes to the listener, followed by a report event.
                        if (cmsViewListener != null && position < items.size()) {
                            cmsViewListener.onCmsViewClickListener(carousel, items.get(position).getLink(), false);
                            String cmsId = String.valueOf(carousel.getModuleId());
                            String poslot = String.valueOf(carousel.getIndex());
                            // The report label and position are 1-based: the first page gives
                            // "1-1" and position 1.
                            String srmLable = "1-" + (position + 1);
                            String params = CmsUtil.getReportParams(cmsId, "", poslot,
                                    srmLable, "轮播", null);
                            cmsViewListener.onCmsReportEvent(carousel, position + 1, "轮播", params);
                        }
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60002$1",
                                "com.quarinex.velbero.ui.home.view.CmsView60002", "OnBannerClick", false,
                                new Object[]{new Integer(position)}, new Class[]{int.class}, void.class, 0, "", "", "", "",
                                "");
                    }
                });
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60002",
                "com.quarinex.velbero.ui.home.view.CmsView60002", "setData", false, new Object[]{cmsModel, data},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Draws each banner page by handing its path, the image string collected in setData, to Glide
     * with full disk caching. The load uses the application's base context rather than the context
     * passed in.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60002$GlideImageLoader",
                    "com.quarinex.velbero.ui.home.view.CmsView60002", "displayImage", false,
                    new Object[]{context, path, imageView}, new Class[]{Context.class, Object.class, ImageView.class},
                    void.class, 0, "", "", "", "", "");
        }
    }
}
