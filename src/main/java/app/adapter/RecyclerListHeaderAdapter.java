/*
 * Wraps a data list in a RecyclerView adapter that puts added header views before the items and
 * one optional loading footer after them. Positions are mapped in getItemViewType and
 * getRealItemPostion: the first getHeadersCount() positions are headers, the next
 * super.getItemCount() are data items, and one more slot is the footer when it is shown.
 * Subclasses supply item holders through createItemViewHolder and bindItemViewHolder, which
 * receive positions already shifted past the headers. Headers and the footer share
 * FooterViewHolder, which keeps them out of binding and makes them span the full width in grid and
 * staggered layouts. Most methods also report their call to Monitor with their name, arguments and
 * types.
 */
package app.adapter;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter.FooterViewHolder;

import com.quarinex.velbero.view.footer.LoadingMoreFooter;
import com.quarinex.velbero.view.footer.StatefulFooter;
import com.quarinex.monitor.Monitor;

public abstract class RecyclerListHeaderAdapter<T> extends BaseRecyclerAdapter<T> {


    /**
     * Type returned by getRealItemViewType for every data row unless a subclass overrides that
     * method.
     */
    private static final int defaultViewType = 0x001;//list默认类型
    /**
     * Negative, so it cannot collide with header types, which start at headerViewTypeBase, or with
     * defaultViewType.
     */
    private static final int footerViewType = -2457;//尾部ViewType
    /**
     * A header's view type is this base plus its insertion index, so the first header is 100000
     * and the third is 100002. Item types from subclasses must stay outside this range, since
     * onCreateViewHolder checks the header map first.
     */
    private static final int headerViewTypeBase = 100000;//头部基值

    private View footerView;
    /**
     * False until showFooterView is called, so a new adapter counts no footer slot.
     */
    private boolean footerVisible;
    /**
     * Maps each header's view type to its view; SparseArrayCompat keeps keys sorted, so key order
     * is also insertion order and index i holds the i-th header.
     */
    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    protected Context context;
    protected LayoutInflater inflater;

    public RecyclerListHeaderAdapter(Context context) {
        // context is assigned before getFooterView runs because the default footer is built from
        // it. Since this happens inside the constructor, an override of getFooterView runs before
        // the subclass's own fields are set.
        this.context = context;
        inflater = LayoutInflater.from(context);
        footerView = getFooterView();
    }

