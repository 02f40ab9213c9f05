/*
 * Holds one order line item as a flat set of private fields, each with a public getter and setter,
 * plus a pipe-joined toString summary. Every getter copies its field, or a fallback, into a local,
 * passes the call to Monitor.onMonitorMethod, and then returns the local. Every setter stores its
 * argument first and reports afterwards, so the report always comes after the state change. Items
 * can nest: CList holds further ItemsBean instances, and GList holds GListBean entries. The three
 * E-prefixed string getters return "0" for null or empty values, and toString reads those three
 * through their getters while reading every other field directly.
 */
package com.quarinex.velbero.order.order.ui.model;

import android.text.TextUtils;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Marked with FLProguardBean and built only from private fields and public accessors; no
 * constructor is declared, so instances start with the implicit no-argument one and all fields at
 * Java defaults until a setter runs.
 */
public class ItemsBean implements FLProguardBean {
    /**
     * Child items of this same type, so an item can carry a nested list and items can form a tree;
     * no initializer, so it is null until setCList runs, and callers iterating it must check for
     * null.
     */
    private List<ItemsBean> CList;
    /**
     * String fields like this one stay null until set, and their getters return null as is, unlike
     * the three E-prefixed getters further down, which substitute a fallback.
     */
    private String PmSingalName;
    private int PmSingalTimes;
    private int PmSingalType;
    private String Attr;
    /**
     * List of GListBean entries, stored and returned by reference through setGList and getGList;
     * null until set.
     */
    private List<GListBean> GList;
    private String PmName;
    private String BulkCode;

    /**
     * Every int and long field from here on defaults to 0 until its setter is called, so a 0 read
     * back cannot tell an explicit zero from a value that was never set.
     */
    private int CD;
    private int CPayment;
    private int DType;
    private int Discount;
    private String EBrand;
    private String ECategoryId;
    private String ECode;
    /**
     * Fare is a long and is the twelfth segment of toString, which reads it directly without
     * calling getFare.
     */
    private long Fare;
    /**
     * Id is the first segment of toString and is read there directly, so building the summary does
     * not produce a getId report.
     */
    private long Id;
    private int IsBulk;
    private int IsCd;
    private int IsMA;
    /**
     * Max and Min are plain ints with no check tying them together; nothing here stops Min from
     * being set above Max.
     */
    private int Max;
    private int MeasureUnit;
    private int Min;
    /**
     * Num is a long, wider than the int Min and Max next to it; toString places it second, right
     * after Id.
     */
    private long Num;
    private String PName;
    /**
     * Pay is the fourth segment of toString, after Sell; both are longs copied as set, with no
     * rounding or unit conversion in this class.
     */
    private long Pay;
    private String Pic;
    private long Price;
    private String Reason;
    private long Refer;
    /**
     * SId is an int and the fifth segment of toString; it is followed by two fixed literal
     * segments that no field supplies.
     */
    private int SId;
    /**
     * Sell is the third segment of toString, between Num and Pay.
     */
    private long Sell;
    private String SerialId;
    private String SkuPromotDesc;
    private String SkuSpecModel;
    private String SkuUnit;
    private int State;
    private int StockNum;
    private int StockType;
    private int Times;
    private String Title;
    /**
     * Type is the last of the thirteen toString segments, so a summary always ends with this int.
     */
    private int Type;
    /**
     * UC is the eleventh segment of toString, placed after the three E-prefixed strings and before
     * Fare.
     */
    private int UC;
    private int Weight;

    public List<ItemsBean> getCList() {
        // The field is copied into a local before the report is made, and that local is what gets
        // returned, so the value handed back is the one read before Monitor.onMonitorMethod ran.
        List<ItemsBean> list = CList;
        // The report passes this instance, the class name twice, the method name, false, an empty
        // argument array, null parameter types because there are no parameters, and List.class as
        // the declared return type; the returned value itself is not passed.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getCList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return list;
    }

