/*
 * Renders a CMS module of type 20013 as a horizontal row of entries, each with a square icon and a
 * title. setData checks the model type, clears all children, copies style values through init and
 * then lays the entries out. Up to four entries become weighted child views built by addItemView;
 * five or more go into a horizontally scrolling RecyclerView fed by ItemAdapter. Both paths use
 * the style fields set by init, the same item layout, getItemIconHeight for icon size and
 * setOnClick for clicks, and setLayoutMargins then applies container margins and background. Image
 * display is requested only if the CmsViewListener is set before items are bound.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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

import com.quarinex.velbero.util.DensityUtil;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.base.adapter.AdapterHolder;
import com.quarinex.template.CmsConstant;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.ItemStyleEntity;

import db.CmsViewType;

import java.util.ArrayList;
import java.util.List;

@CmsViewType(value = "20013")
public class Cms4ViewHorizontal20013 extends LinearLayout implements IAnchorListener, CmsView {

    /**
     * Fallback icon side length, passed through CmsUtil.convertPx like the style value it
     * replaces; getItemIconHeight returns it when the style gives zero or more than a fifth of the
     * screen width.
     */
    private static final int DEFAULT_ITEM_ICON_HEIGHT = 80;

    /**
     * Last model accepted by setData; setLayoutMargins and every click handler read it.
     */
    private Cms4Model20013 cms4Model20013;
    private CmsViewListener mCmsViewListener;
    /**
     * These style values are copied in by init, start at zero or null, and keep their earlier
     * values when a style section is missing from a later model.
     */
    private int itemPaddingTop;
    private int itemPaddingBottom;
    private int itemTextPaddingTop;
    private int itemTextPaddingBottom;
    private String itemTextColor;
    private int itemTextSize;
    private int itemIconHeight;

    /**
     * Captured once at construction; only setRecyclerItemWidth uses it.
     */
    private final int mScreenWidth;
    /**
     * Inflated once and reused; setData attaches it only when there are more than four entries.
     */
    private RecyclerView mRecyclerView;
    private ItemAdapter mAdapter;

    public Cms4ViewHorizontal20013(Context context) {
        this(context, null);
    }

    public Cms4ViewHorizontal20013(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4ViewHorizontal20013(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These default params are LinearLayout.LayoutParams, a MarginLayoutParams subclass, so
        // the cast in setLayoutMargins holds unless a parent swaps in another type.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        mScreenWidth = DensityUtil.getScreenWidth(getContext());

        // Inflated with a null root, so its XML layout params are dropped; setData supplies params
        // when it adds the list.
        mRecyclerView = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.cms_template_20013_recyclerview, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ItemAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setFocusable(false);

    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.mCmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel model, AdapterData adapterData) {
        // Models of another type are ignored and the current content stays as it is.
        if (!(model instanceof Cms4Model20013)) {
            return;
        }
        // Because every child is removed first, addItemView always starts from zero children on
        // this path and inflates each entry anew.
        removeAllViews();

        cms4Model20013 = (Cms4Model20013) model;

        // With no entries the view stays empty and setLayoutMargins is skipped, so earlier margins
        // and background remain.
        if (cms4Model20013.getData() == null || cms4Model20013.getData().getList() == null || cms4Model20013.getData().getList().size() == 0) {
            return;
        }
        // Must run before any item is built, since binding reads the style fields it sets.
        init();

        // Five or more entries scroll; for example four entries become four weighted children,
        // while five go to the RecyclerView.
        if (cms4Model20013.getData().getList().size() > 4) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // The item paddings from the style become margins around the whole list instead of
            // around each entry.
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), itemPaddingBottom);
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), itemPaddingTop);
            addView(mRecyclerView, layoutParams);
            mAdapter.setItemList(cms4Model20013.getData().getList());
        } else {
            addItemView(cms4Model20013.getData().getList());
        }

        setLayoutMargins();
    }

    /**
     * Returns early when the model or its style is missing; each of the icon, title and item
     * sections is optional and only overwrites its own fields.
     */
    private void init() {
        if (cms4Model20013 == null) {
            return;
        }
        Cms4Model20013.StyleEntity cms4ModelStyle = cms4Model20013.getStyle();
        if (cms4ModelStyle == null) {
            return;
        }

        Cms4Model20013.StyleEntity.IconEntity icon = cms4ModelStyle.getIcon();
        if (icon != null) {
            itemIconHeight = icon.getHeight();
        }

        Cms4Model20013.StyleEntity.TitleEntity title = cms4ModelStyle.getTitle();
        if (title != null) {
            itemTextColor = title.getColor();
            itemTextSize = title.getFontSize();
            itemTextPaddingTop = title.getPaddingTop();
            itemTextPaddingBottom = title.getPaddingBottom();
        }

        ItemStyleEntity itemStyleEntity = cms4ModelStyle.getItem();
        if (itemStyleEntity != null) {
            itemPaddingTop = itemStyleEntity.getPaddingTop();
            itemPaddingBottom = itemStyleEntity.getPaddingBottom();
        }
    }

    /**
     * Picks the background in order: image, then color, then white; margins default to 0 when the
     * container style is absent.
     */
    private void setLayoutMargins() {
        int topMargin = 0, bottomMargin = 0;
        String bgImage = null;
        String bgColor = null;

        Cms4Model20013.StyleEntity cms4ModelStyle = cms4Model20013.getStyle();
        ContainerStyleEntity container = cms4ModelStyle != null ? cms4ModelStyle.getContainer() : null;
        if (container != null) {
            topMargin = container.getMarginTop();
            bottomMargin = container.getMarginBottom();
            bgImage = container.getBackgroundImage();
            bgColor = container.getBackgroundColor();
        }
        if (!TextUtils.isEmpty(bgImage)) {
            // Loading through the application context ties the request to the application rather
            // than an activity.
            Glide.with(getContext().getApplicationContext())
                    .load(bgImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new ViewTarget<View, GlideDrawable>(this) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            // The loaded drawable replaces the whole container background; until
                            // it arrives the previous background shows.
                            view.setBackgroundDrawable(resource.getCurrent());
                        }
                    });

        } else if (!TextUtils.isEmpty(bgColor)) {
            // Color.TRANSPARENT is the default handed to convertColor for a string it cannot
            // parse.
            setBackgroundColor(CmsUtil.convertColor(bgColor, Color.TRANSPARENT));
        } else {
            setBackgroundColor(Color.WHITE);
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Covers the case where no params have been set, so the margins can still be applied.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        layoutParams.topMargin = CmsUtil.convertPx(getContext(), topMargin);
        layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), bottomMargin);
        setLayoutParams(layoutParams);

    }

    /**
     * Reuses existing children by index, hides surplus ones and inflates any that are missing,
     * then binds each entry.
     */
    private void addItemView(List<Cms4Model20013.DataEntity.ImageEntity> itemList) {
        if (itemList == null || itemList.size() == 0) {
            removeAllViews();
            return;
        }

        int childCount = getChildCount();
        int size = itemList.size();
        // Hides children past the list end; with 6 children and 3 entries, indexes 5, 4 and 3
        // become GONE.
        for (int i = childCount - 1; i > size - 1; i--) {
            getChildAt(i).setVisibility(GONE);
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int index = 0; index < size; index++) {
            final Cms4Model20013.DataEntity.ImageEntity imageEntity = itemList.get(index);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), itemPaddingBottom);
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), itemPaddingTop);
            // Weight 1 with WRAP_CONTENT width shares the leftover row width equally among
            // entries.
            layoutParams.weight = 1;
            View itemView;
            if (childCount > index) {
                itemView = getChildAt(index);
                itemView.setLayoutParams(layoutParams);
                itemView.setVisibility(VISIBLE);
            } else {
                itemView = inflater.inflate(R.layout.cms_template_horizontal_item_20013, null);
                addView(itemView, layoutParams);
            }
            // The click handler reads the entity back from this tag, so it always sees the entry
            // last bound to the view.
            itemView.setTag(imageEntity);

            ImageView iconView = (ImageView) itemView.findViewById(R.id.icon);

            ViewGroup.LayoutParams iconLayoutParams = iconView.getLayoutParams();
            // Width and height are set to the same value, which makes the icon square.
            iconLayoutParams.height = iconLayoutParams.width = CmsUtil.convertPx(getContext(), getItemIconHeight());
            iconView.setLayoutParams(iconLayoutParams);
            iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Placeholder entries keep their slot but show neither image nor background.
            if (imageEntity.isInventedItem()) {//虚拟item，占位而已
                iconView.setImageBitmap(null);
                iconView.setBackground(null);
            } else if (mCmsViewListener != null) {
                mCmsViewListener.onCmsViewDisplayImage(iconView, imageEntity.getIcon(), ImageSizeType.SMALL, 0);
            }

            TextView titleView = (TextView) itemView.findViewById(R.id.title);
            ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
            titleParams.topMargin = CmsUtil.convertPx(getContext(), itemTextPaddingTop);
            titleParams.bottomMargin = CmsUtil.convertPx(getContext(), itemTextPaddingBottom);
            titleView.setLayoutParams(titleParams);
            titleView.setTextSize(CmsUtil.convertSp(itemTextSize));
            titleView.setTextColor(CmsUtil.convertColor(itemTextColor, CmsConstant.DEFAULT_COLOR));
            titleView.setText(imageEntity.getTitle());

            // Section is fixed at 1 and index is zero-based; setOnClick turns both into a
            // one-based report position.
            setOnClick(itemView, 1, index);

        }

    }

    /**
     * Each click first sends the link to the listener, then a report event built from the model
     * and position.
     */
    private void setOnClick(View itemView, final int section, final int index) {
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards views hidden as surplus children so they send no events.
                if (v.getVisibility() != VISIBLE) {
                    return;
                }

                if (mCmsViewListener == null) {
                    return;
                }
                //点击处理
                Cms4Model20013.DataEntity.ImageEntity imageEntity = (Cms4Model20013.DataEntity.ImageEntity) v.getTag();
                String link = imageEntity.getLink();
                // Any privilege type other than empty or "0" replaces the link with the fixed
                // value "limitId".
                if (!TextUtils.isEmpty(imageEntity.getPrivilegeType()) && !"0".equals(imageEntity.getPrivilegeType())) {
                    link = "limitId";
                }
                mCmsViewListener.onCmsViewClickListener(cms4Model20013, link, false);

                //统计
                String title = TextUtils.isEmpty(imageEntity.getTitle()) ? "快捷入口" : imageEntity.getTitle();
                // Position is written as section+1 and index+1; the third entry in section 1 gives
                // "2-3".
                String eventParams = CmsUtil.getReportParams(
                        String.valueOf(cms4Model20013.getModuleId()),
                        cms4Model20013.get_id(),
                        String.valueOf(cms4Model20013.getIndex()),
                        (section + 1) + "-" + (index + 1),
                        title,
                        null);

                mCmsViewListener.onCmsReportEvent(cms4Model20013,
                        1,
                        title,
                        eventParams);

            }
        });

    }

    /**
     * Example: on a 1080 px wide screen the limit is 216, so a style value of 100 is kept, while 0
     * or 300 yields 80.
     */
    private int getItemIconHeight() {
        //未设置或超过屏幕宽度的五分之一时，使用默认值
        int maxHeight = (int) (DensityUtil.getScreenWidth(getContext()) / 5f);
        if (itemIconHeight == 0 || itemIconHeight > maxHeight) {
            return DEFAULT_ITEM_ICON_HEIGHT;
        }
        return itemIconHeight;
    }

    private void setRecyclerItemWidth(View itemView, boolean isLast) {
        // Five items share the screen minus 60 dp, rounded to nearest; with 1080 px and 60 dp
        // equal to 180 px, each is (1080 - 180) / 5 + 0.5 = 180 px.
        int width = (int) ((mScreenWidth - DensityUtil.dp2px(getContext(), 60f)) / 5f + 0.5f);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 10f);
        // Only the last item gets a right margin, so the list ends with the same 10 dp gap it
        // starts with.
        layoutParams.rightMargin = isLast ? DensityUtil.dp2px(getContext(), 10f) : 0;
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Anchors are not supported: the setter ignores its argument and the getter always returns
     * null.
     */
    @Override
    public void setCurrentAnchor(String anchorid) {

    }

    @Override
    public String getCurrentAnchor() {
        return null;
    }


    /**
     * Binds each row just as addItemView binds a child, adding a fixed item width for scrolling.
     */
    private class ItemAdapter extends RecyclerView.Adapter<AdapterHolder> {
        Context context;


        List<Cms4Model20013.DataEntity.ImageEntity> items;

        public ItemAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null list is replaced by an empty one, and every row is refreshed after the swap.
         */
        public void setItemList(List<Cms4Model20013.DataEntity.ImageEntity> items) {
            this.items = items;
            if (items == null) {
                this.items = new ArrayList<>();
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public AdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return AdapterHolder.createHolder(context, parent, R.layout.cms_template_horizontal_item_20013);
        }

        @Override
        public void onBindViewHolder(@NonNull AdapterHolder holder, int position) {
            Cms4Model20013.DataEntity.ImageEntity entity = items.get(position);

            final ImageView iconView = (ImageView) holder.itemView.findViewById(R.id.icon);

            ViewGroup.LayoutParams iconLayoutParams = iconView.getLayoutParams();
            iconLayoutParams.height = iconLayoutParams.width = CmsUtil.convertPx(getContext(), getItemIconHeight());
            iconView.setLayoutParams(iconLayoutParams);
            iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            if (entity.isInventedItem()) {//虚拟item，占位而已
                iconView.setImageBitmap(null);
                iconView.setBackground(null);
            } else if (mCmsViewListener != null) {
                mCmsViewListener.onCmsViewDisplayImage(iconView, entity.getIcon(), ImageSizeType.SMALL, 0);
            }

            // The tag is set on each bind so a recycled row reports the entry now shown, not the
            // one first bound to it.
            holder.itemView.setTag(entity);
            TextView titleView = (TextView) holder.itemView.findViewById(R.id.title);
            ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
            titleParams.topMargin = CmsUtil.convertPx(getContext(), itemTextPaddingTop);
            titleParams.bottomMargin = CmsUtil.convertPx(getContext(), itemTextPaddingBottom);
            titleView.setLayoutParams(titleParams);
            titleView.setTextSize(CmsUtil.convertSp(itemTextSize));
            titleView.setTextColor(CmsUtil.convertColor(itemTextColor, CmsConstant.DEFAULT_COLOR));
            titleView.setText(entity.getTitle());

            // The adapter position serves as the index, so reports follow list order just as in
            // the weighted layout.
            setOnClick(holder.itemView, 1, position);
            // The last-item flag is true only when position + 1 equals the item count, which adds
            // the closing right margin.
            setRecyclerItemWidth(holder.itemView, (position + 1) == getItemCount());

        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }


}
