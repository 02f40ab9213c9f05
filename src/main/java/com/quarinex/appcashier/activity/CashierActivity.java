/*
 * Runs the checkout screen. It reads the order from the launching extras and embeds a
 * PayTypeFragment, which loads the pay types and owns the CashierAdapter that the other methods
 * query. The confirm button then passes through security-setup, bank-card, activation and
 * instalment checks before it shows a confirm dialog or launches PayActivity. Results arrive
 * through onActivityResult and event-bus events, which set paySuccess; the next onResume posts a
 * CashierSuccessEvent with a placeholder-filled success URL and finishes. Leaving without success
 * posts a CashierFailEvent, either from the back dialog or from onDestroy, and failPosted stops
 * the two from both firing.
 */
package com.quarinex.appcashier.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quarinex.appcashier.R;
import com.quarinex.appcashier.cashier.CashierAdapter;
import com.quarinex.appcashier.dialog.BxhPayDialog;
import com.quarinex.appcashier.dialog.PayConfirmDialog;
import com.quarinex.appcashier.event.PayCloseEvent;
import com.quarinex.appcashier.event.PayFinishEvent;
import com.quarinex.appcashier.payment.PayTypeFragment;
import com.quarinex.appcashier.view.CashierView;
import com.quarinex.appcashier.util.PayStatistics;
import com.quarinex.appcashier.util.CashierUtils;
import com.quarinex.appcashier.model.PayModel;
import com.quarinex.appcashier.model.CashierPayTypeResp.CashierPayInfo;
import com.quarinex.appcashier.model.CashierPayTypeResp.CashierPayInfo.CashierPayType;
import com.quarinex.appcashier.model.CashierConfig;
import com.quarinex.appcashier.pay.PayConstants;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.CashierFailEvent;
import com.quarinex.component.eventbus.CashierSuccessEvent;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.RefreshEvent;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.router.RouterParams;

import cashier.CashierOptions;

import app.AppHolder;

import app.util.StringUtils;
import app.util.CommonUtils;
import app.util.EventTracker;

import java.util.List;
import java.util.Map;

public class CashierActivity extends BaseActivity implements View.OnClickListener, BxhPayDialog.BxhPayListener, PayTypeFragment.PayTypeCallback, CashierView {

