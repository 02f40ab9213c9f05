/*
 * Starts a single payment for a payType using the server-issued PayEntity and reports outcomes
 * through PayView. The constructors differ only in the extra inputs some routes need: extraInfo
 * for the startSEPay route, and a CMBApi with cmbType for the CMB SDK route. pay() first offers
 * the payment to the extension pay type from AppHolder's pay proxy, provided it exists and the
 * context is a PayActivity. The proxy's answer comes back on a PublishSubject: 1 means success, 2
 * means failure, and any other value falls back to dispatchPay. dispatchPay turns payType into one
 * SDK call or activity launch, and of those routes only the PayTask one reports its final result
 * back through this class.
 */
package com.quarinex.appcashier.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.quarinex.appcashier.R;
import com.quarinex.appcashier.activity.CCBActivity;
import com.quarinex.appcashier.activity.CMBActivity;
import com.quarinex.appcashier.activity.EBActivity;
import com.quarinex.appcashier.activity.PayActivity;
import com.quarinex.appcashier.activity.PufaActivity;
import com.quarinex.appcashier.view.PayView;
import com.quarinex.appcashier.model.PayRespModel;
import com.quarinex.appcashier.util.CashierUtils;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.unionpay.UPPayAssistEx;

import cashier.CashierOptions;

import app.AppHolder;

