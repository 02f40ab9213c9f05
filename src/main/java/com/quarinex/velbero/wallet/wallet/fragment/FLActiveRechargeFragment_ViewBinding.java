/*
 * Binds the fragment's view fields by id from the inflated layout and routes clicks on the
 * recharge button to onViewClicked through a debouncing listener. unbind reverses this by nulling
 * every field and removing the listener. A second unbind throws IllegalStateException because
 * target is cleared on the first call.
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

public class FLActiveRechargeFragment_ViewBinding implements Unbinder {
  private FLActiveRechargeFragment target;

  /**
   * Kept so unbind can detach the click listener from the same recharge button view.
   */
  private View clickedView;

  @UiThread
  public FLActiveRechargeFragment_ViewBinding(FLActiveRechargeFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws during binding,
    // before the fragment uses the field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", NoScrollGridView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyViewLayout.class);
    // The recharge button is found as a plain View first so the same reference can be stored for
    // unbinding and given the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TypeFaceTextView.class);
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment_ViewBinding$1", "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment_ViewBinding", "doClick", false, new Object[] {v}, new Class[] {View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TypeFaceTextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

    @Override
    @CallSuper
  public void unbind() {
    FLActiveRechargeFragment target = this.target;
    // Guards against double unbinding; the fragment's onDestroyView calls unbind once per bound
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.gvType = null;
    target.emptyView = null;
    target.tvRecharge = null;
    target.tvRule = null;
    target.rlContent = null;

    // Removing the listener stops later clicks from reaching a fragment whose view fields are
    // already null.
    clickedView.setOnClickListener(null);
    clickedView = null;
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment_ViewBinding", "com.quarinex.velbero.wallet.wallet.fragment.FLActiveRechargeFragment_ViewBinding", "unbind", false, new Object[] {}, null, void.class, 0, "", "", "", "", "");
  }
}
