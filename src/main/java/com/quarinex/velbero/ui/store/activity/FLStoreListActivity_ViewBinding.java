/*
 * Fills the activity's title bar and content frame from a view tree and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType throws when an id is missing or has another type.
 */
package com.quarinex.velbero.ui.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.velbero.R;
import com.quarinex.velbero.view.title.TitleBarLayout;

public class FLStoreListActivity_ViewBinding implements Unbinder {
  private FLStoreListActivity target;

  @UiThread
  public FLStoreListActivity_ViewBinding(FLStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLStoreListActivity_ViewBinding(FLStoreListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.frContent = Utils.findRequiredViewAsType(source, R.id.fr_content, "field 'frContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLStoreListActivity target = this.target;
    // target is nulled below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.frContent = null;
  }
}
