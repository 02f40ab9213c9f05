/*
 * Hosts the audio player as a started, sticky service. onCreate registers the floating view
 * manager, attaches to di.PlayServiceHelper, initialises AudioServiceManager and listens to
 * AudioPlayer. Other components send commands as intent actions through sendAction, and
 * onStartCommand passes them to AudioServiceManager. Playback events are used only to clear the
 * audio cache, and onDestroy stops and releases the player.
 */
package com.quarinex.audio.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.quarinex.audio.AudioPlayer;
import com.quarinex.audio.constants.BufferStatusEnum;
import com.quarinex.audio.globalview.GlobalViewManager;
import com.quarinex.audio.model.Music;

public class PlayService extends Service implements AudioStateListener {

    /**
     * One minute in milliseconds, so 60000.
     */
    final int checkIntervalMs = 1000 * 60 * 1;

    public static void sendAction(Context context, String action) {
        sendAction(context, action, null);
    }

    /**
     * Starts the service with the action, or delivers it if already running, and does nothing when
     * the context is null.
     */
    public static void sendAction(Context context, String action, Bundle extra) {
        if (context != null) {
            Intent intent = new Intent(context, PlayService.class);
            intent.setAction(action);
            if (extra != null) {
                intent.putExtras(extra);
            }
            context.startService(intent);
        }
    }

    /**
     * Gives clients in the same process a direct reference to the service.
     */
    public class LocalBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Setup runs before the listener is added, so AudioServiceManager is initialised before
        // any event arrives.
        setUp();
        AudioPlayer.addAudioListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStart(intent, startId);
        // On a sticky restart the system may pass a null intent; the service then just stays
        // running.
        if (intent == null){
            return START_STICKY;
        }

        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        if (action.equals("play_position")){
            // Index 0 is used when no extras or no position is given.
            int index = 0;
            if (extras != null) {
                index = extras.getInt("EXTRA_PLAY_POSITION", 0);
            }
            AudioServiceManager.get().play(index);
        }else if (action.equals("play_pause")){
            AudioServiceManager.get().playPause();
        }else if (action.equals("next")){
            AudioServiceManager.get().next();
        }else if (action.equals("prev")){
            AudioServiceManager.get().prev();
        }else if (action.equals("stop")){
            stopSelfResult(startId);
        }else if (action.equals("play_seek_to")){
            int seekPosition = 0;
            if (extras != null) {
                seekPosition = extras.getInt("EXTRA_PLAY_SEEK_TO", 0);
            }
            // A negative seek position is ignored.
            if (seekPosition >= 0) {
                AudioServiceManager.get().seekTo(seekPosition);
            }
        }else if (action.equals("locate_music")){
            int index = 0;
            if (extras != null) {
                index = extras.getInt("EXTRA_PLAY_POSITION", 0);
            }
            AudioServiceManager.get().locateMusic(index);
        }else if (action.equals("cache_music")){
            int index = 0;
            if (extras != null) {
                index = extras.getInt("EXTRA_PLAY_POSITION", 0);
            }
            AudioServiceManager.get().cacheMusic(index);
        }
        return START_STICKY;//service杀死后会重新启动
    }

    @Override
    public void onDestroy() {
        // Order on shutdown: clear the cache, stop listening, then stop and release the player.
        clearAudioCache();
        AudioPlayer.removeAudioListener(this);
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // When the app's task is swiped away, the service detaches from the helper but keeps
        // running.
        di.PlayServiceHelper.get().detach();
        super.onTaskRemoved(rootIntent);
    }

    private void setUp() {
        GlobalViewManager.register(getApplication());
        di.PlayServiceHelper.get().attach(this);
        AudioServiceManager.get().init(this);
    }

    private void releasePlayer() {
        try {
            // Any exception during stop, detach or release is caught, so super.onDestroy still
            // runs.
            AudioServiceManager.get().stop();
            di.PlayServiceHelper.get().detach();
            AudioServiceManager.get().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearAudioCache() {
        AudioPlayer.clearAudioCache();
    }

    @Override
    public void onMusicChanged(Music music) {
        // The cache is cleared whenever the track changes or finishes.
        clearAudioCache();
    }

    @Override
    public void onIndexChanged(int index) {

    }

    @Override
    public void onMusicPrepared(Music music) {

    }

    @Override
    public void onPlayPrepared() {

    }

    @Override
    public void onPlayStateChanged(boolean isPlaying, Music music) {

    }

    @Override
    public void onPlayFinished() {
        clearAudioCache();
    }

    @Override
    public void onPlayError() {

    }

    @Override
    public void onBufferProgress(int percent) {

    }

    @Override
    public void onPositionChanged(int position) {
        // The cache is cleared only when the position is an exact multiple of 60000 ms: for
        // example 120000 clears it, but 120001 does not.
        if (position % checkIntervalMs == 0) { //每间隔一段时间要检查
            clearAudioCache();
        }
    }

    @Override
    public void onBufferStatusChanged(BufferStatusEnum status) {

    }


}
