/*
 * Binds FLNewCategoryFragment's tab layout, title bar and view pager fields to the tab_layout,
 * title_bar and view_pager views under the given root, checking each one's type. unbind nulls all
 * three. Unlike the FLCategoryFragment binding, it sets no click listener and keeps no root view.
 */
package com.quarinex.velbero.category.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLNewCategoryFragment_ViewBinding implements Unbinder {
  private FLNewCategoryFragment target;

  @UiThread
  public FLNewCategoryFragment_ViewBinding(FLNewCategoryFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", TitleBarLayout.class);
    // A plain ViewPager is accepted here, while FLCategoryFragment's view_pager must be a
    // NoScrollViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper public void unbind() {
    FLNewCategoryFragment target = this.target;
    // A binding may be unbound once; a null target means that already happened, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.titlebar = null;
    target.mViewPager = null;
    Monitor.onMonitorMethod(this,"com.quarinex.velbero.category.fragment.FLNewCategoryFragment_ViewBinding","com.quarinex.velbero.category.fragment.FLNewCategoryFragment_ViewBinding","unbind",false,new Object[0],null,void.class,0,"","","","","");
  }
}
