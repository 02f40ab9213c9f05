package com.quarinex.component.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder whose itemView is the whole row view, for example a CmsView.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
