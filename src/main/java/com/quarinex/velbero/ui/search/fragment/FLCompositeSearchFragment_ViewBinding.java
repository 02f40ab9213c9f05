/*
 * Binds the rcv RecyclerView and the emptyView layout of FLCompositeSearchFragment to views found
 * under a given root, and clears both fields again in unbind.
 */
package com.quarinex.velbero.ui.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.velbero.R;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.monitor.Monitor;

public class FLCompositeSearchFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private FLCompositeSearchFragment target;

    @UiThread
    public FLCompositeSearchFragment_ViewBinding(FLCompositeSearchFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the root lacks the id or the view
        // has a different type.
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyViewLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FLCompositeSearchFragment target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv = null;
        target.emptyView = null;

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment_ViewBinding", "com.quarinex.velbero.ui.search.fragment.FLCompositeSearchFragment_ViewBinding", "unbind", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
    }
}
