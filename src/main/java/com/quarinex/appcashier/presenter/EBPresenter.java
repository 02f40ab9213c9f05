/*
 * Builds each request address by formatting a configured template, either with a URL-encoded query
 * string or with positional values, and sends it as a GET through one BaseApiClient. Callbacks
 * read the view and listener fields when an answer arrives, so the current attachment decides who
 * hears it. loadPayTypes, getJumpLinks and the order-state queries report to the attached listener
 * or view. queryPayStatus, pay, loadPayContent and notifyPartner report to the caller's own
 * callback. Without CashierOptions, pay reports a failure, while the other option-based methods
 * return without calling anything.
 */
package com.quarinex.appcashier.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.appcashier.model.CashierConfig;
import com.quarinex.appcashier.model.CashierPayTypeResp;
import com.quarinex.appcashier.model.PayRespModel;
import com.quarinex.appcashier.payment.PayDataListener;
import com.quarinex.appcashier.util.CashierUtils;
import com.quarinex.component.base.ItemModel;
import com.quarinex.component.base.PageCallback;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;
import com.quarinex.component.function.net.ResultCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import account.AccountManager;
import api.BaseApiClient;
import app.AppHolder;
import cashier.CashierOptions;

/**
 * The cashier's server calls, on the addresses of the app's CashierOptions. Two kinds of callers
 * attach: the pay screens (EBView: pay, notify, order state) and the pay-type list
 * (PayDataListener: config and pay types). Answers that come after detaching are dropped; the
 * requests themselves still go out (the pay-success notice is sent as the pay screen closes).
 */
public class EBPresenter {

    /**
     * Both the pay-type answer and the order-state answer are checked against these codes.
     */
    private static final int ERRNO_OK = 0;
    private static final int ERRNO_SESSION_EXPIRED = 1024;

    /**
     * A single client serves every call of this presenter instance.
     */
    private final BaseApiClient api = new BaseApiClient();
    /**
     * Callbacks read both fields at answer time, not at request time, so attaching a new view or
     * listener mid-request makes it the receiver of the earlier request's answer.
     */
    private EBView view;
    private PayDataListener listener;

    public void attachView(EBView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void attach(PayDataListener listener) {
        this.listener = listener;
    }

    public void detach() {
        this.listener = null;
    }

    public boolean isAttached() {
        return listener != null;
    }

    private static CashierOptions options() {
        return AppHolder.getInstance().getAppConfig();
    }

    private static String uid() {
        String uid = AccountManager.getInstance().getUid();
        // Mapping null to empty matters for the String.format calls, where a null uid would
        // otherwise be written as the text null.
        return uid == null ? "" : uid;
    }

    /**
     * The query string for the addresses whose one %s takes it whole.
     */
    private static String query(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The ampersand goes only between pairs, so {uid=7, dealcode=a b} yields
            // uid=7&dealcode=a+b with none at either end.
            if (query.length() > 0) {
                query.append('&');
            }
            // A null value is sent as an empty field such as setype= rather than being left out.
            String value = entry.getValue() == null ? "" : entry.getValue();
            try {
                value = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always there
            }
            // Only the value goes through URLEncoder (form encoding, so a space becomes +); the
            // key is appended as it is.
            query.append(entry.getKey()).append('=').append(value);
        }
        return query.toString();
    }

    /**
     * Loads the cashier config and hands its per-partner jump links to the listener.
     */
    public void getJumpLinks() {
        CashierOptions options = options();
        if (options == null || TextUtils.isEmpty(options.getCmsUrl())) {
            // With no config or no CMS address, no request goes out and the listener is never
            // called.
            return;
        }
        api.get(options.getCmsUrl(), null, new NetCallback<CashierConfig>() {
            @Override
            public void onSuccess(CashierConfig config) {
                // Missing data at any level is dropped silently, so the listener only ever
                // receives a non-null list.
                if (listener == null || config == null || config.getData() == null
                        || config.getData().getJumpUrl() == null) {
                    return;
                }
                listener.onJumpUrlsLoaded(config.getData().getJumpUrl());
            }
        });
    }

