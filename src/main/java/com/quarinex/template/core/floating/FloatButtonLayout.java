package com.quarinex.template.core.floating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A layout that floats over a CMS page (shown by the adapter's delegate, not in the list). When
 * isCanDrag says so, the user can drag its content up and down.
 */
public class FloatButtonLayout extends FrameLayout {

    private float lastY;

    public FloatButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isCanDrag() {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isCanDrag() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getRawY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isCanDrag() && ev.getAction() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            float dy = ev.getRawY() - lastY;
            lastY = ev.getRawY();
            getChildAt(0).setTranslationY(getChildAt(0).getTranslationY() + dy);
        }
        return super.dispatchTouchEvent(ev);
    }
}
