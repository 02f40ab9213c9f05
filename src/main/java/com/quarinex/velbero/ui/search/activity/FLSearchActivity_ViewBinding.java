/*
 * Binds the views of an FLSearchActivity to its fields and sends their clicks to
 * target.onViewClicked, and unbind later reverses all of it. The one-argument constructor searches
 * from the window's decor view, and the two-argument one looks up each id with ButterKnife's
 * Utils, which throws if a required view is missing or has the wrong type. Each of the five
 * clickable views gets a DebouncingOnClickListener and is also kept in a private field so that
 * unbind can detach it. unbind may run only once, and a second call throws IllegalStateException.
 */
package com.quarinex.velbero.ui.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

public class FLSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind nulls it; unbind checks for that null to detect a second call.
   */
  private FLSearchActivity target;

  /**
   * Views that carry listeners, kept so unbind can remove them; iv_search is held only here, with
   * no field on the target.
   */
  private View ivBackView;
  private View relShoppingView;
  private View tvBackView;
  private View ivClearView;
  private View ivSearchView;

  @UiThread
  public FLSearchActivity_ViewBinding(FLSearchActivity target) {
    // The decor view holds the whole window hierarchy, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLSearchActivity_ViewBinding(final FLSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, for the error thrown when the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that comes before its reset is posted to the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onViewClicked, which has to branch on the id of v.
        target.onViewClicked(v);
        // Reported after the click is handled, so an exception thrown from onViewClicked skips
        // this report.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.activity.FLSearchActivity_ViewBinding$1", "com.quarinex.velbero.ui.search.activity.FLSearchActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_shopping, "field 'mRelShopping' and method 'onViewClicked'");
    target.mRelShopping = Utils.castView(view, R.id.rel_shopping, "field 'mRelShopping'", RelativeLayout.class);
    relShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.activity.FLSearchActivity_ViewBinding$2", "com.quarinex.velbero.ui.search.activity.FLSearchActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.activity.FLSearchActivity_ViewBinding$3", "com.quarinex.velbero.ui.search.activity.FLSearchActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    // Views with no click handling are found and cast in one step.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TypeFaceEditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.activity.FLSearchActivity_ViewBinding$4", "com.quarinex.velbero.ui.search.activity.FLSearchActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.frContent = Utils.findRequiredViewAsType(source, R.id.fr_content, "field 'frContent'", FrameLayout.class);
    // Only the listener is bound here; the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.activity.FLSearchActivity_ViewBinding$5", "com.quarinex.velbero.ui.search.activity.FLSearchActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FLSearchActivity target = this.target;
    // A repeated call throws here instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    // Nulls exactly the eight fields set in the constructor.
    target.ivBack = null;
    target.mRelShopping = null;
    target.tvBack = null;
    target.etSearch = null;
    target.mTvNum = null;
    target.ivClear = null;
    target.rlSearch = null;
    target.frContent = null;

    // Removing each listener drops the reference that the view holds to the target through its
    // anonymous listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relShoppingView.setOnClickListener(null);
    relShoppingView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    // Reported only after every binding has been cleared.
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.activity.FLSearchActivity_ViewBinding", "com.quarinex.velbero.ui.search.activity.FLSearchActivity_ViewBinding", "unbind", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
  }
}
