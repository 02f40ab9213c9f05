/*
 * Holds three values for a product detail entry: two ints and one string. Each setter writes its
 * field and each getter copies its field into a local. Both then report to Monitor.onMonitorMethod
 * with the method name, its arguments, the argument types and the return type.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class ProductPicInfo implements KidProguardBean {

    public void setDetailchannel(int detailchannel) {
        // Boxes the int with new Integer for the Object[] argument list; the Class array still
        // names int.class.
        this.detailchannel = detailchannel;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductPicInfo", "com.quarinex.velbero.product.ui.model.ProductPicInfo", "setDetailchannel", false, new Object[]{new Integer(detailchannel)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getDetailchannel() {
        int detailchannel = this.detailchannel;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductPicInfo", "com.quarinex.velbero.product.ui.model.ProductPicInfo", "getDetailchannel", false, new Object[0], null, int.class, 0, "", "", "", "", "");return detailchannel;
    }

    public void setDetailinfo(String detailinfo) {
        // Accepts null and stores it as is; no check or trimming is done.
        this.detailinfo = detailinfo;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductPicInfo", "com.quarinex.velbero.product.ui.model.ProductPicInfo", "setDetailinfo", false, new Object[]{detailinfo}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getDetailinfo() {
        String detailinfo = this.detailinfo;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductPicInfo", "com.quarinex.velbero.product.ui.model.ProductPicInfo", "getDetailinfo", false, new Object[0], null, String.class, 0, "", "", "", "", "");return detailinfo;
    }

    /**
     * No initializers: the ints default to 0 and detailinfo to null until set.
     */
    private int detailchannel;
    private String detailinfo;
    private int detailtype;

    public void setDetailtype(int detailtype) {
        this.detailtype = detailtype;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductPicInfo", "com.quarinex.velbero.product.ui.model.ProductPicInfo", "setDetailtype", false, new Object[]{new Integer(detailtype)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The value is read before the Monitor call, so the returned int does not pick up any change
     * made while reporting.
     */
    public int getDetailtype() {
        int detailtype = this.detailtype;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductPicInfo", "com.quarinex.velbero.product.ui.model.ProductPicInfo", "getDetailtype", false, new Object[0], null, int.class, 0, "", "", "", "", "");return detailtype;
    }
}
