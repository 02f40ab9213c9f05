/*
 * Shows a countdown to a fixed end time. setStartTime cancels any pending tick, stores the end and
 * calls show, which renders the remaining time and posts the next tick while time remains. Both
 * stop and detaching from the window remove the pending tick.
 */
package com.quarinex.velbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A text that counts down, once a second, to startTime + duration (both in milliseconds), shown
 * through a string resource with one %s for the remaining mm:ss.
 */
public class ClockView extends TextView {
    private int textRes;
    private long endTime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            show();
        }
    };

    public ClockView(Context context) {
        super(context);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextRes(int textRes) {
        this.textRes = textRes;
    }

    public void setStartTime(long startTime, long duration) {
        // Cancelling first keeps a single tick chain when the start time is set again.
        stop();
        endTime = startTime + duration;
        show();
    }

    public void stop() {
        removeCallbacks(tick);
    }

    private void show() {
        // Whole seconds, rounded down and never negative: 125400 ms left gives 125, shown as
        // "02:05".
        long left = Math.max(0, endTime - System.currentTimeMillis()) / 1000;
        String time = String.format(Locale.US, "%02d:%02d", left / 60, left % 60);
        // With no resource set, the bare mm:ss is shown.
        setText(textRes != 0 ? getContext().getString(textRes, time) : time);
        // At zero the last "00:00" is shown and no tick is posted, so the countdown ends by
        // itself.
        if (left > 0) {
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
