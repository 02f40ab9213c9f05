/*
 * Shows the details of one wallet transaction: an operation name, an amount, a list of rows and a
 * barcode of the order number. onCreateView reads the order number and operate type from the
 * launching intent and closes the screen when the order number is empty; initData sends both, with
 * the account's uid and skey, to WalletService.queryTransactionDetailV1. A successful reply that
 * carries data fills the views through queryTransactionDetailSuccess, while a request failure or a
 * successful reply without data shows the message as a toast.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import account.AccountManager;
import com.quarinex.velbero.model.FLWalletObjectBaseBean;
import com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.FLZxingUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import wallet.service2.WalletService;
import com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel;
import com.quarinex.monitor.Monitor;

import route.Route;

import wallet.adapter.TransactionInfoAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered under the route name sxpayrecorddetail; expects order_no and, optionally,
 * operate_type in the extras.
 */
@Route(value = "sxpayrecorddetail")
public class FLTransactionInfoActivity extends BaseActivity {
    private Unbinder unbinder;
    /**
     * Created only when an order number is present; queryTransactionDetailSuccess fills it with
     * the reply's rows.
     */
    private TransactionInfoAdapter adapter;
    /**
     * Read from the extras in onCreateView and sent as orderNo by initData.
     */
    private String orderNo;
    /**
     * Null when absent from the extras; initData sends it as operateType either way.
     */
    private String operateType;
    private WalletService walletService;
    @BindView(R.id.tv_type)
    TypeFaceTextView tvType;
    @BindView(R.id.tv_balance)
    TypeFaceTextView tvBalance;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_barcode)
    ImageView ivBarcode;
    @BindView(R.id.ll_barcode)
    LinearLayout llBarcode;
    @BindView(R.id.tv_order_no)
    TypeFaceTextView tvOrderNo;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_transaction_info;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this);
        // Sets the title text to "Transaction information".
        FLUIUtils.setDefaultTitle(this, titleBar, "交易信息");

        // Created before the argument check, so it exists on every path that reaches onDestroy,
        // including the early finish.
        walletService = new WalletService();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderNo = bundle.getString("order_no");
            operateType = bundle.getString("operate_type");
        }

        // An empty or missing order number ends the screen with "parameter error"; otherwise the
        // list gets a vertical LinearLayoutManager and the adapter.
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.showToast("参数错误");
            finish();
        } else {
            adapter = new TransactionInfoAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        // Capacity 4 matches the four entries put below. orderNo and operateType come from
        // onCreateView, so this depends on that having run first.
        Map<String, String> map = new HashMap<>(4);
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("skey", AccountManager.getInstance().getSkey());
        map.put("orderNo", orderNo);
        map.put("operateType", operateType);
        // The callback shows the loading indicator in onStart and hides it on the rendering path
        // and in onFail.
        walletService.queryTransactionDetailV1(map, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<FLTransactionInfoModel>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingProgress();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<FLTransactionInfoModel> response, boolean cache) {
                // Only a successful reply is handled: with data it hides the indicator and
                // renders, and with null data it goes through onFail using the reply's message.
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        hideLoadingProgress();
                        queryTransactionDetailSuccess(response.getData());
                    } else {
                        onFail(new KidException(response.getMsg()));
                    }
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity", "onSuccess", false,
                        new Object[]{response, new Boolean(cache)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Hides the indicator shown in onStart and shows the error as a toast; the screen
                // stays open.
                super.onFail(e);
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Fills the header, replaces the list rows with model.getShowInfo() and redraws the whole
     * list. The order number used here comes from the reply, not the intent.
     */
    private void queryTransactionDetailSuccess(FLTransactionInfoModel model) {
        tvType.setText(model.getOperateName());
        tvBalance.setText(model.getAmount());
        adapter.setDataList(model.getShowInfo());
        adapter.notifyDataSetChanged();

        // The barcode row is shown only for a non-empty order number, drawn by
        // FLZxingUtils.string2OneCode with the image view passed in; with an empty number the row
        // is hidden and the text below is set blank.
        if (!TextUtils.isEmpty(model.getOrderNo())) {
            llBarcode.setVisibility(View.VISIBLE);
            ivBarcode.setImageBitmap(FLZxingUtils.string2OneCode(model.getOrderNo(), ivBarcode));
        } else {
            llBarcode.setVisibility(View.GONE);
        }
        tvOrderNo.setText(model.getOrderNo());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity",
                "queryTransactionDetailSuccess", false, new Object[]{model}, new Class[]{FLTransactionInfoModel.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Unbinds the views and calls cancel on the service; the null check guards a service that was
     * never created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (walletService != null) {
            walletService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Pairs with onPause: onMonitorEnter here and onMonitorExit there, each after the superclass
     * call.
     */
    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
