/*
 * ButterKnife view binding for FLStoreMapActivity. The base binding sets up the inherited views,
 * then this one looks up listViewCategory; unbind clears it before handing over to the base
 * unbind.
 */
package com.quarinex.velbero.ui.store.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

public class FLStoreMapActivity_ViewBinding extends FLBaseStoreMapActivity_ViewBinding {
  private FLStoreMapActivity target;

  @UiThread
  public FLStoreMapActivity_ViewBinding(FLStoreMapActivity target) {
    // The window's decor view is the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLStoreMapActivity_ViewBinding(FLStoreMapActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout has no list_view_category view or if that view is not a ListView.
    target.listViewCategory = Utils.findRequiredViewAsType(source, R.id.list_view_category, "field 'listViewCategory'", ListView.class);
  }

  @Override
  public void unbind() {
    FLStoreMapActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewCategory = null;

    super.unbind();
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity_ViewBinding", "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
