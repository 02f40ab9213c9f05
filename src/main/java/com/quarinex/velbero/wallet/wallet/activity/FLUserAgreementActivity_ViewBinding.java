/*
 * Binds FLUserAgreementActivity's title bar, content frame and two buttons from a layout. Clicks
 * on both buttons go to the activity's single onClick, which receives the clicked View. The button
 * views are kept in cancelView and agreementView so unbind can detach their listeners, and unbind
 * may run only once.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceButton;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLUserAgreementActivity_ViewBinding implements Unbinder {
  private FLUserAgreementActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity's button fields are cleared
   * separately.
   */
  private View cancelView;
  private View agreementView;

  @UiThread
  public FLUserAgreementActivity_ViewBinding(FLUserAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLUserAgreementActivity_ViewBinding(final FLUserAgreementActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", FrameLayout.class);
    View view;
    // The view is found untyped and then cast, because the same View object also receives the
    // click listener below.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", TypeFaceButton.class);
    cancelView = view;
    // Butterknife's debouncing listener ignores further clicks on either button until the main
    // thread runs the re-enable it posts, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity_ViewBinding$1", "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_argeement, "field 'btArgeement' and method 'onClick'");
    target.btArgeement = Utils.castView(view, R.id.bt_argeement, "field 'btArgeement'", TypeFaceButton.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity_ViewBinding$2", "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FLUserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.titleBar = null;
    target.contentView = null;
    target.btCancel = null;
    target.btArgeement = null;

    // Listeners are removed before the references are dropped, so later clicks on these views
    // cannot reach the unbound activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;

    Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity_ViewBinding", "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
