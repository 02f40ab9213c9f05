/*
 * Connects FLSettingPwdActivity's annotated fields to views in its layout and sends clicks on the
 * finish button to the activity's onClick. The constructor looks up each view by id under a root
 * view, the decor view when only the activity is given, and unbind later clears every field it
 * filled along with the click listener, so the two run once each in that order.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLSettingPwdActivity_ViewBinding implements Unbinder {
    private FLSettingPwdActivity target;

    /**
     * Kept so unbind can take the click listener off the finish button.
     */
    private View view;

    @UiThread
    public FLSettingPwdActivity_ViewBinding(FLSettingPwdActivity target) {
        // Uses the activity's decor view as the search root, so every bound id has to be inside
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLSettingPwdActivity_ViewBinding(final FLSettingPwdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so
        // layout changes fail here at bind time.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", GridPasswordView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TypeFaceTextView.class);
        // The finish view is looked up once and serves both as the tvFinish field and as the click
        // target.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TypeFaceTextView.class);
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a
            // fast double tap calls onClick once.
            @Override
            public void doClick(View v) {
                target.onClick(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity_ViewBinding$1", "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FLSettingPwdActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleBar = null;
            target.etPassword = null;
            target.tvTip = null;
            target.tvFinish = null;
            // Removing the listener stops the button from calling into the activity after the
            // bindings are cleared.
            view.setOnClickListener((View.OnClickListener) null);
            view = null;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity_ViewBinding", "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity_ViewBinding", "unbind", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}
