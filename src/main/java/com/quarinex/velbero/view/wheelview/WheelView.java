/*
 * A self-drawn picker whose state is a float scroll position, measured in rows, and the integer
 * current item derived from it by rounding. Every change of position goes through setPosition,
 * which clamps it, updates currentItem and notifies the listeners. Touch moves call setPosition
 * directly, while settling, flinging and animated selection call it on each frame of a
 * ValueAnimator. onDraw asks the adapter for the rows around the position, reuses one view per
 * slot, and places each row by its offset from the centre band.
 */
package com.quarinex.velbero.view.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wheeladapter.WheelViewAdapter;

/**
 * A vertical picker wheel: the adapter's row views turn under a fixed centre band and the row in
 * the band is the current item (text rows are drawn dark there, grey elsewhere). Dragging turns it, a fling keeps it turning, and on release it
 * settles on the nearest row.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFFAAAAAA;
    private static final int LINE_COLOR = 0xFFE5E5E5;

    private final Paint linePaint = new Paint();
    /**
     * Fixed at 40dp in the constructor; measuring, row placement and the conversion of drag
     * distance into rows all depend on it.
     */
    private final int itemHeight;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /** Row views handed back to the adapter for reuse, one per visible slot. */
    private final List<View> itemViews = new ArrayList<>();
    private WheelViewAdapter viewAdapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /** Scroll position in rows; the current item is this rounded. */
    private float position;
    private int currentItem;
    private float lastTouchY;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        linePaint.setColor(LINE_COLOR);
        // The stroke scales with screen density but is never thinner than 1px.
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // A relayout is needed because onMeasure sizes the height from the row count.
        requestLayout();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        stopAnimation();
        viewAdapter = adapter;
        int last = Math.max(0, getItemsCount() - 1);
        // Keeps the current item within the new adapter, and an empty adapter gives 0. position
        // snaps to it directly, so the listeners are not told of this change.
        if (currentItem > last) {
            currentItem = last;
        }
        position = currentItem;
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves the wheel to index (clamped to the rows it has); animated turns it there.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(getItemsCount() - 1, index));
        // Any running animation is cancelled first, so two animators never drive setPosition at
        // once.
        stopAnimation();
        if (animated) {
            animateTo(index);
        } else {
            setPosition(index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void setPosition(float newPosition) {
        float max = Math.max(0, getItemsCount() - 1);
        // Clamped to 0..count-1. A position of 2.6 rounds to item 3, and listeners hear only when
        // that rounded value changes.
        position = Math.max(0, Math.min(max, newPosition));
        int newItem = Math.round(position);
        if (newItem != currentItem) {
            int old = currentItem;
            currentItem = newItem;
            // Listeners are called on a copy of the list, so one of them may add or remove
            // listeners during the callback.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, newItem);
            }
        }
        invalidate();
    }

    private void animateTo(int index) {
        animator = ValueAnimator.ofFloat(position, index);
        // The duration is 150ms plus 40ms per row, capped at 600ms: 5 rows take 350ms, and 12 rows
        // would take 630ms and are capped.
        animator.setDuration(Math.min(600, 150 + (long) (Math.abs(index - position) * 40)));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame goes through setPosition, so listeners fire for every row the wheel
                // passes.
                setPosition((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for visibleItems rows plus padding, and resolveSize lets the parent's
        // spec limit it.
        int wantH = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
        // Draws one row more than half the visible count on each side. With 5 visible, half is 3
        // and rows first-3..first+3 are tried, so rows partly scrolled into view are drawn.
        int half = visibleItems / 2 + 1;
        int first = Math.round(position);
        int slot = 0;
        for (int i = first - half; i <= first + half; i++, slot++) {
            if (i < 0 || i >= count) {
                continue;
            }
            // Slots count from the top of that range, so the view a slot held last time is offered
            // back to the adapter as convertView.
            View convertView = slot < itemViews.size() ? itemViews.get(slot) : null;
            View item = viewAdapter.getItem(i, convertView, null);
            if (item == null) {
                continue;
            }
            if (slot < itemViews.size()) {
                itemViews.set(slot, item);
            } else {
                // Nulls fill the slots skipped near the ends of the list, so a list index keeps
                // matching its slot.
                while (itemViews.size() < slot) {
                    itemViews.add(null);
                }
                itemViews.add(item);
            }
            if (item instanceof TextView) {
                ((TextView) item).setTextColor(i == currentItem ? SELECTED_COLOR : NORMAL_COLOR);
            }
            // Rows are not children of this view, so they are measured and laid out by hand before
            // drawing.
            item.measure(widthSpec, heightSpec);
            item.layout(0, 0, width, itemHeight);
            // Places the row by its offset from the centre, in rows, times the row height. A row
            // at exactly position has its top half a row above the centre, so it fills the band.
            float top = centerY + (i - position) * itemHeight - itemHeight / 2f;
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            item.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the drag away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Dragging down (dy above 0) lowers position and brings earlier rows in; a 60px
                // drag with 120px rows moves the wheel 0.5 row.
                setPosition(position - dy / itemHeight);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                // The tracker is recycled and dropped, so the next touch obtains a fresh one.
                velocityTracker = null;
                // A fling carries the wheel about a third of a second's travel further.
                float target = position - velocity * 0.3f / itemHeight;
                // For example, a velocity of -2000px/s with 120px rows adds 5 rows to position.
                // The target is then rounded and clamped before the animation starts, and a cancel
                // settles the same way as a release.
                int index = Math.max(0, Math.min(getItemsCount() - 1, Math.round(target)));
                animateTo(index);
                return true;
            default:
                return true;
        }
    }
}
