/*
 * Builds every row from one layout resource and binds it from a list passed in by the caller.
 * onCreateViewHolder delegates to createItemViewHolder, which inflates layoutResId into an
 * ItemViewHolder. onBindViewHolder casts the holder back and passes the matching list element to
 * the abstract bindItem. The row count equals the list size, and the list is shared by reference
 * with whoever passed it in or reads it through getList.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quarinex.monitor.Monitor;

import java.util.List;

public abstract class SingleLayoutRecyclerAdapter<T> extends
        RecyclerView.Adapter {

    protected List<T> list;

    protected int headerResourceId, middleResourceId, footResourceId;
    protected int layoutResId;
    /**
     * Static, so it holds the simple class name of the most recently constructed adapter of any
     * subclass.
     */
    protected static String className;

    protected Context context;

    /**
     * list must be non-null before the adapter is attached, since getItemCount calls list.size().
     */
    public SingleLayoutRecyclerAdapter(Context context, int layoutResId,
                                List<T> list) {
        this.list = list;
        this.layoutResId = layoutResId;
        this.context = context;
        className = this.getClass().getSimpleName();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds as long as createItemViewHolder is the only place holders are made.
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; inflating with attachToRoot false uses parent only for layout
        // params and leaves adding the view to RecyclerView.
        ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(context)
                .inflate(layoutResId, parent, false));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter", "onCreateViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                ItemViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        // A position past the end of the list, which can happen if the list shrank without a
        // notify call, binds null instead of throwing, so bindItem must accept null data.
        if (position < list.size()) {
            bindItem(holder, list.get(position));
        } else {
            bindItem(holder, null);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter", "onBindViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{ItemViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * 绑定View
     */
    public abstract void bindItem(ItemViewHolder holder, T data);


    @Override
    public int getItemCount() {
        int size = list.size();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter", "getItemCount", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return size;
    }

    /**
     * Replaces the reference without notifying the adapter, so the caller must call a notify
     * method for the rows to refresh.
     */
    public void setList(List<T> list) {
        this.list = list;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter", "setList", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the live list, so edits made through it change the adapter's data and also need a
     * notify call.
     */
    public List<T> getList() {
        List<T> result = list;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter", "getList", false,
                new Object[0], null, List.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Unlike the header and middle setters, this one calls notifyDataSetChanged, so every visible
     * row is rebound.
     */
    public void setFootResourceId(int footResourceId) {
        this.footResourceId = footResourceId;
        notifyDataSetChanged();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter", "setFootResourceId", false,
                new Object[]{new Integer(footResourceId)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public void setMiddleResourceId(int middleResourceId) {
        this.middleResourceId = middleResourceId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter", "setMiddleResourceId", false,
                new Object[]{new Integer(middleResourceId)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public void setHeaderResourceId(int headerResourceId) {
        this.headerResourceId = headerResourceId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter",
                "com.quarinex.velbero.ui.base.wrapper.adapter.MyBaseRecyclerAdapter", "setHeaderResourceId", false,
                new Object[]{new Integer(headerResourceId)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }
}
