/*
 * Binds the title bar and the content FrameLayout of the verify-phone activity to its fields, and
 * clears both on unbind. Views are looked up under the activity's decor view, or under a root view
 * that the caller passes in. A missing id or a wrong view type makes the constructor throw. unbind
 * nulls target first, so it can run only once.
 */
package com.quarinex.velbero.usercenter.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLVerifyPhoneActivity_ViewBinding implements Unbinder {
  private FLVerifyPhoneActivity target;

  @UiThread
  public FLVerifyPhoneActivity_ViewBinding(FLVerifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLVerifyPhoneActivity_ViewBinding(FLVerifyPhoneActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // This container receives the verification fragment that the activity adds, so it has to exist
    // before onCreateView uses it.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLVerifyPhoneActivity target = this.target;
    // A null target means unbind already ran; the call fails instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.contentView = null;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity_ViewBinding", "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
