/*
 * Shows an order-confirmation screen. The presenter delivers an order model to showOrderModel,
 * which rebuilds an ordered list of section models and refreshes a RecyclerView adapter and the
 * amount to pay. The adapter reports user actions back through the listener methods here (delivery
 * type, address, coupon, bags, pick site and time, receive time, points, last-arrival date,
 * remark). Most of these edit the shared orderModel in place and re-render it, or ask the
 * presenter to reload with the current couponState and deliveryType. Results from other screens
 * return through onActivityResult and the EventBus onEventMainThread handlers, which are
 * registered in onCreateView and unregistered in onDestroy; order-creation outcomes arrive in
 * showCreateOrderResult.
 */
package com.quarinex.velbero.order.order.ui.activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import order.adapter.FLOrderConfirmAdapter;

import address.AddressEvent;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.CashierFailEvent;
import com.quarinex.component.eventbus.CashierSuccessEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.R2;
import com.quarinex.velbero.order.order.ui.dialog.FareTemptleDialog;
import com.quarinex.velbero.order.order.ui.model.FLCouponModel;
import com.quarinex.velbero.order.order.ui.model.FLOrderModel;
import com.quarinex.velbero.order.order.ui.model.FLOrderReceiveAddressModel;
import com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel;
import com.quarinex.velbero.order.order.ui.model.FreightDetailBean;
import com.quarinex.velbero.order.order.ui.model.StoreInfoBean;
import com.quarinex.velbero.order.order.ui.model.response.FLCreateOrderResponse;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.dialog.FLEnableDialog;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.ControlFastClickUtil;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import config.AppConfig;

import order.confirm.ui.OrderConfirmContract;

import order.event.CouponSelectEvent;

import divider.ListDivider;

import app.order.confirm.FLOrderConfirmPresenter;

import route.Route;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单提交页
 *
 */
