/*
 * Watches its own height changes, sorts them into keyboard shown, keyboard hidden or neither,
 * keeps a keyboard height, and notifies one listener. onMeasure tells the listener before each
 * measure pass. onSizeChanged then compares the new and old height against a threshold of 150dp,
 * updates keyBoardState and the static keyboardHeight, and reports both. keyBoardHide reads the
 * last stored state.
 */
package com.quarinex.velbero.product.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.monitor.Monitor;

public class ResizeLayout extends RelativeLayout {

    private static final String tag = ResizeLayout.class.getSimpleName();

    /**
     * 键盘未知状态
     */
    public static final byte STATE_UNKNOWN = -1;
    /**
     * 键盘显示
     */
    public static final byte STATE_SHOWN = -2;
    /**
     * 键盘隐藏
     */
    public static final byte STATE_HIDDEN = -3;

    /**
     * 键盘高度
     */
    public static int keyboardHeight;

    /**
     * Starts as STATE_UNKNOWN and changes only when a height change exceeds keyBoardThreshold, so
     * smaller changes leave the previous state in place.
     */
    private int keyBoardState = STATE_UNKNOWN;// 键盘状态

    private int pendingState = 0;
    private int pendingHeight = 0;
    private OnKeyBoardChangeListener keyBoardListener;// 键盘变化监听事件

    /**
     * Minimum height change in pixels, set once in the constructor from 150dp; at a density of 3
     * this is 450px.
     */
    private int keyBoardThreshold = 0;

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyBoardThreshold = DensityUtil.dip2px(getContext(), 150.0F);

    }

    /**
     * Keeps a single listener: a later call replaces the earlier one, and null stops
     * notifications.
     */
    public void setOnKeyBoradChangeListener(OnKeyBoardChangeListener listener) {
        this.keyBoardListener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.view.ResizeLayout",
                "com.quarinex.velbero.product.ui.view.ResizeLayout", "setOnKeyBoradChangeListener", false,
                new Object[]{listener}, new Class[]{OnKeyBoardChangeListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 界面大小发生变化时调用该方法
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Positive when the view grew and negative when it shrank; for example, going from 1800 to
        // 1000 gives -800.
        int offset = h - oldh;

        if (offset > keyBoardThreshold) { // 切换到软键盘
            // The first size change has oldh 0, so growing from nothing is not taken as a keyboard
            // change.
            if (oldh > 0) {
                keyBoardState = STATE_SHOWN;
                keyboardHeight = Math.abs(offset);
            }
        } else if (oldh - h > keyBoardThreshold) { // 键盘要隐藏了
            keyBoardState = STATE_HIDDEN;
            keyboardHeight = Math.abs(offset);
        } else {// 虚拟按键
            // Smaller changes adjust the stored height and leave the state alone: shrinking from
            // 1800 to 1680 gives offset -120 and adds 120 to keyboardHeight. Because
            // keyboardHeight is static, every instance reads and updates the same value.
            keyboardHeight -= offset;
        }

        // Skipped on the first size change (oldh 0). Otherwise the listener is called even when
        // this change left the state as it was.
        if (keyBoardListener != null && oldh > 0) {
            keyBoardListener.onKeyBoardChanged(keyBoardState, h, oldh, keyboardHeight);
        }

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.view.ResizeLayout",
                "com.quarinex.velbero.product.ui.view.ResizeLayout", "onSizeChanged", false,
                new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)},
                new Class[]{int.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 测量前通知监听器
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs before super.onMeasure, so the listener can act before the children are measured.
        if (keyBoardListener != null) {
            keyBoardListener.onMeasuring();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.view.ResizeLayout",
                "com.quarinex.velbero.product.ui.view.ResizeLayout", "onMeasure", false,
                new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)},
                new Class[]{int.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 定义键盘变化监听接口
     */
    public static interface OnKeyBoardChangeListener {
        /**
         * 测量阶段
         */
        public void onMeasuring();

        /**
         * 键盘大小变化时调用
         *
         * @param keyboardState 键盘状态(显示，隐藏，未知)
         * @param h 变化后的View的高度
         * @param oldH 初始状态下View的高度
         * @param keyboardHeight 键盘的高度
         */
        void onKeyBoardChanged(int keyboardState, int h, int oldH, int keyboardHeight);
    }

    /**
     * 定义Layout大小变化接口
     */
    public static interface OnSizeChangedListener {
        /**
         * 大小变化时调用
         */
        void onSizeChanged2(int w, int h, int oldw, int oldh);
    }

    public boolean keyBoardHide() {
        // True in both STATE_UNKNOWN and STATE_SHOWN, and false only after a shrink beyond the
        // threshold.
        boolean hide = keyBoardState != STATE_HIDDEN;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.view.ResizeLayout",
                "com.quarinex.velbero.product.ui.view.ResizeLayout", "keyBoardHide", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return hide;
    }

}
