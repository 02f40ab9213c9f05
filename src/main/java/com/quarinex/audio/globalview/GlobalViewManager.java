/*
 * Shows a floating audio view over each resumed activity while a track is loaded, and removes it
 * when that activity pauses. The single instance is registered for activity lifecycle callbacks,
 * so resume leads to attachToActivity and pause leads to detachFromActivity. Each attached view
 * gets a GlobalViewController, which is stored in audioViews under the activity's hash code and
 * registered as a listener with AudioServiceManager. Detaching, or calling removeHolder, takes the
 * controller out of that map and unregisters it, so a controller gets playback events only while
 * its activity is in front.
 */
package com.quarinex.audio.globalview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.quarinex.audio.AudioPlayer;
import com.quarinex.audio.model.Music;
import com.quarinex.audio.service.AudioServiceManager;
import com.quarinex.component.function.kwim.KwimActivity;

public class GlobalViewManager implements Application.ActivityLifecycleCallbacks {

    /**
     * The constructor is private, so the only instance is the one SingletonHolder creates.
     */
    private GlobalViewManager() {}

    /**
     * PlayService calls this from its setUp when the service is created.
     */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(GlobalViewManager.getInstance());
    }

    public static GlobalViewManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM creates the instance when this nested class first loads, which happens on the first
     * getInstance call, and it does so thread-safely.
     */
    private static class SingletonHolder {
        private static GlobalViewManager instance = new GlobalViewManager();
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The view exists only between resume and pause, so at most one resumed activity holds one
        // at a time.
        attachToActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        detachFromActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * 喂食需要播放的音乐信息
     * @param activity
     */
    public void attachToActivity(Activity activity) {

        // With no current track, nothing is attached.
        Music music = AudioServiceManager.get().getPlayMusic();
        if (music == null) {
            return;
        }
        attachAudioView(activity, music);
    }

    public void detachFromActivity(Activity activity) {
        // The key is the activity's hash code, the same key attachAudioView used.
        GlobalViewController holder = audioViews.get(activity.hashCode());
        if (holder != null) {
            audioViews.remove(activity.hashCode());
            // The controller is unregistered before its view is removed, so it gets no further
            // playback callbacks.
            AudioServiceManager.get().removeListener(holder);

            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            if (contentView != null) {
                AudioGlobalView globalView = holder.getAudioGlobalView();
                if (globalView != null && globalView.getAudioRootView() != null) {
                    contentView.removeView(globalView.getAudioRootView());
                }
            }
        }
    }

    /**
     * Maps an activity's hash code to the controller for its floating view, with at most one entry
     * per key.
     */
    SparseArray<GlobalViewController> audioViews = new SparseArray<>();

    /**
     * Unregisters the controller and removes its entry without needing the activity, and ignores
     * any error during removal.
     */
    public void removeHolder(GlobalViewController holder) {
        AudioServiceManager.get().removeListener(holder);
        try {
            if (audioViews != null) {
                // SparseArray.indexOfValue compares by identity, so only this exact controller
                // object is found.
                int index = audioViews.indexOfValue(holder);
                if (index != -1) {
                    audioViews.removeAt(index);
                }
            }
        }catch (Throwable e){}
    }

    public void attachAudioView(Activity activity, Music music) {
        if (music == null) {
            return;
        }
        // A resume that already has a controller adds nothing, so repeated calls do not stack
        // views.
        GlobalViewController holder = audioViews.get(activity.hashCode());
        if (holder == null) {
            // If no callback is set or it returns no view, nothing is shown.
            AudioPlayer.AudioCallback callback = AudioPlayer.getInstance().getAudioCallback();
            if (callback != null) {
                AudioGlobalView audioView = callback.createGlobalView(music.getBusiKey(), activity);
                if (audioView != null && audioView.getAudioRootView() != null) {
                    // KwimActivity gets no overlay; for it, the code toggles play/pause instead.
                    if (!(activity instanceof KwimActivity)){
                        holder = new GlobalViewController(audioView);
                        // The controller receives the current track before it is registered for
                        // later changes.
                        holder.onMusicChanged(music);

                        audioViews.put(activity.hashCode(), holder);
                        AudioServiceManager.get().addListener(holder);

                        // The root view fills the whole content area.
                        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                        if (contentView != null) {
                            contentView.addView(audioView.getAudioRootView(), lp);
                        }
                    }else {
                        AudioPlayer.togglePlayPause();
                    }

                }
            }
        }
    }


}
