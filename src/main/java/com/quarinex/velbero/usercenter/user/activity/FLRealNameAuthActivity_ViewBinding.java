/*
 * Does the view wiring for FLRealNameAuthActivity that ButterKnife.bind(this) performs: it fills
 * titleBar by id and makes a click on tv_save call the activity's no-argument onViewClicked. The
 * save view is kept only so unbind can remove its listener.
 */
package com.quarinex.velbero.usercenter.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLRealNameAuthActivity_ViewBinding implements Unbinder {
  private FLRealNameAuthActivity target;

  private View viewTvSave;

  @UiThread
  public FLRealNameAuthActivity_ViewBinding(FLRealNameAuthActivity target) {
    // Uses the decor view as the root, so tv_save and title_bar must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLRealNameAuthActivity_ViewBinding(final FLRealNameAuthActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the activity's handler takes no arguments.
        target.onViewClicked();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity_ViewBinding$1", "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity_ViewBinding", "doClick", false, new Object[] {p0}, new Class[] {View.class}, void.class, 0, "", "", "", "", "");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FLRealNameAuthActivity target = this.target;
    // Clearing target first marks the binding as released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    // Removing the listener frees the anonymous class that holds the activity.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity_ViewBinding", "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity_ViewBinding", "unbind", false, new Object[] {}, null, void.class, 0, "", "", "", "", "");;
  }
}
