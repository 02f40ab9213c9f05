/*
 * Wires FLPaymentManageActivity's title bar and two text rows to views in a layout, and wires
 * their clicks to onViewClicked. The one-argument constructor uses the window's decor view as the
 * place to search. The two-argument constructor finds each required id, and Utils fails if an id
 * is missing or a view has the wrong type. unbind nulls the fields, detaches both listeners, and
 * can run only once.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLPaymentManageActivity_ViewBinding implements Unbinder {
    private FLPaymentManageActivity target;
    /**
     * Both row views are kept so unbind can remove the listeners it attached. The target's own
     * fields are nulled separately.
     */
    private View tvChangePwdView;
    private View tvFindPwdView;

    @UiThread
    public FLPaymentManageActivity_ViewBinding(FLPaymentManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLPaymentManageActivity_ViewBinding(final FLPaymentManageActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        // Each row is looked up once and used both for the typed field and for the click listener.
        view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
        target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", TypeFaceTextView.class);
        tvChangePwdView = view;
        // Each row gets its own listener instance, and both call onViewClicked. That method tells
        // the rows apart only by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity_ViewBinding$1", "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity_ViewBinding", "doClick", false, new Object[]{clickedView}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // The find-password row is wired the same way and leads to the same handler.
        view = Utils.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
        target.tvFindPwd = Utils.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'", TypeFaceTextView.class);
        tvFindPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity_ViewBinding$2", "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity_ViewBinding", "doClick", false, new Object[]{clickedView}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FLPaymentManageActivity target = this.target;
        // Nulling target before the other work makes any later call fail here with "Bindings
        // already cleared."
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.tvChangePwd = null;
        target.tvFindPwd = null;

        // Detaching the listeners releases the anonymous classes, which keep a reference to the
        // activity.
        tvChangePwdView.setOnClickListener(null);
        tvChangePwdView = null;
        tvFindPwdView.setOnClickListener(null);
        tvFindPwdView = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity_ViewBinding", "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
