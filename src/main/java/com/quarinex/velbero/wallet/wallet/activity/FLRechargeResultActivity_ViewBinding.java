/*
 * Binds the recharge-result activity's views: it looks up the title bar and the recharge text view
 * by id and stores them in the activity's fields. It also routes clicks on the recharge and
 * my-wallet views to the activity's single onClick method. The view fields kept here exist so that
 * unbind can later detach both click listeners and drop every reference to the activity. One
 * binding instance supports exactly one unbind; a second call throws.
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

public class FLRechargeResultActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value is how unbind detects that
     * it has already run.
     */
    private FLRechargeResultActivity target;
    /**
     * Kept only so unbind can remove its click listener. The activity has no field for this view
     * because it is bound for its click only.
     */
    private View viewTvMywallet;
    private View viewTvRecharge;

    @UiThread
    public FLRechargeResultActivity_ViewBinding(FLRechargeResultActivity fLRechargeResultActivity) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's whole view tree.
        this(fLRechargeResultActivity, fLRechargeResultActivity.getWindow().getDecorView());
    }

    @UiThread
    public FLRechargeResultActivity_ViewBinding(final FLRechargeResultActivity fLRechargeResultActivity, View view) {
        this.target = fLRechargeResultActivity;
        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not a
        // TitleBarLayout; the quoted text only names the binding in that error message.
        fLRechargeResultActivity.titleBar = (TitleBarLayout) Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        // The same view serves two bindings, the field and the click handler, so it is looked up
        // once and then cast separately below.
        View rechargeView = Utils.findRequiredView(view, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
        fLRechargeResultActivity.tvRecharge = (TypeFaceTextView) Utils.castView(rechargeView, R.id.tv_recharge, "field 'tvRecharge'", TypeFaceTextView.class);
        this.viewTvRecharge = rechargeView;
        // A DebouncingOnClickListener drops repeated taps that arrive in quick succession, so
        // onClick runs once for a rapid double tap. The activity receives the clicked view and can
        // tell the two targets apart by its id.
        rechargeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                fLRechargeResultActivity.onClick(view2);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity_ViewBinding$1", "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity_ViewBinding", "doClick", false, new Object[]{view2}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        // Bound for its click only, so the error description mentions just the method.
        View myWalletView = Utils.findRequiredView(view, R.id.tv_mywallet, "method 'onClick'");
        this.viewTvMywallet = myWalletView;
        myWalletView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                fLRechargeResultActivity.onClick(view2);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity_ViewBinding$2", "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity_ViewBinding", "doClick", false, new Object[]{view2}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FLRechargeResultActivity fLRechargeResultActivity = this.target;
        if (fLRechargeResultActivity != null) {
            // Cleared before anything else, so any later call to unbind hits the null check and
            // throws.
            this.target = null;
            fLRechargeResultActivity.titleBar = null;
            fLRechargeResultActivity.tvRecharge = null;
            // Both listeners are removed, so a view that outlives the activity no longer holds a
            // reference to it through the anonymous listener.
            this.viewTvRecharge.setOnClickListener(null);
            this.viewTvRecharge = null;
            this.viewTvMywallet.setOnClickListener(null);
            this.viewTvMywallet = null;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity_ViewBinding", "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity_ViewBinding", "unbind", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
            return;
        }
        // Reached on a second call to unbind, or when the binding was never attached.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
