/*
 * Binds the refund-application screen's fourteen view fields to the views in its layout, and
 * clears them again. The constructor resolves each id inside the given root and writes the typed
 * view into the activity's field. unbind nulls those same fields and may run only once per
 * binding. No click listeners are attached here, so unbind has no listeners to remove.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLApplyRefundsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings are already cleared.
     */
    private FLApplyRefundsActivity target;

    @UiThread
    public FLApplyRefundsActivity_ViewBinding(FLApplyRefundsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLApplyRefundsActivity_ViewBinding(FLApplyRefundsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the root or the view is not of
        // the given class; the quoted field name is used in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TypeFaceTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TypeFaceTextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TypeFaceTextView.class);
        target.llShowMore = Utils.findRequiredViewAsType(source, R.id.ll_show_more, "field 'llShowMore'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tvDescRefundmoney = Utils.findRequiredViewAsType(source, R.id.tv_desc_refundmoney, "field 'tvDescRefundmoney'", TypeFaceTextView.class);
        target.tvSelectReason = Utils.findRequiredViewAsType(source, R.id.tv_select_reason, "field 'tvSelectReason'", TypeFaceTextView.class);
        target.refundDescribe = Utils.findRequiredViewAsType(source, R.id.refund_describe, "field 'refundDescribe'", TypeFaceEditText.class);
        target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TypeFaceTextView.class);
        target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", NoScrollGridView.class);
        target.llPicSelect = Utils.findRequiredViewAsType(source, R.id.ll_pic_select, "field 'llPicSelect'", LinearLayout.class);
        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TypeFaceTextView.class);
        target.etRefundMoney = Utils.findRequiredViewAsType(source, R.id.etRefundMoney, "field 'etRefundMoney'", TypeFaceEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FLApplyRefundsActivity target = this.target;
        // A second unbind finds target null and throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is dropped before the fields are cleared, so after unbind it
        // no longer holds the activity.
        this.target = null;

        // Every field set in the constructor is nulled here, so a view field added there must also
        // be cleared here.
        target.titleBar = null;
        target.tvStoreName = null;
        target.tvTime = null;
        target.tvMore = null;
        target.llShowMore = null;
        target.recyclerview = null;
        target.tvDescRefundmoney = null;
        target.tvSelectReason = null;
        target.refundDescribe = null;
        target.tvWordCount = null;
        target.gvImg = null;
        target.llPicSelect = null;
        target.tvApply = null;
        target.etRefundMoney = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLApplyRefundsActivity_ViewBinding", "com.quarinex.velbero.order.refund.actiivty.FLApplyRefundsActivity_ViewBinding", "unbind", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
    }
}
