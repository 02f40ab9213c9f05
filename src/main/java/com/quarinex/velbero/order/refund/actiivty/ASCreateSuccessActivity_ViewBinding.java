/*
 * Connects ASCreateSuccessActivity's annotated fields and click handler to its views. The
 * constructor looks up each required id in source, casts the view to the field's type and assigns
 * it to the target. It keeps the tv_back and tv_submit views so unbind can detach their listeners.
 * Both buttons get a DebouncingOnClickListener that calls target.onViewClicked. unbind clears the
 * fields and listeners and may run once; a second call throws IllegalStateException.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class ASCreateSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private ASCreateSuccessActivity target;

  /**
   * Holds the tv_back view so unbind can remove its click listener.
   */
  private View view2131494463;

  /**
   * Holds the tv_submit view for the same cleanup in unbind.
   */
  private View view2131494886;

  @UiThread
  public ASCreateSuccessActivity_ViewBinding(ASCreateSuccessActivity target) {
    // Searches the activity's window decor view, so the content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ASCreateSuccessActivity_ViewBinding(final ASCreateSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description when the id is absent or the
    // view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TypeFaceTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TypeFaceTextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TypeFaceTextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TypeFaceTextView.class);
    // Looked up as a plain View first because the same view also gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131494463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity_ViewBinding$1","com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity_ViewBinding","doClick",false,new Object[]{p0},new Class[]{View.class},void.class,0,"","","","","");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131494886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity_ViewBinding$2","com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity_ViewBinding","doClick",false,new Object[]{p0},new Class[]{View.class},void.class,0,"","","","","");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ASCreateSuccessActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvState = null;
    target.tvOrderId = null;
    target.tvBack = null;
    target.tvSubmit = null;

    // Detaching the listeners drops their references to the target activity.
    view2131494463.setOnClickListener(null);
    view2131494463 = null;
    view2131494886.setOnClickListener(null);
    view2131494886 = null;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity_ViewBinding","com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity_ViewBinding","unbind",false,new Object[]{},null,void.class,0,"","","","","");
  }
}
