/*
 * Extends a RecyclerListAdapter with a stack of fixed header views placed before the list items,
 * while the base class's footer stays after them. Headers sit in a SparseArrayCompat keyed from
 * 100000 upward in the order they are added, and each key also serves as that header's view type.
 * getItemViewType, onCreateViewHolder and the grid span lookup therefore all recognise a header by
 * looking its type up in that array. Adapter positions are shifted past the headers before
 * reaching the subclass hooks getRealItemViewType and bindItemViewHolder, so subclasses work with
 * plain item indices. Each method also passes its arguments and signature to
 * Monitor.onMonitorMethod before returning.
 */
package shopowner.adapter;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.quarinex.monitor.Monitor;

public abstract class HeaderRecyclerAdapter<T> extends RecyclerListAdapter<T> {

    /**
     * Base of the header keys: the first header gets 100000, the second 100001, and so on, which
     * keeps header view types in a range of their own.
     */
    private static final int headerKeyBase = 100000;

    /**
     * Maps view type to header view. Only addHeaderView writes to it, so keys run without gaps
     * from headerKeyBase and keyAt(i) equals headerKeyBase + i.
     */
    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<View>();

    public HeaderRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * 判断位置
     */
    private boolean isHeaderPosition(int position) {
        // Headers occupy adapter positions 0 to count-1. With 3 headers, position 2 is a header
        // and position 3 is the first item.
        boolean result = position < getHeadersCount();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter", "isHeaderViewPos", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    public void addHeaderView(View view) {
        // The key is the current size plus the base, so the third header added gets 100002. Adding
        // the same view again creates a second entry rather than replacing the first.
        headerViews.put(headerViews.size() + headerKeyBase, view);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter", "addHeaderView", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    public int getHeadersCount() {
        int size = headerViews.size();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter", "getHeadersCount", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder wraps both header and footer views in FooterViewHolder, and those
        // views are already complete. Only item holders are bound, with the position shifted past
        // the headers.
        if (!(holder instanceof FooterViewHolder)) {
            bindItemViewHolder(holder, getRealItemPosition(position));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter", "onBindViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 2 headers and 5 items, positions 0–1 get types 100000 and 100001.
        // Positions 2–6 ask getRealItemViewType about indices 0–4. Position 7 and beyond get
        // -2457, also when dataList is empty and the footer is shown.
        int size = items.size();
        // -2457 为底部加载视图类型
        int viewType = isHeaderPosition(position) ? headerViews.keyAt(position) : (position - getHeadersCount() >= size) ? FOOTER_VIEW_TYPE : getRealItemViewType(getRealItemPosition(position));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter", "getItemViewType", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return viewType;
    }

    public int getRealItemPosition(int position) {
        // With 2 headers, adapter position 4 maps to item index 2. With no headers the position
        // passes through unchanged.
        int realPosition = headerViews.size() == 0 ? position : position - headerViews.size();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter", "getRealItemPostion",
                false, new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return realPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // A type that is a header key gets a holder built around that exact header view.
        if (headerViews.get(viewType) != null) {
            holder = new FooterViewHolder(headerViews.get(viewType));
        } else if ((viewType == FOOTER_VIEW_TYPE && isVisibleFooterView())) {
            // The footer view is built once, on first need, and then reused for every later footer
            // holder.
            if (footerView == null) {
                footerView = getFooterView();
            }
            holder = new FooterViewHolder(footerView);
        } else {
            holder = createItemViewHolder(parent, viewType);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter", "onCreateViewHolder",
                false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    @Override
    public int getItemCount() {
        // Header rows are added on top of the base class's count, so 2 headers over a base count
        // of 6 give 8.
        int count = super.getItemCount() + getHeadersCount();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter", "getItemCount", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return count;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        // Only a GridLayoutManager gets a span lookup; other layout managers are left as they are.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header and footer rows take the full span count so they stretch across the
                    // grid, while every item takes one cell. With a span count of 3, a header
                    // spans 3 and each item spans 1.
                    int viewType = getItemViewType(position);
                    int spanSize;
                    if (headerViews.get(viewType) != null) {
                        spanSize = gridLayoutManager.getSpanCount();
                    } else if (getItemViewType(position) == FOOTER_VIEW_TYPE) {
                        spanSize = gridLayoutManager.getSpanCount();
                    } else {
                        spanSize = 1;
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter$1",
                            "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter", "getSpanSize",
                            false, new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "",
                            "");
                    return spanSize;
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.shopowner.adapter.FLRecyclerListHeaderAdapter", "onAttachedToRecyclerView",
                false, new Object[]{recyclerView}, new Class[]{RecyclerView.class}, void.class, 0, "", "", "", "", "");
    }
}
