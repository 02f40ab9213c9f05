/*
 * Holds one record made of scalar values (type, name, number, id, url, message, price, discount
 * and limits) plus three lists: ItemBean entries, GiftBean entries, and a list of unknown element
 * type. Every accessor reads or writes a single field and then reports the call to
 * Monitor.onMonitorMethod, passing this class's name, the method name, the arguments boxed into an
 * Object array and their declared types. Lists are stored and handed back by reference, so a
 * caller that changes a returned list changes what this object holds.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Field names start with a capital letter and the accessors map them to lower-camel names, e.g.
 * Price is read by getPrice and GLimit by getGLimit.
 */
public class  SubBean implements KidProguardBean{

    /**
     * Type and PmType are separate ints. setType writes only Type, and setPmType writes only
     * PmType, even though its parameter is also called type.
     */
    private int Type;
    private String Desc;
    private String Name;
    private String ETime;
    private String No;
    /**
     * An int here, while each GiftBean in GList keeps its num as a double, so the two are not
     * interchangeable without conversion.
     */
    private int Num;
    private String Id;
    private String Url;
    private String Msg;
    private int IsCd;
    /**
     * Discount and Price are stored as raw doubles with no check that one is below the other or
     * that either is non-negative.
     */
    private double Discount;
    private double Price;
    /**
     * Only stored and returned here; no code in this class checks a gift count against it.
     */
    private double GLimit;

    private int PmType;
    //需参加活动的倍数
    private int PmTimes;
    /**
     * Null until setItems runs, so callers must guard against null before iterating.
     */
    private List<ItemBean> Items;
    /**
     * The wildcard type means elements can only be read as Object, and nothing but null can be
     * added through getSubList.
     */
    private List<?> SubList;
    /**
     * Each GiftBean here carries its own num/tempNum and select/tempSelect pairs, so temp changes
     * are per gift and not shared across the list.
     */
    private List<GiftBean> GList;


    public double getPrice() {
        double price = this.Price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getPrice", false, new Object[0], null, double.class, 0, "", "", "", "", "");
        return price;
    }

    public void setPrice(double Price) {
        // The parameter has the same name as the field, so the this. qualifier is needed. Without
        // it the parameter would be assigned to itself and Price would stay unchanged.
        this.Price = Price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setPrice", false, new Object[]{new Double(Price)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

    public double getDiscount() {
        double discount = this.Discount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getDiscount", false, new Object[0], null, double.class, 0, "", "", "", "", "");
        return discount;
    }

    public void setDiscount(double discount) {
        // The parameter is lower case, so the bare name Discount refers to the field and no this.
        // qualifier is needed.
        Discount = discount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setDiscount", false, new Object[]{new Double(discount)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

    public int getIsCd() {
        // The value is captured before the monitor call, and the local is what gets returned.
        int isCd = this.IsCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getIsCd", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return isCd;
    }

    public void setIsCd(int isCd) {
        IsCd = isCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setIsCd", false, new Object[]{new Integer(isCd)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getMsg() {
        String msg = this.Msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getMsg", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setMsg", false, new Object[]{msg}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getType() {
        int type = this.Type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getType", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return type;
    }

    public void setType(int type) {
        // Any int is accepted. No mapping of values to meanings exists in this class.
        Type = type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setType", false, new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getDesc() {
        String desc = this.Desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getDesc", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setDesc", false, new Object[]{desc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getName() {
        String name = this.Name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return name;
    }

    public void setName(String name) {
        Name = name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setName", false, new Object[]{name}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getETime() {
        String eTime = this.ETime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getETime", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return eTime;
    }

    public void setETime(String eTime) {
        // Kept as a String with no parsing, so an invalid value is stored without error and only
        // fails where it is read.
        ETime = eTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setETime", false, new Object[]{eTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getNo() {
        String no = this.No;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getNo", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return no;
    }

    public void setNo(String no) {
        No = no;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setNo", false, new Object[]{no}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getNum() {
        int num = this.Num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getNum", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return num;
    }

    public void setNum(int num) {
        // The int is boxed with new Integer for the report; int.class in the type array keeps the
        // primitive parameter type visible to the monitor.
        Num = num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setNum", false, new Object[]{new Integer(num)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getId() {
        String id = this.Id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return id;
    }

    public void setId(String id) {
        Id = id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setId", false, new Object[]{id}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getUrl() {
        String url = this.Url;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getUrl", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return url;
    }

    public void setUrl(String url) {
        Url = url;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setUrl", false, new Object[]{url}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public double getGLimit() {
        double gLimit = this.GLimit;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getGLimit", false, new Object[0], null, double.class, 0, "", "", "", "", "");
        return gLimit;
    }

    public void setGLimit(double gLimit) {
        // The field is qualified with this. even though the parameter is named gLimit, so either
        // form would assign the field.
        this.GLimit = gLimit;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setGLimit", false, new Object[]{new Double(gLimit)}, new Class[]{double.class}, void.class, 0, "", "", "", "", "");
    }

    public int getPmTimes() {
        int pmTimes = this.PmTimes;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getPmTimes", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return pmTimes;
    }

    public void setPmTimes(int times) {
        // The parameter name times differs from the field, so the bare PmTimes on the left is the
        // field.
        PmTimes = times;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setPmTimes", false, new Object[]{new Integer(times)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getPmType() {
        int pmType = this.PmType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getPmType", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return pmType;
    }

    public void setPmType(int type) {
        // Writes PmType, not Type, despite the parameter name type; mixing up setType and
        // setPmType would change the wrong field.
        PmType = type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setPmType", false, new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public List<ItemBean> getItems() {
        List<ItemBean> list = this.Items;
        // Only List.class is passed as the return type, because the element type is erased at run
        // time; the monitor cannot tell this list from GList by type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getItems", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return list;
    }

    public void setItems(List<ItemBean> items) {
        // The reference is kept as given, not copied, so later changes the caller makes to that
        // list show up through getItems.
        Items = items;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setItems", false, new Object[]{items}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public List<?> getSubList() {
        // The same list object stored by setSubList comes back, including null if it was never
        // set.
        List<?> list = this.SubList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getSubList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return list;
    }

    public void setSubList(List<?> subList) {
        // Any list can be passed, whatever its element type, because the parameter is List<?>.
        SubList = subList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setSubList", false, new Object[]{subList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public List<GiftBean> getGList() {
        List<GiftBean> list = this.GList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "getGList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return list;
    }

    public void setGList(List<GiftBean> gList) {
        // The list reference is stored directly, so edits to GiftBean entries made through it,
        // such as setTempNum, are seen by every holder of this object.
        GList = gList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "com.quarinex.velbero.kidcart.ui.objbean.SubBean", "setGList", false, new Object[]{gList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }


}
