/*
 * Connects FLMyWalletActivity's annotated fields to views in its window and forwards clicks on six
 * of them to onViewClicked. The constructor looks up each id, casts it to the field's type and
 * stores it on the activity. It also keeps the six clickable views in its own fields so that
 * unbind can detach their listeners. ButterKnife.bind in the activity creates this object and
 * returns it as the Unbinder that onDestroy calls, and unbind may run only once.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLMyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private FLMyWalletActivity target;

  /**
   * This field and the five view fields after it exist only so that unbind can remove the
   * listeners after the activity's own fields have been cleared.
   */
  private View rechargeView;

  private View codePayView;

  private View myRedPacketView;

  private View transactionRecordView;

  private View payManageView;

  private View helpView;

  @UiThread
  public FLMyWalletActivity_ViewBinding(FLMyWalletActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLMyWalletActivity_ViewBinding(final FLMyWalletActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so the layout and the fields must stay in step.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvTotalAsset = Utils.findRequiredViewAsType(source, R.id.tv_total_asset, "field 'tvTotalAsset'", TypeFaceTextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TypeFaceTextView.class);
    target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tvRedPacket'", TypeFaceTextView.class);
    // Each clickable view is found first as a plain View and then cast, so any error message names
    // both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TypeFaceTextView.class);
    rechargeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not open two pages. Each listener passes on the tapped view,
    // and onViewClicked checks its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding$1", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0,"","","","","");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_pay, "field 'tvCodePay' and method 'onViewClicked'");
    target.tvCodePay = Utils.castView(view, R.id.tv_code_pay, "field 'tvCodePay'", TypeFaceTextView.class);
    codePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding$2", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0,"","","","","");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_red_packet, "field 'tvMyRedPacket' and method 'onViewClicked'");
    target.tvMyRedPacket = Utils.castView(view, R.id.tv_my_red_packet, "field 'tvMyRedPacket'", TypeFaceTextView.class);
    myRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding$3", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0,"","","","","");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transaction_record, "field 'tvTransactionRecord' and method 'onViewClicked'");
    target.tvTransactionRecord = Utils.castView(view, R.id.tv_transaction_record, "field 'tvTransactionRecord'", TypeFaceTextView.class);
    transactionRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding$4", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0,"","","","","");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_manage, "field 'tvPayManage' and method 'onViewClicked'");
    target.tvPayManage = Utils.castView(view, R.id.tv_pay_manage, "field 'tvPayManage'", TypeFaceTextView.class);
    payManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding$5", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0,"","","","","");
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TypeFaceTextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding$6", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding", "doClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0,"","","","","");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FLMyWalletActivity target = this.target;
    // A repeated unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    // After this point, any code that reads these activity fields, for example a late balance
    // callback, gets null.
    target.titleBar = null;
    target.tvTotalAsset = null;
    target.tvCash = null;
    target.tvRedPacket = null;
    target.tvRecharge = null;
    target.tvCodePay = null;
    target.tvMyRedPacket = null;
    target.tvTransactionRecord = null;
    target.tvPayManage = null;
    target.tvHelp = null;

    // Listeners are removed through this class's own fields because the activity's fields were set
    // to null above.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    codePayView.setOnClickListener(null);
    codePayView = null;
    myRedPacketView.setOnClickListener(null);
    myRedPacketView = null;
    transactionRecordView.setOnClickListener(null);
    transactionRecordView = null;
    payManageView.setOnClickListener(null);
    payManageView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity_ViewBinding", "unbind", false, new Object[]{}, null, void.class, 0,"","","","","");
  }
}
