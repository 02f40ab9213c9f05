/*
 * Binds the eighteen views of ASDetailWithGoodsActivity's layout into that activity's fields by
 * id, and clears them again on unbind. The activity creates this binding through ButterKnife.bind
 * in onCreateView and calls unbind from onDestroy, so the lookups happen once and the clearing
 * happens once. The target field is the only state: the first unbind nulls it, so a second call
 * throws.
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
import com.quarinex.velbero.order.refund.GoodsListView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class ASDetailWithGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; doubles as the guard against unbinding twice.
     */
    private ASDetailWithGoodsActivity target;

    @UiThread
    public ASDetailWithGoodsActivity_ViewBinding(ASDetailWithGoodsActivity target) {
        // Searches from the decor view, so every bound view must sit inside the activity's window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ASDetailWithGoodsActivity_ViewBinding(ASDetailWithGoodsActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes the lookup throw with the field name in
        // its message, so the activity's content must contain every id listed here with the
        // matching view type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TypeFaceTextView.class);
        target.tvStateDesc = Utils.findRequiredViewAsType(source, R.id.tv_state_desc, "field 'tvStateDesc'", TypeFaceTextView.class);
        target.llAsWait = Utils.findRequiredViewAsType(source, R.id.ll_as_wait, "field 'llAsWait'", LinearLayout.class);
        target.tvReciver = Utils.findRequiredViewAsType(source, R.id.tv_reciver, "field 'tvReciver'", TypeFaceTextView.class);
        target.tvReciverAddress = Utils.findRequiredViewAsType(source, R.id.tv_reciver_address, "field 'tvReciverAddress'", TypeFaceTextView.class);
        target.llAsReceive = Utils.findRequiredViewAsType(source, R.id.ll_as_receive, "field 'llAsReceive'", LinearLayout.class);
        target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TypeFaceTextView.class);
        target.tvExpressDesc = Utils.findRequiredViewAsType(source, R.id.tv_express_desc, "field 'tvExpressDesc'", TypeFaceTextView.class);
        target.tvExpressTime = Utils.findRequiredViewAsType(source, R.id.tv_express_time, "field 'tvExpressTime'", TypeFaceTextView.class);
        target.llAsExpress = Utils.findRequiredViewAsType(source, R.id.ll_as_express, "field 'llAsExpress'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TypeFaceTextView.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GoodsListView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Takes the reference and clears it at once, so a repeated call reaches only the null
        // check.
        ASDetailWithGoodsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the same eighteen fields the constructor set; keep both lists in step when
        // adding or removing a bound view.
        target.titleBar = null;
        target.ivState = null;
        target.tvState = null;
        target.tvStateDesc = null;
        target.llAsWait = null;
        target.tvReciver = null;
        target.tvReciverAddress = null;
        target.llAsReceive = null;
        target.tvExpressName = null;
        target.tvExpressDesc = null;
        target.tvExpressTime = null;
        target.llAsExpress = null;
        target.tvName = null;
        target.gv = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.llSubmit = null;
        target.scrollView = null;
        // Passes this class, the method name unbind and an empty argument array to Monitor once
        // the fields are released.
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity_ViewBinding","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity_ViewBinding","unbind",false,new Object[]{},null,void.class,0,"","","","","");
    }
}
