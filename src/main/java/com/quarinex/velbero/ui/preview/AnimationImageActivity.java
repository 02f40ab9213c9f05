/*
 * Shows the image pager as a full-screen preview whose backdrop fades and whose pages close in
 * response to events from its page fragments. Each page is built by the inner adapter with this
 * activity's provideId() as its event id and with the "cache_image" extra. Every event handler
 * drops events that carry any other id. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, so events reach it only between those calls. Opening and closing both
 * use zero transitions, so the only motion comes from the page's own animation and the backdrop
 * alpha.
 */
package com.quarinex.velbero.ui.preview;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.preview.event.AnimationBackgroundAlphaEvent;
import com.quarinex.velbero.ui.preview.event.AnimationEndEvent;
import com.quarinex.velbero.ui.preview.event.AnimationImageEvent;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.monitor.Monitor;

import route.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片动画
 */
@Route(path = "iamgeactivity")
public class AnimationImageActivity extends ImageActivity {

    /**
     * Static, so all instances share it and each prepareScene call overwrites it. It is negative
     * when the scaled image is taller than the screen.
     */
    static int verticalOffset;//上下多余部分的一半

    /**
     * Screen position and size of a source view, filled only by extractViewInfoFromBundle from the
     * keys that createViewInfoBundle writes.
     */
    int viewWidth;
    int viewHeight;
    int viewLeft;
    int viewTop;
    /**
     * The backdrop behind the pager; its alpha is the only thing the three event handlers change.
     */
    private View background;
    /**
     * Read from the "cache_image" extra in onCreate and handed unchanged to each page fragment,
     * which uses it to decide whether to run the enter animation.
     */
    private String cacheImage;


    /**
     * Opens the preview with the window transition turned off, so the page's own enter animation
     * is the only motion. position travels as the "index" extra.
     */
    public static void start(Activity activity, int position, ArrayList<String> images, String cacheImage) {
        Intent intent = new Intent(activity, AnimationImageActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("image", images);
        intent.putExtra("cache_image", cacheImage);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "getInstance", true,
                new Object[]{activity, new Integer(position), images, cacheImage},
                new Class[]{Activity.class, int.class, ArrayList.class, String.class}, void.class, 0, "", "", "", "",
                "");
    }


