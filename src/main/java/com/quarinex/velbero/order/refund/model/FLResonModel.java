/*
 * Pairs a type string with a text string, set through either constructor or the setters. The
 * accessors report each call to Monitor.onMonitorMethod after reading or writing the field, but
 * neither constructor makes a monitor call.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLResonModel implements FLProguardBean{
    private String type;
    private String text;


    /**
     * Leaves both type and text null until the setters are called.
     */
    public FLResonModel() {

    }

    /**
     * Assigns both fields directly, so construction produces no monitor call, unlike setType and
     * setText.
     */
    public FLResonModel(String type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getType() {
        // Captured before reporting, so the returned type cannot be changed by the monitor call.
        String str = this.type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLResonModel", "com.quarinex.velbero.order.refund.model.FLResonModel", "getType", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setType(String type) {
        this.type = type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLResonModel", "com.quarinex.velbero.order.refund.model.FLResonModel", "setType", false, new Object[]{type}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getText() {
        String str = this.text;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLResonModel", "com.quarinex.velbero.order.refund.model.FLResonModel", "getText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setText(String text) {
        // The text is stored first, so the monitor call sees the updated value.
        this.text = text;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.FLResonModel", "com.quarinex.velbero.order.refund.model.FLResonModel", "setText", false, new Object[]{text}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
