/*
 * Holds four values for one delivery option: the ints Type, IsCd and isSupport and the String
 * Label. Each sits behind a getter and a setter that also report the call to
 * Monitor.onMonitorMethod. Getters copy the field into a local, report, then return the copy.
 * Setters store the argument first and report afterwards, so the getters and setters need no order
 * between them. Fields that were never set read as Java defaults: 0 for the ints and null for
 * Label.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class DeliveryTypeBean implements FLProguardBean {

    /**
     * No accessor checks or converts a value, so any int, including a negative one, is stored and
     * returned as given.
     */
    private int Type;
    private int IsCd;
    private String Label;
    private int isSupport;

    /**
     * The field is copied into a local before the monitor call, so the value returned is the one
     * read before reporting, even if code run by the report changes Type.
     */
    public int getType() {
        int type = Type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "getType", false, new Object[]{}, null, int.class,
                0,
                "", "", "", "", "");
        return type;
    }

    /**
     * The assignment comes before the report, so the monitor sees this object already holding the
     * new Type. The argument is boxed into an Integer because the arguments travel as an Object
     * array next to a matching Class array holding int.class.
     */
    public void setType(int Type) {
        this.Type = Type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "setType", false, new Object[]{new Integer(Type)}, new Class[]{int.class}, void.class,
                0,
                "", "", "", "", "");
    }

    public int getIsCd() {
        int isCd = IsCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "getIsCd", false, new Object[]{}, null, int.class,
                0,
                "", "", "", "", "");
        return isCd;
    }

    public void setIsCd(int IsCd) {
        this.IsCd = IsCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "setIsCd", false, new Object[]{new Integer(IsCd)}, new Class[]{int.class}, void.class,
                0,
                "", "", "", "", "");
    }

    /**
     * Returns null when setLabel was never called or was called with null, so callers that display
     * the label must handle that case.
     */
    public String getLabel() {
        String label = Label;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "getLabel", false, new Object[]{}, null, String.class,
                0,
                "", "", "", "", "");
        return label;
    }

    /**
     * The String reference is stored as given, with no trimming or null check, and the same
     * reference is passed to the monitor.
     */
    public void setLabel(String Label) {
        this.Label = Label;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "setLabel", false, new Object[]{Label}, new Class[]{String.class}, void.class,
                0,
                "", "", "", "", "");
    }

    public int getIsSupport() {
        int isSupport = this.isSupport;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "getIsSupport", false, new Object[]{}, null, int.class,
                0,
                "", "", "", "", "");
        return isSupport;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean",
                "setIsSupport", false, new Object[]{new Integer(isSupport)}, new Class[]{int.class}, void.class,
                0,
                "", "", "", "", "");
    }

}
