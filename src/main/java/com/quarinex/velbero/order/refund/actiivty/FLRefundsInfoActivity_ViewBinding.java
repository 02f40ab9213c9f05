/*
 * Connects FLRefundsInfoActivity's view fields to views looked up by resource id, and releases
 * them again. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor assigns every field from the given source view. unbind drops the target
 * reference and then nulls each bound field, and calling it a second time throws.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.view.NoScrollRecyclerView;
import com.quarinex.velbero.view.title.TitleBarLayout;

import butterknife.internal.Utils;

public class FLRefundsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null afterwards marks the bindings as cleared and makes a repeat unbind
     * fail.
     */
    private FLRefundsInfoActivity target;

    @UiThread
    public FLRefundsInfoActivity_ViewBinding(FLRefundsInfoActivity target) {
				// The decor view is the window's root, so every view in the inflated layout can be
				// reached from it.
				this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLRefundsInfoActivity_ViewBinding(FLRefundsInfoActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the quoted field when the id is absent or the
        // view has the wrong type, so the layout must contain all these views.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.ivStorelogo = Utils.findRequiredViewAsType(source, R.id.iv_storelogo, "field 'ivStorelogo'", ImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TypeFaceTextView.class);
        target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TypeFaceTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TypeFaceTextView.class);
        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
        target.goodsRecyclerview = Utils.findRequiredViewAsType(source, R.id.goods_recyclerview, "field 'goodsRecyclerview'", NoScrollRecyclerView.class);
        target.recordRecyclerview = Utils.findRequiredViewAsType(source, R.id.record_recyclerview, "field 'recordRecyclerview'", NoScrollRecyclerView.class);
        target.tvApplyService = Utils.findRequiredViewAsType(source, R.id.tv_apply_service, "field 'tvApplyService'", TypeFaceTextView.class);
        // The divider lines are stored as plain View, so they are looked up without a type check.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.tvApplyMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_money, "field 'tvApplyMoney'", TypeFaceTextView.class);
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.tvActualMony = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'tvActualMony'", TypeFaceTextView.class);
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        target.tvApplyType = Utils.findRequiredViewAsType(source, R.id.tv_apply_type, "field 'tvApplyType'", TypeFaceTextView.class);
        target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
        target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TypeFaceTextView.class);
        target.tvContactCustomer = Utils.findRequiredViewAsType(source, R.id.tv_contact_customer, "field 'tvContactCustomer'", TypeFaceTextView.class);
        target.llShowMore = Utils.findRequiredViewAsType(source, R.id.ll_show_more, "field 'llShowMore'", LinearLayout.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TypeFaceTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared first while the activity's fields are still
        // reachable for nulling.
        final FLRefundsInfoActivity target = this.target;
        if (target == null) {
						throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, activity code that touches any of these fields sees null and must not run
        // past onDestroy.
        target.titleBar = null;
        target.ivStorelogo = null;
        target.tvStoreName = null;
        target.tvOrdernum = null;
        target.tvTime = null;
        target.rlStatus = null;
        target.goodsRecyclerview = null;
        target.recordRecyclerview = null;
        target.tvApplyService = null;
        target.line1 = null;
        target.tvApplyMoney = null;
        target.line2 = null;
        target.tvActualMony = null;
        target.line3 = null;
        target.tvApplyType = null;
        target.line4 = null;
        target.tvButton = null;
        target.tvContactCustomer = null;
        target.llShowMore = null;
        target.tvMore = null;
    }
}
