/*
 * Binds MineFragment's recyclerView from the inflated view and clears it again on unbind.
 */
package com.quarinex.velbero.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Fails if the view with recycler_view id is missing or is not a RecyclerView, rather than
    // leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment_ViewBinding",
        "com.quarinex.velbero.mine.fragment.MineFragment_ViewBinding", "unbind", false, new Object[0], null,
        void.class, 0, "", "", "", "", "");
  }
}
