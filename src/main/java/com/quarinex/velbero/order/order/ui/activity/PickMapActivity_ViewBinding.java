/*
 * Binds the three views of a PickMapActivity layout to the activity's fields, and clears them
 * again. The constructor finds each view by id under a source view and assigns it. unbind nulls
 * the fields and drops the target, so a second unbind throws.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class PickMapActivity_ViewBinding implements Unbinder {
    private PickMapActivity target;

    @UiThread
    public PickMapActivity_ViewBinding(PickMapActivity target) {
        // The lookup root defaults to the window's decor view, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PickMapActivity_ViewBinding(PickMapActivity target, View source) {
        this.target = target;

        // Each lookup is required. ButterKnife's helper fails if the id is missing or the view is
        // not of the given type, and the quoted field name goes into the error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PickMapActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of doing
        // nothing.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.titleBar = null;
            target.mapView = null;
            target.recyclerView = null;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.PickMapActivity_ViewBinding", "com.quarinex.velbero.order.order.ui.activity.PickMapActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }
}
