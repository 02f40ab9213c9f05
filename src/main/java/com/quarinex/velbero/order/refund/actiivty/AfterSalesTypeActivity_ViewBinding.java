/*
 * Connects an AfterSalesTypeActivity's title bar, its two list containers and its submit view to
 * the views under a root, and forwards submit taps to the activity's onViewClicked. The submit
 * view is also kept here, so unbind can remove its listener after clearing the activity's fields.
 * A second call to unbind throws.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class AfterSalesTypeActivity_ViewBinding implements Unbinder {
    private AfterSalesTypeActivity target;

    /**
     * Kept only so unbind can detach the listener after tvSubmit on the activity has been nulled.
     */
    private View submitView;

    @UiThread
    public AfterSalesTypeActivity_ViewBinding(AfterSalesTypeActivity target) {
        // Searches from the window's decor view, so the layout must already be set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterSalesTypeActivity_ViewBinding(final AfterSalesTypeActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.xlGoods = Utils.findRequiredViewAsType(source, R.id.xl_goods, "field 'xlGoods'", XLinearLayout.class);
        target.xlRefundType = Utils.findRequiredViewAsType(source, R.id.xl_refund_type, "field 'xlRefundType'", XLinearLayout.class);
        // Fetched as a plain View, so one lookup serves both the field cast and the listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.submitView = view;
        // The debouncing listener suppresses rapid repeated taps, so a double tap submits only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                // Passes the tapped view, whose id onViewClicked checks against tv_submit.
                target.onViewClicked(v);
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity_ViewBinding$1","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity_ViewBinding","doClick",false,new Object[]{v},new Class[]{View.class},void.class,0,"","","","","");

            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSalesTypeActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.xlGoods = null;
        target.xlRefundType = null;
        target.tvSubmit = null;

        // Removing the listener stops the view from keeping the activity reachable through the
        // anonymous listener.
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity_ViewBinding","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity_ViewBinding","unbind",false,new Object[]{},null,void.class,0,"","","","","");

    }
}
