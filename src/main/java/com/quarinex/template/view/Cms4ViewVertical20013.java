/*
 * Shows a module's entries as a grid of icon-and-title cells. setData drives every pass in a fixed
 * order. init copies the icon, title and cell spacing from the style into fields. getColumn then
 * fixes the column count, and addItemView binds one cell per entry, reusing existing children
 * where it can. setLayoutMargins last applies the container background and outer margins. Image
 * loading, navigation and click reporting are all handed to the CmsViewListener, which may be
 * null; cells then show no icons and clicks do nothing.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.GridLayout;
import android.widget.GridLayout.Spec;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.template.CmsConstant;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.ItemStyleEntity;

import com.quarinex.velbero.util.DensityUtil;

import java.util.List;

/**
 * @desc 每排个数由配置决定，未配置时为5或4
 */
public class Cms4ViewVertical20013 extends GridLayout implements IAnchorListener, CmsView {

    /**
     * Optional listener, read at bind time for icons and at click time for navigation and
     * reporting.
     */
    private CmsViewListener mCmsViewListener;
    /**
     * Model from the last accepted setData; click handlers read it when the click happens, not
     * when they are bound.
     */
    private Cms4Model20013 cms4Model20013;

    /**
     * Set by setData before addItemView runs; getItemIconHeight divides by it and the cell row and
     * column math relies on it.
     */
    private int column;
    /**
     * Style values in configuration units, converted to pixels through CmsUtil where used. init
     * only overwrites a group when its style section is present, so a later model without that
     * section keeps the earlier values.
     */
    private int itemIconHeight;
    private int itemPaddingTop;
    private int itemPaddingBottom;

    private String itemTextColor;
    private int itemTextSize;
    private int itemTextPaddingTop;
    private int itemTextPaddingBottom;

    /**
     * Icon size in configuration units, used when none is configured or the configured one is
     * wider than a column.
     */
    private static final int DEFAULT_ITEM_ICON_HEIGHT = 80;

    public Cms4ViewVertical20013(Context context) {
        this(context, null);
    }

