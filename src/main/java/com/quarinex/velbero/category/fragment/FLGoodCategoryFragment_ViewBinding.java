/*
 * Binds FLGoodCategoryFragment's recyclerViewCategory field to the recyclerView_category view
 * under the given root and clears it again in unbind. The lookup fails if the id is missing or the
 * view is not a RecyclerView. No listener or root view is kept.
 */
package com.quarinex.velbero.category.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.velbero.module_category.R;
import com.quarinex.monitor.Monitor;

public class FLGoodCategoryFragment_ViewBinding implements Unbinder {
  private FLGoodCategoryFragment target;

  @UiThread
  public FLGoodCategoryFragment_ViewBinding(FLGoodCategoryFragment target, View source) {
    this.target = target;

    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerView_category, "field 'recyclerViewCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    FLGoodCategoryFragment target = this.target;
    // Because target is nulled right after this check, a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCategory = null;
    Monitor.onMonitorMethod(this,"com.quarinex.velbero.category.fragment.FLGoodCategoryFragment_ViewBinding","com.quarinex.velbero.category.fragment.FLGoodCategoryFragment_ViewBinding","unbind",false,new Object[0],null,void.class,0,"","","","","");
  }
}
