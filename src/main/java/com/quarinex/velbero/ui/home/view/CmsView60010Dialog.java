/*
 * Shows a frameless popup with a remote image and a close button, and when a link is given, a tap
 * on the image opens that link through Router. getInstance stores the two URLs in the fragment
 * arguments and onCreate reads them back into fields. onCreateView sizes the image from the
 * screen, and onViewCreated loads the image at that size and wires the clicks, so these steps
 * depend on that lifecycle order. The remaining overrides report visibility changes to Monitor as
 * paired enter and exit calls.
 */
package com.quarinex.velbero.ui.home.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

public class CmsView60010Dialog extends DialogFragment {

    /**
     * Read from the arguments in onCreate; it is null if getInstance was given null.
     */
    private String imageUrl;
    /**
     * Target image size in pixels, set in onCreateView and used by the Glide request in
     * onViewCreated.
     */
    private int width;
    private int height;
    /**
     * Route opened on an image tap; a null or empty value leaves the image without a click
     * listener.
     */
    private String linkUrl;

    public static CmsView60010Dialog getInstance(String imageUrl, String linkUrl) {
        CmsView60010Dialog dialog = new CmsView60010Dialog();

        // The URLs go into the arguments Bundle rather than fields so they come back when the
        // fragment manager recreates the fragment, for example after a configuration change.
        Bundle args = new Bundle();
        args.putString("image_url", imageUrl);
        args.putString("link_url", linkUrl);

        dialog.setArguments(args);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog",
                "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "getInstance", true,
                new Object[]{imageUrl, linkUrl}, new Class[]{String.class, String.class}, CmsView60010Dialog.class, 0,
                "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateDialog creates the dialog, or the no-frame style and the
        // DialogNoFrame theme are not applied.
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
        // getArguments returns null for an instance built without getInstance, so creating this
        // fragment directly would throw on the next line.
        Bundle args = getArguments();
        imageUrl = args.getString("image_url");
        linkUrl = args.getString("link_url");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog",
                "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fl_view_cms_60010, container, false);
        // Leaves an 80dp margin across and a 133dp margin down. For example, on a 1080 by 1920
        // pixel screen where dp2px returns 240 and 399, the image is bounded to 840 by 1521.
        width = DeviceUtil.getScreenWidth() - DensityUtil.dp2px(getContext(), 80.0F);
        height = DeviceUtil.getScreenHeight() - DensityUtil.dp2px(getContext(), 133.0F);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog",
                "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState},
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog$1",
                        "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        ImageView imageView = view.findViewById(R.id.image_iv);
        // DiskCacheStrategy.ALL keeps the image on disk so a repeated popup can reuse it, and
        // override requests it at the width and height computed in onCreateView, which the
        // framework runs before this method.
        Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height).into(imageView);
        // With a null or empty link the image gets no click listener and tapping it does nothing;
        // only the close button reacts.
        if (!TextUtils.isEmpty(linkUrl)) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the link but leaves the popup open; only the close button dismisses
                    // it.
                    Router.getInstance().openRoute(getContext(), linkUrl);
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog$2",
                            "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog",
                "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0,
                "", "", "", "", "");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses DialogFragment's default dialog, which picks up the style set in onCreate.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog",
                "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "onCreateDialog", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, Dialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown maps to onMonitorEnter and hidden maps to onMonitorExit, the same pairing that
        // onResume and onPause use.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog",
                    "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog",
                    "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports an exit only when the fragment counted as visible, the same condition onResume
        // checks, so enter and exit calls stay paired.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog",
                    "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog",
                    "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility change while the fragment is not resumed reports nothing; onResume reports
        // the enter later if the fragment is still visible then.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog",
                    "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.home.view.CmsView60010Dialog",
                    "com.quarinex.velbero.ui.home.view.CmsView60010Dialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
        }
    }
}
