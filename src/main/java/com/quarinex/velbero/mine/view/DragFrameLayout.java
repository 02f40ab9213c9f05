/*
 * Lets the user pull a RecyclerView (child 0) down with a ViewDragHelper whenever the list cannot
 * scroll further toward its start. It turns both that drag and the list's own scrolling into one
 * offset, sent to the FloatFrameLayout (child 1) and to a DragListener. While an unscrolled list
 * is dragged, the offset is the list's top; when the list scrolls at top 0, it is minus the summed
 * scroll. A release past about 23.6% of the height settles the list at full height if a pulldown
 * URL is set, and otherwise back to 0; an idle stop at that height reports onPulldownTriggered
 * once. A layout pass with the list at a boundary clears the scroll sum and the trigger flag, and
 * reset requests that pass.
 */
package com.quarinex.velbero.mine.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.quarinex.component.function.net.KidException;
import com.quarinex.monitor.Monitor;

public class DragFrameLayout extends FrameLayout {

    /**
     * 头部被拖动时的下拉系数
     */
    private final float DRAG_RATIO = 0.382f;
    /**
     * 滚动时需要同步位移的浮层
     */
    private FloatFrameLayout floatLayout;
    /**
     * Moves the RecyclerView by offsetting its top; the callbacks below decide which child moves,
     * how far, and where it settles.
     */
    private ViewDragHelper dragHelper;
    private RecyclerView recyclerView;

    /**
     * 当前高度，也是纵向拖动范围
     */
    private int dragRange;

    /**
     * 变化前的高度
     */
    private int collapsedOffset;

    /**
     * 列表的滚动偏移量
     */
    private int scrollOffset;

    /**
     * 是否已触发下拉
     */
    private boolean pulldownTriggered;

    /**
     * 是否已开启下拉功能
     */
    private boolean pulldownEnabled;

    /**
     * 触发下拉时回调给监听者的url
     */
    private String pulldownUrl;

    /**
     * 拖动回调
     */
    private DragListener dragListener;

    /**
     * The listener gets the shared offset from dispatchViewScrolled, the release past the
     * threshold, and the pulldown trigger.
     */
    public void setOnDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "setOnDragListener", false,
                new Object[]{dragListener}, new Class[]{DragListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 为true时不处理拖动，按下时解除
     */
    private boolean touchLocked;

    private boolean reserved;

    /**
     * 用于监听头部拖动
     */
    public interface DragListener {
        /**
         * Receives the drag top (positive) while an unscrolled list is dragged, minus the
         * accumulated list scroll (zero or negative) when the list scrolls at rest, and 0 after a
         * boundary layout.
         */
        void onDragScrolled(int offset);

        /**
         * Called when a release passes the threshold in onViewReleased, whether or not pulldown is
         * enabled.
         */
        void onDragReleased();

        /**
         * Called at most once between boundary layouts, when dragging stops with the list settled
         * at dragRange; receives pulldownUrl.
         */
        void onPulldownTriggered(String url);
    }

    public DragFrameLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public DragFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are fixed by position: index 0 must be the list and index 1 the float layer, or
        // inflation fails with KidException.
        View firstView = getChildAt(0);
        View secondView = getChildAt(1);
        if (!(firstView instanceof RecyclerView)) {
            throw new KidException("DragFrameLayout must have RecyclerView");
        }
        if (!(secondView instanceof FloatFrameLayout)) {
            throw new KidException("DragFrameLayout must have FloatFrameLayout");
        }
        RecyclerView recyclerView=(RecyclerView) firstView;
        // The listener reads the field recyclerView when it fires, and that field is assigned
        // below during this same call.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Running sum of dy since the last reset in onLayout; for example, scrolls of 30
                // then 20 give 50, and -50 is dispatched.
                scrollOffset += dy;
                // Scrolling drives the offset only while the list is not dragged down (top 0),
                // negated so the value is zero or less.
                if (DragFrameLayout.this.recyclerView.getTop() == 0) {
                    dispatchViewScrolled(-scrollOffset);
                } else if (DragFrameLayout.this.recyclerView.getTop() == 0 && scrollOffset == 0) {
                    dispatchViewScrolled(0);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout$1",
                        "com.quarinex.velbero.mine.view.DragFrameLayout", "onScrolled", false,
                        new Object[]{recyclerView, new Integer(dx), new Integer(dy)},
                        new Class[]{RecyclerView.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
            }
        });

