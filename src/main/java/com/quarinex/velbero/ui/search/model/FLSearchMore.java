/*
 * Wraps a single text string, set at construction and replaceable through setText; getText and
 * setText each report the call, with its arguments and types, to Monitor.onMonitorMethod after
 * touching the field.
 */
package com.quarinex.velbero.ui.search.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLSearchMore implements FLProguardBean {
    private String text;
    /**
     * The constructor stores text without a monitor report; null is accepted.
     */
    public FLSearchMore(String text){
        this.text = text;
    }
    public String getText() {
        String text = this.text;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.FLSearchMore", "com.quarinex.velbero.ui.search.model.FLSearchMore", "getText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return text;
    }

    public void setText(String text) {
        this.text = text;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.FLSearchMore", "com.quarinex.velbero.ui.search.model.FLSearchMore", "setText", false, new Object[]{text}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
