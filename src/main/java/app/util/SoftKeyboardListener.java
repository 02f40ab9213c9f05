/*
 * Detects the soft keyboard opening and closing by comparing the root view's height with the
 * window's visible frame on every global layout pass, then notifies registered callbacks on each
 * change of state. The constructor attaches itself to the view tree at once. The opened flag flips
 * only when the hidden height crosses 100 px in the matching direction.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 监听键盘显示或隐藏
 */
public class SoftKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final List<KeyboardCallback> callbacks = new LinkedList<>();
    private final View rootView;
    private boolean keyboardOpened;
    private int softKeyboardHeight;

    public SoftKeyboardListener(View rootView, boolean opened) {
        this.rootView = rootView;
        keyboardOpened = opened;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public SoftKeyboardListener(View rootView) {
        this(rootView, false);
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // Example: a root height of 2000 px and a visible frame from 0 to 1200 give 800, above
        // 100, so a closed state becomes open and callbacks receive 800.
        int heightDiff = rootView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top); // 计算视图中不可见高度
        // A height difference of exactly 100 px matches neither branch, so the current state is
        // kept.
        if (!keyboardOpened && heightDiff > 100) {
            keyboardOpened = true;
            notifyKeyboardOpened(heightDiff);
        } else if (keyboardOpened && heightDiff < 100) {
            keyboardOpened = false;
            notifyKeyboardClosed();
        }
    }

    /**
     * Changes the stored state without notifying callbacks; the next layout pass compares against
     * the new value.
     */
    public void setIsSoftKeyboardOpened(boolean open) {
        keyboardOpened = open;
    }

    public boolean isSoftKeyboardOpened() {
        return keyboardOpened;
    }

    /**
     * The last height reported on opening; it is 0 before the first opening and is not reset when
     * the keyboard closes.
     */
    public int getSoftKeyboardHeight() {
        return softKeyboardHeight;
    }

    public void addCallback(KeyboardCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(KeyboardCallback callback) {
        callbacks.remove(callback);
    }

    private void notifyKeyboardOpened(int height) {
        softKeyboardHeight = height;
        for (KeyboardCallback callback : callbacks) {
            // Null callbacks can be added; they are skipped here.
            if (callback != null) {
                callback.onKeyboardOpened(height);
            }
        }
    }

    private void notifyKeyboardClosed() {
        for (KeyboardCallback callback : callbacks) {
            if (callback != null) {
                callback.onKeyboardClosed();
            }
        }
    }

    public interface KeyboardCallback {

        void onKeyboardOpened(int keyboardHeightInPx);

        void onKeyboardClosed();
    }
}
