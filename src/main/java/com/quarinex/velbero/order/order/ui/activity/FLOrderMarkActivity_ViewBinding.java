/*
 * Binds the four fields of the order-note screen to views by id and nulls them on unbind.
 * ButterKnife.bind in the activity returns an instance of this class as its Unbinder. No listeners
 * are attached here, so unbind only clears fields.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLOrderMarkActivity_ViewBinding implements Unbinder {
   private FLOrderMarkActivity target;

   /**
    * Searches the window's decor view, so the activity's layout must already be set.
    */
   @UiThread
   public FLOrderMarkActivity_ViewBinding(FLOrderMarkActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   /**
    * Each lookup throws IllegalStateException naming the field if the id is missing or the view is
    * not of the given class.
    */
   @UiThread
   public FLOrderMarkActivity_ViewBinding(FLOrderMarkActivity target, View source) {
      this.target = target;

      target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", TypeFaceEditText.class);
      target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TypeFaceTextView.class);
      target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TypeFaceTextView.class);
      target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // Nulls target first, so a second unbind throws instead of clearing the fields again.
      FLOrderMarkActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.etMark = null;
      target.tvNum = null;
      target.tvOk = null;
      target.titleBarLayout = null;
      Monitor.onMonitorMethod(this,
            "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity_ViewBinding",
            "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity_ViewBinding", "unbind", false,
            new Object[0], null, void.class, 0, "", "", "", "", "");
   }
}
