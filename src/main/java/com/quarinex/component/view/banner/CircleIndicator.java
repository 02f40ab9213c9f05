package com.quarinex.component.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, one per page; the current page's dot is solid white, the
 * others half transparent.
 */
public class CircleIndicator extends View implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = Color.WHITE;
    private static final int NORMAL_COLOR = 0x80FFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int current;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 10 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        current = viewPager.getCurrentItem();
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantW = (int) (count * radius * 2 + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int wantH = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        float rowWidth = count * radius * 2 + (count - 1) * spacing;
        float x = layoutGravity == Gravity.LEFT ? getPaddingLeft() + radius
                : layoutGravity == Gravity.RIGHT ? getWidth() - getPaddingRight() - rowWidth + radius
                : (getWidth() - rowWidth) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + spacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Where the row of dots sits across the banner.
     */
    public enum Gravity {
        LEFT, CENTER, RIGHT
    }

    private Gravity layoutGravity = Gravity.CENTER;
    private int selectedBackground;
    private int normalBackground;

    public void setIndicatorLayoutGravity(Gravity gravity) {
        layoutGravity = gravity;
        invalidate();
    }

    public void setIndicatorSelectedBackground(int resId) {
        selectedBackground = resId;
    }

    public void setIndicatorBackground(int resId) {
        normalBackground = resId;
    }
}
