/*
 * Holds one gift entry as plain fields. Each accessor reads or writes one field and then reports
 * the call to Monitor.onMonitorMethod, passing the class name, the method name, the arguments and
 * their types. num and select each have a temp twin. setNum and setSelect overwrite both the value
 * and its twin, while setTempNum and setTempSelect change only the twin. A caller can therefore
 * change the twin and drop that change by setting the value again. Order matters: a setNum or
 * setSelect call made after a temp setter wipes out the temp change.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.monitor.Monitor;

/**
 * Only the default constructor exists, so strings start as null, ints as 0 and doubles as 0.0
 * until a setter runs.
 */
public class GiftBean {

    private String id;
    private String name;
    private String pic;
    /**
     * Stored as a double with no rounding or range check, so a fractional or negative count is
     * kept as given.
     */
    private double num;
    /**
     * Reset to num on every setNum call, so it only differs from num after a later setTempNum.
     */
    private double tempNum;
    private String skuPromotDesc;
    /**
     * No range is enforced here; whatever int is passed is stored and mirrored into tempSelect.
     */
    private int select;
    private int tempSelect;
    private double pmPrice;
    private String serialId;
    /**
     * Kept exactly as set; nothing in this class compares num or tempNum against it.
     */
    private double singleSkuLimt;
    private String promotion;
    private String entityid;

    public int getTempSelect() {
        // The field is copied to a local before Monitor runs, so the returned value is the one
        // read before the report.
        int tempSelect = this.tempSelect;
        // Getters pass an empty argument array and null for parameter types; int.class tells the
        // monitor the return type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getTempSelect", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return tempSelect;
    }

    public void setTempSelect(int tempSelect) {
        this.tempSelect = tempSelect;
        // The int is boxed so it fits the Object[] argument list; the field is assigned first, so
        // the report follows the new state.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setTempSelect", false, new Object[]{new Integer(tempSelect)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public double getTempNum() {
        double tempNum = this.tempNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getTempNum", false, new Object[0], null, double.class, 0, "", "", "", "", "");
        return tempNum;
    }

    /**
     * Only tempNum changes here. For example, with num at 2, setTempNum(3) gives getNum 2 and
     * getTempNum 3.
     */
    public void setTempNum(double tempNum) {
        this.tempNum = tempNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setTempNum", false, new Object[]{new Double(tempNum)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

    public String getEntityid() {
        String entityid = this.entityid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getEntityid", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return entityid;
    }

    public void setEntityid(String entityid) {
        this.entityid = entityid;
        // String arguments go into the array unboxed, null included, since no null check precedes
        // the report.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setEntityid", false, new Object[]{entityid}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getPromotion() {
        String promotion = this.promotion;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getPromotion", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setPromotion", false, new Object[]{promotion}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getId() {
        String id = this.id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return id;
    }

    public void setId(String id) {
        this.id = id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setId", false, new Object[]{id}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getName() {
        String name = this.name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return name;
    }

    public void setName(String name) {
        this.name = name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setName", false, new Object[]{name}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getPic() {
        String pic = this.pic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getPic", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setPic", false, new Object[]{pic}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public double getNum() {
        double num = this.num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getNum", false, new Object[0], null, double.class, 0, "", "", "", "", "");
        return num;
    }

    public void setNum(double num) {
        this.num = num;
        // This mirror step is what resets the twin. For example, after setTempNum(5) on a gift
        // with num 2, setNum(4) leaves both at 4 and the 5 is lost.
        this.tempNum = num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setNum", false, new Object[]{new Double(num)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSkuPromotDesc() {
        String skuPromotDesc = this.skuPromotDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getSkuPromotDesc", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return skuPromotDesc;
    }

    public void setSkuPromotDesc(String skuPromotDesc) {
        this.skuPromotDesc = skuPromotDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setSkuPromotDesc", false, new Object[]{skuPromotDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getSelect() {
        int select = this.select;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getSelect", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
        // This works like setNum: select and tempSelect become equal, so an earlier setTempSelect
        // value is discarded.
        this.tempSelect = select;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setSelect", false, new Object[]{new Integer(select)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public double getPmPrice() {
        double pmPrice = this.pmPrice;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getPmPrice", false, new Object[0], null, double.class, 0, "", "", "", "", "");
        return pmPrice;
    }

    public void setPmPrice(double pmPrice) {
        // The price is stored as a raw double with no rounding, so any formatting must happen
        // where it is shown.
        this.pmPrice = pmPrice;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setPmPrice", false, new Object[]{new Double(pmPrice)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSerialId() {
        String serialId = this.serialId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getSerialId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setSerialId", false, new Object[]{serialId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public double getSingleSkuLimt() {
        double singleSkuLimt = this.singleSkuLimt;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "getSingleSkuLimt", false, new Object[0], null, double.class, 0, "", "", "", "", "");
        return singleSkuLimt;
    }

    public void setSingleSkuLimt(double singleSkuLimt) {
        // The parameter is boxed as a Double for the report, matching the double.class entry in
        // the type array.
        this.singleSkuLimt = singleSkuLimt;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "com.quarinex.velbero.kidcart.ui.objbean.GiftBean", "setSingleSkuLimt", false, new Object[]{new Double(singleSkuLimt)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

}
