/*
 * Shows a swipeable image banner for a Cms4Model20003: setData reads the container style and image
 * list, sizes this view and hands the list to an inner BannerAdapter. The height comes from
 * measureHeight. When all image ratios agree it scales that ratio by the screen width; otherwise
 * it uses the configured height. The adapter builds one ImageView per page, loads its image
 * through the shared CmsViewListener and sends taps back to onItemClick, which forwards the link
 * and a report event. If no listener is set when a page is built, that page's image is not loaded.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.view.banner.BannerItemClickListener;
import com.quarinex.component.view.banner.BannerLayout;
import com.quarinex.component.view.banner.BaseBannerAdapter;
import com.quarinex.component.view.banner.CircleIndicator;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20003;
import com.quarinex.template.model.CmsModel;

import db.CmsViewType;

import java.util.List;

/**
 * @desc: 轮播
 */

@CmsViewType(value = "20003")
public class Cms4View20003 extends BannerLayout implements BannerItemClickListener<Cms4Model20003.DataEntity.ImageEntity>, IAnchorListener, CmsView {

    /**
     * Last model accepted by setData; clicks and getCurrentAnchor read it, and it is null until
     * then.
     */
    private Cms4Model20003 cms4Model20003;

    /**
     * Shared with the inner adapter, which reads it each time a page is built.
     */
    private CmsViewListener cmsViewListener;

    public Cms4View20003(Context context) {
        this(context,null);
    }

