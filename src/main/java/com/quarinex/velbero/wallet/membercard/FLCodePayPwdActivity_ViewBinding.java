/*
 * Assigns FLCodePayPwdActivity's three view fields by looking up their ids under a root view, and
 * sets them back to null on unbind. The one-argument constructor uses the activity window's decor
 * view as that root. findRequiredViewAsType throws when a view is missing or has the wrong type,
 * and names the field in its message.
 */
package com.quarinex.velbero.wallet.membercard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLCodePayPwdActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind checks it to reject a second call.
     */
    private FLCodePayPwdActivity target;

    @UiThread
    public FLCodePayPwdActivity_ViewBinding(FLCodePayPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLCodePayPwdActivity_ViewBinding(FLCodePayPwdActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", GridPasswordView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TypeFaceTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FLCodePayPwdActivity target = this.target;
        // A second unbind throws IllegalStateException, so the activity has to unbind once, as its
        // onDestroy does.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any code in the activity that touches titleBar, etPassword or
        // tvTip sees null.
        target.titleBar = null;
        target.etPassword = null;
        target.tvTip = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity_ViewBinding",
                "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity_ViewBinding", "unbind", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
