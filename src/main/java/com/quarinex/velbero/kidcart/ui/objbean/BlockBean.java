/*
 * Holds one block of data as plain properties: two nested lists of ItemBean and SubBean, several
 * int codes and a set of String values. Value-like fields such as Price, Fare, Discount and
 * Threshold are kept as text, not numbers. Each getter reads its field into a local, reports the
 * call to Monitor.onMonitorMethod and then returns the local. Each setter assigns first and then
 * reports, passing the new value in the argument array, with ints boxed into an Integer. There is
 * no validation, defaulting or derived state, so fields stay null or 0 until a setter fills them.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists.
 */
public class BlockBean implements KidProguardBean {
    /**
     * Field names start with a capital letter, and each accessor pair is get or set plus the same
     * name, e.g. DType with getDType and setDType.
     */
    private List<ItemBean> Items;
    private List<SubBean> SubList;
    /**
     * The int fields DType, FType, Num, SType, StockType and Type read 0 until set, so an unset
     * value cannot be told apart from an explicit 0.
     */
    private int DType;
    /**
     * Discount, Fare, Price and Threshold are Strings, so this class does no arithmetic or
     * rounding on them.
     */
    private String Discount;
    private String FDesc;
    private int FType;
    private String Fare;
    /**
     * IsCd is a String, not a boolean, and is never converted here.
     */
    private String IsCd;
    private String Msg;
    private String Name;
    private String No;
    private int Num;
    private String Price;
    private int SType;
    private int StockType;
    private String Threshold;
    private int Type;
    private String Url;

    /**
     * Returns the stored list reference itself, or null if it was never set; Monitor gets
     * List.class as the return type and an empty argument array.
     */
    public List<ItemBean> getItems() {
        List<ItemBean> items = Items;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getItems", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return items;
    }

    /**
     * Stores the caller's list as is, so later changes to that list show through getItems; null is
     * accepted.
     */
    public void setItems(List<ItemBean> items) {
        Items = items;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setItems", false, new Object[]{items},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Follows the same steps as getItems for the SubBean list: read into a local, report, return.
     */
    public List<SubBean> getSubList() {
        List<SubBean> subList = SubList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getSubList", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return subList;
    }

    /**
     * Keeps the given reference, null included, and reports it as the single Monitor argument.
     */
    public void setSubList(List<SubBean> subList) {
        SubList = subList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setSubList", false, new Object[]{subList},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns 0 when DType was never assigned.
     */
    public int getDType() {
        int dType = DType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getDType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return dType;
    }

    /**
     * The parameter shadows the field, hence this.DType; the value is boxed with new Integer for
     * the Monitor argument array.
     */
    public void setDType(int DType) {
        this.DType = DType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setDType", false,
                new Object[]{new Integer(DType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns Discount as text; any numeric conversion is up to the caller.
     */
    public String getDiscount() {
        String discount = Discount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getDiscount", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return discount;
    }

    /**
     * No trimming or format check, so an empty string is stored as is.
     */
    public void setDiscount(String discount) {
        Discount = discount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setDiscount", false, new Object[]{discount},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns FDesc unchanged, possibly null.
     */
    public String getFDesc() {
        String fDesc = FDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getFDesc", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return fDesc;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this.
     */
    public void setFDesc(String FDesc) {
        this.FDesc = FDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setFDesc", false, new Object[]{FDesc},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the FType code, 0 by default.
     */
    public int getFType() {
        int fType = FType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getFType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return fType;
    }

    /**
     * Any int is stored; it is reported to Monitor as an Integer with int.class as its declared
     * type.
     */
    public void setFType(int FType) {
        this.FType = FType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setFType", false,
                new Object[]{new Integer(FType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns Fare as a String, not a number.
     */
    public String getFare() {
        String fare = Fare;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getFare", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return fare;
    }

    /**
     * Stores fare unchanged, so passing null clears it.
     */
    public void setFare(String fare) {
        Fare = fare;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setFare", false, new Object[]{fare},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the raw text, which callers must interpret.
     */
    public String getIsCd() {
        String isCd = IsCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getIsCd", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return isCd;
    }

    /**
     * Stores isCd without any conversion.
     */
    public void setIsCd(String isCd) {
        IsCd = isCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setIsCd", false, new Object[]{isCd},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns Msg, null until set.
     */
    public String getMsg() {
        String msg = Msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getMsg", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return msg;
    }

    /**
     * Overwrites any previous Msg.
     */
    public void setMsg(String msg) {
        Msg = msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setMsg", false, new Object[]{msg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns Name exactly as stored.
     */
    public String getName() {
        String name = Name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return name;
    }

    /**
     * Applies no length or null check to name.
     */
    public void setName(String name) {
        Name = name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setName", false, new Object[]{name},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * No is a String, so leading zeros in a value like "007" are kept.
     */
    public String getNo() {
        String no = No;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getNo", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return no;
    }

    /**
     * Stores no as given.
     */
    public void setNo(String no) {
        No = no;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setNo", false, new Object[]{no},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Num defaults to 0, and no lower bound is enforced.
     */
    public int getNum() {
        int num = Num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getNum", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return num;
    }

    /**
     * Negative values are stored unchanged, e.g. setNum(-1) makes getNum return -1.
     */
    public void setNum(int num) {
        Num = num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setNum", false, new Object[]{new Integer(num)},
                new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Price stays text, e.g. "12.50" comes back exactly as it was set, with no rounding.
     */
    public String getPrice() {
        String price = Price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getPrice", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return price;
    }

    /**
     * Stores price without parsing it.
     */
    public void setPrice(String price) {
        Price = price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setPrice", false, new Object[]{price},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns SType, 0 by default.
     */
    public int getSType() {
        int sType = SType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getSType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return sType;
    }

    /**
     * The parameter shadows the field, hence this.SType.
     */
    public void setSType(int SType) {
        this.SType = SType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setSType", false,
                new Object[]{new Integer(SType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns StockType, 0 by default.
     */
    public int getStockType() {
        int stockType = StockType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getStockType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return stockType;
    }

    /**
     * Any int is accepted; no check against a set of allowed values.
     */
    public void setStockType(int stockType) {
        StockType = stockType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setStockType", false,
                new Object[]{new Integer(stockType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns Threshold as text.
     */
    public String getThreshold() {
        String threshold = Threshold;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getThreshold", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return threshold;
    }

    /**
     * Stores threshold without a numeric check.
     */
    public void setThreshold(String threshold) {
        Threshold = threshold;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setThreshold", false, new Object[]{threshold},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns Type, 0 when unset.
     */
    public int getType() {
        int type = Type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getType", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return type;
    }

    /**
     * Overwrites Type; the value is boxed for the Monitor report.
     */
    public void setType(int type) {
        Type = type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setType", false, new Object[]{new Integer(type)},
                new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns Url, null until set.
     */
    public String getUrl() {
        String url = Url;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "getUrl", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return url;
    }

    /**
     * No URL validation, so any string, including an empty one, is stored.
     */
    public void setUrl(String url) {
        Url = url;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.BlockBean",
                "com.quarinex.velbero.kidcart.ui.objbean.BlockBean", "setUrl", false, new Object[]{url},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
