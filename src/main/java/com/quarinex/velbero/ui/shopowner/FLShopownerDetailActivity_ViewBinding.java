/*
 * Binds every view of the shopowner detail screen to the matching field of a
 * FLShopownerDetailActivity, wires its two clickable text views, and undoes all of it on request.
 * The constructor looks each id up under a root view, casts it to the field's declared type and
 * stores it straight into the activity. tv_call and tv_contact_shopowner also get debouncing click
 * listeners that forward to the activity's onViewClicked. unbind may run at most once; afterwards
 * the activity's bound fields are null and the two listeners are removed. Each click and the
 * unbind are also reported to Monitor.
 */
package com.quarinex.velbero.ui.shopowner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.view.CustomRatingbar;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLShopownerDetailActivity_ViewBinding implements Unbinder {
	/**
	 * The activity whose fields are filled in. It is non-null from construction until unbind,
	 * which treats null as "already unbound".
	 */
	private FLShopownerDetailActivity target;

	/**
	 * The two views that received click listeners are kept here, apart from the activity's own
	 * fields, so unbind can still detach the listeners after it has nulled target.tvCall and
	 * target.tvContactShopowner.
	 */
	private View tvCallView;
	private View tvContactShopownerView;

	@UiThread
	public FLShopownerDetailActivity_ViewBinding(FLShopownerDetailActivity target) {
		// Uses the window's decor view as the search root, so each id is looked up across the
		// whole window. This only works once the activity's content view is set; otherwise the
		// required lookups below fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FLShopownerDetailActivity_ViewBinding(final FLShopownerDetailActivity target, View source) {
		// Stored first so that unbind can tell a live binding from a cleared one.
		this.target = target;

		// Each findRequiredViewAsType call throws IllegalStateException, with the quoted field
		// description in the message, when the id is absent under source or the view is not of the
		// given class. A layout that drops or retypes any of these ids therefore fails here at
		// bind time, not later with a null field.
		target.tvEvalute = Utils.findRequiredViewAsType(source, R.id.tv_evalute, "field 'tvEvalute'", TypeFaceTextView.class);
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
		target.ivShopownerHeader = Utils.findRequiredViewAsType(source, R.id.iv_shopowner_header, "field 'ivShopownerHeader'", ImageView.class);
		target.tvShopownerName = Utils.findRequiredViewAsType(source, R.id.tv_shopowner_name, "field 'tvShopownerName'", TypeFaceTextView.class);
		target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TypeFaceTextView.class);
		target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", CustomRatingbar.class);
		target.tvShopownerDesc = Utils.findRequiredViewAsType(source, R.id.tv_shopowner_desc, "field 'tvShopownerDesc'", TypeFaceTextView.class);
		target.tvMemberEvalutes = Utils.findRequiredViewAsType(source, R.id.tv_member_evalutes, "field 'tvMemberEvalutes'", TypeFaceTextView.class);
		View view;
		// The clickable views are found as plain View and cast separately, because the uncast
		// reference is what gets the listener and is kept for unbind. The lookup text names both
		// the field and the handler, so a missing id points at both.
		view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
		target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TypeFaceTextView.class);
		tvCallView = view;
		// ButterKnife's DebouncingOnClickListener lets one click through and ignores further
		// clicks until it re-enables itself on the main thread, so a quick double tap calls
		// onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Both listeners call the same onViewClicked, so the activity has to branch on
				// v.getId() to tell the call button from the contact button.
				target.onViewClicked(v);

				// Runs only after onViewClicked returns normally; if the handler throws, this
				// report is skipped. The arguments passed are the listener, its own class name,
				// the binding class name, the method name, and the clicked View with its type.
				Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity_ViewBinding$1","com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity_ViewBinding","doClick",false,
						new Object[]{v},new Class[]{View.class},void.class,0,"","","","","");
			}
		});
		// Same pattern as tv_call and reuses the local view variable. This listener is a separate
		// anonymous class, which is why its reported name ends in $2 rather than $1.
		view = Utils.findRequiredView(source, R.id.tv_contact_shopowner, "field 'tvContactShopowner' and method 'onViewClicked'");
		target.tvContactShopowner = Utils.castView(view, R.id.tv_contact_shopowner, "field 'tvContactShopowner'", TypeFaceTextView.class);
		tvContactShopownerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);

				Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity_ViewBinding$2","com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity_ViewBinding","doClick",false,
						new Object[]{v},new Class[]{View.class},void.class,0,"","","","","");
			}
		});
		target.tvMemberConsult = Utils.findRequiredViewAsType(source, R.id.tv_member_consult, "field 'tvMemberConsult'", TypeFaceTextView.class);
		target.ivEvaluteHeaderOne = Utils.findRequiredViewAsType(source, R.id.iv_evalute_header_one, "field 'ivEvaluteHeaderOne'", ImageView.class);
		target.tvEvaluteNameOne = Utils.findRequiredViewAsType(source, R.id.tv_evalute_name_one, "field 'tvEvaluteNameOne'", TypeFaceTextView.class);
		target.evaluteScoreOne = Utils.findRequiredViewAsType(source, R.id.evalute_score_one, "field 'evaluteScoreOne'", CustomRatingbar.class);
		target.llEvaluteNameOne = Utils.findRequiredViewAsType(source, R.id.ll_evalute_name_one, "field 'llEvaluteNameOne'", LinearLayout.class);
		target.tvEvaluteTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_evalute_time_one, "field 'tvEvaluteTimeOne'", TypeFaceTextView.class);
		target.tvEvaluteAgeOne = Utils.findRequiredViewAsType(source, R.id.tv_evalute_age_one, "field 'tvEvaluteAgeOne'", TypeFaceTextView.class);
		target.tvEvlautesContentOne = Utils.findRequiredViewAsType(source, R.id.tv_evlautes_content_one, "field 'tvEvlautesContentOne'", TypeFaceTextView.class);
		target.rlEvaluteRootOne = Utils.findRequiredViewAsType(source, R.id.rl_evalute_root_one, "field 'rlEvaluteRootOne'", RelativeLayout.class);
		target.ivEvaluteHeaderTwo = Utils.findRequiredViewAsType(source, R.id.iv_evalute_header_two, "field 'ivEvaluteHeaderTwo'", ImageView.class);
		target.tvEvaluteNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_evalute_name_two, "field 'tvEvaluteNameTwo'", TypeFaceTextView.class);
		target.evaluteScoreTwo = Utils.findRequiredViewAsType(source, R.id.evalute_score_two, "field 'evaluteScoreTwo'", CustomRatingbar.class);
		target.llEvaluteNameTwo = Utils.findRequiredViewAsType(source, R.id.ll_evalute_name_two, "field 'llEvaluteNameTwo'", LinearLayout.class);
		target.tvEvaluteTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_evalute_time_two, "field 'tvEvaluteTimeTwo'", TypeFaceTextView.class);
		target.tvEvaluteAgeTwo = Utils.findRequiredViewAsType(source, R.id.tv_evalute_age_two, "field 'tvEvaluteAgeTwo'", TypeFaceTextView.class);
		target.tvEvlautesContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_evlautes_content_two, "field 'tvEvlautesContentTwo'", TypeFaceTextView.class);
		target.rlEvaluteRootTwo = Utils.findRequiredViewAsType(source, R.id.rl_evalute_root_two, "field 'rlEvaluteRootTwo'", RelativeLayout.class);
		// The evaluation block ends with a root layout and an empty-state view next to its two
		// slots. The consult block below repeats the same slot-one, slot-two, root and empty-view
		// set.
		target.llEvaluteRootView = Utils.findRequiredViewAsType(source, R.id.ll_evalute_root_view, "field 'llEvaluteRootView'", LinearLayout.class);
		target.tvEvaluteEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_evalute_empty_view, "field 'tvEvaluteEmptyView'", TypeFaceTextView.class);
		target.ivConsultHeaderOne = Utils.findRequiredViewAsType(source, R.id.iv_consult_header_one, "field 'ivConsultHeaderOne'", ImageView.class);
		target.tvConsultNameOne = Utils.findRequiredViewAsType(source, R.id.tv_consult_name_one, "field 'tvConsultNameOne'", TypeFaceTextView.class);
		target.consultScoreOne = Utils.findRequiredViewAsType(source, R.id.consult_score_one, "field 'consultScoreOne'", CustomRatingbar.class);
		target.llConsultNameOne = Utils.findRequiredViewAsType(source, R.id.ll_consult_name_one, "field 'llConsultNameOne'", LinearLayout.class);
		target.tvConsultTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_consult_time_one, "field 'tvConsultTimeOne'", TypeFaceTextView.class);
		target.tvConsultAgeOne = Utils.findRequiredViewAsType(source, R.id.tv_consult_age_one, "field 'tvConsultAgeOne'", TypeFaceTextView.class);
		target.tvConsultContent = Utils.findRequiredViewAsType(source, R.id.tv_consult_content, "field 'tvConsultContent'", TypeFaceTextView.class);
		target.rlConsultRootOne = Utils.findRequiredViewAsType(source, R.id.rl_consult_root_one, "field 'rlConsultRootOne'", RelativeLayout.class);
		target.ivConsultHeaderTwo = Utils.findRequiredViewAsType(source, R.id.iv_consult_header_two, "field 'ivConsultHeaderTwo'", ImageView.class);
		target.tvConsultNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_consult_name_two, "field 'tvConsultNameTwo'", TypeFaceTextView.class);
		target.consultScoreTwo = Utils.findRequiredViewAsType(source, R.id.consult_score_two, "field 'consultScoreTwo'", CustomRatingbar.class);
		target.llConsultNameTwo = Utils.findRequiredViewAsType(source, R.id.ll_consult_name_two, "field 'llConsultNameTwo'", LinearLayout.class);
		target.tvConsultTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_consult_time_two, "field 'tvConsultTimeTwo'", TypeFaceTextView.class);
		target.tvConsultAgeTwo = Utils.findRequiredViewAsType(source, R.id.tv_consult_age_two, "field 'tvConsultAgeTwo'", TypeFaceTextView.class);
		target.tvConsultContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_consult_content_two, "field 'tvConsultContentTwo'", TypeFaceTextView.class);
		target.rlConsultRootTwo = Utils.findRequiredViewAsType(source, R.id.rl_consult_root_two, "field 'rlConsultRootTwo'", RelativeLayout.class);
		target.llConsultRootView = Utils.findRequiredViewAsType(source, R.id.ll_consult_root_view, "field 'llConsultRootView'", LinearLayout.class);
		target.tvConsultEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_consult_empty_view, "field 'tvConsultEmptyView'", TypeFaceTextView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
		target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TypeFaceTextView.class);
		target.tvRepeatEvaluteOne = Utils.findRequiredViewAsType(source, R.id.tv_repeat_evalute_one, "field 'tvRepeatEvaluteOne'", TypeFaceTextView.class);
		target.tvRepeatEvaluteTwo = Utils.findRequiredViewAsType(source, R.id.tv_repeat_evalute_two, "field 'tvRepeatEvaluteTwo'", TypeFaceTextView.class);
		target.tvRepeatConsultOne = Utils.findRequiredViewAsType(source, R.id.tv_repeat_consult_one, "field 'tvRepeatConsultOne'", TypeFaceTextView.class);
		target.tvRepeatConsultTwo = Utils.findRequiredViewAsType(source, R.id.tv_repeat_consult_two, "field 'tvRepeatConsultTwo'", TypeFaceTextView.class);
		// If an id is missing, the constructor stops at that lookup. The fields bound before it
		// stay set and the ones after it are left untouched.
		target.swinpeRl = Utils.findRequiredViewAsType(source, R.id.swinpe_rl, "field 'swinpeRl'", RefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FLShopownerDetailActivity target = this.target;
		// A second unbind throws instead of doing nothing, because the first call set target to
		// null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulled before the activity fields, so the binding already counts as released even if a
		// later step throws.
		this.target = null;

		// From here on, any activity code still reading these fields sees null, so view access in
		// the activity must stop once unbind has run.
		target.tvEvalute = null;
		target.titleBar = null;
		target.ivShopownerHeader = null;
		target.tvShopownerName = null;
		target.tvStoreAddress = null;
		target.ratingbar = null;
		target.tvShopownerDesc = null;
		target.tvMemberEvalutes = null;
		target.tvCall = null;
		target.tvContactShopowner = null;
		target.tvMemberConsult = null;
		target.ivEvaluteHeaderOne = null;
		target.tvEvaluteNameOne = null;
		target.evaluteScoreOne = null;
		target.llEvaluteNameOne = null;
		target.tvEvaluteTimeOne = null;
		target.tvEvaluteAgeOne = null;
		target.tvEvlautesContentOne = null;
		target.rlEvaluteRootOne = null;
		target.ivEvaluteHeaderTwo = null;
		target.tvEvaluteNameTwo = null;
		target.evaluteScoreTwo = null;
		target.llEvaluteNameTwo = null;
		target.tvEvaluteTimeTwo = null;
		target.tvEvaluteAgeTwo = null;
		target.tvEvlautesContentTwo = null;
		target.rlEvaluteRootTwo = null;
		target.llEvaluteRootView = null;
		target.tvEvaluteEmptyView = null;
		target.ivConsultHeaderOne = null;
		target.tvConsultNameOne = null;
		target.consultScoreOne = null;
		target.llConsultNameOne = null;
		target.tvConsultTimeOne = null;
		target.tvConsultAgeOne = null;
		target.tvConsultContent = null;
		target.rlConsultRootOne = null;
		target.ivConsultHeaderTwo = null;
		target.tvConsultNameTwo = null;
		target.consultScoreTwo = null;
		target.llConsultNameTwo = null;
		target.tvConsultTimeTwo = null;
		target.tvConsultAgeTwo = null;
		target.tvConsultContentTwo = null;
		target.rlConsultRootTwo = null;
		target.llConsultRootView = null;
		target.tvConsultEmptyView = null;
		target.scrollView = null;
		target.tvConsult = null;
		target.tvRepeatEvaluteOne = null;
		target.tvRepeatEvaluteTwo = null;
		target.tvRepeatConsultOne = null;
		target.tvRepeatConsultTwo = null;
		target.swinpeRl = null;

		// Removing the listeners stops late clicks from reaching an activity whose fields are
		// already null. The saved view references are then dropped as well.
		tvCallView.setOnClickListener(null);
		tvCallView = null;
		tvContactShopownerView.setOnClickListener(null);
		tvContactShopownerView = null;

		// Reported only after all clearing is done. The argument array is empty and the argument
		// types are null because unbind takes no parameters.
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity_ViewBinding","com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity_ViewBinding","unbind",false,
				new Object[0],null,void.class,0,"","","","","");
	}
}
