/*
 * Keeps a copy of the RecyclerView's current section header pinned on top of the list. Call
 * setRecyclerView after the list has its adapter and a LinearLayoutManager. From then on, each
 * scroll callback looks back from the item under the pin line to the nearest sticky position. It
 * creates or reuses an adapter holder for that position and keeps its view as a child of this
 * layout. Holders are cached per adapter position in a map ordered by position. Every scroll
 * reapplies visibility so that only the current header shows, and onDataChanged drops the cache
 * when positions change.
 */
package com.quarinex.template.core.sticky;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.core.auchor.IStickyAnchorListener;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class StickyHeaderLayout extends FrameLayout implements IStickyAnchorListener {
    //the RecyclerView that you want set sticky
    private RecyclerView recyclerView;
    //This is necessary, so that we can judge whether this item is a canBeSticky item
    private CmsStickyHeaderAdapter adapter;
    //the LayoutManager of your RecyclerView
    private LinearLayoutManager layoutManager;
    //the ViewHolder of CanBeSticky item
    private Map<Integer, RecyclerView.ViewHolder> stickyHolders;
    //the distance from top, the default is zero
    private int stickyOffset;
    //current sticky position
    private int currentStickyPosition = -1;


    /**
     * Runs on every scroll step; all header creation, push-up translation and visibility changes
     * happen here.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager == null || adapter == null) {
                return;
            }
            int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();
            // Prefers the child lying just under the pin line (0.01px below stickyOffset, at x =
            // 0) over the first visible item, so an item covered by the offset is not taken as the
            // top one.
            View view = recyclerView.findChildViewUnder(0, stickyOffset + 0.01f);
            if (view != null) {
                firstVisibleItemPos = recyclerView.getChildLayoutPosition(view);
            }
            // Gives -1 when no sticky item exists at or before the top item, for example while
            // plain items lead the list.
            int stickyPosition = findStickyPositionBefore(firstVisibleItemPos);
            // Rebinding only when the position changes keeps binding out of most scroll steps.
            if (stickyPosition >= 0 && currentStickyPosition != stickyPosition) {
                currentStickyPosition = stickyPosition;
                RecyclerView.ViewHolder holder = stickyHolders.get(currentStickyPosition);
                // If the view is null, create a new view
                if (holder == null) {
                    holder = adapter.onCreateStickyViewHolder(StickyHeaderLayout.this,
                            adapter.getItemViewType(currentStickyPosition));
                    // The new header fills the width and sits stickyOffset below this layout's
                    // top; it stays a child until onDataChanged removes all views.
                    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = stickyOffset;
                    StickyHeaderLayout.this.addView(holder.itemView, layoutParams);
                }
                adapter.onBindStickyViewHolder(holder, currentStickyPosition);
                // Save sticky holder
                stickyHolders.put(currentStickyPosition, holder);

            }

            // Looks the holder up again because currentStickyPosition may be unchanged or -1; with
            // no holder there is nothing to move or show.
            RecyclerView.ViewHolder holder = stickyHolders.get(currentStickyPosition);
            if (holder == null) {
                return;
            }
            //The method can return null,so there is a judgement
            if (firstVisibleItemPos >= currentStickyPosition && currentStickyPosition != -1) {
                // Checks the child just under the header's bottom edge, at the header's horizontal
                // centre, to see whether the next section is reaching the header.
                View viewBelowHeader = recyclerView.findChildViewUnder(holder.itemView.getWidth() / 2, holder.itemView.getHeight() + stickyOffset + 0.01f);
                if (viewBelowHeader == null) {
                    return;
                }
                int exceed;
                if (viewBelowHeader.getTop() > stickyOffset && isStickyChild(recyclerView, viewBelowHeader)) {
                    // Pushes the header up as the next sticky item meets it. Example: offset 0,
                    // header height 100 and next sticky top at 60 give exceed = 60 - 100 - 0 =
                    // -40, so the header moves up 40px. Exceed is 0 once that top is at or above
                    // the offset, or when the item is not sticky.
                    exceed = viewBelowHeader.getTop() - holder.itemView.getMeasuredHeight() - stickyOffset;
                } else {
                    exceed = 0;
                }
                holder.itemView.setTranslationY(exceed);
            }
            // Clears the position only after the translation step, so the lookup above still found
            // the old header; updateVisibility then hides every header.
            if (stickyPosition == -1) {
                currentStickyPosition = -1;
            }
            updateVisibility(firstVisibleItemPos, currentStickyPosition);
        }
    };

    public StickyHeaderLayout(@NonNull Context context) {
        super(context);
    }

    public StickyHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                              @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.setRecyclerView(recyclerView, 0);
    }

    /**
     * Must run after the adapter and a LinearLayoutManager are set on the list: the adapter is
     * read once here and the layout manager is cast. If the adapter does not implement
     * CmsStickyHeaderAdapter, the list is stored but no listener is attached.
     */
    public void setRecyclerView(RecyclerView recyclerView, int stickyOffset) {
        if (recyclerView == null) {
            return;
        }
        this.recyclerView = recyclerView;
        if (!(recyclerView.getAdapter() instanceof CmsStickyHeaderAdapter)) {
            return;
        }
        this.stickyOffset = stickyOffset;
        this.adapter = (CmsStickyHeaderAdapter) recyclerView.getAdapter();
        recyclerView.addOnScrollListener(scrollListener);
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The TreeMap keeps holders in ascending position order, which updateVisibility relies on
        // to find the lowest cached sticky position.
        stickyHolders = new TreeMap<>(new MapComparator());
    }

    /**
     * 当数据变化时
     */
    public void onDataChanged() {
        // Detaches the listener while the cache and child views are cleared, then reattaches it;
        // call this whenever adapter positions change, since cached holders are keyed by old
        // positions.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        stickyHolders.clear();
        currentStickyPosition = -1;
        removeAllViews();
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * 给定view对应的item是否是我们期待的CanBeSticky类型
     *
     * @param parent 父布局
     * @param view   子View
     * @return 是否对应的子View是一个粘性item
     */
    private boolean isStickyChild(RecyclerView parent, View view) {
        int position = parent.getChildLayoutPosition(view);
        return adapter.isStickyItem(position);
    }

    /**
     * 根据传进来的下标向前寻找最近的粘性item
     *
     * @param itemPosition 下标的位置
     * @return 对应的粘性item的下标
     */
    private int findStickyPositionBefore(int itemPosition) {
        // Walks backward asking the adapter about each position; a negative itemPosition returns
        // -1 at once.
        for (int i = itemPosition; i >= 0; i--) {
            if (adapter.isStickyItem(i)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Shows only the holder cached for stickyPosition and hides the rest; with stickyPosition -1
     * every header is hidden.
     */
    private void updateVisibility(int firstVisiblePostion, int stickyPosition) {
        if (stickyHolders == null || stickyHolders.size() == 0) {
            return;
        }
        int firstStickyItem = -1;
        for (Map.Entry<Integer, RecyclerView.ViewHolder> entry :
                stickyHolders.entrySet()) {
            Integer key = entry.getKey();
            RecyclerView.ViewHolder viewHolder = entry.getValue();
            if (stickyPosition == -1) {
                viewHolder.itemView.setVisibility(GONE);
            } else if (key == stickyPosition) {
                viewHolder.itemView.setVisibility(VISIBLE);
            } else {
                viewHolder.itemView.setVisibility(GONE);
            }
            // Entries come in ascending order, so the first key seen is the lowest cached sticky
            // position.
            if (firstStickyItem == -1) {
                firstStickyItem = key;
            }
        }
        RecyclerView.ViewHolder viewHolder = stickyHolders.get(firstStickyItem);
        if (viewHolder == null) {
            return;
        }
        View view = viewHolder.itemView;
        // Hides the lowest header while the list shows items that come before it, so no header
        // covers content above the first section.
        if (firstVisiblePostion < firstStickyItem) {
            view.setVisibility(GONE);
        } else if (firstStickyItem == 0) {
            // When the lowest sticky item is position 0 and the top item is exactly aligned with
            // the list's top edge, the pinned copy is hidden.
            View item = layoutManager.findViewByPosition(firstVisiblePostion);
            if (item != null && item.getTop() == 0) {
                view.setVisibility(GONE);
            }
        }

    }

    @Override
    public void setCurrentAnchor(String link) {
        // Forwards the anchor only to headers that are visible and implement IAnchorListener.
        for (Map.Entry<Integer, RecyclerView.ViewHolder> entry :
                stickyHolders.entrySet()) {
            RecyclerView.ViewHolder viewHolder = entry.getValue();
            View itemView = viewHolder.itemView;
            if (itemView.getVisibility() == View.VISIBLE && itemView instanceof IAnchorListener) {
                ((IAnchorListener) itemView).setCurrentAnchor(link);
            }
        }
    }

    @Override
    public String getCurrentAnchor() {
        return null;
    }

    @Override
    public int getCurrentStickyHeight() {
        // Returns the measured height of the first visible anchor-aware header in position order,
        // or 0 when none is visible.
        for (Map.Entry<Integer, RecyclerView.ViewHolder> entry :
                stickyHolders.entrySet()) {
            RecyclerView.ViewHolder viewHolder = entry.getValue();
            View itemView = viewHolder.itemView;
            if (itemView.getVisibility() == View.VISIBLE && itemView instanceof IAnchorListener) {
                return itemView.getMeasuredHeight();
            }
        }
        return 0;
    }

    /**
     * Returns the live cache itself, so changes a caller makes affect which headers this layout
     * shows.
     */
    public Map<Integer, RecyclerView.ViewHolder> getStickyMap() {
        return stickyHolders;
    }

    /**
     * Plain ascending order of positions.
     */
    class MapComparator implements Comparator<Integer> {

        @Override
        public int compare(Integer lhs, Integer rhs) {
            return lhs.compareTo(rhs);
        }
    }
}
