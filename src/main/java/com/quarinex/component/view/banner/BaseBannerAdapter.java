package com.quarinex.component.view.banner;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The slides of a BannerLayout: getView builds and adds the view of one slide to the pager.
 */
public abstract class BaseBannerAdapter<T> {

    protected List<T> list = new ArrayList<>();
    protected OnBannerItemClickListener<T> listener;

    public BaseBannerAdapter(OnBannerItemClickListener<T> listener) {
        this.listener = listener;
    }

    public BaseBannerAdapter(List<T> list, OnBannerItemClickListener<T> listener) {
        this(listener);
        if (list != null) {
            this.list = list;
        }
    }

    public int getCount() {
        return list.size();
    }

    public abstract View getView(ViewGroup parent, int position, T item);
}
