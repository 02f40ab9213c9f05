/*
 * Shows the result of a submitted refund application. onCreateView reads a FLCreateRefundModel
 * from the extras under "key_create_refund". If the extras or the model are missing, it shows a
 * parameter-error toast and finishes. Otherwise it binds the views and fills in the title, the
 * application time, the application type and a fixed "pending review" status. One button goes to
 * the home route and keeps this screen. The other opens the refund detail route for this refund id
 * and finishes.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.FLCreateRefundModel;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

@Route(value = "sxapplysuccess")
public class FLCreateRefundSucessActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_time)
    TypeFaceTextView tvTime;
    @BindView(R.id.tv_type)
    TypeFaceTextView tvType;
    @BindView(R.id.tv_state)
    TypeFaceTextView tvState;
    @BindView(R.id.tv_back_home)
    TypeFaceTextView tvBackHome;
    @BindView(R.id.tv_progress)
    TypeFaceTextView tvProgress;

    /**
     * Set in onCreateView; it is non-null whenever the views are bound, because binding happens
     * only after this check passes.
     */
    private FLCreateRefundModel refundModel;
    /**
     * Stays null when onCreateView exits early, which is why onDestroy checks it before unbinding.
     */
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_create_refund;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "getLayoutId", false, new Object[0], (Class[]) null, Integer.TYPE, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle bundle=getIntent().getExtras();
        // The ternary avoids calling getSerializable on missing extras; a missing key also leaves
        // the model null.
        refundModel = bundle == null ? null : (FLCreateRefundModel) bundle.getSerializable("key_create_refund");
        if(bundle==null||refundModel==null){
            ToastUtils.showToast("参数错误");
            finish();
            // Returns before ButterKnife.bind, so no view field is touched on this path.
            return;
        }
        // Binding comes after validation, so the text setters below run only when a model exists.
        unbinder = ButterKnife.bind(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "退款申请");
        titleBar.setDividerViewColor(getResources().getColor(R.color.fl_color_dbdbdb));
        tvTime.setText("申请时间："+refundModel.getRefundTimeDesc());
        tvType.setText("申请类型："+refundModel.getApplyServiceDesc());
        tvState.setText("状态：待审核");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "onCreateView", false, new Object[]{savedInstanceState}, new Class[]{Bundle.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unbinding when onCreateView finished early and never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "onDestroy", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "initData", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
    }


    @OnClick({R.id.tv_back_home, R.id.tv_progress})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both buttons share this handler, and it branches on the clicked view's id.
        if (id == R.id.tv_back_home) {
            Bundle bundle = new Bundle();
            // The home route gets "fromStoreSelected" = true; this screen is not finished, so Back
            // can return to it.
            bundle.putBoolean("fromStoreSelected",true);
            Router.getInstance().navigate(context,"kwhome", bundle);
        } else if (id == R.id.tv_progress) {
            Bundle bundle = new Bundle();
            // The id is concatenated with an empty string because the detail route reads
            // "refund_id" as a string.
            bundle.putString("refund_id", refundModel.getRefundId() + "");
            Router.getInstance().navigate(context,"sxrefundgoodsdetail", bundle);
            // Finishes after navigating, so Back from the refund detail does not return to this
            // screen.
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "onViewClicked", false, new Object[]{view}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the Monitor.onMonitorEnter call in onResume.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "onPause", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity", "onResume", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
    }
}
