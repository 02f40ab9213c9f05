/*
 * Keeps the item list for an XLinearLayout and asks the attached layout to rebuild its rows
 * whenever the data changes. attach records the layout, and from then on setData and
 * notifyDataSetChanged call its refresh; before attach, a change only replaces the list. For each
 * row the layout's getView call by default goes to bindView, whose default hands back the given
 * view unchanged.
 */
package com.quarinex.component.view.xlinearlayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Rows for an XLinearLayout: one view per item, inflated from the given layout and bound by the
 * subclass (in bindView, or in getView, which by default calls bindView).
 */
public abstract class XLinearLayoutAdapter<T> {
    protected Context context;
    /**
     * Holds the same context as the context field, so subclasses may use either name.
     */
    protected Context mContext;
    protected int layoutId;
    protected ArrayList<T> dataList;
    private XLinearLayout layout;

    public XLinearLayoutAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<T>());
    }

    public XLinearLayoutAdapter(Context context, int layoutId, ArrayList<T> dataList) {
        this.context = context;
        this.mContext = context;
        this.layoutId = layoutId;
        // A null list, here and in setData, becomes a new empty list, so getDataSize and getItem
        // never meet null.
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
    }

    void attach(XLinearLayout layout) {
        this.layout = layout;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public ArrayList<T> getData() {
        return dataList;
    }

    public void setData(ArrayList<T> data) {
        this.dataList = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.refresh();
        }
    }

    protected View getView(int position, View convertView, ViewGroup parent, boolean isLastRow) {
        return bindView(position, convertView, parent, isLastRow);
    }

    protected View bindView(int position, View convertView, ViewGroup parent, boolean isLastRow) {
        return convertView;
    }
}
