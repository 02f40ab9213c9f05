/*
 * Keeps one child View per page, each with its own oval GradientDrawable background. setPageCount
 * rebuilds the children, all dimmed, and setPageScroll recolours those backgrounds so only the
 * given index is white.
 */
package com.quarinex.velbero.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of page dots for the image preview: setPageCount builds one dot per page, setPageScroll
 * marks the current one (white) and dims the rest.
 */
public class DotLinearLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.WHITE;
    private static final int NORMAL_COLOR = 0x66FFFFFF;

    public DotLinearLayout(Context context) {
        super(context);
        init();
    }

    public DotLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setPageCount(int count) {
        // Old dots are dropped first, so calling this again replaces the row instead of adding to
        // it.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // Dp to px, rounded to nearest: at density 1.5, 6 dp is 9 px and 4 dp is 6 px.
        int size = (int) (6 * density + 0.5f);
        int margin = (int) (4 * density + 0.5f);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            // Each dot gets its own drawable so setPageScroll can recolour one dot without
            // touching the others.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(NORMAL_COLOR);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
    }

    public void setPageScroll(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because every child comes from setPageCount. A position outside
            // 0..count-1 leaves every dot dimmed.
            GradientDrawable shape = (GradientDrawable) getChildAt(i).getBackground();
            shape.setColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
