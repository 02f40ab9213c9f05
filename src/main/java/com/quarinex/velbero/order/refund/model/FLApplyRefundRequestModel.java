/*
 * Holds a refund request as mutable state that callers fill through setters before it is written
 * out. The top level carries the user, the deal, the requested amount, reason codes and free text.
 * It also carries two lists: TradeInfo entries that name each line and its quantity, and picture
 * strings. TradeInfo is a static nested class, so entries are created without an outer instance.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;

import java.util.List;

/**
 * The refund application of the older flow (1.0), sent as JSON under "params" to CreateBrefund.
 * Amounts are in cents. The getters are what fastjson writes.
 */
public class FLApplyRefundRequestModel implements FLProguardBean {

    private long uid;
    private String skey;
    private String dealCode;
    /**
     * An int in cents caps the amount at 2147483647 cents, that is 21474836.47 in whole units; a
     * larger value cannot be stored in this field.
     */
    private int applyRefundAmount;
    private int refundReason;
    private int refundRoute;
    private String refundReasonContent;
    private List<TradeInfo> tradeInfo;
    private List<String> refundPics;

    /**
     * Because output comes from the getters, renaming a getter renames the JSON key, even if the
     * field keeps its name.
     */
    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getSkey() {
        return skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public String getDealCode() {
        return dealCode;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }

    public int getApplyRefundAmount() {
        return applyRefundAmount;
    }

    public void setApplyRefundAmount(int applyRefundAmount) {
        this.applyRefundAmount = applyRefundAmount;
    }

    public int getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(int refundReason) {
        this.refundReason = refundReason;
    }

    public int getRefundRoute() {
        return refundRoute;
    }

    public void setRefundRoute(int refundRoute) {
        this.refundRoute = refundRoute;
    }

    public String getRefundReasonContent() {
        return refundReasonContent;
    }

    public void setRefundReasonContent(String refundReasonContent) {
        this.refundReasonContent = refundReasonContent;
    }

    public List<TradeInfo> getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(List<TradeInfo> tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    public List<String> getRefundPics() {
        return refundPics;
    }

    public void setRefundPics(List<String> refundPics) {
        this.refundPics = refundPics;
    }

    /** One order line to refund: its trade id (sent as productId) and how many. */
    public static class TradeInfo implements FLProguardBean {

        /**
         * productId is a long, the same type as ProductListBean's tradeId, so a trade id can be
         * copied in without conversion.
         */
        private long productId;
        private int productAmount;

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public int getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(int productAmount) {
            this.productAmount = productAmount;
        }
    }
}
