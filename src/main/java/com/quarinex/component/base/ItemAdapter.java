/*
 * A RecyclerView adapter base that keeps its own item list, can add one extra footer row that uses
 * the load-more layout, and leaves holder creation and binding to subclasses. The mutators change
 * only the list, so callers must issue the matching notify calls themselves. Click and long-click
 * listeners are copied into each holder when it is created, so replacing a listener later affects
 * only holders created afterwards.
 */
package com.quarinex.component.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    private List<T> mItems = new ArrayList<T>();
    /**
     * When true, getItemCount reports one extra position after the last item, and that position is
     * rendered as the footer.
     */
    private boolean mShowFooter;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View v, int position);
    }

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public ItemAdapter() {
        this(null, null);
    }

    public ItemAdapter(OnItemClickListener itemClickListener) {
        this(itemClickListener, null);
    }

    public ItemAdapter(OnItemLongClickListener itemLongClickListener) {
        this(null, itemLongClickListener);
    }

    public ItemAdapter(OnItemClickListener itemClickListener,
                       OnItemLongClickListener itemLongClickListener) {
        this.mItemClickListener = itemClickListener;
        this.mItemLongClickListener = itemLongClickListener;
    }

    /**
     * This only changes the count that getItemCount reports; the caller must notify the adapter
     * before the footer appears or disappears.
     */
    public void showFooterView(boolean showFooter) {
        this.mShowFooter = showFooter;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.mItemLongClickListener = itemLongClickListener;
    }

    public void clear() {
        this.mItems.clear();
    }

    public void addItem(T t) {
        this.mItems.add(t);
    }

    public void addItem(T t, int index) {
        this.mItems.add(index, t);
    }

    public void addItemAll(List<T> items, int index) {
        this.mItems.addAll(index, items);
    }

    public void removeItem(T t) {
        if (mItems.contains(t)) {
            mItems.remove(t);
        }
    }

    public void removeItem(int position) {
        this.mItems.remove(position);
    }

    public void removeItemAll(List<T> items) {
        this.mItems.removeAll(items);
    }

    /**
     * The stored elements' equals decides the match, and only the first match is replaced; for
     * example, [a, b] with b2 equal to b becomes [a, b2], while an unmatched c gives [a, b, c].
     */
    public void resetItem(T t) {
        int index = -1;
        for (int i = 0, size = mItems.size(); i < size; i++) {
            if (mItems.get(i).equals(t)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            mItems.add(t);
        } else {
            mItems.set(index, t);
        }
    }

    public void addItems(List<T> items) {
        this.mItems.addAll(items);
    }

    /**
     * The live backing list is returned, so edits made through it change the adapter directly and
     * send no notifications.
     */
    public List<T> getItems() {
        return mItems;
    }

    public final T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        // For example, 5 items with the footer shown gives 6, and 0 items with the footer shown
        // gives 1.
        return mItems.size() + (mShowFooter ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions past the last item get the reserved type 999, and only the footer position can
        // be past the last item. Subclass view types must therefore avoid 999.
        return position < mItems.size() ? onGetItemViewType(position) : 999;
    }

    protected int onGetItemViewType(int position) {
        return 0;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 999) {
            LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The footer holder is returned without listeners, so taps on it reach no item
            // listener.
            return new FooterViewHolder(layoutInflater.inflate(R.layout.recycleview_footer_loadmore, parent, false));
        } else {
            // This delegates to the abstract overload, whose arguments are in swapped order, and
            // then copies in the listeners that are current at this moment.
            ItemViewHolder holder = onCreateViewHolder(viewType, parent);
            holder.setItemClickListener(mItemClickListener);
            holder.setItemLongClickListener(mItemLongClickListener);
            return holder;
        }
    }

    static class FooterViewHolder extends ItemViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public void setItemClickListener(OnItemClickListener itemClickListener) {
            this.mItemClickListener = itemClickListener;
        }

        public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
            this.mItemLongClickListener = itemLongClickListener;
        }

        private OnItemClickListener mItemClickListener;
        private OnItemLongClickListener mItemLongClickListener;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects the current adapter
                    // position. Clicks that arrive while the position is unknown, such as during a
                    // pending layout after a removal, are dropped.
                    if (mItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemLongClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        return mItemLongClickListener.onItemLongClick(v, getAdapterPosition());
                    }
                    // Returning false leaves the long click unconsumed when no listener is set or
                    // the position is unknown.
                    return false;
                }
            });
        }
    }

    protected abstract ItemViewHolder onCreateViewHolder(int viewType, ViewGroup parent);

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        // Footer positions are passed through as well, so a subclass must not call getItem for the
        // footer position, which equals the item count.
        onBindViewHolder(position, holder);
    }

    protected abstract void onBindViewHolder(int position, ItemViewHolder holder);

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }

}
