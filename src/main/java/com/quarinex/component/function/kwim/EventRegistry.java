package com.quarinex.component.function.kwim;

import android.view.MotionEvent;

/**
 * Stand-in for the IM library's touch hook. Every activity hands it its touches; the IM server is
 * outside this app, so nothing here listens for them.
 */
public class EventRegistry {

    public static void onTouchEvent(MotionEvent event) {
    }
}
