package com.quarinex.audio.service;

import com.quarinex.audio.constants.BufferStatusEnum;
import com.quarinex.audio.model.Music;

/**
 * Player events from AudioServiceManager. PlayService listens to the service-side events and the
 * floating views to the view-side ones, so every event has an empty default.
 */
public interface AudioStateListener {

    default void onMusicChanged(Music music) {
    }

    default void onIndexChanged(int index) {
    }

    default void onMusicPrepared(Music music) {
    }

    default void onPlayPrepared() {
    }

    default void onPlayStateChanged(boolean isPlaying, Music music) {
    }

    default void onPlayFinished() {
    }

    default void onPlayError() {
    }

    default void onBufferProgress(int percent) {
    }

    default void onPositionChanged(int position) {
    }

    default void onBufferStatusChanged(BufferStatusEnum status) {
    }

    default void onPlayingChanged(boolean isRealPlaying, Music music) {
    }

    default void onPlayStopped() {
    }

    default void onPlayerClosed() {
    }

    default void onProgress(int progress) {
    }

    default void onBufferUpdate(int progress) {
    }

    default void onMusicSwitched(Music music) {
    }

    default void onPlayReset() {
    }

    default void onDurationChanged(int duration) {
    }
}