    /**
     * Loads the pay types of the order. payMethod is the sum of the ids usable before,
     * selectOtherPayType the pay type the user just picked.
     */
    public void loadPayTypes(Context context, String dealCode, String partnerId, int payMethod, int selectOtherPayType,
                             int platformId, String promotionCfs, String seType,
                             final PageCallback<ItemModel> pageCallback) {
        CashierOptions options = options();
        if (options == null) {
            return;
        }
        // LinkedHashMap keeps insertion order, so the query fields go out in the order they are
        // put here.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", uid());
        params.put("dealcode", dealCode);
        params.put("partnerid", partnerId);
        params.put("paymethod", String.valueOf(payMethod));
        params.put("selectotherpaytype", String.valueOf(selectOtherPayType));
        params.put("platformid", String.valueOf(platformId));
        params.put("promotioncfs", promotionCfs);
        params.put("setype", seType);
        // getQueryUrl must hold a single %s for the whole query; a template with a second format
        // specifier would make String.format throw.
        api.get(String.format(options.getQueryUrl(), query(params)), null,
                new HttpCallback.ResponseCallback<CashierPayTypeResp>() {
                    @Override
                    public void onStart() {
                        if (listener != null) {
                            listener.onLoadStart();
                        }
                    }

                    @Override
                    public void onSuccess(CashierPayTypeResp resp) {
                        // With no listener attached the answer is dropped and pageCallback is not
                        // told either, so the page gets neither rows nor a failure.
                        if (listener == null) {
                            return;
                        }
                        // Loading is cleared first, so any failure or retry that follows is
                        // reported after the loading state ends.
                        listener.onLoadFinish();
                        if (resp != null && resp.getErrno() == ERRNO_OK && resp.getData() != null) {
                            // On success the listener builds the rows and passes them to
                            // pageCallback; this method never calls it on this path.
                            listener.onPayDataLoaded(resp.getData(), pageCallback);
                            return;
                        }
                        String message = resp == null ? null : resp.getErrmsg();
                        // errno 1024 asks for a retry instead of showing the error. Either way the
                        // page callback is failed with the server message, which may be null.
                        if (resp != null && resp.getErrno() == ERRNO_SESSION_EXPIRED) {
                            listener.onRetry();
                        } else {
                            listener.onPayFailed(message);
                        }
                        pageCallback.onFail(new KidException(message));
                    }

                    @Override
                    public void onFail(KidException e) {
                        if (listener == null) {
                            return;
                        }
                        // Same order as the answer path: clear loading, report, then fail the
                        // page.
                        listener.onLoadFinish();
                        listener.onPayFailed(e.getMessage());
                        pageCallback.onFail(e);
                    }
                });
    }

