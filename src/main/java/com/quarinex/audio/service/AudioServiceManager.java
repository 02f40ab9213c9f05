/*
 * Drives one shared MediaPlayer over a queue of Music tracks through idle, preparing, playing and
 * paused states. play resets the player and prepares it asynchronously. onPrepared then takes
 * audio focus and calls startPlayer, which begins a one-second progress tick that reposts itself
 * while playing. On completion the queue advances by play mode, and on an error the state drops
 * back to idle. init must run before play, since play does nothing without a player, and release
 * drops the player, so init is needed again after it.
 */
package com.quarinex.audio.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.quarinex.audio.AudioPlayer;
import com.quarinex.audio.constants.BufferStatusEnum;
import com.quarinex.audio.model.Music;

import java.util.ArrayList;
import java.util.List;

/**
 * The play queue and the MediaPlayer behind PlayService. Every player event goes to the
 * registered AudioStateListeners on the main thread.
 */
public class AudioServiceManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnInfoListener {

    /**
     * Play modes: the list in a loop, or the current track again.
     */
    public static final int PLAY_MODE_LOOP = 0;
    public static final int PLAY_MODE_SINGLE = 1;

    /**
     * The states are set only by play, startPlayer, pause, stop, release, onCompletion and
     * onError; the is* queries read them.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    /**
     * Eager singleton returned by get(); the MediaPlayer inside it is created later, by init.
     */
    private static final AudioServiceManager instance = new AudioServiceManager();

