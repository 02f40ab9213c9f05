/*
 * Inflates a layout into itself and drives the ImageView it finds there. applyParallax moves that
 * view vertically from a scroll amount. setDropdownDisplay fills its background from an image URL,
 * or else from a colour string, or else with the fixed colour #00baf7. The offset depends on both
 * initHeight and the measured height, so setInitHeight should receive the resting height before
 * scroll values arrive; it also applies the zero-scroll position at once. Only the latest image
 * request is kept, in pendingTarget, so a slower earlier load cannot overwrite a newer background.
 */
package com.quarinex.velbero.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.mine.R;
import com.quarinex.monitor.Monitor;

public class BackFrameLayout extends FrameLayout {

    /**
     * 视差动画的系数值
     */
    private final float parallaxRatio = 0.243716F;
    private final float unitScale = 1.0f;
    /**
     * Child with id iv_back_bg from the inflated layout; every offset and background change lands
     * on it, so init must run before any other method uses it.
     */
    private ImageView backgroundView;
    /**
     * Height treated as resting; at scroll 0 the view is shifted up by the amount the measured
     * height exceeds it.
     */
    private int initHeight;
    /**
     * Glide target of the most recent image request; null until an image is asked for and after a
     * colour is chosen.
     */
    private SimpleTarget<GlideDrawable> pendingTarget;
    public BackFrameLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BackFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BackFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.BackFrameLayout",
                "com.quarinex.velbero.mine.view.BackFrameLayout", "onFinishInflate", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    private void init(Context context){
        // Adds the layout's views as children of this layout, so findViewById on the next line
        // searches them.
        inflate(context, R.layout.fragment_mine_back,this);
        backgroundView = findViewById(R.id.iv_back_bg);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.BackFrameLayout",
                "com.quarinex.velbero.mine.view.BackFrameLayout", "init", false, new Object[]{context},
                new Class[]{Context.class}, void.class, 0, "", "", "", "", "");
    }

    public void setInitHeight(int height){
        initHeight = height;
        // Reapplies the zero-scroll offset so the new height takes effect without waiting for a
        // scroll.
        applyParallax(0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.BackFrameLayout",
                "com.quarinex.velbero.mine.view.BackFrameLayout", "setInitHeight", false,
                new Object[]{new Integer(height)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 视差动画，表头在跟随页面滚动的时候，会有一个不同移动速率的视差效果
     */
    public void applyParallax(int scrolledY) {
        animateEarthAndStar(scrolledY);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.BackFrameLayout",
                "com.quarinex.velbero.mine.view.BackFrameLayout", "applyParallax", false,
                new Object[]{new Integer(scrolledY)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Translation is scroll minus (measured height - initHeight), capped at 0 so the image never
     * moves below its laid-out place; negative dy is first limited to -initHeight. Example with
     * measured 600 and initHeight 400: dy 0 gives -200, dy -100 gives -300, dy -1000 is limited to
     * -400 and gives -600, dy 150 gives -50, and dy 500 gives 300, which is capped to 0.
     */
    private void animateEarthAndStar(int dy) {
        float top=0,unclampedTop=0;
        if (dy < 0) {
            int distance = Math.max(dy, -initHeight);
            unclampedTop = distance - (getMeasuredHeight() - initHeight);
            top = Math.min(unclampedTop, 0);
        } else {
            // unitScale is 1.0, so a positive scroll passes through unchanged.
            float distance = dy * unitScale;
            unclampedTop = distance - (getMeasuredHeight() - initHeight);
            top = Math.min(unclampedTop, 0);
        }
        /**
         * 个人中心默认背景，顶部图轻微移动attention: 动画只对View本身起作用，背后内容的显示区域依然是组件原先的大小
         */
        backgroundView.setTranslationY(top);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.BackFrameLayout",
                "com.quarinex.velbero.mine.view.BackFrameLayout", "animateEarthAndStar", false,
                new Object[]{new Integer(dy)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 个人中心背景：优先使用背景图，其次背景色，都没有时使用默认颜色
     * @param imageUel   背景图
     * @param backgroundColor 背景色
     */
    public void setDropdownDisplay(String imageUel, final String backgroundColor) {
        // Cancels the previous load before choosing again, so its late result cannot replace the
        // background picked by this call.
        if (pendingTarget != null) {
            Glide.clear(pendingTarget);
            pendingTarget = null;
        }
        if (!TextUtils.isEmpty(imageUel)) {
            // The returned target is kept so the next call can clear it. The drawable arrives
            // asynchronously, and until then the old background stays. DiskCacheStrategy.ALL lets
            // Glide cache both the source and the resized result.
            pendingTarget = Glide.with(AppContextWrapper.getInstance().getBaseContext())
                    .load(imageUel)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            // Set as the view's background rather than its image content, so it is
                            // drawn over the view's whole bounds.
                            backgroundView.setBackground(resource);
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.BackFrameLayout$1",
                                    "com.quarinex.velbero.mine.view.BackFrameLayout", "onResourceReady", false,
                                    new Object[]{resource, transition},
                                    new Class[]{GlideDrawable.class, GlideAnimation.class}, void.class, 0, "", "",
                                    "", "", "");
                        }
                    });
        } else if (!TextUtils.isEmpty(backgroundColor)) {
            // A string Color.parseColor rejects, such as one without the leading #, falls back to
            // the default colour, as in FloatFrameLayout.
            try {
                backgroundView.setBackgroundColor(Color.parseColor(backgroundColor));
            } catch (Exception e) {
                backgroundView.setBackgroundColor(Color.parseColor("#00baf7"));
            }
        } else {
            // 默认背景色
            backgroundView.setBackgroundColor(Color.parseColor("#00baf7"));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.BackFrameLayout",
                "com.quarinex.velbero.mine.view.BackFrameLayout", "setDropdownDisplay", false,
                new Object[]{imageUel, backgroundColor}, new Class[]{String.class, String.class}, void.class, 0, "",
                "", "", "", "");
    }
}
