/*
 * Shows the result screen after a refund request. onCreateView binds the views with ButterKnife,
 * sets the title and reads the time, orderId, type and state extras from the launching Intent into
 * fields and labels. The two buttons each navigate through Router and then finish this activity.
 * One goes to the kwhome route, the other to the asdetail route with the stored orderId. onDestroy
 * releases the bindings made in onCreateView.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.R2;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

/**
 * Registers this activity under the router path assuccess.
 */
@Route(path = "assuccess")
public class ASCreateSuccessActivity extends BaseActivity {

    @BindView(R2.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R2.id.tv_time)
    TypeFaceTextView tvTime;
    @BindView(R2.id.tv_type)
    TypeFaceTextView tvType;
    @BindView(R2.id.tv_state)
    TypeFaceTextView tvState;
    @BindView(R2.id.tv_orderId)
    TypeFaceTextView tvOrderId;
    @BindView(R2.id.tv_back)
    TextView tvBack;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Read from the orderId extra and sent on to the asdetail route under the key brefundId.
     */
    private long orderId;
    private int refundType;
    private int state;
    private String time;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_as_create_success;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        unbinder = ButterKnife.bind(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "退款申请");
        // If an extra is missing, orderId becomes 0, type becomes 1 and state becomes 1;
        // getStringExtra gives null for a missing time.
        time = getIntent().getStringExtra("time");
        orderId = getIntent().getLongExtra("orderId", 0);
        refundType = getIntent().getIntExtra("type", 1);
        state = getIntent().getIntExtra("state", 1);
        tvTime.setText(time);
        // Concatenating with an empty string turns the long into text, so a missing extra shows 0.
        tvOrderId.setText(orderId + "");
        tvState.setText(getStateDesc(state));
        // Only type 1 gets the first label; any other value, 2 included, shows the second.
        tvType.setText(refundType == 1 ? "仅退款" : "退货退款");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity", "onCreateView", false,
                new Object[]{bundle}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Maps status codes 1 to 8 to the labels listed in the ASWaterListView class comment. Any
     * other code falls to default and returns the empty string.
     */
    private String getStateDesc(int type) {
        String desc = "";
        switch (type) {
            case 1:
                desc = "待审核";
                break;
            case 2:
                desc = "审核未通过";
                break;
            case 3:
                desc = "待退货";
                break;
            case 4:
                desc = "退货中";
                break;
            case 5:
                desc = "退货失败";
                break;
            case 6:
                desc = "待退款";
                break;
            case 7:
                desc = "已完成";
                break;
            case 8:
                desc = "已取消";
                break;
            default:
                break;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity", "getStateDes", false,
                new Object[]{new Integer(type)}, new Class[]{int.class}, String.class, 0, "", "", "", "", "");
        return desc;
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Both buttons share this handler, which tells them apart by view id.
     */
    @OnClick({R2.id.tv_back, R2.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            // Sends to_tag kwhome along with the route, then finishes so this screen is left
            // behind.
            Router.getInstance().build("kwhome").withString("to_tag", "kwhome").navigate(context);
            finish();
        } else if (id == R.id.tv_submit) {
            // Passes the orderId read in onCreateView; if the extra was missing, that value is 0.
            Router.getInstance().build("asdetail").withLong("brefundId", orderId).navigate(context);
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from failing when onCreateView never ran the binding.
        if (unbinder != null)
            unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses onMonitorExit here, while onResume uses onMonitorEnter.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity",
                "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
