/*
 * Holds one block of order data as a plain mutable bean: sixteen int and String fields, three
 * lists of nested beans and one Couponcodelist, each with a getter and a setter. Every accessor
 * reports its call to Monitor.onMonitorMethod, passing this object, the class name, the method
 * name, the arguments, their parameter types and the return type. Getters copy the field into a
 * local before the report and return that local. Setters assign first and report second. Nothing
 * validates or copies values, and an unset int reads as 0 while an unset String, list or
 * Couponcodelist reads as null.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * There is only the implicit no-argument constructor, so a new instance starts with every int at 0
 * and every reference null and is filled through the setters.
 */
public class BlockListBean implements KidProguardBean {


    /**
     * None of the int setters range-checks, so negative values, zero or any other int is stored
     * exactly as given and returned unchanged by the matching getter.
     */
    private int CNum;
    private int CPayment;
    private int Discount;
    private String FDesc;
    private int Fare;
    private int IsCd;
    private String Msg;
    private String Name;
    private int No;
    private int Num;
    private int Pay;
    private int Price;
    private int StockType;
    private int Threshold;
    private int Type;
    private String Url;
    /**
     * The three lists are stored by reference. A setter keeps the caller's list object and the
     * getter hands back that same object, so changes made through either side are seen by the
     * other. Null is accepted and returned as null.
     */
    private List<CSelectedBean> CSelected;
    private List<ItemsBean> Items;
    private List<SubListBean> SubList;


    /**
     * Nested Couponcodelist, also kept by reference and null until setCouponcodelist is called.
     */
    private Couponcodelist couponcodelist;


    public Couponcodelist getCouponcodelist() {
        // Because the field is read into a local before the Monitor call, the returned value is
        // the one read first. If the monitor call changed this.couponcodelist, the caller would
        // still get the earlier value.
        Couponcodelist couponcodelist = this.couponcodelist;
        // The arguments are this instance, the class name given twice, the method name, false, and
        // an empty argument array with null parameter types because getters take no arguments.
        // Couponcodelist.class is the return type. The trailing 0 and empty strings are passed the
        // same way by every accessor in these files.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getCouponcodelist", false, new Object[0], null, Couponcodelist.class, 0, "", "", "", "", "");
        return couponcodelist;
    }

    public void setCouponcodelist(Couponcodelist couponcodelist) {
        // The field is assigned before the Monitor call, so anything that inspects this object
        // during that call already sees the new value.
        this.couponcodelist = couponcodelist;
        // Setters pass their single argument in a one-element Object array with a matching
        // one-element Class array, and give Void.TYPE as the return type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setCouponcodelist", false, new Object[]{couponcodelist}, new Class[]{Couponcodelist.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getCNum() {
        int CNum = this.CNum;
        // A primitive int return is described by Integer.TYPE rather than Integer.class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getCNum", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return CNum;
    }

    public void setCNum(int CNum) {
        this.CNum = CNum;
        // The int is boxed with new Integer so it fits the Object array, while its type is given
        // as Integer.TYPE, the class of primitive int, so the reported signature matches
        // setCNum(int). For CNum 3, the argument array holds Integer 3 and the type array holds
        // int.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setCNum", false, new Object[]{new Integer(CNum)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getCPayment() {
        int CPayment = this.CPayment;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getCPayment", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return CPayment;
    }

    public void setCPayment(int CPayment) {
        this.CPayment = CPayment;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setCPayment", false, new Object[]{new Integer(CPayment)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getDiscount() {
        int Discount = this.Discount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getDiscount", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return Discount;
    }

    public void setDiscount(int Discount) {
        this.Discount = Discount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setDiscount", false, new Object[]{new Integer(Discount)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getFDesc() {
        String FDesc = this.FDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getFDesc", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return FDesc;
    }

    public void setFDesc(String FDesc) {
        this.FDesc = FDesc;
        // A String argument goes into the array as it is, null included, with String.class as its
        // type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setFDesc", false, new Object[]{FDesc}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getFare() {
        int Fare = this.Fare;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getFare", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return Fare;
    }

    public void setFare(int Fare) {
        this.Fare = Fare;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setFare", false, new Object[]{new Integer(Fare)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * IsCd is an int, not a boolean. Whatever int the setter received comes back unchanged, so
     * callers decide which values count as set.
     */
    public int getIsCd() {
        int IsCd = this.IsCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getIsCd", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return IsCd;
    }

    public void setIsCd(int IsCd) {
        this.IsCd = IsCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setIsCd", false, new Object[]{new Integer(IsCd)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getMsg() {
        String Msg = this.Msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getMsg", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setMsg", false, new Object[]{Msg}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getName() {
        String Name = this.Name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setName", false, new Object[]{Name}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getNo() {
        int No = this.No;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getNo", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return No;
    }

    public void setNo(int No) {
        this.No = No;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setNo", false, new Object[]{new Integer(No)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getNum() {
        int Num = this.Num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getNum", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return Num;
    }

    public void setNum(int Num) {
        this.Num = Num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setNum", false, new Object[]{new Integer(Num)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getPay() {
        int Pay = this.Pay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getPay", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return Pay;
    }

    public void setPay(int Pay) {
        this.Pay = Pay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setPay", false, new Object[]{new Integer(Pay)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * No method here combines Price with Pay, Discount, Fare or CPayment. Each one is stored and
     * returned exactly as set, so any sum or comparison between them is done by callers.
     */
    public int getPrice() {
        int Price = this.Price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getPrice", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setPrice", false, new Object[]{new Integer(Price)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getStockType() {
        int StockType = this.StockType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getStockType", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return StockType;
    }

    public void setStockType(int StockType) {
        this.StockType = StockType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setStockType", false, new Object[]{new Integer(StockType)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getThreshold() {
        int Threshold = this.Threshold;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getThreshold", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return Threshold;
    }

    public void setThreshold(int Threshold) {
        this.Threshold = Threshold;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setThreshold", false, new Object[]{new Integer(Threshold)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getType() {
        int Type = this.Type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getType", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setType", false, new Object[]{new Integer(Type)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getUrl() {
        String Url = this.Url;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getUrl", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setUrl", false, new Object[]{Url}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public List<CSelectedBean> getCSelected() {
        List<CSelectedBean> CSelected = this.CSelected;
        // List.class is reported as the return type because the element type is erased at run
        // time, so the report cannot tell List<CSelectedBean> from any other List.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getCSelected", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return CSelected;
    }

    public void setCSelected(List<CSelectedBean> CSelected) {
        // The given list is stored without a copy or a null check, so passing null here makes
        // getCSelected return null later.
        this.CSelected = CSelected;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setCSelected", false, new Object[]{CSelected}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public List<ItemsBean> getItems() {
        List<ItemsBean> Items = this.Items;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getItems", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
        // Items is only ever replaced as a whole. With no add or remove method, adding one
        // ItemsBean means either changing the list returned by getItems or setting a new list.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setItems", false, new Object[]{Items}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public List<SubListBean> getSubList() {
        List<SubListBean> SubList = this.SubList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "getSubList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return SubList;
    }

    public void setSubList(List<SubListBean> SubList) {
        this.SubList = SubList;
        // As with the other lists, the SubList reference is kept as given and reported with
        // List.class as its type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.BlockListBean", "com.quarinex.velbero.order.order.ui.model.BlockListBean", "setSubList", false, new Object[]{SubList}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}
