/*
 * Runs one payment attempt for an order. start() packs a PayModel into Intent extras, and onCreate
 * reads them back in initData and then calls requestPay. requestPay asks EBPresenter for a pay
 * order and, depending on the returned errno and pay type, settles at once, hands the response
 * data to PayHandler, or falls into a close-or-retry path. Results come back through EventBus
 * events, onActivityResult, the CMB SDK's onResp and the PasswordCallback and CashierView
 * callbacks, and they all end in onPaySuccess or onPayError, which post a finish or close event
 * and end the activity. Each async callback re-checks presenter attachment, because onDestroy
 * detaches the presenter while requests may still be in flight.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cmbapi.CMBEventHandler;

import app.util.CommonUtils;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.dialog.PayConfirmDialog;
import com.quarinex.appcashier.event.PayCloseEvent;
import com.quarinex.appcashier.event.PayFinishEvent;
import com.quarinex.appcashier.event.PayResultEvent;
import com.quarinex.appcashier.event.ThirdPayResultEvent;
import com.quarinex.appcashier.view.CashierView;
import com.quarinex.appcashier.view.PayView;
import com.quarinex.appcashier.presenter.EBPresenter;
import com.quarinex.appcashier.presenter.EBView;
import com.quarinex.appcashier.presenter.PasswordCallback;
import com.quarinex.appcashier.model.PayModel;
import com.quarinex.appcashier.model.PayRespModel;
import com.quarinex.appcashier.pay.PayConstants;
import com.quarinex.appcashier.pay.PayHandler;
import com.quarinex.appcashier.util.CashierUtils;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.ResultCallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 支付入口
 */
