/*
 * Connects a phone-number login fragment's views to its fields and its click handler, then undoes
 * those links. The constructor looks up each view by id in the source view and stores typed
 * references in the target's fields. It also attaches a debouncing click listener to seven views,
 * and every one of them calls the target's single onViewClicked and then Monitor.onMonitorMethod.
 * This class keeps its own references to those seven views so that unbind can detach their
 * listeners. unbind is meant to run once after construction, and a second call throws.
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

public class FLPhoneNumberLoginFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null; that null is what marks the bindings as
   * cleared.
   */
  private FLPhoneNumberLoginFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the six View fields below serve the
   * same purpose for their own views.
   */
  private View viewGetCode;

  private View viewTvLogin;

  private View viewTvLabel;

  private View viewIvWxLogin;

  private View viewIvPicDel;

  private View viewTvServiceProtocol;

  private View viewTvProvacyProtocol;

  /**
   * Must run on the UI thread with a source view that contains every id looked up below; any
   * missing id aborts construction partway through.
   */
  @UiThread
  public FLPhoneNumberLoginFragment_ViewBinding(final FLPhoneNumberLoginFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type, and the quoted text names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TypeFaceEditText.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", TypeFaceEditText.class);
    target.vLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine3'");
    // Looked up first as a plain View so the same reference can be cast into the target field and
    // also receive the listener; the description mentions both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TypeFaceTextView.class);
    viewGetCode = view;
    // A debouncing listener ignores repeated clicks that arrive in quick succession, so a burst of
    // taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler runs before the Monitor call, so if onViewClicked throws, the Monitor call
        // for that click is skipped.
        target.onViewClicked(v);
        // Passes this listener, its class name, the enclosing class name, the method name, the
        // click argument with its parameter type, and void as the return type.
        com.quarinex.monitor.Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding$1", "com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding","doClick",false,new Object[]{v},new Class[]{ View.class},void.class,0,"","","","","");
      }
    });
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TypeFaceTextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        com.quarinex.monitor.Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding$2", "com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding","doClick",false,new Object[]{v},new Class[]{ View.class},void.class,0,"","","","","");
      }
    });
    // tvLabel shares the same onViewClicked as the other clickable views, which can tell the views
    // apart only through the View argument.
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel' and method 'onViewClicked'");
    target.tvLabel = Utils.castView(view, R.id.tv_label, "field 'tvLabel'", TypeFaceTextView.class);
    viewTvLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        com.quarinex.monitor.Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding$3", "com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding","doClick",false,new Object[]{v},new Class[]{ View.class},void.class,0,"","","","","");
      }
    });
    target.vLine4 = Utils.findRequiredView(source, R.id.v_line_4, "field 'vLine4'");
    target.tvAnotherLogin = Utils.findRequiredViewAsType(source, R.id.tv_another_login, "field 'tvAnotherLogin'", TypeFaceTextView.class);
    target.vLine5 = Utils.findRequiredView(source, R.id.v_line_5, "field 'vLine5'");
    target.rlAnotherLogin = Utils.findRequiredViewAsType(source, R.id.rl_another_login, "field 'rlAnotherLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onViewClicked'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    viewIvWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        com.quarinex.monitor.Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding$4", "com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding","doClick",false,new Object[]{v},new Class[]{ View.class},void.class,0,"","","","","");
      }
    });
    target.rlVerifyCode = Utils.findRequiredViewAsType(source, R.id.rl_verify_code, "field 'rlVerifyCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_del, "field 'ivPicDel' and method 'onViewClicked'");
    target.ivPicDel = Utils.castView(view, R.id.iv_pic_del, "field 'ivPicDel'", ImageView.class);
    viewIvPicDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        com.quarinex.monitor.Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding$5", "com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding","doClick",false,new Object[]{v},new Class[]{ View.class},void.class,0,"","","","","");
      }
    });
    // Bound only for its click, with no field on the target, so the binding's own reference is the
    // only handle unbind has to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_service_protocol, "method 'onViewClicked'");
    viewTvServiceProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        com.quarinex.monitor.Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding$6", "com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding","doClick",false,new Object[]{v},new Class[]{ View.class},void.class,0,"","","","","");
      }
    });
    // Like the service-protocol view, this view has a click handler but no target field.
    view = Utils.findRequiredView(source, R.id.tv_provacy_protocol, "method 'onViewClicked'");
    viewTvProvacyProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        com.quarinex.monitor.Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding$7", "com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding","doClick",false,new Object[]{v},new Class[]{ View.class},void.class,0,"","","","","");
      }
    });
  }

  /**
   * Subclasses overriding this must call it, since it alone clears both the target fields and the
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    FLPhoneNumberLoginFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later call reaches the check above.
    this.target = null;

    // Dropping these references keeps the fragment from holding views after its layout is gone;
    // the constructor's assignments are undone field for field.
    target.etPhone = null;
    target.vLine1 = null;
    target.etVerifyCode = null;
    target.vLine3 = null;
    target.getCode = null;
    target.vLine2 = null;
    target.tvLogin = null;
    target.tvLabel = null;
    target.vLine4 = null;
    target.tvAnotherLogin = null;
    target.vLine5 = null;
    target.rlAnotherLogin = null;
    target.ivWxLogin = null;
    target.rlVerifyCode = null;
    target.ivPicDel = null;

    // Detaching the listeners stops later clicks from reaching the fragment after unbinding.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvLabel.setOnClickListener(null);
    viewTvLabel = null;
    viewIvWxLogin.setOnClickListener(null);
    viewIvWxLogin = null;
    viewIvPicDel.setOnClickListener(null);
    viewIvPicDel = null;
    viewTvServiceProtocol.setOnClickListener(null);
    viewTvServiceProtocol = null;
    viewTvProvacyProtocol.setOnClickListener(null);
    viewTvProvacyProtocol = null;
    // Reached only after all clearing succeeds, and it reports unbind with an empty argument array
    // and no parameter types.
    Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding", "com.quarinex.velbero.usercenter.login.fragment.FLPhoneNumberLoginFragment_ViewBinding","unbind",false,new Object[0],null,void.class,0,"","","","","");
  }
}
