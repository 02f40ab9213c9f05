package com.quarinex.component.view.banner;

import android.view.View;
import android.view.ViewGroup;

/**
 * Hears a tap on a page of a BannerLayout.
 */
public interface BannerItemClickListener<T> {

    void onItemClick(ViewGroup parent, View view, int position, T item);
}
