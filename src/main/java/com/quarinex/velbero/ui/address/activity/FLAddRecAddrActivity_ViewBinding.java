/*
 * Wires FLAddRecAddrActivity's fields to its layout. Nine views are looked up and stored on the
 * activity, and three of them (the city, save and tv_xiaoqu views) forward clicks to the
 * activity's single onClick method, which must tell them apart by id. The one-argument constructor
 * searches the window's decor view, and the two-argument one accepts any root. unbind nulls every
 * field, detaches the three listeners, and may be called only once.
 */
package com.quarinex.velbero.ui.address.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLAddRecAddrActivity_ViewBinding implements Unbinder {
  private FLAddRecAddrActivity target;
  /**
   * The three views with listeners are held here only so unbind can remove those listeners; the
   * other six views are stored on the activity alone.
   */
  private View tvCityView;
  private View tvSaveView;
  private View tvXiaoquView;

  @UiThread
  public FLAddRecAddrActivity_ViewBinding(final FLAddRecAddrActivity target) {
    // Binding through the decor view needs the activity's layout to be set already, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLAddRecAddrActivity_ViewBinding(final FLAddRecAddrActivity target, View source) {
    this.target = target;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // The third argument only describes the target in the exception thrown when the id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TypeFaceTextView.class);
    this.tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddRecAddrActivity_ViewBinding$1", "com.quarinex.velbero.ui.address.activity.FLAddRecAddrActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
      }
    });
    target.tvRecAddr = Utils.findRequiredViewAsType(source, R.id.tv_rec_addr, "field 'tvRecAddr'", TypeFaceTextView.class);
    // The three text entry fields are bound with no listener; reading them is left to the
    // activity.
    target.edtDoornum = Utils.findRequiredViewAsType(source, R.id.edt_doornum, "field 'edtDoornum'", TypeFaceEditText.class);
    target.edtReceiver = Utils.findRequiredViewAsType(source, R.id.edt_receiver, "field 'edtReceiver'", TypeFaceEditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", TypeFaceEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TypeFaceTextView.class);
    this.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddRecAddrActivity_ViewBinding$2", "com.quarinex.velbero.ui.address.activity.FLAddRecAddrActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
      }
    });
    // rvTags is bound as a plain RecyclerView; no adapter or layout manager is set here.
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu' and method 'onClick'");
    target.tvXiaoqu = Utils.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TypeFaceTextView.class);
    this.tvXiaoquView = view;
    // Like the other two, this debounced listener calls target.onClick. The captured final target
    // keeps the activity reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddRecAddrActivity_ViewBinding$3", "com.quarinex.velbero.ui.address.activity.FLAddRecAddrActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FLAddRecAddrActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.titleBar = null;
      target.tvCity = null;
      target.tvRecAddr = null;
      target.edtDoornum = null;
      target.edtReceiver = null;
      target.edtPhone = null;
      target.tvSave = null;
      target.rvTags = null;
      target.tvXiaoqu = null;
      // Listener removal comes after the field nulling but uses the views saved in this binding,
      // which are still set at this point.
      this.tvCityView.setOnClickListener(null);
      this.tvCityView = null;
      this.tvSaveView.setOnClickListener(null);
      this.tvSaveView = null;
      this.tvXiaoquView.setOnClickListener(null);
      this.tvXiaoquView = null;
      // Monitor is told of the unbind only after all references are cleared.
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddRecAddrActivity_ViewBinding", "com.quarinex.velbero.ui.address.activity.FLAddRecAddrActivity_ViewBinding", "unbind", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
    }
  }
}