    public Cms4ViewVertical20013(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4ViewVertical20013(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.mCmsViewListener = cmsViewListener;
    }

    /**
     * A model of another type is ignored and the current cells stay. A model with no entries
     * clears all children.
     */
    @Override
    public void setData(CmsModel model, AdapterData adapterData) {
        if (!(model instanceof Cms4Model20013)) {
            return;
        }
        this.cms4Model20013 = (Cms4Model20013) model;
        if (this.cms4Model20013.getData() == null
                || this.cms4Model20013.getData().getList() == null
                || this.cms4Model20013.getData().getList().size() == 0) {
            removeAllViews();
            return;
        }
        // Order matters: column must be known before addItemView places cells and sizes icons, and
        // setLayoutMargins reads the model just stored.
        init();
        column = getColumn();
        addItemView(this.cms4Model20013.getData().getList());
        setLayoutMargins();
    }

    private void init() {
        if (cms4Model20013 == null) {
            return;
        }
        Cms4Model20013.StyleEntity styleEntity = cms4Model20013.getStyle();
        if (styleEntity == null) {
            return;
        }
        Cms4Model20013.StyleEntity.IconEntity icon = styleEntity.getIcon();
        if (icon != null) {
            itemIconHeight = icon.getHeight();
        }
        Cms4Model20013.StyleEntity.TitleEntity title = styleEntity.getTitle();
        if (title != null) {
            itemTextColor = title.getColor();
            itemTextSize = title.getFontSize();
            itemTextPaddingTop = title.getPaddingTop();
            itemTextPaddingBottom = title.getPaddingBottom();
        }
        ItemStyleEntity item = styleEntity.getItem();
        if(item != null){
            itemPaddingTop = item.getPaddingTop();
            itemPaddingBottom = item.getPaddingBottom();
        }
    }

    /**
     * A container column of 0 or an absent container falls back by entry count. For example, 10
     * entries give 5 columns and 8 entries give 4.
     */
    private int getColumn() {
        int column = cms4Model20013.getStyle() != null && cms4Model20013.getStyle().getContainer() != null ?
                cms4Model20013.getStyle().getContainer().getColumn() :
                0;
        if (column != 0) {
            return column;
        }
        if (cms4Model20013.getData().getList().size() % 5 == 0) {
            return 5;
        }
        return 4;
    }

    /**
     * Returns configuration units, not pixels; addItemView converts the result for both icon width
     * and height.
     */
    private int getItemIconHeight() {
        // This is the width of one column in pixels, compared with the configured height after
        // conversion to pixels. A height whose pixel size exceeds the column width falls back to
        // DEFAULT_ITEM_ICON_HEIGHT.
        int columnWidth = DensityUtil.getScreenWidth(getContext()) / column;
        // 配置表里的高度
        return itemIconHeight != 0 && CmsUtil.convertPx(getContext(), itemIconHeight) <= columnWidth ?
                itemIconHeight :
                DEFAULT_ITEM_ICON_HEIGHT;
    }

    /**
     * A background image takes precedence over a background color. With neither, the background is
     * set transparent so a reused view drops any earlier background.
     */
    private void setLayoutMargins() {
        Cms4Model20013.StyleEntity styleEntity = cms4Model20013.getStyle();
        ContainerStyleEntity container = styleEntity != null ? styleEntity.getContainer() : null;
        int marginTop = 0;
        int marginBottom = 0;
        String bgImg = null;
        String bgColor = null;
        if (container != null) {
            marginTop = container.getMarginTop();
            marginBottom = container.getMarginBottom();

            bgImg = container.getBackgroundImage();
            bgColor = container.getBackgroundColor();
        }
        if (!TextUtils.isEmpty(bgImg)) {
            // The request uses the application context, so Glide ties it to the application
            // lifecycle rather than to this view's screen.
            Glide.with(getContext().getApplicationContext())
                    .load(bgImg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new ViewTarget<View, GlideDrawable>(this) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            view.setBackgroundDrawable(resource.getCurrent());
                        }
                    });
        } else if (!TextUtils.isEmpty(bgColor)) {
            // A color string that CmsUtil cannot convert falls back to transparent.
            setBackgroundColor(CmsUtil.convertColor(bgColor, Color.TRANSPARENT));
        } else {
            setBackgroundColor(Color.TRANSPARENT);
        }
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        // With no layout params yet, new full-width, wrap-height params are created so the margins
        // can still be applied.
        if (params == null) {
            params = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        params.topMargin = CmsUtil.convertPx(getContext(), marginTop);
        params.bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
        this.setLayoutParams(params);
    }

