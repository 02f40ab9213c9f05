/*
 * Shows one order's detail screen. It loads the order by the code passed in the launch extras,
 * fills in status, address, amounts and goods, and adds a payment-flow section and the action
 * buttons the server lists for the order. initData requests the detail and the service phone. On
 * success, getWater loads the flow entries and bindData fills the views, builds collapsible goods
 * and flow lists, maps up to three commands onto buttons, and starts a one-second countdown for
 * unpaid orders. Command buttons run through CommandsClickListener. Its OrderService calls report
 * back through CommandCallBack, which posts EventBus events tagged with this activity's hash code;
 * the event handlers below then reload the screen or close it.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.CashierSuccessEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.SimpleCallback;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.model.FLOrderObjectBaseBean;
import com.quarinex.velbero.model.FLTwoOrderComandtBean;
import com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.dialog.FLShowDialog;
import com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog;
import com.quarinex.velbero.order.order.ui.dialog.RefundGoodsDialog;
import com.quarinex.velbero.order.order.ui.dialog.ResonListDialog;
import com.quarinex.velbero.order.order.ui.model.FLCMSPhoneMode;
import com.quarinex.velbero.order.order.ui.model.FLTwoOrderDetailModel;
import com.quarinex.velbero.order.order.ui.model.FLWaterListModel;
import com.quarinex.velbero.order.order.ui.model.FlowBean;
import com.quarinex.velbero.order.order.ui.model.FlowInfoBean;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest;
import com.quarinex.velbero.order.order.ui.model.response.FLArriveResponse;
import com.quarinex.velbero.order.refund.model.FLResonModel;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.velbero.ui.dialog.FLEnableDialog;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.ScreenUtil;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.router.Router;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import account.AccountManager;

import config.AppConfig;

import evaluate.event.EvaluateSuccessEvent;

import order.adapter.OrderDetailGoodsAdapter;
import order.adapter.OrderWaterAdapter;

import order.event.OrderCancelEvent;
import order.event.OrderRefreshEvent;
import order.event.SelectReasonEvent;
import order.event.SignOrderEvent;

import velbero.order.confirm.OrderService;

import refundevent.RefundEvent;

import route.Route;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registered under this route path so Router can open it; callers must put the order code in the
 * "dealcode" extra, otherwise onCreateView shows an error toast and closes the screen.
 */
