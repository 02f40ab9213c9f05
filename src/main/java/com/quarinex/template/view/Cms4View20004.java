/*
 * Shows a floating image button for a Cms4Model20004, anchored to the bottom-right of this
 * FloatButtonLayout. setData stores the model, clears old children and calls attachedView, which
 * inflates the button layout, sizes and places it from the model's element and wires its tap and
 * close handlers. A tap opens the element link and sends a report event; only a
 * CmsFloatViewClickListener handles the close button. attachedView reads the listener to load a
 * remote image, so setting it after setData leaves that image unloaded.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.core.floating.CmsFloatViewClickListener;
import com.quarinex.template.core.floating.FloatButtonLayout;
import com.quarinex.template.model.Cms4Model20004;
import com.quarinex.template.model.CmsModel;

import db.CmsViewType;

import com.quarinex.velbero.util.DensityUtil;

/**
 * @desc: 浮标
 */
@CmsViewType(value = "20004")
public class Cms4View20004 extends FloatButtonLayout implements IAnchorListener, CmsView {

    /**
     * The click handlers read this when they run, so replacing it later still changes where taps
     * go.
     */
    CmsViewListener cmsViewListener;
    private Cms4Model20004 cms4Model20004;

    public Cms4View20004(Context context) {
        super(context,null);
    }

    public Cms4View20004(Context context, AttributeSet attrs) {
        super(context, attrs,0);
    }

    public Cms4View20004(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Builds nothing unless the model has data and an element with either an image string or a
     * nonzero icon resource.
     */
    private void attachedView(){
        if(cms4Model20004 == null || cms4Model20004.getData() == null) return;
        final Cms4Model20004.DataEntity.ElementEntity element = cms4Model20004.getData().getElement();
        if(element == null || (TextUtils.isEmpty(element.getImage()) && element.getIconRes() == 0)) return;
        // Inflated without a parent; addView below supplies its layout params.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.cms_template_20004, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT|Gravity.BOTTOM;
        // A bottom of -1 selects the default 80 dp offset; any other value is used as raw pixels,
        // as is the right margin.
        if(element.getBottom() == -1){
            layoutParams.bottomMargin = DensityUtil.dip2px(getContext(),80.0F);
        }else {
            layoutParams.bottomMargin = element.getBottom();
        }
        layoutParams.rightMargin = element.getRight();
        addView(childView,layoutParams);

        // The padding goes on this layout itself: 10 dp left and right and 40 dp top and bottom,
        // or none at all.
        if (element.isUserDefaultPadding()) {
            int padding = DensityUtil.dip2px(getContext(), 10.0F);
            setPadding(padding,padding * 4,padding,padding * 4);
        }else{
            setPadding(0,0,0,0);
        }

        // Looked up after addView so the search reaches the inflated button.
        final ImageView imgView = (ImageView)findViewById(R.id.float_layout);
        final View closeView = findViewById(R.id.float_close);
        final View pointView = findViewById(R.id.float_point);
        View flLayout = findViewById(R.id.fl_layout);

        // A remote image keeps the 80 dp size; a local icon uses 50 dp when imageSize is 0, and
        // otherwise imageSize as raw pixels.
        int imgSize = DensityUtil.dip2px(getContext(),80.0F);
        if(element.getIconRes() > 0){
            if(element.getImageSize() == 0){
                imgSize = DensityUtil.dip2px(getContext(),50.0F);
            }else {
                imgSize = element.getImageSize();
            }
            imgView.setImageResource(element.getIconRes());
        }else if(cmsViewListener != null){
            cmsViewListener.onCmsViewDisplayImage(imgView, element.getImage(), ImageSizeType.LARGE,0);
        }
        // These are the FrameLayout params passed to addView; only their width changes.
        ViewGroup.LayoutParams params = childView.getLayoutParams();
        params.width = imgSize;
        childView.setLayoutParams(params);

        // The inner frame is made square at the same size.
        ViewGroup.LayoutParams flLayoutParams = flLayout.getLayoutParams();
        flLayoutParams.width = imgSize;
        flLayoutParams.height = imgSize;
        flLayout.setLayoutParams(flLayoutParams);

        closeView.setVisibility(element.isVisibleClose() ? View.VISIBLE : View.GONE);
        pointView.setVisibility(element.isVisiblePoint() ? View.VISIBLE : View.GONE);

        imgView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmsViewListener != null) {
                    // The report always uses position 1 and slot "1-1", because there is a single
                    // button.
                    cmsViewListener.onCmsViewClickListener(cms4Model20004, element.getLink(),false);
                    String title = TextUtils.isEmpty(element.getTitle()) ? "浮标" : element.getTitle();
                    String reportParam = CmsUtil.getReportParams(String.valueOf(cms4Model20004.getModuleId()), cms4Model20004.get_id(), String.valueOf(cms4Model20004.getIndex()), "1-" + 1, title, null);

                    // A float-aware listener receives the report through its own method instead of
                    // onCmsReportEvent.
                    if(cmsViewListener instanceof CmsFloatViewClickListener){
                        ((CmsFloatViewClickListener) cmsViewListener).onCmsFloatViewReportEvent(cms4Model20004, 1,title,reportParam);
                    }else {
                        cmsViewListener.onCmsReportEvent(cms4Model20004, 1,title,reportParam);
                    }

                }
            }
        });

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain listener ignores the close tap; a float listener is given this view and
                // the model.
                if(cmsViewListener instanceof CmsFloatViewClickListener){
                    ((CmsFloatViewClickListener) cmsViewListener).closeFloatView(Cms4View20004.this,cms4Model20004);
                }
            }
        });
    }
    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.cmsViewListener = listener;
    }

    @Override
    public void setData(CmsModel cmsModel, AdapterData adapterData) {
        // Other model types are ignored, leaving the current button in place.
        if (!(cmsModel instanceof Cms4Model20004)) {
            return;
        }
        this.cms4Model20004 = (Cms4Model20004) cmsModel;
        // A rebind replaces the button built for the previous model.
        removeAllViews();
        attachedView();
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    @Override
    public String getCurrentAnchor() {
        return null;
    }

    @Override
    public boolean isCanDrag() {
        // Once a model is bound it decides dragging; before that the base class does.
        if(cms4Model20004 != null){
            return cms4Model20004.isCanDrag();
        }
        return super.isCanDrag();
    }
}
