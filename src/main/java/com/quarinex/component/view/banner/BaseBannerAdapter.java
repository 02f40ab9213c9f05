/*
 * Adapts a list of items to a PagerAdapter. instantiateItem hands each item to the subclass's
 * getView, which must add the page to the container and return it. destroyItem removes that same
 * view. The constructors copy the list and keep either a BannerItemClickListener (callback) or an
 * OnBannerItemClickListener (listener), depending on which one is called.
 */
package com.quarinex.component.view.banner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a BannerLayout: getView builds the page of an item and adds it to the pager.
 */
public abstract class BaseBannerAdapter<T> extends PagerAdapter {

    /**
     * The items are copied at construction, so later changes to the caller's list are not seen. A
     * null list gives zero pages.
     */
    protected final List<T> list = new ArrayList<>();
    protected BannerItemClickListener<T> callback;
    /** The click listener of the product banners (catalog), which report the parent too. */
    protected OnBannerItemClickListener<T> listener;

    public BaseBannerAdapter(BannerItemClickListener<T> callback) {
        this.callback = callback;
    }

    public BaseBannerAdapter(List<T> list, BannerItemClickListener<T> callback) {
        this(callback);
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public BaseBannerAdapter(OnBannerItemClickListener<T> listener) {
        this.listener = listener;
    }

    public BaseBannerAdapter(List<T> list, OnBannerItemClickListener<T> listener) {
        this(listener);
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public abstract View getView(ViewGroup parent, int position, T data);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the page view itself, so an identity check matches the two.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager asks only for positions from 0 to getCount() - 1.
        return getView(container, position, list.get(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This assumes the object is the View that getView returned and added to this container.
        container.removeView((View) object);
    }
}
