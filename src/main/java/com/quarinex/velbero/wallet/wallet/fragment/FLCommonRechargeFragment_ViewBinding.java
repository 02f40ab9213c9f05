/*
 * Binds the views of an FLCommonRechargeFragment layout into that fragment's fields and routes
 * clicks on the recharge text view to the fragment's onViewClicked. The constructor does every
 * lookup against the given root view, so it must run before the fragment reads any of those
 * fields. unbind later clears the same fields and the click listener, and may run only once per
 * binding. Each click and the unbind call are also reported to Monitor with the class name, method
 * name, arguments and return type.
 */
package com.quarinex.velbero.wallet.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLCommonRechargeFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields get filled in. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private FLCommonRechargeFragment target;

    /**
     * Kept only so that unbind can detach the click listener set in the constructor.
     */
    private View tvRechargeView;

    @UiThread
    public FLCommonRechargeFragment_ViewBinding(final FLCommonRechargeFragment target, View source) {
        this.target = target;
        // Each required lookup throws if the ID is missing from source or the view has a different
        // type. The quoted text names the field in that error message.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", NoScrollGridView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyViewLayout.class);
        View view;
        // The view is found untyped first because the same view is both cast into a field and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TypeFaceTextView.class);
        tvRechargeView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // finished, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The fragment handles the click first, and the click is reported to Monitor
                // afterwards.
                target.onViewClicked(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment_ViewBinding$1",
                        "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class,
                        0, "", "", "", "", "");
            }
        });
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TypeFaceTextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FLCommonRechargeFragment target = this.target;
        // On a second call target is already null, so this throws instead of silently clearing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are nulled, so a repeated call fails at the
        // guard above.
        this.target = null;

        target.scrollView = null;
        target.gvType = null;
        target.emptyView = null;
        target.tvRecharge = null;
        target.tvRule = null;
        target.rlContent = null;

        // Removing the listener drops the anonymous listener's reference to the fragment, so the
        // view no longer keeps the fragment reachable.
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment_ViewBinding",
                "com.quarinex.velbero.wallet.wallet.fragment.FLCommonRechargeFragment_ViewBinding", "unbind", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }
}