    //是否是头部View位置
    private boolean isHeaderViewPos(int position) {
        // Positions 0 to getHeadersCount() - 1 belong to headers.
        boolean result = position < getHeadersCount();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "isHeaderViewPos", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    public void addHeaderView(View view) {
        // The key is the current header count plus the base, so headers keep the order in which
        // they are added.
        headerViews.put(headerViews.size() + headerViewTypeBase, view);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "addHeaderView", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    //获取头布局个数
    public int getHeadersCount() {
        int size = headerViews.size();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "getHeadersCount", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Counts only the data list, without headers or footer.
        int dataSize = super.getItemCount();//数据集合个数

        int viewType;
        if (isHeaderViewPos(position)) {
            // keyAt works here because a header's index equals its position; with two headers,
            // position 1 gives type 100001.
            viewType = headerViews.keyAt(position);
        } else if (position - getHeadersCount() >= dataSize && dataSize != 0) {
            viewType = footerViewType;
        } else {
            // Remaining positions are data rows; the subclass is asked for their type with the
            // header-free index.
            viewType = getRealItemViewType(getRealItemPostion(position));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "getItemViewType", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return viewType;
    }

    //children优先:获取子布局的真实位置
    public int getRealItemPostion(int position) {
        // Subtracts the header count; with no headers the position is unchanged, as the
        // subtraction would also give. Two headers turn adapter position 5 into item index 3.
        int realPosition = headerViews.size() == 0 ? position : (position - headerViews.size());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "getRealItemPostion",
                false, new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return realPosition;
    }

    //children优先:获取子布局的类型
    public int getRealItemViewType(int position) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "getRealItemViewType",
                false, new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        // Every data row shares one type here; subclasses with several row layouts override this
        // and receive header-free indexes.
        return defaultViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and the footer are both built as FooterViewHolder, so both are skipped and only
        // data rows reach bindItemViewHolder, with their position shifted past the headers.
        if (!(holder instanceof FooterViewHolder)) {//不是头部或底部holder
            bindItemViewHolder(holder, getRealItemPostion(position));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "onBindViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type that is a key in headerViews yields a holder wrapping that header's own view,
        // so the same View instance backs every holder of that type.
        if (headerViews.get(viewType) != null) {
            holder = new FooterViewHolder(headerViews.get(viewType));
        } else if (viewType == footerViewType && isVisibleFooterView()) {
            // The constructor normally sets footerView already, so one footer view instance is
            // shared by footer holders; it is rebuilt only if null.
            if (footerView == null) {
                footerView = getFooterView();
            }
            holder = new FooterViewHolder(footerView);
        } else {
            // Data rows are created by the subclass with their own view type.
            holder = createItemViewHolder(parent, viewType);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "onCreateViewHolder",
                false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    /**
     * Called for every view type that is neither a header key nor a shown footer.
     */
    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * position is the index in the data list, already shifted past the headers.
     */
    public abstract void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position);


    //判断是否显示底部View
    public boolean isVisibleFooterView() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "isVisibleFooterView",
                false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // Returns true here; an override returning false removes the footer slot from getItemCount
        // and from onCreateViewHolder whatever showFooterView set.
        return true;
    }

    public View getFooterView() {
        // Builds a new view on each call; the adapter keeps the one made in the constructor, or in
        // onCreateViewHolder if footerView is null. setFooterState casts the result to
        // StatefulFooter, so an override should return a view of that type.
        LoadingMoreFooter footer = new LoadingMoreFooter(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "getFooterView", false,
                new Object[0], null, View.class, 0, "", "", "", "", "");
        return footer;
    }

    public int getFootersCount() {
        // At most one footer: 1 when a footer view exists, 0 otherwise.
        int count = footerView == null ? 0 : 1;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "getFootersCount", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return count;
    }

    @Override
    public int getItemCount() {
        // The footer slot is counted only when isVisibleFooterView() and footerVisible are both
        // true, the data list is not empty and a footer view exists. Two headers, ten items and a
        // shown footer give 13.
        int count = super.getItemCount() + getHeadersCount() + (isVisibleFooterView() && footerVisible && super.getItemCount() != 0 ? getFootersCount() : 0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "getItemCount", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return count;
    }


    public void setFooterState(int state) {
        // The cast throws ClassCastException if getFooterView returned a view that is not a
        // StatefulFooter; a null footer makes this call do nothing apart from the Monitor report.
        if (footerView != null) {
            ((StatefulFooter) footerView).setState(state);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "setFooterState", false,
                new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public void showFooterView() {
        // Only sets the flag; getItemCount reads it on its next call, and nothing here notifies
        // the RecyclerView.
        footerVisible = true;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "showFooterView", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    public void hideFooterView() {
        // Clearing the flag drops the footer slot from getItemCount even when data is present.
        footerVisible = false;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "hideFooterView", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager already set when the adapter attaches gets the span lookup
        // below.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    // Headers and the footer take the whole row while data items take one span;
                    // with a span count of 3, a header at position 0 gets 3 and each item gets 1.
                    int spanSize = (headerViews.get(viewType) != null)
                            ? gridManager.getSpanCount()
                            : (getItemViewType(position) == footerViewType)
                            ? gridManager.getSpanCount() : 1;
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter$1",
                            "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "getSpanSize",
                            false, new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "",
                            "");
                    return spanSize;
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "onAttachedToRecyclerView", false, new Object[]{recyclerView}, new Class[]{RecyclerView.class}, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered layouts have no span lookup, so full width is set per holder through its
        // layout params when it attaches.
        if (isStaggeredGridLayout(holder)) {
            handleLayoutIfStaggeredGridLayout(holder);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "onViewAttachedToWindow",
                false, new Object[]{holder}, new Class[]{RecyclerView.ViewHolder.class}, void.class, 0, "", "", "", "",
                "");
    }

    private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        boolean result = layoutParams != null
                && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter", "isStaggeredGridLayout",
                false, new Object[]{holder}, new Class[]{RecyclerView.ViewHolder.class}, boolean.class, 0, "", "", "",
                "", "");
        return result;
    }

    private void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder) {
        // Only FooterViewHolder, used for headers and the footer, spans every column; data rows
        // keep one column. The cast holds because isStaggeredGridLayout checked the layout params
        // type first.
        if (holder instanceof FooterViewHolder) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            p.setFullSpan(true);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.RecyclerListHeaderAdapter",
                "handleLayoutIfStaggeredGridLayout", false, new Object[]{holder},
                new Class[]{RecyclerView.ViewHolder.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * A plain ViewHolder that wraps the given view and adds no state of its own.
     */
    public static class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