    /**
     * Copies the caller's bundle into the intent unchanged; initArguments reads keys such as
     * "partnerid", "dealcode", "eventid", "skuname", "platformid" and "kwoption" from it.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CashierActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    PayTypeFragment payTypeFragment;
    TextView confirmButton;
    private String partnerId;
    private String dealCode;
    /**
     * Parsed from the "eventid" extra through CashierUtils.parseIntOrZero and sent only in the
     * success and fail events; the event handlers filter on provideId(), not on this value.
     */
    private int eventId;
    private int platformId;
    private String skuName;
    private String kwOption;
    /**
     * Set by markPaid or by a matching PayFinishEvent; it is only acted on in the next onResume,
     * and it also keeps onDestroy from posting a fail event.
     */
    private boolean paySuccess;
    private boolean failPosted;
    /**
     * True between onResume and onPause; onBackPressed ignores presses while it is false.
     */
    private boolean resumed;
    private CashierConfig.CashierConfigData.JumpUrlItem jumpUrlModel;
    private int instalmentTotal; // 期时，以几期的形式支付
    private String instalmentId;
    /**
     * Stays -1 until BxhPayDialog reports an amount through onBxhPayAmount; the stored value is
     * handed back to each new BxhPayDialog.
     */
    private long bxhPayAmount = -1;
    private String phoneNumber;
    /**
     * cash and discount come from PayFinishEvent and fill the $CASH and $DISCOUNT placeholders of
     * the success URL.
     */
    private int cash;
    private int discount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier);
        // initArguments may call finish() and return early, but initViews still runs afterwards.
        initArguments();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PayStatistics.onResumeEvent("110401", "001", "10018", dealCode);
        // Success recorded while the screen was away is handled here, once the screen is back in
        // front.
        if (paySuccess) {
            String extra = null;
            if (jumpUrlModel != null && !TextUtils.isEmpty(jumpUrlModel.getSuccess())) {
                extra = jumpUrlModel.getSuccess();
                // Each placeholder is replaced in place; for example "…?order=$ORDER_ID" with
                // dealCode "A1" becomes "…?order=A1". $PAYMENT takes the need-pay fee from the
                // adapter's order model.
                if (extra.contains("$ORDER_ID")) {
                    extra = extra.replace("$ORDER_ID", dealCode);
                }
                if (extra.contains("$PAYMENT")) {
                    extra = extra.replace("$PAYMENT", String.valueOf(getNeedPayFee()));
                }
                if (extra.contains("$PARTNER_ID")) {
                    extra = extra.replace("$PARTNER_ID", partnerId);
                }

                if (extra.contains("$CASH")) {
                    extra = extra.replace("$CASH", String.valueOf(cash));
                }
                if (extra.contains("$DISCOUNT")) {
                    extra = extra.replace("$DISCOUNT", String.valueOf(discount));
                }

                // kwOption is appended as a query parameter, and the separator depends on whether
                // a '?' is already present: "x?a=1" becomes "x?a=1&kwoption=k", while "x" becomes
                // "x?kwoption=k".
                if (!TextUtils.isEmpty(kwOption)) {
                    if (extra.contains("?")) {
                        extra = new StringBuffer(extra).append("&").append("kwoption=").append(kwOption).toString();
                    } else {
                        extra = new StringBuffer(extra).append("?").append("kwoption=").append(kwOption).toString();
                    }
                }
            }

            // extra is still null here when no jump item matched the partner or its success URL is
            // empty.
            EventBus.post(new CashierSuccessEvent(eventId, dealCode, getNeedPayFee(), getDealTime(), partnerId, skuName, extra, cash, discount));

            // The app-config hook, when one is present, receives the same values as the event.
            if (AppHolder.getInstance().getAppConfig() != null && AppHolder.getInstance().getAppConfig().getKwExtraCashierPayType() != null) {
                AppHolder.getInstance().getAppConfig().getKwExtraCashierPayType().onCashierSuccess(dealCode, getNeedPayFee(), getDealTime(), partnerId, skuName, extra, cash, discount);
            }
            finish();

        }
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        PayStatistics.onPauseEvent("110401", "001", "10018", dealCode);
        resumed = false;
    }

    private void initArguments() {
        Bundle args = getIntent().getExtras();
        // Without extras or an app config, no field is set, the fragment is not added and the bus
        // is not registered.
        if (args == null || AppHolder.getInstance() == null || AppHolder.getInstance().getAppConfig() == null) {
            finish();
            return;
        }
        partnerId = args.getString("partnerid");
        dealCode = args.getString("dealcode");
        eventId = CashierUtils.parseIntOrZero(args.getString("eventid"));
        skuName = args.getString("skuname");
        String platformid = args.getString("platformid");
        // The extra is used only when it is all digits, so "12" gives 12; anything else, such as
        // "ab" or an empty value, falls back to the configured platform id.
        if(!TextUtils.isEmpty(platformid) && TextUtils.isDigitsOnly(platformid)) {
            this.platformId = Integer.valueOf(platformid);
        } else {
            this.platformId = AppHolder.getInstance().getAppConfig().getPlatformId();
        }
        kwOption = args.getString("kwoption");
        EventBus.register(this);
        payTypeFragment = new PayTypeFragment();
        // The fragment receives the same extras the activity was started with.
        payTypeFragment.setArguments(args);
        payTypeFragment.setCallBack(this);
        // commitAllowingStateLoss lets the transaction go through even if the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.pay_type_list, payTypeFragment).commitAllowingStateLoss();
    }

    private void initViews() {
        confirmButton = (TextView) findViewById(R.id.comfirm_pay);
        confirmButton.setOnClickListener(this);
        CashierOptions config = AppHolder.getInstance().getAppConfig();
        // Only a positive drawable id from the config replaces the button's layout background.
        if (config != null && config.getConfirmBgDrawable() > 0) {
            confirmButton.setBackgroundResource(config.getConfirmBgDrawable());
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * Does nothing until the fragment is attached; otherwise it resets the clicked pay type to
     * index 0 and reloads the list.
     */
    private void refreshPayTypes() {
        if (payTypeFragment == null || !payTypeFragment.isAdded()) {
            return;
        }
        getPayDataAdapter().setClickedPayType(0);
        payTypeFragment.onRefresh();
    }

    /**
     * A confirm dialog is shown when the card or wallet share is positive, or when the selected
     * other pay type is bank card, 66 or XING_BEI; otherwise pay("") starts payment at once
     * without a password.
     */
    public void submitPay() {
        CashierPayInfo model = getPayDataAdapter().getOrderPayModel();
        int cardAmount = CashierUtils.getCardAmount(model);
        int walletAmount = CashierUtils.getWalletAmount(model);
        int otherAmount = CashierUtils.getFirstOtherAmount(model);
        String totalText = CashierUtils.formatAmountWithUnit(model.getTotalFee(), mContext);
        String otherTotalText = CashierUtils.formatAmountWithUnit(otherAmount, mContext);
        String cardName = CashierUtils.getCardName(model);
        String walletName = CashierUtils.getWalletName(model);
        String otherName = CashierUtils.getFirstOtherName(model, getPayDataAdapter().getCurrentCardName());
        if (cardAmount > 0 || walletAmount > 0) {
            // Any open confirm dialog is dismissed before a new one is shown.
            PayConfirmDialog.dismissExisting();
            PayConfirmDialog dialog = PayConfirmDialog.newInstance(this, totalText, CashierUtils.formatAmountOrEmpty(cardAmount, mContext),
                    CashierUtils.formatAmountOrEmpty(walletAmount, mContext), otherTotalText, cardName, walletName, otherName);
            dialog.setFinish(false);
            dialog.show(getSupportFragmentManager(), null);
        } else if (getPayDataAdapter().getSelectOtherPayType() == PayConstants.PAY_TYPE_BANK_CARD ||
                getPayDataAdapter().getSelectOtherPayType() == 66
                || getPayDataAdapter().getSelectOtherPayType() == PayConstants.PAY_TYPE_XING_BEI) {
            PayConfirmDialog.dismissExisting();
            PayConfirmDialog dialog = PayConfirmDialog.newInstance(this, totalText, "", "",
                    otherTotalText, cardName, walletName, otherName);
            dialog.setFinish(false);
            dialog.show(getSupportFragmentManager(), null);
        } else {
            pay("");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.comfirm_pay) {

            CashierPayInfo.SecInfo secInfo = getPayDataAdapter().getOrderPayModel().getSecInfo();
            // A non-zero security flag blocks payment entirely; the dialog only offers to open the
            // password-setup URL.
            if (secInfo != null && secInfo.getFlag() != 0) {
                ConfirmDialog dialog = ConfirmDialog.createWithPosAndNegTexts(secInfo.getDialogMsg(), mContext.getString(R.string.to_set),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String url = secInfo.getPasswdSetUrl();
                                if (TextUtils.isEmpty(url)) {
                                    return;
                                }
                                String cmd = "";
                                try {
                                    // If parsing fails, cmd stays empty and the URL falls through
                                    // to the H5 page.
                                    cmd = StringUtils.getQueryParam(url, "cmd");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // A URL that carries a "cmd" query parameter goes through the app
                                // router; any other URL opens in WalletAuthH5Activity.
                                if (!TextUtils.isEmpty(cmd)) {
                                    AppHolder.getInstance().getRouter().open(CashierActivity.this, secInfo.getPasswdSetUrl());
                                } else {
                                    WalletAuthH5Activity.start(CashierActivity.this, secInfo.getPasswdSetUrl());
                                }
                            }
                        }, mContext.getString(R.string.cashier_cancel), null);
                dialog.show(getSupportFragmentManager(), null);
                return;
            }

            if (getPayDataAdapter().getSelectOtherPayType() == PayConstants.PAY_TYPE_BANK_CARD) {
                final CashierPayInfo.CashierPayType bankCardPayType = CashierUtils.findPayType(getPayDataAdapter().getOrderPayModel(), PayConstants.PAY_TYPE_BANK_CARD);
                if (bankCardPayType == null) {
                    return;
                }
                // When the current card ID is "-1" or "0", no payment is submitted; an H5 card
                // page opens instead.
                if (TextUtils.equals("-1", getPayDataAdapter().getCurrentCardID()) || TextUtils.equals("0", getPayDataAdapter().getCurrentCardID())) {
                    final List<CashierPayInfo.CashierPayType.CashierPayTypeDetail> cardListDetailDtos = bankCardPayType.getDetail();
                    if (cardListDetailDtos == null) {
                        return;
                    }
                    String discountId = null;
                    // A positive discount id is sent as a JSON map from the bank-card type to that
                    // id; for example, id 5 gives {"<bank type>":"5"}, appended as "&discountid=".
                    if (bankCardPayType.getDiscountId() > 0) {
                        Map<String, String> discountMap = new ArrayMap<>();
                        discountMap.put(String.valueOf(PayConstants.PAY_TYPE_BANK_CARD), String.valueOf(bankCardPayType.getDiscountId()));
                        discountId = JSON.toJSONString(discountMap);
                    }
                    // The card-list page is used when the type has card details, and the add-card
                    // page when the detail list is empty.
                    String url = cardListDetailDtos.size() > 0 ? bankCardPayType.getList() : bankCardPayType.getAddCard();
                    CashH5Activity.start(this, discountId != null ? url + "&discountid=" + discountId : url);
                    return;
                }
            } else if (getPayDataAdapter().getSelectOtherPayType() == 66) {
                CashierPayInfo.CashierPayType type = CashierUtils.findPayType(getPayDataAdapter().getOrderPayModel(), 66);
                if (type == null) {
                    return;
                }

                // An auth flag other than 1 shows an activation dialog instead of paying; its URL
                // gets "&paytype=66" appended.
                if (1 != type.getAuthFlag()) {
                    final String activateUrl = new StringBuilder(type.getActivateUrl()).append("&paytype=").append(66).toString();
                    ConfirmDialog.createWithPosAndNegTexts(type.getAdDesc(), getResources().getString(R.string.to_set),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    WalletAuthH5Activity.start(CashierActivity.this, activateUrl);
                                }
                            }, getResources().getString(R.string.know), null).show(getSupportFragmentManager(), null);
                    return;
                }
            } else if (getPayDataAdapter().getSelectOtherPayType() == PayConstants.PAY_TYPE_INSTALMENT) {
                // Instalment payment never reaches submitPay here; BxhPayDialog takes over and
                // reports back through this activity's listener methods.
                BxhPayDialog dialog = BxhPayDialog.newInstance(getBxhPayAmount(), getPhoneNumber(), getPayDataAdapter().getBxhPayAmount(), getPayDataAdapter().getSelectedTotalPayBack());
                dialog.setListener(this);
                dialog.show(getSupportFragmentManager(), null);
                return;
            } else if (getPayDataAdapter().getSelectOtherPayType() == PayConstants.PAY_TYPE_XING_BEI) {
                CashierPayInfo.CashierPayType type = CashierUtils.findPayType(getPayDataAdapter().getOrderPayModel(), PayConstants.PAY_TYPE_XING_BEI);
                if (type == null) {
                    return;
                }

                if (1 != type.getAuthFlag()) {
                    final String activateUrl = new StringBuilder(type.getActivateUrl()).append("&paytype=").append(PayConstants.PAY_TYPE_XING_BEI).toString();
                    ConfirmDialog.createWithPosAndNegTexts(type.getAdDesc(), getResources().getString(R.string.to_set),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    WalletAuthH5Activity.start(CashierActivity.this, activateUrl);
                                }
                            }, getResources().getString(R.string.know), null).show(getSupportFragmentManager(), null);
                    return;
                }
            }
            // The tracking event is sent only on the paths that reach submitPay.
            submitPay();
            EventTracker.track("110401", "001", "10018", "", "20066", dealCode);
        } else if (id == R.id.iv_back) {
            onBackPressed();
        }

    }

    private int getNeedPayFee() {
        return getPayDataAdapter().getOrderPayModel().getNeedPayFee();
    }

    private long getDealTime() {
        // Converts seconds to milliseconds, so 1700000000 becomes 1700000000000; the long literal
        // keeps the product in long arithmetic.
        return getPayDataAdapter().getOrderPayModel().getDealGenTime() * 1000l;
    }

    @Override
    public void onBackPressed() {
        // Back presses while the screen is not resumed are ignored, so no give-up dialog appears
        // then.
        if (!resumed) {
            return;
        }
        ConfirmDialog.newInstance(R.string.cashier_pay_giveup, R.string.cashier_confirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming the dialog gives up the order; failPosted keeps onDestroy
                        // from posting a second fail event.
                        EventBus.post(new CashierFailEvent(eventId, dealCode));
                        failPosted = true;
                        // The cancel URL opens only for partners other than "1". Unlike the
                        // success URL, it fills just three placeholders and gets no kwoption.
                        if (!TextUtils.equals(partnerId, "1") && jumpUrlModel != null && !TextUtils.isEmpty(jumpUrlModel.getCancel())) {
                            String extra = jumpUrlModel.getCancel();
                            if (extra.contains("$ORDER_ID")) {
                                extra = extra.replace("$ORDER_ID", dealCode);
                            }
                            if (extra.contains("$PAYMENT")) {
                                extra = extra.replace("$PAYMENT", String.valueOf(getNeedPayFee()));
                            }
                            if (extra.contains("$PARTNER_ID")) {
                                extra = extra.replace("$PARTNER_ID", partnerId);
                            }
                            RouterParams params = new RouterParams();
                            params.setUrl(extra);
                            try {
                                // Router errors are caught, so the activity still finishes.
                                AppHolder.getInstance().getRouter().open(provideContext(),
                                        "kwh5", params.build());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        CashierActivity.this.finish();
                    }
                }, R.string.cashier_cancel, null).show(getSupportFragmentManager(), null);
    }

    /**
     * Builds the PayModel from the adapter's current selection and launches PayActivity.
     * discountIds is the discount map as JSON, or an empty string when the map is null or empty.
     * The card and wallet amounts come from pay types 10000 and 1000 and are zero when those types
     * are missing.
     */
    private void pay(String secPwd) {
        CashierPayInfo model = getPayDataAdapter().getOrderPayModel();
        Map<String, String> discountMap = CashierUtils.getDiscountMap(model);
        String discountIds = discountMap != null && discountMap.keySet().size() > 0 ? JSON.toJSONString(discountMap) : "";
        CashierPayType cardPayType = CashierUtils.findPayType(model, 10000);
        CashierPayType walletPayType = CashierUtils.findPayType(model, 1000);
        PayActivity.start(CashierActivity.this, new PayModel(dealCode, CashierUtils.sumEnabledPayTypeIds(model),
                this.platformId, model.getTotalFee(), partnerId, secPwd,
                CashierUtils.getAmountOrZero(cardPayType), CashierUtils.getAmountOrZero(walletPayType),
                CashierUtils.getFirstOtherAmount(model), CashierUtils.getCardName(model), CashierUtils.getWalletName(model),
                CashierUtils.getFirstOtherName(model, getPayDataAdapter().getCurrentCardName()),
                CashierUtils.getBalanceText(walletPayType), discountIds, provideId(), getNeedPayFee(), getPayDataAdapter().getCurrentCardID(),
                instalmentId, instalmentTotal, kwOption, getPayDataAdapter().getPromotionCfs(), getPayDataAdapter().getXbParam(), getPayDataAdapter().getSeType()));

    }

    @Override
    public void onPayPasswordSet(String securePassword) {
        // The confirm dialog is closed before payment starts with the password it supplied.
        PayConfirmDialog.dismissExisting();
        pay(securePassword);
    }

    private void markPaid() {
        paySuccess = true;
    }

    private void showCancelToast() {
        CommonUtils.showToast(this, R.string.cashier_pay_cancel);
    }

    private void onBindCard() {
        refreshPayTypes();
    }

    private void onWalletOpened() {
        refreshPayTypes();
    }

    private void onRequestCancelled() {
        refreshPayTypes();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without extras are dropped, including the requestCode 0 case below.
        if (data == null || data.getExtras() == null) {
            return;
        }

        // For request 32, the "pay_result" string selects the action; unknown values and
        // exceptions are ignored.
        if (requestCode == 32 && resultCode == RESULT_OK) {
            try {
                String result = data.getStringExtra("pay_result");

                if (TextUtils.equals("success", result)) {
                    // Only the flag is set; onResume posts the success event and finishes the
                    // screen.
                    markPaid();
                } else if (TextUtils.equals("cancel", result)) {
                    showCancelToast();
                } else if (TextUtils.equals("bind", result)) {
                    onBindCard();
                } else if (TextUtils.equals("walletOpen", result)) {
                    onWalletOpened();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            onRequestCancelled();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a fail event only when neither a success nor a back-dialog fail has already been
        // recorded.
        if (!paySuccess && !failPosted) {
            EventBus.post(new CashierFailEvent(eventId, dealCode));
        }
        EventBus.unregister(this);
    }

    @Override
    public void onInstalmentSelected(String instalmentId) {
        // An empty id is ignored; otherwise the id and the selected period count are stored and
        // payment starts without a password.
        if (TextUtils.isEmpty(instalmentId)) {
            return;
        }
        this.instalmentId = instalmentId;
        instalmentTotal = getPayDataAdapter().getSelectedInstalmentTotal();
        pay("");
    }

    @Override
    public void onPreRequest(HttpCallback.ResponseCallback callback) {
        // Both hooks forward to the fragment's status query, with 1 before the request and 2 after
        // it.
        payTypeFragment.queryPayStatus(1, callback);
    }

    @Override
    public void onPostRequest(HttpCallback.ResponseCallback callback) {
        payTypeFragment.queryPayStatus(2, callback);
    }

    @Override
    public void onBxhPayAmount(long bxhPayAmount) {
        setBxhPayAmount(bxhPayAmount);
    }

    @Override
    public void onPhoneNumberChanged(String phoneNumber) {
        setPhoneNumber(phoneNumber);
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
    public void showBxhPayDialog() {
        CashierPayInfo model = getPayDataAdapter().getOrderPayModel();
        CashierPayType instalmentPayType = CashierUtils.findPayType(model, PayConstants.PAY_TYPE_INSTALMENT);
        if (!instalmentPayType.isEnabled()) {
            WalletAuthH5Activity.start(CashierActivity.this, instalmentPayType.getActivateUrl());
        } else {
            if (1 != instalmentPayType.getAuthFlag()) {
                final String activateUrl = new StringBuilder(instalmentPayType.getActivateUrl()).append("&paytype=").
                        append(PayConstants.PAY_TYPE_INSTALMENT).toString();

                WalletAuthH5Activity.start(CashierActivity.this, activateUrl);

            } else {
                instalmentId = "";
                String otherName = CashierUtils.getFirstOtherName(model, getPayDataAdapter().getCurrentCardName());
                int otherAmount = CashierUtils.getFirstOtherAmount(model);
                String totalText = CashierUtils.formatAmountWithUnit(model.getTotalFee(), mContext);
                String otherTotalText = CashierUtils.formatAmountWithUnit(otherAmount, mContext);
                instalmentTotal = getPayDataAdapter().getSelectedInstalmentTotal();
                PayConfirmDialog.dismissExisting();
                PayConfirmDialog dialog = PayConfirmDialog.newInstance(this, totalText, "", "",
                        otherTotalText, "", "", otherName);
                dialog.setFinish(false);
                dialog.show(getSupportFragmentManager(), null);
            }
        }
    }

    private long getBxhPayAmount() {
        return bxhPayAmount;
    }

    private void setBxhPayAmount(long bxhPayAmount) {
        this.bxhPayAmount = bxhPayAmount;
    }

    private String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onLoadStart() {
        showLoadingProgress();
    }

    @Override
    public void onLoadFinish() {
        hideLoadingProgress();
    }

    @Override
    public void onEmpty() {
        // The confirm button stays hidden while the pay-type list is empty and reappears once data
        // loads.
        CashierUtils.setVisible(confirmButton, false);
    }

    @Override
    public void onDataLoaded() {
        CashierUtils.setVisible(confirmButton, true);
    }

    @Override
    public void onRetry() {
        // Requests a re-login with code 48; the LoginEvent handler refreshes the pay types only
        // for that code.
        reLogin(provideId(), 48);
    }

    @Override
    public void setJumpUrlModel(List<CashierConfig.CashierConfigData.JumpUrlItem> jumpUrlList) {
        // Keeps the first item whose partner id matches; if none matches, jumpUrlModel keeps its
        // earlier value, which is null at first.
        for (CashierConfig.CashierConfigData.JumpUrlItem item : jumpUrlList) {
            if (TextUtils.equals(partnerId, item.getPartnerId())) {
                jumpUrlModel = item;
                break;
            }
        }
    }

    /**
     * Before the fragment exists, a throwaway adapter built with null arguments is returned, so
     * callers always get an adapter object.
     */
    private CashierAdapter getPayDataAdapter() {
        if (payTypeFragment == null) {
            return new CashierAdapter(mContext, null, null, null, null, null);
        }
        return payTypeFragment.getFragmentAdapter();
    }

    public void onEventMainThread(LoginEvent event) {
        // Each handler below, except the RefreshEvent one, ignores events whose id differs from
        // this screen's provideId().
        if (event.getEventid() != provideId()) {
            return;
        }
        if (event.getCode() == 48) {
            refreshPayTypes();
        }
    }

    public void onEventMainThread(CancelLoginEvent event) {
        if (event.getEventid() != provideId()) {
            return;
        }
        finish();
    }


    public void onEventMainThread(PayFinishEvent event) {
        if (event.getEventid() != provideId()) {
            return;
        }
        // Marks success and stores the paid cash and discount for the $CASH and $DISCOUNT
        // placeholders; onResume does the rest.
        paySuccess = true;
        cash = event.getPayment();
        discount = event.getDiscount();
    }

    public void onEventMainThread(PayCloseEvent event) {
        if (event.getEventid() != provideId()) {
            return;
        }
        // Closing an instalment payment does not refresh the list; other pay types do.
        if (PayConstants.PAY_TYPE_INSTALMENT == event.getPayType()) {
            return;
        }
        refreshPayTypes();
    }

    /**
     * RefreshEvent is not filtered by id, so any post of it reloads the pay types.
     */
    public void onEventMainThread(RefreshEvent event) {
        refreshPayTypes();
    }

}
