/*
 * setData replaces the children with one ImageView per item and asks the binder to fill each one.
 * onMeasure and onLayout then place them in a three-column grid of square cells that share the
 * width left after padding and two gaps. Each picture's click reports its position to whichever
 * listener is set at that time.
 */
package com.quarinex.velbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Comment pictures in a grid of square cells, three to a row, the width divided evenly. The
 * caller's DataBinder loads each picture into its cell.
 */
public class ImageDivideView extends ViewGroup {

    private static final int COLUMNS = 3;

    public interface DataBinder {
        void onBindData(ImageView imageView, Object item);
    }

    public interface OnImageClickListener {
        void onClick(View view, int position);
    }

    private final int spacing;
    private OnImageClickListener onImageClickListener;

    public ImageDivideView(Context context) {
        this(context, null);
    }

    public ImageDivideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageDivideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setData(List<?> items, DataBinder binder) {
        removeAllViews();
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            // The index is copied into a final local so each click reports its own picture's
            // position.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so a listener set after setData still
                    // receives clicks.
                    if (onImageClickListener != null) {
                        onImageClickListener.onClick(v, position);
                    }
                }
            });
            addView(imageView);
            // The view is added before binding, so the binder gets a child already in this layout;
            // with no binder the cells stay empty.
            if (binder != null) {
                binder.onBindData(imageView, items.get(i));
            }
        }
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    private int cellSize(int width) {
        // A width of 1080 with no padding and 15 px spacing gives (1080 - 30) / 3 = 350 px per
        // cell.
        return (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Clamped at zero for widths smaller than the padding and gaps.
        int cell = Math.max(0, cellSize(width));
        int count = getChildCount();
        // Rounds up: four items need (4 + 2) / 3 = 2 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Two rows of 350 px with one 15 px gap give 715; no items give zero height.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = Math.max(0, cellSize(r - l));
        for (int i = 0; i < getChildCount(); i++) {
            // The fourth picture (index 3) sits in column 0, row 1, so with 350 px cells its top
            // is the padding plus 365.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
