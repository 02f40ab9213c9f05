/*
 * Connects FLCodePayActivity's view fields to the views in its layout and sends clicks on the two
 * code images to its onClick. The constructor looks up each view by id, failing if one is missing
 * or has the wrong type, and keeps the two clickable views so unbind can detach their listeners.
 * unbind reverses all of this once and rejects any later call.
 */
package com.quarinex.velbero.wallet.membercard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLCodePayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FLCodePayActivity target;

  /**
   * Kept only so unbind can remove the click listeners after the target's fields are cleared.
   */
  private View ivOneCodeView;
  private View ivQRCodeView;

  @UiThread
  public FLCodePayActivity_ViewBinding(FLCodePayActivity target) {
    // Searches the activity's whole window, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLCodePayActivity_ViewBinding(final FLCodePayActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TitleBarLayout; the quoted text names the
    // field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_one_code, "field 'ivOneCode' and method 'onClick'");
    target.ivOneCode = Utils.castView(view, R.id.iv_one_code, "field 'ivOneCode'", ImageView.class);
    ivOneCodeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap does not open the large-code screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
         // The report is made after onClick returns, so it follows the navigation.
         Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity_ViewBinding$1", "com.quarinex.velbero.wallet.membercard.FLCodePayActivity_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_QR_code, "field 'ivQRCode' and method 'onClick'");
    target.ivQRCode = Utils.castView(view, R.id.iv_QR_code, "field 'ivQRCode'", ImageView.class);
    ivQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
         Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity_ViewBinding$2", "com.quarinex.velbero.wallet.membercard.FLCodePayActivity_ViewBinding", "doClick", false, new Object[]{p0}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    target.ivCardHeader = Utils.findRequiredViewAsType(source, R.id.iv_card_header, "field 'ivCardHeader'", ImageView.class);
    target.ivMemcardBg = Utils.findRequiredViewAsType(source, R.id.iv_memcard_bg, "field 'ivMemcardBg'", ImageView.class);
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLCodePayActivity target = this.target;
    // A second unbind fails here instead of writing to a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivOneCode = null;
    target.ivQRCode = null;
    target.ivCardHeader = null;
    target.ivMemcardBg = null;
    target.flImage = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the click handlers.
    ivOneCodeView.setOnClickListener(null);
    ivOneCodeView = null;
    ivQRCodeView.setOnClickListener(null);
    ivQRCodeView = null;
     Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity_ViewBinding", "com.quarinex.velbero.wallet.membercard.FLCodePayActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
