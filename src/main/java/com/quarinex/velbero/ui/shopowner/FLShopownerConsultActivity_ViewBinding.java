/*
 * Connects the activity's annotated fields and its click handler to views under a given root. The
 * constructor looks up the title bar, the content frame and the consult button, casts each one to
 * its field's type, and installs a debouncing listener that calls onViewClicked. unbind later
 * nulls those fields and removes the listener. One instance serves one activity and can be unbound
 * only once.
 */
package com.quarinex.velbero.ui.shopowner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLShopownerConsultActivity_ViewBinding implements Unbinder {
  private FLShopownerConsultActivity activity;

  private View consultView;

  @UiThread
  public FLShopownerConsultActivity_ViewBinding(FLShopownerConsultActivity activity) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FLShopownerConsultActivity_ViewBinding(final FLShopownerConsultActivity activity, View source) {
    this.activity = activity;

    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    activity.flContentConsult = Utils.findRequiredViewAsType(source, R.id.fl_content_consult, "field 'flContentConsult'", FrameLayout.class);
    View view;
    // One lookup serves both the field and the click listener, and the description names both for
    // the error a missing view raises.
    view = Utils.findRequiredView(source, R.id.tv_consult, "field 'tvConsult' and method 'onViewClicked'");
    activity.tvConsult = Utils.castView(view, R.id.tv_consult, "field 'tvConsult'", TypeFaceTextView.class);
    // Kept so unbind can still reach the button after the activity's field has been cleared.
    consultView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity_ViewBinding$1",
          "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity_ViewBinding","doClick",false,new Object[]{v},new Class[]{View.class},void.class, 0, "", "", "", "", "");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FLShopownerConsultActivity activity = this.activity;
    // The activity reference doubles as the bound flag: null means unbind already ran, so a repeat
    // call fails instead of clearing twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleBar = null;
    activity.flContentConsult = null;
    activity.tvConsult = null;

    // Removing the listener also drops the anonymous class, which holds the activity.
    consultView.setOnClickListener(null);
    consultView = null;


    Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity_ViewBinding",
      "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity_ViewBinding","unbind",false,new Object[]{},null,void.class, 0, "", "", "", "", "");
  }
}
