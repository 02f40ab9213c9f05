/*
 * Holds the remaining seconds. setTime sets and shows them, and start schedules a tick one second
 * later. Each tick decrements, redraws and reschedules itself until zero; stop and detaching from
 * the window remove the pending tick.
 */
package com.quarinex.velbero.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * A countdown shown as HH:MM:SS that ticks down each second from the time set, stopping at zero.
 */
public class RushBuyCountDownTimerView extends AppCompatTextView {

    private long remainSeconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // At 1 the tick shows 00:00:00 and posts once more; that run finds zero and ends the
            // chain.
            if (remainSeconds > 0) {
                remainSeconds--;
                show();
                postDelayed(this, 1000);
            }
        }
    };

    public RushBuyCountDownTimerView(Context context) {
        this(context, null);
    }

    public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int hour, int minute, int second) {
        // Computed in long arithmetic: setTime(1, 2, 3) gives 3723 seconds, shown as "01:02:03".
        remainSeconds = hour * 3600L + minute * 60L + second;
        show();
    }

    public void start() {
        // Removing first keeps a single chain if start is called twice.
        removeCallbacks(tick);
        postDelayed(tick, 1000);
    }

    public void stop() {
        removeCallbacks(tick);
    }

    private void show() {
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d", remainSeconds / 3600, remainSeconds / 60 % 60, remainSeconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
