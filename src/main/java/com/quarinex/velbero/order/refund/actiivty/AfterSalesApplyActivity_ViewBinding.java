/*
 * Connects an AfterSalesApplyActivity's fields to views found under a root view, and sends taps on
 * the reason and submit views to the activity's onViewClicked. The constructor looks up each
 * required view by id. It keeps the two clickable views so that unbind can later detach their
 * listeners. unbind then clears every field the constructor set and refuses to run a second time.
 * Each click callback and unbind also report to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.GoodsListView;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class AfterSalesApplyActivity_ViewBinding implements Unbinder {
    private AfterSalesApplyActivity target;

    /**
     * These two views are kept only so unbind can remove their click listeners, because unbind
     * nulls the activity's own fields before it detaches them.
     */
    private View reasonView;
    private View submitView;

    @UiThread
    public AfterSalesApplyActivity_ViewBinding(AfterSalesApplyActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set; a
        // required lookup fails if a view is missing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterSalesApplyActivity_ViewBinding(final AfterSalesApplyActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", ImageView.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GoodsListView.class);
        // Looked up once as a plain View, so the same instance can be cast into tvReason and also
        // receive the listener. The description names the field and the method for the error
        // message if the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
        target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TypeFaceTextView.class);
        this.reasonView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                // Both clickable views share onViewClicked, and the activity tells them apart by
                // the view's id.
                target.onViewClicked(v);
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesApplyActivity_ViewBinding$1","com.quarinex.velbero.order.refund.actiivty.AfterSalesApplyActivity_ViewBinding","doClick",false,new Object[]{v},new Class[]{View.class},void.class,0,"","","","","");

            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesApplyActivity_ViewBinding$2","com.quarinex.velbero.order.refund.actiivty.AfterSalesApplyActivity_ViewBinding","doClick",false,new Object[]{v},new Class[]{View.class},void.class,0,"","","","","");

            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TypeFaceTextView.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TypeFaceTextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", NoScrollGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSalesApplyActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivStoreLogo = null;
        target.gv = null;
        target.tvReason = null;
        target.tvSubmit = null;
        target.tvName = null;
        target.tvRefundMoney = null;
        target.etRemark = null;
        target.gvImg = null;

        // Removing the listeners stops the views from holding the anonymous listeners, and each of
        // those listeners captures the activity.
        this.reasonView.setOnClickListener(null);
        this.reasonView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesApplyActivity_ViewBinding","com.quarinex.velbero.order.refund.actiivty.AfterSalesApplyActivity_ViewBinding","unbind",false,new Object[]{},null,void.class,0,"","","","","");

    }
}
