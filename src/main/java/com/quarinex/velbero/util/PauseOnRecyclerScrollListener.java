/*
 * Pauses an ImageLoader while a RecyclerView is being dragged or is settling after a fling, each
 * only if its flag is set, and resumes it when scrolling stops. Every callback is then forwarded
 * to an optional wrapped listener, so this class can stand in for another scroll listener without
 * losing that listener's behavior. Each callback is also reported to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.util;

import android.support.v7.widget.RecyclerView;

import com.quarinex.monitor.Monitor;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PauseOnRecyclerScrollListener extends RecyclerView.OnScrollListener {

    private ImageLoader imageLoader;
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;
    /**
     * This optional listener receives every callback after this class's own handling. It is null
     * when the three-argument constructor is used.
     */
    private final RecyclerView.OnScrollListener scrollListener;

    public PauseOnRecyclerScrollListener(ImageLoader imageLoader, boolean pauseOnScroll, boolean pauseOnFling) {
        this(imageLoader, pauseOnScroll, pauseOnFling, null);
    }

    public PauseOnRecyclerScrollListener(ImageLoader imageLoader, boolean pauseOnScroll, boolean pauseOnFling, RecyclerView.OnScrollListener customListener) {
        this.imageLoader = imageLoader;
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
        scrollListener = customListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        switch (scrollState) {
            // The idle state resumes the loader whatever either flag says, so a pause from
            // dragging or settling always ends once scrolling stops.
            case RecyclerView.SCROLL_STATE_IDLE:
                imageLoader.resume();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                if (pauseOnScroll) {
                    imageLoader.pause();
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                if (pauseOnFling) {
                    imageLoader.pause();
                }
                break;
        }
        // The callback is forwarded after the pause or resume, so the wrapped listener already
        // sees the loader in its new state.
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(recyclerView, scrollState);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.PauseOnRecyclerScrollListener",
                "com.quarinex.velbero.util.PauseOnRecyclerScrollListener", "onScrollStateChanged", false,
                new Object[]{recyclerView, scrollState}, new Class[]{RecyclerView.class, int.class}, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scroll offsets do not affect loading; they are only passed on to the wrapped listener.
        if (scrollListener != null) {
            scrollListener.onScrolled(recyclerView, dx, dy);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.PauseOnRecyclerScrollListener",
                "com.quarinex.velbero.util.PauseOnRecyclerScrollListener", "onScrolled", false,
                new Object[]{recyclerView, dx, dy}, new Class[]{RecyclerView.class, int.class, int.class},
                void.class, 0, "", "", "", "", "");
    }
}
