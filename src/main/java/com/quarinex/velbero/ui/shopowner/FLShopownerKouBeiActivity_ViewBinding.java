/*
 * Binds the views of FLShopownerKouBeiActivity's layout into that activity's fields, and sends
 * clicks on the tv_evalute view to the activity's onClick. The constructor finds each required
 * view under a root view and stores it. unbind later clears the fields and the listener, and can
 * run only once per binding.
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

public class FLShopownerKouBeiActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private FLShopownerKouBeiActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view the constructor attached it to.
   */
  private View evaluteView;

  @UiThread
  public FLShopownerKouBeiActivity_ViewBinding(FLShopownerKouBeiActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLShopownerKouBeiActivity_ViewBinding(final FLShopownerKouBeiActivity target,
                                               View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_evalute, "field 'tvEvalute' and method 'onClick'");
    target.tvEvalute = Utils.castView(view, R.id.tv_evalute, "field 'tvEvalute'", TypeFaceTextView.class);
    evaluteView = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this,
                "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity_ViewBinding$1",
                "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity_ViewBinding", "doClick", false,
                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLShopownerKouBeiActivity target = this.target;
    // The first call sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvalute = null;
    target.titleBar = null;
    target.flContent = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    evaluteView.setOnClickListener(null);
    evaluteView = null;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity_ViewBinding",
            "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity_ViewBinding", "unbind", false,
            new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
