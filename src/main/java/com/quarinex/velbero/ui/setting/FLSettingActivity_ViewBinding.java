/*
 * Connects FLSettingActivity's eight view fields to views in its window and attaches click
 * listeners to seven views, each forwarding to the activity's onClick. The clickable views are
 * also kept in this object's own fields, because two of them, rl_privacy_pro and rl_service_pro,
 * have no activity field, and unbind needs every one to detach its listener.
 * ButterKnife.bind(activity) builds this object through the one-argument constructor. unbind
 * reverses all of it: fields are nulled, listeners removed, and a second call throws.
 */
package com.quarinex.velbero.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private FLSettingActivity target;

    /**
     * Each holds a view given a listener in the constructor, kept only so unbind can remove that
     * listener; all seven are non-null until unbind.
     */
    private View clearCacheView;
    private View evaluteView;
    private View aboutView;
    private View quitView;
    private View updateView;
    private View privacyView;
    private View serviceView;

    @UiThread
    public FLSettingActivity_ViewBinding(FLSettingActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLSettingActivity_ViewBinding(final FLSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, so a layout that
        // doesn't match fails when binding runs.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        // A view that is both a field and a click target is found once, cast for the field, then
        // remembered for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_clean_cache, "field 'tvCleanCache' and method 'onClick'");
        target.tvCleanCache = Utils.castView(view, R.id.tv_clean_cache, "field 'tvCleanCache'", TypeFaceTextView.class);
        clearCacheView = view;
        // DebouncingOnClickListener filters rapid repeat taps before calling doClick, which
        // forwards to the activity's onClick, where the view id selects the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding$1",
                        "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding", "doClick", false,
                        new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });
        // These two views are only displayed and get no listener, so they have no entry among the
        // saved views.
        target.tvAboutApp = Utils.findRequiredViewAsType(source, R.id.tv_about_app, "field 'tvAboutApp'", TypeFaceTextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TypeFaceTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_evalute, "field 'tvEvalute' and method 'onClick'");
        target.tvEvalute = Utils.castView(view, R.id.tv_evalute, "field 'tvEvalute'", TypeFaceTextView.class);
        evaluteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding$2",
                        "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding", "doClick", false,
                        new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
        target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding$3",
                        "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding", "doClick", false,
                        new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onClick'");
        target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TypeFaceTextView.class);
        quitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding$4",
                        "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding", "doClick", false,
                        new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_update, "field 'rlUpdate' and method 'onClick'");
        target.rlUpdate = Utils.castView(view, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding$5",
                        "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding", "doClick", false,
                        new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });
        // No activity field exists for this view, so the saved reference is the only handle unbind
        // has to detach its listener.
        view = Utils.findRequiredView(source, R.id.rl_privacy_pro, "method 'onClick'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding$6",
                        "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding", "doClick", false,
                        new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });
        // Same pattern as the privacy view: click-only, reached through the onClick branch for
        // rl_service_pro.
        view = Utils.findRequiredView(source, R.id.rl_service_pro, "method 'onClick'");
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding$7",
                        "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding", "doClick", false,
                        new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FLSettingActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind throw here rather than call
        // setOnClickListener on views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the eight fields with counterparts in the activity are reset; the two click-only
        // views exist solely in this binding.
        target.titleBar = null;
        target.tvCleanCache = null;
        target.tvAboutApp = null;
        target.tvVersion = null;
        target.tvEvalute = null;
        target.llAbout = null;
        target.tvQuit = null;
        target.rlUpdate = null;

        // Removing each listener drops that listener's hold on the activity, and then the saved
        // view reference is released.
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        evaluteView.setOnClickListener(null);
        evaluteView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        quitView.setOnClickListener(null);
        quitView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;

        // Reports the unbind to Monitor only after all bindings are cleared.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding",
                "com.quarinex.velbero.ui.setting.FLSettingActivity_ViewBinding", "unbind", false,
                new Object[]{},
                null, void.class, 0, "", "", "",
                "", "");
    }
}
