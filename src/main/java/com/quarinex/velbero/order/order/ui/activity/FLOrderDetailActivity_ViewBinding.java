/*
 * Wires the order-detail activity's view fields to views found by id under a root view, and sends
 * clicks from five of those views to the activity's onClick. The constructor looks up each
 * required view, casts it to the declared widget class and stores it straight into the activity's
 * field. The five clickable views are also kept in this binding's own fields, so unbind can detach
 * their listeners after the activity fields are cleared. unbind nulls its target before anything
 * else, so it can run once; it must be called on the same instance the constructor filled.
 */
package com.quarinex.velbero.order.order.ui.activity;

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
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLOrderDetailActivity_ViewBinding implements Unbinder {
   /**
    * Activity whose fields this binding fills; unbind sets it to null, and a null value is how a
    * second unbind is detected.
    */
   private FLOrderDetailActivity target;

   /**
    * These five hold the clickable views separately from the activity fields, because unbind nulls
    * the activity fields before it removes the listeners.
    */
   private View copyOrdernumView;
   private View contactCustomerView;
   private View callView;
   private View lookOrdernumView;
   private View lookDeptnoView;
   /**
    * Uses the window's decor view as the root, so every id is searched in the whole window and the
    * activity's content must already be set.
    */
   @UiThread
   public FLOrderDetailActivity_ViewBinding(FLOrderDetailActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   /**
    * Each findRequiredViewAsType call throws IllegalStateException, naming the field in its
    * description, if the id is not found or the view is not of the given class. Binding stops at
    * the first failure, so fields after that point stay unset.
    */
   @UiThread
   public FLOrderDetailActivity_ViewBinding(final FLOrderDetailActivity target, View source) {
      this.target = target;

      target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
      target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TypeFaceTextView.class);
      target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TypeFaceTextView.class);
      target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TypeFaceTextView.class);
      // Click views are looked up as a plain View first, so the same reference can be cast into
      // the activity field and also kept here for the listener and for unbind. The description
      // names both the field and onClick, so an error for a missing view mentions the handler too.
      View view = Utils.findRequiredView(source, R.id.tv_copy_ordernum, "field 'tvCopyOrdernum' and method 'onClick'");
      target.tvCopyOrdernum = Utils.castView(view, R.id.tv_copy_ordernum, "field 'tvCopyOrdernum'", TypeFaceTextView.class);
      copyOrdernumView = view;
      // Butter Knife's DebouncingOnClickListener drops clicks that arrive before the main thread
      // re-enables clicking, so a quick double tap calls doClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // All five listeners call the same target.onClick, so the activity must tell the
            // buttons apart by the id of v. target here is the final constructor parameter, not
            // this.target, so clicks still reach the activity after unbind nulls the field; only
            // removing the listener stops them.
            target.onClick(v);
            // Runs after onClick returns and is skipped if onClick throws. It receives the
            // listener, its class-name string, the enclosing class, the method name, the clicked
            // view and its type, and a void return type.
            Monitor.onMonitorMethod(this,
                  "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity_ViewBinding$1",
                  "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity_ViewBinding", "doClick",
                  false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
         }
      });
      target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_time, "field 'tvTransactionTime'", TypeFaceTextView.class);
      target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TypeFaceTextView.class);
      target.tvTotlenum = Utils.findRequiredViewAsType(source, R.id.tv_totlenum, "field 'tvTotlenum'", TypeFaceTextView.class);
      // The local view variable is reused for each clickable view, so each one is stored in its
      // own field before the variable is reassigned.
      view = Utils.findRequiredView(source, R.id.tv_contact_customer, "field 'tvContactCustomer' and method 'onClick'");
      target.tvContactCustomer = Utils.castView(view, R.id.tv_contact_customer, "field 'tvContactCustomer'", TypeFaceTextView.class);
      contactCustomerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
            // Same pattern as the first listener; only the class-name string passed to Monitor
            // differs, ending in $2 here and in $1 to $5 across the five listeners.
            Monitor.onMonitorMethod(this,
                  "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity_ViewBinding$2",
                  "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity_ViewBinding", "doClick",
                  false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
      target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TypeFaceTextView.class);
      callView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
            Monitor.onMonitorMethod(this,
                  "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity_ViewBinding$3",
                  "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity_ViewBinding", "doClick",
                  false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
         }
      });
      // Display-only views: they get no listener and no local copy, so unbind only has to null
      // them.
      target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TypeFaceTextView.class);
      target.tvConsumMoney = Utils.findRequiredViewAsType(source, R.id.tv_consum_money, "field 'tvConsumMoney'", TypeFaceTextView.class);
      target.llShowMore = Utils.findRequiredViewAsType(source, R.id.ll_show_more, "field 'llShowMore'", LinearLayout.class);
      target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TypeFaceTextView.class);
      target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TypeFaceTextView.class);
      target.tvStatustext = Utils.findRequiredViewAsType(source, R.id.tv_statustext, "field 'tvStatustext'", TypeFaceTextView.class);
      target.tvReciverAddress = Utils.findRequiredViewAsType(source, R.id.tv_reciver_address, "field 'tvReciverAddress'", TypeFaceTextView.class);
      target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TypeFaceTextView.class);
      target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TypeFaceTextView.class);
      target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TypeFaceTextView.class);
      target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TypeFaceTextView.class);
      target.tvDispatchType = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_type, "field 'tvDispatchType'", TypeFaceTextView.class);
      target.ivStorelogo = Utils.findRequiredViewAsType(source, R.id.iv_storelogo, "field 'ivStorelogo'", ImageView.class);
      target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TypeFaceTextView.class);
      target.tvTotalBonus = Utils.findRequiredViewAsType(source, R.id.tv_total_bonus, "field 'tvTotalBonus'", TypeFaceTextView.class);
      target.rlTotalBonus = Utils.findRequiredViewAsType(source, R.id.rl_total_bonus, "field 'rlTotalBonus'", RelativeLayout.class);
      // The fourth clickable view. It follows the same lookup, store and listener steps as the
      // copy-order-number view.
      view = Utils.findRequiredView(source, R.id.tv_look_ordernum, "field 'tvLookOrdernum' and method 'onClick'");
      target.tvLookOrdernum = Utils.castView(view, R.id.tv_look_ordernum, "field 'tvLookOrdernum'", TypeFaceTextView.class);
      lookOrdernumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
            Monitor.onMonitorMethod(this,
                  "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity_ViewBinding$4",
                  "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity_ViewBinding", "doClick",
                  false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
         }
      });
      // The lookup order does not matter for which view a field gets. It only decides which fields
      // are already set if a later lookup throws.
      target.rlDeptno = Utils.findRequiredViewAsType(source, R.id.rl_deptno, "field 'rlDeptno'", RelativeLayout.class);
      // The fifth and last clickable view.
      view = Utils.findRequiredView(source, R.id.tv_look_deptno, "field 'tvLookDeptno' and method 'onClick'");
      target.tvLookDeptno = Utils.castView(view, R.id.tv_look_deptno, "field 'tvLookDeptno'", TypeFaceTextView.class);
      lookDeptnoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
            Monitor.onMonitorMethod(this,
                  "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity_ViewBinding$5",
                  "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity_ViewBinding", "doClick",
                  false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
         }
      });
      target.tvDeptNo = Utils.findRequiredViewAsType(source, R.id.tv_deptno, "field 'tvDeptNo'", TypeFaceTextView.class);
      target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TypeFaceTextView.class);
      target.tvPickType = Utils.findRequiredViewAsType(source, R.id.tv_pick_type, "field 'tvPickType'", TypeFaceTextView.class);
      target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);
      target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TypeFaceTextView.class);
      target.xlWater = Utils.findRequiredViewAsType(source, R.id.xl_water, "field 'xlWater'", XLinearLayout.class);
      target.llRootWater = Utils.findRequiredViewAsType(source, R.id.ll_root_water, "field 'llRootWater'", LinearLayout.class);
      target.llWaterShowmore = Utils.findRequiredViewAsType(source, R.id.ll_water_showmore, "field 'llWaterShowmore'", LinearLayout.class);
      target.tvWaterExpand = Utils.findRequiredViewAsType(source, R.id.tv_water_expand, "field 'tvWaterExpand'", TypeFaceTextView.class);
      target.ivWaterExpand = Utils.findRequiredViewAsType(source, R.id.iv_water_expand, "field 'ivWaterExpand'", ImageView.class);
      target.xlGoods = Utils.findRequiredViewAsType(source, R.id.xl_goods, "field 'xlGoods'", XLinearLayout.class);
      target.tvConsumLabel = Utils.findRequiredViewAsType(source, R.id.tv_consum_label, "field 'tvConsumLabel'", TypeFaceTextView.class);
      target.tvArrPay = Utils.findRequiredViewAsType(source, R.id.tv_arr_pay, "field 'tvArrPay'", TypeFaceTextView.class);
      target.tvPackPrice = Utils.findRequiredViewAsType(source, R.id.tv_pack_price, "field 'tvPackPrice'", TypeFaceTextView.class);
      target.rlPack = Utils.findRequiredViewAsType(source, R.id.rl_pack, "field 'rlPack'", RelativeLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      FLOrderDetailActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulls every field the constructor assigned, so the activity no longer refers to these
      // views through them once it is unbound.
      target.titleBar = null;
      target.tvName = null;
      target.tvPhone = null;
      target.tvOrdernum = null;
      target.tvCopyOrdernum = null;
      target.tvTransactionTime = null;
      target.tvStoreName = null;
      target.tvTotlenum = null;
      target.tvContactCustomer = null;
      target.tvCall = null;
      target.tvMoney = null;
      target.tvConsumMoney = null;
      target.llShowMore = null;
      target.tvMore = null;
      target.tvStatus = null;
      target.tvStatustext = null;
      target.tvReciverAddress = null;
      target.tvFreight = null;
      target.tvNote = null;
      target.tvThree = null;
      target.tvFour = null;
      target.tvDispatchType = null;
      target.ivStorelogo = null;
      target.tvBonus = null;
      target.tvTotalBonus = null;
      target.rlTotalBonus = null;
      target.tvLookOrdernum = null;
      target.rlDeptno = null;
      target.tvLookDeptno = null;
      target.tvDeptNo = null;
      target.tvPaytype = null;
      target.tvPickType = null;
      target.rlPeople = null;
      target.tvTotalScore = null;
      target.xlWater = null;
      target.llRootWater = null;
      target.llWaterShowmore = null;
      target.tvWaterExpand = null;
      target.ivWaterExpand = null;
      target.xlGoods = null;
      target.tvConsumLabel = null;
      target.tvArrPay = null;
      target.tvPackPrice = null;
      target.rlPack = null;

      // Each listener captured the activity, so removing the listener stops a later click from
      // calling onClick on it. The stored view reference is then dropped.
      copyOrdernumView.setOnClickListener(null);
      copyOrdernumView = null;
      contactCustomerView.setOnClickListener(null);
      contactCustomerView = null;
      callView.setOnClickListener(null);
      callView = null;
      lookOrdernumView.setOnClickListener(null);
      lookOrdernumView = null;
      lookDeptnoView.setOnClickListener(null);
      lookDeptnoView = null;
      // Reported last, after every field and listener has been cleared, with an empty argument
      // array and null argument types.
      Monitor.onMonitorMethod(this,
            "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity_ViewBinding",
            "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity_ViewBinding", "unbind", false,
            new Object[0], null, void.class, 0, "", "", "", "", "");
   }
}