public class PayActivity extends KidBaseActivity implements CMBEventHandler,
        PayView, CashierView, PasswordCallback, EBView {

    /**
     * start() writes these extra keys and initData() reads them; a key that differs between the
     * two sides makes the reader silently get its default value.
     */
    private static final String KEY_ORDER_CODE = "key_order_code";
    private static final String KEY_PAY_TYPE = "key_pay_type";
    private static final String KEY_TOTAL_PRICE = "key_total_price";
    private static final String KEY_PLATFORM_ID = "key_platform_id";
    private static final String KEY_PARTNER = "key_partner";
    private static final String KEY_WALLET_PASSWORD = "key_wallet_password";
    private static final String KEY_CARD_PAY_AMOUNT = "key_card_pay_amount";
    private static final String KEY_WALLET_PAY_AMOUNT = "key_wallet_pay_amount";
    private static final String KEY_OTHER_PAY_AMOUNT = "key_other_pay_amount";
    private static final String KEY_CARD_PAY_WAY_NAME = "key_card_pay_way_name";
    private static final String KEY_WALLET_PAY_WAY_NAME = "key_wallet_pay_way_name";
    private static final String KEY_OTHER_PAY_WAY_NAME = "key_other_pay_way_name";
    private static final String KEY_WALLET_AMOUNT = "key_wallet_amount";
    private static final String KEY_DISCOUNT_ID = "key_discount_id";
    private static final String KEY_EVENT_ID = "key_event_id";
    private static final String KEY_NEEDPAYFEE_PRICE = "key_needpayfee_price";
    /**
     * Passed to CMBApiFactory.createCMBAPI when the SDK client is built in initData.
     */
    private static final String CMB_APP_ID = "YOUR_CMB_APP_ID";
    private static final String KEY_CARD_ID = "key_card_id";
    private static final String KEY_AUTH_CODE = "key_auth_code";
    private static final String KEY_INSTALMENT = "key_instalment";
    private static final String KEY_KWOPTION = "key_kwoption";
    private static final String KEY_PROMOTION_CFS = "key_promotion_cfs";
    private static final String KEY_XING_BEI = "key_xing_bei";
    private static final String KEY_SE_TYPE = "key_se_type";
    /**
     * Default for payType and instalment when the extra is absent; a payType of -1 makes initData
     * finish the activity before any request is made.
     */
    private static final int INVALID_INT = -1;

    private String orderCode;
    private String password;
    private int cardPayAmount;
    private int walletPayAmount;
    private String walletAmount;
    private int otherPayAmount;
    private String cardPayWayName;
    private String walletPayWayName;
    private String otherPayWayName;
    private int payType;
    private int totalPrice;
    private String discountId;
    private String partnerId;
    private int eventId;//事件id
    private int platformId;
    private int needPayFee;
    /**
     * Set from a successful pay response (errno 0) and sent to notifyPartner after success; it
     * stays null if success arrives by a path that never saw that response.
     */
    private String reserve;
    private String cardId;
    private String authCode;
    private int instalment;
    /**
     * coupon and cash are copied from the errno 0 response and reported in PayFinishEvent as
     * discount and payment; they stay 0 until such a response arrives.
     */
    private int coupon;
    private int cash;


    private String kwOption;
    private String promotionCfs;
    private String xingBei;
    private String seType;
    /**
     * Holds the most recently shown confirm dialog so that showDetailDialog can replace it.
     */
    PayConfirmDialog detailDialog;
    private cmbapi.CMBApi cmbApi;
    private EBPresenter presenter;
    /**
     * Becomes true in the first onStop and is never reset, so every later onResume with the CMB
     * SDK pay type triggers a result query.
     */
    private boolean stopped = false;

    /**
     * Copies each PayModel field into an extra under its key; a model with an empty order code or
     * a pay type of -1 produces an activity that closes itself straight away.
     */
    public static void start(Context context, PayModel payModel) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(KEY_ORDER_CODE, payModel.getOrderCode());
        intent.putExtra(KEY_PAY_TYPE, payModel.getPayType());
        intent.putExtra(KEY_PLATFORM_ID, payModel.getPlatformId());
        intent.putExtra(KEY_TOTAL_PRICE, payModel.getTotalPrice());
        intent.putExtra(KEY_PARTNER, payModel.getPartnerId());
        intent.putExtra(KEY_WALLET_PASSWORD, payModel.getPwd());
        intent.putExtra(KEY_CARD_PAY_AMOUNT, payModel.getCardPayAmount());
        intent.putExtra(KEY_WALLET_PAY_AMOUNT, payModel.getWalletPayAmount());
        intent.putExtra(KEY_OTHER_PAY_AMOUNT, payModel.getOtherPayAmount());
        intent.putExtra(KEY_WALLET_AMOUNT, payModel.getWalletAmount());
        intent.putExtra(KEY_CARD_PAY_WAY_NAME, payModel.getPayCardName());
        intent.putExtra(KEY_WALLET_PAY_WAY_NAME, payModel.getPayWalletName());
        intent.putExtra(KEY_OTHER_PAY_WAY_NAME, payModel.getPayOtherName());
        intent.putExtra(KEY_DISCOUNT_ID, payModel.getDiscountId());
        intent.putExtra(KEY_EVENT_ID, payModel.getEventId());
        intent.putExtra(KEY_NEEDPAYFEE_PRICE, payModel.getNeedPay());
        intent.putExtra(KEY_CARD_ID, payModel.getCardId());
        intent.putExtra(KEY_AUTH_CODE, payModel.getAuthCode());
        intent.putExtra(KEY_INSTALMENT, payModel.getInstalment());
        intent.putExtra(KEY_KWOPTION, payModel.getKwOption());
        intent.putExtra(KEY_PROMOTION_CFS, payModel.getPromotionCfs());
        intent.putExtra(KEY_XING_BEI, payModel.getxBParam());
        intent.putExtra(KEY_SE_TYPE, payModel.getSeType());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before requestPay; if initData finished early, presenter is still null
        // and requestPay returns without sending anything.
        initData();
        requestPay();
    }

    private void initData() {
        Intent intent = getIntent();
        orderCode = intent.getStringExtra(KEY_ORDER_CODE);
        payType = intent.getIntExtra(KEY_PAY_TYPE, INVALID_INT);
        // Platform id defaults to 1, not to INVALID_INT, when the extra is missing.
        this.platformId = intent.getIntExtra(KEY_PLATFORM_ID, 1);
        partnerId = intent.getStringExtra(KEY_PARTNER);
        totalPrice = intent.getIntExtra(KEY_TOTAL_PRICE, 0);
        password = intent.getStringExtra(KEY_WALLET_PASSWORD);
        cardPayAmount = intent.getIntExtra(KEY_CARD_PAY_AMOUNT, 0);
        walletPayAmount = intent.getIntExtra(KEY_WALLET_PAY_AMOUNT, 0);
        walletAmount = intent.getStringExtra(KEY_WALLET_AMOUNT);
        otherPayAmount = intent.getIntExtra(KEY_OTHER_PAY_AMOUNT, 0);
        cardPayWayName = intent.getStringExtra(KEY_CARD_PAY_WAY_NAME);
        walletPayWayName = intent.getStringExtra(KEY_WALLET_PAY_WAY_NAME);
        otherPayWayName = intent.getStringExtra(KEY_OTHER_PAY_WAY_NAME);
        discountId = intent.getStringExtra(KEY_DISCOUNT_ID);
        eventId = intent.getIntExtra(KEY_EVENT_ID, 0);
        needPayFee = intent.getIntExtra(KEY_NEEDPAYFEE_PRICE, 0);
        cardId = intent.getStringExtra(KEY_CARD_ID);
        authCode = intent.getStringExtra(KEY_AUTH_CODE);
        instalment = intent.getIntExtra(KEY_INSTALMENT, INVALID_INT);
        kwOption = intent.getStringExtra(KEY_KWOPTION);
        promotionCfs = intent.getStringExtra(KEY_PROMOTION_CFS);
        xingBei = intent.getStringExtra(KEY_XING_BEI);
        seType= intent.getStringExtra(KEY_SE_TYPE);
        // Validation runs only after all fields are read; the early return skips presenter
        // creation and EventBus registration, which is why onDestroy null-checks the presenter.
        if (TextUtils.isEmpty(orderCode) || payType == INVALID_INT) {
            finish();
            return;
        }
        presenter = new EBPresenter();
        presenter.attachView(this);
        EventBus.register(this);
        // The SDK client is created for every pay type, because requestPay calls isCMBAppInstalled
        // on it and PayHandler receives it.
        cmbApi = cmbapi.CMBApiFactory.createCMBAPI(this, CMB_APP_ID);
        // 33: CMB pay
        if (CashierUtils.stripPromoOffset(payType) == PayConstants.PAY_TYPE_CMB_SDK) {
            // stripPromoOffset reduces promotional variants to their base pay type before
            // comparing; handling the launch intent lets the SDK report back through onResp.
            cmbApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the intent that returned
        // from the CMB app, which is then passed to the SDK.
        setIntent(intent);
        if (CashierUtils.stripPromoOffset(payType) == PayConstants.PAY_TYPE_CMB_SDK && cmbApi != null) {
            cmbApi.handleIntent(intent, this);
        }
    }


    /**
     * Code 0 counts as success and 2 as a user cancel; any other code, negative ones included,
     * shows the generic failure message.
     */
    public void onEventMainThread(PayResultEvent payResultEvent) {
        if (payResultEvent == null) {
            return;
        }
        int resultCode = payResultEvent.getCode();
        switch (resultCode) {
            case 0:
                onPaySuccess();
                break;
            case 2:
                onPayError(R.string.cashier_pay_cancel);
                break;
            default:
                onPayError(R.string.cashier_pay_fail);
                break;
        }
    }

    /**
     * Codes are the WeChat SDK BaseResp error codes; only ERR_OK succeeds and only ERR_USER_CANCEL
     * gets the cancel text.
     */
    public void onEventMainThread(ThirdPayResultEvent event) {
        switch (event.getCode()) {
            case BaseResp.ErrCode.ERR_OK:
                onPaySuccess();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                onPayError(R.string.cashier_pay_cancel);
                break;
            default:
                onPayError(R.string.cashier_pay_fail);
                break;
        }
    }

    public void onEventMainThread(LoginEvent event) {
        // LoginEvent is broadcast, so events carrying another screen's provideId() value are
        // ignored.
        if (event.getEventid() != provideId()) {
            return;
        }
        int code = event.getCode();
        // 27: the code passed to reLogin when the session expired
        if (code != 27) {
            return;
        }
        requestPay();
    }

    /**
     * An abandoned login ends the activity without posting PayFinishEvent or PayCloseEvent.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        finish();
    }

    private void requestPay() {
        if (presenter == null || !presenter.isViewAttached()) {
            return;
        }
        // basePayType drives SDK dispatch, while the raw payType is what the server receives and
        // what the instant-settlement list checks; for example, a promotional variant of the CMB
        // SDK type strips to PAY_TYPE_CMB_SDK here but would not match the literal list.
        final int basePayType = CashierUtils.stripPromoOffset(payType);
        // Mode 2 is the default; it becomes 3 only when the CMB SDK type is chosen and the CMB app
        // is missing. The final copy "mode" exists so that the anonymous callback can read it.
        int payMode = 2;
        if (basePayType == PayConstants.PAY_TYPE_CMB_SDK && !cmbApi.isCMBAppInstalled())
            payMode = 3;
        final int mode = payMode;
        presenter.pay(orderCode, payType, platformId, partnerId, password, walletAmount,
                discountId, payMode, cardId, authCode, instalment, cardPayAmount, kwOption, promotionCfs, xingBei, new HttpCallback.ResponseCallback<PayRespModel>() {
                    @Override
                    public void onStart() {
                        showLoadingProgress();
                    }

                    @Override
                    public void onSuccess(final PayRespModel model) {
                        if (presenter == null || !presenter.isViewAttached()) {
                            return;
                        }
                        // The branches below decide between re-login, a parameter error, success
                        // handling and a server-reported failure.
                        final int code = model.getErrno();
                        switch (code) {
                            // session expired, log in again
                            case 1024:
                                reLogin(provideId(), 27);
                                // The loader is hidden because the retry happens later, when a
                                // matching LoginEvent with code 27 calls requestPay again.
                                hideLoadingProgress();
                                break;
                            // invalid parameters
                            case 1:
                                onFail(new KidException(getString(R.string.cashier_wrong_params)));
                                break;
                            case 0:
                                // Stored first so that onPaySuccess, reached directly or after
                                // PayHandler, can report them.
                                reserve = model.getReserve();
                                coupon = model.getCoupon();
                                cash = model.getCash();
                                // these pay types are settled without a client-side pay step
                                if (payType == 1000 || payType == 66 || payType == 32
                                        || payType == 1032 || payType == 10000
                                        || payType == 11000 || payType == 60) {
                                    onPaySuccess();
                                    hideLoadingProgress();
                                } else if (basePayType == PayConstants.PAY_TYPE_UNION) {
                                    // UnionPay needs a second fetch of the payment content; the
                                    // loader stays visible until it returns, then the content is
                                    // written into the response data before PayHandler starts.
                                    presenter.loadPayContent(model.getData(), new ResultCallback<String>() {
                                        @Override
                                        public void onSuccess(String xmlData) {
                                            hideLoadingProgress();
                                            if (presenter == null || !presenter.isViewAttached()) {
                                                return;
                                            }
                                            model.getData().setContent(xmlData);
                                            new PayHandler(PayActivity.this, PayConstants.PAY_TYPE_UNION, model.getData()).pay();
                                        }

                                        @Override
                                        public void onFail(KidException error) {
                                            failWithDefaultMessage();
                                        }
                                    });
                                } else if (basePayType == PayConstants.PAY_TYPE_UNION_SE) {
                                    // Same two-step flow as UnionPay, but seType is also passed so
                                    // PayHandler can pick the SE variant.
                                    presenter.loadPayContent(model.getData(), new ResultCallback<String>() {
                                        @Override
                                        public void onSuccess(String xmlData) {
                                            hideLoadingProgress();
                                            if (presenter == null || !presenter.isViewAttached()) {
                                                return;
                                            }
                                            model.getData().setContent(xmlData);
                                            new PayHandler(PayActivity.this, PayConstants.PAY_TYPE_UNION_SE, seType,model.getData()).pay();
                                        }

                                        @Override
                                        public void onFail(KidException error) {
                                            failWithDefaultMessage();
                                        }
                                    });
                                } else if (basePayType == PayConstants.PAY_TYPE_CCB) {
                                    // A CCB response without data is treated as a failure; the
                                    // return leaves only this callback, not requestPay.
                                    if(model.getData()==null){
                                        failWithDefaultMessage();
                                        return;
                                    }
                                    new PayHandler(PayActivity.this, PayConstants.PAY_TYPE_CCB, model.getData()).pay();
                                } else if(basePayType==PayConstants.PAY_TYPE_XING_BEI){
                                    onPaySuccess();
                                    hideLoadingProgress();
                                }else {
                                    // The loader is hidden before PayHandler takes over, since the
                                    // remaining types leave this screen for an SDK or page.
                                    hideLoadingProgress();
                                    PayHandler payHandler = null;
                                    if (basePayType == PayConstants.PAY_TYPE_CMB_H5) {
                                        // CMB H5 data is filled with order id, partner id and the
                                        // amount still due; EB below gets only order id and
                                        // partner id; every other type passes the data unchanged.
                                        model.getData().setOrderId(orderCode);
                                        model.getData().setPartId(partnerId);
                                        model.getData().setNeedPay(needPayFee);
                                        payHandler = new PayHandler(PayActivity.this, basePayType, cmbApi, mode, model.getData());
                                    } else if (basePayType == PayConstants.PAY_TYPE_EB) {
                                        model.getData().setOrderId(orderCode);
                                        model.getData().setPartId(partnerId);
                                        payHandler = new PayHandler(PayActivity.this, basePayType, cmbApi, mode, model.getData());
                                    } else {
                                        payHandler = new PayHandler(PayActivity.this, basePayType, cmbApi, mode, model.getData());
                                    }
                                    payHandler.pay();
                                }
                                break;
                            default:
                                // Uses the server's errmsg when present and the generic failure
                                // text otherwise, then follows the same close-or-retry path.
                                onFail(new KidException(TextUtils.isEmpty(model.getErrmsg()) ? getString(R.string.cashier_pay_fail) : model.getErrmsg()));
                                break;

                        }
                    }

                    @Override
                    public void onFail(KidException error) {
                        hideLoadingProgress();
                        if (presenter == null || !presenter.isViewAttached()) {
                            return;
                        }
                        // Types below 1000 close with a toast, for example 33 closes immediately;
                        // 1000 and above, for example 1032, get a retry dialog, with a
                        // network-specific hint when the error is a network error.
                        if (payType < 1000) {
                            EventBus.post(new PayCloseEvent(eventId, payType));
                            CommonUtils.showToast(PayActivity.this, error.getMessage());
                            finish();
                        } else {
                            showRetryDialog(error.isNetError() ? getString(R.string.unnetwork_pay_again_tip) : error.getMessage());
                        }
                    }

                    // Lets the content-loading failures inside the nested callbacks reuse this
                    // callback's onFail, so they get the same close-or-retry handling.
                    private void failWithDefaultMessage() {
                        onFail(new KidException(getString(R.string.cashier_pay_fail)));
                    }
                });
    }


    /**
     * The dialog cannot be cancelled, so the user must pick one button. Retry reopens the confirm
     * dialog with the stored amounts; the other button posts PayCloseEvent, dismisses any confirm
     * dialog and ends the activity.
     */
    private void showRetryDialog(String msg) {
        ConfirmDialog dialog = ConfirmDialog.createWithPosAndNegTexts(msg,
                getString(R.string.cashier_pay_retry), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDetailDialog();
                    }
                }, getString(R.string.cashier_pay_otherway), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.post(new PayCloseEvent(eventId, payType));
                        PayConfirmDialog.dismissExisting();
                        finish();
                    }
                });
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), null);

    }

    private void showDetailDialog() {
        // The old instance is flagged with setFinish(false) before the shown one is dismissed, so
        // only the new dialog remains.
        if (detailDialog != null) {
            detailDialog.setFinish(false);
            PayConfirmDialog.dismissExisting();
        }
        // Each amount goes through formatAmountOrEmpty with the activity context; the way names
        // are passed as received.
        detailDialog = PayConfirmDialog.newInstance(this, CashierUtils.formatAmountOrEmpty(totalPrice, mContext),
                CashierUtils.formatAmountOrEmpty(cardPayAmount, mContext),
                CashierUtils.formatAmountOrEmpty(walletPayAmount, mContext),
                CashierUtils.formatAmountOrEmpty(otherPayAmount, mContext),
                cardPayWayName, walletPayWayName, otherPayWayName);
        detailDialog.show(this.getSupportFragmentManager(), "1");
    }

    /**
     * Sends the reserve value from the last successful pay response together with the given
     * partner id.
     */
    private void notifyPartnerResult(String partner) {
        if (presenter == null || !presenter.isViewAttached()) {
            return;
        }
        presenter.notifyPartner(reserve, partner, null);
    }

    @Override
    public void onPaySuccess() {
        // Order matters. The finish event is posted first, then a toast whose exceptions are
        // swallowed so that the partner notification and finish() still run.
        PayFinishEvent event = new PayFinishEvent(eventId);
        event.setDiscount(coupon);
        event.setPayment(cash);
        EventBus.post(event);
        try {
            CommonUtils.showToast(this, R.string.cashier_pay_success);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyPartnerResult(getPartnerid());
        finish();
    }

    @Override
    public void onPayError(int msgResId) {
        // A resource id of 0 means the activity closes without any toast; the "fail"/"eb_fail"
        // results and failed CMB SDK responses use this.
        EventBus.post(new PayCloseEvent(eventId, payType));
        if (msgResId != 0) {
            CommonUtils.showToast(PayActivity.this, msgResId);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CMB SDK results go back to the SDK, which answers through onResp. Other types read the
        // "pay_result" extra case-insensitively: "SUCCESS" succeeds, a missing value becomes ""
        // and gets the generic failure text, and null data does nothing.
        if (CashierUtils.stripPromoOffset(payType) == PayConstants.PAY_TYPE_CMB_SDK && cmbApi != null) {
            cmbApi.handleIntent(data, this);
        } else if (data != null && data.getExtras() != null) {
            String result = TextUtils.isEmpty(data.getStringExtra("pay_result")) ? "" : data.getStringExtra("pay_result");
            if (result.equalsIgnoreCase("success")) {
                onPaySuccess();
            } else if (result.equalsIgnoreCase("cancel")) {
                onPayError(R.string.cashier_pay_cancel);
            } else if (result.equalsIgnoreCase("eb_fail") || result.equalsIgnoreCase("fail")) {
                onPayError(0);
            } else {
                onPayError(R.string.cashier_pay_fail);
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null when initData finished early for a missing order code or pay type.
        if (presenter != null) {
            presenter.detachView();
        }
        EventBus.unregister(this);
    }

    @Override
    public void onPasswordEntered(String password) {
        // A newly entered password replaces the one from the extras, and the whole pay request is
        // sent again.
        this.password = password;
        requestPay();
    }


    @Override
    public void onResp(cmbapi.CMBResponse response) {
        // Only respCode 0 succeeds; a null response or any other code closes the activity
        // silently.
        if (response != null && response.respCode == 0) {
            onPaySuccess();
        } else {
            onPayError(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the app has been stopped once, as when the CMB app comes to the front, resuming
        // asks the server for the CMB result of this order.
        if (stopped) {
            if (CashierUtils.stripPromoOffset(payType) == PayConstants.PAY_TYPE_CMB_SDK && cmbApi != null && presenter != null) {
                presenter.queryCmbResult(orderCode, partnerId);
            }
        }
    }

    @Override
    public void onThirdPayResult(int code, String msg) {
        // In this callback code 2 means success, unlike PayResultEvent; every other code shows the
        // cancel text.
        if (code == 2) {
            onPaySuccess();
        } else {
            onPayError(R.string.cashier_pay_cancel);
        }
    }

    @Override
    public void showLoading() {
        showLoadingProgress();
    }

    @Override
    public void hideLoading() {
        hideLoadingProgress();
    }

    @Override
    public void showToast(String hint) {
        CommonUtils.showToast(this, hint);
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public String getPaymentId() {
        return orderCode;
    }

    @Override
    public String getPartnerid() {
        return partnerId;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
