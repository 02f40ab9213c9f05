package app.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that keeps its rows in a list of items.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> items = new ArrayList<>();

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getDataList() {
        return items;
    }

    /**
     * Keeps the given list itself (null becomes empty). Does not notify the adapter.
     */
    public void setDataList(List<T> list) {
        items = list == null ? new ArrayList<T>() : list;
    }

    /**
     * Does not notify the adapter.
     */
    public void addItem(int position, T item) {
        items.add(position, item);
    }

    /**
     * Does not notify the adapter.
     */
    public void removeItem(int position) {
        items.remove(position);
    }

    /**
     * A null list adds nothing. Does not notify the adapter.
     */
    public void addAll(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    /**
     * Does not notify the adapter.
     */
    public void clear() {
        items.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
