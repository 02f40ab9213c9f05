/*
 * Builds the view for a title-bar action as a single centered image and gives it a square slot.
 * getActionView shows imageUrl through ImageLoaderUtils when the URL is non-empty, and otherwise
 * shows imageResId. getActionLayoutParams returns a square of DEFAULT_ACTION_WIDTH_DP converted to
 * pixels. getActionView, replaceDrawable and getActionLayoutParams each report their call to
 * Monitor before returning.
 */
package com.quarinex.velbero.view.title;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;

/**
 * An action shown as one image, taken from a URL when set, otherwise from a resource id. It is
 * left abstract so subclasses supply the rest of Action, such as performAction.
 */
public abstract class ImageAction implements Action {

    /**
     * Each constructor sets only one of these two fields. With the String constructor, imageResId
     * stays 0.
     */
    int imageResId;
    String imageUrl;

    public ImageAction(int imageResId) {
        this.imageResId = imageResId;
    }

    public ImageAction(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public View getActionView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER);
        // A null or empty URL falls back to the resource id, so an action built from a resource id
        // never reaches the image loader.
        if (TextUtils.isEmpty(imageUrl)) {
            view.setImageResource(imageResId);
        } else {
            ImageLoaderUtils.displayImage(view, imageUrl);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.ImageAction",
                "com.quarinex.velbero.view.title.ImageAction", "getActionView", false, new Object[]{context},
                new Class[]{Context.class}, View.class, 0, "", "", "", "", "");
        return view;
    }


    /**
     * Only the stored id changes, and only while imageUrl is empty does it take effect. An
     * existing view keeps its image until getActionView runs again, for example through
     * TitleBarLayout.updateAction.
     */
    public void replaceDrawable(int imageResId) {
        this.imageResId = imageResId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.ImageAction",
                "com.quarinex.velbero.view.title.ImageAction", "replaceDrawable", false,
                new Object[]{new Integer(imageResId)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public ViewGroup.LayoutParams getActionLayoutParams() {
        // With a display density of 2.0, 48dp becomes 96, so the action gets 96x96 px.
        int minSize = TitleBarLayout.dip2px(TitleBarLayout.DEFAULT_ACTION_WIDTH_DP);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(minSize, minSize);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.ImageAction",
                "com.quarinex.velbero.view.title.ImageAction", "getActionLayoutParams", false, new Object[0], null,
                ViewGroup.LayoutParams.class, 0, "", "", "", "", "");
        return params;
    }
}
