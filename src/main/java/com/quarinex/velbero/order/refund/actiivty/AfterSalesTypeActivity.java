/*
 * Shows the goods of one order that can go into an after-sales request, and lets the user pick
 * goods and one of two service types before moving on to the "asapply" route. onCreateView reads
 * the dealCode extra and, when it is present, builds the goods and type adapters. initData calls
 * getAfterSalesItems, whose result bindView copies into goodsList. The adapters call back through
 * onItemChanged and onTypeSelected, which keep the shared selection state. onViewClicked collects
 * the selected goods and forwards them with dealCode, refundType and store details. Event bus
 * messages close the screen or reload the items.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.ASItemsModel;
import com.quarinex.velbero.order.refund.model.ASItemsResponse;
import com.quarinex.velbero.order.refund.model.ASTypeModel;
import com.quarinex.velbero.order.refund.model.ItemListBean;
import com.quarinex.velbero.order.refund.model.request.ASTypeReqeust;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import account.AccountManager;
import order.refund.adapter.RefundItemsAdapter;
import order.refund.adapter.RefundTypeAdapter;
import refundevent.RefundEvent;
import route.Route;
import refund.RefundService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with the router under the path "astype". Whoever starts it must pass a non-empty
 * "dealCode" string extra.
 */
@Route(path = "astype")
public class AfterSalesTypeActivity extends BaseActivity implements RefundItemsAdapter.ItemChangeListener, RefundTypeAdapter.TypeSelectListener {

    @BindView(2131494385)
    TitleBarLayout titleBar;
    @BindView(2131495022)
    XLinearLayout xlGoods;
    @BindView(2131495024)
    XLinearLayout xlRefundType;
    @BindView(2131494886)
    TextView tvSubmit;

    /**
     * Order identifier read from the intent. It is sent in the item request and forwarded to the
     * apply screen.
     */
    private String dealCode;

    private Unbinder unbinder;

    private RefundService refundService;

    private RefundItemsAdapter goodsAdapter;
    private RefundTypeAdapter typeAdapter;

    /**
     * Holds the items from the last successful response, and bindView hands this list to the goods
     * adapter.
     */
    private List<ItemListBean> goodsList = new ArrayList<>();
    /**
     * Rebuilt on each submit tap from the items whose selected flag is set.
     */
    private List<ItemListBean> selectedGoods = new ArrayList<>();
    private List<ASTypeModel> typeList = new ArrayList<>();
    /**
     * Must match the type of the entry that initTypes marks as selected (2); onTypeSelected keeps
     * the two in step afterwards.
     */
    private int refundType = 2; //默认为退货退款

