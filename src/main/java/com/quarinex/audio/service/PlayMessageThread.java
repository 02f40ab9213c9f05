/*
 * Runs playback commands on a dedicated background thread with its own message loop. Each send
 * method queues a message on a Handler bound to this thread's Looper, and handleMessage forwards
 * that message to AudioServiceManager, so commands run one at a time in the order they were sent.
 */
package com.quarinex.audio.service;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class PlayMessageThread extends HandlerThread implements Handler.Callback {

    private final static int MSG_INIT = 1000;
    private final static int MSG_PLAY_POSITION = 1001;
    private final static int MSG_PLAY_PAUSE = 1002;
    private final static int MSG_NEXT = 1003;
    private final static int MSG_PREV = 1004;
    private final static int MSG_QUIT = 1005;

    private Handler handler;
    private boolean quitting;
    private PlayService service;

    public PlayMessageThread(PlayService service) {
        super("audio_play_thread");
        this.service = service;
        this.quitting = false;
    }

    /**
     * True once quit was requested, even before the thread has actually ended.
     */
    public boolean isStopped() {
        return quitting || !isAlive() || isInterrupted();
    }

    /**
     * The handler is created lazily; getLooper returns null until the thread has started, so start
     * must be called before any send method.
     */
    public void ensureHandler() {
        if (handler == null) {
            handler = new Handler(getLooper(), this);
        }
    }

    public void sendInit() {
        ensureHandler();
        handler.sendEmptyMessage(MSG_INIT);
    }

    public void sendPlayPosition(int index) {
        ensureHandler();
        // The index is boxed so it can travel in msg.obj.
        handler.sendMessage(handler.obtainMessage(MSG_PLAY_POSITION, new Integer(index)));
    }

    public void sendPlayPause() {
        ensureHandler();
        handler.sendEmptyMessage(MSG_PLAY_PAUSE);
    }


    public void sendNext() {
        ensureHandler();
        handler.sendEmptyMessage(MSG_NEXT);
    }


    public void sendPrev() {
        ensureHandler();
        handler.sendEmptyMessage(MSG_PREV);
    }


    public void sendQuit() {
        ensureHandler();
        handler.sendEmptyMessage(MSG_QUIT);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PLAY_POSITION:
                // The type check drops a message whose payload is not an Integer.
                if (msg.obj instanceof Integer) {
                    AudioServiceManager.get().play((int) msg.obj);
                }
                break;
            case MSG_PLAY_PAUSE:
                AudioServiceManager.get().playPause();
                break;
            case MSG_NEXT:
                AudioServiceManager.get().next();
                break;
            case MSG_PREV:
                AudioServiceManager.get().prev();
                break;
            case MSG_QUIT:
                // Quitting the Looper discards any messages still queued.
                quit();
                break;
        }
        // Returning true marks the message as handled.
        return true;
    }

    @Override
    public boolean quit() {
        // The flag is set before the Looper stops so isStopped reports true at once.
        quitting = true;
        return super.quit();
    }
}
