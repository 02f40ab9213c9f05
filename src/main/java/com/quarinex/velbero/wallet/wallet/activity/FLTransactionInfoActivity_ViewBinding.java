/*
 * Connects seven views of the activity's layout to fields of FLTransactionInfoActivity, and later
 * clears them. The constructor looks each view up by id under a root view and assigns it. unbind
 * nulls those fields and drops the activity, so it may run only once per binding.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLTransactionInfoActivity_ViewBinding implements Unbinder {
  private FLTransactionInfoActivity target;

  @UiThread
  public FLTransactionInfoActivity_ViewBinding(FLTransactionInfoActivity target) {
    // The one-argument form uses the window's decor view as the root, so every lookup searches the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLTransactionInfoActivity_ViewBinding(FLTransactionInfoActivity target, View source) {
    this.target = target;

    // If an id is absent under source, or its view is not of the stated type, each lookup throws
    // an exception that quotes the given field description; a layout missing any of these ids
    // cannot be bound.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TypeFaceTextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TypeFaceTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TypeFaceTextView.class);
    target.llBarcode = Utils.findRequiredViewAsType(source, R.id.ll_barcode, "field 'llBarcode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLTransactionInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind call hits the check above and
    // throws instead of running twice.
    this.target = null;

    target.titleBar = null;
    target.tvType = null;
    target.tvBalance = null;
    target.recyclerView = null;
    target.ivBarcode = null;
    target.tvOrderNo = null;
    target.llBarcode = null;

    Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity_ViewBinding", "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
