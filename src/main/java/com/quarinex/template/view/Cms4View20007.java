/*
 * Floating navigation tab strip with one tab per model item, which colours the selected tab from
 * the model's base style. The selected position is kept in the model, so it survives rebinds. Both
 * a user tap (onTabSelected) and setCurrentAnchor post an Event20007 stamped with this view's
 * hashCode. onEventMainThread takes only events carrying its own hashCode, stores the position and
 * restyles the tabs, so both ways of changing the tab end in the same styling path. Registration
 * with EventBus follows window attachment, so events reach this view only while it is attached.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.template.CmsConstant;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorClickListener;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.event.Event20007;
import com.quarinex.template.model.Cms4Model20007;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;

import db.CmsViewType;

import java.util.List;

/**
 * 浮动导航
 */
@CmsViewType(value = "20007")
public class Cms4View20007 extends TabLayout implements TabLayout.OnTabSelectedListener, IAnchorListener, CmsView {
    private CmsViewListener cmsViewListener;
    private Cms4Model20007 cms4Model20007;
    /**
     * Copy of the model's selected position, written by initTabsSelected and the event handler.
     */
    int currentPosition;

    public Cms4View20007(Context context) {
        this(context, null);
    }

    public Cms4View20007(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20007(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No indicator and a transparent ripple, so a selected tab shows only through the colours
        // that setSelected applies to its custom view.
        setBackgroundColor(Color.WHITE);
        addOnTabSelectedListener(this);
        setSelectedTabIndicatorHeight(0);
        setTabRippleColorResource(android.R.color.transparent);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.unregister(this);
    }

    public void onEventMainThread(Event20007 event) {
        // Ignores events posted by other instances, which carry a different hashCode.
        if (event.getEventid() != hashCode()) {
            return;
        }
        this.currentPosition = event.getPosition();
        if (cms4Model20007 != null) {
            cms4Model20007.setSelectedPosition(currentPosition);
        }
        initTabsSelected();
    }

    @Override
    public void setData(CmsModel model, AdapterData adapterData) {
        if (!(model instanceof Cms4Model20007)) {
            return;
        }

        this.cms4Model20007 = (Cms4Model20007) model;

        // A missing or empty list clears the tabs and returns. The model is still kept.
        if (this.cms4Model20007.getData() == null
                || this.cms4Model20007.getData().getList() == null
                || this.cms4Model20007.getData().getList().isEmpty()) {//容错
            this.removeAllTabs();
            return;
        }
        // Order matters: initTabs resets every tab to unselected, so initTabsSelected must run
        // after it to colour the stored position.
        setMargins();
        initTabs();
        initTabsSelected();
    }

    private void initTabsSelected() {
        currentPosition = cms4Model20007.getSelectedPosition();
        // Scrolls the strip to the stored position; initTabStatus then gives that tab the active
        // colours.
        setScrollPosition(currentPosition, 0, true);
        initTabStatus(cms4Model20007.getSelectedPosition(), cms4Model20007);
    }

    /**
     * Reuses existing tabs and their inflated views instead of clearing them. For example, 7 tabs
     * and 4 items removes indices 6, 5 and 4, then rewrites tabs 0 to 3.
     */
    private void initTabs() {
        final List<Cms4Model20007.DataEntity.ItemEntity> list = cms4Model20007.getData().getList();
        int size = list.size();
        // Up to 5 items share the width; 6 or more scroll.
        setTabMode(size <= 5 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        int tabCount = getTabCount();
        if (tabCount > size) {
            //移除掉多余的tab
            for (int index = tabCount; index > size; index--) {
                // Removing from the end keeps the indices of the remaining tabs unchanged.
                removeTabAt(index - 1);
            }
        }
        for (int index = 0; index < size; index++) {
            TabLayout.Tab tab = getTabAt(index);
            if (tab == null) {
                tab = newTab();
                addTab(tab);
            }
            View customView = tab.getCustomView();
            // Each tab's custom view is inflated once and then only has its text and tag
            // rewritten.
            if (customView == null) {
                customView = View.inflate(getContext(), R.layout.cms_template_item_20007, null);
                tab.setCustomView(customView);
            }
            Cms4Model20007.DataEntity.ItemEntity itemEntity = list.get(index);
            TextView tvItem = (TextView) customView.findViewById(R.id.tv_item);
            tvItem.setTextSize(16);
            tvItem.setGravity(Gravity.CENTER);
            tvItem.setText(itemEntity.getText());
            // setCurrentAnchor and onTabSelected read the item back from this tag to get its link
            // and text.
            tab.setTag(itemEntity);
            setUnselected(tab, cms4Model20007);
        }
    }

    private void setMargins() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Margins fall back to 0 when the model has no container style, so a rebind does not keep
        // old margins.
        int marginTop = 0;
        int marginBottom = 0;
        if (cms4Model20007 != null
                && cms4Model20007.getStyle() != null
                && cms4Model20007.getStyle().getContainer() != null) {
            ContainerStyleEntity style = cms4Model20007.getStyle().getContainer();
            marginTop = CmsUtil.convertPx(getContext(), style.getMarginTop());
            marginBottom = CmsUtil.convertPx(getContext(), style.getMarginBottom());
        }
        params.topMargin = marginTop;
        params.bottomMargin = marginBottom;
        this.setLayoutParams(params);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * A position outside 0 to count-1 leaves every tab unselected.
     */
    private void initTabStatus(int pos, Cms4Model20007 cms4Model20007) {
        int count = getTabCount();
        for (int index = 0; index < count; index++) {
            TabLayout.Tab tab = getTabAt(index);
            if (tab == null) {
                continue;
            }
            if (index == pos) {
                setSelected(tab, cms4Model20007);
            } else {
                setUnselected(tab, cms4Model20007);
            }
        }
    }

    private void setSelected(TabLayout.Tab tab, Cms4Model20007 cms4Model20007) {
        View view = tab.view;
        View customView = tab.getCustomView();
        if (customView == null || view == null) {
            return;
        }
        TextView tv = (TextView) customView.findViewById(R.id.tv_item);
        // Without a base style, both states look the same: transparent background and the default
        // text colour.
        if (cms4Model20007.getStyle() == null || cms4Model20007.getStyle().getBaseStyle() == null) {
            view.setBackgroundColor(Color.TRANSPARENT);
            tv.setTextColor(CmsConstant.DEFAULT_TEXT_COLOR);
        } else {
            Cms4Model20007.StyleEntity.BaseStyleEntity baseStyle = cms4Model20007.getStyle().getBaseStyle();
            view.setBackgroundColor(CmsUtil.convertColor(baseStyle.getActiveBackgroundColor(), baseStyle.getActiveBackgroundColor()));
            tv.setTextColor(CmsUtil.convertColor(baseStyle.getActiveColor(), baseStyle.getActiveColor()));
        }
    }

    private void setUnselected(TabLayout.Tab tab, Cms4Model20007 cms4Model20007) {
        View view = tab.view;
        View customView = tab.getCustomView();
        if (customView == null || view == null) {
            return;
        }
        TextView tv = (TextView) customView.findViewById(R.id.tv_item);
        if (cms4Model20007.getStyle() == null || cms4Model20007.getStyle().getBaseStyle() == null) {
            view.setBackgroundColor(Color.TRANSPARENT);
            tv.setTextColor(CmsConstant.DEFAULT_TEXT_COLOR);
        } else {
            Cms4Model20007.StyleEntity.BaseStyleEntity baseStyle = cms4Model20007.getStyle().getBaseStyle();
            // Unselected tabs always get a transparent background; only the text colour comes from
            // the base style.
            view.setBackgroundColor(Color.TRANSPARENT);
            tv.setTextColor(CmsUtil.convertColor(baseStyle.getColor(), baseStyle.getColor()));
        }
    }

    @Override
    public void onTabSelected(Tab tab) {
        if (cms4Model20007 == null) {
            return;
        }
        // The position is read from the layout rather than from the tab argument, then stored in
        // the model so a rebind restores it.
        int selectedPosition = getSelectedTabPosition();
        cms4Model20007.setSelectedPosition(selectedPosition);
        // The restyling happens in onEventMainThread when this event comes back, not here.
        EventBus.post(new Event20007(hashCode(), selectedPosition));
        // A tab without an item tag still gets the event above, but no click or report.
        if (tab.getTag() == null || !(tab.getTag() instanceof Cms4Model20007.DataEntity.ItemEntity)) {
            return;
        }
        Cms4Model20007.DataEntity.ItemEntity item = (Cms4Model20007.DataEntity.ItemEntity) tab.getTag();
        if (cmsViewListener != null) {
            // A listener that is not an IAnchorClickListener gets neither the anchor click nor the
            // report.
            if (cmsViewListener instanceof IAnchorClickListener) {
                ((IAnchorClickListener) cmsViewListener).onAnchorClick(item.getLink());
                String title = TextUtils.isEmpty(item.getText()) ? "浮动导航" : item.getText();
                // Reported positions are 1-based: tab 0 is reported as 1 with the key "1-1".
                cmsViewListener.onCmsReportEvent(
                        cms4Model20007,
                        selectedPosition + 1,
                        title,
                        CmsUtil.getReportParams(
                                String.valueOf(cms4Model20007.getModuleId()),
                                cms4Model20007.get_id(),
                                String.valueOf(cms4Model20007.getIndex()),
                                "1-" + (selectedPosition + 1),
                                title,
                                null
                        ));
            }
        }
    }

    @Override
    public void onTabReselected(Tab tab) {

    }

    @Override
    public void onTabUnselected(Tab tab) {

    }

    /**
     * 切换tab
     *
     * @param anchorId 目前是链接
     */
    @Override
    public void setCurrentAnchor(String anchorId) {
        // An empty anchor or a view with no model bound does nothing.
        if (TextUtils.isEmpty(anchorId)) {
            return;
        }
        if (cms4Model20007 == null) {
            return;
        }
        int count = getTabCount();
        // If no tab's link matches, position stays 0, so an unknown link selects the first tab.
        int position = 0;
        for (int index = 0; index < count; index++) {
            TabLayout.Tab tab = getTabAt(index);
            if (tab == null
                    || !(tab.getTag() instanceof Cms4Model20007.DataEntity.ItemEntity)) {
                continue;
            }
            Cms4Model20007.DataEntity.ItemEntity tag = (Cms4Model20007.DataEntity.ItemEntity) tab.getTag();
            if (TextUtils.equals(anchorId, tag.getLink())) {
                position = index;
                break;
            }
        }
        // Goes through the same event path as a tap, so the handler stores and restyles the
        // matched position.
        EventBus.post(new Event20007(hashCode(), position));
    }

    @Override
    public String getCurrentAnchor() {
        // This view never reports an anchor of its own; anchors only come in through
        // setCurrentAnchor.
        return null;
    }
}