    public void setCList(List<ItemsBean> cList) {
        // The assignment comes before the report, so by the time Monitor.onMonitorMethod runs the
        // new list is already stored; the reference is kept as given, so later changes to the
        // caller's list show through getCList.
        CList = cList;
        // Setters pass the new value in an Object array and its declared type in a parallel Class
        // array at the same index, with Void.TYPE as the return type; here the pair is cList and
        // List.class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setCList", false, new Object[]{cList}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getPmSingalName() {
        String s = PmSingalName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getPmSingalName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setPmSingalName(String pmSingalName) {
        PmSingalName = pmSingalName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setPmSingalName", false, new Object[]{pmSingalName}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getPmSingalTimes() {
        // Same read, report, return order as getCList; for an int getter the declared return type
        // is given as Integer.TYPE, the primitive int class, rather than Integer.class.
        int i = PmSingalTimes;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getPmSingalTimes", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setPmSingalTimes(int pmSingalTimes) {
        PmSingalTimes = pmSingalTimes;
        // A primitive cannot go in an Object array, so the int is boxed with new Integer, while
        // the Class array still says Integer.TYPE, telling the report that the declared parameter
        // is a primitive int.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setPmSingalTimes", false, new Object[]{new Integer(pmSingalTimes)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getPmSingalType() {
        int i = PmSingalType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getPmSingalType", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setPmSingalType(int pmSingalType) {
        PmSingalType = pmSingalType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setPmSingalType", false, new Object[]{new Integer(pmSingalType)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getAttr() {
        String s = Attr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getAttr", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setAttr(String attr) {
        // The parameter name differs from the field only by case, so the unqualified field name on
        // the left still means the field; setters whose parameter matches the field exactly need
        // this. to avoid assigning the parameter to itself.
        Attr = attr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setAttr", false, new Object[]{attr}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public List<GListBean> getGList() {
        List<GListBean> list = GList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getGList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return list;
    }

    public void setGList(List<GListBean> GList) {
        // The parameter is spelled exactly like the field, so this. is required here; without it
        // the line would assign the parameter to itself and the field would stay null.
        this.GList = GList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setGList", false, new Object[]{GList}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getPmName() {
        String s = PmName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getPmName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setPmName(String pmName) {
        PmName = pmName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setPmName", false, new Object[]{pmName}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getBulkCode() {
        String s = BulkCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getBulkCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setBulkCode(String bulkCode) {
        BulkCode = bulkCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setBulkCode", false, new Object[]{bulkCode}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getCD() {
        int i = CD;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getCD", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setCD(int CD) {
        // From here on each setter's parameter shares its field's name, so each assignment goes
        // through this.; dropping the qualifier in any of them would leave that field unchanged.
        this.CD = CD;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setCD", false, new Object[]{new Integer(CD)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getCPayment() {
        int i = CPayment;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getCPayment", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setCPayment(int CPayment) {
        this.CPayment = CPayment;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setCPayment", false, new Object[]{new Integer(CPayment)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getDType() {
        int i = DType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getDType", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setDType(int DType) {
        this.DType = DType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setDType", false, new Object[]{new Integer(DType)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getDiscount() {
        int i = Discount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getDiscount", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setDiscount(int Discount) {
        this.Discount = Discount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setDiscount", false, new Object[]{new Integer(Discount)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    // Empty brand falls back to "0"
    public String getEBrand() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one yields
        // "0"; a string of spaces is not empty by that test and is returned unchanged. For
        // example, " " comes back as " ", and null comes back as "0".
        String s = TextUtils.isEmpty(EBrand) ? "0" : EBrand;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getEBrand", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setEBrand(String EBrand) {
        // The raw argument is stored, including null or "", and the "0" fallback lives only in
        // getEBrand; reading the field directly, as toString does for other fields, would see the
        // raw value.
        this.EBrand = EBrand;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setEBrand", false, new Object[]{EBrand}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getECategoryId() {
        // Same fallback as getEBrand: an ECategoryId of null or "" reads as "0", while any other
        // value, such as "12", is returned as stored.
        String s = TextUtils.isEmpty(ECategoryId) ? "0" : ECategoryId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getECategoryId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setECategoryId(String ECategoryId) {
        // Stores the argument unchanged; only the getter maps null or "" to "0", so setting "" and
        // then reading gives "0" while the field itself still holds "".
        this.ECategoryId = ECategoryId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setECategoryId", false, new Object[]{ECategoryId}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getECode() {
        // Same rule again: null or "" becomes "0". These three getters are the only accessors in
        // the class that can return something other than the stored field.
        String s = TextUtils.isEmpty(ECode) ? "0" : ECode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getECode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setECode(String ECode) {
        this.ECode = ECode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setECode", false, new Object[]{ECode}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public long getFare() {
        long l = Fare;
        // For long getters the declared return type is Long.TYPE; the value returned is the local
        // copy taken before this call.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getFare", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
        return l;
    }

    public void setFare(long Fare) {
        this.Fare = Fare;
        // The long argument is boxed with new Long so it fits the Object array, and Long.TYPE
        // records the primitive parameter type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setFare", false, new Object[]{new Long(Fare)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public long getId() {
        long l = Id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getId", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
        return l;
    }

    public void setId(long Id) {
        this.Id = Id;
        // Id is stored as given with no uniqueness or sign check; toString prints whatever value
        // is here.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setId", false, new Object[]{new Long(Id)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getIsBulk() {
        int i = IsBulk;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getIsBulk", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setIsBulk(int IsBulk) {
        this.IsBulk = IsBulk;
        // IsBulk, IsCd and IsMA are ints, not booleans, so any integer can be stored; this class
        // gives no meaning to particular values.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setIsBulk", false, new Object[]{new Integer(IsBulk)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getIsCd() {
        int i = IsCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getIsCd", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setIsCd(int IsCd) {
        this.IsCd = IsCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setIsCd", false, new Object[]{new Integer(IsCd)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getIsMA() {
        int i = IsMA;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getIsMA", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setIsMA(int IsMA) {
        this.IsMA = IsMA;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setIsMA", false, new Object[]{new Integer(IsMA)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getMax() {
        int i = Max;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getMax", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setMax(int Max) {
        this.Max = Max;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setMax", false, new Object[]{new Integer(Max)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getMeasureUnit() {
        int i = MeasureUnit;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getMeasureUnit", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setMeasureUnit(int MeasureUnit) {
        this.MeasureUnit = MeasureUnit;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setMeasureUnit", false, new Object[]{new Integer(MeasureUnit)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getMin() {
        int i = Min;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getMin", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setMin(int Min) {
        this.Min = Min;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setMin", false, new Object[]{new Integer(Min)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public long getNum() {
        // Like every other getter except the three E-prefixed ones, this returns the field exactly
        // as stored, with no clamping against Min or Max.
        long l = Num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getNum", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
        return l;
    }

    public void setNum(long Num) {
        // Num is not checked against Min, Max or StockNum here; any long, including a negative
        // one, is accepted.
        this.Num = Num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setNum", false, new Object[]{new Long(Num)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getPName() {
        String s = PName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getPName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setPName(String PName) {
        this.PName = PName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setPName", false, new Object[]{PName}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public long getPay() {
        long l = Pay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getPay", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
        return l;
    }

    public void setPay(long Pay) {
        this.Pay = Pay;
        // Pay is a long copied as given; the class does not relate it to Price, Sell, Discount or
        // Fare.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setPay", false, new Object[]{new Long(Pay)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getPic() {
        String s = Pic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getPic", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setPic", false, new Object[]{Pic}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public long getPrice() {
        long l = Price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getPrice", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
        return l;
    }

    public void setPrice(long Price) {
        this.Price = Price;
        // Price is stored independently of Sell and Refer; nothing here derives one from another
        // or keeps them consistent.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setPrice", false, new Object[]{new Long(Price)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getReason() {
        String s = Reason;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getReason", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
        // Reason is stored and returned as given, including null, since only the E-prefixed
        // getters substitute a fallback.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setReason", false, new Object[]{Reason}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public long getRefer() {
        long l = Refer;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getRefer", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
        return l;
    }

    public void setRefer(long Refer) {
        this.Refer = Refer;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setRefer", false, new Object[]{new Long(Refer)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getSId() {
        int i = SId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getSId", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setSId(int SId) {
        this.SId = SId;
        // SId is an int while Id is a long, so each keeps its own range; toString concatenates
        // both as decimal text.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setSId", false, new Object[]{new Integer(SId)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public long getSell() {
        long l = Sell;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getSell", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
        return l;
    }

    public void setSell(long Sell) {
        this.Sell = Sell;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setSell", false, new Object[]{new Long(Sell)}, new Class[]{Long.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getSerialId() {
        String s = SerialId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getSerialId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setSerialId(String SerialId) {
        this.SerialId = SerialId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setSerialId", false, new Object[]{SerialId}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getSkuPromotDesc() {
        String s = SkuPromotDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getSkuPromotDesc", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setSkuPromotDesc(String SkuPromotDesc) {
        // Like the other string setters, this stores the reference as given and reports it with
        // String.class as its declared type.
        this.SkuPromotDesc = SkuPromotDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setSkuPromotDesc", false, new Object[]{SkuPromotDesc}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getSkuSpecModel() {
        String s = SkuSpecModel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getSkuSpecModel", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setSkuSpecModel(String SkuSpecModel) {
        this.SkuSpecModel = SkuSpecModel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setSkuSpecModel", false, new Object[]{SkuSpecModel}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getSkuUnit() {
        String s = SkuUnit;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getSkuUnit", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setSkuUnit(String SkuUnit) {
        this.SkuUnit = SkuUnit;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setSkuUnit", false, new Object[]{SkuUnit}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getState() {
        int i = State;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getState", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setState(int State) {
        this.State = State;
        // State is an int with no range check here; any integer passed is stored and reported.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setState", false, new Object[]{new Integer(State)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getStockNum() {
        int i = StockNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getStockNum", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setStockNum(int StockNum) {
        this.StockNum = StockNum;
        // StockNum and StockType are ints with no check against Num, Min or Max in this class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setStockNum", false, new Object[]{new Integer(StockNum)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getStockType() {
        int i = StockType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getStockType", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setStockType(int StockType) {
        this.StockType = StockType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setStockType", false, new Object[]{new Integer(StockType)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getTimes() {
        int i = Times;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getTimes", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setTimes(int Times) {
        this.Times = Times;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setTimes", false, new Object[]{new Integer(Times)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getTitle() {
        String s = Title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getTitle", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return s;
    }

    public void setTitle(String Title) {
        this.Title = Title;
        // Title may be null; getTitle returns it as null with no fallback.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setTitle", false, new Object[]{Title}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getType() {
        int i = Type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getType", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setType(int Type) {
        this.Type = Type;
        // Type feeds the final toString segment, so a change here changes the end of every summary
        // string built afterwards.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setType", false, new Object[]{new Integer(Type)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getUC() {
        int i = UC;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getUC", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setUC(int UC) {
        // UC is an int set without validation; toString prints it as the eleventh segment.
        this.UC = UC;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setUC", false, new Object[]{new Integer(UC)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getWeight() {
        int i = Weight;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "getWeight", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setWeight(int Weight) {
        // Weight is an int with no unit conversion in this class; it is stored, reported, and
        // returned unchanged, and it is not part of toString.
        this.Weight = Weight;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.ItemsBean", "com.quarinex.velbero.order.order.ui.model.ItemsBean", "setWeight", false, new Object[]{new Integer(Weight)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    // Pipe-separated item summary
    @Override
    public String toString() {
        // Segments, in order: Id, Num, Sell, Pay, SId, two literal 0s, ECategoryId, EBrand, ECode,
        // UC, Fare, Type. The three strings go through their getters, so they never print as
        // "null", and each of those getters also reports to Monitor; every other field is read
        // directly and causes no report. Values are not escaped, so a "|" inside ECode would add a
        // segment. Example: Id 101, Num 2, Sell 1500, Pay 1200, SId 7, ECategoryId null, EBrand
        // "55", ECode "", UC 3, Fare 0, Type 1 gives "101|2|1500|1200|7|0|0|0|55|0|3|0|1".
        return Id + "|" + Num + "|" + Sell + "|" + Pay + "|" + SId + "|0|0|" + getECategoryId() + "|" + getEBrand() + "|" + getECode() + "|" + UC + "|" + Fare + "|" + Type;
    }
}
