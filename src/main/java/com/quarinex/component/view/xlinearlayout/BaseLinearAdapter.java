/*
 * Supplies rows to an XLinearLayout that rebuilds every child on refresh. getView inflates a fresh
 * row from layoutId each time and passes it to bindView with recycled set to false. setData swaps
 * the list and, once attach has linked a layout, asks that layout to refresh.
 */
package com.quarinex.component.view.xlinearlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of an XLinearLayout, each inflated from one layout and filled by bindView.
 */
public abstract class BaseLinearAdapter<T> {

    protected Context context;
    protected int layoutId;
    protected List<T> dataList = new ArrayList<>();
    private XLinearLayout host;

    public BaseLinearAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public void setData(List<T> data) {
        // The given list is kept, not copied, and null becomes an empty list with a count of 0.
        // Edits to the kept list show only at the next refresh.
        dataList = data == null ? new ArrayList<T>() : data;
        if (host != null) {
            host.refresh();
        }
    }

    public int getDataSize() {
        return dataList.size();
    }

    public int getCount() {
        return getDataSize();
    }

    View getView(int position, ViewGroup parent) {
        // The parent is passed so the row gets matching LayoutParams, but the row is not attached;
        // the layout adds it.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Whatever bindView returns is the view the layout adds.
        return bindView(position, view, parent, false);
    }

    protected abstract View bindView(int position, View view, ViewGroup parent, boolean recycled);

    void attach(XLinearLayout layout) {
        host = layout;
    }
}
