/*
 * Holds the state of one selectable entry as plain fields: an id, a chosen count, a checked flag,
 * a title, a price and a stock count. Each field has one getter and one setter with no logic
 * between them. Every accessor also reports itself to Monitor.onMonitorMethod, passing this
 * object, the class name twice, the method name, its arguments, their parameter types and its
 * return type. Getters read the field into a local before reporting and return that local, while
 * setters store the field first and report afterwards. Nothing ties the fields together, so
 * selectNum is never checked against stockNum.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its Java
 * default except selectNum.
 */
public class FLOrderShoppingBagsModel implements KidProguardBean {
    private long skuId;
    /**
     * Starts at 1 instead of the int default of 0, so a new instance returns 1 from getSelectNum
     * until it is set. setSelectNum takes any int, including 0 or negatives, without clamping.
     */
    private int selectNum=1;
    /**
     * Defaults to false, and only setChecked changes it.
     */
    private boolean checked;
    /**
     * Null until setSkutitle runs.
     */
    private String skutitle;
    /**
     * Stored as a long with no scaling here, so whatever unit the caller uses passes through
     * unchanged.
     */
    private long multiprice;
    /**
     * Defaults to 0 and is not compared with selectNum anywhere in this class.
     */
    private int stockNum;

    public int getSelectNum() {
        // The field is copied before the Monitor call and the copy is returned, so the result is
        // the field as it was when the getter started. Every getter below uses this read, report,
        // return order.
        int selectNum = this.selectNum;
        // Getter reports pass an empty argument array, null parameter types and Integer.TYPE, the
        // primitive int class, as the return type. The trailing 0 and empty strings are the same
        // in every call in this class.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "getSelectNum", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        // The assignment comes before the report, so the new value is already stored when Monitor
        // runs. Every setter here keeps this write-then-report order.
        this.selectNum = selectNum;
        // The int is boxed with new Integer so it fits the Object[] argument array. Integer.TYPE
        // goes alongside it because the boxed value alone would read as Integer, not int.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "setSelectNum", false, new Object[]{new Integer(selectNum)}, new Class[]{Integer.TYPE}, void.class, 0, "", "", "", "", "");
    }

    public boolean isChecked() {
        boolean checked = this.checked;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "isChecked", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "setChecked", false, new Object[]{new Boolean(checked)}, new Class[]{Boolean.TYPE}, void.class, 0, "", "", "", "", "");
    }

    public String getSkutitle() {
        String skutitle = this.skutitle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "getSkutitle", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return skutitle;
    }

    public void setSkutitle(String skutitle) {
        // Stores the reference as given. Null is accepted and comes back unchanged from
        // getSkutitle.
        this.skutitle = skutitle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "setSkutitle", false, new Object[]{skutitle}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public long getMultiprice() {
        long multiprice = this.multiprice;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "getMultiprice", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
        return multiprice;
    }

    public void setMultiprice(long multiprice) {
        this.multiprice = multiprice;
        // The long is boxed with new Long and described by Long.TYPE, the same pattern the int and
        // boolean setters use.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "setMultiprice", false, new Object[]{new Long(multiprice)}, new Class[]{Long.TYPE}, void.class, 0, "", "", "", "", "");
    }

    public int getStockNum() {
        int stockNum = this.stockNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "getStockNum", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "setStockNum", false, new Object[]{new Integer(stockNum)}, new Class[]{Integer.TYPE}, void.class, 0, "", "", "", "", "");
    }

    public long getSkuId() {
        long skuId = this.skuId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "getSkuId", false, new Object[0], null, Long.TYPE, 0, "", "", "", "", "");
        return skuId;
    }

    public void setSkuId(long skuId) {
        // skuId stays 0 until this runs, and no uniqueness or sign check is made.
        this.skuId = skuId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel", "setSkuId", false, new Object[]{new Long(skuId)}, new Class[]{Long.TYPE}, void.class, 0, "", "", "", "", "");
    }
}
