/*
 * Shows the products of one order that still await evaluation; the order is picked by the dealcode
 * extra. onCreateView reads that code, binds the views and builds the OrderService, the adapter
 * and the row divider. initData then sends a detail query whose callback shows and hides a loading
 * indicator and hands the detail model to bindData, which fills the store header and the product
 * list. An EvaluateSuccessEvent of type 1 closes the screen, so the EventBus registration in
 * onCreateView is paired with unregistration in onDestroy, where the bindings and the service are
 * also released.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import divider.ListDivider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import account.AccountManager;
import evaluate.event.EvaluateSuccessEvent;
import com.quarinex.velbero.model.FLOrderObjectBaseBean;
import com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack;
import com.quarinex.velbero.order.R;
import velbero.order.confirm.OrderService;
import order.adapter.WaitGoodsAdapter;
import com.quarinex.velbero.order.order.ui.model.FLTwoOrderDetailModel;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import route.Route;

import java.util.HashMap;
import java.util.Map;

@Route(path = "nrevaluatingproducts")
public class FLWaitEvaluteActivity extends BaseActivity {


    @BindView(2131494385)
    TitleBarLayout titlebar;

    @BindView(2131494882)
    TypeFaceTextView tvStoreName;
    @BindView(2131494896)
    TypeFaceTextView tvTime;
    @BindView(2131493993)
    RecyclerView recyclerView;
    @BindView(2131493625)
    ImageView ivStorelogo;

    /**
     * Order key from the launching intent; it is sent as the dealcode query parameter and also
     * given to WaitGoodsAdapter. It stays null when the extra is absent, and then the screen
     * closes during onCreateView.
     */
    private String dealCode;
    /**
     * Created only when dealCode is present; onDestroy calls cancel on it and then drops the
     * reference.
     */
    private OrderService orderRequest;
    private WaitGoodsAdapter orderDetailAdapter;
    /**
     * Built once in onCreateView with the store placeholder drawable and reused for the store logo
     * in bindData.
     */
    private DisplayImageOptions storeLogoOptions;





    @Override
    public int getLayoutId() {
        int layoutId = R.layout.order_activity_wait_evalute;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy, which clears the view
     * fields bound there.
     */
    private Unbinder unbinder;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding must come first because every view field used below is null until ButterKnife
        // assigns it.
        unbinder=ButterKnife.bind(this);
        EventBus.register(this);
        FLUIUtils.setDefaultTitle(this, titlebar, "待评价");
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            dealCode = bundle.getString("dealcode");
        }


        // A missing bundle and a bundle without the dealcode key both end here with a toast and
        // finish, and no list setup is done.
        if (dealCode == null) {
            ToastUtils.showToast("参数错误");
            finish();
        } else {
            orderRequest = new OrderService();
            orderDetailAdapter = new WaitGoodsAdapter(context, dealCode);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(orderDetailAdapter);
            storeLogoOptions= ImageLoaderUtils.createDisplayImageOptions(R.drawable.fl_icon_order_store,null);
            // Draws gaps of size 6 in the given color between product rows, with none after the
            // last row.
            ListDivider.with(context)
                    .hideLastDivider()
                    .color(getResources().getColor(R.color.fl_color_f7f7f7))
                    .size(6)
                    .build()
                    .attachTo(recyclerView
                    );
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {

        // The query combines the signed-in account's uid and skey from AccountManager with the
        // order code; version is fixed at 2.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", AccountManager.getInstance().getUid());
        paramsMap.put("ip", "");
        paramsMap.put("dealcode", dealCode);
        paramsMap.put("version", "2");
        paramsMap.put("skey", AccountManager.getInstance().getSkey());


        // The callback is given the activity, and its overrides show the loading indicator before
        // the request and hide it afterwards.
        orderRequest.queryDetail(paramsMap, new FLOrderCommonRespCallBack<FLOrderObjectBaseBean<FLTwoOrderDetailModel>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                FLWaitEvaluteActivity.this.showLoadingProgress();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity$1",
                        "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLOrderObjectBaseBean<FLTwoOrderDetailModel> entity, boolean isEmpty) {
               // A response flagged as unsuccessful goes through onFail with the server's errmsg,
               // so both failure paths end with the progress hidden and a toast. A successful
               // response with null data hides the progress and leaves the list unchanged.
               if(entity.isSuccess()){
                   FLWaitEvaluteActivity.this.hideLoadingProgress();
                   if(entity.getData()!=null){
                       bindData(entity.getData());
                   }


               }else{
                   onFail(new KidException(entity.getErrmsg()));
               }
               Monitor.onMonitorMethod(this,
                       "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity$1",
                       "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity", "onSuccess", false,
                       new Object[]{entity, new Boolean(isEmpty)}, new Class[]{FLOrderObjectBaseBean.class, boolean.class},
                       void.class, 0, "", "", "", "", "");
            }


            @Override
            public void onFail(KidException error) {
                // Runs the base callback's own failure handling before this screen's.
                super.onFail(error);
                FLWaitEvaluteActivity.this.hideLoadingProgress();
                ToastUtils.showToast(error.getMessage());
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity$1",
                        "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity", "onFail", false,
                        new Object[]{error}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Fills the header and the product list from the detail. An empty or missing product list
     * counts as a failure: a toast is shown and the screen finishes, and the views are left
     * untouched.
     */
    private void bindData(FLTwoOrderDetailModel data) {

        if(data.getProductList()==null||data.getProductList().size()==0){
            ToastUtils.showToast("待评价信息获取失败");
            finish();
        }else{
            tvStoreName.setText(data.getStoreName());
            tvTime.setText(data.getTradeTime());
            ImageLoaderUtils.displayImageForList(ivStorelogo, data.getStoreLogo(), storeLogoOptions);
            // The product list becomes the adapter's rows, and notifyDataSetChanged redraws all of
            // them.
            orderDetailAdapter.setDataList(data.getProductList());
            orderDetailAdapter.notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity", "bindData", false,
                new Object[]{data}, new Class[]{FLTwoOrderDetailModel.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases in the reverse of setup order: the view bindings, then the order service, then
        // the EventBus subscription. The null check covers a service that was never created or has
        // already been cleared.
        unbinder.unbind();
        if (orderRequest != null) {
            orderRequest.cancel();
            orderRequest = null;

        }
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Receives EvaluateSuccessEvent posts while registered. Only events whose type equals 1 close
     * the screen; other types and null are ignored.
     */
    public void onEventMainThread(EvaluateSuccessEvent event) {
        if(event!=null&&event.getType()==1){
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{EvaluateSuccessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
