/*
 * Supplies order counts to OrderNumberService callers by querying the order API for the signed-in
 * account and turning the result into OrderNumberModel entries. fetchOrderNumbers delegates to
 * getOrderNumber without a loading view. getOrderNumber sends uid and skey through RequestManager
 * and forwards the request's start, success and failure to the caller's callback. When no account
 * is signed in, no request is made and the callback receives nothing at all, not even onStart.
 */
package com.quarinex.velbero.mine.adapter;

import android.content.Context;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.model.FLOrderObjectBaseBean;
import com.quarinex.velbero.model.FLTwoOrderListBaseBean;
import com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack;
import com.quarinex.velbero.ui.base.LoadingView;
import com.quarinex.velbero.ui.setting.model.FLTwoOrderNumModel;
import com.quarinex.monitor.Monitor;

import account.AccountManager;
import order.OrderNumberModel;
import order.OrderNumberService;
import mine.service.RequestManager;
import service.ServiceProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ServiceProvider(path = "IOrderProvider")
public class OrderProvider implements OrderNumberService {
    /**
     * One RequestManager per provider instance, shared by every request this provider sends.
     */
    RequestManager orderApi = new RequestManager();

    public void init(Context context) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.OrderProvider",
                "com.quarinex.velbero.mine.adapter.OrderProvider", "init", false, new Object[]{context},
                new Class[]{Context.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void fetchOrderNumbers(HttpCallback.ResponseCallback<List<OrderNumberModel>> callback) {

        // Passing null means the request runs without a LoadingView.
        getOrderNumber(callback, null);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.OrderProvider",
                "com.quarinex.velbero.mine.adapter.OrderProvider", "getOrderNumber", false, new Object[]{callback},
                new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * loadingView may be null; it is handed to the FLOrderCommonRespCallBack constructor.
     */
    public void getOrderNumber(final HttpCallback.ResponseCallback<List<OrderNumberModel>> callback, LoadingView loadingView) {

        if (AccountManager.getInstance().isLogin()) {
            Map<String, String> params = new HashMap<String, String>();
            // Both credentials are read when the call is made, so a later account change affects
            // only later requests.
            params.put("uid", AccountManager.getInstance().getUid());
            params.put("skey", AccountManager.getInstance().getSkey());
            orderApi.orderQueryNum(
                    params,
                    new FLOrderCommonRespCallBack<FLOrderObjectBaseBean<FLTwoOrderListBaseBean<FLTwoOrderNumModel>>>(loadingView) {

                        @Override
                        public void onStart() {
                            callback.onStart();
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.OrderProvider$1",
                                    "com.quarinex.velbero.mine.adapter.OrderProvider", "onStart", false,
                                    new Object[0], null, void.class, 0, "", "", "", "", "");
                        }

                        @Override
                        public void onSuccess(FLOrderObjectBaseBean<FLTwoOrderListBaseBean<FLTwoOrderNumModel>> response, boolean handled) {
                            // If any of the three nested levels is missing, the caller's
                            // onSuccess receives an empty list. The handled
                            // flag is not checked, so a centrally handled failure is forwarded too.
                            if (response != null && response.getData() != null && response.getData().getData() != null) {
                                List<FLTwoOrderNumModel> items = response.getData().getData();
                                // A new list is built in response order, so callers receive only
                                // OrderNumberModel objects carrying a count and a status.
                                List<OrderNumberModel> orderNumbers = new ArrayList<>();
                                for (FLTwoOrderNumModel item : items) {
                                    OrderNumberModel model = new OrderNumberModel();
                                    // counts above 99 are shown as 99
                                    if (item.getCount() > 99) {
                                        // The clamp is written back into the response item itself,
                                        // so a count of 150 becomes 99 both in that item and in
                                        // the model built from it.
                                        item.setCount(99);
                                    }
                                    model.setCount(item.getCount());
                                    model.setStatus(item.getStatus());
                                    orderNumbers.add(model);
                                }
                                callback.onSuccess(orderNumbers);
                            } else {
                                callback.onSuccess(new ArrayList<OrderNumberModel>());
                            }
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.OrderProvider$1",
                                    "com.quarinex.velbero.mine.adapter.OrderProvider", "onSuccess", false,
                                    new Object[]{response, new Boolean(handled)},
                                    new Class[]{FLOrderObjectBaseBean.class, boolean.class}, void.class, 0, "", "", "",
                                    "", "");
                        }

                        @Override
                        public void onFail(KidException e) {
                            // Failures are forwarded unchanged, and no empty list is delivered in
                            // this case.
                            callback.onFail(e);
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.OrderProvider$1",
                                    "com.quarinex.velbero.mine.adapter.OrderProvider", "onFail", false,
                                    new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "",
                                    "");
                        }
                    });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.OrderProvider",
                "com.quarinex.velbero.mine.adapter.OrderProvider", "getOrderNumber", false,
                new Object[]{callback, loadingView},
                new Class[]{HttpCallback.ResponseCallback.class, LoadingView.class}, void.class, 0, "", "", "", "",
                "");
    }
}
