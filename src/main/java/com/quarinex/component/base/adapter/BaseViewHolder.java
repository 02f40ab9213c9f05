package com.quarinex.component.base.adapter;

import android.content.Context;
import android.view.View;

import app.adapter.ItemViewHolder;

/**
 * A view holder around one view that fills its own row (the CMS views).
 */
public class BaseViewHolder extends ItemViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public static BaseViewHolder wrap(Context context, View view) {
        return new BaseViewHolder(view);
    }
}
