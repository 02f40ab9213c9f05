/*
 * Assigns FLRechargeActivity's fifteen bound view fields by looking up each id under a root view.
 * The one-argument constructor uses the window's decor view as that root. Each lookup requires the
 * view to exist and to have the field's type. unbind sets every field and the stored target to
 * null, so a second call throws IllegalStateException.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLRechargeActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null only between construction and unbind, and it serves as the flag for whether
   * the bindings were already cleared.
   */
  private FLRechargeActivity target;

  @UiThread
  public FLRechargeActivity_ViewBinding(FLRechargeActivity target) {
    // Every view in the activity's window lies under the decor view, so all the ids below can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLRechargeActivity_ViewBinding(FLRechargeActivity target, View source) {
    this.target = target;

    // The string names the field in the error thrown when the id is missing or the view has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TypeFaceTextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TypeFaceTextView.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.llBalanceFail = Utils.findRequiredViewAsType(source, R.id.ll_balance_fail, "field 'llBalanceFail'", LinearLayout.class);
    target.ngv = Utils.findRequiredViewAsType(source, R.id.ngv, "field 'ngv'", NoScrollGridView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TypeFaceTextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", TypeFaceTextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TypeFaceTextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TypeFaceTextView.class);
    target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyViewLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLRechargeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so the guard above catches any repeat call.
    this.target = null;

    // After this, the activity's view fields are null, and no activity code that touches views may
    // run after onDestroy.
    target.titleBar = null;
    target.tvDesc = null;
    target.tvBalance = null;
    target.rlBalance = null;
    target.llBalance = null;
    target.llBalanceFail = null;
    target.ngv = null;
    target.tvRule = null;
    target.llBottom = null;
    target.rlRoot = null;
    target.tvRechargeMoney = null;
    target.tvRecharge = null;
    target.llInfo = null;
    target.tvInfo = null;
    target.emptyViewLayout = null;
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity_ViewBinding", "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
