/*
 * Binds the reset-password fragment's views by looking up each layout id in the source view and
 * storing the result in the fragment's fields. Clicks on the get-code text, the eye icon and the
 * login text are all routed to the fragment's single onViewClicked handler. The constructor must
 * run once, on the UI thread, after the layout is inflated. unbind then nulls every field and
 * detaches the three listeners, and it may run only once per binding. Each listener and unbind
 * finish by passing the class name, method name and arguments of the call to
 * Monitor.onMonitorMethod.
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

public class FLResetPwdFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, which lets a second unbind
     * call be detected.
     */
    private FLResetPwdFragment target;

    /**
     * The clickable views are kept apart from the fragment's typed fields, so unbind can still
     * detach their listeners after those fields are nulled.
     */
    private View getCodeView;
    private View ivEyeView;
    private View tvLoginView;

    @UiThread
    public FLResetPwdFragment_ViewBinding(final FLResetPwdFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException, with the field text in the message, if
        // the id is absent from the layout. A removed or renamed view therefore fails here at bind
        // time instead of surfacing later as a null field.
        target.etPhone = Utils.findRequiredViewAsType(
                source, R.id.et_phone, "field 'etPhone'", TypeFaceEditText.class);
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
        target.etVerifyCode = Utils.findRequiredViewAsType(
                source, R.id.et_verify_code, "field 'etVerifyCode'", TypeFaceEditText.class);
        target.vLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine3'");
        View view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
        // castView throws if the found view is not a TypeFaceTextView. The untyped view is kept
        // separately so its listener can be removed.
        target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TypeFaceTextView.class);
        getCodeView = view;
        // The debouncing listener ignores a repeat click that arrives before the main thread has
        // re-enabled clicks, so a double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onViewClicked with the clicked view, so the
                // fragment must branch on that view's id.
                target.onViewClicked(p0);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment_ViewBinding$1", "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        target.rlVerifyCode = Utils.findRequiredViewAsType(
                source, R.id.rl_verify_code, "field 'rlVerifyCode'", RelativeLayout.class);
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
        target.etPassword = Utils.findRequiredViewAsType(
                source, R.id.et_password, "field 'etPassword'", TypeFaceEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
        target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        ivEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment_ViewBinding$2", "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        target.rlPassword = Utils.findRequiredViewAsType(
                source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
        target.vLine4 = Utils.findRequiredView(source, R.id.v_line_4, "field 'vLine4'");
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TypeFaceTextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment_ViewBinding$3", "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FLResetPwdFragment target = this.target;
        // target is cleared before anything else, so a second unbind finds it null and throws here
        // instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhone = null;
        target.vLine1 = null;
        target.etVerifyCode = null;
        target.vLine3 = null;
        target.getCode = null;
        target.rlVerifyCode = null;
        target.vLine2 = null;
        target.etPassword = null;
        target.ivEye = null;
        target.rlPassword = null;
        target.vLine4 = null;
        target.tvLogin = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the fragment reachable after unbind.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        ivEyeView.setOnClickListener(null);
        ivEyeView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment_ViewBinding", "com.quarinex.velbero.usercenter.login.fragment.FLResetPwdFragment_ViewBinding", "unbind", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }
}
