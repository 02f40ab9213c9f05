package com.quarinex.template;

import android.content.Context;

import app.adapter.ItemViewHolder;

/**
 * Builds the view holder of a CMS view type.
 */
public interface CmsViewFactory {

    boolean isCmsView(int viewType, String pkg);

    ItemViewHolder createView(Context context, int viewType, String pkg);
}
