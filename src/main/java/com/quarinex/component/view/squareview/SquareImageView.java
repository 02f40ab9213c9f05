package com.quarinex.component.view.squareview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view whose height follows its width: height = width x rate (square when the rate is 0).
 */
public class SquareImageView extends AppCompatImageView {

    private float rate;

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** widthScale is not used: the width is the one the layout gives. */
    public void setScale(float widthScale, float rate) {
        setScale(widthScale, rate, false);
    }

    public void setScale(float widthScale, float rate, boolean relayout) {
        this.rate = rate;
        if (relayout) {
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, (int) (width * (rate > 0 ? rate : 1f)));
    }
}
