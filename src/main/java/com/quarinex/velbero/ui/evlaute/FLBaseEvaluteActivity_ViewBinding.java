/*
 * Copies eight views out of an inflated layout into the matching fields of an
 * FLBaseEvaluteActivity, and later clears them. The one-argument constructor searches the activity
 * window's decor view, while the two-argument one searches whatever root it is given. Either way
 * the layout must already be in place when it runs. unbind drops the back reference before nulling
 * the fields, so a second call fails fast, and then reports the call through
 * Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.ui.evlaute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.view.CustomRatingbar;
import com.quarinex.velbero.view.flowlayout.TagFlowLayout;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLBaseEvaluteActivity_ViewBinding implements Unbinder {
  private FLBaseEvaluteActivity target;

  @UiThread
  public FLBaseEvaluteActivity_ViewBinding(FLBaseEvaluteActivity target) {
    // The decor view is the search root, so every view in the activity's content can be reached
    // from it. Calling this before the content view is set makes the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLBaseEvaluteActivity_ViewBinding(FLBaseEvaluteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source tree, and the quoted field name goes
    // into that error message. A view found under the id but of another class also fails the cast.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.ratingbarIndicator = Utils.findRequiredViewAsType(source, R.id.ratingbar_Indicator, "field 'ratingbarIndicator'", CustomRatingbar.class);
    target.idTaglayout = Utils.findRequiredViewAsType(source, R.id.id_taglayout, "field 'idTaglayout'", TagFlowLayout.class);
    target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", NoScrollGridView.class);
    target.tvElavute = Utils.findRequiredViewAsType(source, R.id.tv_elavute, "field 'tvElavute'", TypeFaceTextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TypeFaceEditText.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.llPicSelect = Utils.findRequiredViewAsType(source, R.id.ll_pic_select, "field 'llPicSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLBaseEvaluteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ratingbarIndicator = null;
    target.idTaglayout = null;
    target.gvImg = null;
    target.tvElavute = null;
    target.etContent = null;
    target.flContent = null;
    target.llPicSelect = null;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.FLBaseEvaluteActivity_ViewBinding", "com.quarinex.velbero.ui.evlaute.FLBaseEvaluteActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
