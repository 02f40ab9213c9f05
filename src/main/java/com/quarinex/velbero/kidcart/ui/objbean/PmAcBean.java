/*
 * Holds one record with a description, an ETime string, an id, the int values Progress and Type, a
 * list of CouponsBean and a list of String items, each behind a getter and setter pair. Each
 * accessor reads or writes its field and then calls Monitor.onMonitorMethod with this object, the
 * class name twice, the method name, the boxed arguments, the parameter classes and the return
 * class. EntityBean holds lists of these in its PmAcList field. No accessor converts, checks or
 * copies a value.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class PmAcBean implements KidProguardBean {
    public String getDesc() {
        String desc = this.Desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "getDesc",false, new Object[0],null, String.class, 0, "", "", "", "", "");
        return desc;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "setDesc",false, new Object[]{Desc},new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * ETime is kept as a String with no parsing or format check, so any text, including null,
     * comes back exactly as set.
     */
    public String getETime() {
        String eTime = this.ETime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "getETime",false, new Object[0],null, String.class, 0, "", "", "", "", "");
        return eTime;
    }

    public void setETime(String ETime) {
        this.ETime = ETime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "setETime",false, new Object[]{ETime},new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getId() {
        String id = this.Id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "getId",false, new Object[0],null, String.class, 0, "", "", "", "", "");
        return id;
    }

    public void setId(String Id) {
        this.Id = Id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "setId",false, new Object[]{Id},new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * A plain int with no bounds checked here; it reads 0 until setProgress is called.
     */
    public int getProgress() {
        int progress = this.Progress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "getProgress",false, new Object[0],null, Integer.TYPE, 0, "", "", "", "", "");
        return progress;
    }

    /**
     * new Integer boxes the int for the Object array, while Integer.TYPE records the primitive
     * parameter type.
     */
    public void setProgress(int Progress) {
        this.Progress = Progress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "setProgress",false, new Object[]{new Integer(Progress)},new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Reads 0 until set; this class attaches no meaning to particular values.
     */
    public int getType() {
        int type = this.Type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "getType",false, new Object[0],null, Integer.TYPE, 0, "", "", "", "", "");
        return type;
    }

    public void setType(int Type) {
        this.Type = Type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "setType",false, new Object[]{new Integer(Type)},new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored list reference, so changes made through it alter this bean; it returns
     * null if setCoupons was never called.
     */
    public List<CouponsBean> getCoupons() {
        List<CouponsBean> coupons = this.Coupons;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "getCoupons",false, new Object[0],null, List.class, 0, "", "", "", "", "");
        return coupons;
    }

    /**
     * CouponsBean appears only as the element type; the list is stored by reference without
     * looking at its entries.
     */
    public void setCoupons(List<CouponsBean> Coupons) {
        this.Coupons = Coupons;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "setCoupons",false, new Object[]{Coupons},new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Holds plain Strings rather than beans, and nulls or duplicates inside the list pass through
     * unchecked.
     */
    public List<String> getItems() {
        List<String> items = this.Items;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "getItems",false, new Object[0],null, List.class, 0, "", "", "", "", "");
        return items;
    }

    public void setItems(List<String> Items) {
        this.Items = Items;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "com.quarinex.velbero.kidcart.ui.objbean.PmAcBean", "setItems",false, new Object[]{Items},new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * The object fields start as null and the two int fields as 0 until their setters run.
     */
    private String Desc;
    private String ETime;
    private String Id;
    private int Progress;
    private int Type;
    private List<CouponsBean> Coupons;
    private List<String> Items;
}
