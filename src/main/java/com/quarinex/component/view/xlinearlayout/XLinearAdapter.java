package com.quarinex.component.view.xlinearlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of an XLinearLayout. Each child is inflated from layoutResId (none when 0) and filled
 * by getView; onBindView runs after it.
 */
public abstract class XLinearAdapter<T> {

    protected final Context context;
    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private XLinearLayout layout;

    public XLinearAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    void attach(XLinearLayout layout) {
        this.layout = layout;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        if (layout != null) {
            layout.refresh();
        }
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    View inflate(ViewGroup parent) {
        return layoutResId == 0 ? null : LayoutInflater.from(context).inflate(layoutResId, parent, false);
    }

    protected void onBindView(View view, ViewGroup parent) {
    }

    /**
     * The child of the position; attachToRoot is true for a new child (convertView freshly
     * inflated, or null), false when an existing child is reused.
     */
    protected abstract View getView(int position, View convertView, ViewGroup parent, boolean attachToRoot);
}
