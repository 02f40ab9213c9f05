/*
 * Connects FLLoginActivity to its layout. The constructor finds each view by id and fills the
 * activity's fields for the two tab labels, the container and the top area. It sends clicks on
 * both tabs and the close button to onViewClicked. unbind undoes all of this once.
 */
package com.quarinex.velbero.usercenter.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.monitor.Monitor;

public class FLLoginActivity_ViewBinding implements Unbinder {
  private FLLoginActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the close view has no field on the
   * activity.
   */
  private View phoneLoginView;
  private View passwordLoginView;
  private View closeView;

  @UiThread
  public FLLoginActivity_ViewBinding(FLLoginActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLLoginActivity_ViewBinding(final FLLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, if the id is
    // missing from the layout. A layout that drops one of these ids therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'onViewClicked'");
    target.tvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'tvPhoneLogin'", TypeFaceTextView.class);
    phoneLoginView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs. All three listeners
    // forward to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity_ViewBinding$1", "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tvPasswordLogin' and method 'onViewClicked'");
    target.tvPasswordLogin = Utils.castView(view, R.id.tv_password_login, "field 'tvPasswordLogin'", TypeFaceTextView.class);
    passwordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity_ViewBinding$2", "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    // These two views take no clicks, so only the activity fields are set.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity_ViewBinding$3", "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running again on nulled views.
    // The fields are then nulled and listeners removed, so the views no longer reference the
    // activity.
    FLLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneLogin = null;
    target.tvPasswordLogin = null;
    target.flContainer = null;
    target.rlTop = null;

    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    passwordLoginView.setOnClickListener(null);
    passwordLoginView = null;
    closeView.setOnClickListener(null);
    closeView = null;

      Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity_ViewBinding", "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
