package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.monitor.Monitor;

/**
 * Gift entry in which quantity and selection each have a committed value and a temp copy. Setting
 * a committed value always overwrites its temp copy, while setting a temp copy leaves the
 * committed value alone.
 */
public class GiftBean {

    private String id;
    private String name;
    private String pic;
    private double num;
    /**
     * tempNum and tempSelect start at 0, like num and select, so before any setter runs the two
     * sides agree.
     */
    private double tempNum;
    private String skuPromotDesc;
    private int select;
    private int tempSelect;
    private double pmPrice;
    private String serialId;
    private double singleSkuLimt;
    private String promotion;
    private String entityid;

    /**
     * This can differ from getSelect once setTempSelect has been called without a later setSelect.
     */
    public int getTempSelect() {
        int i = this.tempSelect;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getTempSelect", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return i;
    }

    /**
     * Changes only tempSelect; select keeps its value. A later setSelect discards this edit,
     * because it overwrites tempSelect.
     */
    public void setTempSelect(int i) {
        this.tempSelect = i;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setTempSelect", false, new Object[]{new Integer(i)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public double getTempNum() {
        double d = this.tempNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getTempNum", false, new Object[0], null, double.class, 0, "", "", "", "", "");
        return d;
    }

    /**
     * Changes only tempNum, so call order matters. For example, setTempNum(3) followed by
     * setNum(2) leaves both num and tempNum at 2, and the temp edit is lost.
     */
    public void setTempNum(double d) {
        this.tempNum = d;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setTempNum", false, new Object[]{new Double(d)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

    public String getEntityid() {
        String str = this.entityid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getEntityid", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setEntityid(String str) {
        this.entityid = str;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setEntityid", false, new Object[]{str}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getPromotion() {
        String str = this.promotion;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getPromotion", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setPromotion(String str) {
        this.promotion = str;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setPromotion", false, new Object[]{str}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getId() {
        String str = this.id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setId(String str) {
        this.id = str;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setId", false, new Object[]{str}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getName() {
        String str = this.name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setName(String str) {
        this.name = str;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setName", false, new Object[]{str}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getPic() {
        String str = this.pic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getPic", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setPic(String str) {
        this.pic = str;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setPic", false, new Object[]{str}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public double getNum() {
        double d = this.num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getNum", false, new Object[0], null, double.class, 0, "", "", "", "", "");
        return d;
    }

    /**
     * num is a double, so fractional quantities are stored as given. Nothing here checks the value
     * against singleSkuLimt or rejects negatives.
     */
    public void setNum(double d) {
        this.num = d;
        // Keeps tempNum equal to num after every setNum. Both fields are assigned before Monitor
        // is called, so that call never sees them out of step.
        this.tempNum = d;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setNum", false, new Object[]{new Double(d)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSkuPromotDesc() {
        String str = this.skuPromotDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getSkuPromotDesc", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setSkuPromotDesc(String str) {
        this.skuPromotDesc = str;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setSkuPromotDesc", false, new Object[]{str}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getSelect() {
        int i = this.select;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getSelect", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return i;
    }

    public void setSelect(int i) {
        this.select = i;
        // Same pairing for selection: tempSelect is reset to select, and both are written before
        // the Monitor call.
        this.tempSelect = i;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setSelect", false, new Object[]{new Integer(i)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public double getPmPrice() {
        double d = this.pmPrice;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getPmPrice", false, new Object[0], null, double.class, 0, "", "", "", "", "");
        return d;
    }

    public void setPmPrice(double d) {
        this.pmPrice = d;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setPmPrice", false, new Object[]{new Double(d)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSerialId() {
        String str = this.serialId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getSerialId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setSerialId(String str) {
        this.serialId = str;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setSerialId", false, new Object[]{str}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Only stored and returned; no setter in this class compares num or tempNum against this
     * limit.
     */
    public double getSingleSkuLimt() {
        double d = this.singleSkuLimt;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getSingleSkuLimt", false, new Object[0], null, double.class, 0, "", "", "", "", "");
        return d;
    }

    public void setSingleSkuLimt(double d) {
        this.singleSkuLimt = d;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setSingleSkuLimt", false, new Object[]{new Double(d)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

}
