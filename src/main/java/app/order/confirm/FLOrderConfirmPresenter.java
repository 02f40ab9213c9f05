/*
 * Drives the order confirmation screen. It keeps one FLOrderModel that each request sends or
 * fills, calls OrderConfirmDataSource for order info, the receive address, shopping bags and order
 * creation, and pushes the results to the attached view. selectCoupon is the hub: its success
 * handler parses the order info and then, by delivery type, may chain into getReceiveAddress (type
 * 4) or getShoppingBags (type 3). The address success handler calls loadCouponsPage, which enters
 * selectCoupon again. Coupon choices are written into orderModel before a reload, so the next
 * request carries them. Every view call checks isViewAttached, so a response that arrives with no
 * view attached only updates the model.
 */
package app.order.confirm;

import android.text.TextUtils;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import velbero.order.confirm.OrderConfirmDataSource;
import com.quarinex.velbero.order.order.ui.model.CSelectedBean;
import com.quarinex.velbero.order.order.ui.model.FLCouponModel;
import com.quarinex.velbero.order.order.ui.model.FLOrderModel;
import com.quarinex.velbero.order.order.ui.model.GodmodCouponsBean;
import com.quarinex.velbero.order.order.ui.model.response.FLCreateOrderResponse;
import com.quarinex.velbero.order.order.ui.model.response.FLOrderConfirmResponse;
import com.quarinex.velbero.order.order.ui.model.response.FLOrderReceAddressResponse;
import com.quarinex.velbero.order.order.ui.model.response.FLOrderShoppingBagsResponse;
import com.quarinex.monitor.Monitor;
import order.confirm.ui.OrderConfirmContract;
import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单界面
 */