    /**
     * Data from the last successful response; on submit it supplies the store logo and store name.
     */
    private ASItemsModel itemsModel;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_as_type;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","getLayoutId",false,new Object[]{},null,int.class,0,"","","","","");

        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this);
        dealCode = getIntent().getStringExtra("dealCode");
        // Without a dealCode the screen shows "parameter error" and closes, without registering
        // for events or building adapters.
        if (TextUtils.isEmpty(dealCode)) {
            ToastUtils.showToast("参数错误");
            finish();
        } else {
            // Registers this activity for the onEventMainThread handlers below; onDestroy
            // unregisters it.
            EventBusHelper.register(this);

            FLUIUtils.setDefaultTitle(this, titleBar, "选择服务类型");
            // getAfterSalesItems uses this service, so it must be set before the items are
            // requested.
            refundService = new RefundService();

            goodsAdapter = new RefundItemsAdapter(context, R.layout.item_asitems, this);
            xlGoods.setAdapter(goodsAdapter);

            // initTypes runs first, so typeList already holds both entries when it is passed to
            // the type adapter.
            initTypes();

            // The cast holds because typeList is created as an ArrayList.
            typeAdapter = new RefundTypeAdapter(context, R.layout.item_asitems_type, (ArrayList<ASTypeModel>) typeList, this);
            xlRefundType.setAdapter(typeAdapter);
        }
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onCreateView",false,new Object[]{savedInstanceState},new Class[]{Bundle.class},void.class,0,"","","","","");

    }

    /**
     * Builds the two fixed service types in display order: return and refund (type 2, selected at
     * start), then refund only (type 1). Each call appends two entries, so calling it again would
     * duplicate them.
     */
    private void initTypes() {
        ASTypeModel returnAndRefundType = new ASTypeModel();
        returnAndRefundType.setTitle("退货退款");
        returnAndRefundType.setSubTitle("已收到货，需要退还收到的货物");
        returnAndRefundType.setSelected(true);
        returnAndRefundType.setType(2);

        ASTypeModel refundOnlyType = new ASTypeModel();
        refundOnlyType.setTitle("仅退款（无需退货）");
        refundOnlyType.setSubTitle("没收到货，或与商家协商同意不用退货只退款");
        refundOnlyType.setSelected(false);
        refundOnlyType.setType(1);

        typeList.add(returnAndRefundType);
        typeList.add(refundOnlyType);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","initTypes",false,new Object[]{},null,void.class,0,"","","","","");
    }

    @Override
    public void initData() {
        getAfterSalesItems();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","initData",false,new Object[]{},null,void.class,0,"","","","","");

    }

    /**
     * Sends the account uid and skey, plus the request holding dealCode serialized by fastjson
     * under "params". The callbacks show the loading progress and then hide it.
     */
    private void getAfterSalesItems() {
        ASTypeReqeust request = new ASTypeReqeust();
        request.setDealCode(dealCode);

        Map<String, String> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("skey", AccountManager.getInstance().getSkey());
        map.put("params", JSON.toJSONString(request));

        refundService.aftersalesSelectItems(map, new HttpCallback.ResponseCallback<ASItemsResponse>() {
            @Override
            public void onStart() {
                showLoadingProgress();
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity$1","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onStart",false,new Object[]{},null,void.class,0,"","","","","");

            }

            @Override
            public void onSuccess(ASItemsResponse response) {
                hideLoadingProgress();
                if (response != null) {
                    // Only a success flag with a non-empty item list counts. An empty list takes
                    // the failure path, which shows the server message and closes the screen.
                    if (response.success() && response.getData() != null && response.getData().getItemList() != null && response.getData().getItemList().size() > 0) {
                        // 构造数据
                        bindView(response.getData());
                    } else {
                        onFail(new KidException(response.getMessage()));
                    }
                } else {
                    // A null response ends in "failed to get the return order", and the screen
                    // then closes through onFail.
                    onFail(new KidException("获取退货单失败"));
                }
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity$1","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onSuccess",false,new Object[]{response},new Class[]{ASItemsResponse.class},void.class,0,"","","","","");

            }

            @Override
            public void onFail(KidException e) {
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                // Every failure finishes the activity, so the user never stays on an empty goods
                // list.
                finish();
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity$1","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onFail",false,new Object[]{e},new Class[]{KidException.class},void.class,0,"","","","","");

            }
        });
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","getAfterSalesItems",false,new Object[]{},null,void.class,0,"","","","","");

    }

    /**
     * Replaces goodsList with the response items and keeps the data for the submit step. Each item
     * is first preset to its maximum refundable count; for example, an item with a maximum of 3
     * starts at 3.
     */
    private void bindView(ASItemsModel data) {
        goodsList.clear();
        itemsModel = data;
        for (ItemListBean bean : data.getItemList()) {
            //可退数量
            bean.setItemRefundNum(bean.getItemMaxRefundNum());
        }
        goodsList.addAll(data.getItemList());
        // The cast holds because goodsList is created as an ArrayList.
        goodsAdapter.setData((ArrayList<ItemListBean>) goodsList);
        goodsAdapter.notifyDataSetChanged();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","bindView",false,new Object[]{data},new Class[]{ASItemsModel.class},void.class,0,"","","","","");

    }

    @OnClick(2131494886)
    public void onViewClicked(View view) {
        // Only tv_submit is handled; any other view passed here does nothing.
        if (view.getId() == R.id.tv_submit) {
            selectedGoods.clear();
            for (ItemListBean bean : goodsList) {
                if (bean.isSelected()) {
                    selectedGoods.add(bean);
                }
            }
            // When no item is selected, the screen shows "please select goods" and stays open.
            if (selectedGoods.size() == 0) {
                ToastUtils.showToast("请选择商品");
            } else {
                // Passes the selected list as a Serializable (it is an ArrayList), together with
                // dealCode, the chosen type, and the store logo and name from the loaded data.
                Router.getInstance().build("asapply")
                        .putSerializable("goods", (Serializable) selectedGoods)
                        .withString("dealCode", dealCode)
                        .withInt("astype", refundType)
                        .withString("storeLogo", itemsModel.getStoreLogo())
                        .withString("storeName", itemsModel.getStoreName())
                        .navigate(context);
            }
        }
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onViewClicked",false,new Object[]{view},new Class[]{View.class},void.class,0,"","","","","");

    }

    @Override
    public void onItemChanged() {
        goodsAdapter.notifyDataSetChanged();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onDataChangedListner",false,new Object[]{},null,void.class,0,"","","","","");

    }

    @Override
    public void onTypeSelected(int pos) {
        // Tapping the type that is already selected does nothing. Otherwise exactly one entry ends
        // up selected and refundType takes its type; for example, pos 1 gives refundType 1.
        if (!typeList.get(pos).isSelected()) {
            for (int i = 0; i < typeList.size(); i++) {
                if (pos == i) {
                    typeList.get(i).setSelected(true);
                    refundType = typeList.get(i).getType();
                } else {
                    typeList.get(i).setSelected(false);
                }
            }
            typeAdapter.notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onTypeSelectLisnter",false,new Object[]{pos},new Class[]{int.class},void.class,0,"","","","","");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set only when onCreateView has run the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBusHelper.unregister(this);
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onDestroy",false,new Object[]{},null,void.class,0,"","","","","");

    }

    /**
     * Any RefundEvent posted on the bus closes this screen.
     */
    public void onEventMainThread(RefundEvent event) {
        finish();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onEventMainThread",false,new Object[]{event},new Class[]{RefundEvent.class},void.class,0,"","","","","");

    }

    /**
     * A cancelled login also closes the screen.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        finish();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onEventMainThread",false,new Object[]{event},new Class[]{CancelLoginEvent.class},void.class,0,"","","","","");

    }

    public void onEventMainThread(LoginEvent event) {
        // After a login the items are requested again, but only when presenter is non-null; the
        // new result replaces goodsList through bindView.
        if (event != null && presenter != null) {
            initData();
        }
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onEventMainThread",false,new Object[]{event},new Class[]{LoginEvent.class},void.class,0,"","","","","");

    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onPause",false,new Object[]{},null,void.class,0,"","","","","");

    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this,"com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity","onResume",false,new Object[]{},null,void.class,0,"","","","","");

    }
}
