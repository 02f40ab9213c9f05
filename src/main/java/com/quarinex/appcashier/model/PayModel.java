/*
 * Carries one pay request and cannot be changed once built: the constructor sets every field once
 * and only getters follow, so a changed choice needs a new instance. Many of its values share
 * names with parameters of EBPresenter.pay (payType, platformId, partnerId, walletAmount,
 * discountId, cardId, authCode, instalment, cardPayAmount, kwOption, promotionCfs). The model
 * holds no logic, so no sum or range check ties the amounts together.
 */
package com.quarinex.appcashier.model;

/**
 * Everything PayActivity needs to send one pay request, built by the cashier from the chosen pay
 * types. Amounts are in fen.
 */
public class PayModel {

    private String orderCode;
    private int payType;
    private int platformId;
    private int totalPrice;
    private String partnerId;
    private String pwd;
    /**
     * The payment split across card, wallet and other pay ways, as int counts of fen; 1.50 yuan is
     * 150.
     */
    private int cardPayAmount;
    private int walletPayAmount;
    private int otherPayAmount;
    private String payCardName;
    private String payWalletName;
    private String payOtherName;
    /**
     * Text, unlike the int walletPayAmount above; it matches the String walletAmount parameter of
     * EBPresenter.pay.
     */
    private String walletAmount;
    private String discountId;
    private int eventId;
    private int needPay;
    private String cardId;
    private String authCode;
    /**
     * An int, while EBPresenter.pay turns its own instalment value into text with String.valueOf.
     */
    private int instalment;
    private String kwOption;
    private String promotionCfs;
    private String xBParam;
    private String seType;

    /**
     * Takes twenty-three positional parameters, many of the same type. Swapping two neighbouring
     * ints (cardPayAmount and walletPayAmount) or Strings (payCardName and payWalletName) still
     * compiles, so callers must keep this exact order.
     */
    public PayModel(String orderCode, int payType, int platformId, int totalPrice, String partnerId, String pwd,
                    int cardPayAmount, int walletPayAmount, int otherPayAmount, String payCardName,
                    String payWalletName, String payOtherName, String walletAmount, String discountId, int eventId,
                    int needPay, String cardId, String authCode, int instalment, String kwOption,
                    String promotionCfs, String xBParam, String seType) {
        this.orderCode = orderCode;
        this.payType = payType;
        this.platformId = platformId;
        this.totalPrice = totalPrice;
        this.partnerId = partnerId;
        this.pwd = pwd;
        this.cardPayAmount = cardPayAmount;
        this.walletPayAmount = walletPayAmount;
        this.otherPayAmount = otherPayAmount;
        this.payCardName = payCardName;
        this.payWalletName = payWalletName;
        this.payOtherName = payOtherName;
        this.walletAmount = walletAmount;
        this.discountId = discountId;
        this.eventId = eventId;
        this.needPay = needPay;
        this.cardId = cardId;
        this.authCode = authCode;
        this.instalment = instalment;
        this.kwOption = kwOption;
        this.promotionCfs = promotionCfs;
        this.xBParam = xBParam;
        this.seType = seType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getPayType() {
        return payType;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPwd() {
        return pwd;
    }

    public int getCardPayAmount() {
        return cardPayAmount;
    }

    public int getWalletPayAmount() {
        return walletPayAmount;
    }

    public int getOtherPayAmount() {
        return otherPayAmount;
    }

    public String getPayCardName() {
        return payCardName;
    }

    public String getPayWalletName() {
        return payWalletName;
    }

    public String getPayOtherName() {
        return payOtherName;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public String getDiscountId() {
        return discountId;
    }

    public int getEventId() {
        return eventId;
    }

    public int getNeedPay() {
        return needPay;
    }

    public String getCardId() {
        return cardId;
    }

    /**
     * The instalment verification code.
     */
    public String getAuthCode() {
        return authCode;
    }

    public int getInstalment() {
        return instalment;
    }

    public String getKwOption() {
        return kwOption;
    }

    public String getPromotionCfs() {
        return promotionCfs;
    }

    public String getxBParam() {
        return xBParam;
    }

    public String getSeType() {
        return seType;
    }
}
