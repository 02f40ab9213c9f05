/*
 * Does the view wiring for FLGenderActivity that ButterKnife.bind(this) performs: it fills the
 * activity's three view fields by id and routes clicks on the male and female rows to
 * onViewClicked. The row views are kept in fields only so unbind can detach their listeners.
 * unbind then clears everything and forbids a second call.
 */
package com.quarinex.velbero.usercenter.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLGenderActivity_ViewBinding implements Unbinder {
  private FLGenderActivity target;

  private View viewRlMale;

  private View viewRlFemale;

  @UiThread
  public FLGenderActivity_ViewBinding(FLGenderActivity target) {
    // Activity form of the constructor: it searches the whole window from its decor view, so every
    // id must be in the layout set through getLayoutId.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLGenderActivity_ViewBinding(final FLGenderActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field, instead of leaving it null, when
    // the id is missing or the view has another type.
    target.ivMale = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'ivMale'", ImageView.class);
    target.ivFemale = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'ivFemale'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_male, "method 'onViewClicked'");
    viewRlMale = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been released
    // on the main thread, so a fast double tap cannot post two gender events before finish() takes
    // effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity_ViewBinding$1", "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity_ViewBinding", "doClick", false, new Object[] {p0}, new Class[] {View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_female, "method 'onViewClicked'");
    viewRlFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity_ViewBinding$2", "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity_ViewBinding", "doClick", false, new Object[] {p0}, new Class[] {View.class}, void.class, 0, "", "", "", "", "");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FLGenderActivity target = this.target;
    // target doubles as the bound flag: it is cleared first, so any later unbind fails here
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMale = null;
    target.ivFemale = null;
    target.titleBar = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference, so
    // the row views no longer keep the activity reachable.
    viewRlMale.setOnClickListener(null);
    viewRlMale = null;
    viewRlFemale.setOnClickListener(null);
    viewRlFemale = null;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity_ViewBinding", "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity_ViewBinding", "unbind", false, new Object[] {}, null, void.class, 0, "", "", "", "", "");;
  }
}
