/*
 * Binds the views of an FLMyCardActivity layout to the activity's fields and sends clicks from six
 * of them to the activity's single onClick method. The constructor finds each view under the
 * source root and assigns it to the target. For each clickable view it also keeps a private
 * reference, so unbind can detach the listener later. unbind clears every field and listener once
 * and throws on a second call. Both constructors run on the UI thread and need the activity's
 * layout to be inflated already.
 */
package com.quarinex.velbero.wallet.membercard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLMyCardActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind
     * call is detected.
     */
    private FLMyCardActivity target;

    /**
     * These hold the six views that get a click listener. They are kept apart from the target's
     * fields so unbind can still reach them after those fields are nulled.
     */
    private View viewLlScore;
    private View viewLlMoney;
    private View viewLlCoupon;
    private View viewIvBarcode;
    private View viewTvAlipay;
    private View viewTvWechart;

    /**
     * Searches the whole window by using its decor view as the root. Calling this before
     * setContentView makes every required lookup fail.
     */
    @UiThread
    public FLMyCardActivity_ViewBinding(FLMyCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an IllegalStateException that names the field when the id is not found
     * under source or the view has the wrong type. A layout that drops or retypes one of these
     * views therefore fails here at bind time, not later as a null field.
     */
    @UiThread
    public FLMyCardActivity_ViewBinding(final FLMyCardActivity target, View source) {
        this.target = target;

        // A scratch variable reused for each clickable view. The view is found untyped first so
        // that the same instance can be cast into the target field and also given the listener.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.ivMemcardBg = Utils.findRequiredViewAsType(source, R.id.iv_memcard_bg, "field 'ivMemcardBg'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TypeFaceTextView.class);
        target.ivUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'ivUserSex'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TypeFaceTextView.class);
        target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TypeFaceTextView.class);
        target.tvFormatScore = Utils.findRequiredViewAsType(source, R.id.tv_format_score, "field 'tvFormatScore'", TypeFaceTextView.class);
        // The quoted text only describes the field and method in the error message if the lookup
        // fails.
        view = Utils.findRequiredView(source, R.id.ll_score, "field 'llScore' and method 'onClick'");
        target.llScore = Utils.castView(view, R.id.ll_score, "field 'llScore'", LinearLayout.class);
        viewLlScore = view;
        // The debounced listener lets only the first click of a rapid burst reach doClick. It
        // forwards the view to target.onClick and then reports the call to Monitor.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six clickable views share this one handler, so onClick has to tell them
                // apart by the clicked view, for example by its id.
                target.onClick(p0);
                // Monitor receives the listener instance, its own class name, the binding class
                // name, the method name, the clicked view with its View type, and a void return
                // type.
                com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding$1", "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TypeFaceTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onClick'");
        target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        viewLlMoney = view;
        // The money row follows the same lookup, cast, store and listen steps as the score row,
        // and its listener is reported under its own inner-class name.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
                com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding$2", "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TypeFaceTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onClick'");
        target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        viewLlCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
                com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding$3", "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        // The barcode image is the only clickable view here cast to ImageView; the other clickable
        // views are rows or text views.
        view = Utils.findRequiredView(source, R.id.iv_barcode, "field 'ivBarcode' and method 'onClick'");
        target.ivBarcode = Utils.castView(view, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
        viewIvBarcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
                com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding$4", "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        target.tvMemberCard = Utils.findRequiredViewAsType(source, R.id.tv_member_card, "field 'tvMemberCard'", TypeFaceTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onClick'");
        target.tvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'tvAlipay'", TypeFaceTextView.class);
        viewTvAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
                com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding$5", "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        // Bound as a plain View with no cast, so any view type with this id is accepted. It gets
        // no listener.
        target.viewDividerTwo = Utils.findRequiredView(source, R.id.view_divider_two, "field 'viewDividerTwo'");
        view = Utils.findRequiredView(source, R.id.tv_wechart, "field 'tvWechart' and method 'onClick'");
        target.tvWechart = Utils.castView(view, R.id.tv_wechart, "field 'tvWechart'", TypeFaceTextView.class);
        viewTvWechart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
                com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding$6", "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        // Bound without a listener, so unbind has no listener to remove for it.
        target.ivCardHeader = Utils.findRequiredViewAsType(source, R.id.iv_card_header, "field 'ivCardHeader'", ImageView.class);
    }

    /**
     * Because of CallSuper, any subclass that overrides unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        FLMyCardActivity target = this.target;
        // A second unbind on the same binding ends here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so even the remaining steps count as already unbound if a
        // later line throws.
        this.target = null;

        // Each view field on the activity is nulled so the activity no longer references its
        // views. The activity must not use these fields after unbind.
        target.titleBar = null;
        target.ivMemcardBg = null;
        target.tvUserName = null;
        target.ivUserSex = null;
        target.tvPhone = null;
        target.flBg = null;
        target.tvScore = null;
        target.tvFormatScore = null;
        target.llScore = null;
        target.tvMoney = null;
        target.llMoney = null;
        target.tvCouponNum = null;
        target.llCoupon = null;
        target.ivBarcode = null;
        target.tvMemberCard = null;
        target.tvAlipay = null;
        target.viewDividerTwo = null;
        target.tvWechart = null;
        target.ivCardHeader = null;

        // Listeners are removed through the kept references because the target fields are already
        // null. Removing them also drops each anonymous listener's captured reference to the
        // activity.
        viewLlScore.setOnClickListener(null);
        viewLlScore = null;
        viewLlMoney.setOnClickListener(null);
        viewLlMoney = null;
        viewLlCoupon.setOnClickListener(null);
        viewLlCoupon = null;
        viewIvBarcode.setOnClickListener(null);
        viewIvBarcode = null;
        viewTvAlipay.setOnClickListener(null);
        viewTvAlipay = null;
        viewTvWechart.setOnClickListener(null);
        viewTvWechart = null;
        // Reached only when unbind did not throw. It reports the call with no arguments and a void
        // return.
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding", "com.quarinex.velbero.wallet.membercard.FLMyCardActivity_ViewBinding", "unbind", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
    }
}
