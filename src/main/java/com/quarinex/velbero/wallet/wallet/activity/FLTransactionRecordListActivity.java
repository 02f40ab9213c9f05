/*
 * Shows the signed-in account's wallet transactions as a paged list, with an empty-state view and
 * row dividers. requestData and requestDataLoadMore both end in queryWalletTransaction. That
 * method sends uid, skey and the inherited pageIndex through WalletService, and its callback hands
 * the outcome to the inherited onRequestDataSuccess or onRequestDataFail. walletService is created
 * in onCreateView, so no request may be made before that method has run. The lifecycle overrides
 * add Monitor reports and otherwise defer to the superclass.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.os.Bundle;

import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.model.FLWalletListBaseBean;
import com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel;
import com.quarinex.monitor.Monitor;

import route.Route;

import app.adapter.RecyclerListAdapter;

import wallet.service2.WalletService;

import wallet.adapter.TransactionRecordAdapter;

import account.AccountManager;

import divider.ListDivider;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包交易记录
 */
@Route(path = "sxpayrecord")
public class FLTransactionRecordListActivity extends RecyclerCommonActivity<FLWalletTransactionItemModel> {
    /**
     * Assigned in onCreateView and read by every queryWalletTransaction call.
     */
    private WalletService walletService;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The superclass call comes first; titleBar, emptyViewLayout, recyclerView and context
        // used below are inherited, not set in this class.
        super.onCreateView(savedInstanceState);
        FLUIUtils.setDefaultTitle(this, titleBar, "交易记录");
        walletService = new WalletService();
        // Only the empty picture and text are fixed here; the loading state is set again for each
        // request in onStart.
        emptyViewLayout.setEmptyImageRes(R.mipmap.fl_icon_transaction_empty);
        emptyViewLayout.setEmptyText(getString(R.string.fl_transation_empty));
        // Draws a divider of size 1 in colour fl_color_dbdbdb between list rows.
        ListDivider.with(context).color(getResources().getColor(R.color.fl_color_dbdbdb))
                .size(1).build().attachTo(recyclerView);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity", "onCreateView",
                false, new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The refresh flag is not read; a refresh and a load-more send the same request, differing
     * only in pageIndex.
     */
    @Override
    public void requestData(boolean refresh) {
        queryWalletTransaction();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity", "requestData", false,
                new Object[]{new Boolean(refresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_recycler_divider;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    /**
     * Sends uid, skey and the page as a string, for example pageIndex 2 gives pageNo "2". Paging
     * starts at 0, see getFirstPageIndex.
     */
    private void queryWalletTransaction() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        // Concatenating with an empty string turns the int into its decimal text. uid and skey are
        // read from AccountManager on every call, so a change of account takes effect on the next
        // request.
        params.put("pageNo", "" + pageIndex);
        // The callback is tied to this activity through its constructor argument and reports back
        // only through the activity's inherited list methods.
        walletService.queryWalletTransaction(params, new FLWalletCommonRespCallBack<FLWalletListBaseBean<FLWalletTransactionItemModel>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                // Every request, first page or later, switches the empty view to its loading state
                // before the response arrives.
                FLTransactionRecordListActivity.this.emptyViewLayout.setState(EmptyViewLayout.STATE_LOADING);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity", "onStart",
                        false, new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLWalletListBaseBean<FLWalletTransactionItemModel> response, boolean handleFlag) {
                // There are three outcomes. Success passes the data on. A respCode of "1008" is
                // treated as a successful load with null data. Any other code becomes a
                // KidException carrying the server's message and goes through onFail, so it ends
                // the same way as a transport failure. handleFlag is not read.
                if (response.isSuccess()) {
                    onRequestDataSuccess(response.getData());
                } else if (response.getRespCode().equals("1008")) {
                    onRequestDataSuccess(null);
                } else {
                    onFail(new KidException(response.getMsg()));
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity", "onSuccess",
                        false, new Object[]{response, new Boolean(handleFlag)},
                        new Class[]{FLWalletListBaseBean.class, boolean.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                // super.onFail runs first, then the list is told the load failed; server errors
                // sent from onSuccess and directly delivered failures both pass through here.
                onRequestDataFail();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity", "onFail",
                        false, new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity",
                "queryWalletTransaction", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Nothing here changes pageIndex; the page sent is whatever value it holds when this is
     * called.
     */
    @Override
    public void requestDataLoadMore() {
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity",
                "requestDataLoadMore", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public RecyclerListAdapter<FLWalletTransactionItemModel> getRecyclerAdapter() {
        // A new TransactionRecordAdapter is built on every call.
        TransactionRecordAdapter adapter = new TransactionRecordAdapter(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity", "getRecyclerAdapter",
                false, new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    @Override
    public int getFirstPageIndex() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity", "getFirstPageIndex",
                false, new Object[0], null, int.class, 0, "", "", "", "", "");
        // Changing this value shifts every page number the server receives.
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause reports an exit and onResume an enter with the same three codes, each after the
        // superclass call, so the pair brackets the time the list is resumed.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity", "onPause", false,
                new Object[0], null, void.class, 0, "64500", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity", "onResume", false,
                new Object[0], null, void.class, 0, "64500", "10001", "001", "", "");
    }
}
