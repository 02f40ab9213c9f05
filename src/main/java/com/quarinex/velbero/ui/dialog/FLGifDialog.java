/*
 * Shows a frameless loading dialog whose only content is an animated GIF decoded from a drawable
 * resource into a GifImageView. onViewCreated decodes the GifDrawable and onDestroyView recycles
 * it, so each view lifetime owns at most one decoded drawable. onActivityCreated stops touches
 * outside the dialog from closing it. Each lifecycle override calls super first and then passes
 * its name and arguments to Monitor; the visibility callbacks call onMonitorEnter when the dialog
 * becomes shown and onMonitorExit when it stops being shown.
 */
package com.quarinex.velbero.ui.dialog;

import com.quarinex.component.dialog.KidDialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Gif加载Dialog
 */
public class FLGifDialog extends com.quarinex.component.dialog.KidDialogFragment {
    /**
     * Looked up in onViewCreated; the cast there assumes the layout declares iv_gif_loading as a
     * GifImageView.
     */
    private GifImageView gifImageView;
    /**
     * Non-null only after a successful decode in onViewCreated and until onDestroyView; it stays
     * null when decoding throws.
     */
    GifDrawable gifDrawable;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.LoadingDialog);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.FLGifDialog",
                "com.quarinex.velbero.ui.dialog.FLGifDialog", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself; attaching here
        // as well would add it twice.
        View contentView = inflater.inflate(R.layout.fl_gif_dialog, container, false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.FLGifDialog",
                "com.quarinex.velbero.ui.dialog.FLGifDialog", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState},
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gifImageView = (GifImageView) view.findViewById(R.id.iv_gif_loading);
        try {
            // Decoding can throw IOException; the catch is empty, so on failure the dialog still
            // opens with an empty image view and gifDrawable stays null.
            gifDrawable = new GifDrawable(getResources(), R.drawable.fl_loading_touming_gif);
            gifImageView.setImageDrawable(gifDrawable);
        } catch (IOException e) {
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.FLGifDialog",
                "com.quarinex.velbero.ui.dialog.FLGifDialog", "onViewCreated", false,
                new Object[]{view, savedInstanceState},
                new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (gifDrawable != null) {
            // recycle releases the decoded frame memory, and nulling the field stops a second
            // onDestroyView from recycling the same drawable again.
            gifDrawable.recycle();
            gifDrawable = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //不能点击
        getDialog().setCanceledOnTouchOutside(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.FLGifDialog",
                "com.quarinex.velbero.ui.dialog.FLGifDialog", "onActivityCreated", false,
                new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A false hidden means the fragment has just become shown, so an enter is reported; true
        // reports the matching exit.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.FLGifDialog",
                    "com.quarinex.velbero.ui.dialog.FLGifDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.FLGifDialog",
                "com.quarinex.velbero.ui.dialog.FLGifDialog", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit is reported under the same conditions (not hidden and user-visible) that
        // onResume uses for its enter, which keeps the two balanced across a pause and resume.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.FLGifDialog",
                    "com.quarinex.velbero.ui.dialog.FLGifDialog", "onPause", false, new Object[0], null, void.class,
                    0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.FLGifDialog",
                    "com.quarinex.velbero.ui.dialog.FLGifDialog", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint that changes while the fragment is not resumed reports nothing. For
        // example, setting it to true before resume skips both branches, and onResume reports the
        // enter later. If the hint changes while resumed, the enter or exit is reported here.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.FLGifDialog",
                    "com.quarinex.velbero.ui.dialog.FLGifDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.FLGifDialog",
                    "com.quarinex.velbero.ui.dialog.FLGifDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
