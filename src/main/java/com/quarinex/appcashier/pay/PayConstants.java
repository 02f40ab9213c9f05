/*
 * Shared integer constants for the cashier: a 10,000 ms pay timeout, a 1,000 ms delay and the
 * payType codes that PayHandler.dispatchPay switches on to choose a payment route. Codes with no
 * case there, such as instalment, bank card and the numbered ones, match its default branch and
 * start nothing.
 */
package com.quarinex.appcashier.pay;

public class PayConstants {

    public static final int PAY_TIMEOUT_MS = 10 * 1000;
    public static final int DELAY_MS = 1000;
    public static final int PAY_TYPE_WEIXIN = 1;
    public static final int PAY_TYPE_ALIPAY = 2;
    public static final int PAY_TYPE_UNION = 3;
    public static final int PAY_TYPE_ALIPAY_SDK = 9;
    public static final int PAY_TYPE_PUFA = 30;
    public static final int PAY_TYPE_PUFA_ALT = 31;
    public static final int PAY_TYPE_BANK_CARD = 32;
    public static final int PAY_TYPE_CMB_H5 = 103;
    public static final int PAY_TYPE_CMB_SDK = 33;
    public static final int PAY_TYPE_EB = 34;
    public static final int PAY_TYPE_CCB = 35;
    public static final int PAY_TYPE_INSTALMENT = 60;
    public static final int PAY_TYPE_66 = 66;
    public static final int PAY_TYPE_XING_BEI = 68;
    public static final int PAY_TYPE_UNION_SE = 15;
    public static final int PAY_TYPE_41 = 41;
    public static final int PAY_TYPE_44 = 44;
    public static final int PAY_TYPE_45 = 45;
    public static final int PAY_TYPE_63 = 63;
}
