/*
 * Stacks a full-size ViewPager and a CircleIndicator in a FrameLayout, with the indicator at
 * bottom centre over the pages. setBannerAdapter binds an adapter to the pager first and only then
 * hands the pager to the indicator, which reads its page count from it. setBannerList builds such
 * an adapter, whose pages are FIT_XY images loaded by ImageLoaderUtils and whose taps go to the
 * given listener.
 */
package com.quarinex.component.view.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quarinex.velbero.util.ImageLoaderUtils;

import java.util.List;

/**
 * A pager of banner pages with a circle indicator over its bottom edge.
 */
public class BannerLayout extends FrameLayout {

    private final ViewPager viewPager;
    private final CircleIndicator indicator;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new CircleIndicator(context);
        // This is 6 dp in pixels; on a density-3 screen it comes to 18 px on each side of the
        // dots.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        indicator.setPadding(padding, padding, padding, padding);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public CircleIndicator getIndicator() {
        return indicator;
    }

    /**
     * This works because the indicator was added with FrameLayout LayoutParams in the constructor,
     * which setIndicatorLayoutGravity requires.
     */
    public void setIndicatorLayoutGravity(CircleIndicator.Gravity gravity) {
        indicator.setIndicatorLayoutGravity(gravity);
    }

    /** The height of the pages, in pixels. */
    public void setContentHeight(int height) {
        // The pager's LayoutParams come from the constructor's addView, so they exist here; only
        // the height changes and the width stays MATCH_PARENT.
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.height = height;
        viewPager.setLayoutParams(params);
    }

    public void setBannerAdapter(BaseBannerAdapter<?> adapter) {
        // The adapter must be set before setViewPager, because the indicator copies the count and
        // current page at that call; in the reverse order it would show no dots. Later data
        // changes reach the dots only through another call here.
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
    }

    /** Pages that each show the image of an item, reporting taps to the listener. */
    public <T extends BannerImage> void setBannerList(List<T> list, BannerItemClickListener<T> listener) {
        setBannerAdapter(new BaseBannerAdapter<T>(list, listener) {
            @Override
            public View getView(final ViewGroup parent, final int position, final T data) {
                // Each instantiation builds a new ImageView, and destroyItem removes it again;
                // pages are not reused.
                final ImageView imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoaderUtils.displayImage(imageView, data.getImageUrl());
                // getView adds its own page to the pager, as BaseBannerAdapter.instantiateItem
                // expects.
                parent.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // callback is the listener passed to setBannerList; with a null listener
                        // taps do nothing. position and data are the values captured for this
                        // page.
                        if (callback != null) {
                            callback.onItemClick(parent, imageView, position, data);
                        }
                    }
                });
                return imageView;
            }
        });
    }
}
