/*
 * Binds the verify fragment's Next text, phone text, code field, countdown button and code row
 * into its fields by layout id. Clicks on Next and on the countdown button go to onViewClicked
 * through debouncing listeners. The constructor runs on the UI thread after inflation. unbind
 * clears the fields and listeners once and throws if it is repeated. Both listener calls and
 * unbind finish by passing the call details to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.usercenter.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.widget.countdown.FLCountDownButton;
import com.quarinex.monitor.Monitor;

public class FLVerifyFragment_ViewBinding implements Unbinder {
    private FLVerifyFragment target;

    /**
     * Untyped references to the two clickable views, held only so unbind can remove their
     * listeners.
     */
    private View tvNextView;
    private View getCodeView;

    @UiThread
    public FLVerifyFragment_ViewBinding(final FLVerifyFragment target, View source) {
        this.target = target;
        // A missing tv_next throws IllegalStateException here, naming the field and method.
        // castView then throws if the view is not a TypeFaceTextView.
        View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TypeFaceTextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment_ViewBinding$1", "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(
                source, R.id.tv_phone, "field 'tvPhone'", TypeFaceTextView.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(
                source, R.id.et_verify_code, "field 'etVerifyCode'", TypeFaceEditText.class);
        view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
        // The get_code view must be an FLCountDownButton, because the fragment's field and
        // getSendButton rely on that type.
        target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", FLCountDownButton.class);
        getCodeView = view;
        // A repeat tap that lands before the main thread re-enables clicks is dropped, so
        // onViewClicked sees it only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment_ViewBinding$2", "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        target.rlVerifyCode = Utils.findRequiredViewAsType(
                source, R.id.rl_verify_code, "field 'rlVerifyCode'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FLVerifyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a later unbind sees null and throws instead of clearing
        // twice.
        this.target = null;

        target.tvNext = null;
        target.tvPhone = null;
        target.etVerifyCode = null;
        target.getCode = null;
        target.rlVerifyCode = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, so the views
        // no longer keep it reachable.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment_ViewBinding", "com.quarinex.velbero.usercenter.login.fragment.FLVerifyFragment_ViewBinding", "unbind", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }
}