public class FLOrderConfirmPresenter extends BasePresenter<OrderConfirmContract.OrderConfirmView>
        implements OrderConfirmContract.OrderConfirmPresenter {

    /**
     * Set when selectCoupon starts an automatic address fetch. Nothing shown resets it, so each
     * presenter fetches the address automatically at most once. This also stops the loop
     * selectCoupon → getReceiveAddress → loadCouponsPage → selectCoupon when the reload still has
     * no receive model.
     */
    private boolean receiveAddressRequested = false;

    /**
     * One data source per presenter, released in detachView; every request in this class goes
     * through it.
     */
    private OrderConfirmDataSource orderApi = new OrderConfirmDataSource();


    /**
     * Shared state for the whole screen. Each callback parses into this same object, and
     * selectCoupon and loadCoupons pass it to the data source, so whatever it holds when a request
     * starts is what gets sent.
     */
    private FLOrderModel orderModel = new FLOrderModel();

    @Override
    public void start() {
        // Does no loading of its own; the first data arrives only when the view calls one of the
        // request methods.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter",
                "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "start", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Rebuilds the selected-coupon list in orderModel from the user's choice, then reloads order
     * info so the new selection is sent. A null list means nothing is selected: the coupon model
     * is replaced by a fresh one with only the usable count set. Otherwise the existing list is
     * cleared and refilled; choosing two coupons, for example, leaves exactly two CSelectedBean
     * entries, whatever was there before.
     */
    @Override
    public void confirmCouponSelection(int page, int pageSize, List<GodmodCouponsBean> mCouponsList,int canUserNum) {
        // Creates the coupon model on first use so the calls below never dereference null.
        // canUserNum is stored only when a model is created, so an existing model keeps its
        // earlier count on the non-null path.
        if (orderModel.getmCouponModel() == null) {
            orderModel.setmCouponModel(new FLCouponModel());
            orderModel.getmCouponModel().setNum(canUserNum);
        }
        // Replacing the whole model, not just emptying the list, also drops any other state the
        // previous coupon model held.
        if (mCouponsList == null) {
            orderModel.setmCouponModel(new FLCouponModel());
            orderModel.getmCouponModel().setNum(canUserNum);
        } else {
            if (orderModel.getmCouponModel().getmCouponList() == null) {
                List<CSelectedBean> couponList = new ArrayList<>();
                orderModel.getmCouponModel().setmCouponList(couponList);
            }
            // Clearing before the loop makes the list mirror mCouponsList exactly, with no
            // leftovers from an earlier selection.
            orderModel.getmCouponModel().getmCouponList().clear();
            // Only the code, type and name are carried over from each GodmodCouponsBean into the
            // selection.
            for(GodmodCouponsBean godmodCouponsBean : mCouponsList) {
                CSelectedBean cSelectedBean = new CSelectedBean();
                cSelectedBean.setCode(godmodCouponsBean.getCode());
                cSelectedBean.setCType(godmodCouponsBean.getType());
                cSelectedBean.setCName(godmodCouponsBean.getName());

                orderModel.getmCouponModel().getmCouponList().add(cSelectedBean);
            }


        }


        // Goes through loadCouponsPage to selectCoupon with isReload false, so the server
        // recomputes the order with the coupons just stored.
        loadCouponsPage(page, pageSize);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter",
                "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "changeOrderModelByCoupon",
                false, new Object[]{new Integer(page), new Integer(pageSize), mCouponsList, new Integer(canUserNum)},
                new Class[]{int.class, int.class, List.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getReceiveAddress() {
        // Fetches the default receive address. Its result feeds back into the order-info request
        // rather than going straight to the view, except on failure.
        orderApi.getDflReceiveAddress(new HttpCallback.ResponseCallback<FLOrderReceAddressResponse>() {
            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter$1",
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(final FLOrderReceAddressResponse flOrderReceAddressResponse) {
                // Only a successful response with content is parsed; a null content counts as a
                // failure even when success() is true.
                if (flOrderReceAddressResponse.success() && flOrderReceAddressResponse.getContent() != null) {

                    orderModel.praseReceive(flOrderReceAddressResponse.getContent().getResult());

                    // Asks for order info again with page 0 and the current delivery type as the
                    // second argument. Because orderModel now holds the parsed address, the reload
                    // sends it. receiveAddressRequested is already set, so this reload cannot
                    // trigger another automatic address fetch.
                    loadCouponsPage(0, orderModel.getmPackageModle().getDeveliryType());

                } else if (flOrderReceAddressResponse.reLogin()) {
                    // Each request reports a re-login with its own code: -4 here, -2 for order
                    // info and -3 for order creation.
                    if (isViewAttached()) {
                        getView().showNoticeCode(-4);
                    }
                } else {
                    // Goes through this callback's own onFail, so an error message and a transport
                    // failure both end with the address cleared and the model redisplayed.
                    onFail(new KidException(flOrderReceAddressResponse.getMsg()));
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter$1",
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "onSuccess", false,
                        new Object[]{flOrderReceAddressResponse}, new Class[]{FLOrderReceAddressResponse.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {

                // On any address failure, clear the receive address so the view does not keep
                // showing a stale one.
                orderModel.praseReceive(null);

                if (isViewAttached()) {
                    // The view gets the model with the address removed, but no error message is
                    // shown for address failures.
                    getView().showOrderModel(orderModel);
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter$1",
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter",
                "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "getReceiveAddress", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void loadCouponsPage(final int page, final int pageSize) {
        // Always a non-reload request; callers that need the reload flag call selectCoupon
        // directly.
        selectCoupon(page, pageSize, false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter",
                "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "getOmniProductList",
                false, new Object[]{new Integer(page), new Integer(pageSize)}, new Class[]{int.class, int.class},
                void.class, 0, "", "", "", "", "");
    }


    @Override
    public void selectCoupon(final int page, final int pageSize, final boolean isReload) {
        // Loads the order info for the current orderModel and then applies the follow-up steps
        // that depend on the delivery type.
        orderApi.getOmniProductList(page, pageSize, isReload, orderModel, new HttpCallback.ResponseCallback<FLOrderConfirmResponse>() {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    getView().showLoadingProgress();
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter$2",
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLOrderConfirmResponse flOrderConfirmResponse) {
                // Hides the loading indicator before branching, so the success, re-login and error
                // paths all close it.
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                }
                // The view is shown the parsed model before the delivery-type steps below change
                // pick-up or receive times or start further requests.
                if (flOrderConfirmResponse.success() && flOrderConfirmResponse.getData() != null) {
                    orderModel.praseOrderInfo(flOrderConfirmResponse.getData());
                    if (isViewAttached()) {
                        getView().showOrderModel(orderModel);
                    }
                    //配送方式 4：需要收货地址
                    if (orderModel.getmPackageModle().getDeveliryType() == 4) {
                        // Fetches the address only when the package has no receive model yet and
                        // no automatic fetch has run. This check reads the flag before the fetch
                        // is started and sets it right after.
                        if ((orderModel == null ||
                                orderModel.getmPackageModle().getReceiveModel() == null) &&
                                !receiveAddressRequested) {
                            getReceiveAddress();
                            receiveAddressRequested = true;
                        }
                        // For delivery type 4 the selected receive time becomes the receive time
                        // in the package model.
                        orderModel.getmPackageModle().setReceiveTime(orderModel.getmPackageModle().getSelectReceiveTime());
                    }
                    // Delivery types 1 and 3 both copy the selected pick time into the self-pick
                    // time.
                    if (orderModel.getmPackageModle().getDeveliryType() == 1) {
                        orderModel.getmPackageModle().setSelfTime(orderModel.getmPackageModle().getSeletPickTime());
                    }

                    if (orderModel.getmPackageModle().getDeveliryType() == 3) {
                        orderModel.getmPackageModle().setSelfTime(orderModel.getmPackageModle().getSeletPickTime());
                        //判断是否要获取购物袋
                        if (orderModel == null
                                || orderModel.getmOrderBagsModel() == null
                                || orderModel.getmOrderBagsModel().getBagsList().size() == 0) {
                            // Bags are requested only while the bag model is missing or its list
                            // is empty. Once a response fills the list, later reloads do not fetch
                            // bags again.
                            getShoppingBags();
                        }

                    }

                    // A warning is shown only when the server sends a non-empty one.
                    if (isViewAttached() && !TextUtils.isEmpty(flOrderConfirmResponse.getData().getWarning())) {
                        getView().showMessage(flOrderConfirmResponse.getData().getWarning());
                    }
                    // Every successful load sets the result state: true with the limit description
                    // when one is present, otherwise false with an empty string. A missing limit
                    // therefore clears an earlier one.
                    if (isViewAttached() && !TextUtils.isEmpty(flOrderConfirmResponse.getData().getLimitDesc())) {
                        getView().showResult(true, flOrderConfirmResponse.getData().getLimitDesc());
                    } else if (isViewAttached()) {
                        getView().showResult(false, "");
                    }
                } else if (flOrderConfirmResponse.reLogin()) {
                    if (isViewAttached()) {
                        getView().showNoticeCode(-2);
                    }
                } else {
                    // Server errors reuse onFail with code -1, so they reach the view the same way
                    // network failures do.
                    onFail(new KidException(flOrderConfirmResponse.getErrmsg(), -1));
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter$2",
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "onSuccess", false,
                        new Object[]{flOrderConfirmResponse}, new Class[]{FLOrderConfirmResponse.class}, void.class, 0,
                        "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Both the server-error and failure paths end here with the message and code -1.
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                    getView().showMessageWithCode(e.getMessage(), -1);
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter$2",
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter",
                "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "getOmniProductList",
                false, new Object[]{new Integer(page), new Integer(pageSize), new Boolean(isReload)},
                new Class[]{int.class, int.class, boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getShoppingBags() {
        // Loads the shopping bag options into orderModel and redisplays it. Failures reach only
        // Monitor; the view is not told.
        orderApi.getShoppingBags(new HttpCallback.ResponseCallback<FLOrderShoppingBagsResponse>() {
            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter$3",
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLOrderShoppingBagsResponse flOrderShoppingBagsResponse) {
                // A null response goes to onFail with a null exception, which only reports it.
                if (flOrderShoppingBagsResponse == null) {
                    onFail(null);
                } else if (flOrderShoppingBagsResponse.success()) {
                    // The model is updated before the view is refreshed, so showOrderModel sees
                    // the bags.
                    orderModel.praseShoppingBagModel(flOrderShoppingBagsResponse.getData());
                    if (isViewAttached()) {
                        getView().showOrderModel(orderModel);
                    }
                } else {
                    onFail(new KidException(flOrderShoppingBagsResponse.getMsg()));
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter$3",
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "onSuccess", false,
                        new Object[]{flOrderShoppingBagsResponse}, new Class[]{FLOrderShoppingBagsResponse.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // No view update here, so a failed bag fetch leaves the screen as it was.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter$3",
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter",
                "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "getShoppingBags", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void loadCoupons(int type) {
        // Despite its name, this submits orderModel through createOrder4Omni with the given type
        // and reports the outcome through showCreateOrderResult.
        orderApi.createOrder4Omni(type, orderModel, new HttpCallback.ResponseCallback<FLCreateOrderResponse>() {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    getView().showLoadingProgress();
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter$4",
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLCreateOrderResponse flCreateOrderResponse) {
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                }
                if (flCreateOrderResponse != null) {
                    // Errno 0 is success: flag true, empty message, last argument false.
                    if (flCreateOrderResponse.getErrno() == 0) {
                        if (isViewAttached()) {
                            getView().showCreateOrderResult(flCreateOrderResponse, true, "", false);

                        }

                    } else if (flCreateOrderResponse.reLogin()) {
                        if (isViewAttached()) {
                            getView().showNoticeCode(-3);
                        }
                    } else if (flCreateOrderResponse.getErrno() == 22305) {
                        // Errno 22305 is passed on with the success flag true, the server's
                        // message and the last argument true; this is the only case where that
                        // last argument is true.
                        if (isViewAttached()) {
                            getView().showCreateOrderResult(flCreateOrderResponse, true, flCreateOrderResponse.getErrmsg(), true);
                        }
                    } else {
                        // Any other errno is a failure with the server's message. At this point
                        // the response is non-null, so the ternary always picks getErrmsg().
                        if (isViewAttached()) {
                            getView().showCreateOrderResult(flCreateOrderResponse, false, flCreateOrderResponse != null ? flCreateOrderResponse.getErrmsg() : "", false);
                        }
                    }

                } else {
                    // The response is null here, so the ternary yields "" and the view gets (null,
                    // false, "", false).
                    if (isViewAttached()) {
                        getView().showCreateOrderResult(flCreateOrderResponse, false, flCreateOrderResponse != null ? flCreateOrderResponse.getErrmsg() : "", false);
                    }
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter$4",
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "onSuccess", false,
                        new Object[]{flCreateOrderResponse}, new Class[]{FLCreateOrderResponse.class}, void.class, 0,
                        "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Transport failures reach the view with a null response and the exception's
                // message.
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                    getView().showCreateOrderResult(null, false, e.getMessage(), false);
                }
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter$4",
                        "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter",
                "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "createOrder4Omni", false,
                new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void detachView() {
        // Detaches the view before destroying the data source, so any callback still running sees
        // isViewAttached() as false and skips its view calls.
        super.detachView();
        orderApi.destroy();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter",
                "com.quarinex.velbero.order.order.ui.presenter.FLOrderConfirmPresenter", "detachView", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
