/*
 * Binds FLCodeZoomActivity's titleBarLayout and ivCodeZoom from a view tree and nulls them on
 * unbind. ButterKnife.bind(activity) in initView uses the one-argument constructor, which searches
 * the window's decor view. findRequiredViewAsType throws, naming the quoted field, if either id is
 * missing or has the wrong type.
 */
package com.quarinex.velbero.wallet.membercard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLCodeZoomActivity_ViewBinding implements Unbinder {
    private FLCodeZoomActivity target;

    @UiThread
    public FLCodeZoomActivity_ViewBinding(FLCodeZoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLCodeZoomActivity_ViewBinding(FLCodeZoomActivity target, View source) {
        this.target = target;

        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
        target.ivCodeZoom = Utils.findRequiredViewAsType(source, R.id.iv_code_zoom, "field 'ivCodeZoom'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FLCodeZoomActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws instead of running
        // again; the activity must unbind only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLayout = null;
        target.ivCodeZoom = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity_ViewBinding",
                "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity_ViewBinding", "unbind", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
