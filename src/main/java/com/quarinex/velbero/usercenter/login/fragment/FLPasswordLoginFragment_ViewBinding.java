/*
 * Binds a password-login fragment's layout views to the fragment's fields and sends clicks on six
 * of those views to the fragment's single onViewClicked handler. The constructor looks up every
 * view by resource id under source. It stores each clickable view in a private field so that
 * unbind can later detach its listener. unbind reverses all of this work and can succeed only once
 * per binding; a second call throws.
 */
package com.quarinex.velbero.usercenter.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.monitor.Monitor;

public class FLPasswordLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private FLPasswordLoginFragment target;

  /**
   * This field and the five below keep the clickable views only so unbind can remove their
   * listeners; the fragment's own fields are nulled separately.
   */
  private View eyeView;

  private View loginView;

  private View forgetPasswordView;

  private View noAccountView;

  private View wxLoginView;

  private View picDelView;

  @UiThread
  public FLPasswordLoginFragment_ViewBinding(final FLPasswordLoginFragment target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view, which needs both a field cast and a
    // listener.
    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TypeFaceEditText.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", TypeFaceEditText.class);
    // The description names both the field and the method, so a missing-view error points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    eyeView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this handler, which must tell them apart by v's id; the
        // captured target is the constructor argument, not this.target, so it still points at the
        // fragment after unbind.
        target.onViewClicked(v);
        // Runs only after onViewClicked returns normally; if the handler throws, this call is
        // skipped.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding$1", "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    // Bound without a listener; only the views fetched through the scratch reference get click
    // handling.
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TypeFaceTextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding$2", "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TypeFaceTextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding$3", "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_account, "field 'tvNoAccount' and method 'onViewClicked'");
    target.tvNoAccount = Utils.castView(view, R.id.tv_no_account, "field 'tvNoAccount'", TypeFaceTextView.class);
    noAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding$4", "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    // Plain views and labels in this group are looked up and typed, but they receive no click
    // listener.
    target.vLine4 = Utils.findRequiredView(source, R.id.v_line_4, "field 'vLine4'");
    target.tvAnotherLogin = Utils.findRequiredViewAsType(source, R.id.tv_another_login, "field 'tvAnotherLogin'", TypeFaceTextView.class);
    target.vLine5 = Utils.findRequiredView(source, R.id.v_line_5, "field 'vLine5'");
    target.rlAnotherLogin = Utils.findRequiredViewAsType(source, R.id.rl_another_login, "field 'rlAnotherLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onViewClicked'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding$5", "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_del, "field 'ivPicDel' and method 'onViewClicked'");
    target.ivPicDel = Utils.castView(view, R.id.iv_pic_del, "field 'ivPicDel'", ImageView.class);
    picDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding$6", "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared before the fragment's fields are reset.
    FLPasswordLoginFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind fails at the check above instead of dereferencing listener
    // fields that are already null.
    this.target = null;

    // Dropping these references keeps the fragment from holding views after its layout is gone.
    target.etPhone = null;
    target.vLine1 = null;
    target.etPassword = null;
    target.ivEye = null;
    target.rlPassword = null;
    target.vLine2 = null;
    target.tvLogin = null;
    target.tvForgetPassword = null;
    target.tvNoAccount = null;
    target.vLine4 = null;
    target.tvAnotherLogin = null;
    target.vLine5 = null;
    target.rlAnotherLogin = null;
    target.ivWxLogin = null;
    target.ivPicDel = null;

    // The listeners capture the fragment directly, so they are detached here; without that step,
    // clicks on views that are still alive would keep calling onViewClicked on an unbound
    // fragment.
    eyeView.setOnClickListener(null);
    eyeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    noAccountView.setOnClickListener(null);
    noAccountView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    picDelView.setOnClickListener(null);
    picDelView = null;
    // Reached only after all fields and listeners are cleared; the already-cleared exception
    // returns before this point.
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding", "com.quarinex.velbero.usercenter.login.fragment.FLPasswordLoginFragment_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");

  }
}
