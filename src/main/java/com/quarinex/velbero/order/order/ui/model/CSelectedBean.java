/*
 * Holds the element type of BlockListBean's CSelected list: two Strings and three ints, each
 * behind a getter and setter that report to Monitor.onMonitorMethod with the same argument layout
 * BlockListBean uses. Getters read the field before the report, and setters write it before the
 * report, so a monitor call sees the updated object.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

/**
 * Every field is an int or a String, both serializable, so an instance can be written with Java
 * object serialization without extra handling.
 */
public class CSelectedBean implements FLProguardBean, java.io.Serializable {
    /**
     * The ints start at 0 and the Strings at null until their setters run. No value is checked or
     * trimmed.
     */
    private int num;
    private String Code;
    private int CType;
    private String CName;
    private int CAmt;

    public int getNum() {
        int num = this.num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "getNum", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        // num is boxed with new Integer for the Object array, and its type is reported as
        // Integer.TYPE so the signature reads setNum(int). For num 2, the arrays hold Integer 2
        // and int.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "setNum", false, new Object[]{new Integer(num)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getCode() {
        String Code = this.Code;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "getCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
        // Code may be null or empty. It is stored and reported exactly as passed, with
        // String.class as its type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "setCode", false, new Object[]{Code}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getCType() {
        int CType = this.CType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "getCType", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return CType;
    }

    public void setCType(int CType) {
        this.CType = CType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "setCType", false, new Object[]{new Integer(CType)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getCName() {
        String CName = this.CName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "getCName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return CName;
    }

    public void setCName(String CName) {
        this.CName = CName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "setCName", false, new Object[]{CName}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getCAmt() {
        int CAmt = this.CAmt;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "getCAmt", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return CAmt;
    }

    public void setCAmt(int CAmt) {
        this.CAmt = CAmt;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "com.quarinex.velbero.order.order.ui.model.CSelectedBean", "setCAmt", false, new Object[]{new Integer(CAmt)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }
}
