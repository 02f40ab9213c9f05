/*
 * Holds one logistics tracking record of six String fields, stored as given with no parsing or
 * checks; FlowInfoBean keeps a list of these. Each getter copies its field to a local, reports the
 * call to Monitor.onMonitorMethod with an empty argument array and String.class as the return
 * type, then returns the local. Each setter assigns first and then reports the new value with
 * String.class as its single parameter type.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

/**
 * <p/>
 * 描述 物流数据
 **/

public class FlowBean implements FLProguardBean {

    /**
     * A single String: nothing in this class splits or validates it, and it stays null until
     * setImageUrls is called.
     */
    private String imageUrls;
    /**
     * The status and its description are separate fields that are never derived from each other,
     * so setting one leaves the other unchanged.
     */
    private String expressStatus;
    private String expressStatusDesc;
    /**
     * The formatted and raw transfer times are set independently; no conversion here links
     * transferTime to transferTimeFormat, so a caller that wants both must set each one.
     */
    private String transferTimeFormat;
    private String transferTime;
    private String transferMessage;

    public String getImageUrls() {
        String imageUrls = this.imageUrls;
        // The same class name is passed twice because FlowBean is top-level. The trailing 0 and
        // five empty strings are passed unchanged by every accessor in these classes.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowBean",
                "com.quarinex.velbero.order.order.ui.model.FlowBean", "getImageUrls", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
        // The assignment happens before the Monitor call, so the field already holds the new value
        // when the call is reported. A null argument is stored and placed in the Object array as
        // is.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowBean",
                "com.quarinex.velbero.order.order.ui.model.FlowBean", "setImageUrls", false,
                new Object[]{imageUrls}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getExpressStatus() {
        String expressStatus = this.expressStatus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowBean",
                "com.quarinex.velbero.order.order.ui.model.FlowBean", "getExpressStatus", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return expressStatus;
    }

    public void setExpressStatus(String expressStatus) {
        this.expressStatus = expressStatus;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowBean",
                "com.quarinex.velbero.order.order.ui.model.FlowBean", "setExpressStatus", false,
                new Object[]{expressStatus}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getExpressStatusDesc() {
        String expressStatusDesc = this.expressStatusDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowBean",
                "com.quarinex.velbero.order.order.ui.model.FlowBean", "getExpressStatusDesc", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return expressStatusDesc;
    }

    public void setExpressStatusDesc(String expressStatusDesc) {
        this.expressStatusDesc = expressStatusDesc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowBean",
                "com.quarinex.velbero.order.order.ui.model.FlowBean", "setExpressStatusDesc", false,
                new Object[]{expressStatusDesc}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getTransferTimeFormat() {
        String transferTimeFormat = this.transferTimeFormat;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowBean",
                "com.quarinex.velbero.order.order.ui.model.FlowBean", "getTransferTimeFormat", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return transferTimeFormat;
    }

    public void setTransferTimeFormat(String transferTimeFormat) {
        this.transferTimeFormat = transferTimeFormat;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowBean",
                "com.quarinex.velbero.order.order.ui.model.FlowBean", "setTransferTimeFormat", false,
                new Object[]{transferTimeFormat}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getTransferTime() {
        String transferTime = this.transferTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowBean",
                "com.quarinex.velbero.order.order.ui.model.FlowBean", "getTransferTime", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return transferTime;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowBean",
                "com.quarinex.velbero.order.order.ui.model.FlowBean", "setTransferTime", false,
                new Object[]{transferTime}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Like the other getters, this returns null if the matching setter was never called.
     */
    public String getTransferMessage() {
        String transferMessage = this.transferMessage;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowBean",
                "com.quarinex.velbero.order.order.ui.model.FlowBean", "getTransferMessage", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return transferMessage;
    }

    public void setTransferMessage(String transferMessage) {
        this.transferMessage = transferMessage;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.FlowBean",
                "com.quarinex.velbero.order.order.ui.model.FlowBean", "setTransferMessage", false,
                new Object[]{transferMessage}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
