/*
 * Lists the user's red packets in a recycler view that comes from RecyclerCommonActivity. Each
 * data request sends the account's uid and skey plus the flag from getRedType through a
 * WalletService. On success the adapter's rows are replaced with the returned data; a non-success
 * response is turned into a failure. The flag also picks how the adapter renders rows, which lets
 * a subclass reuse the whole screen by overriding getRedType and initTitle. Paging is off, so each
 * request reloads the full list.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.model.FLWalletListBaseBean;
import com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.title.Action;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

import app.adapter.RecyclerListAdapter;

import wallet.adapter.RedPacketAdapter;

import wallet.service2.WalletService;

import account.AccountManager;

import java.util.HashMap;

@Route(path = "sxmybonus")
public class FLRedPacketListActivity extends RecyclerCommonActivity<FLWalletRedPacketModel> {
    /**
     * Created once in onCreateView and cancelled in onDestroy. queryBonuses dereferences it, so no
     * data request may run before onCreateView has assigned it.
     */
    private WalletService requestTask;

    @Override
    public void onCreateView(Bundle bundle) {
        // The inherited titleBar, recyclerView and emptyViewLayout are touched only after this
        // super call returns.
        super.onCreateView(bundle);
        // Dispatched virtually, so a subclass's initTitle replaces this one entirely, including
        // the action added below.
        initTitle();
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.emptyViewLayout.setEmptyImageRes(R.mipmap.fl_icon_wallet_disable);
        this.emptyViewLayout.setEmptyText(getString(R.string.fl_redpacket_list_empty));
        this.requestTask = new WalletService();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "onCreateView", false, new Object[]{bundle}, new Class[]{Bundle.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Sets the title and adds a text action on the right of the title bar that opens the history
     * screen through the router.
     */
    protected void initTitle() {
        FLUIUtils.setDefaultTitle(this, this.titleBar, "红包");
        this.titleBar.setDividerViewColor(getResources().getColor(R.color.divider_line));
        this.titleBar.addAction(new Action() {
            @Override
            public View getActionView(Context context) {
                TypeFaceTextView typeFaceTextView = new TypeFaceTextView(context);
                typeFaceTextView.setGravity(Gravity.CENTER);
                typeFaceTextView.setTextSize(16.0f);
                typeFaceTextView.setTextColor(FLRedPacketListActivity.this.getResources().getColor(R.color.fl_color_333333));
                typeFaceTextView.setText("历史红包");
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity$1", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "getActionView", false, new Object[]{context}, new Class[]{Context.class}, View.class, 0, "", "", "", "", "");
                return typeFaceTextView;
            }

            @Override
            public void performAction(View view) {
                // The route string must match the @Route path declared on the history activity, or
                // tapping does nothing useful.
                Router.getInstance().openRoute(FLRedPacketListActivity.this.context, "sxoldbonus");
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity$1", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "performAction", false, new Object[]{view}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            @Override
            public ViewGroup.LayoutParams getActionLayoutParams() {
                // Fills the action slot in both directions. setMargins takes pixels, so the 20
                // right margin is not scaled for screen density.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, 0, 20, 0);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity$1", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "getActionLayoutParams", false, new Object[0], null, ViewGroup.LayoutParams.class, 0, "", "", "", "", "");
                return layoutParams;
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "initTitle", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void requestData(boolean isRefresh) {
        queryBonuses();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "requestData", false, new Object[]{new Boolean(isRefresh)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    private void queryBonuses() {
        // A new parameter map is built for every call, so the uid and skey come from
        // AccountManager at the moment of the request.
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("flag", getRedType());
        this.requestTask.queryBonusers(params, new FLWalletCommonRespCallBack<FLWalletListBaseBean<FLWalletRedPacketModel>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading state shows until onSuccess or onFail hands the result to the base
                // class.
                FLRedPacketListActivity.this.emptyViewLayout.setState(EmptyViewLayout.STATE_LOADING);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity$2", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "onStart", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLWalletListBaseBean<FLWalletRedPacketModel> response, boolean handleFlag) {
                // A reply can arrive but still report failure. That case goes through this
                // callback's own onFail, so the base-class failure handling and onRequestDataFail
                // both run exactly as for a network error.
                if (response.isSuccess()) {
                    if (FLRedPacketListActivity.this.adapter != null) {
                        // Rows are cleared before the new data is added, so a repeated request
                        // replaces the list instead of adding duplicate entries. The null check
                        // covers the case where the base class has not created the adapter yet.
                        FLRedPacketListActivity.this.adapter.clear();
                    }
                    FLRedPacketListActivity.this.onRequestDataSuccess(response.getData());
                } else {
                    // The server's message becomes the exception text that super.onFail receives.
                    onFail(new KidException(response.getMsg()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity$2", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "onSuccess", false, new Object[]{response, new Boolean(handleFlag)}, new Class[]{FLWalletListBaseBean.class, Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException kidException) {
                // The base callback runs first, and then the screen is told the request failed so
                // it can leave the loading state.
                super.onFail(kidException);
                FLRedPacketListActivity.this.onRequestDataFail();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity$2", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "onFail", false, new Object[]{kidException}, new Class[]{KidException.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "queryBonuses", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the flag shared by the request and the adapter; a subclass overrides it to list a
     * different set of packets with the same code.
     */
    protected String getRedType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "getRedType", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return "1";
    }

    @Override
    public void requestDataLoadMore() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "requestDataLoadMore", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public RecyclerListAdapter<FLWalletRedPacketModel> getRecyclerAdapter() {
        // Uses the same getRedType value as the query, so the rows are rendered to match the flag
        // they were fetched with.
        RedPacketAdapter redPacketAdapter = new RedPacketAdapter(this.context, getRedType());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "getRecyclerAdapter", false, new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return redPacketAdapter;
    }

    @Override
    public boolean isLoadMoreEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "isLoadMoreEnable", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where onCreateView never ran and requestTask is still null. Cancelling
        // stops callbacks from reaching a destroyed activity.
        WalletService walletService = this.requestTask;
        if (walletService != null) {
            walletService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "onDestroy", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the enter report in onResume; both carry this screen's codes, and a
        // subclass's super call still runs these reports.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "onPause", false, new Object[0], null, Void.TYPE, 0, "64500", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, "64500", "10001", "001", "", "");
    }
}