@Route(value = {"sxorderconfirm"})
public class FLOrderConfirmActivity extends BaseActivity<OrderConfirmContract.OrderConfirmPresenter>
        implements FLOrderConfirmAdapter.OrderActionListener, OrderConfirmContract.OrderConfirmView {
    // The views below are bound by ButterKnife.bind in onCreateView, so they are null before that
    // call and are released by unbind in onDestroy.
    @BindView(R2.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R2.id.rv_order_content)
    RecyclerView rvOrderContent;
    @BindView(R2.id.tv_real_pay)
    TypeFaceTextView tvRealPay;
    @BindView(R2.id.tv_confirm_order)
    TypeFaceTextView tvConfirmOrder;
    @BindView(R2.id.tv_tips)
    TypeFaceTextView tvTips;
    // Renders dataList and sends every row action back to this activity, because the activity
    // passes itself as the adapter's OrderActionListener.
    private FLOrderConfirmAdapter adapter;
    // Holds the latest order from the presenter. Most action handlers dereference it, and its
    // package, points or amount sections, without a null check, so they depend on showOrderModel
    // having stored a non-null model first.
    private FLOrderModel orderModel;
    // Stays -1 until a model that has a package sets it in showOrderModel. It is compared with the
    // DELIVERY_TYPE_* constants, and while it is -1 the confirm button skips the address check and
    // passes -1 to the presenter.
    private int deliveryType = -1;
    // The adapter receives this same list instance on every render, and showOrderModel clears and
    // refills it each time.
    private List<Object> dataList = new ArrayList<>();
    // Starts at 0 in onCreateView and becomes 1 once a CouponSelectEvent arrives. It is passed
    // unchanged to every later presenter call.
    private int couponState;
    private Unbinder unbinder;
    // Holds the code from the last showNoticeCode call. The LoginEvent handler reloads the page
    // only when this value is -2.
    private int loginAction;
    // Request code used when selectPickSite starts the pick-site map. onActivityResult checks it
    // before applying a chosen site.
    public static final int REQUEST_CODE_PICK_SITE = 1001;
    // Request code checked in onActivityResult; a RESULT_OK result with it stores the ordermark
    // extra as the order remark.
    public static final int REQUEST_CODE_ORDER_MARK = 1002;
    // Values compared with the package's getDeveliryType. With BAGS the bag section can appear;
    // with HOME a receive address must be set before confirming.
    public static final int DELIVERY_TYPE_BAGS = 3;
    public static final int DELIVERY_TYPE_HOME = 4;
    public static final int DELIVERY_TYPE_PICK = 1;
    // Row preselected by the points picker. onPointsSwitch sets it to the last entry of the points
    // list, and a pick in onSelectPoint sets it to the picked index; before either runs it is 0.
    private int selectedPointIndex;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_order_confirm;
        // Each method in this class ends by reporting itself to Monitor with the class name, a
        // method label, its arguments and their types. Some labels differ from the Java method
        // names, so search by label when matching reports to code.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    // Binding must happen first, because every later step here uses the bound title bar, list or
    // buttons. EventBus registration is done here so the event handlers below are active for the
    // whole life of the screen.
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Keeps the Unbinder so that onDestroy can release the view bindings.
        unbinder = ButterKnife.bind(this);
        // Registration is what routes address, coupon, login and cashier events to the
        // onEventMainThread methods below; onDestroy removes it.
        EventBus.register(this);
        couponState = 0;
        FLUIUtils.setDefaultTitle(this, titleBar, "订单结算");
        titleBar.setDividerViewColor(ContextCompat.getColor(context, R.color.fl_color_dbdbdb));
        // The adapter is created with this activity as its listener, so row actions call the
        // callback methods of this class.
        adapter = new FLOrderConfirmAdapter(context, this);
        rvOrderContent.setLayoutManager(new LinearLayoutManager(context));
        rvOrderContent.setAdapter(adapter);
        // Attaches a divider of size 1 in line_color between the rows of the order list.
        ListDivider.with(context)
                .size(1)
                .color(ContextCompat.getColor(context, R.color.line_color))
                .build()
                .attachTo(rvOrderContent);
        // The confirm-button listener is installed through ControlFastClickUtil rather than set
        // directly on the view.
        ControlFastClickUtil.onFastClick(tvConfirmOrder, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home delivery needs a receive address: without a model, a package or a receive
                // model, a toast asks for one and nothing is sent. Any other type, including the
                // initial -1, goes straight to presenter.loadCoupons with the current
                // deliveryType.
                if (deliveryType == DELIVERY_TYPE_HOME) {
                    if (orderModel == null || orderModel.getmPackageModle() == null || orderModel.getmPackageModle().getReceiveModel() == null) {
                        ToastUtils.showToast("请选择收获地址");
                    } else {
                        presenter.loadCoupons(deliveryType);
                    }
                } else {
                    presenter.loadCoupons(deliveryType);
                }
                Monitor.onMonitorClick(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity$1",
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        // The tips banner that showResult fills opens kwhome with to_tag set to kwhome, then
        // closes this screen.
        tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("kwhome").withString("to_tag", "kwhome").navigate(context);
                finish();
                Monitor.onMonitorClick(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity$2",
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public OrderConfirmContract.OrderConfirmPresenter getPresenter() {
        // Each call builds a new FLOrderConfirmPresenter; the rest of the class uses the inherited
        // presenter field.
        FLOrderConfirmPresenter confirmPresenter = new FLOrderConfirmPresenter();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "getPresenter", false,
                new Object[0], null, OrderConfirmContract.OrderConfirmPresenter.class, 0, "", "", "", "", "");
        return confirmPresenter;
    }

    @Override
    public void initData() {
        // First load of the page. At this point couponState is 0 and deliveryType is still -1, so
        // those are the values the presenter receives.
        presenter.loadCouponsPage(couponState, deliveryType);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    // This is the central render step, and every local edit in this class ends here. It rebuilds
    // dataList in a fixed order (package, bags, coupon, points, amount), refreshes the list and
    // sets the pay total. A null model changes nothing on screen and keeps the previously stored
    // model.
    @Override
    public void showOrderModel(FLOrderModel orderModel) {
        if (orderModel != null) {
            this.orderModel = orderModel;
            // The list is cleared before refilling, so rows from an earlier render never linger.
            dataList.clear();
            if (orderModel.getmPackageModle() != null) {
                // deliveryType follows the package's delivery type. If the model has no package,
                // the previous value stays.
                deliveryType = orderModel.getmPackageModle().getDeveliryType();
                dataList.add(orderModel.getmPackageModle());
            }
            // The bag section is added only for bag delivery and only when the bag list is
            // non-empty; for example, type 3 with zero bags shows no bag row.
            if (deliveryType == DELIVERY_TYPE_BAGS && orderModel.getmOrderBagsModel() != null && orderModel.getmOrderBagsModel().getBagsList() != null && orderModel.getmOrderBagsModel().getBagsList().size() > 0) {
                dataList.add(orderModel.getmOrderBagsModel());
            }
            // A coupon row is present on every render. An empty FLCouponModel fills it when the
            // order has no coupon model, so the adapter always finds a coupon section.
            if (orderModel.getmCouponModel() != null) {
                dataList.add(orderModel.getmCouponModel());
            } else {
                dataList.add(new FLCouponModel());
            }
            // The points row needs a rule with a nonzero exchange rate and a nonzero usable point
            // count. For example, a rate of 100 with 0 usable points leaves the row out.
            if (orderModel.getmPointsModel() != null
                    && orderModel.getmPointsModel().getPointsRule() != null
                    && 0 != orderModel.getmPointsModel().getPointsRule().getExchangeRate()
                    && 0 != orderModel.getmPointsModel().getUseabelPoint()) {
                dataList.add(orderModel.getmPointsModel());
            }
            if (orderModel.getmAmountModle() != null) {
                dataList.add(orderModel.getmAmountModle());
            }
            // The adapter gets the same list object each time and then redraws every row with
            // notifyDataSetChanged.
            adapter.setDataList(dataList);
            adapter.notifyDataSetChanged();
            // The order's pay value is formatted by FLUIUtils.getUnitYuan and shown after the yuan
            // sign.
            tvRealPay.setText("¥" + FLUIUtils.getUnitYuan(orderModel.getPay()));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "notifyDataChange", false,
                new Object[]{orderModel}, new Class[]{FLOrderModel.class}, void.class, 0, "", "", "", "", "");
    }

    // Handles the outcome of creating an order. Failure, a null response or null data shows msg,
    // or a default failure text when msg is empty. With creatFromUser true, a dialog offers to
    // continue or cancel. Otherwise the screen navigates according to the last-arrival choice and
    // the order price.
    @Override
    public void showCreateOrderResult(FLCreateOrderResponse response, boolean success, String msg, boolean creatFromUser) {
        if (success && response != null && response.getData() != null) {
            if (creatFromUser) {
                // Uses a default prompt when msg is empty. The continue button repeats the
                // confirm-button logic: the home-delivery address check, then
                // presenter.loadCoupons. Cancel dismisses the dialog and closes the screen.
                FLEnableDialog.getInstance(null, TextUtils.isEmpty(msg) ? "是否继续下单" : msg, "继续下单", ContextCompat.getColor(context, R.color.fl_color_34cf51), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (deliveryType == DELIVERY_TYPE_HOME) {
                            if (orderModel == null || orderModel.getmPackageModle() == null || orderModel.getmPackageModle().getReceiveModel() == null) {
                                ToastUtils.showToast("请选择收获地址");
                            } else {
                                presenter.loadCoupons(deliveryType);
                            }
                        } else {
                            presenter.loadCoupons(deliveryType);
                        }
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity$3",
                                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onClick",
                                false, new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class},
                                void.class, 0, "", "", "", "", "");
                    }
                }, "取消", ContextCompat.getColor(context, R.color.fl_color_121212), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity$4",
                                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onClick",
                                false, new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class},
                                void.class, 0, "", "", "", "", "");
                    }
                }).show(getSupportFragmentManager(), "dialog_waring");
            } else {
                // When last-arrival is supported (isSupport 1) and selected (iScd 1), the user
                // goes straight to the order success page and this screen closes. This branch
                // reads orderModel without a null check.
                if (orderModel.getmLastArrivalInfoBean() != null && orderModel.getmLastArrivalInfoBean().getIsSupport() == 1 && orderModel.getmLastArrivalInfoBean().getIScd() == 1) {
                    Router.getInstance().build("ordersuccess").navigate(context);
                    finish();
                } else {
                    // A price of zero or less skips the cashier; for example, price 0 opens the
                    // order list and closes this screen.
                    if (response.getData().getPrice() <= 0) {
                        //#订单金额为0
                        Router.getInstance().build("kworderlist").navigate(context);
                        finish();
                    } else {
                        // A positive price opens the cashier with partnerid 2, the configured
                        // platform number, the order id as dealcode, provideId as eventid and an
                        // empty skuname. This screen stays open until a CashierSuccessEvent or
                        // CashierFailEvent closes it. Integer.parseInt throws
                        // NumberFormatException if the platform number is not a plain integer.
                        Router.getInstance()
                                .build("khzwcashier")
                                .withString("partnerid", "2")
                                .withInt("platformid", Integer.parseInt(AppConfig.getInstance().getPlatformNum()))
                                .withString("dealcode", response.getData().getOrderId())
                                .withString("eventid", provideId() + "")
                                .withString("skuname", "")
                                .navigate(context);
                    }
                }
            }
        } else {
            // Shows msg if present, otherwise a default order-creation failure text.
            ToastUtils.showToast(TextUtils.isEmpty(msg) ? "订单创建失败" : msg);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "createOrder", false,
                new Object[]{response, new Boolean(success), msg, new Boolean(creatFromUser)},
                new Class[]{FLCreateOrderResponse.class, boolean.class, String.class, boolean.class}, void.class, 0, "",
                "", "", "", "");
    }

    // Reloads only when the requested type differs from the current one. deliveryType is not
    // assigned here; it changes only when the reloaded model reaches showOrderModel.
    @Override
    public void onDeliveryChanged(int type) {
        if (deliveryType != type) {
            presenter.loadCouponsPage(couponState, type);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "deliverychanged", false,
                new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void selectAddress() {
        // Opens the address list for the current store code. An address arriving later as an
        // AddressEvent is applied by the handler further down, and only for home delivery.
        Router.getInstance().build("sxmineaddress").withString("storeCode", AppUtils.getQzcStoreCode()).navigate(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "toSelectAddress", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onCouponClick() {
        // Passes the order's coupon code list as a JSON string, or an empty string when it is
        // null, together with the current coupon model. A CouponSelectEvent received later sends
        // the chosen coupons to the presenter.
        Router.getInstance().build("sxcoupon")
                .withString("couponcodelist", orderModel.getCouponcodelist() == null ? "" : JSONObject.toJSONString(orderModel.getCouponcodelist()))
                .putSerializable("key_coupon_model", orderModel.getmCouponModel())
                .navigate(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "toSelelctCoupon", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    // Applies a single bag's count change to the local model and re-renders without calling the
    // presenter. While no model is loaded the change is ignored.
    @Override
    public void onBagChanged(FLOrderShoppingBagsModel bagsModel, int number) {
        if (orderModel != null) {
            orderModel.updateByBags(bagsModel, number);
            showOrderModel(orderModel);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "shoppingBagsChanged", false,
                new Object[]{bagsModel, new Integer(number)}, new Class[]{FLOrderShoppingBagsModel.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    // Unlike onBagChanged, this re-renders even when no model is loaded; showOrderModel then does
    // nothing for a null model.
    @Override
    public void onBagsChanged(FLOrderModel.OrderBagsModel bagsModel) {
        if (orderModel != null) {
            orderModel.updateByBags(bagsModel);
        }
        showOrderModel(orderModel);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "selectShopongBags", false,
                new Object[]{bagsModel}, new Class[]{FLOrderModel.OrderBagsModel.class}, void.class, 0, "", "", "", "", "");
    }

    // Stores the code before opening login, so the LoginEvent handler can decide whether to
    // reload. A CancelLoginEvent closes this screen instead.
    @Override
    public void showNoticeCode(int code) {
        loginAction = code;
        Router.getInstance().build("login").navigate(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "goLogin", false,
                new Object[]{new Integer(code)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    // Code -1 shows msg, or a default error text, and closes the screen only when the order has no
    // goods to show. Code -5 shows msg and always closes. Any other code has no visible effect.
    @Override
    public void showMessageWithCode(String msg, int code) {
        if (code == -1) {
            ToastUtils.showToast(TextUtils.isEmpty(msg) ? "出错了～ " : msg);
            if (orderModel == null ||
                    orderModel.getmPackageModle() == null ||
                    orderModel.getmPackageModle().getGoodsList() == null ||
                    orderModel.getmPackageModle().getGoodsList().size() == 0) {
                finish();
            }
        }
        if (code == -5) {
            ToastUtils.showToast(msg);
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onError", false,
                new Object[]{msg, new Integer(code)}, new Class[]{String.class, int.class}, void.class, 0, "", "", "", "",
                "");
    }

    @Override
    public void selectPickSite() {
        // Requires a loaded model with a package. The pick list is cast to Serializable, so a list
        // type that does not implement it throws ClassCastException. The choice returns through
        // onActivityResult with REQUEST_CODE_PICK_SITE.
        Router.getInstance()
                .build("pickmap")
                .putSerializable("pick_list", (Serializable) orderModel.getmPackageModle().getPicks())
                .navigateForResult(this, REQUEST_CODE_PICK_SITE);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "toSelectPicksite", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    // Builds a two-column picker: the first column holds the pick dates, the second holds each
    // date's slots as start-end strings. The initial selection comes from entries flagged with
    // isCd 1, and the last flagged entry wins. With nothing flagged both indexes stay 0; for
    // example, dates [A, B] with only B flagged gives firstSelectDay 1. Nothing is shown when
    // getPickTimes is null.
    @Override
    public void selectPickTime() {
        if (orderModel.getmPackageModle().getPickTimes() != null) {
            List<String> dates = new ArrayList<>();
            List<List<String>> times = new ArrayList<>();
            int firstSelectDay = 0;
            int firstSelectTime = 0;
            for (int j = 0; j < orderModel.getmPackageModle().getPickTimes().size(); j++) {
                StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean bean = orderModel.getmPackageModle().getPickTimes().get(j);
                if (bean.getIsCd() == 1) {
                    firstSelectDay = j;
                }
                dates.add(bean.getDate());
                // A date with null slots still gets an empty list, so times stays aligned index by
                // index with dates.
                if (bean.getTime() != null) {
                    List<String> time = new ArrayList<>();
                    for (int i = 0; i < bean.getTime().size(); i++) {
                        time.add(bean.getTime().get(i).getStart() + "-" + bean.getTime().get(i).getEnd());
                        if (bean.getTime().get(i).getIsCd() == 1) {
                            firstSelectTime = i;
                        }
                    }
                    times.add(time);
                } else {
                    times.add(new ArrayList<String>());
                }
            }
            // On confirm, only the chosen date and its chosen slot keep isCd 1, and every other
            // date and slot is cleared to 0. The package then stores its pick time and the screen
            // re-renders.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    for (int j = 0; j < orderModel.getmPackageModle().getPickTimes().size(); j++) {
                        if (j == options1) {
                            orderModel.getmPackageModle().getPickTimes().get(options1).setIsCd(1);
                            for (int i = 0; orderModel.getmPackageModle().getPickTimes().get(options1).getTime() != null && i < orderModel.getmPackageModle().getPickTimes().get(options1).getTime().size(); i++) {
                                orderModel.getmPackageModle().getPickTimes().get(options1).getTime().get(i).setIsCd(i == options2 ? 1 : 0);
                            }
                            // setSelfTime is called only after the chosen date's slot flags are
                            // set in the loop above.
                            orderModel.getmPackageModle().setSelfTime(orderModel.getmPackageModle().getSeletPickTime());
                        } else {
                            orderModel.getmPackageModle().getPickTimes().get(j).setIsCd(0);
                            if (orderModel.getmPackageModle().getPickTimes().get(j).getTime() != null) {
                                for (StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.TimeBean timeBean
                                        : orderModel.getmPackageModle().getPickTimes().get(j).getTime()) {
                                    timeBean.setIsCd(0);
                                }
                            }
                        }
                    }
                    showOrderModel(orderModel);
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity$5",
                            "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                            "onOptionsSelect", false,
                            new Object[]{new Integer(options1), new Integer(options2), new Integer(options3), v},
                            new Class[]{int.class, int.class, int.class, View.class}, void.class, 0, "", "", "", "", "");
                }
            })
                    .setSelectOptions(firstSelectDay, firstSelectTime)
                    .setOutSideCancelable(true)
                    .setCancelColor(ContextCompat.getColor(context, R.color.fl_color_333333))
                    .setSubmitColor(TextUtils.isEmpty(FLUIUtils.getMainColor()) ? ContextCompat.getColor(context, R.color.fl_color_333333) : Color.parseColor(FLUIUtils.getMainColor()))
                    .build();
            // Linked columns pair dates.get(n) with times.get(n); the loop adds exactly one entry
            // to each list per date.
            pvOptions.setPicker(dates, times);

            pvOptions.show();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "toSelectPickTime", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    // Works like selectPickTime but over receive times, and it also does nothing when the list is
    // empty. The chosen slot is stored through setReceiveTime.
    @Override
    public void selectReceiveTime() {
        if (orderModel.getmPackageModle().getReceiveTimes() != null && orderModel.getmPackageModle().getReceiveTimes().size() != 0) {
            List<String> dates = new ArrayList<>();
            List<List<String>> times = new ArrayList<>();
            int firstSelectDay = 0;
            int firstSelectTime = 0;
            for (int j = 0; j < orderModel.getmPackageModle().getReceiveTimes().size(); j++) {
                StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean date = orderModel.getmPackageModle().getReceiveTimes().get(j);
                dates.add(date.getDate());
                // Uses the last date flagged with isCd 1, or 0 if none is flagged.
                if (orderModel.getmPackageModle().getReceiveTimes().get(j).getIsCd() == 1) {
                    firstSelectDay = j;
                }
                if (date.getTime() != null) {
                    List<String> time = new ArrayList<>();
                    for (int k = 0; k < date.getTime().size(); k++) {
                        // As in the pick-time picker, the last slot flagged with isCd 1 found in
                        // any date sets the initial second-column index.
                        if (date.getTime().get(k).getIsCd() == 1) {
                            firstSelectTime = k;
                        }
                        time.add(date.getTime().get(k).getStart() + "-" + date.getTime().get(k).getEnd());
                    }
                    times.add(time);
                } else {
                    times.add(new ArrayList<String>());
                }
            }

            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    for (int j = 0; j < orderModel.getmPackageModle().getReceiveTimes().size(); j++) {
                        if (j == options1) {
                            orderModel.getmPackageModle().getReceiveTimes().get(options1).setIsCd(1);
                            for (int i = 0; orderModel.getmPackageModle().getReceiveTimes().get(options1).getTime() != null && i < orderModel.getmPackageModle().getReceiveTimes().get(options1).getTime().size(); i++) {
                                orderModel.getmPackageModle().getReceiveTimes().get(options1).getTime().get(i).setIsCd(i == options2 ? 1 : 0);
                            }
                            // The receive time is stored only after the flags for the chosen date
                            // have been updated.
                            orderModel.getmPackageModle().setReceiveTime(orderModel.getmPackageModle().getSelectReceiveTime());
                        } else {
                            orderModel.getmPackageModle().getReceiveTimes().get(j).setIsCd(0);
                            if (orderModel.getmPackageModle().getReceiveTimes().get(j).getTime() != null) {
                                for (StoreInfoBean.AvailDeliveryLocalBean.DeliveryTimeBean.TimeBean timeBean
                                        : orderModel.getmPackageModle().getReceiveTimes().get(j).getTime()) {
                                    timeBean.setIsCd(0);
                                }
                            }
                        }
                    }
                    showOrderModel(orderModel);
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity$6",
                            "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                            "onOptionsSelect", false,
                            new Object[]{new Integer(options1), new Integer(options2), new Integer(options3), v},
                            new Class[]{int.class, int.class, int.class, View.class}, void.class, 0, "", "", "", "", "");
                }
            })
                    .setSelectOptions(firstSelectDay, firstSelectTime)
                    .setOutSideCancelable(true)
                    .setCancelColor(ContextCompat.getColor(context, R.color.fl_color_333333))
                    .setSubmitColor(TextUtils.isEmpty(FLUIUtils.getMainColor()) ? ContextCompat.getColor(context, R.color.fl_color_333333) : Color.parseColor(FLUIUtils.getMainColor()))
                    .build();
            pvOptions.setPicker(dates, times);
            pvOptions.show();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "toSelectReceiveTime", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    // Toggles point use and resets the selected amount to all usable points. It moves the picker
    // index to the last option (for example, index 3 for a list of 4 values) and asks the
    // presenter to recompute with the current couponState and deliveryType. Requires a loaded
    // points model.
    @Override
    public void onPointsSwitch() {
        selectedPointIndex = orderModel.getmPointsModel().getPoints().size() - 1;
        orderModel.getmPointsModel().setUsePoint(!orderModel.getmPointsModel().isUsePoint());
        orderModel.getmPointsModel().setSelectPoint(orderModel.getmPointsModel().getUseabelPoint());
        presenter.selectCoupon(couponState, deliveryType, true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "enablePoints", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onSelectPoint() {
        // A one-column picker over the points list, opened at selectedPointIndex.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same list that setPicker received below, so the picked row
                // maps directly to a point value.
                Long point = orderModel.getmPointsModel().getPoints().get(options1);
                selectedPointIndex = options1;
                orderModel.getmPointsModel().setSelectPoint(point);
                // The presenter recomputes the order with the new point selection; nothing is
                // re-rendered locally here.
                presenter.selectCoupon(couponState, deliveryType, true);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity$7",
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onOptionsSelect",
                        false, new Object[]{new Integer(options1), new Integer(options2), new Integer(options3), v},
                        new Class[]{int.class, int.class, int.class, View.class}, void.class, 0, "", "", "", "", "");
            }
        })
                .setSelectOptions(selectedPointIndex)
                .setCancelColor(ContextCompat.getColor(context, R.color.fl_color_333333))
                .setSubmitColor(TextUtils.isEmpty(FLUIUtils.getMainColor()) ? ContextCompat.getColor(context, R.color.fl_color_333333) : Color.parseColor(FLUIUtils.getMainColor()))
                .build();
        pvOptions.setPicker(orderModel.getmPointsModel().getPoints());

        pvOptions.show();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "selelctPoints", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    // Shows msg in a warning dialog. Continue only dismisses, leaving the user on this screen;
    // cancel dismisses and closes it. It uses the same dialog tag as the creation dialog in
    // showCreateOrderResult.
    @Override
    public void showMessage(String msg) {
        FLEnableDialog.getInstance(null, msg, "继续下单", ContextCompat.getColor(context, R.color.fl_color_34cf51), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity$8",
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onClick", false,
                        new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                        "", "", "", "", "");
            }
        }, "取消", ContextCompat.getColor(context, R.color.fl_color_121212), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity$9",
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onClick", false,
                        new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                        "", "", "", "", "");
            }
        }).show(getSupportFragmentManager(), "dialog_waring");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "showWaringDialog", false,
                new Object[]{msg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    // true shows msg in the tips banner, which opens home when tapped; false hides the banner
    // entirely.
    @Override
    public void showResult(boolean result, String msg) {
        if (result) {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(msg);
        } else {
            tvTips.setVisibility(View.GONE);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "showLimit", false,
                new Object[]{new Boolean(result), msg}, new Class[]{boolean.class, String.class}, void.class, 0, "", "", "",
                "", "");
    }

    @Override
    public void onFareDetailClick(List<FreightDetailBean> list) {
        //将每个商品运费信息做单独拆分
        List<FreightDetailBean> splitList = new ArrayList<>();
        // Each type 1 entry is split so that every goods item gets its own entry carrying the
        // parent's description; entries of other types pass through unchanged. For example, one
        // type 1 entry with 3 goods becomes 3 entries with one good each.
        for (FreightDetailBean item : list) {
            if (item.getType() == 1) {
                // A type 1 entry whose goods info is null adds nothing to the dialog.
                if (item.getGoodsInfo() != null) {
                    for (FreightDetailBean.GoodsInfoBean infoBean : item.getGoodsInfo()) {
                        FreightDetailBean splitItem = new FreightDetailBean();
                        List<FreightDetailBean.GoodsInfoBean> goodsInfo = new ArrayList<>();
                        splitItem.setType(1);
                        splitItem.setFDesc(item.getFDesc());
                        goodsInfo.add(infoBean);
                        splitItem.setGoodsInfo(goodsInfo);
                        splitList.add(splitItem);
                    }
                }
            } else {
                splitList.add(item);
            }
        }

        // The fare dialog lists the split entries, and its single button only dismisses it.
        FareTemptleDialog.newInstance("运费详情", splitList, "我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity$10",
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onClick", false,
                        new Object[]{dialog, new Integer(which)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                        "", "", "", "", "");
            }
        }).show(getSupportFragmentManager(), "dialog_fare");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onFareMsgClickLisnter",
                false, new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onMarkChanged(String mark) {
        // Stores the remark straight into the amount model without re-rendering. The
        // REQUEST_CODE_ORDER_MARK result path, by contrast, re-renders after setting it.
        orderModel.getmAmountModle().setOrderMark(mark);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "ordermark", false,
                new Object[]{mark}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onLastArrCheck() {
        // Only takes effect when last-arrival is supported. iScd 1 becomes 0, and any other value
        // becomes 1. showCreateOrderResult reads this flag to decide whether to skip payment.
        if (orderModel.getmLastArrivalInfoBean() != null && orderModel.getmLastArrivalInfoBean().getIsSupport() != 0) {
            orderModel.getmLastArrivalInfoBean().setIScd(orderModel.getmLastArrivalInfoBean().getIScd() == 1 ? 0 : 1);
            showOrderModel(orderModel);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onLastArrCheck", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void selectLastArrTime() {
        // Needs supported last-arrival with a non-empty date list; otherwise no picker is shown.
        if (orderModel.getmLastArrivalInfoBean() != null && orderModel.getmLastArrivalInfoBean().getLastArrivalDate() != null
                && orderModel.getmLastArrivalInfoBean().getIsSupport() != 0
                && orderModel.getmLastArrivalInfoBean().getLastArrivalDate().size() != 0) {
            List<String> list = new ArrayList<>();
            int selectIndex = 0;
            for (int i = 0; i < orderModel.getmLastArrivalInfoBean().getLastArrivalDate().size(); i++) {
                if (orderModel.getmLastArrivalInfoBean().getLastArrivalDate().get(i).getIsCd() == 1) {
                    selectIndex = i;
                }
                // Each date's startTime is concatenated into a string and formatted as yyyy-MM-dd
                // for display. The preselected row is the last one flagged with isCd 1, or 0.
                list.add(FLUIUtils.timeStamp2Date(orderModel.getmLastArrivalInfoBean().getLastArrivalDate().get(i).getStartTime() + "", "yyyy-MM-dd"));
            }

            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // After the loop exactly one date, the picked one, has isCd 1. showOrderModel
                    // is called inside the loop, once per date.
                    for (int i = 0; i < orderModel.getmLastArrivalInfoBean().getLastArrivalDate().size(); i++) {
                        if (options1 == i) {
                            orderModel.getmLastArrivalInfoBean().getLastArrivalDate().get(i).setIsCd(1);
                        } else {
                            orderModel.getmLastArrivalInfoBean().getLastArrivalDate().get(i).setIsCd(0);
                        }
                        showOrderModel(orderModel);
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity$11",
                            "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                            "onOptionsSelect", false,
                            new Object[]{new Integer(options1), new Integer(options2), new Integer(options3), v},
                            new Class[]{int.class, int.class, int.class, View.class}, void.class, 0, "", "", "", "", "");
                }
            })
                    .setSelectOptions(selectIndex)
                    .setOutSideCancelable(true)
                    .setCancelColor(ContextCompat.getColor(context, R.color.fl_color_333333))
                    .setSubmitColor(TextUtils.isEmpty(FLUIUtils.getMainColor()) ? ContextCompat.getColor(context, R.color.fl_color_333333) : Color.parseColor(FLUIUtils.getMainColor()))
                    .build();
            pvOptions.setPicker(list);

            pvOptions.show();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "toSelectLastArrTime", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pick-site results apply only with RESULT_OK and a non-null select_pick_site extra. The
        // value is cast to AvailDeliveryLocalBean and handed to changeSelectPick, and the screen
        // re-renders.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_SITE && resultCode == Activity.RESULT_OK) {
            if (data.getSerializableExtra("select_pick_site") != null) {
                orderModel.getmPackageModle().changeSelectPick((StoreInfoBean.AvailDeliveryLocalBean) data.getSerializableExtra("select_pick_site"));
                showOrderModel(orderModel);
            }
        }
        if (requestCode == REQUEST_CODE_ORDER_MARK && resultCode == Activity.RESULT_OK) {
            // getStringExtra returns null when ordermark is missing, and that null is stored as
            // the remark.
            orderModel.getmAmountModle().setOrderMark(data.getStringExtra("ordermark"));
            showOrderModel(orderModel);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onActivityResult", false,
                new Object[]{new Integer(requestCode), new Integer(resultCode), data}, new Class[]{int.class, int.class, Intent.class},
                void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(AddressEvent event) {
        // Applies the address only during home delivery. It creates a receive model when none
        // exists and copies every address field from the event. Then it reloads with the same
        // couponState and deliveryType. Requires a loaded model with a package.
        if (event != null && event.getData() != null && deliveryType == DELIVERY_TYPE_HOME) {
            if (orderModel.getmPackageModle().getReceiveModel() == null) {
                orderModel.getmPackageModle().setReceiveModel(new FLOrderReceiveAddressModel());
            }
            orderModel.getmPackageModle().getReceiveModel().setCity(event.getData().getCity());
            orderModel.getmPackageModle().getReceiveModel().setProvince(event.getData().getProvince());
            orderModel.getmPackageModle().getReceiveModel().setDistrict(event.getData().getDistrict());
            orderModel.getmPackageModle().getReceiveModel().setAdditionaddress(event.getData().getAdditionaddress());
            orderModel.getmPackageModle().getReceiveModel().setAddrid(event.getData().getAddrid());
            orderModel.getmPackageModle().getReceiveModel().setAddress(event.getData().getAddress());
            orderModel.getmPackageModle().getReceiveModel().setName(event.getData().getName());
            orderModel.getmPackageModle().getReceiveModel().setPhone(event.getData().getPhone());
            orderModel.getmPackageModle().getReceiveModel().setMobile(event.getData().getMobile());
            orderModel.getmPackageModle().getReceiveModel().setRegionid(event.getData().getRegionid());
            presenter.loadCouponsPage(couponState, deliveryType);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{AddressEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(CouponSelectEvent event) {
        if (event != null) {
            // Sets couponState to 1 so that this and every later presenter call carries it. The
            // coupons chosen and their count then go to the presenter.
            couponState = 1;
            presenter.confirmCouponSelection(couponState, deliveryType, event.getCouponSelectList(), event.getCouponNum());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CouponSelectEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(CancelLoginEvent event) {
        if (event != null) {
            // Login was cancelled, so the screen closes.
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(LoginEvent event) {
        if (event != null) {
            // Only -2, the code stored by showNoticeCode, triggers a reload after login; any other
            // code, including the initial 0, does nothing.
            switch (loginAction) {
                case -2:
                    presenter.loadCouponsPage(couponState, deliveryType);
                    break;
                default:
                    break;
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 支付成功，支付的链接是cashier 传递进来
     */
    public void onEventMainThread(CashierSuccessEvent event) {
        if (event != null) {
            // The screen closes right after opening the link, so the user does not return to a
            // page for an order that has already been paid.
            Router.getInstance().openLink(context, event.getJumpLink());
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CashierSuccessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(CashierFailEvent event) {
        if (event != null) {
            // A cashier failure closes this screen too, so the user does not come back to the
            // confirmation page.
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CashierFailEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreateView's setup: it releases the bindings, detaches the view from the
        // presenter and stops EventBus delivery to this destroyed activity.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume bracket the visible period of the page with Monitor exit and enter
        // calls that carry the same fixed arguments.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onPause", false,
                new Object[0], null, void.class, 0, "41200", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity", "onResume", false,
                new Object[0], null, void.class, 0, "41200", "10001", "001", "", "");
    }
}
