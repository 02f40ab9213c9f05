/*
 * Binds the title bar view of the reset-password activity to the activity's titleBar field, and
 * clears it again on unbind. The one-argument constructor searches the activity's window decor
 * view. The two-argument constructor searches any root view it is given. findRequiredViewAsType
 * throws if R.id.title_bar is missing or is not a TitleBarLayout, so binding fails at once instead
 * of leaving a null field.
 */
package com.quarinex.velbero.usercenter.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLResetPasswordActivity_ViewBinding implements Unbinder {
  private FLResetPasswordActivity target;

  @UiThread
  public FLResetPasswordActivity_ViewBinding(FLResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLResetPasswordActivity_ViewBinding(FLResetPasswordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLResetPasswordActivity target = this.target;
    // target is nulled before the field is cleared, so unbind works only once; a second call fails
    // here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity_ViewBinding", "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