        this.recyclerView=(RecyclerView) firstView;

        this.floatLayout=(FloatFrameLayout)secondView;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "onFinishInflate", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    private void init() {
        initDragHelper();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "init", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    private void initDragHelper() {

        // Built from every constructor through init, before any children exist; the helper only
        // touches them once touch events arrive.
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only the RecyclerView can be grabbed, and only while the helper is idle, so a
                // new pointer cannot take over during a drag or a settle animation.
                boolean captured = !isSettling() && child == recyclerView;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout$2",
                        "com.quarinex.velbero.mine.view.DragFrameLayout", "tryCaptureView", false,
                        new Object[]{child, new Integer(pointerId)}, new Class[]{View.class, int.class},
                        boolean.class, 0, "", "", "", "", "");
                return captured;
            }

            // A zero horizontal range, together with a left clamped to 0 below, keeps the list
            // from moving sideways.
            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout$2",
                        "com.quarinex.velbero.mine.view.DragFrameLayout", "getViewHorizontalDragRange", false,
                        new Object[]{child}, new Class[]{View.class}, int.class, 0, "", "", "", "", "");
                return 0;
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                // A non-zero vertical range is what lets ViewDragHelper pass its touch-slop check
                // and capture a vertical drag; it equals the layout height set in onSizeChanged.
                int range = dragRange;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout$2",
                        "com.quarinex.velbero.mine.view.DragFrameLayout", "getViewVerticalDragRange", false,
                        new Object[]{child}, new Class[]{View.class}, int.class, 0, "", "", "", "", "");
                return range;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout$2",
                        "com.quarinex.velbero.mine.view.DragFrameLayout", "clampViewPositionHorizontal", false,
                        new Object[]{child, new Integer(left), new Integer(dx)},
                        new Class[]{View.class, int.class, int.class}, int.class, 0, "", "", "", "", "");
                return 0;
            }

            // top is the old top plus dy; subtracting dy * DRAG_RATIO, truncated to int, leaves
            // about 61.8% of the finger movement, and max keeps the list from rising above its
            // laid-out top. Example: old top 100 and dy 10 give 110 - 3 = 107; dy -10 gives 90 -
            // (-3) = 93; old top 2 and dy -10 give max(0, -8 + 3) = 0.
            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                //如果top向下拉则dy为正
               int clampedTop = Math.max(0, top - (int) (dy * DRAG_RATIO));
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout$2",
                        "com.quarinex.velbero.mine.view.DragFrameLayout", "clampViewPositionVertical", false,
                        new Object[]{child, new Integer(top), new Integer(dy)},
                        new Class[]{View.class, int.class, int.class}, int.class, 0, "", "", "", "", "");
                return clampedTop;
            }

            // Every index maps to child 0, so ViewDragHelper's hit testing only ever finds the
            // RecyclerView, even where the float layer lies on top.
            @Override
            public int getOrderedChildIndex(int index) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout$2",
                        "com.quarinex.velbero.mine.view.DragFrameLayout", "getOrderedChildIndex", false,
                        new Object[]{new Integer(index)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
                return 0;
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                // Drag positions reach the float layer and the listener only while the list has no
                // scroll of its own, so drag offsets are not mixed with a scrolled list.
                if (scrollOffset == 0) {
                    dispatchViewScrolled(top);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout$2",
                        "com.quarinex.velbero.mine.view.DragFrameLayout", "onViewPositionChanged", false,
                        new Object[]{changedView, new Integer(left), new Integer(top), new Integer(dx),
                                new Integer(dy)},
                        new Class[]{View.class, int.class, int.class, int.class, int.class}, void.class, 0, "", "", "",
                        "", "");
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                int viewHeight = getMeasuredHeight();
                // The threshold is viewHeight * 0.382 * 0.618, about 23.6% of the height; for 1000
                // px the top must pass about 236. Velocity is ignored.
                boolean settledToBottom = releasedChild.getTop() > viewHeight * DRAG_RATIO * (1 - DRAG_RATIO);
                // Past the threshold the list settles at full height only if pulldown is enabled;
                // otherwise, and below the threshold, it springs back to 0.
                dragHelper.settleCapturedViewAt(0, settledToBottom && pulldownEnabled ? viewHeight : 0);
                // The release callback depends only on the threshold, so it also fires when the
                // list springs back because pulldown is off.
                if (settledToBottom) {
                    dispatchViewReleased();
                }

                // Starts the redraw that reaches computeScroll, which drives the settle animation.
                invalidate();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout$2",
                        "com.quarinex.velbero.mine.view.DragFrameLayout", "onViewReleased", false,
                        new Object[]{releasedChild, new Float(xvel), new Float(yvel)},
                        new Class[]{View.class, float.class, float.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onViewDragStateChanged(int state) {
                super.onViewDragStateChanged(state);
                // Every state change is checked, so the pulldown fires as soon as the settle
                // finishes and the helper returns to idle.
                dispatchViewDragStateChanged(state);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout$2",
                        "com.quarinex.velbero.mine.view.DragFrameLayout", "onViewDragStateChanged", false,
                        new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "initDragHelper", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * 松手超过阈值时，通知监听
     */
    private void dispatchViewReleased() {
        if (dragListener != null) {
            dragListener.onDragReleased();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "dispatchViewReleased", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 滚动时，通知浮层和监听
     */
    private void dispatchViewScrolled(int offset) {
        // The float layer is updated first and the listener second, both with the same value.
        if (floatLayout != null) {
            floatLayout.applyParallax(offset);
        }
        if (dragListener != null) {
            dragListener.onDragScrolled(offset);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "dispatchViewScrolled", false,
                new Object[]{new Integer(offset)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 拖动停止且列表停在底部时，通知下拉已触发
     */
    private void dispatchViewDragStateChanged(int viewDragState) {
        // Firing needs all three conditions: an idle helper, a list top exactly at dragRange (the
        // settle target when pulldown is enabled), and no earlier trigger since the last boundary
        // layout.
        if (viewDragState == ViewDragHelper.STATE_IDLE
                && recyclerView.getTop() == dragRange
                && !pulldownTriggered) {
            // Set before calling out, so a state change during the callback cannot fire again;
            // onLayout clears it.
            pulldownTriggered = true;
            dragListener.onPulldownTriggered(pulldownUrl);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "dispatchViewDragStateChanged", false,
                new Object[]{new Integer(viewDragState)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    private boolean isSettling() {
        // Counts dragging as well as settling: any non-idle state returns true.
        boolean setting = dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "isSetting", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return setting;
    }

    private void enablePulldown(String url) {
        // A null or empty URL disables settling to full height, so no settle can bring the list to
        // the height that fires the pulldown.
        pulldownEnabled = !TextUtils.isEmpty(url);
        pulldownUrl = url;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "enablePulldown", false, new Object[]{url},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 拖动空闲且列表位于边界时，重新布局以恢复原状
     */
    public void reset() {
        // Layout is requested only when the list rests at a boundary; a list that is mid-drag or
        // mid-settle is left alone.
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE
                && (recyclerView.getTop() == dragRange || recyclerView.getTop() == collapsedOffset)) {
            // 触发onLayout
            requestLayout();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "reset", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    /**
     * The check runs before super.onLayout because FrameLayout's layout puts the child back at its
     * laid-out top, after which the dragged top could no longer be seen. At a boundary it zeroes
     * scrollOffset, rearms the pulldown and sends offset 0.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 列表位于边界时重置滚动状态
        if (recyclerView.getTop() == dragRange || recyclerView.getTop() == collapsedOffset) {
            scrollOffset = 0;
            pulldownTriggered = false;
            dispatchViewScrolled(0);
        }
        super.onLayout(changed, left, top, right, bottom);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "onLayout", false,
                new Object[]{new Boolean(changed), new Integer(left), new Integer(top), new Integer(right),
                        new Integer(bottom)},
                new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                "");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // dragRange becomes the new height, and collapsedOffset becomes the previous height, or
        // the new one on first sizing. Example: 0 to 800 gives 800 and 800; 800 to 1200 gives 1200
        // and 800.
        dragRange = h;
        collapsedOffset = dragRange;
        if (oldh > 0) {
            collapsedOffset = oldh;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "onSizeChanged", false,
                new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)},
                new Class[]{int.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) moves the captured view one step and returns true while the
        // animation runs, so a new frame is posted until it ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "computeScroll", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

   @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A child's request to stop interception is honoured only before inflation or when the
        // list has nested scrolling enabled; otherwise it is dropped, so this layout can still
        // take over a downward drag.
        if (recyclerView == null || ViewCompat.isNestedScrollingEnabled(recyclerView)) {
            super.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "requestDisallowInterceptTouchEvent", false,
                new Object[]{new Boolean(disallowIntercept)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * 列表是否还能向上滚动
     */
    private boolean canChildScrollUp() {
        boolean canScrollUp;
        // A negative direction asks whether the list can still scroll toward its start; while it
        // can, touches stay with the list and no drag starts. Below API 14, a positive scrollY
        // also counts.
        if (Build.VERSION.SDK_INT < 14) {
            canScrollUp = ViewCompat.canScrollVertically(recyclerView, -1) || recyclerView.getScrollY() > 0;
        } else {
            canScrollUp = ViewCompat.canScrollVertically(recyclerView, -1);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "canChildScrollUp", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return canScrollUp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled;
        try {
            final int action = MotionEventCompat.getActionMasked(ev);
            // A new gesture always clears touchLocked, so a lock lasts at most until the next
            // finger-down.
            if (touchLocked && action == MotionEvent.ACTION_DOWN) {
                touchLocked = false;
            }

            // Same gate as in onInterceptTouchEvent: the helper sees events only while the layout
            // is enabled, unlocked, and the list is at its start.
            if (isEnabled() && !touchLocked && !canChildScrollUp()) {
                dragHelper.processTouchEvent(ev);
                // Returning true keeps the rest of the gesture coming to this view.
                handled = true;
            } else {
                handled = false;
            }
        } catch (Exception e) {
            // An exception from the helper is swallowed, and the event is reported as unhandled.
            handled = false;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "onTouchEvent", false, new Object[]{ev},
                new Class[]{MotionEvent.class}, boolean.class, 0, "", "", "", "", "");
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        if (touchLocked && action == MotionEvent.ACTION_DOWN) {
            touchLocked = false;
        }

        boolean intercepted;
        if (isEnabled() && !touchLocked && !canChildScrollUp()) {
            // The helper intercepts once movement passes its touch slop and a view can be
            // captured; until then, events still reach the list.
            intercepted = dragHelper.shouldInterceptTouchEvent(ev);
        } else {
            intercepted = false;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.DragFrameLayout",
                "com.quarinex.velbero.mine.view.DragFrameLayout", "onInterceptTouchEvent", false,
                new Object[]{ev}, new Class[]{MotionEvent.class}, boolean.class, 0, "", "", "", "", "");
        return intercepted;
    }
}
