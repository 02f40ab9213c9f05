/*
 * Holds one cart goods line with no logic of its own. It carries three ids (sku, cart line and
 * store), display text and picture, amounts, selection and type codes, stock and bulk measure
 * data, promotion texts, and two nested lists: GiftBean entries in GList and CBindBean bundle rows
 * in CList. Setters store values as given and getters return them unchanged, so an absent field
 * reads as null, 0 or 0.0.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;

import java.util.List;

/**
 * One goods line of the cart (an entry of a SubBean's or BlockBean's Items).
 */
public class ItemBean implements KidProguardBean {

    /**
     * Id, SerialId and EntityId are three distinct keys (sku, cart line and store), so code acting
     * on one cart line must use SerialId rather than Id.
     */
    private String Id;  // sku id
    private String SerialId;  // cart line id
    private String EntityId;  // store (entity) code
    private String Title;
    private String Pic;
    private int Num;
    /**
     * Price is in fen while Sell and Refer are in yuan, so comparing them needs a factor of 100;
     * for example, a Sell of 12.5 matches 1250 fen. All three are doubles.
     */
    private double Price;  // line amount in fen
    /**
     * No unit is stated for Discount.
     */
    private double Discount;
    private double Sell;  // unit price in yuan
    private double Refer;  // reference price in yuan
    /**
     * This is an int rather than a boolean, so a selection test must compare it with 1; any other
     * stored value, including the default 0, counts as not selected.
     */
    private int IsCd;  // 1 selected, 0 not
    private int Type;  // 6 is a bundle
    private int PType;  // block type; 99 for an item of another store
    private int StockNum;
    private int IsBulk;
    private int MeasureUnit;  // 1 weight, 2 count
    /**
     * Grams are kept as a double here, while CBindBean keeps its weight as an int.
     */
    private double Weight;  // grams
    private String SkuUnit;
    private String SkuSpecModel;
    private String BulkCode;
    private String SkuPromotDesc;
    private String PName;
    private String Promotion;
    private String OpInfo;
    /**
     * When this is 8, PmSingalTimes and PmSingalName describe that promotion and GList holds the
     * gifts. The default 0 means no such type.
     */
    private int PmSingalType;  // 8: the item carries its own gifts
    private int PmSingalTimes;
    private String PmSingalName;
    /**
     * Stays null until setGList runs, so an item without gifts may give null rather than an empty
     * list.
     */
    private List<GiftBean> GList;
    /**
     * Bundle rows as CBindBean entries. Their Sell is a long in fen, while this line's Sell is a
     * double in yuan, so summing rows against the line needs a conversion.
     */
    private List<CBindBean> CList;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getSerialId() {
        return SerialId;
    }

    public void setSerialId(String serialId) {
        this.SerialId = serialId;
    }

    public String getEntityId() {
        return EntityId;
    }

    public void setEntityId(String entityId) {
        this.EntityId = entityId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        this.Pic = pic;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        this.Num = num;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double discount) {
        this.Discount = discount;
    }

    public double getSell() {
        return Sell;
    }

    public void setSell(double sell) {
        this.Sell = sell;
    }

    public double getRefer() {
        return Refer;
    }

    public void setRefer(double refer) {
        this.Refer = refer;
    }

    public int getIsCd() {
        return IsCd;
    }

    public void setIsCd(int isCd) {
        this.IsCd = isCd;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public int getPType() {
        return PType;
    }

    public void setPType(int pType) {
        this.PType = pType;
    }

    public int getStockNum() {
        return StockNum;
    }

    public void setStockNum(int stockNum) {
        this.StockNum = stockNum;
    }

    public int getIsBulk() {
        return IsBulk;
    }

    public void setIsBulk(int isBulk) {
        this.IsBulk = isBulk;
    }

    public int getMeasureUnit() {
        return MeasureUnit;
    }

    public void setMeasureUnit(int measureUnit) {
        this.MeasureUnit = measureUnit;
    }

    public double getWeight() {
        return Weight;
    }

    public void setWeight(double weight) {
        this.Weight = weight;
    }

    public String getSkuUnit() {
        return SkuUnit;
    }

    public void setSkuUnit(String skuUnit) {
        this.SkuUnit = skuUnit;
    }

    public String getSkuSpecModel() {
        return SkuSpecModel;
    }

    public void setSkuSpecModel(String skuSpecModel) {
        this.SkuSpecModel = skuSpecModel;
    }

    public String getBulkCode() {
        return BulkCode;
    }

    public void setBulkCode(String bulkCode) {
        this.BulkCode = bulkCode;
    }

    public String getSkuPromotDesc() {
        return SkuPromotDesc;
    }

    public void setSkuPromotDesc(String skuPromotDesc) {
        this.SkuPromotDesc = skuPromotDesc;
    }

    public String getPName() {
        return PName;
    }

    public void setPName(String pName) {
        this.PName = pName;
    }

    public String getPromotion() {
        return Promotion;
    }

    public void setPromotion(String promotion) {
        this.Promotion = promotion;
    }

    public String getOpInfo() {
        return OpInfo;
    }

    public void setOpInfo(String opInfo) {
        this.OpInfo = opInfo;
    }

    public int getPmSingalType() {
        return PmSingalType;
    }

    public void setPmSingalType(int pmSingalType) {
        this.PmSingalType = pmSingalType;
    }

    public int getPmSingalTimes() {
        return PmSingalTimes;
    }

    public void setPmSingalTimes(int pmSingalTimes) {
        this.PmSingalTimes = pmSingalTimes;
    }

    public String getPmSingalName() {
        return PmSingalName;
    }

    public void setPmSingalName(String pmSingalName) {
        this.PmSingalName = pmSingalName;
    }

    public List<GiftBean> getGList() {
        return GList;
    }

    public void setGList(List<GiftBean> gList) {
        this.GList = gList;
    }

    public List<CBindBean> getCList() {
        return CList;
    }

    public void setCList(List<CBindBean> cList) {
        this.CList = cList;
    }
}