    /**
     * Records where a view sits on screen and its size under the keys left, top, width and height,
     * the same keys extractViewInfoFromBundle reads. Width and height are 0 if the view has not
     * been laid out yet. Left and top are absolute screen coordinates, status bar included.
     */
    public static Bundle createViewInfoBundle(View view) {
        final int[] screenLocation = new int[2];
        view.getLocationOnScreen(screenLocation);
        Bundle bundle = new Bundle();
        int left = screenLocation[0], top = screenLocation[1];
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        bundle.putInt("left", left);
        bundle.putInt("top", top);
        bundle.putInt("width", viewWidth);
        bundle.putInt("height", viewHeight);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "createViewInfoBundle", true,
                new Object[]{view}, new Class[]{View.class}, Bundle.class, 0, "", "", "", "", "");
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cacheImage = getIntent().getStringExtra("cache_image");
        // Sizes the root to the full screen so its layout matches the screen width and height that
        // prepareScene computes its offset from.
        findViewById(R.id.root_layout).setLayoutParams(new FrameLayout.LayoutParams(
                DeviceUtil.getScreenWidth(), DeviceUtil.getScreenHeight()
        ));
        background = findViewById(R.id.background);
        // Must stay paired with the unregister in onDestroy; until this call, the pages' events do
        // not reach the handlers below.
        EventBus.register(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected ImagePagerAdapter createPagerAdapter() {
        AnimationPagerAdapter adapter = new AnimationPagerAdapter(getSupportFragmentManager(), imageUrls);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "setPageAdapter", false, new Object[0],
                null, ImagePagerAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    /**
     * A non-static inner class, so getItem reads the activity's cacheImage field and provideId()
     * when each page is built, not when the adapter is constructed.
     */
    public class AnimationPagerAdapter extends ImagePagerAdapter {

        public AnimationPagerAdapter(FragmentManager fm, List<String> urls) {
            super(fm, urls);
        }

        @Override
        public Fragment getItem(int position) {
            // Every page gets the same cacheImage; the fragment animates only the page whose url
            // is a prefix of it.
            AnimationImageFragment fragment = AnimationImageFragment.newInstance(urls.get(position), provideId(), cacheImage);
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.preview.AnimationImageActivity$AnimationPagerAdapter",
                    "com.quarinex.velbero.ui.preview.AnimationImageActivity", "getItem", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, Fragment.class, 0, "", "", "", "", "");
            return fragment;
        }
    }

    /**
     * Precondition: the intent carries a "view_info" bundle. Otherwise getBundleExtra returns null
     * and the first getInt throws a NullPointerException.
     */
    private void extractViewInfoFromBundle(Intent intent) {
        Bundle bundleExtra = intent.getBundleExtra("view_info");
        viewLeft = bundleExtra.getInt("left");
        viewTop = bundleExtra.getInt("top");
        viewWidth = bundleExtra.getInt("width");
        viewHeight = bundleExtra.getInt("height");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "extractViewInfoFromBundle", false,
                new Object[]{intent}, new Class[]{Intent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Treats the image as scaled to the screen width, so its displayed height is bitmapHeight *
     * width / bitmapWidth. Stores half the leftover screen height in verticalOffset, shifts the
     * view up by that amount, then makes it visible.
     */
    public static void prepareScene(View view, Bitmap bitmap) {
        int width = DeviceUtil.getScreenWidth();
        int height = DeviceUtil.getScreenHeight();


        //没有图片时按屏幕宽度的正方形计算
        int bitmapWidth = width;
        int bitmapHeight = width;

        if (bitmap != null) {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
        }

        // Example: on a 1080 x 1920 screen with no bitmap, the displayed height is 1080 * 1080 /
        // 1080 = 1080, so the offset is (1920 - 1080) / 2 = 420. A 500 x 1000 bitmap gives 2160
        // and an offset of -120. Multiplying before dividing keeps integer precision, and a bitmap
        // of zero width throws ArithmeticException.
        verticalOffset = (height - bitmapHeight * width / bitmapWidth) / 2;

        // The negative translation lifts the view by the offset; the fragment's enter animation
        // then slides it back to 0.
        view.setTranslationY(-verticalOffset);
        view.setVisibility(View.VISIBLE);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "prepareScene", true,
                new Object[]{view, bitmap}, new Class[]{View.class, Bitmap.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onBackPressed() {
        // Skips super.onBackPressed, so back closes the preview through the same no-transition
        // path as a finished exit animation.
        finishWithoutAnimation();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "onBackPressed", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Fades the backdrop while a page is dragged: alpha falls by five times the drag as a fraction
     * of screen height. Example: on a 2000-pixel screen, a distanceY of 200 or -200 gives 1 - 0.5
     * = 0.5, and 500 gives -0.25, which is clamped to 0. The backdrop is therefore fully clear
     * once the drag passes a fifth of the screen.
     */
    public void onEventMainThread(AnimationImageEvent event) {
        if (event.getEventid() == provideId()) {
            int height = DeviceUtil.getScreenHeight();
            float percent = Math.abs(event.distanceY / height) * 5;
            float targetAlpha = 1 - percent;
            // Compares against the unclamped target, so once the drag is past the range, the
            // clamped value is set again on each event.
            if (background.getAlpha() != targetAlpha) {
                background.setAlpha(targetAlpha < 0 ? 0 : (targetAlpha > 1 ? 1 : targetAlpha));
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{AnimationImageEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * A page posts this when its exit slide finishes, or when it is tapped without having been
     * dragged; in both cases the activity closes at once.
     */
    public void onEventMainThread(AnimationEndEvent event) {
        if (event.getEventid() == provideId()) {
            finishWithoutAnimation();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{AnimationEndEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Animates from the current alpha rather than a fixed start, so a fade that follows a drag
     * continues from wherever the drag left the backdrop. No duration is set, so ObjectAnimator's
     * default applies.
     */
    public void onEventMainThread(AnimationBackgroundAlphaEvent event) {
        if (event.getEventid() == provideId()) {
            float startAlpha = background.getAlpha();
            float targetAlpha = event.targetAlpha;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(background, "alpha", startAlpha, targetAlpha);
            objectAnimator.setStartDelay(event.delay);
            objectAnimator.start();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{AnimationBackgroundAlphaEvent.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * Sets RESULT_OK before finishing so the caller receives it, and overrides the transition
     * after finish() so the close has no system animation, matching start.
     */
    private void finishWithoutAnimation() {
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(0, 0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "setFinish", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery of page events to this finished activity.
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_image_animation;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.preview.AnimationImageActivity",
                "com.quarinex.velbero.ui.preview.AnimationImageActivity", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
