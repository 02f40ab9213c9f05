/*
 * Binds the refund-success screen's six view fields and connects both of its buttons to
 * onViewClicked. The constructor looks up each view in the given root, stores it in the activity's
 * field and keeps the two button views so that unbind can remove their click listeners. unbind
 * nulls every field, detaches both listeners and may run only once.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLCreateRefundSucessActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as already cleared.
   */
  private FLCreateRefundSucessActivity target;

  /**
   * These two views are kept only so that unbind can remove the listeners set on them.
   */
  private View backHomeView;
  private View progressView;

  @UiThread
  public FLCreateRefundSucessActivity_ViewBinding(FLCreateRefundSucessActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLCreateRefundSucessActivity_ViewBinding(final FLCreateRefundSucessActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TypeFaceTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TypeFaceTextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TypeFaceTextView.class);
    View view;
      // findRequiredView throws if the id is absent; castView then checks the type, and the
      // message names both the field and the method.
      view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
      target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TypeFaceTextView.class);
      backHomeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; both buttons call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity_ViewBinding$1", "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity_ViewBinding", "doClick", false, new Object[]{clickedView}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
      }
    });
      view = Utils.findRequiredView(source, R.id.tv_progress, "field 'tvProgress' and method 'onViewClicked'");
      target.tvProgress = Utils.castView(view, R.id.tv_progress, "field 'tvProgress'", TypeFaceTextView.class);
      progressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity_ViewBinding$2", "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity_ViewBinding", "doClick", false, new Object[]{clickedView}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FLCreateRefundSucessActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvState = null;
    target.tvBackHome = null;
    target.tvProgress = null;

    // Removing the listeners stops the button views from keeping the activity alive through target
    // after unbind.
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    progressView.setOnClickListener(null);
    progressView = null;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity_ViewBinding", "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity_ViewBinding", "unbind", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
  }
}
