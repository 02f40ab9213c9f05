package com.quarinex.component.function.kwim;

import android.view.MotionEvent;

/**
 * A view registered with EventRegistry: it is handed the touches of the activity it is shown on.
 */
public interface LifecycleListener {

    void handleTouch(MotionEvent event);
}
