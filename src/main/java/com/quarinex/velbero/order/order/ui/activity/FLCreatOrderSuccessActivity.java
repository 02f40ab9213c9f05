/*
 * Shows the screen that follows a submitted order: it binds the title bar, sets its title text and
 * divider colour, and offers two buttons. One button routes to the home screen and the other to
 * the order list, and either one then closes this screen. The ButterKnife binding made in
 * onCreateView is released in onDestroy, so the Unbinder field ties those two calls together. Each
 * method passes its own name, arguments and return type to Monitor, and onResume and onPause use
 * the enter and exit variants as a pair.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.R2;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

/**
 * Reachable through the route path ordersuccess.
 */
@Route(path = "ordersuccess")
public class FLCreatOrderSuccessActivity extends BaseActivity {

    @BindView(R2.id.title_bar)
    TitleBarLayout titleBar;
    /**
     * Holds the binding created in onCreateView; onDestroy calls unbind on it, which clears
     * titleBar and detaches both click listeners.
     */
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_order_success;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // ButterKnife.bind must run before titleBar is used below, because the binding is what
        // fills that field from the layout.
        unbinder = ButterKnife.bind(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "提交订单");
        titleBar.setDividerViewColor(getResources().getColor(R.color.fl_color_dbdbdb));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding drops the view references held for this activity; a second call would throw,
        // because the binding clears its target on the first call.
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Both buttons share this handler and are told apart by view id; the annotation uses R2 ids
     * while the comparison uses R ids. An id that matches neither branch only reports to Monitor.
     */
    @OnClick({R2.id.tv_back_home, R2.id.tv_go_orderlist})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_back_home) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromStoreSelected", true);
            Router.getInstance().openRoute(context, "kwhome", bundle);
            // finish() does not return, so the Monitor call below still runs after either branch.
            finish();
        } else if (i == R.id.tv_go_orderlist) {
            Router.getInstance().build("kworderlist").navigate(context);
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

}