@Route(path = "kworderdetail")
public class FLOrderDetailActivity extends BaseActivity {
    /**
     * All view fields are filled by ButterKnife.bind in onCreateView and released through unbinder
     * in onDestroy, so they must not be touched before binding or after destruction.
     */
    @BindView(R.id.title_bar_order)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_status)
    TypeFaceTextView tvStatus;
    @BindView(R.id.tv_statustext)
    TypeFaceTextView tvStatustext;
    @BindView(R.id.tv_look_ordernum)
    TypeFaceTextView tvLookOrdernum;
    @BindView(R.id.iv_storelogo)
    ImageView ivStorelogo;
    @BindView(R.id.tv_contact_customer)
    TypeFaceTextView tvContactCustomer;
    @BindView(R.id.tv_paytype)
    TypeFaceTextView tvPaytype;
    @BindView(R.id.tv_bonus)
    TypeFaceTextView tvBonus;
    @BindView(R.id.rl_total_bonus)
    RelativeLayout rlTotalBonus;
    @BindView(R.id.tv_total_bonus)
    TypeFaceTextView tvTotalBonus;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.tv_name)
    TypeFaceTextView tvName;
    @BindView(R.id.tv_phone)
    TypeFaceTextView tvPhone;
    @BindView(R.id.tv_reciver_address)
    TypeFaceTextView tvReciverAddress;
    @BindView(R.id.tv_ordernum)
    TypeFaceTextView tvOrdernum;
    @BindView(R.id.tv_copy_ordernum)
    TypeFaceTextView tvCopyOrdernum;
    @BindView(R.id.tv_transaction_time)
    TypeFaceTextView tvTransactionTime;
    @BindView(R.id.tv_storeName)
    TypeFaceTextView tvStoreName;
    @BindView(R.id.xl_goods)
    XLinearLayout xlGoods;
    @BindView(R.id.tv_more)
    TypeFaceTextView tvMore;
    @BindView(R.id.ll_showMore)
    LinearLayout llShowMore;
    @BindView(R.id.tv_totlenum)
    TypeFaceTextView tvTotlenum;
    @BindView(R.id.tv_money)
    TypeFaceTextView tvMoney;
    @BindView(R.id.tv_consum_money)
    TypeFaceTextView tvConsumMoney;
    @BindView(R.id.tv_freight)
    TypeFaceTextView tvFreight;
    @BindView(R.id.tv_total_score)
    TypeFaceTextView tvTotalScore;
    @BindView(R.id.tv_pick_type)
    TypeFaceTextView tvPickType;
    @BindView(R.id.tv_dispatch_type)
    TypeFaceTextView tvDispatchType;
    @BindView(R.id.tv_note)
    TypeFaceTextView tvNote;
    /**
     * tvFour, tvThree and tvCall are the command buttons, filled by position in bindData: the
     * first command goes to tvFour, the second to tvThree and the third only supplies tvCall's
     * text.
     */
    @BindView(R.id.tv_three)
    TypeFaceTextView tvThree;
    @BindView(R.id.tv_four)
    TypeFaceTextView tvFour;
    @BindView(R.id.tv_call)
    TypeFaceTextView tvCall;
    @BindView(R.id.tv_arr_pay)
    TypeFaceTextView tvArrPay;
    @BindView(R.id.tv_consum_label)
    TypeFaceTextView tvConsumLabel;
    @BindView(R.id.rl_dept_no)
    RelativeLayout rlDeptno;
    @BindView(R.id.tv_dept_no)
    TypeFaceTextView tvDeptNo;
    @BindView(R.id.tv_look_deptno)
    TypeFaceTextView tvLookDeptno;
    @BindView(R.id.ll_root_water)
    LinearLayout llRootWater;
    @BindView(R.id.xl_water)
    XLinearLayout xlWater;
    @BindView(R.id.iv_water_expand)
    ImageView ivWaterExpand;
    @BindView(R.id.tv_water_expand)
    TypeFaceTextView tvWaterExpand;
    @BindView(R.id.ll_water_showmore)
    LinearLayout llWaterShowmore;
    @BindView(R.id.rl_pack)
    RelativeLayout rlPack;
    @BindView(R.id.tv_pack_price)
    TypeFaceTextView tvPackPrice;
    /**
     * Kept so onDestroy can release the ButterKnife bindings made in onCreateView.
     */
    private Unbinder unbinder;
    public static final String orderIdKey = "orderId";

    /**
     * Order code read from the launch extras; it is used in the detail and flow requests, by the
     * copy button, the "114" route and the customer chat link.
     */
    private String dealCode = "";
    private OrderService orderService;

    private OrderDetailGoodsAdapter goodsAdapter;

    /**
     * Flattened goods list built by bindData: each parent item is followed by its bundle children.
     * The goods adapter shows either only its first entry or the whole list.
     */
    private ArrayList<ProductListBean> productList = new ArrayList<>();

    /**
     * Payment deadline, computed in bindData from the order timestamp plus the cancel window; the
     * countdown handler compares the current time against it.
     */
    private Calendar expireCalendar;
    /**
     * Last loaded detail; null until the first successful load, so click handlers that need it
     * return early.
     */
    private FLTwoOrderDetailModel orderDetail;
    private DisplayImageOptions storeLogoOptions;

    private OrderWaterAdapter waterAdapter;
    /**
     * All flow entries from the last getWater response; the flow adapter shows either only the
     * first one or all of them.
     */
    private ArrayList<FlowBean> waterList = new ArrayList<>();

    /**
     * Assumes expireCalendar is set. The first message is only sent from bindData, or from
     * onResume, after expireCalendar has been assigned.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reads the current time on each tick rather than counting ticks, so a delayed message
            // still shows the correct remaining time.
            Calendar current = Calendar.getInstance();
            current.setTime(new Date());
            if (current.getTime().before(expireCalendar.getTime())) {
                // Example: 3,725,000 ms left gives differSec 3725, so hour = 1, miniute = 3725 /
                // 60 % 60 = 2, and second = 5.
                Long differMilli = expireCalendar.getTimeInMillis() - current.getTimeInMillis();
                Long differSec = differMilli / 1000;
                Long hour = differSec / 3600;
                Long miniute = differSec / 60 % 60;
                Long second = differSec % 60;
                tvStatustext.setText("您的订单已提交，请在" + hour + "小时" + miniute + "分钟" + second + "秒内完成支付～");
                // Reschedules itself every second until expiry. onPause removes message 0, and
                // onResume or bindData (via initData) starts it again.
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                // After expiry it shows zeros and posts no further message, so the countdown stops
                // by itself.
                tvStatustext.setText("您的订单已提交，请在0小时0分钟0秒内完成支付～");
            }
        }
    };
    /**
     * Customer-service number from getPhone; it stays null until that reply arrives, and tv_call
     * shows a toast instead of dialing while it is empty.
     */
    private String serviceTel;
    /**
     * Fixed cancel reasons added in onCreateView; the selected model's type is sent as the cancel
     * type.
     */
    private List<FLResonModel> reasonList = new ArrayList<>();
    /**
     * Reason picked in the reason dialog; the SelectReasonEvent handler only acts on an event
     * carrying this exact object.
     */
    private FLResonModel selectedReason;


    /**
     * Returns the activity's own hash code for code in inner classes, where a bare hashCode()
     * would refer to the inner object; the posted events carry this value and the OrderCancelEvent
     * and OrderRefreshEvent handlers compare it with this.hashCode().
     */
    public int getHashCode() {
        return this.hashCode();
    }

    /**
     * Click handler for one command button. It keeps the detail it was bound with and the command
     * type code, and dispatches on that code when tapped. Codes not listed in the switch do
     * nothing.
     */
    public class CommandsClickListener implements View.OnClickListener {
        private FLTwoOrderDetailModel detail;
        private String type;

        public CommandsClickListener(FLTwoOrderDetailModel detail, String type) {
            this.detail = detail;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            switch (type) {
                case "101"://支付
                    // Opens the cashier route with a fixed partner id and the order id; a later
                    // CashierSuccessEvent reloads this screen.
                    bundle.putString("partnerid", "2");
                    bundle.putString("dealcode", detail.getOrderId());
                    Router.getInstance().openRoute(context, "khzwcashier", bundle);
                    break;
                case "106"://评价
                    bundle.putString("dealcode", detail.getOrderId());
                    Router.getInstance().openRoute(context, "nrevaluatingproducts", bundle);
                    break;
                case "108"://删除订单
                    // The confirm dialog sends the delete request only from its positive button;
                    // on success CommandCallBack posts OrderCancelEvent, which closes this screen.
                    FLEnableDialog.getInstance("删除后，可在回收站找回", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            Map<String, String> map = new HashMap<>();
                            map.put("uid", AccountManager.getInstance().getUid());
                            map.put("dealcode", detail.getOrderId());
                            map.put("skey", AccountManager.getInstance().getSkey());
                            orderService.deleteOrder(map, new CommandCallBack(FLOrderDetailActivity.this, type));
                        }
                    }).show(getSupportFragmentManager(), "104");
                    break;
                case "102"://取消订单
                    // Cancelling first asks for a reason; the request itself is sent from the
                    // SelectReasonEvent handler after a reason is picked.
                    showReasonList();
                    break;
                case "103":

                    // Uses the activity's orderDetail rather than the bound detail, so nothing is
                    // shown before a load completes.
                    if (orderDetail != null) {
                        FLShowDialog.getInstance(orderDetail.getOrderId(), "", false, "订单编号：" +
                                orderDetail.getOrderId()).show(getSupportFragmentManager(), "orderid");
                    }
                    break;
                case "104"://确定收货
                    // Asks the user to confirm receipt; the sign request sends the order id as
                    // both dealcode and bdealcode. On success CommandCallBack posts
                    // SignOrderEvent, which reloads this screen.
                    FLEnableDialog.getInstance("请在收到商品后再点击确认收货", "未收到", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }, "已收到", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            Map<String, String> map = new HashMap<>();
                            map.put("uid", AccountManager.getInstance().getUid());
                            map.put("dealcode", detail.getOrderId());
                            map.put("bdealcode", detail.getOrderId());
                            map.put("skey", AccountManager.getInstance().getSkey());
                            orderService.signOrder(map, new CommandCallBack(FLOrderDetailActivity.this, type));

                        }
                    }).show(getSupportFragmentManager(), "104");
                    break;
                case "114":
                    // Uses the activity's dealCode from the launch extras, not the bound detail's
                    // order id.
                    Router.getInstance().build("astype").withString("dealCode", dealCode).navigate(context);
                    break;
                case "116":
                    showArriveDialog();
                    break;
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.order_activity_two_order_detail;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding must come first because every later step touches bound views; registering with
        // EventBus lets the onEventMainThread methods below receive events until onDestroy
        // unregisters.
        unbinder = ButterKnife.bind(this);
        EventBus.register(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "订单详情");
        orderService = new OrderService();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            dealCode = bundle.getString("dealcode");
        }
        // A missing or empty code closes the screen and returns, so the adapters, reason list and
        // flow toggle below are never set up in that case.
        if (TextUtils.isEmpty(dealCode)) {
            ToastUtils.showToast("参数错误");
            finish();
            return;
        }
        // The goods adapter works on productList, which bindData fills and swaps between its
        // collapsed and full views.
        goodsAdapter = new OrderDetailGoodsAdapter(context, R.layout.order_item_two_wait_goods, productList, dealCode);

        // The reason ids "1" to "8" are sent as the cancel type when the order is cancelled.
        reasonList.add(new FLResonModel("1", "无原因"));
        reasonList.add(new FLResonModel("2", "现在不想购买"));
        reasonList.add(new FLResonModel("3", "填写信息错误"));
        reasonList.add(new FLResonModel("4", "送货时间过长"));
        reasonList.add(new FLResonModel("5", "重复下单"));
        reasonList.add(new FLResonModel("6", "无法支付"));
        reasonList.add(new FLResonModel("7", "价格原因"));
        reasonList.add(new FLResonModel("8", "其他原因"));


        // The default store icon is used for the logo in bindData while the logo image loads or
        // when it is missing.
        storeLogoOptions = ImageLoaderUtils.createDisplayImageOptions(R.drawable.fl_icon_order_store, null);

        waterAdapter = new OrderWaterAdapter(context, R.layout.fl_item_orderdetail_water, waterList);
        xlWater.setAdapter(waterAdapter);

        // Toggles the flow section: an adapter holding one entry means collapsed, so it expands to
        // all of waterList and hides the last line; otherwise it collapses back to the first entry
        // and shows the last line.
        llWaterShowmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while no flow entries are loaded; getWater also hides this toggle
                // when there is at most one entry.
                if (waterList.size() != 0) {
                    if (waterAdapter.getDataSize() == 1) {
                        waterAdapter.setData(waterList);
                        waterAdapter.setShowLastLine(false);
                        waterAdapter.notifyDataSetChanged();
                        tvWaterExpand.setText("收起");
                        ivWaterExpand.setImageResource(R.mipmap.fl_icon_arrow_up_gray);
                    } else {
                        ArrayList<FlowBean> listTemp = new ArrayList<>();
                        listTemp.add(waterList.get(0));
                        waterAdapter.setData(listTemp);
                        waterAdapter.setShowLastLine(true);
                        waterAdapter.notifyDataSetChanged();
                        tvWaterExpand.setText("展开");
                        ivWaterExpand.setImageResource(R.mipmap.fl_icon_arrow_down_gray);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Detail request: user id and session key from AccountManager, the order code, an empty ip
        // and a fixed version "2".
        Map<String, String> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("ip", "");
        map.put("dealcode", dealCode);
        map.put("version", "2");
        map.put("skey", AccountManager.getInstance().getSkey());
        orderService.queryDetail(map, new FLOrderCommonRespCallBack<FLOrderObjectBaseBean<FLTwoOrderDetailModel>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingProgress();
            }

            @Override
            public void onSuccess(FLOrderObjectBaseBean<FLTwoOrderDetailModel> model, boolean cache) {
                // Loading is hidden here only on success. When the server reports failure, the
                // call is routed to onFail, which hides loading, shows the error and closes the
                // screen.
                if (model.isSuccess()) {
                    hideLoadingProgress();
                    // The flow list is requested before binding. Both run on every successful
                    // load, including reloads triggered by events.
                    if (model.getData() != null) {
                        getWater();
                        bindData(model.getData());
                    }
                } else {
                    // Turns a server-side failure into the same path as a network failure, so any
                    // failed detail load ends the screen.
                    onFail(new KidException(model.getErrmsg()));
                }
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                finish();
            }
        });

        orderService.getPhone(new SimpleCallback<FLCMSPhoneMode>() {
            @Override
            public void onSuccess(FLCMSPhoneMode data) {
                // A reply without a number leaves serviceTel unchanged.
                if (data.getData() != null && data.getData().getServiceTel() != null) {
                    serviceTel = data.getData().getServiceTel();
                }
            }
        });

    }

    /*填充数据*/
    private void bindData(FLTwoOrderDetailModel data) {
        orderDetail = data;
        /*订单状态*/
        tvStatus.setText(data.getState().getTitle());
        tvStatustext.setText(data.getState().getDesc());
        /*查看订单编号*/
        tvLookOrdernum.setVisibility(
                TextUtils.equals(data.getSendType(), "1")
                        &&
                        TextUtils.equals("100119", "100119") ?
                        View.GONE : View.VISIBLE
        );
        /*logo*/
        ImageLoaderUtils.displayImage(ivStorelogo, data.getStoreLogo(), storeLogoOptions);
        /*优惠券*/
        if (!TextUtils.isEmpty(data.getBonus()) &&
                Integer.valueOf(data.getBonus()) != 0) {
            tvBonus.setText("￥" + data.getFormatBonus());
        } else {
            tvBonus.setText("未使用优惠券");
        }

        // The total-discount row appears only when both the formatted text is non-empty and the
        // numeric total is non-zero.
        if (TextUtils.isEmpty(data.getFormatTotalBonus()) || 0 == data.getTotalBonus()) {
            rlTotalBonus.setVisibility(View.GONE);
        } else {
            rlTotalBonus.setVisibility(View.VISIBLE);
            tvTotalBonus.setText("-¥" + data.getFormatTotalBonus());
        }

        // The contact row is hidden only when the name is empty and the phone is empty or "0"; the
        // texts are still set either way.
        if (TextUtils.isEmpty(data.getAddress().getName()) &&
                (TextUtils.isEmpty(data.getAddress().getPhone()) ||
                        TextUtils.equals(data.getAddress().getPhone(), "0")
                )) {
            rlPeople.setVisibility(View.GONE);
        } else {
            rlPeople.setVisibility(View.VISIBLE);
        }
        tvName.setText(data.getAddress().getName());
        tvPhone.setText(data.getAddress().getPhone() + "");
        tvReciverAddress.setText(data.getAddress().getAddressDetail());
        tvOrdernum.setText("订单编号：" + data.getOrderId());
        tvTransactionTime.setText("交易时间：" + data.getTradeTime());
        tvStoreName.setText(data.getStoreName());
        /*商品数量*/
        tvTotlenum.setText("共" + data.getTotalCount() + "件");
        tvMoney.setText("¥" + data.getFormatTotalMoney());
        tvConsumMoney.setText("¥" + data.getFormatChargeMoney());
        tvFreight.setText("+¥" + data.getFormatFreight());
        tvTotalScore.setText("-¥" + data.getFormatScoreFee());
        // Packing fee row: a positive amount shows it converted with getUnitYuan, and zero or less
        // hides the row.
        if (data.getPackMoney() > 0) {
            rlPack.setVisibility(View.VISIBLE);
            tvPackPrice.setText("+" + FLUIUtils.getUnitYuan(data.getPackMoney()));
        } else {
            rlPack.setVisibility(View.GONE);
        }
        // Caps the address width at the screen width minus 100dp so it leaves room beside it.
        tvReciverAddress.setMaxWidth(ScreenUtil.getScreenWidth() - DisplayUtils.dp2px(100f));
        tvNote.setText(TextUtils.isEmpty(data.getNote()) ? "无" : data.getNote());
        // Address type 1 shows the pick-up point label; any other value shows the store label.
        if (data.getAddress().getAddressType() == 1) {
            tvPickType.setText("提货点");
        } else {
            tvPickType.setText("门店");
        }
        if (TextUtils.isEmpty(data.getSendTypeText())) {
            tvDispatchType.setVisibility(View.GONE);
        } else {
            tvDispatchType.setVisibility(View.VISIBLE);
            tvDispatchType.setText(data.getSendTypeText());
        }

        // Cleared because bindData runs again on every reload and would otherwise append
        // duplicates.
        productList.clear();


        boolean hasBindProject = false;

        /*商品列表*/
        for (ProductListBean item : data.getProductList()) {
            // A bundle parent is item type 6 with a non-empty combine list. It is flagged as the
            // first bound item, and hasBindProject tells the adapter bundles exist.
            if (item.getItemType() == 6 && item.getCombineList() != null && item.getCombineList().size() > 0) {
                item.setBindProject(true);
                item.setFirstBind(true);
                hasBindProject = true;
            }

            productList.add(item);

            // Children are inserted right after their parent and flagged as bundle children, and
            // the final child is marked last. Example: parent A with children B and C gives [A, B,
            // C] with C marked last.
            if (item.getItemType() == 6 && item.getCombineList() != null && item.getCombineList().size() > 0) {
                for (int i = 0; i < item.getCombineList().size(); i++) {
                    item.getCombineList().get(i).setBindProject(true);
                    item.getCombineList().get(i).setBindChilden(true);
                    if (i == item.getCombineList().size() - 1) {
                        item.getCombineList().get(i).setLast(true);
                    }
                    productList.add(item.getCombineList().get(i));
                }
            }
        }
        // Starts collapsed with only the first entry. When productList is empty, the adapter's
        // data is not replaced here.
        if (productList.size() > 0) {
            ArrayList<ProductListBean> collapsedList = new ArrayList<>();
            collapsedList.add(productList.get(0));
            goodsAdapter.setData(collapsedList);
        }
        goodsAdapter.setHasBindPro(hasBindProject);
        /*商品列表*/
        xlGoods.setAdapter(goodsAdapter);
        // The state type is parsed as an integer, so it must be numeric text.
        goodsAdapter.setStatus(Integer.valueOf(data.getState().getType()));
        goodsAdapter.notifyDataSetChanged();
        // The expand toggle appears only when there is more than one flattened entry, children
        // included.
        if (productList.size() > 1) {
            llShowMore.setVisibility(View.VISIBLE);
        } else {
            llShowMore.setVisibility(View.GONE);
        }
        tvMore.setText("展开");
        llShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable drawable;
                // One entry in the adapter means collapsed. Since the toggle only shows when
                // productList holds more than one entry, expanding always changes the count.
                if (goodsAdapter.getData().size() == 1) {
                    goodsAdapter.setData(productList);
                    tvMore.setText("收起");
                    drawable = context.getResources().getDrawable(R.mipmap.fl_icon_arrow_up_gray);
                } else {
                    ArrayList<ProductListBean> listTemp = new ArrayList<>();
                    listTemp.add(productList.get(0));
                    goodsAdapter.setData(listTemp);
                    tvMore.setText("展开");
                    drawable = context.getResources().getDrawable(R.mipmap.fl_icon_arrow_down_gray);
                }
                // setCompoundDrawables uses the drawable's bounds as given, so they must be set
                // first or the arrow will not draw.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvMore.setCompoundDrawables(null, null, drawable, null);
                goodsAdapter.notifyDataSetChanged();
            }
        });
        tvNote.setText(TextUtils.isEmpty(data.getNote()) ? "无" : data.getNote());
        // A null command list is treated as empty, so all three command buttons stay hidden.
        List<FLTwoOrderDetailModel.CommandBean> commands = data.getCommand();
        if (commands == null) {
            commands = new ArrayList<>();
        }
        Iterator<FLTwoOrderDetailModel.CommandBean> iterator = commands.iterator();
        while (iterator.hasNext()) {
            FLTwoOrderDetailModel.CommandBean command = iterator.next();
            // Command types "113", "112" and "110" are never shown as buttons on this screen.
            if (TextUtils.equals("113", command.getType())
                    || TextUtils.equals("112", command.getType())
                    || TextUtils.equals("110", command.getType())
                    ) {
                iterator.remove();
            }
            // For send type "1", command "103" (show the order number) is dropped as well,
            // matching the hidden link above.
            if (
                    TextUtils.equals(data.getSendType(), "1")
                            &&
                            TextUtils.equals("100119", "100119")

                            && TextUtils.equals("103", command.getType())
                    ) {
                iterator.remove();
            }
        }

        /*命令集合*/
        tvCall.setVisibility(View.GONE);
        tvThree.setVisibility(View.GONE);
        tvFour.setVisibility(View.GONE);
        if (commands != null) {
            // Index 0 goes to tvFour, index 1 to tvThree and index 2 to tvCall. Entries past the
            // third are ignored. tvCall gets only text here; its tap is handled by onClick, which
            // dials the service number.
            for (int i = 0; i < commands.size(); i++) {
                switch (i) {
                    case 2:
                        tvCall.setVisibility(View.VISIBLE);
                        tvCall.setText(commands.get(i).getText());
                        break;
                    case 1:
                        tvThree.setVisibility(View.VISIBLE);
                        tvThree.setText(commands.get(i).getText());
                        tvThree.setOnClickListener(new CommandsClickListener(data, commands.get(i).getType()));
                        break;
                    case 0:
                        tvFour.setVisibility(View.VISIBLE);
                        tvFour.setText(commands.get(i).getText());
                        tvFour.setOnClickListener(new CommandsClickListener(data, commands.get(i).getType()));
                        break;
                    default:
                        break;
                }
            }
        }
        // tvCall's final visibility depends only on the state: hidden for "102" and shown
        // otherwise, whatever the command count.
        if ("102".equals(data.getState().getType())) {
            tvCall.setVisibility(View.GONE);
        } else {
            tvCall.setVisibility(View.VISIBLE);
        }

        expireCalendar = Calendar.getInstance();

        // The order timestamp is in seconds and the cancel window in minutes. Example: timestamp
        // 1000 and window 30 give 1,000,000 + 1,800,000 = 2,800,000 ms. An empty window makes the
        // deadline the order time itself.
        expireCalendar.setTimeInMillis(
                Long.valueOf(data.getOrderTimeStamp()) * 1000
                        +
                        (TextUtils.isEmpty(data.getCancelExpectTime()) ?
                                0 : (Long.valueOf(data.getCancelExpectTime()) * 60 * 1000) /*分钟*/)
        );

        // Server-provided pay text takes priority: it is shown beside the amount with the "need to
        // pay" label, and no countdown starts.
        if (!TextUtils.isEmpty(data.getPayText())) {
            tvStatustext.setText(data.getState().getDesc());
            tvConsumLabel.setText("需付款");
            tvArrPay.setVisibility(View.VISIBLE);
            tvArrPay.setText(data.getPayText());
        } else {
            if ("1".equals(data.getState().getType())) {
                /*待付款*/
                countdownHandler.sendEmptyMessage(0);
                tvConsumLabel.setText("需付款");
                tvArrPay.setVisibility(View.GONE);
            } else {
                /*其他默认状态*/
                tvConsumLabel.setText("实付款");
                tvArrPay.setVisibility(View.GONE);
            }
        }

        /*门店单号*/
        if (TextUtils.isEmpty(data.getStoreOrderId())) {
            rlDeptno.setVisibility(View.GONE);
        } else {
            rlDeptno.setVisibility(View.VISIBLE);
            tvDeptNo.setText("门店单号：" + data.getStoreOrderId());
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown while paused. onResume starts it again.
        if (countdownHandler != null) {
            countdownHandler.removeMessages(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings and stops event delivery; no handler below may run after
        // this.
        unbinder.unbind();
        EventBus.unregister(this);
        // Cancels pending requests and clears the service. The LoginEvent and CashierSuccessEvent
        // handlers check for this null.
        if (orderService != null) {
            orderService.cancel();
            orderService = null;
        }
    }

    @OnClick({R.id.tv_copy_ordernum, R.id.tv_call, R.id.tv_contact_customer,
            R.id.tv_look_deptno, R.id.tv_look_ordernum})
    public void onClick(View v) {
        int i = v.getId();
        // Copies the launch dealCode, not the loaded order id; the toast appears only when
        // copyText reports success.
        if (i == R.id.tv_copy_ordernum) {
            if (FLUIUtils.copyText(this, dealCode)) {
                ToastUtils.showToast("复制成功");
            }
        } else if (i == R.id.tv_call) {
            if (TextUtils.isEmpty(serviceTel)) {
                ToastUtils.showToast("暂无联系方式");
                return;
            }

            Uri uri;
            uri = Uri.parse("tel:" + serviceTel);

            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        } else if (i == R.id.tv_contact_customer) {
            // The chat link needs the loaded store code, so it does nothing before the first load.
            if (orderDetail == null) {
                return;
            }
            // The six format arguments go into the URL template in order: the fixed "0103", the
            // order code, the store code, two empty values and the app code.
            Router.getInstance().build(String.format(AppUrls.ShareUrls.imOrderChatUrl,
                    "0103",
                    dealCode,
                    orderDetail.getStoreCode(),
                    "",
                    "",
                    AppConfig.getInstance().getAppCode()
            )).navigate(context);

        } else if (i == R.id.tv_look_deptno) {
            if (orderDetail == null) {
                return;
            }
            FLShowDialog.getInstance(orderDetail.getStoreOrderId(), "",
                    false, "门店单号：" + orderDetail.getStoreOrderId()).show(getSupportFragmentManager(), "deptno");
        } else if (i == R.id.tv_look_ordernum) {
            if (orderDetail == null) {
                return;
            }
            FLShowDialog.getInstance(orderDetail.getOrderId(), "", false, "订单编号：" +
                    orderDetail.getOrderId()).show(getSupportFragmentManager(), "orderid"
            );
        }
    }

    /*评价成功*/

    public void onEventMainThread(EvaluateSuccessEvent event) {
        if (event == null) {
            return;
        }
        // Only evaluation events of type 1 trigger a reload.
        if (event.getType() == 1) {
            initData();
        }
    }

    /*获取流水*/
    public void getWater() {

        Map<String, String> map = new HashMap<>();
        // The flow request is a JSON-serialized FLWaterRequest, built from the order code and
        // fixed values and sent as the single "param" field.
        map.put("param", JSONObject.toJSONString(new FLWaterRequest(dealCode, "01", "1", "MkdLRHVSZ3h2NXNlcnZpY2UxNDkxOTA2MzkzMDcx")));
        orderService.getWater(map, new HttpCallback.ResponseCallback<FLWaterListModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(FLWaterListModel flWaterListModel) {
                // A null response, missing data or an empty flow-info list is treated as a
                // failure, which hides the whole flow section.
                if (flWaterListModel == null
                        || flWaterListModel.getData() == null
                        || flWaterListModel.getData().getFlowInfo() == null
                        || flWaterListModel.getData().getFlowInfo().size() == 0) {
                    //暂无数据
                    onFail(new KidException(""));
                    return;
                }

                waterList.clear();
                // Only the first flow-info entry's flows are shown.
                waterList.addAll(flWaterListModel.getData().getFlowInfo().get(0).getFlow());
                if (waterList.size() == 0) {
                    llRootWater.setVisibility(View.GONE);
                } else {
                    llRootWater.setVisibility(View.VISIBLE);
                    // More than one entry starts collapsed to the first one, with the toggle
                    // visible. A single entry hides the toggle and draws no last line.
                    if (waterList.size() > 1) {
                        llWaterShowmore.setVisibility(View.VISIBLE);
                        tvWaterExpand.setText("展开");
                        ivWaterExpand.setImageResource(R.mipmap.fl_icon_arrow_down_gray);
                        waterAdapter.setShowLastLine(true);
                        ArrayList<FlowBean> listTemp = new ArrayList<>();
                        listTemp.add(waterList.get(0));
                        waterAdapter.setData(listTemp);
                    } else {
                        waterAdapter.setShowLastLine(false);
                        llWaterShowmore.setVisibility(View.GONE);
                    }
                    waterAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(KidException e) {
                // Any failure, including empty data, hides the flow section rather than showing an
                // error.
                llRootWater.setVisibility(View.GONE);
            }
        });
    }

    /*确认到达*/
    private void showArriveDialog() {
        // Confirm dialog with no title. The confirm button uses the app's main color when one is
        // set, and otherwise the fallback color resource also used for cancel.
        FLEnableDialog.getInstance(null, "请确认您已到达指定的提货地点，确定后通知工作人员！",
                "确定",
                TextUtils.isEmpty(FLUIUtils.getMainColor()) ?
                        ContextCompat.getColor(context, R.color.fl_color_333333) :
                        Color.parseColor(FLUIUtils.getMainColor()),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Map<String, String> map = new HashMap<>();
                        // orderDetail is set here because this dialog is only reached from a
                        // command button bound in bindData.
                        map.put("orderId", orderDetail.getOrderId());
                        map.put("_platform_num", AppConfig.getInstance().getPlatformNum());
                        map.put("$sef", "2");
                        map.put("skey", AccountManager.getInstance().getSkey());
                        map.put("uid", AccountManager.getInstance().getUid());
                        orderService.arriveSite(map,
                                new HttpCallback.ResponseCallback<FLArriveResponse>() {
                                    @Override
                                    public void onStart() {
                                        showLoadingProgress();
                                    }

                                    @Override
                                    public void onSuccess(FLArriveResponse flArriveResponse) {
                                        hideLoadingProgress();
                                        // A null response or a response not flagged as success
                                        // goes to onFail, which shows the server message or a
                                        // fallback text.
                                        if (flArriveResponse != null) {
                                            if (flArriveResponse.success()) {
                                                showArriveSuccessDialog();
                                            } else {
                                                onFail(new KidException(flArriveResponse.getMessage()));
                                            }
                                        } else {
                                            onFail(new KidException("接口出错"));
                                        }
                                    }

                                    @Override
                                    public void onFail(KidException e) {
                                        hideLoadingProgress();
                                        FLSingleButtonDialog.getInstance(
                                                TextUtils.isEmpty(e.getMessage()) ? "接口出错" : e.getMessage(),
                                                "确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                        ).show(getSupportFragmentManager(), "arrive_false_dialog");
                                    }
                                }
                        );
                    }
                }, "取消", ContextCompat.getColor(context, R.color.fl_color_333333),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "arrive_dialog");
    }

    /*到达成功*/
    private void showArriveSuccessDialog() {
        FLSingleButtonDialog.getInstance("已通知工作人员，请在指定地点稍等！", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "arrive_success_dialog");
    }

    /*申请售后*/
    private void showRefundGoods(final FLTwoOrderDetailModel detail) {
        // The list is new, but the product objects are shared with orderDetail, so setProductType
        // below changes the loaded detail's items too.
        final List<ProductListBean> refundGoodsList = new ArrayList<>();
        refundGoodsList.addAll(detail.getProductList());

        for (ProductListBean goods : refundGoodsList) {
            if (goods.getItemType() == 6) {
                goods.setProductType(goods.getItemType());
            }
        }
        Iterator<ProductListBean> iterator = refundGoodsList.iterator();
        while (iterator.hasNext()) {
            ProductListBean goods = iterator.next();
            // Items with no refundable quantity left are removed, so the dialog offers only
            // products that can still be refunded.
            if (goods.getAvailableProductAmount() == 0) {
                iterator.remove();
            }
        }
        new RefundGoodsDialog(context, refundGoodsList, "请选择需要退款的商品", new RefundGoodsDialog.OnGoodsConfirmedListener() {
            @Override
            public void onGoodsConfirmed(List<ProductListBean> goodsList) {
                Bundle bundle = new Bundle();
                bundle.putString("key_store_name", detail.getStoreName());
                bundle.putString("key_order_time", detail.getTradeTime());
                bundle.putString("order_no", detail.getOrderId());
                // putSerializable needs a Serializable, so the cast relies on the dialog returning
                // a list implementation that is serializable.
                bundle.putSerializable("key_refund_goods_list", (Serializable) goodsList);
                Router.getInstance().openRoute(context, "sxapplyrefund", bundle);
            }
        }).show();
    }

    /*显示原因列表*/
    private void showReasonList() {
        // Shows the fixed reasonList. A selection is stored and posted as an event instead of
        // cancelling here, and the SelectReasonEvent handler sends the cancel.
        new ResonListDialog(context, reasonList, "退款原因", new ResonListDialog.OnReasonSelectedListener() {
            @Override
            public void onSelected(FLResonModel model) {
                selectedReason = model;
                // hashCode() here is the listener's own
                EventBus.post(new SelectReasonEvent(hashCode(), selectedReason));
            }
        }).show();
    }

    /*签收*/

    public void onEventMainThread(SignOrderEvent event) {
        // Reloads on any SignOrderEvent, including the one this screen's own CommandCallBack posts
        // after signing.
        initData();
    }

    public void onEventMainThread(OrderCancelEvent event) {
        if (event == null) {
            return;
        }

        // Closes only the screen that posted the event: CommandCallBack tags OrderCancelEvent with
        // getHashCode() after a successful delete.
        if (this.hashCode() == event.getEventid()) {
            finish();
        }
    }


    /**
     * Shared callback for the delete, sign and cancel requests. mType selects which event to post
     * once the response carries a deal code.
     */
    public class CommandCallBack extends FLOrderCommonRespCallBack<FLTwoOrderComandtBean<String>> {

        private String mType;

        public CommandCallBack(LoadingView lv, String type) {
            super(lv);
            mType = type;
        }

        @Override
        public void onStart() {
            showLoadingProgress();
        }

        @Override
        public void onSuccess(FLTwoOrderComandtBean<String> model, boolean cache) {
            // A non-empty deal code in the response counts as success; anything else is passed to
            // onFail with the server's message and error number.
            if (!TextUtils.isEmpty(model.getDealcode())) {
                hideLoadingProgress();
                switch (mType) {
                    case "104":/*签收*/
                        // Signing needs the loaded detail to fill the event; without it nothing is
                        // posted, though loading is already hidden.
                        if (orderDetail == null) {
                            return;
                        }
                        EventBus.post(new SignOrderEvent(getHashCode(),
                                orderDetail.getStoreName(),
                                orderDetail.getOrderId(),
                                orderDetail.getProductList(),
                                orderDetail.getTradeTime(),
                                orderDetail.getStoreLogo()
                        ));
                        break;
                    case "108":/*删除*/
                        ToastUtils.showToast("删除成功");
                        EventBus.post(new OrderCancelEvent(getHashCode()));
                        break;
                    case "102":
                        ToastUtils.showToast("取消成功");
                        EventBus.post(new OrderRefreshEvent(getHashCode()));
                        break;
                }
            } else {
                onFail(new KidException(model.getErrmsg(), model.getErrno()));
            }
        }

        @Override
        public void onFail(KidException e) {
            hideLoadingProgress();
            // Error type 1024 hides the loading indicator without a toast; every other error is
            // shown.
            if (e.getErrorType() != 1024) {
                ToastUtils.showToast(e.getMessage());
            }
        }
    }

    /*售后*/

    public void onEventMainThread(RefundEvent event) {
        // Any refund event closes this screen, whichever order it was for.
        finish();
    }

    public void onEventMainThread(OrderRefreshEvent event) {
        if (event == null) {
            return;
        }

        // Matches the tag CommandCallBack puts on OrderRefreshEvent after a successful cancel, so
        // only the cancelling screen closes.
        if (this.hashCode() == event.getEventid()) {
            finish();
        }
    }

    /*登录刷新*/

    public void onEventMainThread(LoginEvent event) {
        if (event == null) {
            return;
        }
        // orderService is null only after onDestroy, so a login arriving then just finishes instead
        // of reloading.
        if (orderService != null) {
            initData();
        } else {
            finish();
        }
    }

    /*取消登录*/

    public void onEventMainThread(CancelLoginEvent event) {
        if (event == null) {
            return;
        }
        // A cancelled login always closes the detail screen.
        finish();
    }

    /*选择原因后取消订单*/

    public void onEventMainThread(SelectReasonEvent event) {
        if (event == null || event.getReasonModel() == null) {
            return;
        }
        // Compares by reference: only the reason object stored by this screen's own dialog passes,
        // so selections made on other screens are ignored. It also reads orderDetail without a
        // null check, so a detail must already be loaded.
        if (event.getReasonModel() != selectedReason) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getUid());
        map.put("skey", AccountManager.getInstance().getSkey());
        map.put("dealcode", orderDetail.getOrderId());
        map.put("bdealcode", orderDetail.getOrderId());
        // The cancel type is the selected reason's id ("1" to "8"), and the request always uses
        // road "1" with the order id as both dealcode and bdealcode.
        map.put("canceltype", event.getReasonModel().getType());
        map.put("road", "1");
        orderService.cancelOrder(map, new CommandCallBack(FLOrderDetailActivity.this, "102"));
    }

    /*收银台*/
    public void onEventMainThread(CashierSuccessEvent event) {
        if (event == null) {
            return;
        }
        // Reloads after payment only while the service still exists, that is before onDestroy.
        if (orderService != null) {
            initData();
        }
    }

    /**
     * Sets the window's alpha, where 0.0 is fully transparent and 1.0 opaque, and turns on the
     * dim-behind flag so the change applies to the window.
     */
    public void backgroundAlpha(float bgAlphaNum) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        /**0.0-1.0*/
        lp.alpha = bgAlphaNum;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the countdown only for a loaded, unpaid order (state "1") without pay text, the
        // same case in which bindData starts it. Removing message 0 first keeps two tick chains
        // from running at once.
        if (orderDetail != null && expireCalendar != null
                && TextUtils.isEmpty(orderDetail.getPayText())
                && "1".equals(orderDetail.getState().getType())) {
            countdownHandler.removeMessages(0);
            countdownHandler.sendEmptyMessage(0);
        }
    }
}
