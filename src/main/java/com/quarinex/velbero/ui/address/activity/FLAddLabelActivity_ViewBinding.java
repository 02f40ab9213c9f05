/*
 * Connects FLAddLabelActivity's annotated fields to views in its layout and routes clicks on the
 * confirm view and the root layout to onViewClicked. The constructor looks up each required view,
 * casts it, and installs a click listener where a method is bound; unbind reverses all of it.
 * Views with listeners are also kept here so unbind can detach them.
 */
package com.quarinex.velbero.ui.address.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

public class FLAddLabelActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; the null check there is what makes a second unbind fail.
     */
    private FLAddLabelActivity target;
    private View tvSureView;
    private View rlRootViewView;

    @UiThread
    public FLAddLabelActivity_ViewBinding(FLAddLabelActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLAddLabelActivity_ViewBinding(final FLAddLabelActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // description string names the field in that message.
        target.edtLabel = Utils.findRequiredViewAsType(source, R.id.edt_label, "field 'edtLabel'", EditTextPreime.class);
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TypeFaceTextView.class);
        this.tvSureView = view;
        // The debouncing listener ignores a rapid repeat click, so a quick double tap on confirm
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity_ViewBinding$1", "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        target.rlCustomLabel = Utils.findRequiredViewAsType(source, R.id.rl_custom_label, "field 'rlCustomLabel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_root_view, "field 'rlRootView' and method 'onViewClicked'");
        target.rlRootView = Utils.castView(view, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
        this.rlRootViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity_ViewBinding$2", "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FLAddLabelActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first leaves the binding marked as cleared before any field is
            // touched.
            this.target = null;
            target.edtLabel = null;
            target.tvSure = null;
            target.rlCustomLabel = null;
            target.rlRootView = null;
            // Listeners are removed from the views themselves because those anonymous listeners
            // hold the activity as their target.
            this.tvSureView.setOnClickListener(null);
            this.tvSureView = null;
            this.rlRootViewView.setOnClickListener(null);
            this.rlRootViewView = null;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity_ViewBinding", "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity_ViewBinding", "unbind", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}
