/*
 * Binds an AudioGlobalView's optional widgets to playback. It listens to AudioServiceManager state
 * callbacks to refresh the title, artist, times, seek bar, loading indicator and button states,
 * and turns clicks and seek gestures into service calls. Every widget comes from the view's
 * getters and may be null, so each update is guarded. The constructor wires the listeners first
 * and then calls view.setController, which lets the view override or extend that wiring. Dragging
 * the seek bar sets userSeeking, which suspends progress updates until the finger lifts and the
 * seek is applied.
 */
package com.quarinex.audio.globalview;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quarinex.audio.AudioPlayer;
import com.quarinex.audio.R;
import com.quarinex.audio.constants.BufferStatusEnum;
import com.quarinex.audio.model.Music;
import com.quarinex.audio.service.AudioServiceManager;
import com.quarinex.audio.service.AudioStateListener;
import com.quarinex.audio.service.PlayService;

import audioformat.TimeFormatter;

public class GlobalViewController implements SeekBar.OnSeekBarChangeListener, AudioStateListener {

	private View coverView;
	private TextView titleText;
	private TextView artistText;
	private TextView currentTimeText;
	private TextView totalTimeText;

	private View playPauseButton;
	private View preButton;
	private View nextButton;
	private View closeButton;

	private SeekBar progressBar;
	private View loadingView;

	/**
	 * The last progress written to the current-time text during a drag, used to throttle text
	 * updates. It is reset to 0 when the track changes.
	 */
	private int lastSeekProgress;
	/**
	 * True from the start to the end of a touch on the seek bar. While it is set, onProgress
	 * leaves the bar and the time text alone so that playback ticks do not fight the user's drag.
	 */
	private boolean userSeeking;

	private AudioGlobalView view;

