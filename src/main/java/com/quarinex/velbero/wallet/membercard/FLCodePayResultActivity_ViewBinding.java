/*
 * Finds each bound view of FLCodePayResultActivity in a view tree, stores it into the activity's
 * package-private fields, and clears those fields on unbind. ButterKnife.bind(activity) in
 * initView goes through the one-argument constructor, which searches the window's decor view; the
 * two-argument form binds against any other root. The instance is what the activity keeps as its
 * Unbinder, so onDestroy's unbind call lands here.
 */
package com.quarinex.velbero.wallet.membercard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLCodePayResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as spent.
     */
    private FLCodePayResultActivity target;

    @UiThread
    public FLCodePayResultActivity_ViewBinding(FLCodePayResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLCodePayResultActivity_ViewBinding(FLCodePayResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if an id is absent or
        // its view has another type. A layout lacking any of these ten ids therefore stops binding
        // at that id.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.tvResultInfo = Utils.findRequiredViewAsType(source, R.id.tv_result_info, "field 'tvResultInfo'", TypeFaceTextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TypeFaceTextView.class);
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TypeFaceTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TypeFaceTextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TypeFaceTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TypeFaceTextView.class);
        target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TypeFaceTextView.class);
        target.ivOrderId = Utils.findRequiredViewAsType(source, R.id.iv_orderid, "field 'ivOrderId'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled first. A second unbind therefore
        // hits the IllegalStateException instead of clearing the views twice.
        FLCodePayResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivResult = null;
        target.tvResultInfo = null;
        target.tvMoney = null;
        target.tvStore = null;
        target.tvTime = null;
        target.tvDesc = null;
        target.tvType = null;
        target.tvOrdernum = null;
        target.ivOrderId = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity_ViewBinding",
                "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity_ViewBinding", "unbind", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
