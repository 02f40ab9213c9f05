/*
 * Assigns FLWaitEvaluteActivity's five view fields from a layout by id and clears them again;
 * ButterKnife.bind(this) in that activity returns an instance of this class as its Unbinder. Each
 * lookup uses findRequiredViewAsType, so a missing view or one of the wrong type fails the bind
 * and names the field in the error.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLWaitEvaluteActivity_ViewBinding implements Unbinder {
  private FLWaitEvaluteActivity target;

  @UiThread
  public FLWaitEvaluteActivity_ViewBinding(FLWaitEvaluteActivity target) {
    // With no explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLWaitEvaluteActivity_ViewBinding(FLWaitEvaluteActivity target, View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TypeFaceTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TypeFaceTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", TitleBarLayout.class);
    target.ivStorelogo = Utils.findRequiredViewAsType(source, R.id.iv_storelogo, "field 'ivStorelogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLWaitEvaluteActivity target = this.target;
    // unbind works only once: target is nulled first, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.titlebar = null;
    target.ivStorelogo = null;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity_ViewBinding", "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
