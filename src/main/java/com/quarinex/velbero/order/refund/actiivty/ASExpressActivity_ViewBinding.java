/*
 * Connects ASExpressActivity's @BindView fields to the views with matching ids and sends clicks on
 * the submit button, the courier row and the scan icon to its onViewClicked. ButterKnife.bind in
 * the activity creates this object, and the Unbinder it returns is what onDestroy calls to undo
 * the work. The three clicked views are kept in fields so unbind can remove their listeners.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.GoodsListView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class ASExpressActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private ASExpressActivity target;

  /**
   * These three view fields exist only so unbind can clear their click listeners.
   */
  private View submitView;
  private View expressNameView;
  private View scanView;

  @UiThread
  public ASExpressActivity_ViewBinding(ASExpressActivity target) {
    // The activity form binds from the window's decor view, so each id below is searched for in
    // the whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ASExpressActivity_ViewBinding(final ASExpressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, so a layout change that drops or retypes one of these views fails at bind
    // time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TypeFaceTextView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GoodsListView.class);
    target.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.tv_name_desc, "field 'tvNameDesc'", TypeFaceTextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TypeFaceTextView.class);
    target.tvCodeDesc = Utils.findRequiredViewAsType(source, R.id.tv_code_desc, "field 'tvCodeDesc'", TypeFaceTextView.class);
    target.etExpressCode = Utils.findRequiredViewAsType(source, R.id.et_express_code, "field 'etExpressCode'", TypeFaceEditText.class);
    // The submit view is both a field and a click target, so it is found once and then cast; the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores further clicks on these listeners until a reset posted to
    // the main thread has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity_ViewBinding$1","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity_ViewBinding","doClick",false,new Object[]{v},new Class[]{View.class},void.class,0,"","","","","");
      }
    });
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TypeFaceTextView.class);
    // The courier row has no field in the activity, so it is only found, kept and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_express_name, "method 'onViewClicked'");
    expressNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity_ViewBinding$2","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity_ViewBinding","doClick",false,new Object[]{v},new Class[]{View.class},void.class,0,"","","","","");
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wl_scan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity_ViewBinding$3","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity_ViewBinding","doClick",false,new Object[]{v},new Class[]{View.class},void.class,0,"","","","","");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ASExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind throws instead of clearing everything twice.
    this.target = null;

    target.titleBar = null;
    target.ivStoreLogo = null;
    target.tvName = null;
    target.gv = null;
    target.tvNameDesc = null;
    target.tvExpressName = null;
    target.tvCodeDesc = null;
    target.etExpressCode = null;
    target.tvSubmit = null;
    target.tvRefundMoney = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through target.
    submitView.setOnClickListener(null);
    submitView = null;
    expressNameView.setOnClickListener(null);
    expressNameView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity_ViewBinding","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity_ViewBinding","unbind",false,new Object[]{},null,void.class,0,"","","","","");
  }
}
