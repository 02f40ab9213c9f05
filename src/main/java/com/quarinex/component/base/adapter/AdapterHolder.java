package com.quarinex.component.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapter.ItemViewHolder;

/**
 * A view holder for a row inflated from a layout, with its views looked up by id (getView).
 */
public class AdapterHolder extends ItemViewHolder {

    public AdapterHolder(android.view.View itemView) {
        super(itemView);
    }

    public static AdapterHolder create(Context context, ViewGroup parent, int layoutId) {
        return new AdapterHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public static AdapterHolder createHolder(Context context, ViewGroup parent, int layoutId) {
        return create(context, parent, layoutId);
    }
}
