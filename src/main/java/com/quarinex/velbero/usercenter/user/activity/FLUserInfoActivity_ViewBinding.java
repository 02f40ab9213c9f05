/*
 * Attaches the user-info activity's widgets to its fields and routes nine clickable rows and the
 * save button to one handler. A constructor looks up every view by resource id under a root view
 * and stores the typed results in the activity's fields. For each clickable view it also keeps its
 * own reference and installs a debouncing listener, which calls target.onViewClicked and then
 * Monitor.onMonitorMethod. unbind reverses this: it clears the activity's fields, detaches each
 * listener and drops the kept views, and it may run only once per binding because it nulls target
 * first.
 */
package com.quarinex.velbero.usercenter.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

/**
 * 用户信息页面的视图绑定
 *
 * @see FLUserInfoActivity
 */
public class FLUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. It is set in the constructor and cleared by unbind, where a null value
   * marks the bindings as already released.
   */
  private FLUserInfoActivity target;

  /**
   * Each *View field holds the raw clickable view only so unbind can detach its listener later;
   * the activity's typed field for the same view is cleared separately.
   */
  private View rlAvatarView;

  private View rlNicknameView;

  private View rlPhoneView;

  private View rlGenderView;

  private View rlBirthdayView;

  private View rlResidenceView;

  private View rlResidenceDetailView;

  private View rlRealNameView;

  private View tvSaveView;

  /**
   * Unlike the other clickable views, rl_address has no matching activity field, so this reference
   * is the only one the binding keeps to it.
   */
  private View rlAddressView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below throw.
   */
  @UiThread
  public FLUserInfoActivity_ViewBinding(FLUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has the wrong class,
   * so a layout lacking any of these ids fails here rather than later with a null field. The
   * description strings only appear in those error messages.
   */
  @UiThread
  public FLUserInfoActivity_ViewBinding(final FLUserInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance can be cast, stored and given a
    // listener.
    View view;
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // Lookup and cast are split so the same uncast view can be kept in rlAvatarView and wired to a
    // listener, while the activity receives it typed as RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    rlAvatarView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a quick double tap triggers onViewClicked once. The anonymous
    // listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same method with the clicked view, so the activity must tell
        // the views apart, for example by v.getId().
        target.onViewClicked(v);
        // Runs after the handler returns, so an exception thrown by onViewClicked skips this call.
        // The first name string carries a suffix from $1 to $10 that follows the order in which
        // the listeners are created here.
        Monitor.onMonitorMethod(this,
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding$1",
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding",
            "doClick", false, new Object[] { v }, new Class[] { View.class }, void.class, 0, "",
            "", "", "", "");
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TypeFaceTextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", TypeFaceEditText.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlNickname' and method 'onViewClicked'");
    // rl_nickname, like the phone, gender, birthday and residence rows, is cast to LinearLayout; a
    // layout that declares it as another view type makes castView throw.
    target.rlNickname = Utils.castView(view, R.id.rl_nickname, "field 'rlNickname'", LinearLayout.class);
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this,
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding$2",
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding",
            "doClick", false, new Object[] { v }, new Class[] { View.class }, void.class, 0, "",
            "", "", "", "");
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TypeFaceTextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TypeFaceEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", LinearLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this,
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding$3",
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding",
            "doClick", false, new Object[] { v }, new Class[] { View.class }, void.class, 0, "",
            "", "", "", "");
      }
    });
    target.tvGenderLabel = Utils.findRequiredViewAsType(source, R.id.tv_gender_label, "field 'tvGenderLabel'", TypeFaceTextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TypeFaceTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onViewClicked'");
    target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", LinearLayout.class);
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this,
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding$4",
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding",
            "doClick", false, new Object[] { v }, new Class[] { View.class }, void.class, 0, "",
            "", "", "", "");
      }
    });
    target.tvBirthdayLabel = Utils.findRequiredViewAsType(source, R.id.tv_birthday_label, "field 'tvBirthdayLabel'", TypeFaceTextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TypeFaceTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", LinearLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this,
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding$5",
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding",
            "doClick", false, new Object[] { v }, new Class[] { View.class }, void.class, 0, "",
            "", "", "", "");
      }
    });
    target.tvResidenceLabel = Utils.findRequiredViewAsType(source, R.id.tv_residence_label, "field 'tvResidenceLabel'", TypeFaceTextView.class);
    target.tvResidence = Utils.findRequiredViewAsType(source, R.id.tv_residence, "field 'tvResidence'", TypeFaceTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_residence, "field 'rlResidence' and method 'onViewClicked'");
    target.rlResidence = Utils.castView(view, R.id.rl_residence, "field 'rlResidence'", LinearLayout.class);
    rlResidenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this,
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding$6",
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding",
            "doClick", false, new Object[] { v }, new Class[] { View.class }, void.class, 0, "",
            "", "", "", "");
      }
    });
    // etResidenceDetail is only a typed field with no listener; clicks on its parent row go
    // through rlResidenceDetail below.
    target.etResidenceDetail = Utils.findRequiredViewAsType(source, R.id.et_residence_detail, "field 'etResidenceDetail'", TypeFaceEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_residence_detail, "field 'rlResidenceDetail' and method 'onViewClicked'");
    target.rlResidenceDetail = Utils.castView(view, R.id.rl_residence_detail, "field 'rlResidenceDetail'", LinearLayout.class);
    rlResidenceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this,
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding$7",
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding",
            "doClick", false, new Object[] { v }, new Class[] { View.class }, void.class, 0, "",
            "", "", "", "");
      }
    });
    // No label or value views are bound for the real-name row; the activity receives only the row
    // itself.
    view = Utils.findRequiredView(source, R.id.rl_real_name, "field 'rlRealName' and method 'onViewClicked'");
    target.rlRealName = Utils.castView(view, R.id.rl_real_name, "field 'rlRealName'", LinearLayout.class);
    rlRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this,
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding$8",
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding",
            "doClick", false, new Object[] { v }, new Class[] { View.class }, void.class, 0, "",
            "", "", "", "");
      }
    });
    // The save button uses the same onViewClicked entry as the rows, so saving is just one more id
    // case in the activity's handler.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TypeFaceTextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this,
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding$9",
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding",
            "doClick", false, new Object[] { v }, new Class[] { View.class }, void.class, 0, "",
            "", "", "", "");
      }
    });
    // tvAuth and titleBar are assigned as plain fields and get no listener in this binding.
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TypeFaceTextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // The description names only the method because there is no activity field to assign. The view
    // is still required, so a layout without rl_address throws here.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        Monitor.onMonitorMethod(this,
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding$10",
            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding",
            "doClick", false, new Object[] { v }, new Class[] { View.class }, void.class, 0, "",
            "", "", "", "");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FLUserInfoActivity target = this.target;
    // A second unbind on the same binding is rejected instead of repeating the cleanup on views
    // that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even if a later step throws, a repeat call is still
    // rejected by the check above.
    this.target = null;

    // Nulling the activity's fields lets the views be released while the activity object lives on.
    // Activity code that touches these fields after unbind sees null.
    target.ivArrow = null;
    target.ivAvatar = null;
    target.rlAvatar = null;
    target.tvNickname = null;
    target.etNickname = null;
    target.ivEdit = null;
    target.rlNickname = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.rlPhone = null;
    target.tvGenderLabel = null;
    target.tvGender = null;
    target.rlGender = null;
    target.tvBirthdayLabel = null;
    target.tvBirthday = null;
    target.rlBirthday = null;
    target.tvResidenceLabel = null;
    target.tvResidence = null;
    target.rlResidence = null;
    target.etResidenceDetail = null;
    target.rlResidenceDetail = null;
    target.rlRealName = null;
    target.tvSave = null;
    target.tvAuth = null;
    target.titleBar = null;

    // Detaching each listener removes the link from the view back to the activity through the
    // captured target, and then the kept reference is dropped. The ten pairs do not depend on each
    // other's order.
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlResidenceView.setOnClickListener(null);
    rlResidenceView = null;
    rlResidenceDetailView.setOnClickListener(null);
    rlResidenceDetailView = null;
    rlRealNameView.setOnClickListener(null);
    rlRealNameView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    // Called last, with an empty argument array and a null parameter-type array, after all views
    // have been released; an exception in any earlier step skips it.
    Monitor.onMonitorMethod(this,
        "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding",
        "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity_ViewBinding",
        "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
  }
}