import cmbapi.CMBApi;
import cmbapi.CMBRequest;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public class PayHandler {

    private PayView payView;
    private Context context;
    private int payType;
    private PayRespModel.PayEntity payEntity;
    private String extraInfo;
    private CMBApi cmbApi;
    /**
     * Read only by payCMB: a value of 2 sends a CMBRequest through cmbApi, and any other value
     * opens CMBActivity.
     */
    private int cmbType;

    public PayHandler(PayView payView, int payType, PayRespModel.PayEntity payEntity) {
        this.payView = payView;
        // The view's activity is used as context throughout, and several routes cast it to
        // Activity.
        this.context = payView.getActivity();
        this.payType = payType;
        this.payEntity = payEntity;
    }

    public PayHandler(PayView payView, int payType, String extraInfo, PayRespModel.PayEntity payEntity) {
        this.payView = payView;
        this.context = payView.getActivity();
        this.payType = payType;
        this.extraInfo = extraInfo;
        this.payEntity = payEntity;
    }

    public PayHandler(PayView payView, int payType, CMBApi cmbApi, int cmbType, PayRespModel.PayEntity payEntity) {
        this.payView = payView;
        this.context = payView.getActivity();
        this.payType = payType;
        this.cmbApi = cmbApi;
        this.cmbType = cmbType;
        this.payEntity = payEntity;
    }

    /**
     * 有扩展支付方式时走扩展支付，否则走原有支付入口
     **/
    @SuppressLint("CheckResult")
    public void pay() {
        CashierOptions proxy = AppHolder.getInstance().getPayProxy();
        // All four checks must hold for the extension route; if any one fails, payment goes
        // straight to dispatchPay.
        if (proxy != null && proxy.getKwExtraCashierPayType() != null && payEntity != null && context instanceof PayActivity) {
            PayActivity activity = (PayActivity) context;
            PublishSubject<Integer> publishSubject = PublishSubject.create();
            // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a
            // result arriving later does not reach payView.
            publishSubject.compose(activity.<Integer>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            onResult(integer);
                        }

                        public void onResult(Integer result) {
                            // Any value other than 1 or 2 means the extension did not complete the
                            // payment, so the built-in routes take over.
                            if (result == 1) {
                                payView.onPaySuccess();
                            } else if (result == 2) {
                                payView.onPayError(R.string.cashier_pay_fail);
                            } else {
                                dispatchPay();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onError(throwable);
                        }

                        // Errors are swallowed: neither success, failure nor the fallback dispatch
                        // runs.
                        public void onError(Throwable e) {

                        }
                    });

            // The subscription is made before this call because a PublishSubject does not replay,
            // so a value emitted during pay() would otherwise be lost. The entity is passed on as
            // Gson JSON.
            proxy.getKwExtraCashierPayType().pay(
                    activity,
                    payView.getPaymentId(),
                    payView.getPartnerid(),
                    new Gson().toJson(payEntity),
                    payType,
                    publishSubject);
        } else {
            //走以前的支付接口
            dispatchPay();
        }
    }

    private void dispatchPay() {
        // Codes 9 and 2 both go to payAlipay, and 30 and 31 both go to payPufa. Any code not
        // listed does nothing.
        switch (payType) {
            case PayConstants.PAY_TYPE_ALIPAY_SDK:
            case PayConstants.PAY_TYPE_ALIPAY:
                payAlipay();
                break;
            case PayConstants.PAY_TYPE_UNION:
                payUnion();
                break;
            case PayConstants.PAY_TYPE_WEIXIN:
                payWeixin();
                break;
            case PayConstants.PAY_TYPE_CMB_H5:
                shareH5();
                break;
            case PayConstants.PAY_TYPE_CMB_SDK:
                payCMB();
                break;
            case PayConstants.PAY_TYPE_PUFA:
            case PayConstants.PAY_TYPE_PUFA_ALT:
                payPufa();
                break;
            case PayConstants.PAY_TYPE_EB:
                payEB();
                break;
            case PayConstants.PAY_TYPE_CCB:
                payCCB();
                break;
            case PayConstants.PAY_TYPE_UNION_SE:
                payUnionWithExtra();
                break;
            default:
                break;
        }
    }

    private void payWeixin() {
        String appId = null;
        // Any exception during the lookup, and an empty id, both become a KidException thrown to
        // whoever called pay().
        try {
            appId = AppHolder.getInstance().getAppProxy().getThirdAccount().getWxAppid();
        } catch (Exception e) {
            throw new KidException("wxappid == null");
        }
        if (TextUtils.isEmpty(appId)) {
            throw new KidException("wxappid == null");
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        // The checks run in order: app not installed, then a support API level below the fixed
        // minimum 0x21020001. A request is sent only when both pass.
        if (!api.isWXAppInstalled()) {
            payView.onPayError(R.string.cashier_no_wx_app);
        } else if (api.getWXAppSupportAPI() < 0x21020001) {
            payView.onPayError(R.string.cashier_nostart_wx_app);
        } else {
            PayReq wxReq = new PayReq();
            // Every request field is copied from payEntity.
            wxReq.appId = payEntity.getAppid();
            wxReq.nonceStr = payEntity.getNoncestr();
            wxReq.packageValue = payEntity.getPackageValue();
            wxReq.partnerId = payEntity.getPartnerid();
            wxReq.prepayId = payEntity.getPrepayid();
            wxReq.timeStamp = payEntity.getTimestamp();
            wxReq.sign = payEntity.getSign();
            api.sendReq(wxReq);
        }
    }

    private void payUnion() {
        // With no entity or an empty tn, the method returns without any error reaching payView.
        if (payEntity == null || TextUtils.isEmpty(payEntity.getTn())) {
            return;
        }
        UPPayAssistEx.startPay(context, null, null, payEntity.getTn(), "");
    }

    private void payUnionWithExtra() {
        // This route also needs extraInfo, which only the String-taking constructor sets.
        if (payEntity == null || TextUtils.isEmpty(payEntity.getTn()) || TextUtils.isEmpty(extraInfo)) {
            return;
        }
        UPPayAssistEx.startSEPay(context, null, null, payEntity.getTn(), "", extraInfo);
    }


    private void payAlipay() {
        // PayTask.pay runs off the main thread in doInBackground, and onPostExecute maps its
        // result on the main thread. payEntity.getContent() is passed to execute and read as
        // parameters[0], so payEntity must be non-null here.
        new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String[] parameters) {
                return pay(parameters);
            }

            protected String pay(String... parameters) {
                PayTask payTask = new PayTask((Activity) context);
                return payTask.pay(parameters[0], true);
            }

            @Override
            protected void onPostExecute(String result) {
                handleResult(result);
            }

            protected void handleResult(String result) {
                super.onPostExecute(result);
                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    payView.onPaySuccess();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    payView.onPayError(R.string.cashier_pay_waitting);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    payView.onPayError(R.string.cashier_pay_cancel);
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    payView.onPayError(R.string.cashier_network_error);
                } else {
                    payView.onPayError(R.string.cashier_pay_fail);
                }
            }
        }.execute(payEntity.getContent());
    }

    private void payPufa() {
        PufaActivity.start(context, payEntity.getContent());
    }

    private void payEB() {
        // Unlike the Pufa and CCB routes, this activity also needs the order id and part id.
        EBActivity.start(context, payEntity.getContent(), payEntity.getOrderId(), payEntity.getPartId());
    }

    private void payCCB() {
        CCBActivity.start(context, payEntity.getContent());
    }
    private void shareH5() {
        // The %s slots are filled in order: order id, part id, the raw content as its own query
        // segment, and the need-pay amount formatted by CashierUtils.
        String url = "https://cashier.shop.example/sharepay/%s?partnerid=%s&%s&price=%s&cmd=share&shareType=0";
        url = String.format(url, payEntity.getOrderId(), payEntity.getPartId(), payEntity.getContent(),
                CashierUtils.formatNumber(payEntity.getNeedPay()));

        RouterParams builder = new RouterParams();
        builder.setUrl(url);
        // The H5 page is opened and the current activity is finished, so context must be an
        // Activity here.
        KidH5Activity.startActivity(context, builder.build());
        ((Activity) context).finish();
    }

    private void payCMB() {
        // With cmbType 2 and no cmbApi, the method returns without starting anything.
        if (cmbType == 2) {
            if (cmbApi == null)
                return;
            CMBRequest request = new CMBRequest();
            // The request carries the entity content plus fixed jump and H5 URLs, with an empty
            // method string.
            request.requestData = payEntity.getContent();
            request.CMBJumpAppUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";
            request.CMBH5Url = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";
            request.method = "";
            cmbApi.sendReq(request);
        } else {
            CMBActivity.start(context, payEntity.getContent());
        }
    }
}
