/*
 * A touch overlay for a video player that sits over the video in a RelativeLayout. It draws a seek
 * bar with time labels, a play/pause button, a lock button, a top bar and panels for seek preview,
 * volume and brightness. An owner sets it up with Config and applyConfig and then drives playback
 * through the given PlayerController. onInterceptTouchEvent takes over a drag once it passes the
 * touch slop, and onTouchEvent then turns it into a seek preview, a volume change or a brightness
 * change. setProgressbarVisibility is the single path that shows and hides the controls, restarts
 * the auto-hide timer and switches the system bars in full screen. Taps on the touch panel are
 * grouped and reported once the taps stop.
 */
package com.quarinex.album.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quarinex.album.R;
import com.quarinex.album.utils.DeviceUtils;
import com.quarinex.album.utils.ToastUtils;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class AlbumVideoProgressBar extends RelativeLayout {

    private View progressBarLayout;
    private SeekBar seekBar;
    private TextView progressTimeText;
    private TextView maxTimeText;
    ImageView playControlButton;
    private View audioRegulatePanel, lightingRegulatePanel;
    private AlbumRegulateView audioRegulateView, lightingRegulateView;
    /**
     * The number of steps shown by both regulate views. Brightness is drawn as (int)(15 *
     * brightness), and volume moves in steps of maxVolume / 15, with a minimum step of 1.
     */
    public static final int REGULATE_STEPS = 15;
    ImageView lockButton;
    private ImageView fullScreenButton;

    private Drawable playDrawable;
    private Drawable pauseDrawable;
    private int maxProgress;
    /**
     * 240000 ms. It sets the horizontal swipe scale when no maximum is set, so a swipe across the
     * full width stands for four minutes.
     */
    private static final int DEFAULT_MAX_PROGRESS = 4 * 60 * 1000; //默认最大的时间

    /**
     * locked is changed by the lock button and by setShowLockAble. Most checks act on it only
     * together with lockable, but hideNavigationBar reads it alone.
     */
    private boolean locked;
    private boolean lockable;
    private boolean fullScreen;
    private TextView titleView; //标题

    private View speedPanel;
    private SeekBar speedSeekBar;
    private TextView speedProgressText;
    private TextView speedMaxText;
    private View touchPanel;
    private View topPanel;
    private View backButton;
    private View navigationBarSpace;
    private TextView leftActionText;
    /**
     * Set on ACTION_DOWN in onInterceptTouchEvent, in this view's coordinates. Both the slop test
     * and every later delta are measured from here.
     */
    private float touchStartY, touchStartX;
    private int touchSlopPx;
    /**
     * Once set, every further ACTION_MOVE is intercepted without checking the distance again. Any
     * action other than DOWN or MOVE clears it.
     */
    private boolean gestureTriggered;
    /**
     * resetGesture sets it to -1, which means not yet decided. The first intercepted move then
     * fixes it to 0 or 1 for the rest of the gesture.
     */
    private int gestureDirection; //0-progress 1-diff
    private boolean topNoPadding;
    private GestureChangeListener gestureChangeListener;
    private LockListener lockListener;
    public static final int ANIMATION_DURATION = 150;
    private View decorView;
    private int originalStatusBarColor;
    /**
     * The last value passed to setProgress. A horizontal swipe adds its offset to this value, not
     * to the seek bar's current position.
     */
    private int progress;
    /**
     * -1 means there is no seek to commit. ACTION_UP commits any other value.
     */
    private int seekTarget;
    /**
     * Scales a vertical swipe. A swipe over the full view height changes volume or brightness by
     * 0.9 of the full range.
     */
    private static final float GESTURE_SENSITIVITY = 0.9f;
    /**
     * Both are read on each ACTION_DOWN. Vertical gestures set absolute values from this baseline,
     * so moving the finger back restores the starting level.
     */
    private float originalBrightness;
    private int originalVolume;
    private boolean speedAble;

    boolean progressAble;
    private boolean changeAudioAble;
    private boolean changeLightAble;
    private boolean pauseAble;
    protected PLAYER_STATUS playerStatus;
    private PlayerController playerController;
    private Context context;
    private FullScreenListener fullScreenListener;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch. Changes made through
     * setProgress outside a drag are not passed on to seekBarListener.
     */
    private boolean seeking;
    protected SeekBarListener seekBarListener;
    public enum GESTURE {
        NONE, AUDIO, LIGHTING, PROGRESS
    }

    /**
     * Set by whichever handler acts during a gesture. It is reported on ACTION_UP and cleared on
     * the next ACTION_DOWN.
     */
    private GESTURE currentGesture = GESTURE.NONE;


    private VisibilityInterceptor visibilityInterceptor;
    private VisibilityListener visibilityListener;
    /**
     * Time in milliseconds that the controls stay shown before hideRunnable hides them.
     * setShowMaxTime replaces it.
     */
    private int hideDelay = 2 * 1000; //隐藏时间
    PanelMultiTouchListener panelMultiTouchListener; //手动单击或多击事件回调

    public interface PanelMultiTouchListener {
        void onPanelMultiTouch(View v, MotionEvent event, int tapCount);
    }


    public void setOnPanelMultiTouchListener(PanelMultiTouchListener listener) {
        this.panelMultiTouchListener = listener;
    }

    public interface SeekBarListener {
        void onSeekStart(SeekBar seekBar);

        void onSeekChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onSeekStop(SeekBar seekBar);
    }


    public interface FullScreenListener {
        void onNormalScreen();

        void onFullScreen();
    }

    public interface LockListener {
        void onLocked();

        void onUnlocked();
    }

    public interface VisibilityListener {
        void onShow();
        void onHide();
    }

    /**
     * Returning true takes the show or hide request away from this view. The check is skipped
     * while the view is lockable and locked.
     */
    public interface VisibilityInterceptor {
        boolean interceptVisibility(int visibility);
    }

    public enum LOCK_STATUS {
        UNLOCKED, LOCKED
    }

    public enum SCREEN_STAUTS {
        NORMAL, FULL
    }

    public enum PLAYER_STATUS {
        PLAYING, PAUSE
    }

    /**
     * Posted by setProgressbarVisibility and removed while the user drags the seek bar or when the
     * view is detached.
     */
    protected Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setProgressbarVisibility(GONE);
        }
    };

    /**
     * Builder whose fields applyConfig reads directly. The getters are not used by this class.
     */
    public static class Config {

        private boolean progressAble;
        private boolean pauseAble;
        private Drawable pauseDrawable;
        private Drawable playDrawable;
        private boolean fullScreen;
        private PlayerController playerController;
        private boolean changeAudioAble;
        private boolean changeLightAble;
        private boolean speedAble;

        public Config setSpeedAble(boolean speedAble) {
            this.speedAble = speedAble;
            return this;
        }

        public Config setProgressAble(boolean progressAble) {
            this.progressAble = progressAble;
            return this;
        }

        public Config setPauseAble(boolean pauseAble) {
            this.pauseAble = pauseAble;
            return this;
        }

        public Config setPauseDrawable(Drawable pauseDrawable) {
            this.pauseDrawable = pauseDrawable;
            return this;
        }

        public Config setPlayDrawable(Drawable playDrawable) {
            this.playDrawable = playDrawable;
            return this;
        }

        public Config setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Config setChangeAudioAble(boolean changeAudioAble) {
            this.changeAudioAble = changeAudioAble;
            return this;
        }

        public Config setChangeLightAble(boolean changeLightAble) {
            this.changeLightAble = changeLightAble;
            return this;
        }

        public Config setPlayerController(PlayerController playerController) {
            this.playerController = playerController;
            return this;
        }

        public boolean isSpeedAble() {
            return speedAble;
        }

        public boolean isChangeAudioAble() {
            return changeAudioAble;
        }

        public boolean isChangeLightAble() {
            return changeLightAble;
        }

        public boolean isProgressAble() {
            return progressAble;
        }

        public boolean isPauseAble() {
            return pauseAble;
        }

        public Drawable getPauseDrawble() {
            return pauseDrawable;
        }

        public Drawable getPlayDrawable() {
            return playDrawable;
        }

        public boolean isFullScreen() {
            return fullScreen;
        }

        public PlayerController getPlayerManager() {
            return playerController;
        }
    }

    public AlbumVideoProgressBar(Context context) {
        this(context, null);
    }

    public AlbumVideoProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The play and pause icons fall back to resources here, and applyConfig may replace them
     * later. The touch slop must be read before initView, because the touch handlers compare
     * against it.
     */
    public AlbumVideoProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (playDrawable == null) {
            playDrawable = ContextCompat.getDrawable(getContext(), R.drawable.album_video_progress_bar_play_icon);
        }
        if (pauseDrawable == null) {
            pauseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.album_video_progress_bar_pause_icon);
        }
        touchSlopPx = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        initView();
    }

    /**
     * Hook for subclasses. It runs after all view lookups and inset padding, but before listeners
     * are attached and before the window state is read.
     */
    protected void onViewInflated(View layout) {

    }

    /**
     * The view lookups are unchecked. A layout from getLayout that lacks one of these ids leaves
     * the field null, and setListeners or later calls then fail on it.
     */
    private void initView() {
        setClickable(true);
        View layout = LayoutInflater.from(getContext()).inflate(getLayout(), this);
        progressBarLayout = layout.findViewById(R.id.ll_progressbar);
        fullScreenButton = (ImageView) layout.findViewById(R.id.iv_change_full_screen);
        seekBar = (SeekBar) layout.findViewById(R.id.seekbar);
        progressTimeText = (TextView) layout.findViewById(R.id.tv_progress_time);
        maxTimeText = (TextView) layout.findViewById(R.id.tv_max_time);
        playControlButton = (ImageView) layout.findViewById(R.id.iv_progress_bar_control);
        touchPanel = layout.findViewById(R.id.ll_panel);
        lockButton = (ImageView) layout.findViewById(R.id.iv_lock);
        topPanel = layout.findViewById(R.id.ll_top);
        backButton = layout.findViewById(R.id.iv_back);
        titleView = (TextView) layout.findViewById(R.id.tv_title);
        speedPanel = layout.findViewById(R.id.cl_speed);
        speedSeekBar = (SeekBar) layout.findViewById(R.id.speed_seekbar);
        speedProgressText = (TextView) layout.findViewById(R.id.tv_speed_progress);
        speedMaxText = (TextView) layout.findViewById(R.id.tv_speed_max_progress);
        navigationBarSpace = layout.findViewById(R.id.space_navigation_bar);
        leftActionText = (TextView) layout.findViewById(R.id.tv_left_action);
        audioRegulatePanel = layout.findViewById(R.id.ll_regulate_audio);
        lightingRegulatePanel = layout.findViewById(R.id.ll_regulate_lighting);
        audioRegulateView = (AlbumRegulateView) layout.findViewById(R.id.tv_regulate_audio);
        lightingRegulateView = (AlbumRegulateView) layout.findViewById(R.id.tv_regulate_lighting);

        // System bar sizes come from the platform dimen resources. When an identifier is missing,
        // the size stays 0 and the matching adjustment is skipped.
        int statusBarHeight = 0;
        int navigationBarHeight = 0;
        int resid;
        resid = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resid > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resid);
        }
        if (DeviceUtils.hasNavigationBar(context)) {
            resid = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resid > 0) {
                navigationBarHeight = getResources().getDimensionPixelSize(resid);
            }
        }
        // topNoPadding still has its default value during construction, so this padding is applied
        // here and setTopNoPadding removes it later.
        if (statusBarHeight != 0 && topNoPadding == false) {
            topPanel.setPadding(0, statusBarHeight, 0, 0);
        }
        // The spacer takes the navigation bar height as its width. enterFullScreen,
        // hideNavigationBar and restoreSystemUi switch its visibility.
        if (navigationBarHeight != 0) {
            android.view.ViewGroup.LayoutParams layoutParams = navigationBarSpace.getLayoutParams();
            layoutParams.width = navigationBarHeight;
            navigationBarSpace.setLayoutParams(layoutParams);
        }
        onViewInflated(layout);
        setListeners();
        initWindow();
    }


    protected int getLayout() {
        return R.layout.album_video_progress_bar;
    }

    /**
     * Overridable. An override that skips these bindings leaves the lock button, seek bar, full
     * screen button, back button and touch panel with no behavior.
     */
    protected void setListeners() {
        // Toggles the lock. Locking hides all controls, and because locked is now set, a later
        // show brings back only the lock button.
        lockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locked) {
                    locked = true;
                    setLockStatus(LOCK_STATUS.LOCKED);
                    setProgressbarVisibility(GONE);
                    if (lockListener != null) {
                        lockListener.onLocked();
                    }
                } else {
                    locked = false;
                    setLockStatus(LOCK_STATUS.UNLOCKED);
                    setProgressbarVisibility(VISIBLE);
                    if (lockListener != null) {
                        lockListener.onUnlocked();
                    }
                }
            }
        });
        // The multi-tap listener returns true for every event, so the panel consumes the touches
        // this view does not intercept.
        touchPanel.setOnTouchListener(touchListener);
        playControlButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        /**
         * seek changed
         */
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Fires only while the user drags and a listener is set. Each position is passed on at
            // once, and paused playback resumes.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seeking && seekBarListener != null) {
                    seekBarListener.onSeekChanged(seekBar, progress, fromUser);
                    setProgressTime(progress);
                    // resume playback if it is paused
                    if (playerController != null && !playerController.isPlaying()) {
                        playerController.play();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
                if (seekBarListener != null) {
                    seekBarListener.onSeekStart(seekBar);
                }
                // Stops the auto-hide so the controls stay up for the whole drag.
                // onStopTrackingTouch restarts it through setProgressbarVisibility.
                removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (seekBarListener != null) {
                    seekBarListener.onSeekStop(seekBar);
                }
                setProgressbarVisibility(VISIBLE);
            }
        });
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setProgressbarVisibility(VISIBLE);
                if (fullScreen) {
                    exitFullScreen();
                } else {
                    enterFullScreen();
                }
            }
        });
        // Leaving full screen also unlocks. onGestureReset is sent only from this button.
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitFullScreen();
                if (gestureChangeListener != null) {
                    gestureChangeListener.onGestureReset();
                }
            }
        });
    }

    /**
     * Always shows the controls first, even when locked, so a tap reveals the lock button. Because
     * applyConfig forces pauseAble on whenever progressAble is on, progressAble alone chooses
     * between pause and stop.
     */
    final void togglePlayback() {
        setProgressbarVisibility(VISIBLE);
        //锁定状态点击屏幕时直接返回
        if (lockable && locked) {
            return;
        }
        if (playerController == null) {
            return;
        }
        if (playerController.isPlaying()) {
            if (progressAble && pauseAble) {
                playerController.pause();
            } else {
                playerController.stop();
            }
            setPlayerStatus(PLAYER_STATUS.PAUSE);
        } else {
            playerController.play();
            setPlayerStatus(PLAYER_STATUS.PLAYING);
        }
    }

    /**
     * The window lookup is posted so that it runs after the current pass, when the activity
     * content view has its child. decorView is the first child of the content frame, not the
     * window decor. It stays null for non-activity contexts, and the system UI methods then do
     * nothing.
     */
    protected void initWindow() {
        setScreenStatus(fullScreen ? SCREEN_STAUTS.FULL : SCREEN_STAUTS.NORMAL);
        post(new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity) {
                    decorView = ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0);
                    if (Build.VERSION.SDK_INT >= 21) {
                        originalStatusBarColor = ((Activity) context).getWindow().getStatusBarColor();
                    }
                }
            }
        });
    }

    /**
     * Called on every tap, drag end and lock change. It is also called by hideRunnable with GONE.
     */
    public void setProgressbarVisibility(int visibility) {
        // the interceptor is only consulted while not locked
        if (!(lockable && locked) && visibilityInterceptor != null
                && visibilityInterceptor.interceptVisibility(visibility)) {
            // When the interceptor takes over a hide request, the timer is still posted, so after
            // another hideDelay the same GONE request comes back to the interceptor.
            if (visibility != VISIBLE) {
                postDelayed(hideRunnable, hideDelay);
            }
            return;
        }
        if (visibility == VISIBLE) {
            if (visibilityListener != null) {
                visibilityListener.onShow();
            }
            if (fullScreen) {
                hideNavigationBar();
            }
            // The pending hide is removed before a new one is posted, so showing the controls
            // again resets the countdown to the full hideDelay.
            removeCallbacks(hideRunnable);
            postDelayed(hideRunnable, hideDelay);
        } else {
            if (visibilityListener != null) {
                visibilityListener.onHide();
            }
            if (fullScreen) {
                enterImmersiveMode();
            }
        }
        // The lock button slides only in full screen. Outside full screen, it keeps whatever
        // visibility it already has.
        if (fullScreen && lockable) {
            slideFromLeft(lockButton, visibility);
        }
        // The one case this skips is showing while locked. Then only the lock button appears, and
        // the top bar, seek bar and play button stay hidden. Hiding always goes through.
        if (!lockable || !locked || visibility != VISIBLE) {
            if (fullScreen) {
                slideFromTop(topPanel, visibility);
            }
            if (progressAble) {
                slideFromBottom(progressBarLayout, visibility);
            }
            playControlButton.setVisibility(visibility);
        }
    }

    /**
     * Watches the stream before the child panel sees it. Returning true on a move sends
     * ACTION_CANCEL to the child and routes the rest of the gesture to onTouchEvent. Example: with
     * a slop of 8 px, a move of (6, 6) is 8.49 px away and is intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                resetGesture();
                touchStartY = ev.getY();
                touchStartX = ev.getX();
                if (context instanceof Activity) {
                    // Reading the baselines may fail, for example if the audio service is
                    // unavailable. The exception is ignored, and the gesture keeps the values from
                    // the previous touch.
                    try {
                        originalBrightness = ((Activity) context).getWindow().getAttributes().screenBrightness;
                        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    } catch (Exception ignored) {

                    }
                }
                gestureTriggered = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (gestureTriggered || (Math.sqrt(Math.pow(ev.getX() - touchStartX, 2) + Math.pow(ev.getY() - touchStartY, 2)) > touchSlopPx)) {
                    gestureTriggered = true;
                    return true;
                }
                break;
            default:
                gestureTriggered = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * When the lock is active, touches only show the controls and drive no gesture. When not
     * locked, the down event of a gesture that started on a child goes to that child, and this
     * method sees only the moves and the up after interception.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockable && locked) {
            setProgressbarVisibility(VISIBLE);
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                //手抬起去seek对应时间
                if (speedAble && seekTarget != -1 && playerController != null && seekBarListener != null) {
                    seekBarListener.onSeekChanged(seekBar, seekTarget, true);
                    setProgressTime(seekTarget);
                    if (!playerController.isPlaying()) {
                        playerController.play();
                    }
                }
                hideRegulateViews();
                notifyGesture();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                // The direction is fixed on the first move. It counts as horizontal only if |dx| >
                // 1.5 * |dy|. Example: dx 30 and dy 15 give 30 > 22.5, so horizontal. dx 20 and dy
                // 15 give vertical.
                if (gestureDirection == -1) {
                    if ((Math.abs(event.getX() - touchStartX) > (Math.abs(currentY - touchStartY)) * 1.5f)) {
                        gestureDirection = 0;
                    } else {
                        gestureDirection = 1;
                    }
                }
                if (gestureDirection == 0) {
                    // This local name shadows the field, and only the scale falls back to the
                    // default. The clamp below uses the field. Example: width 1080 px, max 600000
                    // ms and dx 108 px give +60000 ms.
                    int maxProgress = getMaxProgress() == 0 ? DEFAULT_MAX_PROGRESS : getMaxProgress();
                    //该权重作用于滑动进秒
                    float deltaProgress = ((event.getX() - touchStartX) * maxProgress / getMeasuredWidth());
                    seekTarget = (int) Math.min(Math.max(progress + deltaProgress, 0), this.maxProgress);
                    showSeekProgress(seekTarget);
                } else if (gestureDirection == 1){
                    // The start point decides the side: the right half sets volume and the left
                    // half sets brightness. Y grows downward, so an upward swipe gives a positive
                    // delta. Example: height 1000 and 500 px up give 0.5 * 0.9 = 0.45.
                    if (touchStartX > getMeasuredWidth() / 2) {
                        float deltaVolume = (touchStartY - currentY) / getMeasuredHeight();
                        setAudio(deltaVolume * GESTURE_SENSITIVITY);
                    } else {
                        float deltaLightness = (touchStartY - currentY) / getMeasuredHeight();
                        setLightness(deltaLightness * GESTURE_SENSITIVITY);
                    }
                }
                break;
            default:
                hideRegulateViews();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Reports only the last gesture kind seen before lift. A tap that moved nothing reports
     * nothing.
     */
    private void notifyGesture() {
        if (gestureChangeListener == null) {
            return;
        }
        switch (currentGesture) {
            case AUDIO:
                gestureChangeListener.onAudioGesture();
                break;
            case PROGRESS:
                gestureChangeListener.onProgressGesture();
                break;
            case LIGHTING:
                gestureChangeListener.onLightingGesture();
                break;
            default:
                break;
        }
    }

    private void hideRegulateViews() {
        audioRegulatePanel.setVisibility(GONE);
        lightingRegulatePanel.setVisibility(GONE);
        speedPanel.setVisibility(GONE);
    }

    /**
     * Runs on every ACTION_DOWN, so one gesture's state never carries over to the next.
     */
    private void resetGesture() {
        seekTarget = -1;
        gestureDirection = -1;
        currentGesture = GESTURE.NONE;
    }

    /**
     * Does nothing unless speedAble is set, so without it horizontal swipes have no effect and
     * commit nothing. On the first call of a gesture, it hides the normal controls and shows the
     * speed panel. Minutes are not wrapped at 60: 3725000 ms shows as 62:05.
     */
    private void showSeekProgress(int seekProgress) {
        if (!speedAble) {
            return;
        }
        currentGesture = GESTURE.PROGRESS;
        if (speedPanel.getVisibility() != VISIBLE) {
            slideFromBottom(progressBarLayout, GONE);
            slideFromLeft(lockButton, GONE);
            slideFromTop(topPanel, GONE);
            playControlButton.setVisibility(GONE);
            speedPanel.setVisibility(VISIBLE);
        }
        speedSeekBar.setProgress(seekProgress);
        int min = seekProgress / (60 * 1000);
        int second = seekProgress / 1000 % 60;

        speedProgressText.setText(String.format(Locale.CHINA, "%02d:%02d", min, second));
    }

    /**
     * Sets an absolute window brightness of baseline plus delta, clamped to 0.1–1.0. A baseline of
     * -1 means no override, so the system setting scaled from 0–255 is used. The converted value
     * is stored, so later moves in the same gesture do not read the setting again. Example: 0.5 +
     * 0.45 = 0.95, so the view shows 14 of 15.
     */
    private void setLightness(float deltaLightness) {
        if (!changeLightAble || !(context instanceof Activity)) return;
        currentGesture = GESTURE.LIGHTING;
        WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
        // When the value captured at DOWN is -1 (BRIGHTNESS_OVERRIDE_NONE), the system brightness
        // setting is read instead.
        if (originalBrightness == -1) {
            try {
                originalBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
            } catch (Settings.SettingNotFoundException e) {
                originalBrightness = attributes.screenBrightness;
            }
        }
        attributes.screenBrightness = originalBrightness + deltaLightness;
        if (attributes.screenBrightness > 1.0f)
            attributes.screenBrightness = 1.0f;
        else if (attributes.screenBrightness < 0.1f)
            attributes.screenBrightness = 0.1f;
        int steps = REGULATE_STEPS;
        lightingRegulateView.setData((int) (steps * attributes.screenBrightness), steps);
        lightingRegulatePanel.setVisibility(VISIBLE);
        ((Activity) context).getWindow().setAttributes(attributes);
    }

    /**
     * The target is baseline plus delta times the maximum, clamped and then rounded down to a
     * step. Example: maximum 30 gives a step of 2, baseline 10 and delta 0.45 give 23.5, then
     * 11.75 truncates to 11, and 11 * 2 = 22. The stream is written only when the value changes,
     * with the system feedback sound.
     */
    private void setAudio(float deltaVolume) {
        if (!changeAudioAble || !(context instanceof Activity)) return;
        currentGesture = GESTURE.AUDIO;
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int stepValue = Math.max(1, maxVolume / REGULATE_STEPS);
        int toSetVolume = (int) (Math.max(0, Math.min(maxVolume, originalVolume + maxVolume * deltaVolume)) / stepValue) * stepValue;
        audioRegulateView.setData(toSetVolume, maxVolume);
        audioRegulatePanel.setVisibility(VISIBLE);
        if (toSetVolume != volume) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, toSetVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * Formats milliseconds as mm:ss: 90500 gives 01:30. Minutes can go past 99 digits' width for
     * long media.
     */
    private void setProgressTime(int progress) {
        if (progressTimeText != null) {
            int minute = progress / (1000 * 60); //分
            int second = progress / 1000 % 60; //秒
            progressTimeText.setText(String.format(Locale.CHINA, "%02d:%02d", minute, second));
        }
    }

    public void setThumbAndProgresDrawable(Drawable thumb, Drawable progress) {
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }
        if (progress != null) {
            seekBar.setProgressDrawable(progress);
        }
    }

    /**
     * Clears the status bar padding added in initView. The flag it sets is read only in initView.
     */
    public void setTopNoPadding() {
        topNoPadding = true;
        if (topPanel.getPaddingTop() > 0) {
            topPanel.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Only timers posted after this call use the new delay.
     */
    public void setShowMaxTime(int maxTime) {
        this.hideDelay = maxTime;
    }

    /**
     * Also stores the value as the base for horizontal swipes. Outside a user drag, the seek bar
     * change is not reported to seekBarListener.
     */
    public void setProgress(int progress) {
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
        this.progress = progress;
        setProgressTime(progress);
    }

    /**
     * Both bars share the same maximum, so the speed preview bar and its label match the main seek
     * bar.
     */
    public void setMaxProgress(int maxProgress) {
        if (seekBar != null) {
            seekBar.setMax(maxProgress);
        }
        if (speedSeekBar != null) {
            speedSeekBar.setMax(maxProgress);
        }
        this.maxProgress = maxProgress;
        String time = String.format(Locale.CHINA, "%02d:%02d", maxProgress / (60 * 1000), maxProgress / 1000 % 60);
        if (maxTimeText != null) {
            maxTimeText.setText(time);
        }
        if (speedMaxText != null) {
            speedMaxText.setText(time);
        }
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * Always clears the lock. Turning it on shows the controls, which slides the lock button in
     * only when in full screen. Turning it off slides the button out if it is showing.
     */
    public void setShowLockAble(boolean show) {
        this.lockable = show;
        locked = false;
        if (this.lockable) {
            setProgressbarVisibility(VISIBLE);
        } else {
            if (lockButton.getVisibility() == VISIBLE) {
                slideFromLeft(lockButton, GONE);
            }
        }
    }

    /**
     * The controller switches first, then the flag, icon and listener change, so the listener sees
     * fullScreen already true.
     */
    public void enterFullScreen() {
        navigationBarSpace.setVisibility(INVISIBLE);
        if (playerController != null) {
            playerController.enterFullScreen();
        }
        fullScreen = true;
        setScreenStatus(SCREEN_STAUTS.FULL);
        if (fullScreenListener != null) {
            fullScreenListener.onFullScreen();
        }
        setStatusBarTransparent();
        topPanel.setVisibility(VISIBLE);
    }

    /**
     * A locked view is unlocked when leaving full screen, which shows the unlock toast. The status
     * bar color and system UI flags are restored from what initWindow captured.
     */
    public void exitFullScreen() {
        if (playerController != null) {
            playerController.exitFullScreen();
        }
        if (lockable && locked) {
            locked = false;
            setLockStatus(LOCK_STATUS.UNLOCKED);
        }
        fullScreen = false;
        setScreenStatus(SCREEN_STAUTS.NORMAL);
        if (fullScreenListener != null) {
            fullScreenListener.onNormalScreen();
        }
        restoreStatusBarColor();
        restoreSystemUi();
        topPanel.setVisibility(GONE);
    }

    /**
     * Copies every flag from the config, but keeps the current icons when the config leaves them
     * null. It ends in the paused state, which shows the play icon and, when progressAble is off,
     * the standalone play button. It does not show or hide the other controls.
     */
    public AlbumVideoProgressBar applyConfig(Config config) {
        playerController = config.playerController;
        progressAble = config.progressAble;
        pauseAble = progressAble ? true : config.pauseAble;
        speedAble = config.speedAble;
        changeAudioAble = config.changeAudioAble;
        changeLightAble = config.changeLightAble;
        fullScreen = config.fullScreen;
        setScreenStatus(fullScreen ? SCREEN_STAUTS.FULL : SCREEN_STAUTS.NORMAL);
        if (config.playDrawable != null) {
            playDrawable = config.playDrawable;
        }

        if (config.pauseDrawable != null) {
            pauseDrawable = config.pauseDrawable;
        }

        setPlayerStatus(PLAYER_STATUS.PAUSE);

        return this;
    }

    /**
     * Empty text, a 0 resource or a null listener is ignored, so these setters cannot clear a
     * value that is already set.
     */
    public void setLeftActionText(String actionText) {
        if (TextUtils.isEmpty(actionText) == false) {
            leftActionText.setText(actionText);
        }
    }

    public void setLeftActionText(@StringRes int stringRes) {
        if (stringRes != 0) {
            leftActionText.setText(stringRes);
        }
    }

    public void setLeftActionClickListener(OnClickListener listener) {
        if (listener != null) {
            leftActionText.setOnClickListener(listener);
        }
    }

    public void setLeftActionVisibility(int visibility) {
        leftActionText.setVisibility(visibility);
    }


    public void setOnGestureChangeListener(GestureChangeListener listener) {
        this.gestureChangeListener = listener;
    }

    public void setOnLockListener(LockListener listener) {
        this.lockListener = listener;
    }

    public AlbumVideoProgressBar setSeekBarListener(SeekBarListener seekBarListener) {
        this.seekBarListener = seekBarListener;
        return this;
    }

    /**
     * The full screen button shows only while a listener is set. Passing null hides it.
     */
    public AlbumVideoProgressBar setFullScreenListener(FullScreenListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
        fullScreenButton.setVisibility(this.fullScreenListener == null?GONE:VISIBLE);
        return this;
    }

    public AlbumVideoProgressBar setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
        return this;
    }

    public AlbumVideoProgressBar setVisibilityInterceptor(VisibilityInterceptor visibilityInterceptor) {
        this.visibilityInterceptor = visibilityInterceptor;
        return this;
    }

    public View getProgressbarLayout() {
        return progressBarLayout;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Changes only the icon and toast. Callers update locked themselves.
     */
    private void setLockStatus(LOCK_STATUS status) {
        if (status == LOCK_STATUS.LOCKED) {
            lockButton.setImageResource(R.drawable.album_progress_locked);
            ToastUtils.showToast(context, "已锁定屏幕");
        } else {
            lockButton.setImageResource(R.drawable.album_progress_unlocked);
            ToastUtils.showToast(context, "已解锁屏幕");
        }
    }

    public void setTitle(String text) {
        if (TextUtils.isEmpty(text) == false) {
            titleView.setText(text);
        }
    }

    /**
     * The icon shows the next action: the play icon while paused. Without progressAble, the button
     * is visible only while paused.
     */
    public AlbumVideoProgressBar setPlayerStatus(PLAYER_STATUS status) {
        this.playerStatus = status;
        if (status == PLAYER_STATUS.PAUSE) {
            if (!progressAble) {
                playControlButton.setVisibility(VISIBLE);
            }
            playControlButton.setImageDrawable(playDrawable);
        } else {
            if (!progressAble) {
                playControlButton.setVisibility(GONE);
            }
            playControlButton.setImageDrawable(pauseDrawable);
        }
        return this;
    }

    /**
     * Shows the icon for the other mode: the full screen icon in normal mode and the normal screen
     * icon in full screen.
     */
    private AlbumVideoProgressBar setScreenStatus(SCREEN_STAUTS status) {
        fullScreenButton.setImageResource(status == SCREEN_STAUTS.NORMAL ? R.drawable.album_full_screen : R.drawable.album_normal_screen);
        return this;
    }

    /**
     * A non-static inner class, so it can post to and remove from this view's message queue. Each
     * ACTION_UP counts a tap and replaces the pending callback with a new one delayed by the
     * timeout. The callback reports only if no later tap came. Example: three taps 200 ms apart
     * give one call with 3, 400 ms after the last tap.
     */
    public abstract class MultiTapListener implements OnTouchListener {
        private long lastTapTime = 0;
        private AtomicInteger tapCount = new AtomicInteger(0);
        private Runnable pendingTap = null;

        public void cancelPending() {
            if (pendingTap != null) {
                removeCallbacks(pendingTap);
                pendingTap = null;
            }
        }

        @Override
        public boolean onTouch(final View view, final MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                final long tapTime = System.currentTimeMillis();
                lastTapTime = tapTime;

                tapCount.incrementAndGet();

                cancelPending();
                // A copy is kept because the delayed callback runs after dispatch of the original
                // event has finished.
                final MotionEvent tapEvent = MotionEvent.obtain(event);
                pendingTap = new Runnable() {
                    @Override
                    public void run() {
                        // A callback from an earlier tap has been removed by cancelPending. This
                        // check also drops one that runs anyway after a newer tap.
                        if (tapTime == lastTapTime) {
                            onMultiTap(view, tapEvent, tapCount.get());
                            tapCount.set(0);
                        }
                    }
                };
                postDelayed(pendingTap, getTapTimeout());
            }

            return true;
        }

        public abstract void onMultiTap(final View view, final MotionEvent event, int numTaps);

        protected int getTapTimeout() {
            return 400;
        }
    }

    /**
     * Removes both pending callbacks so nothing posted by this view runs after it leaves the
     * window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(hideRunnable);
        touchListener.cancelPending();
    }

    /**
     * When not locked, this only lays the content out under the system bars and leaves the
     * navigation bar visible. When locked, it hides both bars.
     */
    public void hideNavigationBar() {
        if (decorView == null) {
            return;
        }
        if (!locked) {
            navigationBarSpace.setVisibility(INVISIBLE);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            enterImmersiveMode();
        }
    }

    public void enterImmersiveMode() {
        if (decorView == null) {
            return;
        }
        // Hides both status and navigation bars. With the non-sticky IMMERSIVE flag, an edge swipe
        // brings them back and clears these flags.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    public void enterLowProfileMode() {
        if (decorView == null ) {
            return;
        }
        // Hides only the navigation bar. The status bar stays visible.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Also hides the navigation spacer, even when decorView is null.
     */
    public void restoreSystemUi() {
        navigationBarSpace.setVisibility(GONE);
        if (decorView == null) {
            return;
        }
        decorView.setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);
    }

    public void setStatusBarTransparent() {
        if (!(context instanceof Activity)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            ((Activity) context).getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void restoreStatusBarColor() {
        if (!(context instanceof Activity)) {
            return;
        }
        // A captured color of 0 is treated as nothing to restore. The color is also left alone
        // before API 21, where it was never captured.
        if (originalStatusBarColor != 0 && Build.VERSION.SDK_INT >= 21) {
            ((Activity) context).getWindow().setStatusBarColor(originalStatusBarColor);
        }
    }

    /**
     * The offsets are fractions of the view's own size. Showing moves it in from one full width to
     * the right, and hiding moves it back out.
     */
    public static void slideFromRight(final View view, int visibility) {
        if (visibility == View.VISIBLE) {
            animateTranslation(view, visibility, 1f, 0, 0, 0);
        } else {
            animateTranslation(view, visibility, 0, 1f, 0, 0);
        }
    }

    public static void slideFromBottom(final View view, int visibility) {
        if (visibility == View.VISIBLE) {
            animateTranslation(view, visibility, 0, 0, 1f, 0);
        } else {
            animateTranslation(view, visibility, 0, 0, 0, 1f);
        }
    }


    public static void slideFromLeft(final View view, int visibility) {
        if (visibility == View.VISIBLE) {
            animateTranslation(view, visibility, -1f, 0, 0, 0);
        } else {
            animateTranslation(view, visibility, 0, -1f, 0, 0);
        }
    }

    public static void slideFromTop(final View view, int visibility) {
        if (visibility == View.VISIBLE) {
            animateTranslation(view, visibility, 0, 0, -1f, 0);
        } else {
            animateTranslation(view, visibility, 0, 0, 0, -1f);
        }
    }

    /**
     * Does nothing when the view already has the target visibility, so repeated show or hide calls
     * do not restart the slide. The new visibility is applied only when the 150 ms animation ends.
     * setFillAfter holds the final offset until clearAnimation runs just before that.
     */
    public static void animateTranslation(final View view, final int visibility, float fromX, float toX, float fromY, float toY) {

        if (view.getVisibility() == visibility) {
            return;
        }

        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_DURATION);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                view.setVisibility(visibility);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * The first three are sent on finger lift for the gesture kind that was used. onGestureReset
     * is sent when the back button is pressed.
     */
    public interface GestureChangeListener {
        void onAudioGesture();
        void onLightingGesture();
        void onProgressGesture();
        void onGestureReset();
    }

    /**
     * Forwards grouped taps on the touch panel to the owner's listener. Taps are dropped when no
     * listener is set.
     */
    private MultiTapListener touchListener = new MultiTapListener() {
        @Override
        public void onMultiTap(View view, MotionEvent event, int numTaps) {
            if (panelMultiTouchListener != null) {
                panelMultiTouchListener.onPanelMultiTouch(view, event, numTaps);
            }
        }
    };
}
