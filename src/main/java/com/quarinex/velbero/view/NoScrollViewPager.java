package com.quarinex.velbero.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swipe can be switched off (pages then change only in code), and whose page
 * changes from code can be made to jump instead of slide.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean scrollble = true;
    private boolean smoothScrollble = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    public void setSmoothScrollble(boolean smoothScrollble) {
        this.smoothScrollble = smoothScrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        if (smoothScrollble) {
            super.setCurrentItem(item);
        } else {
            super.setCurrentItem(item, false);
        }
    }
}
