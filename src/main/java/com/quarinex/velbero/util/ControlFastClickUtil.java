/*
 * Makes a view's click listener run at most once per second. throttleFirst passes on the first
 * event of each one-second window from the stream returned by ViewClicks.clicks(view) and drops
 * the rest. The anonymous Observer then calls listener.onClick with the same view for each event
 * that gets through. onFastClick and every Observer callback report themselves to
 * Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.util;

import android.view.View;

import binding.ViewClicks;
import com.quarinex.monitor.Monitor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 控制快速点击
 */
public class ControlFastClickUtil {

    public static void onFastClick(final View view, final View.OnClickListener listener) {
        if (view != null) {
            // For example, taps at 0 ms, 300 ms and 1200 ms fire the listener at 0 and 1200 only.
            // A null view subscribes nothing.
            ViewClicks.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // d is not stored, so this class keeps no handle for ending the subscription.
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.ControlFastClickUtil$1",
                            "com.quarinex.velbero.util.ControlFastClickUtil", "onSubscribe", false,
                            new Object[]{d}, new Class[]{Disposable.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onNext(Object value) {

                    // With a null listener, throttled clicks are still consumed, but nothing runs.
                    if (listener != null) {

                        listener.onClick(view);
                    }
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.ControlFastClickUtil$1",
                            "com.quarinex.velbero.util.ControlFastClickUtil", "onNext", false, new Object[]{value},
                            new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are reported here and not rethrown. Under the RxJava contract the
                    // stream ends after onError, so no later clicks reach the listener.
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.ControlFastClickUtil$1",
                            "com.quarinex.velbero.util.ControlFastClickUtil", "onError", false, new Object[]{e},
                            new Class[]{Throwable.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onComplete() {
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.ControlFastClickUtil$1",
                            "com.quarinex.velbero.util.ControlFastClickUtil", "onComplete", false, new Object[0],
                            null, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.ControlFastClickUtil",
                "com.quarinex.velbero.util.ControlFastClickUtil", "onFastClick", true, new Object[]{view, listener},
                new Class[]{View.class, View.OnClickListener.class}, void.class, 0, "", "", "", "", "");
    }


}
