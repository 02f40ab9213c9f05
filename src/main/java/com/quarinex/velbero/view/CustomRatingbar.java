/*
 * Draws five stars of 12 dp with 3 dp gaps, the first count in one colour and the rest grey;
 * setCount clamps the count and redraws. onMeasure asks for exactly the row of stars plus padding,
 * and onDraw builds each star into one shared Path. A clickable bar turns a lifted touch into a
 * new count.
 */
package com.quarinex.velbero.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars in a row, the first count of them filled: a score of 10 is shown by its callers as
 * setCount(5). Read-only unless clickable (the evaluate screens' bar is).
 */
public class CustomRatingbar extends View {

    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private final float spacing;
    private int count;

    public CustomRatingbar(Context context) {
        this(context, null);
    }

    public CustomRatingbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRatingbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        starSize = 12 * density;
        spacing = 3 * density;
    }

    /** Number of filled stars, 0 to 5. */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        // Out-of-range values are clamped: -1 gives 0 and 7 gives 5.
        this.count = Math.max(0, Math.min(STAR_COUNT, count));
        invalidate();
    }

    /** On the evaluate screens a tap on a star fills the stars up to it. */
    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
            // Each star plus its gap is one step. At density 2 a step is 30 px, so a lift 65 px
            // past the left padding gives 65/30 = 2, plus one, three stars. A lift left of the
            // first star still fills one star, and a lift past the last clamps to five.
            setCount((int) ((event.getX() - getPaddingLeft()) / (starSize + spacing)) + 1);
            performClick();
        }
        // Returning true for every event keeps the gesture coming to this view, so ACTION_UP
        // arrives.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this is 5*24 + 4*6 = 144 px plus padding; resolveSize then fits it into the
        // parent's spec.
        int wantW = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int wantH = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            paint.setColor(i < count ? FILLED_COLOR : EMPTY_COLOR);
            // The centre sits half a star into each slot and the radius is half the star size, so
            // each star fills its square.
            buildStar(left + starSize / 2, top + starSize / 2, starSize / 2);
            canvas.drawPath(star, paint);
            left += starSize + spacing;
        }
    }

    /** A five-pointed star centred on (cx, cy). */
    private void buildStar(float cx, float cy, float outer) {
        // Ten points alternate between the outer and inner radius, 36° apart, starting at -90° so
        // the first point is straight up; the inner radius is 0.4 of the outer.
        float inner = outer * 0.4f;
        // The one Path is reset and reused for every star, so onDraw allocates no new paths.
        star.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
