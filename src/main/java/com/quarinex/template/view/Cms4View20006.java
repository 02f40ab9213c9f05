/*
 * Shows a broadcast strip made of an icon and a vertically scrolling marquee of the model's
 * non-blank text entries. Each setData call rebuilds the strip from scratch. The steps are: filter
 * the entries, inflate the layout through init, apply the interval, icon, colours and margins from
 * the model, then attach a click handler. That handler maps the marquee's current index back to
 * its entry and sends the link and a report event to the listener. The icon is requested only
 * inside setData, so the listener must be set before then for the icon to load.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.view.UpMarqueeView;
import com.quarinex.template.CmsConstant;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20006;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;

import db.CmsViewType;

import java.util.ArrayList;
import java.util.List;

/**
 * 广播控件
 */
@CmsViewType(value = "20006")
public class Cms4View20006 extends LinearLayout implements IAnchorListener, CmsView {

    private ImageView mIcon;
    private UpMarqueeView mUpMarqueeView;
    CmsViewListener mCmsViewListener;
    Cms4Model20006 cms4Model20006;

    public Cms4View20006(Context context) {
        this(context, null);
    }

    public Cms4View20006(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20006(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Nothing else calls this, not even the constructors; only setData does. So mIcon and
     * mUpMarqueeView stay null until a setData call with at least one non-blank text.
     */
    protected void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.cms_template_20006, this);
        mIcon = (ImageView) rootView.findViewById(R.id.icon);
        mIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        mUpMarqueeView = (UpMarqueeView) rootView.findViewById(R.id.marquee);
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.mCmsViewListener = listener;
    }

    @Override
    public void setData(CmsModel model, AdapterData adapterData) {

        if (!(model instanceof Cms4Model20006)) {
            return;
        }
        cms4Model20006 = (Cms4Model20006) model;
        // A missing or empty list removes every child, so nothing from an earlier binding stays on
        // screen.
        if (cms4Model20006.getData() == null || cms4Model20006.getData().getList() == null || cms4Model20006.getData().getList().size() == 0) {
            this.removeAllViews();
            return;
        }
        final List<Cms4Model20006.DataEntity.BroadcastEntity> list = cms4Model20006.getData().getList();
        final List<String> texts = new ArrayList<>();
        // Kept parallel to texts so marquee index i maps to shown.get(i). Indexing the raw list
        // would be wrong once blanks are skipped: [A, "", C] gives texts [A, C], and index 1 must
        // give C, not "".
        final List<Cms4Model20006.DataEntity.BroadcastEntity> shown = new ArrayList<>();
        if (list != null) {
            for (Cms4Model20006.DataEntity.BroadcastEntity entity : list) {
                if (TextUtils.isEmpty(entity.getText())) {
                    continue;
                }
                texts.add(entity.getText());
                shown.add(entity);
            }
        }
        if (texts.size() == 0) {
            this.removeAllViews();
            return;
        }
        // inflate attaches to this view, so the old children are removed first; without this, a
        // rebind would stack a second layout.
        this.removeAllViews();
        init(getContext());
        mUpMarqueeView.setMarqueeText(texts);
        // A missing setting or an interval of zero or less leaves the marquee's own interval
        // unchanged.
        int interval = cms4Model20006.getSetting() != null ? cms4Model20006.getSetting().getInterval() : 0;
        if (interval > 0) {
            // 设置自动向上滚动的时间间隔
            mUpMarqueeView.setInterval(interval);
        }
        String icon = cms4Model20006.getStyle() != null ? cms4Model20006.getStyle().getIcon() : null;
        // The request is made whenever a style exists, even when its icon is null; without a
        // style, no icon is requested.
        if (mCmsViewListener != null && cms4Model20006.getStyle() != null) {
            mCmsViewListener.onCmsViewDisplayImage(mIcon, icon, ImageSizeType.LARGE, 8);
        }

        ContainerStyleEntity container = cms4Model20006.getStyle() != null ? cms4Model20006.getStyle().getContainer() : null;

        if (container != null) {
            this.setBackgroundColor(CmsUtil.convertColor(container.getBackgroundColor(), Color.TRANSPARENT));
            mUpMarqueeView.setTextColor(CmsUtil.convertColor(container.getColor(), CmsConstant.DEFAULT_TEXT_COLOR));
            // When no layout params are set yet, WRAP_CONTENT ones are created so the margins can
            // still be applied.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            params.topMargin = CmsUtil.convertPx(getContext(), container.getMarginTop());
            params.bottomMargin = CmsUtil.convertPx(getContext(), container.getMarginBottom());
            this.setLayoutParams(params);
        }
        mUpMarqueeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = mUpMarqueeView.getCurrentIndex();
                // An index at or beyond the filtered text count is ignored, so shown.get below
                // stays in range.
                if (list == null || pos >= texts.size()) {
                    return;
                }
                Cms4Model20006.DataEntity.BroadcastEntity entity = shown.get(pos);
                String link = entity.getLink();
                if (mCmsViewListener != null) {
                    mCmsViewListener.onCmsViewClickListener(cms4Model20006, link, false);
                    String title = TextUtils.isEmpty(entity.getText()) ? "广播" : entity.getText();
                    // Positions in the report are 1-based: marquee index 0 is reported as 1 with
                    // the key "1-1".
                    mCmsViewListener.onCmsReportEvent(cms4Model20006, pos + 1, title, CmsUtil.getReportParams(String.valueOf(cms4Model20006.getModuleId()), cms4Model20006.get_id(), String.valueOf(cms4Model20006.getIndex()), "1-" + (pos + 1), title, null));
                }
            }
        });
    }

    @Override
    public void setCurrentAnchor(String current) {
    }

    @Override
    public String getCurrentAnchor() {
        if (cms4Model20006 != null && cms4Model20006.getSetting() != null) {
            return cms4Model20006.getSetting().getAnchor();
        }
        return null;
    }
}
