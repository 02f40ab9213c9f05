/*
 * Keeps an in-memory list of items for a RecyclerView and can add one extra load-more footer row
 * after the last item. Subclasses supply the item layouts and binding through the two abstract
 * hooks, and this class routes the footer view type to its own fixed layout. Click and long-click
 * listeners held by the adapter are copied into each item holder when the holder is created. Each
 * public method does its work and then reports its name, arguments and return type to
 * Monitor.onMonitorMethod.
 */
package auth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter<BaseItemAdapter.ItemViewHolder> {
    // view type reserved for the load-more footer
    private static final int ITEM_TYPE_LOADMORE = 999;


    /**
     * The backing list that every mutator changes in place. None of the mutators call a notify
     * method, so the caller must tell the RecyclerView about changes.
     */
    private List<T> items = new ArrayList<T>();

    /**
     * Read only in onCreateViewHolder, so replacing a listener affects only holders created after
     * the change.
     */
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /**
     * When true, getItemCount reports one row more than the list holds, and that extra row becomes
     * the footer.
     */
    private boolean footerVisible;

    public BaseItemAdapter() {
        this(null, null);
    }

    public BaseItemAdapter(OnItemClickListener itemClickListener) {
        this(itemClickListener, null);
    }

    public BaseItemAdapter(OnItemLongClickListener itemLongClickListener) {
        this(null, itemLongClickListener);
    }

    public BaseItemAdapter(OnItemClickListener itemClickListener, OnItemLongClickListener itemLongClickListener) {
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Only stores the flag. The row count changes on the next getItemCount call, so the caller
     * still has to refresh the RecyclerView.
     */
    public void showFooterView(boolean footerVisible) {
        this.footerVisible = footerVisible;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "showFooterView", false,
                new Object[]{new Boolean(footerVisible)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Holders that already exist keep the listener they were given in onCreateViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "setOnItemClickListener", false,
                new Object[]{listener}, new Class[]{OnItemClickListener.class}, void.class, 0, "", "", "", "", "");
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "setOnItemLongClickListener", false,
                new Object[]{listener}, new Class[]{OnItemLongClickListener.class}, void.class, 0, "", "", "", "", "");
    }

    public void clear() {
        items.clear();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "clear", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    public void addItem(T item) {
        items.add(item);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "addItem", false, new Object[]{item},
                new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * List.add(index, item) shifts later items up by one. An index below 0 or above size() throws
     * IndexOutOfBoundsException.
     */
    public void addItemAt(T item, int index) {
        items.add(index, item);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "addItem", false,
                new Object[]{item, new Integer(index)}, new Class[]{Object.class, int.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * The given items are inserted at index in their own order. For example, [a, d] with [b, c] at
     * index 1 becomes [a, b, c, d].
     */
    public void addItemsAt(List<T> items, int index) {
        this.items.addAll(index, items);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "addItemAll", false,
                new Object[]{items, new Integer(index)}, new Class[]{List.class, int.class}, void.class, 0, "", "", "", "",
                "");
    }


    /**
     * Removes only the first element equal to the item. An item that is absent leaves the list
     * unchanged.
     */
    public void removeItem(T item) {
        if (items.contains(item)) {
            items.remove(item);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "removeItem", false, new Object[]{item},
                new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Later items shift down by one, and an index outside 0 to size()-1 throws
     * IndexOutOfBoundsException.
     */
    public void removeItemAt(int index) {
        items.remove(index);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "removeItem", false,
                new Object[]{new Integer(index)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Unlike removeItem, removeAll drops every occurrence of each element in the list.
     */
    public void removeItems(List<T> list) {
        this.items.removeAll(list);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "removeItemAll", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Replaces the first stored element that equals the given item, or appends the item if none
     * does. For example, with [a, b, c] and an item equal to b, the result is [a, item, c]. With
     * no match, the item goes to the end.
     */
    public void resetItem(T item) {
        int index = -1;
        for (int i = 0, size = items.size(); i < size; i++) {
            // equals is called on the stored element, so a null element in the list would throw
            // here.
            if (items.get(i).equals(item)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            items.add(item);
        } else {
            items.set(index, item);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "resetItem", false, new Object[]{item},
                new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "addItems", false, new Object[]{items},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it change what
     * the adapter shows.
     */
    public List<T> getItems() {
        List<T> result = items;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "getItems", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Valid only for 0 to size()-1. The footer position, which equals size(), throws
     * IndexOutOfBoundsException here.
     */
    public final T getItem(int position) {
        T item = items.get(position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "getItem", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, Object.class, 0, "", "", "", "", "");
        return item;
    }

    @Override
    public long getItemId(int position) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "getItemId", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, long.class, 0, "", "", "", "", "");
        // The id is the position itself, so an item's id changes whenever items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public int getItemCount() {
        int count;
        // For example, with 10 items and the footer shown, the count is 11, and position 10 is the
        // footer.
        if (footerVisible)
            count = items.size() + 1;
        else
            count = items.size();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "getItemCount", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        // Uses >= rather than == so the footer type covers every position past the data. This is
        // the only place the footer row is told apart from data rows.
        if (position >= items.size()) {
            viewType = ITEM_TYPE_LOADMORE;
        } else {
            viewType = resolveViewType(position);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "getItemViewType", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return viewType;
    }

    /**
     * The default sends every data row to type 0. Subclasses can override this for more layouts
     * but must not return the footer's reserved value.
     */
    protected int resolveViewType(int position) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "onGetItemViewType", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return 0;
    }

    @Override
    public final BaseItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemAdapter.ItemViewHolder holder;
        // The footer holder uses a fixed layout and never receives the adapter's listeners. Its
        // click handlers from ItemViewHolder still run but find no listener.
        if (viewType == ITEM_TYPE_LOADMORE) {
            // Attaching to parent is deferred (false) because the RecyclerView adds the view
            // itself.
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.recycleview_footer_loadmore, parent, false);
            holder = new LoadMoreViewHolder(view);
        } else {
            // The subclass must return a non-null holder, because the listener setters are called
            // on it straight away.
            holder = onCreateItemViewHolder(viewType, parent);
            holder.setItemClickListener(itemClickListener);
            holder.setItemLongClickListener(itemLongClickListener);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "onCreateViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                ItemViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseItemAdapter.ItemViewHolder holder, int position) {
        // This is also called for the footer row, with position equal to the item count, so
        // onBindItemViewHolder must check for that position before calling getItem.
        onBindItemViewHolder(position, holder);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter",
                "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "onBindViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{ItemViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    protected abstract BaseItemAdapter.ItemViewHolder onCreateItemViewHolder(int viewType, ViewGroup parent);

    protected abstract void onBindItemViewHolder(int position, BaseItemAdapter.ItemViewHolder holder);

    /**
     * Marks the footer row. It adds no behaviour beyond the base holder.
     */
    static class LoadMoreViewHolder extends BaseItemAdapter.ItemViewHolder {

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {
        /**
         * The returned boolean becomes the result of View.onLongClick and tells the platform
         * whether the long press was handled.
         */
        boolean onItemLongClick(View itemView, int position);
    }

    /**
     * Fixes the item view's click handlers once, in the constructor. They look up the current
     * listeners at click time, so a listener set later still takes effect.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private OnItemClickListener clickListener;
        private OnItemLongClickListener longClickListener;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION is returned while the holder is not bound to an adapter
                    // position, for example during a pending removal. Such clicks are ignored so
                    // the listener never sees -1.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.onItemClick(view, getAdapterPosition());
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter$ViewHolder$1",
                            "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Stays false when no listener is set or the position is unknown, so the long
                    // press is reported as unhandled.
                    boolean handled = false;
                    if (longClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        handled = longClickListener.onItemLongClick(view, getAdapterPosition());
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter$ViewHolder$2",
                            "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "onLongClick", false,
                            new Object[]{view}, new Class[]{View.class}, boolean.class, 0, "", "", "", "", "");
                    return handled;
                }
            });
        }

        /**
         * The adapter calls this from onCreateViewHolder, and the value may be null when no
         * listener was supplied.
         */
        public void setItemClickListener(OnItemClickListener listener) {
            this.clickListener = listener;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter$ViewHolder",
                    "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "setItemClickListener", false,
                    new Object[]{listener}, new Class[]{OnItemClickListener.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * A null value makes every long press on this holder return false.
         */
        public void setItemLongClickListener(OnItemLongClickListener listener) {
            this.longClickListener = listener;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter$ViewHolder",
                    "com.quarinex.velbero.usercenter.user.adapter.ItemAdapter", "setItemLongClickListener", false,
                    new Object[]{listener}, new Class[]{OnItemLongClickListener.class}, void.class, 0, "", "", "", "",
                    "");
        }

    }
}
