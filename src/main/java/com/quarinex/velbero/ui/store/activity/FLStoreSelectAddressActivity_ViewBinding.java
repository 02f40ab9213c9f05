/*
 * ButterKnife view binding for FLStoreSelectAddressActivity. After the base binding runs, it finds
 * tv_add_addr, stores it on the activity, keeps the view in addAddrView and routes its clicks to
 * the activity's onClick. unbind undoes each step before calling the base unbind.
 */
package com.quarinex.velbero.ui.store.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

public class FLStoreSelectAddressActivity_ViewBinding extends FLBaseStoreMapActivity_ViewBinding {
  private FLStoreSelectAddressActivity target;

  /**
   * Kept so that unbind can detach the click listener after target.tvAddAddr has been cleared.
   */
  private View addAddrView;

  @UiThread
  public FLStoreSelectAddressActivity_ViewBinding(FLStoreSelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLStoreSelectAddressActivity_ViewBinding(FLStoreSelectAddressActivity target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // One lookup serves both the field and the click method. It throws when the view is missing,
    // and castView throws when the view is not a TypeFaceTextView.
    view = Utils.findRequiredView(source, R.id.tv_add_addr, "field 'tvAddAddr' and method 'onClick'");
    target.tvAddAddr = Utils.castView(view, R.id.tv_add_addr, "field 'tvAddAddr'", TypeFaceTextView.class);
    addAddrView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset has been posted back
    // to the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity_ViewBinding$1", "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
  }

  @Override
  public void unbind() {
    FLStoreSelectAddressActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddAddr = null;

    // Removing the listener drops the anonymous class, and with it its hold on the activity
    // through target.
    addAddrView.setOnClickListener(null);
    addAddrView = null;

    super.unbind();
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity_ViewBinding", "com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
