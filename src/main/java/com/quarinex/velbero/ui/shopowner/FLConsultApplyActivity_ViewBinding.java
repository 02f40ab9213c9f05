/*
 * Connects FLConsultApplyActivity's annotated fields and click handler to its views. The
 * constructor looks up each view by id inside a source view, which is the window's decor view by
 * default, and stores it in the matching activity field. It also wires the apply button to the
 * activity's onClick through a DebouncingOnClickListener. unbind undoes this by clearing the
 * fields and the listener, and a second call throws.
 */
package com.quarinex.velbero.ui.shopowner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLConsultApplyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null here to detect a repeated call.
     */
    private FLConsultApplyActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View consultApplyView;

    @UiThread
    public FLConsultApplyActivity_ViewBinding(FLConsultApplyActivity target) {
        // Uses the decor view as the search root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLConsultApplyActivity_ViewBinding(final FLConsultApplyActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has the wrong type, and the
        // quoted text names the field in the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
        target.ivHeaderImg = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'ivHeaderImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TypeFaceTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TypeFaceTextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TypeFaceEditText.class);
        // One view serves as both the tvConsultApply field and the click source, so it is cast and
        // also kept in consultApplyView.
        View view = Utils.findRequiredView(source, R.id.tv_consult_apply, "field 'tvConsultApply' and method 'onClick'");
        target.tvConsultApply = Utils.castView(view, R.id.tv_consult_apply, "field 'tvConsultApply'", TypeFaceTextView.class);
        consultApplyView = view;
        // The debouncing listener suppresses rapid repeat taps, so one tap gives one call to
        // onClick and starts one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity_ViewBinding$1",
                        "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity_ViewBinding", "doClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FLConsultApplyActivity target = this.target;
        // Throws on a second unbind, which would happen if onDestroy ran twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail fast, even if clearing the fields
        // below were interrupted.
        this.target = null;

        target.titleBar = null;
        target.dividerView = null;
        target.ivHeaderImg = null;
        target.tvName = null;
        target.tvAddress = null;
        target.etContent = null;
        target.tvConsultApply = null;

        // Removing the listener drops the button's reference to the activity through the anonymous
        // listener.
        consultApplyView.setOnClickListener(null);
        consultApplyView = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity_ViewBinding",
                "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity_ViewBinding", "unbind", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
