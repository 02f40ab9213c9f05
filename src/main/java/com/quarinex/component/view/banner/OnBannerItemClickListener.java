package com.quarinex.component.view.banner;

import android.view.View;
import android.view.ViewGroup;

/**
 * Tap on one slide of a banner.
 */
public interface OnBannerItemClickListener<T> {

    void onItemClick(ViewGroup parent, View view, int position, T item);
}
