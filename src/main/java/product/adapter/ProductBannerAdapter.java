/*
 * Builds one full-size image page per banner item for a banner component. getView creates a fresh
 * ImageView, loads the item's image URL into it, attaches it to the parent, and wires a click that
 * forwards to the listener held by BaseBannerAdapter. Both constructors hand the listener to the
 * base class, and the second also supplies an initial item list.
 */
package product.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.component.view.banner.BannerItem;
import com.quarinex.component.view.banner.BaseBannerAdapter;
import com.quarinex.component.view.banner.OnBannerItemClickListener;
import com.quarinex.monitor.Monitor;

import com.quarinex.velbero.util.ImageLoaderUtils;

import java.util.List;

/**
 * 商品详情轮播图
 */

public class ProductBannerAdapter<T extends BannerItem> extends BaseBannerAdapter<T> {
    public ProductBannerAdapter(OnBannerItemClickListener<T> onBannerItemClickListener) {
        super(onBannerItemClickListener);
    }

    public ProductBannerAdapter(List<T> list, OnBannerItemClickListener<T> onBannerItemClickListener) {
        super(list, onBannerItemClickListener);
    }

    @Override
    public View getView(final ViewGroup parent, final int position, final T item) {
        // A new ImageView is made on every call, so pages never share or reuse a view.
        final ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoaderUtils.displayImage(imageView, item.getImageUrl());
        // The view is attached to the parent here and also returned. MATCH_PARENT in both
        // directions makes it fill the whole page.
        parent.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener can be null, so a click without a listener still reaches the
                // Monitor call. Position and item are captured when the page is built, so the
                // click reports that page.
                if (listener != null) {
                    listener.onItemClick(parent, imageView, position, item);
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.product.ui.adapter.ProductBannerLayout$1",
                        "com.quarinex.velbero.product.ui.adapter.ProductBannerLayout", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Position is boxed so that it fits the Object array of reported arguments.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.adapter.ProductBannerLayout",
                "com.quarinex.velbero.product.ui.adapter.ProductBannerLayout", "getView", false,
                new Object[]{parent, new Integer(position), item},
                new Class[]{ViewGroup.class, int.class, BannerItem.class}, View.class, 0,
                "", "", "", "", "");
        return imageView;
    }
}
