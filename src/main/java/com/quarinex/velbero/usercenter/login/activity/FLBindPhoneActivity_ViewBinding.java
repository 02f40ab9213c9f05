/*
 * Connects FLBindPhoneActivity's view fields to views from its layout and routes clicks on five of
 * them to the activity's onViewClicked. The constructor looks up each view by id, casts it where a
 * typed field needs it, and stores it on the target. It also wraps the clickable views in
 * debouncing listeners and keeps those views in this object so unbind can detach them later.
 * unbind must run once after construction: it nulls every field it set on the target and clears
 * the listeners, and a second call throws.
 */
package com.quarinex.velbero.usercenter.login.activity;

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
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLBindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
     * repeat call.
     */
    private FLBindPhoneActivity target;

    /**
     * Kept only so unbind can remove the click listeners, since the target's own fields are nulled
     * separately.
     */
    private View getCodeView;
    private View bindView;
    private View labelView;
    private View protocolView;
    private View picVerifyView;

    @UiThread
    public FLBindPhoneActivity_ViewBinding(FLBindPhoneActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLBindPhoneActivity_ViewBinding(final FLBindPhoneActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent and uses the quoted text to name the field
        // in the error message, so a required view never leaves its field null.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", TypeFaceEditText.class);
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtCode'", TypeFaceEditText.class);
        target.vLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine3'");
        View view;
        // The description names both the field and the click method because this one lookup serves
        // both; the view is then cast for the typed field and also kept in getCodeView for unbind.
        view = Utils.findRequiredView(source, R.id.get_code, "field 'mTvCode' and method 'onViewClicked'");
        target.mTvCode = Utils.castView(view, R.id.get_code, "field 'mTvCode'", TypeFaceTextView.class);
        getCodeView = view;
        // The listener captures target, so the activity stays reachable from this view until
        // unbind removes the listener. DebouncingOnClickListener drops rapid repeat clicks before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same onViewClicked, and the clicked view passed in
                // is the only thing that tells the sources apart.
                target.onViewClicked(v);
                // The report runs after the handler returns, so an exception thrown by
                // onViewClicked skips it.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity_ViewBinding$1", "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity_ViewBinding", "doClick", false, new Object[]{v},
                        new Class[]{android.view.View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        target.rlVerifyCode = Utils.findRequiredViewAsType(source, R.id.rl_verify_code, "field 'rlVerifyCode'", RelativeLayout.class);
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
        View view1;
        // The layout id tv_login backs the mTvBind field, so any layout change must keep that id
        // on the bind button.
        view1 = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvBind' and method 'onViewClicked'");
        target.mTvBind = Utils.castView(view1, R.id.tv_login, "field 'mTvBind'", TypeFaceTextView.class);
        bindView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity_ViewBinding$2", "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity_ViewBinding", "doClick", false, new Object[]{v},
                        new Class[]{android.view.View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel' and method 'onViewClicked'");
        target.tvLabel = Utils.castView(view2, R.id.tv_label, "field 'tvLabel'", TypeFaceTextView.class);
        labelView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity_ViewBinding$3", "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity_ViewBinding", "doClick", false, new Object[]{v},
                        new Class[]{android.view.View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onViewClicked'");
        target.mTvProtocol = Utils.castView(view3, R.id.tv_protocol, "field 'mTvProtocol'", TypeFaceTextView.class);
        protocolView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity_ViewBinding$4", "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity_ViewBinding", "doClick", false, new Object[]{v},
                        new Class[]{android.view.View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        target.mEtPicCode = Utils.findRequiredViewAsType(source, R.id.et_pic_verify_code, "field 'mEtPicCode'", TypeFaceEditText.class);
        target.vLine4 = Utils.findRequiredView(source, R.id.v_line_4, "field 'vLine4'");
        View view4;
        // This one is bound as an ImageView rather than a text view, and castView fails if the
        // layout puts a different view type at this id.
        view4 = Utils.findRequiredView(source, R.id.iv_pic_verify, "field 'mIvPicCode' and method 'onViewClicked'");
        target.mIvPicCode = Utils.castView(view4, R.id.iv_pic_verify, "field 'mIvPicCode'", ImageView.class);
        picVerifyView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity_ViewBinding$5", "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity_ViewBinding", "doClick", false, new Object[]{v},
                        new Class[]{android.view.View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        target.mLlPicVerify = Utils.findRequiredViewAsType(source, R.id.rl_pic_verify, "field 'mLlPicVerify'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FLBindPhoneActivity target = this.target;
        // The check comes before anything is cleared, so a second unbind throws without touching
        // the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a call that fails partway through still counts as
        // unbound.
        this.target = null;

        target.titleBar = null;
        target.mEtPhone = null;
        target.vLine1 = null;
        target.mEtCode = null;
        target.vLine3 = null;
        target.mTvCode = null;
        target.rlVerifyCode = null;
        target.vLine2 = null;
        target.mTvBind = null;
        target.tvLabel = null;
        target.mTvProtocol = null;
        target.mEtPicCode = null;
        target.vLine4 = null;
        target.mIvPicCode = null;
        target.mLlPicVerify = null;

        // Removing each listener drops its captured reference to the activity. The five stored
        // views are non-null here because the constructor set all of them.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        bindView.setOnClickListener(null);
        bindView = null;
        labelView.setOnClickListener(null);
        labelView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
        picVerifyView.setOnClickListener(null);
        picVerifyView = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity_ViewBinding", "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity_ViewBinding", "unbind", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
