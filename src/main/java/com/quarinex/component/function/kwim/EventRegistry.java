package com.quarinex.component.function.kwim;

import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM library's touch hook. Every activity hands it its touches; the IM server is
 * outside this app, so nothing here listens for them.
 */
public class EventRegistry {

    private static final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public static void onTouchEvent(MotionEvent event) {
        for (LifecycleListener listener : listeners) {
            listener.handleTouch(event);
        }
    }

    public static void register(LifecycleListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(LifecycleListener listener) {
        listeners.remove(listener);
    }
}
