/*
 * Wraps a single text string given to the constructor; getText and setText read or write it and
 * then report the call, its arguments and types to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.ui.search.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLSearchTitle implements FLProguardBean {

    private String text;

    /**
     * No no-argument constructor exists, so every instance starts with the text passed here, null
     * included.
     */
    public FLSearchTitle(String text) {
        this.text = text;
    }

    public String getText() {
        String text = this.text;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.FLSearchTitle", "com.quarinex.velbero.ui.search.model.FLSearchTitle", "getText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return text;
    }

    public void setText(String text) {
        this.text = text;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.FLSearchTitle", "com.quarinex.velbero.ui.search.model.FLSearchTitle", "setText", false, new Object[]{text}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
