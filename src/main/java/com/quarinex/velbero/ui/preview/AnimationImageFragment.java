/*
 * Shows one preview image in a PhotoView and drives its enter motion, drag-to-dismiss and exit,
 * telling the hosting activity what to do through EventBus events tagged with eventId. When the
 * view is created, the page either loads the image directly or, when cacheImage starts with its
 * url, first places the view with prepareScene, slides it in and asks for the backdrop to fade.
 * Vertical scrolls move the image and post the total scroll so the activity can fade its backdrop.
 * A tap runs the exit, which either ends at once or slides the image off screen before posting the
 * end event. The lifecycle overrides only pair Monitor enter and exit calls with the page's
 * visibility.
 */
package com.quarinex.velbero.ui.preview;

import android.animation.Animator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.preview.event.AnimationBackgroundAlphaEvent;
import com.quarinex.velbero.ui.preview.event.AnimationEndEvent;
import com.quarinex.velbero.ui.preview.event.AnimationImageEvent;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.photoview.PhotoView;
import com.quarinex.velbero.view.photoview.PhotoViewAttacher;
import com.quarinex.monitor.Monitor;

/**
 * Serves as its own tap and scroll listener on the PhotoView; both are attached in onViewCreated.
 */
public class AnimationImageFragment extends Fragment
        implements PhotoViewAttacher.OnViewTapListener, PhotoViewAttacher.OnViewScrollListener {

    private String url;
    /**
     * Read from the "product_id" argument. Every event this page posts carries it, and the
     * activity reacts only when it equals its provideId().
     */
    private int eventId;
    private String cacheImage;

    /**
     * The values go in the arguments bundle rather than in fields, so they survive the
     * FragmentManager recreating the fragment; onCreate reads them back.
     */
    public static AnimationImageFragment newInstance(String url, int eventId, String cacheImage) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("product_id", eventId);
        args.putString("cache_image", cacheImage);
        AnimationImageFragment fragment = new AnimationImageFragment();
        fragment.setArguments(args);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                "com.quarinex.velbero.ui.preview.AnimationImageFragment", "getInstance", true,
                new Object[]{url, new Integer(eventId), cacheImage}, new Class[]{String.class, int.class, String.class},
                AnimationImageFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set only by newInstance; a fragment built any other way has null arguments
        // and fails here.
        url = getArguments().getString("url");
        eventId = getArguments().getInt("product_id");
        cacheImage = getArguments().getString("cache_image");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                "com.quarinex.velbero.ui.preview.AnimationImageFragment", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout_ attributes on the layout's root are not
        // applied here.
        View view = inflater.inflate(R.layout.fragment_scale_image, null, false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                "com.quarinex.velbero.ui.preview.AnimationImageFragment", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState},
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.iv_image);
        // Loads directly when there is no url, no cached image, or the cached image does not start
        // with this url. Example: with cacheImage equal to u plus a suffix, the page for u
        // animates while neighbouring pages simply load.
        if (TextUtils.isEmpty(url) || cacheImage == null || !cacheImage.startsWith(url)) {
            ImageLoaderUtils.displayImage(photoView, url);

        } else {//缓存图片与当前地址对应时，先隐藏图片并播放入场动画
            // Hidden only until prepareScene repositions it and makes it visible again, already
            // shifted.
            photoView.setVisibility(View.INVISIBLE);
            AnimationImageActivity.prepareScene(photoView, null);
            // Order matters: prepareScene must set the offset before runEnterAnimation animates
            // translationY back to 0, or there is nothing to slide.
            runEnterAnimation(photoView);
            ImageLoaderUtils.displayImage(photoView, url);
        }

        // Both listeners are set on either branch, so any page can be dragged or tapped to close.
        photoView.setOnViewTapListener(this);
        photoView.setOnViewScrollListener(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                "com.quarinex.velbero.ui.preview.AnimationImageFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        // Any tap closes the page; the tap coordinates are not used.
        runExitAnimation(view);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                "com.quarinex.velbero.ui.preview.AnimationImageFragment", "onViewTap", false,
                new Object[]{view, new Float(x), new Float(y)}, new Class[]{View.class, float.class, float.class},
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onViewScroll(View view, float dx, float dy) {
        View imageView = (View) view.getParent();
        // Only the vertical component moves the view. dx is ignored, and the cast drops the
        // fractional part of dy, so steps under one pixel do not move it.
        view.scrollBy(0, (int) dy);
        // The accumulated scroll, not this step's dy, is what the activity turns into backdrop
        // alpha, so the fade tracks the total distance from rest in either direction.
        float scrollY = view.getScrollY();
        // Tagged with eventId, which equals the activity's provideId, so the activity accepts
        // the event.
        AnimationImageEvent animationImageEvent = new AnimationImageEvent(eventId, scrollY);
        EventBus.post(animationImageEvent);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                "com.quarinex.velbero.ui.preview.AnimationImageFragment", "onViewScroll", false,
                new Object[]{view, new Float(dx), new Float(dy)}, new Class[]{View.class, float.class, float.class},
                void.class, 0, "", "", "", "", "");
    }

    //入场动画
    private void runEnterAnimation(View view) {
        // In this file only translationY is changed beforehand, by prepareScene; scale and x
        // translation are returned to their defaults of 1 and 0. setStartDelay(0) clears any delay
        // left on the view's reused animator.
        view.animate()
                .scaleX(1).scaleY(1).translationX(0).translationY(0).setStartDelay(0).start();
        // Asks the activity to animate its backdrop alpha toward this event's target, starting
        // from the current value.
        EventBus.post(new AnimationBackgroundAlphaEvent(eventId, 1, 200));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                "com.quarinex.velbero.ui.preview.AnimationImageFragment", "runEnterAnimation", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    //出场动画
    private void runExitAnimation(View view) {
        // A page that was never dragged has scroll 0 and closes without any slide.
        final int scrollTop = view.getScrollY();
        if (scrollTop == 0) {
            EventBus.post(new AnimationEndEvent(AnimationImageFragment.this.eventId));
        } else {
            // scrollTop / Math.abs(scrollTop) is the sign of the scroll, +1 or -1, so moveOver is
            // one screen height in that direction. Example: scrollTop 150 on a 1920-pixel screen
            // gives 1920 and translationY -1920, sliding the image up off screen; -150 slides it
            // down.
            int moveOver = scrollTop / Math.abs(scrollTop) * DeviceUtil.getScreenHeight();
            view.animate().translationY(-moveOver).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageFragment$1",
                            "com.quarinex.velbero.ui.preview.AnimationImageFragment", "onAnimationStart", false,
                            new Object[]{animation}, new Class[]{Animator.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Posted only after the slide completes, so the activity closes with the image
                    // already off screen; a cancelled slide posts nothing.
                    EventBus.post(new AnimationEndEvent(AnimationImageFragment.this.eventId));
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageFragment$1",
                            "com.quarinex.velbero.ui.preview.AnimationImageFragment", "onAnimationEnd", false,
                            new Object[]{animation}, new Class[]{Animator.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageFragment$1",
                            "com.quarinex.velbero.ui.preview.AnimationImageFragment", "onAnimationCancel", false,
                            new Object[]{animation}, new Class[]{Animator.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageFragment$1",
                            "com.quarinex.velbero.ui.preview.AnimationImageFragment", "onAnimationRepeat", false,
                            new Object[]{animation}, new Class[]{Animator.class}, void.class, 0, "", "", "", "", "");
                }
            }).start();
            // Posted right after the slide starts, so the backdrop fade runs alongside the slide
            // rather than after it.
            EventBus.post(new AnimationBackgroundAlphaEvent(AnimationImageFragment.this.eventId, 0, 0));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                "com.quarinex.velbero.ui.preview.AnimationImageFragment", "runExitAnimation", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The overrides below pair Monitor enter and exit calls with the fragment being hidden or
     * shown, with pausing or resuming while it is the visible page, and with the visible hint
     * changing while it is resumed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this,
                    "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                    "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                    "onHiddenChanged", false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class},
                    void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this,
                    "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                    "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                    "onHiddenChanged", false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class},
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pages that are hidden or not the visible pager page skip the exit call, matching
        // onResume, which skips the enter call for them.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this,
                    "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                    "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                    "onPause", false, new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this,
                    "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                    "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                    "onResume", false, new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports only while resumed; for a paused page the hint is checked later by onResume
        // itself.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this,
                    "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                    "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                    "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)},
                    new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this,
                    "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                    "com.quarinex.velbero.ui.preview.AnimationImageFragment",
                    "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)},
                    new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
