/*
 * Implements a collapsible floating mini player. The expanded layout shows a cover, title,
 * subtitle, play/pause and close buttons, a donut progress ring and a loading spinner; the shrunk
 * strip shows a play-state icon. It acts as the AudioGlobalView for GlobalViewController, exposing
 * some widgets and returning null for the rest, and it also listens to playback itself between
 * attach and detach. A long vertical swipe or a call to shrink slides it left until only the strip
 * remains, and tapping the strip slides it back. The static shrunk flag records that state so
 * refreshShrinkState can restore it without animating.
 */
package com.quarinex.audio.globalview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.quarinex.audio.AudioPlayer;
import com.quarinex.audio.R;
import com.quarinex.audio.constants.BufferStatusEnum;
import com.quarinex.audio.model.Music;
import com.quarinex.audio.service.AudioServiceManager;
import com.quarinex.audio.service.AudioStateListener;
import com.quarinex.component.function.kwim.EventRegistry;
import com.quarinex.component.function.kwim.LifecycleListener;

public class KWAudioGlobalView extends RelativeLayout implements AudioGlobalView, AudioStateListener, LifecycleListener{

	/**
	 * Both flags are static, so the shrunk state and the close-click flag are shared by every
	 * instance in the process. shrunk is written as soon as a slide starts.
	 */
	public static boolean shrunk;
	public static boolean closeClicked;

	public ImageView closeImage;
	public ImageView coverImage;
	public ImageView playPauseImage;
	public TextView titleText;
	public TextView subtitleText;
	public View continuePlayHintView;

	public DonutProgress progressDonut;
	public ProgressBar loadingProgress;

	public ImageView coverShrinkImage;
	public ImageView playStateImage;

	GlobalViewController controller;
	public View mainLayout;
	public View spreadLayout;
	public View shrinkLayout;

	/**
	 * The minimum vertical distance, in touch-event pixels, between down and up for handleTouch to
	 * treat a gesture as a swipe.
	 */
	private final int slideThreshold = 50;
	private float touchDownY;
	private float touchUpY;

	private ObjectAnimator slideAnimator;
	/**
	 * The cover's left margin from the layout, captured once in initViews and applied again
	 * whenever the close button is hidden.
	 */
	private int coverLeftMargin;

	public KWAudioGlobalView(Context context) {
		this(context, null);
	}

