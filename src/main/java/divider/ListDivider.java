/*
 * Item decoration that draws a line of size px below each row. getItemOffsets reserves a gap of
 * size px under each row, and onDraw paints a rectangle into that gap. Both ask hasDivider, so the
 * space that is reserved and the line that is drawn always match.
 */
package divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal line of a given color and size (px) below each row of a vertical list:
 * <pre>
 * ListDivider.with(context).color(c).size(1).build().attachTo(recyclerView);
 * </pre>
 */
public class ListDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final boolean hideLastDivider;

    private ListDivider(int color, int size, boolean hideLastDivider) {
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        this.size = size;
        this.hideLastDivider = hideLastDivider;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(this);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge gets an offset, and it is size px or nothing.
        outRect.set(0, 0, 0, hasDivider(view, parent, state) ? size : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The line spans the list's width between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts the line below the child's bottom margin and moves it with the child's
            // translationY, so it follows rows that are being animated. For example, bottom 100,
            // margin 8 and translationY 2.4 give top 110 and a 1 px line from 110 to 111.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + size, paint);
        }
    }

    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        if (!hideLastDivider) {
            return true;
        }
        int position = parent.getChildAdapterPosition(view);
        // A row being removed (NO_POSITION) gets no line. With 5 items, only positions 0 to 3 get
        // one.
        return position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1;
    }

    public static class Builder {
        /**
         * Left at 0 unless color is called, which is a fully transparent color.
         */
        private int color;
        /**
         * Default height is 1 px.
         */
        private int size = 1;
        private boolean hideLastDivider;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * Height of the line in pixels.
         */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /**
         * No line below the last row.
         */
        public Builder hideLastDivider() {
            this.hideLastDivider = true;
            return this;
        }

        public ListDivider build() {
            return new ListDivider(color, size, hideLastDivider);
        }
    }
}
