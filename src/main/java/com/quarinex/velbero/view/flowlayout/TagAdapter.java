package com.quarinex.velbero.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tags of a TagFlowLayout: one view per item, made by getView.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    private TagFlowLayout layout;

    void setOnDataChangedListener(TagFlowLayout layout) {
        this.layout = layout;
    }

    /**
     * Rebuilds the tag views of the layout showing this adapter.
     */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.onDataChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    private TagFlowLayout host;

    void attach(TagFlowLayout layout) {
        host = layout;
    }

    /**
     * Replaces the tags and redraws the layout that shows them.
     */
    public void setData(List<T> data) {
        List<T> copy = new ArrayList<>(data);
        datas.clear();
        datas.addAll(copy);
        if (host != null) {
            host.setAdapter(this);
        }
    }
}
