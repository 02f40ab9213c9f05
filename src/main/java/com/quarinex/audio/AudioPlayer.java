/*
 * Exposes a process-wide singleton that holds app-level playback settings, plus static shortcuts
 * for controlling audio. Commands that change playback (toggle, seek, next, previous, stop,
 * locate, cache) go to PlayService as named actions, with an optional Bundle of extras, through a
 * Context resolved by getContextCompat. Queries, listener registration, play mode and playlist
 * changes go straight to AudioServiceManager, and cache calls go to AudioCacheHelper. Call
 * setApplication before any command so that a Context is available, unless the AppInfoProvider can
 * supply one.
 */
package com.quarinex.audio;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.quarinex.audio.globalview.AudioGlobalView;
import com.quarinex.audio.model.Music;
import com.quarinex.audio.model.PlaybackQueue;
import com.quarinex.audio.service.AudioServiceManager;
import com.quarinex.audio.service.AudioStateListener;
import com.quarinex.audio.service.PlayService;

import audioview.AudioViewFactory;
import audiocache.AudioCacheHelper;
import app.AppHolder;
import provider.AppInfoProvider;

import java.util.List;

public class AudioPlayer {

	/**
	 * The Application supplied by the host, returned as the Context; it is null until
	 * setApplication is called.
	 */
	Application application;
	/**
	 * Host-provided hooks, held here so other classes can read them through getAudioCallback.
	 */
	AudioCallback callback;
	/**
	 * Resource id of the notification small icon. Unlike the other setters, setNotiSmallIcon
	 * returns void, so it cannot take part in a setter chain.
	 */
	int notiSmallIcon;

	private AudioPlayer() {
	}

	/**
	 * The instance is created on first use through the holder class, which the JVM initializes
	 * exactly once and thread-safely.
	 */
	public static AudioPlayer getInstance() {
		return SingletonHolder.instance;
	}

	public Context getContext() {
		return application;
	}

	public AudioPlayer setApplication(Application application) {
		this.application = application;
		return this;
	}

	public AudioCallback getAudioCallback() {
		return callback;
	}

	public AudioPlayer setAudioCallback(AudioCallback callback) {
		this.callback = callback;
		return this;
	}

	public int getNotiSmallIcon() {
		return notiSmallIcon;
	}

	public void setNotiSmallIcon(int notiSmallIcon) {
		this.notiSmallIcon = notiSmallIcon;
	}

	/**
	 * Falls back to the AppInfoProvider's context when no Application was set. Returns null if
	 * neither is available, and that null is passed straight to PlayService.sendAction.
	 */
	public static Context getContextCompat() {
		Context context = AudioPlayer.getInstance().getContext();
		if (context == null) {
			AppInfoProvider appInfoProvider = AppHolder.getInstance().getAppInfoProvider();
			if (appInfoProvider != null) {
				context = appInfoProvider.getContext();
			}
		}
		return context;
	}

	public static void setPlayMode(int playMode) {
		AudioServiceManager.get().setPlayMode(playMode);
	}

	public static final void clearAudioCache() {
		AudioCacheHelper.clear();
	}

	public static final void cacheMusicList(List<Music> musicList, int playPosition, long position) {
		AudioCacheHelper.save(musicList, playPosition, position);
	}

	public static final PlaybackQueue getAudioCache() {
		return AudioCacheHelper.getAudioCache();
	}

	public static void togglePlayPause() {
		PlayService.sendAction(getContextCompat(), "play_pause");
	}

	/**
	 * Sends the queue index under EXTRA_PLAY_POSITION. locateMusic and cacheMusic use the same key
	 * with different action names, so PlayService can tell them apart only by the action.
	 */
	public static void playAtPosition(int position) {
		Context context = getContextCompat();
		Bundle bundle = new Bundle();
		bundle.putInt("EXTRA_PLAY_POSITION", position);
		PlayService.sendAction(context, "play_position", bundle);
	}

	public static void seekTo(int seek) {
		Context context = getContextCompat();
		Bundle bundle = new Bundle();
		bundle.putInt("EXTRA_PLAY_SEEK_TO", seek);
		PlayService.sendAction(context, "play_seek_to", bundle);
	}

	public static void playNext() {
		PlayService.sendAction(getContextCompat(), "next");
	}

	public static void playPrevious() {
		PlayService.sendAction(getContextCompat(), "prev");
	}

	public static void stopPlay() {
		PlayService.sendAction(getContextCompat(), "stop");
	}

	public static void locateMusic(int position) {
		Context context = getContextCompat();
		Bundle bundle = new Bundle();
		bundle.putInt("EXTRA_PLAY_POSITION", position);
		PlayService.sendAction(context, "locate_music", bundle);
	}

	public static void cacheMusic(int position) {
		Context context = getContextCompat();
		Bundle bundle = new Bundle();
		bundle.putInt("EXTRA_PLAY_POSITION", position);
		PlayService.sendAction(context, "cache_music", bundle);
	}

	/**
	 * The index returned by addMusic is used as the position to play, so the track is added to the
	 * list before the play_position action is sent.
	 */
	public static void play(Music music) {
		playAtPosition(AudioServiceManager.get().addMusic(music));
	}

	public static void playList(List<Music> musicList, int position) {
		AudioServiceManager.get().setPlayList(musicList);
		// Clamps the index into the list bounds: with 5 tracks, 9 becomes 4 and -2 becomes 0. An
		// empty list gives min(pos, -1) = -1 and then max(0, -1) = 0.
		position = Math.max(0, Math.min(position, musicList.size() - 1));
		playAtPosition(position);
	}

	/**
	 * Replaces and clamps the playlist exactly as playList does, but sends locate_music instead of
	 * play_position.
	 */
	public static void playListAndLocate(List<Music> musicList, int position) {
		AudioServiceManager.get().setPlayList(musicList);
		position = Math.max(0, Math.min(position, musicList.size() - 1));
		locateMusic(position);
	}

	public static void setPlayList(List<Music> musicList) {
		AudioServiceManager.get().setPlayList(musicList);
	}

	public static void addAudioListener(AudioStateListener listener) {
		AudioServiceManager.get().addListener(listener);
	}

	public static void removeAudioListener(AudioStateListener listener) {
		AudioServiceManager.get().removeListener(listener);
	}

	public static int getPlayPosition() {
		return AudioServiceManager.get().getPlayPosition();
	}

	public static long getAudioPosition() {
		return AudioServiceManager.get().getAudioPosition();
	}

	public static Music getPlayMusic() {
		return AudioServiceManager.get().getPlayMusic();
	}

	public static List<Music> getMusicList() {
		return AudioServiceManager.get().getMusicList();
	}

	public static void release() {
		AudioServiceManager.get().release();
	}

	public static boolean isPlaying() {
		return AudioServiceManager.get().isPlaying();
	}

	public static boolean isRealPlaying() {
		return AudioServiceManager.get().isRealPlaying();
	}

	public static boolean isPausing() {
		return AudioServiceManager.get().isPausing();
	}

	public static boolean isPreparing() {
		return AudioServiceManager.get().isPreparing();
	}

	public static boolean isIdle() {
		return AudioServiceManager.get().isIdle();
	}

	private static class SingletonHolder {
		private static final AudioPlayer instance = new AudioPlayer();
	}

	/**
	 * Host-supplied customization: a view factory, notification title and text for a given action
	 * and track, and creation of a global view for a key.
	 */
	public interface AudioCallback {

		AudioViewFactory getViewFactory();

		String formatNotificationTitle(String action, Music music);

		String formatNotificationText(String action, Music music);

		AudioGlobalView createGlobalView(String key, Context context);

	}

}
