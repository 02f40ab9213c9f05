/*
 * Binds five views of FLOrderConfirmActivity by id from a root view into the activity's fields,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * the root. unbind may run only once per binding: it drops its activity reference, so a second
 * call throws IllegalStateException.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLOrderConfirmActivity_ViewBinding implements Unbinder {
    private FLOrderConfirmActivity activity;

    @UiThread
    public FLOrderConfirmActivity_ViewBinding(FLOrderConfirmActivity activity) {
        this(activity, activity.getWindow()
            .getDecorView());
    }

    /**
     * Utils.findRequiredViewAsType fails if an id is absent from source or the view is not of the
     * named type, so the layout must contain all five ids.
     */
    @UiThread
    public FLOrderConfirmActivity_ViewBinding(FLOrderConfirmActivity activity, View source) {
        this.activity = activity;
        activity.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        activity.rvOrderContent = Utils.findRequiredViewAsType(source, R.id.rv_order_content, "field 'rvOrderContent'", RecyclerView.class);
        activity.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TypeFaceTextView.class);
        activity.tvConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order, "field 'tvConfirmOrder'", TypeFaceTextView.class);
        activity.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TypeFaceTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        FLOrderConfirmActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the view fields, so the next unbind sees null and throws instead of
        // clearing the fields a second time.
        this.activity = null;

        activity.titleBar = null;
        activity.rvOrderContent = null;
        activity.tvRealPay = null;
        activity.tvConfirmOrder = null;
        activity.tvTips = null;
        Monitor.onMonitorMethod(this,
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity_ViewBinding",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity_ViewBinding", "unbind", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