    /**
     * Cells are bound in place: child i is reused for entry i, new children are inflated only past
     * the current child count, and surplus children are hidden, not removed.
     */
    private void addItemView(List<Cms4Model20013.DataEntity.ImageEntity> list) {
        if (list == null || list.size() == 0) {
            removeAllViews();
            return;
        }

        int childCount = getChildCount();
        int listSize = list.size();
        // 数组最少column个
        if (listSize < column) {
            for (int i = 0; i < column - listSize; i++) {
                Cms4Model20013.DataEntity.ImageEntity inventedItem = new Cms4Model20013.DataEntity.ImageEntity();
                inventedItem.setInventedItem(true);
                list.add(inventedItem);
            }
            listSize = column;
        }

        // Hides children left over from a longer earlier list; they keep their old tag, and click
        // handlers ignore hidden views.
        for (int i = childCount - 1; i > listSize - 1; i--) {
            getChildAt(i).setVisibility(GONE);
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < listSize; i++) {
            Cms4Model20013.DataEntity.ImageEntity entity = list.get(i);

            // Row-major placement: with 4 columns, entry 7 goes to row 1, column 3.
            int rowIndex = i / column;
            int columnIndex = i % column;

            // Weight 1 on both specs lets rows and columns share the grid's space evenly; the item
            // padding becomes each cell's top and bottom margin.
            Spec rowSpec = GridLayout.spec(rowIndex, 1f);
            Spec columnSpec = GridLayout.spec(columnIndex, 1f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
            params.bottomMargin = CmsUtil.convertPx(getContext(), itemPaddingBottom);
            params.topMargin = CmsUtil.convertPx(getContext(), itemPaddingTop);

            View itemView;
            if (childCount > i) {
                itemView = getChildAt(i);
                itemView.setLayoutParams(params);
                itemView.setVisibility(VISIBLE);
            } else {
                itemView = inflater.inflate(R.layout.cms_template_item_20013, null);
                addView(itemView, params);
            }

            // The click handler reads the entry back from this tag, so it always acts on the
            // latest binding.
            itemView.setTag(entity);

            ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
            ViewGroup.LayoutParams iconParams = icon.getLayoutParams();
            int itemIconHeight = getItemIconHeight();
            // The icon is square, with the side taken from getItemIconHeight.
            iconParams.width = iconParams.height = CmsUtil.convertPx(getContext(), itemIconHeight);
            icon.setLayoutParams(iconParams);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Invented entries clear any image and background left from an earlier binding of this
            // reused cell.
            if (entity.isInventedItem()) {
                icon.setImageBitmap(null);
                icon.setBackground(null);
            } else if (mCmsViewListener != null) {
                mCmsViewListener.onCmsViewDisplayImage(icon, entity.getIcon(), ImageSizeType.SMALL, 0);
            }

            TextView title = (TextView) itemView.findViewById(R.id.title);
            MarginLayoutParams layoutParams = (MarginLayoutParams) title.getLayoutParams();
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), itemTextPaddingTop);
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), itemTextPaddingBottom);
            title.setLayoutParams(layoutParams);
            title.setTextSize(CmsUtil.convertSp(itemTextSize));
            title.setTextColor(CmsUtil.convertColor(itemTextColor, CmsConstant.DEFAULT_COLOR));
            title.setText(entity.getTitle());

            // The listener is replaced on each bind so its captured row and column match the
            // cell's current position.
            setOnClick(itemView, rowIndex, columnIndex);
        }
    }

    private void setOnClick(View item, final int row, final int cloumn) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden leftover cells still carry a tag, so this check keeps them from acting.
                if (v.getVisibility() != VISIBLE) {
                    return;
                }
                if (mCmsViewListener == null) {
                    return;
                }
                final Cms4Model20013.DataEntity.ImageEntity imageEntity = (Cms4Model20013.DataEntity.ImageEntity) v.getTag();
                if (imageEntity == null || imageEntity.isInventedItem()) {
                    return;
                }
                String link = imageEntity.getLink();
                // A non-empty privilege type other than "0" replaces the entry's link with the
                // fixed string "limitId".
                if (!TextUtils.isEmpty(imageEntity.getPrivilegeType()) && !"0".equals(imageEntity.getPrivilegeType())) {
                    link = "limitId";
                }
                mCmsViewListener.onCmsViewClickListener(cms4Model20013, link, false);

                // An entry without a title is reported under a fixed fallback title.
                final String title = TextUtils.isEmpty(imageEntity.getTitle()) ?
                        "快捷入口" :
                        imageEntity.getTitle();
                // Position is reported 1-based as "row-column"; the cell at row 1, column 3 is
                // reported as "2-4".
                String reportParams = CmsUtil.getReportParams(String.valueOf(cms4Model20013.getModuleId()),
                        cms4Model20013.get_id(),
                        String.valueOf(cms4Model20013.getIndex()),
                        (row + 1) + "-" + (cloumn + 1),
                        title,
                        null);
                mCmsViewListener.onCmsReportEvent(cms4Model20013, 1, title, reportParams);
            }
        });
    }

    /**
     * Anchors are not tracked: this always returns null, and setCurrentAnchor ignores its
     * argument.
     */
    @Override
    public String getCurrentAnchor() {
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }
}
