/*
 * Shows a module's image list as a banner whose height follows the screen width. setData reads the
 * module data and sizes the banner. It then places the indicator and hands the images to
 * BannerLayout, with this view as the click listener. Clicks are passed to the CmsViewListener for
 * navigation and reporting.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.view.banner.BannerLayout;
import com.quarinex.component.view.banner.CircleIndicator;
import com.quarinex.component.view.banner.BannerItemClickListener;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsImageLink;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10001;

import db.CmsViewType;

@CmsViewType("10001")
public class CmsView10001 extends BannerLayout implements BannerItemClickListener<CmsImageLink>, CmsView {

    CmsViewListener cmsViewListener;
    CmsModel         cmsModel;

    /**
     * Last content height applied, in pixels; compared on each setData so unchanged sizes are not
     * set again.
     */
    private float height;

    public CmsView10001(Context context) {
        this(context, null);
    }

    public CmsView10001(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView10001(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
    }


    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    /**
     * Unlike a missing listener, a wrong model type or missing data clears the banner.
     */
    @Override
    public void setData(CmsModel cmsModel, AdapterData adapterData) {
        if (!(cmsModel instanceof CmsModel10001)) {
            removeAllViews();
            return;
        }
        this.cmsModel = cmsModel;
        CmsModel10001.DataEntity data = ((CmsModel10001) cmsModel).getData();

        if (data == null) {
            removeAllViews();
            return;
        }

        // Height is a ratio of screen width: a 1080 px wide screen with rate 0.4 gives 432 px,
        // truncated to int when applied.
        final float height = CmsUtil.getScreenWidth(getContext()) * data.getRate();

        if (this.height != height) {
            setContentHeight((int) height);
            this.height = height;
        }
        setIndicatorLayoutGravity(getGravity(data.getIndicator()));

        setBannerList(data.getInfo(), this);
    }

    /**
     * The indicator string is an ordinal into CircleIndicator.Gravity. An empty value, a
     * non-number or an ordinal out of range all fall back to RIGHT.
     */
    private CircleIndicator.Gravity getGravity(final String indicator) {
        if (TextUtils.isEmpty(indicator)) {
            return CircleIndicator.Gravity.RIGHT;
        }
        try {
            final int ordinal = Integer.parseInt(indicator);
            return CircleIndicator.Gravity.values()[ordinal];
        } catch (Exception e) {
            return CircleIndicator.Gravity.RIGHT;
        }
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position, CmsImageLink model) {
        if (cmsViewListener == null || model == null) {
            return;
        }
        cmsViewListener.onCmsViewClickListener(cmsModel, model.getLink(), false);
        // Reports with the clicked image model and its position, not the module model used for
        // navigation.
        cmsViewListener.onCmsReportEvent(model, position, model.getTitle(), "0");
    }

}
