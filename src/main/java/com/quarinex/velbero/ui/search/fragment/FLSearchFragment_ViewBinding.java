/*
 * Binds the search fragment's views from an inflated root view into the target fragment's fields,
 * and routes clicks on the tv_prod, tv_store, tv_article and iv_del views to the target's single
 * onViewClicked handler, reporting each click to Monitor afterwards. The constructor must run
 * after the layout exists, because every lookup requires its id to be present. unbind undoes the
 * work: it clears the target's fields, detaches the four click listeners and drops the stored
 * views. It may be called only once.
 */
package com.quarinex.velbero.ui.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.view.flowlayout.TagFlowLayout;
import com.quarinex.monitor.Monitor;

public class FLSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that bindings were already cleared.
   */
  private FLSearchFragment target;

  /**
   * The four clickable views are kept here, apart from the target's fields, so unbind can still
   * reach them to remove their listeners after those fields are nulled.
   */
  private View tvProdView;
  private View tvStoreView;
  private View tvArticleView;
  private View ivDelView;

  @UiThread
  public FLSearchFragment_ViewBinding(final FLSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_prod, "field 'tvProd' and method 'onViewClicked'");
    // castView checks the view's type and fails with a descriptive message instead of a bare
    // ClassCastException later on.
    target.tvProd = Utils.castView(view, R.id.tv_prod, "field 'tvProd'", TypeFaceTextView.class);
    tvProdView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the current click's frame has passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same handler, so the target must tell them apart by v's id.
        target.onViewClicked(v);
        // The report runs after the handler, so it is skipped if onViewClicked throws.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment_ViewBinding$1", "com.quarinex.velbero.ui.search.fragment.FLSearchFragment_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TypeFaceTextView.class);
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment_ViewBinding$2", "com.quarinex.velbero.ui.search.fragment.FLSearchFragment_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_article, "field 'tvArticle' and method 'onViewClicked'");
    target.tvArticle = Utils.castView(view, R.id.tv_article, "field 'tvArticle'", TypeFaceTextView.class);
    tvArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment_ViewBinding$3", "com.quarinex.velbero.ui.search.fragment.FLSearchFragment_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
      }
    });
    // Views with no click handling are looked up and type-checked in one call.
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TypeFaceTextView.class);
    target.tflHot = Utils.findRequiredViewAsType(source, R.id.tfl_hot, "field 'tflHot'", TagFlowLayout.class);
    target.rlHot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rlHot'", RelativeLayout.class);
    target.tvHis = Utils.findRequiredViewAsType(source, R.id.tv_his, "field 'tvHis'", TypeFaceTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment_ViewBinding$4", "com.quarinex.velbero.ui.search.fragment.FLSearchFragment_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
      }
    });
    target.tflHis = Utils.findRequiredViewAsType(source, R.id.tfl_his, "field 'tflHis'", TagFlowLayout.class);
    target.rlHis = Utils.findRequiredViewAsType(source, R.id.rl_his, "field 'rlHis'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLSearchFragment target = this.target;
    // A second unbind fails here, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a repeat call hits the check above.
    this.target = null;

    target.tvProd = null;
    target.tvStore = null;
    target.tvArticle = null;
    target.llType = null;
    target.tvHot = null;
    target.tflHot = null;
    target.rlHot = null;
    target.tvHis = null;
    target.ivDel = null;
    target.tflHis = null;
    target.rlHis = null;

    // Removing the listeners releases the anonymous classes that capture target, so these views no
    // longer hold a reference to the fragment.
    tvProdView.setOnClickListener(null);
    tvProdView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    tvArticleView.setOnClickListener(null);
    tvArticleView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;

    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment_ViewBinding", "com.quarinex.velbero.ui.search.fragment.FLSearchFragment_ViewBinding", "unbind", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
  }
}
