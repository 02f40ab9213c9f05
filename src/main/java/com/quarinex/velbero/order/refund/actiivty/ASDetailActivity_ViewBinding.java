/*
 * Looks up each view of ASDetailActivity's layout by its id, stores it in the matching field of
 * that activity, and later clears every one of those fields again. The constructor runs on the UI
 * thread and fills the fields. unbind may then be called once, and it empties the same set. The
 * target reference links the two: the constructor sets it, and the first unbind nulls it, which is
 * what makes a second unbind fail.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.ASWaterListView;
import com.quarinex.velbero.order.refund.GoodsListView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class ASDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it becomes null once unbind has run, so it also serves as
     * the already-unbound flag.
     */
    private ASDetailActivity target;

    @UiThread
    public ASDetailActivity_ViewBinding(ASDetailActivity target) {
        // Uses the window's decor view as the search root, so each id is searched for across the
        // whole window content, title bar included.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ASDetailActivity_ViewBinding(ASDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the layout has no view with that id
        // or the view is not of the given class. A layout change that drops or retypes one of
        // these ids therefore fails when the binding is built, not later with a null field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TypeFaceTextView.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GoodsListView.class);
        target.gvWater = Utils.findRequiredViewAsType(source, R.id.gv_water, "field 'gvWater'", ASWaterListView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        target.tvReciver = Utils.findRequiredViewAsType(source, R.id.tv_reciver, "field 'tvReciver'", TypeFaceTextView.class);
        target.tvReciverAddress = Utils.findRequiredViewAsType(source, R.id.tv_reciver_address, "field 'tvReciverAddress'", TypeFaceTextView.class);
        target.llAsReceive = Utils.findRequiredViewAsType(source, R.id.ll_as_receive, "field 'llAsReceive'", LinearLayout.class);
        target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TypeFaceTextView.class);
        target.tvExpressCode = Utils.findRequiredViewAsType(source, R.id.tv_express_code, "field 'tvExpressCode'", TypeFaceTextView.class);
        target.tvAsType = Utils.findRequiredViewAsType(source, R.id.tv_as_type, "field 'tvAsType'", TypeFaceTextView.class);
        target.tvAsApplymoney = Utils.findRequiredViewAsType(source, R.id.tv_as_applymoney, "field 'tvAsApplymoney'", TypeFaceTextView.class);
        target.tvAsMoney = Utils.findRequiredViewAsType(source, R.id.tv_as_money, "field 'tvAsMoney'", TypeFaceTextView.class);
        target.tvAsMethod = Utils.findRequiredViewAsType(source, R.id.tv_as_method, "field 'tvAsMethod'", TypeFaceTextView.class);
        target.tvAsOrderid = Utils.findRequiredViewAsType(source, R.id.tv_as_orderid, "field 'tvAsOrderid'", TypeFaceTextView.class);
        target.llASExpress = Utils.findRequiredViewAsType(source, R.id.ll_as_express, "field 'llASExpress'", LinearLayout.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TypeFaceTextView.class);
        target.tvAsCopy = Utils.findRequiredViewAsType(source, R.id.tv_as_copy, "field 'tvAsCopy'", TypeFaceTextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the shared reference and clears it before touching any field, so a repeated call
        // stops at the null check below instead of clearing twice.
        ASDetailActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor filled, in the same order; a view added to the
        // constructor needs a matching line here, or the activity keeps holding that view after
        // unbind.
        target.titleBar = null;
        target.ivStoreLogo = null;
        target.tvName = null;
        target.gv = null;
        target.gvWater = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.llButton = null;
        target.tvReciver = null;
        target.tvReciverAddress = null;
        target.llAsReceive = null;
        target.tvExpressName = null;
        target.tvExpressCode = null;
        target.tvAsType = null;
        target.tvAsApplymoney = null;
        target.tvAsMoney = null;
        target.tvAsMethod = null;
        target.tvAsOrderid = null;
        target.llASExpress = null;
        target.tvRefundMoney = null;
        target.tvAsCopy = null;
        target.scrollView = null;
        // Passes this class, the method name unbind, an empty argument array and a void return
        // type to Monitor after all fields are released.
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailActivity_ViewBinding","com.quarinex.velbero.order.refund.actiivty.ASDetailActivity_ViewBinding","unbind",false,new Object[]{},null,void.class,0,"","","","","");
    }
}
