/*
 * Takes over an activity's decor content and lets a ViewDragHelper drag it sideways from the left
 * edge. Touches reach the helper through onInterceptTouchEvent and onTouchEvent while the gesture
 * is enabled. DragCallback captures only the content and only when the drag starts at the left
 * edge, keeps it between 0 and the layout width, and on release settles it fully out or back.
 * computeScroll drives that settle, and once the helper is idle after a finishing release the
 * activity finishes with no transition.
 */
package com.quarinex.component.view.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps an activity's content; dragging from the left edge slides the content right, and
 * releasing it past a third of the width (or with a fast fling) finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * With a width of 1080, a page released past 360 px finishes the activity.
     */
    private static final float FINISH_THRESHOLD = 1 / 3f;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View contentView;
    private boolean enableGesture = true;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    /**
     * Moves the decor view's content into this layout. The content gets the window background,
     * so the window itself can be transparent behind a sliding page.
     */
    void attachToActivity(Activity activity) {
        this.activity = activity;
        // getResourceId gives 0 when the theme's windowBackground is not a resource reference; the
        // content then keeps its own background.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        // The decor's first child is taken as the whole content. It must leave the decor before
        // addView, because a view can have only one parent.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (background != 0) {
            decorChild.setBackgroundResource(background);
        }
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        // This layout now sits in the decor where the content used to be.
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture) {
            return false;
        }
        // An ArrayIndexOutOfBoundsException from the helper counts as no interception, so the
        // event goes on to the children.
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call advances the settle by one frame; posting an invalidation keeps computeScroll
        // running until settling ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        private boolean finishing;

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == contentView && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range lets the helper treat the content as draggable horizontally across
            // the full width.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // With a width of 1080, left -50 becomes 0 and 1200 becomes 1080; the page never moves
            // left of its start.
            return Math.min(getWidth(), Math.max(0, left));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // With a width of 1080, a release at left 400 passes 360 and finishes even with zero
            // velocity. A fling faster than eight times the helper's minimum velocity finishes
            // from any position.
            finishing = releasedChild.getLeft() > getWidth() * FINISH_THRESHOLD
                    || xvel > dragHelper.getMinVelocity() * 8;
            // The page settles off-screen at the full width or back to 0; finishing is kept so the
            // idle state can act on it.
            dragHelper.settleCapturedViewAt(finishing ? getWidth() : 0, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // The finish waits for the slide-out to reach idle, and isFinishing stops a second
            // finish. overridePendingTransition(0, 0) skips the exit animation because the page
            // has already slid away.
            if (state == ViewDragHelper.STATE_IDLE && finishing && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