	public GlobalViewController(AudioGlobalView view) {
		this.view = view;
		titleText = view.getTitleView();
		artistText = view.getArtistView();
		currentTimeText = view.getCurrentTimeView();
		totalTimeText = view.getTotalTimeView();
		playPauseButton = view.getPlayPauseView();
		preButton = view.getPreView();
		nextButton = view.getNextView();
		closeButton = view.getCloseView();
		progressBar = view.getProgressBar();
		loadingView = view.getLoadingView();

		if (playPauseButton != null) {
			playPauseButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AudioServiceManager.get().playPause();
				}
			});
		}

		if (closeButton != null) {
			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Stops playback and detaches this controller. Only if the root view still has
					// a parent does it remove that view and drop this controller from
					// GlobalViewManager.
					PlayService.sendAction(v.getContext(), "stop");
					AudioServiceManager.get().removeListener(GlobalViewController.this);
					ViewGroup parent = (ViewGroup) GlobalViewController.this.view.getAudioRootView().getParent();
					if (parent != null) {
						parent.removeView(GlobalViewController.this.view.getAudioRootView());
						GlobalViewManager.getInstance().removeHolder(GlobalViewController.this);
					}
				}
			});
		}

		if (preButton != null) {
			preButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AudioServiceManager.get().prev();
				}
			});
		}
		if (nextButton != null) {
			nextButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AudioServiceManager.get().next();
				}
			});
		}
		if (progressBar != null) {
			progressBar.setOnSeekBarChangeListener(this);
		}
		view.setController(this);
	}

	public AudioGlobalView getAudioGlobalView() {
		return view;
	}

	@Override
	public void onMusicChanged(Music music) {
		if (music == null) {
			return;
		}
		// Reset so that the throttle in onProgressChanged measures from the start of the new
		// track.
		lastSeekProgress = 0;
		coverView = view.getCoverView(music.getCoverPath());
		if (titleText != null) {
			titleText.setText(music.getTitle());
		}
		if (artistText != null) {
			String artistAndAlbum = TimeFormatter.formatArtist(music.getArtist(), music.getAlbum());
			artistText.setText(artistAndAlbum);
		}
		if (playPauseButton != null) {
			// Selected while playing, really playing or preparing, so a track that is still
			// loading already shows as playing.
			playPauseButton.setSelected(AudioServiceManager.get().isPlaying() || AudioServiceManager.get().isRealPlaying() || AudioServiceManager.get().isPreparing());
		}
		if (preButton != null) {
			// Marks the first and last queue positions: with 3 tracks, position 0 selects prev and
			// position 2 selects next.
			preButton.setSelected(AudioServiceManager.get().getPlayPosition() == 0);
		}
		if (nextButton != null) {
			nextButton.setSelected(AudioServiceManager.get().getPlayPosition() == AudioServiceManager.get().getMusicList().size() - 1);
		}
		long position = AudioServiceManager.get().getAudioPosition();
		if (progressBar != null) {
			// Duration and position are long but the bar takes int, so both are narrowed.
			// Secondary (buffer) progress restarts at 0 for the new track.
			progressBar.setMax((int) music.getDuration());
			progressBar.setProgress((int) position);
			progressBar.setSecondaryProgress(0);
		}
		if (currentTimeText != null) {
			currentTimeText.setText(formatTime(position));
		}
		if (totalTimeText != null) {
			String duration = formatTime(music.getDuration());
			totalTimeText.setText(duration);
		}

		if (loadingView != null) {
			// The spinner stays visible only outside the pausing, really playing and idle states,
			// for example while preparing.
			loadingView.setVisibility(AudioPlayer.isPausing() || AudioPlayer.isRealPlaying() || AudioPlayer.isIdle() ? View.INVISIBLE : View.VISIBLE);
		}
	}

	@Override
	public void onPlayingChanged(boolean isRealPlaying, Music music) {
		if (playPauseButton != null) {
			// Any playing change selects the button whatever isRealPlaying is; isRealPlaying only
			// drives the spinner.
			playPauseButton.setSelected(true);
		}
		if (loadingView != null) {
			loadingView.setVisibility(isRealPlaying ? View.INVISIBLE : View.VISIBLE);
		}
		Music currentMusic = AudioPlayer.getPlayMusic();
		// Resyncs the bar's max and the total-time text only when the current track's duration
		// differs from the bar's max.
		if (currentMusic != null && progressBar != null && progressBar.getMax() != currentMusic.getDuration()) {
			progressBar.setMax((int) currentMusic.getDuration());
			if (totalTimeText != null) {
				String duration = formatTime(currentMusic.getDuration());
				totalTimeText.setText(duration);
			}
		}
		startCoverAnimation();
	}

	@Override
	public void onPlayStopped() {
		if (playPauseButton != null) {
			playPauseButton.setSelected(false);
		}
		if (loadingView != null) {
			loadingView.setVisibility(View.INVISIBLE);
		}
		stopCoverAnimation();
	}

	@Override
	public void onPlayerClosed() {

	}

	@Override
	public void onProgress(int progress) {
		if (!userSeeking) {
			if (progressBar != null && progressBar.getProgress() != progress) {
				progressBar.setProgress(progress);
			}
			if (currentTimeText != null) {
				currentTimeText.setText(formatTime(progress));
			}
			startCoverAnimation();
		}
	}

	@Override
	public void onBufferUpdate(int progress) {
		if (progressBar != null) {
			// Maps the buffer percentage onto the bar's scale: a max of 240000 at 37 gives 240000
			// * 37 / 100 = 88800. A value of 100 or more fills the bar to max.
			if (progress >= 100) {
				progressBar.setSecondaryProgress(progressBar.getMax());
			} else {
				progressBar.setSecondaryProgress(progressBar.getMax() * progress / 100);
			}
		}
	}

	@Override
	public void onBufferStatusChanged(BufferStatusEnum status) {
		if (loadingView != null) {
			if (status == BufferStatusEnum.BUFFERING_START) {
				loadingView.setVisibility(View.VISIBLE);
			} else {
				loadingView.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void onMusicSwitched(Music music) {
		// A track switch is shown the same way as a stop: the button is deselected, the spinner
		// hidden and the cover animation ended.
		onPlayStopped();
	}

	@Override
	public void onPlayReset() {
		onPlayStopped();
	}

	@Override
	public void onDurationChanged(int duration) {
		if (progressBar != null) {
			progressBar.setMax(duration);
		}
		if (totalTimeText != null) {
			String durationText = formatTime(duration);
			totalTimeText.setText(durationText);
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Updates the time text only when the bar has moved at least 1000 units from the last
		// value shown. From 5000, a move to 5600 is skipped, while 6100 is shown and stored.
		if (seekBar == progressBar && Math.abs(progress - lastSeekProgress) >= 1000L) {
			if (currentTimeText != null) {
				currentTimeText.setText(formatTime(progress));
			}
			lastSeekProgress = progress;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		if (seekBar == progressBar) {
			userSeeking = true;
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (seekBar == progressBar) {
			userSeeking = false;
			// Seeks only when a track is playing or paused. A paused track is seeked and then
			// resumed through playPause; otherwise the bar snaps back to 0.
			if (AudioServiceManager.get().isPlaying() || AudioServiceManager.get().isRealPlaying() || AudioServiceManager.get().isPausing()) {
				int seekPosition = seekBar.getProgress();
				AudioServiceManager.get().seekTo(seekPosition);
				if (AudioServiceManager.get().isPausing()) {
					AudioServiceManager.get().playPause();
				}
			} else {
				seekBar.setProgress(0);
			}
		}
	}

	private String formatTime(long time) {
		return TimeFormatter.formatTime("mm:ss", time);
	}

	private void startCoverAnimation() {
		// The animator is read from the cover view's tag under kw_audio_cover_anim, so nothing
		// animates unless the view supplied one. It is started only while playing.
		if ((AudioPlayer.isPlaying() || AudioPlayer.isRealPlaying()) && coverView != null && coverView.getTag(R.id.kw_audio_cover_anim) instanceof ObjectAnimator) {
			ObjectAnimator animator = (ObjectAnimator) coverView.getTag(R.id.kw_audio_cover_anim);
			if (!animator.isRunning()) {
				animator.start();
			}
		}
	}

	private void stopCoverAnimation() {
		if (coverView != null && coverView.getTag(R.id.kw_audio_cover_anim) instanceof ObjectAnimator) {
			ObjectAnimator animator = (ObjectAnimator) coverView.getTag(R.id.kw_audio_cover_anim);
			// end() moves the animated property to its final value, whereas cancel() would leave
			// it where it stopped.
			if (animator.isRunning()) {
				animator.end();
			}
		}
	}

}