    /**
     * setPlayList does not adjust playPosition, so a shorter new queue can leave the index past
     * the end, and getPlayMusic then returns null.
     */
    private final List<Music> musicList = new ArrayList<>();
    private final List<AudioStateListener> listeners = new ArrayList<>();
    /**
     * Bound to the main looper, so progressTick always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private AudioFocusHelper focusHelper;
    private int playPosition;
    private int playMode = PLAY_MODE_LOOP;
    private int state = STATE_IDLE;

    /**
     * The tick stops rescheduling itself once the state leaves PLAYING. pause, stop, completion
     * and error also remove it, so no stale position is reported after them.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && state == STATE_PLAYING) {
                int position = mediaPlayer.getCurrentPosition();
                for (AudioStateListener listener : snapshot()) {
                    listener.onProgress(position);
                    listener.onPositionChanged(position);
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    public static AudioServiceManager get() {
        return instance;
    }

    /**
     * The player is created only on the first call, but the focus helper is replaced on every call
     * with one for the given context.
     */
    public void init(Context context) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // The manager registers itself for every player callback, so the prepared, completion,
            // error, buffering and info events all arrive in the overrides below.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnInfoListener(this);
        }
        focusHelper = new AudioFocusHelper(context);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    /**
     * Adds the track unless a track with the same path is queued; returns its index.
     */
    public int addMusic(Music music) {
        // A match is by identity or by an equal non-null path. A track whose path is null matches
        // only itself, so two such tracks can both be queued. Example: with queue [a.mp3, b.mp3],
        // a new Music with path b.mp3 returns 1.
        for (int i = 0; i < musicList.size(); i++) {
            if (musicList.get(i) == music || (music.getPath() != null && music.getPath().equals(musicList.get(i).getPath()))) {
                return i;
            }
        }
        musicList.add(music);
        return musicList.size() - 1;
    }

    /**
     * The player and playPosition are left as they are; a null list just empties the queue.
     */
    public void setPlayList(List<Music> list) {
        musicList.clear();
        if (list != null) {
            musicList.addAll(list);
        }
    }

    public void addListener(AudioStateListener listener) {
        // Null and repeat registrations are ignored, so each listener gets one call per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AudioStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * A missing player and out-of-range indexes are ignored. Listeners hear of the switch before
     * the player is reset. Playback itself starts later, in onPrepared.
     */
    public void play(int index) {
        if (mediaPlayer == null || index < 0 || index >= musicList.size()) {
            return;
        }
        // The previous track is read before playPosition moves, so onMusicSwitched receives the
        // old track and onMusicChanged the new one.
        Music old = getPlayMusic();
        playPosition = index;
        Music music = musicList.get(index);
        for (AudioStateListener listener : snapshot()) {
            if (old != null) {
                listener.onMusicSwitched(old);
            }
            listener.onMusicChanged(music);
            listener.onIndexChanged(index);
        }
        // reset lets the player take a new data source whatever state it was in. prepareAsync
        // returns at once. If setDataSource throws, the state goes back to IDLE and listeners get
        // onPlayError.
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(music.getPath());
            state = STATE_PREPARING;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            state = STATE_IDLE;
            for (AudioStateListener listener : snapshot()) {
                listener.onPlayError();
            }
        }
    }

    /**
     * A call while PREPARING does nothing, so a tap during loading does not restart the track.
     * IDLE replays the current index.
     */
    public void playPause() {
        if (state == STATE_PLAYING) {
            pause();
        } else if (state == STATE_PAUSE) {
            resume(true);
        } else if (state == STATE_IDLE) {
            play(playPosition);
        }
    }

    public void pause() {
        pause(true);
    }

    /**
     * abandonFocus false keeps the focus, for a transient loss after which playback resumes.
     */
    public void pause(boolean abandonFocus) {
        // Only a playing player is paused; a call while preparing, paused or idle has no effect.
        if (state != STATE_PLAYING) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(progressTick);
        if (abandonFocus && focusHelper != null) {
            focusHelper.abandonFocus();
        }
        for (AudioStateListener listener : snapshot()) {
            listener.onPlayStopped();
            listener.onPlayStateChanged(false, getPlayMusic());
        }
    }

    /**
     * Only a paused player resumes; with requestFocus false, playback restarts without asking for
     * audio focus again.
     */
    public void resume(boolean requestFocus) {
        if (state != STATE_PAUSE) {
            return;
        }
        if (requestFocus && focusHelper != null) {
            focusHelper.requestFocus();
        }
        startPlayer();
    }

    public void next() {
        if (musicList.isEmpty()) {
            return;
        }
        // Wraps around: with 3 tracks at index 2, the next index is (2 + 1) % 3 = 0.
        play((playPosition + 1) % musicList.size());
    }

    public void prev() {
        if (musicList.isEmpty()) {
            return;
        }
        // Adding the size keeps the dividend non-negative: at index 0 of 3 tracks, (0 - 1 + 3) % 3
        // = 2.
        play((playPosition - 1 + musicList.size()) % musicList.size());
    }

    public void seekTo(int position) {
        // A seek is done only when media is loaded. The new position is pushed at once instead of
        // waiting for the next tick.
        if (mediaPlayer != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            mediaPlayer.seekTo(position);
            for (AudioStateListener listener : snapshot()) {
                listener.onProgress(position);
            }
        }
    }

    /**
     * Points the queue at a track without playing it.
     */
    public void locateMusic(int index) {
        // Unlike play, this sends no onMusicSwitched and leaves the player untouched.
        if (index < 0 || index >= musicList.size()) {
            return;
        }
        playPosition = index;
        Music music = musicList.get(index);
        for (AudioStateListener listener : snapshot()) {
            listener.onMusicChanged(music);
            listener.onIndexChanged(index);
        }
    }

    /**
     * Keeps the queue at the given track, with the current play time, in the audio cache.
     */
    public void cacheMusic(int index) {
        // The queue is copied before it is cached. The play time is passed only when the index is
        // the current track; for any other index, 0 is passed.
        AudioPlayer.cacheMusicList(new ArrayList<>(musicList), index, index == playPosition ? getAudioPosition() : 0);
    }

    /**
     * Playback ends, but the player and the queue stay, so play can start again without init.
     */
    public void stop() {
        handler.removeCallbacks(progressTick);
        if (mediaPlayer != null && state != STATE_IDLE) {
            // MediaPlayer does not accept stop while it is still preparing, so a preparing player
            // is only reset.
            if (state != STATE_PREPARING) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
        state = STATE_IDLE;
        if (focusHelper != null) {
            focusHelper.abandonFocus();
        }
        for (AudioStateListener listener : snapshot()) {
            listener.onPlayReset();
            listener.onPlayerClosed();
        }
    }

    /**
     * The native player is freed and dropped, and no listener is notified. play and playPause do
     * nothing until init creates a new player.
     */
    public void release() {
        handler.removeCallbacks(progressTick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STATE_IDLE;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /**
     * Only PLAYING and PAUSE have media loaded; every other state reports 0.
     */
    public long getAudioPosition() {
        if (mediaPlayer != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public Music getPlayMusic() {
        return playPosition >= 0 && playPosition < musicList.size() ? musicList.get(playPosition) : null;
    }

    public List<Music> getMusicList() {
        return musicList;
    }

    /**
     * Playing or about to play (preparing).
     */
    public boolean isPlaying() {
        return state == STATE_PLAYING || state == STATE_PREPARING;
    }

    /**
     * The player itself is playing.
     */
    public boolean isRealPlaying() {
        // Both the tracked state and the player itself must report playing.
        return state == STATE_PLAYING && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Music music = getPlayMusic();
        for (AudioStateListener listener : snapshot()) {
            listener.onMusicPrepared(music);
            listener.onPlayPrepared();
            listener.onDurationChanged(mp.getDuration());
        }
        if (focusHelper != null) {
            focusHelper.requestFocus();
        }
        startPlayer();
    }

    /**
     * Shared by onPrepared and resume. Removing the tick before posting it keeps exactly one tick
     * scheduled, even when a tick is already pending.
     */
    private void startPlayer() {
        mediaPlayer.start();
        state = STATE_PLAYING;
        Music music = getPlayMusic();
        for (AudioStateListener listener : snapshot()) {
            listener.onPlayingChanged(true, music);
            listener.onPlayStateChanged(true, music);
        }
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.removeCallbacks(progressTick);
        state = STATE_IDLE;
        for (AudioStateListener listener : snapshot()) {
            listener.onPlayFinished();
        }
        if (playMode == PLAY_MODE_SINGLE) {
            play(playPosition);
        } else {
            next();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.removeCallbacks(progressTick);
        state = STATE_IDLE;
        for (AudioStateListener listener : snapshot()) {
            listener.onPlayError();
            listener.onPlayStopped();
        }
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        for (AudioStateListener listener : snapshot()) {
            listener.onBufferProgress(percent);
            listener.onBufferUpdate(percent);
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Only the buffering start and end codes are passed on. The method always returns false,
        // so every info event is reported as not handled.
        BufferStatusEnum status = what == MediaPlayer.MEDIA_INFO_BUFFERING_START ? BufferStatusEnum.BUFFERING_START
                : what == MediaPlayer.MEDIA_INFO_BUFFERING_END ? BufferStatusEnum.BUFFERING_END : null;
        if (status != null) {
            for (AudioStateListener listener : snapshot()) {
                listener.onBufferStatusChanged(status);
            }
        }
        return false;
    }

    /**
     * Listeners are called on a copy of the list, so a listener can remove itself or add another
     * during a callback without breaking the loop.
     */
    private List<AudioStateListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
