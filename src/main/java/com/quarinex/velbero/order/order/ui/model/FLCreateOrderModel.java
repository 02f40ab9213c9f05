/*
 * Holds the result of creating an order: an order id string plus two long values, price and
 * GenTime, each behind a getter and setter that report the call to Monitor.onMonitorMethod.
 * Getters read into a local before reporting, and setters write before reporting. No field is
 * checked or derived from another, so orderId stays null and both longs stay 0 until set.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLCreateOrderModel implements FLProguardBean {
    private String orderId;
    /**
     * No unit is given here. The setter stores any value, including 0 or a negative one, and boxes
     * it into a Long only for the monitor arguments.
     */
    private long price;
    private long GenTime;

    public String getOrderId() {
        String orderId = this.orderId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel",
                "getOrderId", false, new Object[]{}, null, String.class,
                0,
                "","","","","");
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel",
                "setOrderId", false, new Object[]{orderId}, new Class[]{String.class}, void.class,
                0,
                "","","","","");
    }

    public long getPrice() {
        long price = this.price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel",
                "getPrice", false, new Object[]{}, null, long.class,
                0,
                "","","","","");
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel",
                "setPrice", false, new Object[]{new Long(price)}, new Class[]{long.class}, void.class,
                0,
                "","","","","");
    }

    /**
     * The field is named GenTime with a capital G, so the local genTime differs from it only by
     * case.
     */
    public long getGenTime() {
        long genTime = GenTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel",
                "getGenTime", false, new Object[]{}, null, long.class,
                0,
                "","","","","");
        return genTime;
    }

    /**
     * The parameter genTime differs from the field GenTime only in case, so the plain assignment
     * needs no this qualifier. Renaming the parameter to GenTime would shadow the field, and the
     * assignment would then write only the parameter.
     */
    public void setGenTime(long genTime) {
        GenTime = genTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel",
                "com.quarinex.velbero.order.order.ui.model.FLCreateOrderModel",
                "setGenTime", false, new Object[]{new Long(genTime)}, new Class[]{long.class}, void.class,
                0,
                "","","","","");
    }
}
