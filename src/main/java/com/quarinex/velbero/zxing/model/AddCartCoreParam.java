/*
 * Holds the inputs for one add-to-cart call: an id, two int codes, an optional boxed pid and an
 * optional code string. Each constructor sets a longer run of these fields, and any field it skips
 * stays at its default. Each accessor reads or writes exactly one field. It then passes itself,
 * its name, its arguments, its parameter types and its return type to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.zxing.model;

import com.quarinex.monitor.Monitor;

public class AddCartCoreParam {
    private long id;
    private int bizCode;
    private int type;
    /**
     * Boxed so it can stay null. The no-argument and three-argument constructors leave it null,
     * and the other two box their long argument.
     */
    private Long pid;
    private String code;

    /**
     * Leaves pid and code null.
     */
    public AddCartCoreParam(long id, int bizCode, int type) {
        this.id = id;
        this.bizCode = bizCode;
        this.type = type;
    }

    /**
     * Leaves code null.
     */
    public AddCartCoreParam(long id, int bizCode, int type, long pid) {
        this.id = id;
        this.bizCode = bizCode;
        this.type = type;
        this.pid = pid;
    }

    public AddCartCoreParam(long id, int bizCode, int type, long pid, String code) {
        this.id = id;
        this.bizCode = bizCode;
        this.type = type;
        this.pid = pid;
        this.code = code;
    }

    /**
     * Leaves id, bizCode and type at 0 and pid and code at null, so the setters must fill them.
     */
    public AddCartCoreParam() {
    }

    /**
     * Copies the field into a local before calling Monitor.onMonitorMethod, so the value returned
     * is the one read before the hook runs. Every getter in these models follows this order.
     */
    public long getId() { long id = this.id; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.AddCartCoreParam", "com.quarinex.velbero.zxing.model.AddCartCoreParam", "getId", false, new Object[]{}, null,Long.TYPE,0,"","","","",""); return id;}

    /**
     * Assigns first and reports afterwards. The Object array carries the new value and the Class
     * array its primitive type, Long.TYPE, as in each setter here.
     */
    public void setId(long id) {this.id = id; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.AddCartCoreParam", "com.quarinex.velbero.zxing.model.AddCartCoreParam", "setId", false, new Object[]{id}, new Class[]{Long.TYPE},Void.TYPE,0,"","","","","");}

    /**
     * getBc/setBc and getTp/setTp work on bizCode and type under other names, so a search by field
     * name will not find them.
     */
    public int getBc() { int bc = bizCode; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.AddCartCoreParam", "com.quarinex.velbero.zxing.model.AddCartCoreParam", "getBc", false, new Object[]{}, null,Integer.TYPE,0,"","","","",""); return bc;}

    public void setBc(int bc) {this.bizCode = bc; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.AddCartCoreParam", "com.quarinex.velbero.zxing.model.AddCartCoreParam", "setBc", false, new Object[]{bc}, new Class[]{Integer.TYPE},Void.TYPE,0,"","","","","");}

    public int getTp() { int tp = type; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.AddCartCoreParam", "com.quarinex.velbero.zxing.model.AddCartCoreParam", "getTp", false, new Object[]{}, null,Integer.TYPE,0,"","","","",""); return tp;}

    public void setTp(int tp) {this.type = tp; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.AddCartCoreParam", "com.quarinex.velbero.zxing.model.AddCartCoreParam", "setTp", false, new Object[]{tp}, new Class[]{Integer.TYPE},Void.TYPE,0,"","","","","");}

    /**
     * Returns null when pid was never set, and unboxing that null into a long throws
     * NullPointerException.
     */
    public Long getPid() { Long pid = this.pid; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.AddCartCoreParam", "com.quarinex.velbero.zxing.model.AddCartCoreParam", "getPid", false, new Object[]{}, null,Long.class,0,"","","","",""); return pid;}

    /**
     * Accepts null, unlike the constructors, which take a primitive long.
     */
    public void setPid(Long pid) {this.pid = pid; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.AddCartCoreParam", "com.quarinex.velbero.zxing.model.AddCartCoreParam", "setPid", false, new Object[]{pid}, new Class[]{Long.class},Void.TYPE,0,"","","","","");}

    public String getCode() { String code = this.code; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.AddCartCoreParam", "com.quarinex.velbero.zxing.model.AddCartCoreParam", "getCode", false, new Object[]{}, null,String.class,0,"","","","",""); return code;}

    public void setCode(String code) {this.code = code; Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.model.AddCartCoreParam", "com.quarinex.velbero.zxing.model.AddCartCoreParam", "setCode", false, new Object[]{code}, new Class[]{String.class},Void.TYPE,0,"","","","","");}
}
