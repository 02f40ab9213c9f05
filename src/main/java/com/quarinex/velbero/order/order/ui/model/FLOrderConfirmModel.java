/*
 * Holds the order confirm reply for display: a block list, seven amounts as long values, the store
 * name, freight details, a limit text, a warning and the points rule. It has no logic. Setters
 * store values as given, and no amount is computed from another here; for example, Pay is not
 * derived from Price, Discount and Fare.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import java.util.List;

/**
 * Order confirm data: blocks with packages and coupons, the amounts, points rule and notices.
 */
public class FLOrderConfirmModel implements FLProguardBean {
    /**
     * Stays null until set, like FreightDetail and PointsRule, so readers must test for null
     * before iterating.
     */
    private List<BlockListBean> BlockList;
    private long CPayment;
    /**
     * No unit is stated for the amounts. An absent amount reads as 0, the same as a real zero.
     */
    private long Discount;
    private long Fare;
    private long PackPrice;
    private long Pay;
    private long Price;
    private String EntityName;
    private List<FreightDetailBean> FreightDetail;
    private String LimitDesc;
    private String Warning;
    private PointsRuleBean PointsRule;

    public List<BlockListBean> getBlockList() {
        return BlockList;
    }

    /**
     * Each setter parameter has the same name as its field, so the this. prefix is required;
     * without it the assignment would only set the parameter.
     */
    public void setBlockList(List<BlockListBean> BlockList) {
        this.BlockList = BlockList;
    }

    public long getCPayment() {
        return CPayment;
    }

    public void setCPayment(long CPayment) {
        this.CPayment = CPayment;
    }

    public long getDiscount() {
        return Discount;
    }

    public void setDiscount(long Discount) {
        this.Discount = Discount;
    }

    public long getFare() {
        return Fare;
    }

    public void setFare(long Fare) {
        this.Fare = Fare;
    }

    public long getPackPrice() {
        return PackPrice;
    }

    public void setPackPrice(long PackPrice) {
        this.PackPrice = PackPrice;
    }

    public long getPay() {
        return Pay;
    }

    public void setPay(long Pay) {
        this.Pay = Pay;
    }

    public long getPrice() {
        return Price;
    }

    public void setPrice(long Price) {
        this.Price = Price;
    }

    public String getEntityName() {
        return EntityName;
    }

    public void setEntityName(String EntityName) {
        this.EntityName = EntityName;
    }

    public List<FreightDetailBean> getFreightDetail() {
        return FreightDetail;
    }

    public void setFreightDetail(List<FreightDetailBean> FreightDetail) {
        this.FreightDetail = FreightDetail;
    }

    public String getLimitDesc() {
        return LimitDesc;
    }

    public void setLimitDesc(String LimitDesc) {
        this.LimitDesc = LimitDesc;
    }

    public String getWarning() {
        return Warning;
    }

    public void setWarning(String Warning) {
        this.Warning = Warning;
    }

    public PointsRuleBean getPointsRule() {
        return PointsRule;
    }

    public void setPointsRule(PointsRuleBean PointsRule) {
        this.PointsRule = PointsRule;
    }
}
