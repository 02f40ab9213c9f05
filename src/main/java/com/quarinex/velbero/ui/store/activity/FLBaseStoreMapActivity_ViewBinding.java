/*
 * Binds the four annotated views of FLBaseStoreMapActivity by looking each id up in a source view
 * and casting it, and clears them again on unbind. The one-argument constructor uses the
 * activity's window decor view as source, so the content view must already be set. Unbind works
 * once: it drops the target first and throws IllegalStateException on any later call.
 */
package com.quarinex.velbero.ui.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.velbero.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLBaseStoreMapActivity_ViewBinding implements Unbinder {
  private FLBaseStoreMapActivity target;

  @UiThread
  public FLBaseStoreMapActivity_ViewBinding(FLBaseStoreMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLBaseStoreMapActivity_ViewBinding(FLBaseStoreMapActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of another type, naming the quoted field in the
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvReLocation = Utils.findRequiredViewAsType(source, R.id.tv_relocation, "field 'tvReLocation'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLBaseStoreMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after it is destroyed.
    target.titleBar = null;
    target.tvLocation = null;
    target.tvReLocation = null;
    target.rlLocation = null;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity_ViewBinding", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
