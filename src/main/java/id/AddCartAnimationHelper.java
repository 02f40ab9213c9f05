/*
 * Runs a short "added to cart" effect by floating a product picture over a given ViewGroup. Each
 * public method builds a 150dp ImageView, fills it from a URL through Glide or with a default
 * mipmap, and appends it to the group. It then runs a two-phase AnimatorSet: a 200ms pop-in at a
 * fixed spot, a hold, then from 600ms a 300ms shrink, fade and move. The three methods differ in
 * where the picture rests and where it flies. removeWhenEnded detaches the picture once the set
 * finishes, and every call works only on its own new view.
 */
package id;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.ScreenUtil;
import com.quarinex.monitor.Monitor;

/**
 * Has no fields, so one instance can run several overlapping animations, each on its own
 * ImageView.
 */
public class AddCartAnimationHelper {

    /**
     * Pops the picture in horizontally centred, with its top edge 150dp above the group's vertical
     * middle. It then drops straight down while shrinking and fading, because the horizontal
     * translation never changes.
     */
    public void startAnimation(ViewGroup vg, Context context, String imageUrl) {

        ImageView goodsImage = new ImageView(context);
        // The same 150dp dip2px value is used again below to centre the picture, so changing the
        // size here means changing those offsets too.
        RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context, 150.0f), DensityUtil.dip2px
                (context, 150.0f));
        imageParam.setMargins(0, 0, 0, 0);
        goodsImage.setLayoutParams(imageParam);
        if (!TextUtils.isEmpty(imageUrl)) {
            // Glide loads asynchronously through the application's base context, so the animation
            // may start before the picture appears and the load is not tied to the caller's
            // context.
            Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(imageUrl).diskCacheStrategy
                    (DiskCacheStrategy.SOURCE).into(goodsImage);
        } else {
            // Taken for both null and empty URLs, since TextUtils.isEmpty treats them alike.
            goodsImage.setImageResource(R.mipmap.fl_icon_defalute);
        }
        // Appended as the last child, so by default it is drawn over the existing children.
        vg.addView(goodsImage);
        // Used in the second phase: alpha jumps to 0.5, rises to 1.0 and reaches 0.0 after 250ms.
        // The picture is invisible for the last 50ms of the 300ms move.
        final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(goodsImage, "alpha", 0.5f, 1.0f, 0.0f);
        // The first phase grows the picture from 0.2 past full size to 0.8 about its centre, and
        // the second phase shrinks it from 0.8 to 0.2.
        final ObjectAnimator scaleXAnimator1 = ObjectAnimator.ofFloat(goodsImage, "scaleX", 0.2f, 1.0f, .8f);
        final ObjectAnimator scaleXAnimator2 = ObjectAnimator.ofFloat(goodsImage, "scaleX", .8f, 0.2f);
        final ObjectAnimator scaleYAnimator1 = ObjectAnimator.ofFloat(goodsImage, "scaleY", 0.2f, 1.0f, .8f);
        final ObjectAnimator scaleYAnimator2 = ObjectAnimator.ofFloat(goodsImage, "scaleY", .8f, 0.2f);
        // From and to values are equal, so this animator only pins the picture in place. For
        // example, with a 1920px-high screen and 150dp at 450px, translationY stays at 960 - 450 =
        // 510.
        final ObjectAnimator transYAnimator1 = ObjectAnimator.ofFloat(goodsImage, "translationY", ScreenUtil
                .getScreenHeight() /
                2
                - DensityUtil.dip2px(context, 150.0f), ScreenUtil
                .getScreenHeight() / 2 - DensityUtil.dip2px(context, 150.0f));
        final ObjectAnimator transYAnimator2 = ObjectAnimator.ofFloat(goodsImage, "translationY", ScreenUtil
                .getScreenHeight() /
                2
                - DensityUtil.dip2px(context, 150.0f), ScreenUtil
                .getScreenHeight());
        // Centres the picture horizontally. For example, a 1080px-wide screen with 150dp at 450px
        // gives (1080 - 450) / 2 = 315 for both start and end.
        final ObjectAnimator transXAnimator1 = ObjectAnimator.ofFloat(goodsImage, "translationX", (ScreenUtil
                .getScreenWidth() -
                DensityUtil.dip2px(context, 150.0f)) / 2, (ScreenUtil.getScreenWidth() - DensityUtil.dip2px(context, 150.0f)) / 2);
        final ObjectAnimator transXAnimator2 = ObjectAnimator.ofFloat(goodsImage, "translationX", (ScreenUtil
                .getScreenWidth() -
                DensityUtil.dip2px(context, 150.0f)) / 2, (ScreenUtil.getScreenWidth() - DensityUtil.dip2px(context, 150.0f)) / 2);

        // Starts slowly and speeds up, so the picture leaves faster than it begins to move.
        transYAnimator2.setInterpolator(new AccelerateInterpolator());
        transXAnimator2.setInterpolator(new AccelerateInterpolator());

        transYAnimator2.setDuration(300);
        transXAnimator2.setDuration(300);
        alphaAnimator.setDuration(250);
        scaleXAnimator2.setDuration(300);
        scaleYAnimator2.setDuration(300);
        scaleXAnimator1.setDuration(200);
        scaleYAnimator1.setDuration(200);
        transYAnimator1.setDuration(200);
        transXAnimator1.setDuration(200);
        // Pop the image in at the centre, then after a pause shrink, fade and move it away
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator1, scaleYAnimator1, transYAnimator1, transXAnimator1);
        // after(600) starts this group 600ms after the set starts. The pop-in runs from 0 to
        // 200ms, the picture holds at scale 0.8 until 600ms, and it moves until 900ms.
        animatorSet.play(transXAnimator2).with(transYAnimator2).with(alphaAnimator).with(scaleXAnimator2).with
                (scaleYAnimator2).after(600);
        // Registered before start() so the end callback is in place before the set can finish.
        removeWhenEnded(animatorSet, vg, goodsImage);
        animatorSet.start();
        // Reports this call to Monitor with the method's name, its arguments and their types. It
        // runs only after the animation has been started.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.animation.AddCartAnimationHelper",
                "com.quarinex.velbero.view.animation.AddCartAnimationHelper", "startAnimation", false,
                new Object[]{vg, context, imageUrl}, new Class[]{ViewGroup.class, Context.class, String.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Pops the picture in centred on both axes, then flies it up and to the right.
     */
    public void startAnimationUp(ViewGroup vg,Context context,String imageUrl) {

        ImageView goodsImage = new ImageView(context);
        RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context,
                150.0f), DensityUtil.dip2px(context, 150.0f));
        imageParam.setMargins(0, 0, 0, 0);
        goodsImage.setLayoutParams(imageParam);

        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(imageUrl).diskCacheStrategy
                    (DiskCacheStrategy.SOURCE).into(goodsImage);
        } else {
            goodsImage.setImageResource(R.mipmap.fl_icon_defalute);
        }
        // An index equal to the child count also appends at the end, just like the plain addView
        // in startAnimation.
        vg.addView(goodsImage,vg.getChildCount());
        final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(goodsImage, "alpha", 0.5f, 1.0f, 0.0f);
        final ObjectAnimator scaleXAnimator1 = ObjectAnimator.ofFloat(goodsImage, "scaleX", 0.2f, 1.0f, .8f);
        final ObjectAnimator scaleXAnimator2 = ObjectAnimator.ofFloat(goodsImage, "scaleX", .8f, 0.2f);
        final ObjectAnimator scaleYAnimator1 = ObjectAnimator.ofFloat(goodsImage, "scaleY", 0.2f, 1.0f, .8f);
        final ObjectAnimator scaleYAnimator2 = ObjectAnimator.ofFloat(goodsImage, "scaleY", .8f, 0.2f);
        // The 75dp offset is half the picture's height, so its centre sits on the group's vertical
        // middle. For example, 960 - 225 = 735 on a 1920px screen at 3x density.
        final ObjectAnimator transYAnimator1 = ObjectAnimator.ofFloat(goodsImage, "translationY", ScreenUtil
                .getScreenHeight() /
                2
                - DensityUtil.dip2px(context, 75.0f), ScreenUtil
                .getScreenHeight() / 2 - DensityUtil.dip2px(context, 75.0f));
        final ObjectAnimator transXAnimator1 = ObjectAnimator.ofFloat(goodsImage, "translationX", (ScreenUtil
                .getScreenWidth()
                - DensityUtil
                .dip2px(context, 150.0f)) / 2, (ScreenUtil.getScreenWidth() - DensityUtil.dip2px(context, 150.0f)) / 2);
        // Ends at a negative translation, above the group's top edge. For example, -(960 - 450) =
        // -510.
        final ObjectAnimator transYAnimator2 = ObjectAnimator.ofFloat(goodsImage, "translationY", ScreenUtil
                .getScreenHeight() /
                2 - DensityUtil.dip2px(context, 75.0f), -(ScreenUtil.getScreenHeight() / 2 -
                DensityUtil.dip2px(context, 150.0f)));
        // Ends 50dp short of the right screen edge. For example, 1080 - 150 = 930 at 3x density,
        // so most of the 150dp-wide picture extends past that edge.
        final ObjectAnimator transXAnimator2 = ObjectAnimator.ofFloat(goodsImage, "translationX", (ScreenUtil
                .getScreenWidth()
                - DensityUtil.dip2px(context, 150.0f)) / 2, (ScreenUtil.getScreenWidth() - DensityUtil.dip2px(context,
                50.0f)));

        transYAnimator2.setInterpolator(new AccelerateInterpolator());
        transXAnimator2.setInterpolator(new AccelerateInterpolator());

        transYAnimator2.setDuration(300);
        transXAnimator2.setDuration(300);
        alphaAnimator.setDuration(250);
        scaleXAnimator2.setDuration(300);
        scaleYAnimator2.setDuration(300);
        scaleXAnimator1.setDuration(200);
        scaleYAnimator1.setDuration(200);
        transYAnimator1.setDuration(200);
        transXAnimator1.setDuration(200);
        // Pop the image in at the centre, then after a pause fly it towards the top right corner
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator1, scaleYAnimator1, transYAnimator1, transXAnimator1);
        animatorSet.play(transXAnimator2).with(transYAnimator2).
                with(alphaAnimator).with(scaleXAnimator2).with(scaleYAnimator2).after(600);
        removeWhenEnded(animatorSet, vg, goodsImage);
        animatorSet.start();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.animation.AddCartAnimationHelper",
                "com.quarinex.velbero.view.animation.AddCartAnimationHelper", "startAnimationUp", false,
                new Object[]{vg, context, imageUrl}, new Class[]{ViewGroup.class, Context.class, String.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Same pop-in as startAnimationUp, but the picture flies down and to the left.
     */
    public void startAnimationDown(ViewGroup vg,Context context,String imageUrl) {

        ImageView goodsImage = new ImageView(context);
        RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context,
                150.0f), DensityUtil.dip2px(context, 150.0f));
        imageParam.setMargins(0, 0, 0, 0);
        goodsImage.setLayoutParams(imageParam);
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(imageUrl).diskCacheStrategy
                    (DiskCacheStrategy.SOURCE).into(goodsImage);
        } else {
            goodsImage.setImageResource(R.mipmap.fl_icon_defalute);
        }
        vg.addView(goodsImage,vg.getChildCount());
        final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(goodsImage, "alpha", 0.5f, 1.0f, 0.0f);
        final ObjectAnimator scaleXAnimator1 = ObjectAnimator.ofFloat(goodsImage, "scaleX", 0.2f, 1.0f, .8f);
        final ObjectAnimator scaleXAnimator2 = ObjectAnimator.ofFloat(goodsImage, "scaleX", .8f, 0.2f);
        final ObjectAnimator scaleYAnimator1 = ObjectAnimator.ofFloat(goodsImage, "scaleY", 0.2f, 1.0f, .8f);
        final ObjectAnimator scaleYAnimator2 = ObjectAnimator.ofFloat(goodsImage, "scaleY", .8f, 0.2f);
        final ObjectAnimator transYAnimator1 = ObjectAnimator.ofFloat(goodsImage, "translationY", ScreenUtil
                .getScreenHeight() /
                2
                - DensityUtil.dip2px(context, 75.0f), ScreenUtil
                .getScreenHeight() / 2 - DensityUtil.dip2px(context, 75.0f));
        final ObjectAnimator transXAnimator1 = ObjectAnimator.ofFloat(goodsImage, "translationX", (ScreenUtil
                .getScreenWidth()
                - DensityUtil
                .dip2px(context, 150.0f)) / 2, (ScreenUtil.getScreenWidth() - DensityUtil.dip2px(context, 150.0f)) / 2);
        // Ends one full screen height below the group's top edge. For example, it moves from 735
        // to 1920.
        final ObjectAnimator transYAnimator2 = ObjectAnimator.ofFloat(goodsImage, "translationY", ScreenUtil
                .getScreenHeight() /
                2 - DensityUtil.dip2px(context, 75.0f), ScreenUtil.getScreenHeight());
        // Ends 50dp left of the group's left edge. For example, it moves from 315 to -150 at 3x
        // density.
        final ObjectAnimator transXAnimator2 = ObjectAnimator.ofFloat(goodsImage, "translationX", (ScreenUtil
                .getScreenWidth()
                - DensityUtil.dip2px(context, 150.0f)) / 2, -DensityUtil.dip2px(context, 50.0f));

        transYAnimator2.setInterpolator(new AccelerateInterpolator());
        transXAnimator2.setInterpolator(new AccelerateInterpolator());

        transYAnimator2.setDuration(300);
        transXAnimator2.setDuration(300);
        alphaAnimator.setDuration(250);
        scaleXAnimator2.setDuration(300);
        scaleYAnimator2.setDuration(300);
        scaleXAnimator1.setDuration(200);
        scaleYAnimator1.setDuration(200);
        transYAnimator1.setDuration(200);
        transXAnimator1.setDuration(200);
        // Pop the image in at the centre, then after a pause fly it towards the bottom left corner
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator1, scaleYAnimator1, transYAnimator1, transXAnimator1);
        animatorSet.play(transXAnimator2).with(transYAnimator2).
                with(alphaAnimator).with(scaleXAnimator2).with(scaleYAnimator2).after(600);
        removeWhenEnded(animatorSet, vg, goodsImage);
        animatorSet.start();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.animation.AddCartAnimationHelper",
                "com.quarinex.velbero.view.animation.AddCartAnimationHelper", "startAnimationDown", false,
                new Object[]{vg, context, imageUrl}, new Class[]{ViewGroup.class, Context.class, String.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Removes the picture from the group when the set ends. Cancelling the set also reaches
     * onAnimationEnd, so a cancelled animation still removes the view.
     */
    private void removeWhenEnded(AnimatorSet set, final ViewGroup vg, final ImageView view) {
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                vg.removeView(view);
            }
        });
    }
}