    /**
     * Asks the instalment service: queryStatus 1 for the account (phone and amount), 2 to send
     * the verification code. The answer goes to callback as it is.
     */
    public void queryPayStatus(String dealCode, int payType, String partnerId, int totalFee, int queryStatus,
                               HttpCallback.ResponseCallback callback) {
        CashierOptions options = options();
        if (options == null) {
            // Without options, the caller's callback gets nothing at all, not even a failure.
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", uid());
        params.put("dealcode", dealCode);
        params.put("paytype", String.valueOf(payType));
        params.put("partnerid", partnerId);
        params.put("totalfee", String.valueOf(totalFee));
        params.put("querystatus", String.valueOf(queryStatus));
        // This address, like the query address, takes the whole encoded query in one %s.
        api.get(String.format(options.getBxhGetVerificationCodeUrl(), query(params)), null, callback);
    }

    /**
     * Sends the pay request. payType is the sum of the ids of the chosen pay types; password is
     * the encrypted pay password; authCode the instalment verification code.
     */
    public void pay(String orderCode, int payType, int platformId, String partnerId, String password,
                    String walletAmount, String discountId, int payMode, String cardId, String authCode,
                    int instalment, int cardPayAmount, String kwOption, String promotionCfs, String xingBei,
                    HttpCallback.ResponseCallback<PayRespModel> callback) {
        CashierOptions options = options();
        if (options == null) {
            // Unlike the other calls, pay reports missing options as a failure, so the caller's
            // pay flow still ends.
            callback.onFail(new KidException("cashier options are not set"));
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", uid());
        params.put("dealcode", orderCode);
        params.put("paytype", String.valueOf(payType));
        params.put("platformid", String.valueOf(platformId));
        params.put("partnerid", partnerId);
        params.put("passwd", password);
        params.put("walletamount", walletAmount);
        params.put("discountid", discountId);
        params.put("paymode", String.valueOf(payMode));
        params.put("cardid", cardId);
        params.put("authcode", authCode);
        params.put("instalment", String.valueOf(instalment));
        params.put("cardpayamount", String.valueOf(cardPayAmount));
        params.put("kwoption", kwOption);
        params.put("promotioncfs", promotionCfs);
        params.put("xbparam", xingBei);
        // The client IP from CashierUtils goes with every pay request.
        params.put("clientip", CashierUtils.getIp());
        api.get(String.format(options.getPayUrl(), query(params)), null, callback);
    }

    /**
     * Loads what the pay entity's content points to (the UnionPay transaction number).
     */
    public void loadPayContent(PayRespModel.PayEntity entity, final ResultCallback<String> callback) {
        // A null entity or empty content fails at once, without any request.
        if (entity == null || TextUtils.isEmpty(entity.getContent())) {
            callback.onFail(new KidException("no pay content"));
            return;
        }
        // The content itself is used as the address to load.
        api.get(entity.getContent(), null, new NetCallback<String>() {
            @Override
            public void onSuccess(String content) {
                // An empty answer counts as a failure, so onSuccess only receives a non-empty
                // string.
                if (TextUtils.isEmpty(content)) {
                    callback.onFail(new KidException("no pay content"));
                } else {
                    callback.onSuccess(content);
                }
            }

            @Override
            public void onFail(KidException e) {
                callback.onFail(e);
            }
        });
    }

    /**
     * Tells the cashier that the payment with this provider payment id went through.
     */
    public void notifyPartner(String reserve, String partnerId, HttpCallback.ResponseCallback callback) {
        CashierOptions options = options();
        if (options == null) {
            return;
        }
        // The notice address takes two positional values, the provider payment id and then the
        // uid. A null reserve becomes empty rather than the text null.
        String url = String.format(options.getPaySuccessNoticeUrl(), reserve == null ? "" : reserve, uid());
        Map<String, String> params = new LinkedHashMap<>();
        // partnerId goes through api.get's parameter map, not into the formatted address as in the
        // other calls.
        params.put("partnerid", partnerId);
        api.get(url, params, callback);
    }

    /**
     * Asks the order state after a CMB payment; the view gets it in onThirdPayResult.
     */
    public void queryCmbResult(String orderCode, String partnerId) {
        queryOrderState(orderCode, partnerId, false);
    }

    /**
     * Asks the order state after a bank H5 payment the user says is done; the view gets it in
     * onPayResult.
     */
    public void confirmPay(String orderCode, String partnerId) {
        queryOrderState(orderCode, partnerId, true);
    }

    /**
     * confirm chooses the view method and the failure handling: true for confirmPay, false for
     * queryCmbResult.
     */
    private void queryOrderState(String orderCode, String partnerId, final boolean confirm) {
        CashierOptions options = options();
        if (options == null) {
            return;
        }
        // Three positional values, in the order uid, order code, partner id.
        String url = String.format(options.getQueryOrderDetailsUrl(), uid(), orderCode, partnerId);
        api.get(url, null, new HttpCallback.ResponseCallback<OrderStateResp>() {
            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(OrderStateResp resp) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // Any unusable answer (null, nonzero errno or no data) is reported as state 0, not
                // as an error. For example, errno 1024 gives state 0 with the server's message.
                int state = resp != null && resp.getErrno() == ERRNO_OK && resp.getData() != null
                        ? resp.getData().getPayStatus() : 0;
                String message = resp == null ? null : resp.getErrmsg();
                if (confirm) {
                    view.onPayResult(state, message);
                } else {
                    view.onThirdPayResult(state, message);
                }
            }

            @Override
            public void onFail(KidException e) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // On a network failure confirmPay shows an error only. The CMB path also shows a
                // toast and still delivers state 0, so while a view is attached it always gets an
                // onThirdPayResult call.
                if (confirm) {
                    view.showError(e.getMessage());
                } else {
                    view.showToast(e.getMessage());
                    view.onThirdPayResult(0, e.getMessage());
                }
            }
        });
    }

    /**
     * Answer of the order query: payStatus 2 is paid.
     */
    public static class OrderStateResp {

        private int errno;
        private String errmsg;
        private OrderState data;

        public int getErrno() {
            return errno;
        }

        public void setErrno(int errno) {
            this.errno = errno;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }

        public OrderState getData() {
            return data;
        }

        public void setData(OrderState data) {
            this.data = data;
        }

        public static class OrderState {

            /**
             * As an int field it starts at 0, the same value queryOrderState uses for an unusable
             * answer.
             */
            private int payStatus;

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }
        }
    }
}