	public KWAudioGlobalView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public KWAudioGlobalView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	protected void initViews(Context context) {
		// Subclasses can swap the layout through getLayoutId, but that layout must contain
		// shrink_layout and img_cover, because both are used here without null checks.
		LayoutInflater.from(context).inflate(getLayoutId(),this);

		continuePlayHintView = findViewById(R.id.img_continue_play_hint);
		mainLayout = findViewById(R.id.global_main_layout);
		spreadLayout = findViewById(R.id.spread_layout);

		closeImage = (ImageView) findViewById(R.id.img_close);
		coverImage = (ImageView) findViewById(R.id.img_cover);
		playPauseImage = (ImageView) findViewById(R.id.img_play_pause);
		titleText = (TextView) findViewById(R.id.tv_title);
		subtitleText = (TextView) findViewById(R.id.tv_subtitle);

		progressDonut = (DonutProgress) findViewById(R.id.donut_progress);
		loadingProgress = (ProgressBar) findViewById(R.id.progressbar_loading);

		shrinkLayout = findViewById(R.id.shrink_layout);
		coverShrinkImage = (ImageView) findViewById(R.id.img_cover_shrink);
		playStateImage = (ImageView) findViewById(R.id.img_play_state);

		shrinkLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				expand();
			}
		});

		coverLeftMargin = ((MarginLayoutParams) coverImage.getLayoutParams()).leftMargin;
	}

	protected int getLayoutId() {
		return R.layout.kw_audio_global_view;
	}

	@Override
	public View getAudioRootView() {
		return this;
	}

	@Override
	public ImageView getCoverView(String cover) {
		return coverImage;
	}

	@Override
	public TextView getTitleView() {
		return titleText;
	}

	@Override
	public TextView getArtistView() {
		return subtitleText;
	}

	/**
	 * Returning null switches off the matching controller feature, since GlobalViewController
	 * skips null widgets; this view shows loading itself.
	 */
	@Override
	public TextView getCurrentTimeView() {
		return null;
	}

	@Override
	public TextView getTotalTimeView() {
		return null;
	}

	@Override
	public SeekBar getProgressBar() {
		return null;
	}

	@Override
	public View getPreView() {
		return null;
	}

	@Override
	public View getNextView() {
		return null;
	}

	@Override
	public View getPlayPauseView() {
		return playPauseImage;
	}

	@Override
	public View getLoadingView() {
		return null;
	}

	@Override
	public View getCloseView() {
		return closeImage;
	}

	@Override
	public void setController(GlobalViewController controller) {
		this.controller = controller;
		bindCloseListener();
	}

	public void refreshShrinkState() {
		if(shrunk){
			if(getVisibility() == View.VISIBLE){
				// Jumps straight to the end state of animateSlide, using the same offset but
				// without animation. Nothing changes while the view is not VISIBLE.
				setTranslationX(-(getWidth()-shrinkLayout.getWidth()-((MarginLayoutParams) mainLayout.getLayoutParams()).rightMargin));
				shrinkLayout.setVisibility(View.VISIBLE);
				spreadLayout.setVisibility(View.INVISIBLE);
				updatePlayStateIcon();
			}
		}else{
			if(getVisibility() == View.VISIBLE){
				setTranslationX(0);
				shrinkLayout.setVisibility(View.INVISIBLE);
				spreadLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	public void shrink(){
		if(getVisibility() == View.VISIBLE && spreadLayout.getVisibility() == View.VISIBLE){
			animateSlide(true);
		}
	}

	public void expand(){
		if(getVisibility() == View.VISIBLE && spreadLayout.getVisibility() != View.VISIBLE){
			animateSlide(false);
		}
	}

	/**
	 * When show is true the view slides into the shrunk state. If a slide has already started, the
	 * call does nothing, so repeated swipes cannot stack.
	 */
	protected void animateSlide(final boolean show){
		if(slideAnimator != null && slideAnimator.isStarted()){
			return;
		}
		shrunk = show;
		// The offset leaves only the shrink strip on screen: a width of 600, a strip of 120 and a
		// right margin of 20 give 460, so translationX animates from 0 to -460.
		float distance = getWidth()-shrinkLayout.getWidth()-((MarginLayoutParams) mainLayout.getLayoutParams()).rightMargin;
		slideAnimator = ObjectAnimator.ofFloat(this,"translationX",show?new float[]{0,-distance}:new float[]{-distance,0});
		slideAnimator.setInterpolator(new AccelerateInterpolator());
		slideAnimator.setDuration(200);
		slideAnimator.start();
		// The listener is added after start() but still fires, because the end callback runs only
		// once the 200 ms duration has passed.
		slideAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				if(show){
					shrinkLayout.setVisibility(View.VISIBLE);
					spreadLayout.setVisibility(View.INVISIBLE);
					updatePlayStateIcon();
				}else{
					shrinkLayout.setVisibility(View.INVISIBLE);
					spreadLayout.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	protected void updatePlayStateIcon(){
		// Shows an animated GIF while playing and a static drawable otherwise; Glide loads both
		// from resource ids.
		if(AudioPlayer.isPlaying() || AudioPlayer.isRealPlaying()){
			Glide.with(getContext()).load(Integer.valueOf(R.drawable.kw_audio_global_view_playing)).asGif().into(playStateImage);
		}else{
			Glide.with(getContext()).load(Integer.valueOf(R.drawable.kw_audio_global_view_shrink_state)).into(playStateImage);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Listener and event registration follow window attachment, so a detached view receives no
		// callbacks; detaching also drops the controller.
		AudioPlayer.addAudioListener(this);
		setEventBusRegistered(true);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		AudioPlayer.removeAudioListener(this);
		setEventBusRegistered(false);
		controller = null;
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Making the view visible refreshes both the view and its controller from the current
		// track, so the current track shows at once.
		if(visibility == View.VISIBLE){
			Music music = AudioPlayer.getPlayMusic();
			onMusicChanged(music);
			if(controller != null){
				controller.onMusicChanged(music);
			}
		}
	}

	@Override
	public void handleTouch(MotionEvent event) {
		switch (event.getAction()){
			case MotionEvent.ACTION_DOWN:
				touchDownY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				touchUpY = event.getY();
				// Swipes longer than the threshold shrink the view whether they go up or down;
				// shorter moves do nothing.
				if(touchUpY-touchDownY>0 && Math.abs(touchUpY-touchDownY)>slideThreshold){
					if(this!=null){
						shrink();
					}
				}else if(touchUpY-touchDownY<0 && Math.abs(touchUpY-touchDownY)>slideThreshold){
					if(this!=null){
						shrink();
					}
				}
				touchDownY = 0;
				touchUpY = 0;
				break;
		}
	}

	@Override
	public void onMusicChanged(Music music) {
		if(music == null){
			return;
		}

		// Loading shows unless the player is pausing, really playing or idle. The close button is
		// hidden while playing or preparing, and the cover margin follows it.
		boolean hideLoading = AudioPlayer.isPausing() || AudioPlayer.isRealPlaying() || AudioPlayer.isIdle();
		setLoadingViewVisibility(!hideLoading);

		if(progressDonut!=null){
			progressDonut.setMax((int) music.getDuration());
			progressDonut.setProgress((int) AudioServiceManager.get().getAudioPosition());
		}
		if(closeImage!=null){
			closeImage.setVisibility(AudioPlayer.isPlaying() || AudioPlayer.isRealPlaying() || AudioPlayer.isPreparing()?View.GONE:View.VISIBLE);
			updateCoverMargin();
		}
	}

	@Override
	public void onPlayingChanged(boolean isRealPlaying, Music music) {
		// The close button is hidden on every playing change and comes back in onPlayStopped.
		closeImage.setVisibility(View.GONE);
		setLoadingViewVisibility(!isRealPlaying);
		Music currentMusic = AudioPlayer.getPlayMusic();
		if(currentMusic!=null && progressDonut!=null && progressDonut.getMax()!=currentMusic.getDuration()){
			progressDonut.setMax((int) currentMusic.getDuration());
		}
		updatePlayStateIcon();
		updateCoverMargin();
	}

	@Override
	public void onPlayStopped() {
		closeImage.setVisibility(View.VISIBLE);
		setLoadingViewVisibility(false);
		updatePlayStateIcon();
		updateCoverMargin();
	}

	@Override
	public void onProgress(int progress) {
		if(progressDonut!=null){
			// Caps progress at the ring's max. The spinner is hidden once a nonzero progress
			// changes, which means playback is advancing.
			progress = Math.min(progress,progressDonut.getMax());
			if(progressDonut.getProgress()>0 && progressDonut.getProgress()!=progress){
				setLoadingViewVisibility(false);
			}
			progressDonut.setProgress(progress);
		}
	}

	@Override
	public void onBufferStatusChanged(BufferStatusEnum status) {
		setLoadingViewVisibility(status == BufferStatusEnum.BUFFERING_START);
	}

	@Override
	public void onBufferUpdate(int progress) {

	}

	@Override
	public void onMusicSwitched(Music music) {
		onPlayStopped();
		if(progressDonut!=null){
			// Besides the stop handling, a switched track restarts the ring at 0.
			progressDonut.setProgress(0);
		}
	}

	@Override
	public void onPlayReset() {
		onPlayStopped();
	}

	@Override
	public void onDurationChanged(int duration) {
		if(progressDonut!=null){
			progressDonut.setMax(duration);
		}
	}

	@Override
	public void onPlayerClosed() {
		// Hiding goes through the overridden setVisibility, where GONE does not trigger the
		// refresh.
		setVisibility(View.GONE);
	}

	private void updateCoverMargin() {
		// The cover sits flush left (0) while the close button shows, and takes back its layout
		// margin once the close button is hidden.
		int leftMargin = closeImage.getVisibility() == View.VISIBLE ? 0 : coverLeftMargin;
		MarginLayoutParams lp = (MarginLayoutParams) coverImage.getLayoutParams();
		lp.leftMargin = leftMargin;
		coverImage.setLayoutParams(lp);
	}

	/**
	 * Called from setController after the controller's constructor has already set a listener on
	 * the same close view. This replaces that listener, so a click only sets closeClicked and
	 * stops playback; it does not remove the view.
	 */
	protected void bindCloseListener(){
		closeImage.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				closeClicked = true;
				AudioPlayer.stopPlay();
			}
		});
	}

	protected void setEventBusRegistered(boolean registered){
		if(registered){
			EventRegistry.register(this);
		}else{
			EventRegistry.unregister(this);
		}
	}

	/**
	 * Loading swaps the play/pause icon and the ring for the spinner; all three views are used
	 * without null checks.
	 */
	private void setLoadingViewVisibility(boolean visible){
		if(visible){
			playPauseImage.setVisibility(View.INVISIBLE);
			progressDonut.setVisibility(View.INVISIBLE);
			loadingProgress.setVisibility(View.VISIBLE);
		}else{
			playPauseImage.setVisibility(View.VISIBLE);
			progressDonut.setVisibility(View.VISIBLE);
			loadingProgress.setVisibility(View.INVISIBLE);
		}
	}
}
