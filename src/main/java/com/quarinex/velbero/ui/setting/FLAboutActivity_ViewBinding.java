/*
 * Connects FLAboutActivity's titleBar field to the title_bar view in the activity's window and
 * clears it on unbind; ButterKnife.bind(activity) creates this object and hands it back as the
 * activity's Unbinder.
 */
package com.quarinex.velbero.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.velbero.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLAboutActivity_ViewBinding implements Unbinder {
    private FLAboutActivity target;

    @UiThread
    public FLAboutActivity_ViewBinding(FLAboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLAboutActivity_ViewBinding(FLAboutActivity target, View source) {
        this.target = target;

        // Throws if title_bar is absent from source or is not a TitleBarLayout, so a layout
        // without it fails at bind time rather than later.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FLAboutActivity target = this.target;
        // Nulling target before clearing fields makes a second unbind fail here instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLAboutActivity_ViewBinding",
                "com.quarinex.velbero.ui.setting.FLAboutActivity_ViewBinding", "unbind", false,
                new Object[]{},
                null, void.class, 0, "", "", "",
                "", "");
    }
}
