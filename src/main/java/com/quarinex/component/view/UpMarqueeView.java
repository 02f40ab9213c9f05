/*
 * Cycles a single-line, end-ellipsized text view through a list of strings, showing each for
 * interval ms. The runnable next advances currentIndex modulo the list size and reposts itself.
 * setMarqueeText and attaching to a window start that chain, and detaching stops it.
 */
package com.quarinex.component.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line announcement that shows its texts one after another, each for the interval
 * (milliseconds, 3 s by default).
 */
public class UpMarqueeView extends AppCompatTextView {

    private final List<String> texts = new ArrayList<>();
    private int interval = 3000;
    private int currentIndex;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one text the chain ends without reposting, so a single announcement
            // stays put. With 3 texts at index 2, (2 + 1) % 3 = 0 wraps back to the first.
            if (texts.size() > 1) {
                currentIndex = (currentIndex + 1) % texts.size();
                setText(texts.get(currentIndex));
                postDelayed(this, interval);
            }
        }
    };

    public UpMarqueeView(Context context) {
        this(context, null);
    }

    public UpMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setMarqueeText(List<String> list) {
        // Removing the pending post first keeps a single chain running; without it each call would
        // start another loop and the texts would change faster.
        removeCallbacks(next);
        texts.clear();
        texts.addAll(list);
        currentIndex = 0;
        setText(texts.isEmpty() ? "" : texts.get(0));
        postDelayed(next, interval);
    }

    /**
     * The new value is used from the next post; a delay already pending keeps its old length.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is the same single-chain rule, applied when the view is attached again.
        removeCallbacks(next);
        postDelayed(next, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
    }
}
