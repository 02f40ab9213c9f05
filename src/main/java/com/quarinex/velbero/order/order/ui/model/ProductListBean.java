/*
 * Carries one order line as mutable state, with a getter and setter per field and no logic of its
 * own. Amounts appear twice: as raw numbers (productPromotionPrice, productPaymentPrice, weight)
 * and as preformatted strings (formatProductPrice, formatWeight and others). These are set
 * separately and never derived from each other here. combineList nests further lines of the same
 * type, and productCommandList holds command beans from FLTwoOrderListMode. The class is
 * Serializable, so a whole line can go through Java serialization, provided the assigned list
 * objects and all their elements serialize too.
 */
package com.quarinex.velbero.order.order.ui.model;

import java.io.Serializable;
import java.util.List;

/**
 * One goods line of an order (list, detail, evaluation, refund): product, amounts, weighing and its own command buttons.
 */
public class ProductListBean implements Serializable {
    /**
     * tradeId is a long while productId is a String; no conversion between them happens in this
     * class.
     */
    private long tradeId;
    private String productId;
    private String productName;
    private String productPicture;
    private String specification;
    /**
     * productAmount is a String but availableProductAmount is an int, so comparing them means
     * parsing productAmount first; a non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    private String productAmount;
    private int availableProductAmount;
    /**
     * The price types differ: productPromotionPrice is a long and productPaymentPrice an int, so
     * arithmetic that mixes them widens to long.
     */
    private long productPromotionPrice;
    private String formatProductPrice;
    private String formatProductPromotionPrice;
    private String formatProductPaymentPrice;
    private int productPaymentPrice;
    private String productUnit;
    private String productWeight;
    /**
     * formatWeight is a display string held apart from the int weight and the String
     * productWeight; updating one leaves the other two unchanged.
     */
    private String formatWeight;
    private int weight;
    /**
     * isWeighing is an int, not a boolean, so callers compare it against numbers; it is 0 until
     * set.
     */
    private int isWeighing;
    private int productType;
    private String weighingCode;
    private int mesureAttr;
    private int itemType;
    private String itemTypeDesc;
    private String itemPriceDesc;
    /**
     * Both lists are null until a setter runs, not empty, so callers must null-check before
     * iterating; the getters return the stored list itself, so changes made through them show in
     * this bean.
     */
    private List<FLTwoOrderListMode.CommandBean> productCommandList;
    /**
     * Elements are ProductListBean again, so each may hold its own combineList, and code walking
     * it must handle nesting of any depth.
     */
    private List<ProductListBean> combineList;
    /**
     * These four flags default to false and are independent: setting one never changes another.
     */
    private boolean bindProject;
    private boolean bindChilden;
    private boolean firstBind;
    private boolean last;
    private boolean ischeck;

    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(String productAmount) {
        this.productAmount = productAmount;
    }

    public int getAvailableProductAmount() {
        return availableProductAmount;
    }

    public void setAvailableProductAmount(int availableProductAmount) {
        this.availableProductAmount = availableProductAmount;
    }

    public long getProductPromotionPrice() {
        return productPromotionPrice;
    }

    public void setProductPromotionPrice(long productPromotionPrice) {
        this.productPromotionPrice = productPromotionPrice;
    }

    public String getFormatProductPrice() {
        return formatProductPrice;
    }

    public void setFormatProductPrice(String formatProductPrice) {
        this.formatProductPrice = formatProductPrice;
    }

    public String getFormatProductPromotionPrice() {
        return formatProductPromotionPrice;
    }

    public void setFormatProductPromotionPrice(String formatProductPromotionPrice) {
        this.formatProductPromotionPrice = formatProductPromotionPrice;
    }

    public String getFormatProductPaymentPrice() {
        return formatProductPaymentPrice;
    }

    public void setFormatProductPaymentPrice(String formatProductPaymentPrice) {
        this.formatProductPaymentPrice = formatProductPaymentPrice;
    }

    public int getProductPaymentPrice() {
        return productPaymentPrice;
    }

    public void setProductPaymentPrice(int productPaymentPrice) {
        this.productPaymentPrice = productPaymentPrice;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    public String getFormatWeight() {
        return formatWeight;
    }

    public void setFormatWeight(String formatWeight) {
        this.formatWeight = formatWeight;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getIsWeighing() {
        return isWeighing;
    }

    public void setIsWeighing(int isWeighing) {
        this.isWeighing = isWeighing;
    }

    public String getWeighingCode() {
        return weighingCode;
    }

    public void setWeighingCode(String weighingCode) {
        this.weighingCode = weighingCode;
    }

    public int getMesureAttr() {
        return mesureAttr;
    }

    public void setMesureAttr(int mesureAttr) {
        this.mesureAttr = mesureAttr;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getItemTypeDesc() {
        return itemTypeDesc;
    }

    public void setItemTypeDesc(String itemTypeDesc) {
        this.itemTypeDesc = itemTypeDesc;
    }

    public String getItemPriceDesc() {
        return itemPriceDesc;
    }

    public void setItemPriceDesc(String itemPriceDesc) {
        this.itemPriceDesc = itemPriceDesc;
    }

    public List<FLTwoOrderListMode.CommandBean> getProductCommandList() {
        return productCommandList;
    }

    /**
     * The setter keeps the caller's list reference without copying, so later edits the caller
     * makes to that list change this bean's contents.
     */
    public void setProductCommandList(List<FLTwoOrderListMode.CommandBean> productCommandList) {
        this.productCommandList = productCommandList;
    }

    public List<ProductListBean> getCombineList() {
        return combineList;
    }

    public void setCombineList(List<ProductListBean> combineList) {
        this.combineList = combineList;
    }

    public boolean isBindProject() {
        return bindProject;
    }

    public void setBindProject(boolean bindProject) {
        this.bindProject = bindProject;
    }

    public boolean isBindChilden() {
        return bindChilden;
    }

    public void setBindChilden(boolean bindChilden) {
        this.bindChilden = bindChilden;
    }

    public boolean isFirstBind() {
        return firstBind;
    }

    public void setFirstBind(boolean firstBind) {
        this.firstBind = firstBind;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
