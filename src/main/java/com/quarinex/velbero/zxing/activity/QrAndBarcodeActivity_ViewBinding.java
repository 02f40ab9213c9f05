/*
 * Wires ten views of a QrAndBarcodeActivity to its single onClick handler and later undoes that
 * wiring. The constructor looks up each view by resource id under a root view and keeps it in a
 * field. It gives each view a debouncing click listener that passes the view to target.onClick and
 * then reports the click to Monitor. unbind must run once, after construction, to drop the
 * activity reference and detach every listener; a second call throws.
 */
package com.quarinex.velbero.zxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

public class QrAndBarcodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private QrAndBarcodeActivity target;

  /**
   * Each view field is kept only so unbind can remove the listener set on it; the other nine view
   * fields follow the same rule.
   */
  private View viewCartTv;

  private View viewTvScan;

  private View viewChangeTv;

  private View viewLightTv;

  private View viewTvAlbum;

  private View viewOkTv;

  private View viewCleanIv;

  private View viewLinkIv;

  private View viewChangeScanTv;

  private View viewCodeScanPay;

  @UiThread
  public QrAndBarcodeActivity_ViewBinding(QrAndBarcodeActivity target) {
    // Uses the window's decor view as the search root, so any of the ten ids anywhere in the
    // activity's window is found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain all ten ids. findRequiredView throws instead of returning null,
   * so a layout missing one fails here at bind time rather than on the first click.
   */
  @UiThread
  public QrAndBarcodeActivity_ViewBinding(final QrAndBarcodeActivity target, View source) {
    this.target = target;

    View view;
    // The third argument is only used to describe this binding in the exception message when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.cart_tv, "method 'onClick'");
    viewCartTv = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. Its flag is shared by all such listeners, so quick taps on two of these views yield
    // a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on, so one handler receives the clicks of all ten
        // views. It runs before Monitor is told, an order every listener here keeps.
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding$1", "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onClick'");
    viewTvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding$2", "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.change_tv, "method 'onClick'");
    viewChangeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding$3", "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.light_tv, "method 'onClick'");
    viewLightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding$4", "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'onClick'");
    viewTvAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding$5", "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onClick'");
    viewOkTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding$6", "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_iv, "method 'onClick'");
    viewCleanIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding$7", "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.link_iv, "method 'onClick'");
    viewLinkIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding$8", "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    view = Utils.findRequiredView(source, R.id.change_scan_tv, "method 'onClick'");
    viewChangeScanTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding$9", "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
    // Last binding; adding another id needs a matching field, a block like this one and a matching
    // pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.code_scan_pay, "method 'onClick'");
    viewCodeScanPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding$10", "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
      }
    });
  }

  /**
   * Clears target first, so the state check fails on any later call. Each listener is set to null
   * before its view field is dropped, so the views no longer hold the anonymous listeners that
   * reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCartTv.setOnClickListener(null);
    viewCartTv = null;
    viewTvScan.setOnClickListener(null);
    viewTvScan = null;
    viewChangeTv.setOnClickListener(null);
    viewChangeTv = null;
    viewLightTv.setOnClickListener(null);
    viewLightTv = null;
    viewTvAlbum.setOnClickListener(null);
    viewTvAlbum = null;
    viewOkTv.setOnClickListener(null);
    viewOkTv = null;
    viewCleanIv.setOnClickListener(null);
    viewCleanIv = null;
    viewLinkIv.setOnClickListener(null);
    viewLinkIv = null;
    viewChangeScanTv.setOnClickListener(null);
    viewChangeScanTv = null;
    viewCodeScanPay.setOnClickListener(null);
    viewCodeScanPay = null;
    // Reached only on the first call, after every view has been released.
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding", "com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity_ViewBinding", "unbind", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
  }
}
