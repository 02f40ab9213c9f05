/*
 * Pauses, resumes and ducks playback in response to audio focus changes from AudioManager. After
 * requestFocus succeeds, the system calls onAudioFocusChange, which uses two flags to remember
 * whether playback was paused by a focus loss and whether it may restart by itself.
 */
package com.quarinex.audio.service;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音频焦点处理
 *
 */
public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Set only on a transient loss, so a permanent loss never leads to an automatic resume.
     */
    private boolean shouldResume;
    /**
     * Marks that playback was paused here rather than by the user.
     */
    private boolean pausedByFocus;
    private AudioManager audioManager;

    public AudioFocusHelper(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Requests audio focus. Returns whether request was successful or not.
     */
    public boolean requestFocus() {
        // Asks for permanent focus on the music stream, with this object as the listener.
        int status = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        return status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Abandons audio focus.
     */
    public void abandonFocus() {
        try {
            audioManager.abandonAudioFocus(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Example: a transient loss sets both flags, so regaining focus resumes; a
                // permanent loss sets only pausedByFocus, so regaining focus does not resume.
                if (pausedByFocus && shouldResume) {
                    AudioServiceManager.get().resume(true);
                }
                // Full volume is restored in every gain case, which undoes any earlier ducking.
                try {
                    AudioServiceManager.get().getMediaPlayer().setVolume(1.0f, 1.0f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both flags are cleared so a later gain does not act on an old loss.
                shouldResume = false;
                pausedByFocus = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (AudioServiceManager.get().isPlaying() || AudioServiceManager.get().isRealPlaying()) {
                    AudioServiceManager.get().pause();
                    pausedByFocus = true;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (AudioServiceManager.get().isPlaying() || AudioServiceManager.get().isRealPlaying()) {
                    AudioServiceManager.get().pause(false);
                    shouldResume = true;
                    pausedByFocus = true;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                try {
                    // When ducking, playback drops to half volume and is not paused.
                    AudioServiceManager.get().getMediaPlayer().setVolume(0.5f, 0.5f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
