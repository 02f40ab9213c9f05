/*
 * Binds FLCreatOrderSuccessActivity to its views. It looks up the title bar and the two buttons
 * under a source view, stores the title bar in the activity's field, and wires each button to the
 * activity's onViewClicked through a debounced click listener. The button views are kept so that
 * unbind can detach their listeners and null every reference, after which the binding cannot be
 * used again.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.velbero.order.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLCreatOrderSuccessActivity_ViewBinding implements Unbinder {
    private FLCreatOrderSuccessActivity target;

    private View backHomeView;
    private View goOrderListView;

    @UiThread
    public FLCreatOrderSuccessActivity_ViewBinding(FLCreatOrderSuccessActivity target) {
        // With no explicit source, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLCreatOrderSuccessActivity_ViewBinding(final FLCreatOrderSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing under source, so a layout without
        // title_bar, tv_back_home or tv_go_orderlist fails here rather than later.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onViewClicked'");
        backHomeView = view;
        // The debouncing listener drops clicks that arrive before the main thread has handled the
        // previous one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity_ViewBinding$1",
                        "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity_ViewBinding",
                        "doClick", false, new Object[]{p0}, new Class[]{View.class}, void.class, 0, "", "", "", "",
                        "");
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_orderlist, "method 'onViewClicked'");
        goOrderListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity_ViewBinding$2",
                        "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity_ViewBinding",
                        "doClick", false, new Object[]{p0}, new Class[]{View.class}, void.class, 0, "", "", "", "",
                        "");
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FLCreatOrderSuccessActivity target = this.target;
        // A null target means unbind already ran; the target is cleared just below, so a second
        // call always reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;

        // Removing the listeners releases the anonymous classes that capture target, so these
        // views stop referencing the activity.
        backHomeView.setOnClickListener(null);
        backHomeView = null;
        goOrderListView.setOnClickListener(null);
        goOrderListView = null;
        Monitor.onMonitorMethod(this,
                "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity_ViewBinding",
                "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity_ViewBinding", "unbind",
                false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