    public Cms4View20003(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public Cms4View20003(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The indicator dots use this template's own normal and selected drawables and sit to the
        // right.
        getIndicator().setIndicatorBackground(R.drawable.cms_20003_indicator_normal);
        getIndicator().setIndicatorSelectedBackground(R.drawable.cms_20003_indicator_selected);
        getIndicator().setIndicatorLayoutGravity(CircleIndicator.Gravity.RIGHT);
        // The default params are MarginLayoutParams, matching the cast setData makes before
        // setting margins.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.cmsViewListener = listener;
    }

    @Override
    public void setData(CmsModel cmsModel, AdapterData adapterData) {
        // Any other model type is ignored, and the view keeps its previous content.
        if (!(cmsModel instanceof Cms4Model20003)) {
            return;
        }
        this.cms4Model20003 = (Cms4Model20003) cmsModel;
        final Cms4Model20003.DataEntity data = cms4Model20003.getData();
        // Without data the banner's children are cleared and sizing is skipped.
        if (data == null) {
            removeAllViews();
            return;
        }

        Cms4Model20003.StyleEntity styleEntity = cms4Model20003.getStyle();
        int height = 0;
        int topMargin = 0;
        int bottomMargin = 0;
        // A missing style or container leaves height and both margins at 0; when ratios differ, a
        // 0 height makes measureHeight use its 300 fallback.
        if (styleEntity != null && cms4Model20003.getStyle().getContainer() != null) {
            height = cms4Model20003.getStyle().getContainer().getHeight();
            topMargin = cms4Model20003.getStyle().getContainer().getMarginTop();
            bottomMargin = cms4Model20003.getStyle().getContainer().getMarginBottom();
        }

        int borderHeight = measureHeight(data.getList(), height);

        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        // Margins are converted with CmsUtil.convertPx, while the height from measureHeight is
        // used exactly as it returns.
        layoutParams.topMargin = CmsUtil.convertPx(getContext(), topMargin);
        layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), bottomMargin);
        layoutParams.height = borderHeight;
        setLayoutParams(layoutParams);
        // The same height goes to both the layout params and BannerLayout's content height.
        setContentHeight(borderHeight);
        setBannerAdapter(new BannerAdapter(data.getList(), this));

    }

    /**
     * Example: ratios all 0.4 on a 1080 px wide screen give (int)(0.4 * 1080 + 0.5) = 432. Ratios
     * 0.4 then 0.5 stop the loop and return configHeight as given, or CmsUtil.convertPx(context,
     * 300) if it is 0. An empty list returns -1.
     */
    private int measureHeight(List<Cms4Model20003.DataEntity.ImageEntity> list, int configHeight) {
        boolean notEquals = false;
        float lastRatio = -1;
        int equalsHeight = -1;
        for (Cms4Model20003.DataEntity.ImageEntity imageEntity : list) {
            // Ratios are refreshed from the image string before they are compared.
            calculateHeight(imageEntity);
            // The first item only records its ratio; the first later mismatch ends the loop.
            if (lastRatio != -1 && lastRatio != imageEntity.getRatio()) {
                notEquals = true;
                break;
            } else {
                lastRatio = imageEntity.getRatio();
                equalsHeight = (int) (imageEntity.getRatio() * CmsUtil.getScreenWidth(getContext()) + 0.5f);
            }

        }

        int height = equalsHeight;
        if (notEquals) {
            height = configHeight;
            if (height == 0) {
                height = CmsUtil.convertPx(getContext(), 300);
            }
        }
        return height;
    }


    /**
     * position is zero-based, so the report uses position + 1: position 2 reports slot "1-3" and
     * rank 3. Nothing happens while no listener is set.
     */
    @Override
    public void onItemClick(ViewGroup viewGroup, View view, int position, Cms4Model20003.DataEntity.ImageEntity item) {
        if (cmsViewListener != null) {
            cmsViewListener.onCmsViewClickListener(cms4Model20003, item.getLink(),false);

            // The report tag falls back to the fixed banner label when the item has no title.
            String tag = TextUtils.isEmpty(item.getTitle()) ? "轮播" : item.getTitle();
            String reportParam = CmsUtil.getReportParams(String.valueOf(cms4Model20003.getModuleId()), cms4Model20003.get_id(), String.valueOf(cms4Model20003.getIndex()), "1-" + (position + 1), tag, null);
            cmsViewListener.onCmsReportEvent(cms4Model20003, (position + 1), tag, reportParam);
        }
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    @Override
    public String getCurrentAnchor() {
        // The anchor comes from the model's setting; it is null before data is bound or when there
        // is no setting.
        if (cms4Model20003 != null && cms4Model20003.getSetting() != null) {
            return cms4Model20003.getSetting().getAnchor();
        }
        return null;
    }

    /**
     * Inner (non-static) class, so getView can use the outer view's cmsViewListener.
     */
    public class BannerAdapter extends BaseBannerAdapter<Cms4Model20003.DataEntity.ImageEntity> {


        public BannerAdapter(BannerItemClickListener<Cms4Model20003.DataEntity.ImageEntity> callback) {
            super(callback);
        }

        public BannerAdapter(List<Cms4Model20003.DataEntity.ImageEntity> adapterData, BannerItemClickListener<Cms4Model20003.DataEntity.ImageEntity> callback) {
            super(adapterData, callback);
        }

        @Override
        public View getView(final ViewGroup parent, final int position, final Cms4Model20003.DataEntity.ImageEntity data) {
            // Each call builds a new ImageView, adds it to parent itself and also returns it.
            final ImageView imageView = new ImageView(parent.getContext());
            // FIT_XY stretches the image over the page, whose height setData derived from the
            // image ratios.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(imageView, data.getImageUrl(), ImageSizeType.LARGE, 0);
            }
            parent.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // callback is the listener given to the constructor; setData passes the outer
                    // view, so taps reach onItemClick.
                    if (callback != null) {
                        callback.onItemClick(parent, imageView, position, data);
                    }
                }
            });
            return imageView;
        }
    }


    /**
     * Stores wh[1] / wh[0] as the item's ratio, so {750, 300} gives 0.4. Null items, empty image
     * strings and a zero wh[0] leave the stored ratio unchanged.
     */
    private void calculateHeight(Cms4Model20003.DataEntity.ImageEntity imageEntity) {
        if (imageEntity == null || TextUtils.isEmpty(imageEntity.getImage())) return;

        float[] wh = CmsUtil.calculateWH(imageEntity.getImage());
        if(wh[0] != 0) {
            imageEntity.setRatio(wh[1] / wh[0]);
        }
    }

}
