/*
 * Shows a module's links as one horizontal row of icon-and-title cells built by an inner adapter
 * from a fixed layout. setData pads the list to at least four entries with placeholders and hands
 * it to the adapter. getView sizes each cell from the module's pixel settings and displays its
 * image through the listener. Clicks on real entries go to the listener for navigation and
 * reporting, and clicks on placeholders are dropped.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.view.xlinearlayout.XLinearAdapter;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.template.R;
import com.quarinex.template.model.CmsImageLink;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10002;

import com.quarinex.velbero.util.DensityUtil;

import db.CmsViewType;

import java.util.ArrayList;

@CmsViewType("10002")
public class CmsView10002 extends XLinearLayout implements XLinearLayout.OnItemClickListener, CmsView {

    CmsViewListener cmsViewListener;
    CmsModel        cmsModel;


    public CmsView10002(Context context) {
        this(context, null);
    }

    public CmsView10002(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The constructor fixes the row: full width, wrap height, horizontal, white background, with
     * this view as click listener and the adapter set once.
     */
    public CmsView10002(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(context.getResources().getColor(android.R.color.white));
        setOnItemClickListener(this);
        setAdapter(new CmsView10002Adapter(getContext(), R.layout.bbs_cms_10002));
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    /**
     * A model of another type, or one without data or info, is ignored, and the adapter keeps its
     * previous list.
     */
    @Override
    public void setData(CmsModel cmsModel, com.quarinex.component.base.adapter.AdapterData adapterData) {
        if (!(cmsModel instanceof CmsModel10002)) {
            return;
        }
        this.cmsModel = cmsModel;
        CmsModel10002 model = (CmsModel10002) cmsModel;

        if (model.getData() != null && model.getData().getInfo() != null) {
            ArrayList<CmsImageLink> info = model.getData().getInfo();
            // Placeholders are appended to the model's own list and marked by the link "-1". For
            // example, 2 entries gain 2 placeholders, giving 4 cells.
            while (info.size() < 4) {
                CmsImageLink placeholder = new CmsImageLink();
                placeholder.setLink("-1");
                info.add(placeholder);
            }

            getAdapter().setData(info);
        } else {
            return;
        }
    }

    @Override
    public void onItemClicked(View view, Object selectItem, int position) {
        CmsImageLink model = (CmsImageLink) selectItem;
        // Placeholder cells, with link "-1", do nothing when clicked.
        if (cmsViewListener == null || model == null || TextUtils.equals("-1", model.getLink())) {
            return;
        }
        cmsViewListener.onCmsViewClickListener(cmsModel, model.getLink(), false);
        cmsViewListener.onCmsReportEvent(model, position, model.getTitle(), "0");
    }

    private class CmsView10002Adapter extends XLinearAdapter<CmsImageLink> {
        public CmsView10002Adapter(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        protected void onBindView(View view, ViewGroup parent) {
            // Any exception here, including one from an unset listener, is swallowed. The icon is
            // displayed with its item's image again.
            try {
                ImageView imageView = (ImageView) view.findViewById(R.id.icon);
                cmsViewListener.onCmsViewDisplayImage(imageView, getItem(parent.indexOfChild(view)).getImage(), ImageSizeType.SMALL, 8);
            } catch (Exception e) {
            }
        }

        /**
         * Assumes convertView is an inflated item layout with icon and title views. It reads
         * cmsModel, so the adapter must only bind after setData has stored a CmsModel10002.
         */
        @Override
        protected View getView(int position, View convertView, ViewGroup parent, boolean attachToRoot) {
            CmsImageLink entity = getItem(position);
            if (entity == null) {
                return convertView;
            }
            ImageView imageView = (ImageView) convertView.findViewById(R.id.icon);
            TextView textView = (TextView) convertView.findViewById(R.id.title);
            CmsModel10002 cmsModel10002 = (CmsModel10002) cmsModel;
            // These values are used directly as pixels, without conversion. A negative value
            // selects the dp default below, so 0 gives no spacing rather than the default.
            int toppx = cmsModel10002.getData().getToppx();
            int bottompx = cmsModel10002.getData().getBottompx();
            int centerpx = cmsModel10002.getData().getCenterpx();
            //左右
            int left = DensityUtil.dip2px(CmsView10002.this.getContext(), 5.0F);
            //上下
            int top = toppx < 0 ? DensityUtil.dip2px(CmsView10002.this.getContext(), 8.0F) : toppx;
            int bottom = bottompx < 0 ? DensityUtil.dip2px(CmsView10002.this.getContext(), 8.0F) : bottompx;
            //图片和文字
            int center = centerpx < 0 ? DensityUtil.dip2px(CmsView10002.this.getContext(), 5.0F) : centerpx;
            // Horizontal padding is a fixed 5 dp on each side; only the vertical padding and the
            // icon-to-title gap are configurable.
            convertView.setPadding(left, top, left, bottom);
            //设置图片和文字的间距
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            textParams.setMargins(0, center, 0, 0);//top
            textView.setLayoutParams(textParams);
            // A placeholder keeps its space in the row with an invisible icon and empty title, so
            // real entries stay the same width.
            if ("-1".equals(entity.getLink())) {
                imageView.setVisibility(View.INVISIBLE);
                textView.setText("");
                cmsViewListener.onCmsViewDisplayImage(imageView, entity.getImage(), ImageSizeType.SMALL, 4);
            } else {
                imageView.setVisibility(View.VISIBLE);
                cmsViewListener.onCmsViewDisplayImage(imageView, entity.getImage(), ImageSizeType.SMALL, 0);
                textView.setText(entity.getTitle());
            }
            return convertView;
        }
    }


}
