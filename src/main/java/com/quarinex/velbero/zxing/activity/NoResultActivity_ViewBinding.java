/*
 * The ButterKnife binder for NoResultActivity. Its constructor finds the title bar and the
 * scan-other view under a source view, by default the window's decor view, and assigns them to the
 * activity's fields. unbind later clears those fields and drops the binder's reference to the
 * activity.
 */
package com.quarinex.velbero.zxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class NoResultActivity_ViewBinding implements Unbinder {
    private NoResultActivity target;

    @UiThread
    public NoResultActivity_ViewBinding(NoResultActivity target) {
        // Uses the decor view as the search root, so the activity's content has to be set before
        // this binding is made.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoResultActivity_ViewBinding(NoResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when the id is missing or the
        // view has a different type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.tvScanOther = Utils.findRequiredViewAsType(source, R.id.tv_scan_other, "field 'tvScanOther'", TypeFaceTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoResultActivity target = this.target;
        // A second unbind call finds the target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvScanOther = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.NoResultActivity_ViewBinding",
                "com.quarinex.velbero.zxing.activity.NoResultActivity_ViewBinding", "unbind", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}
