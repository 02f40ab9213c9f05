/*
 * A data holder for a pay code and an HTML string, marked with FLProguardBean. Each getter copies
 * its field to a local, reports the call to Monitor and returns the copy. Each setter stores the
 * value and then reports it with its String type. Both fields start as null and take any value,
 * null included, without checks.
 */
package com.quarinex.velbero.wallet.membercard.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLCodePayInitMode implements FLProguardBean {

    private String paycode;
    private String html;

    public String getPaycode() {
        String paycode = this.paycode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayInitMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayInitMode", "getPaycode", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return paycode;
    }

    /**
     * The value is stored before the report, so Monitor sees the call only after the field already
     * holds the new value.
     */
    public void setPaycode(String paycode) {
        this.paycode = paycode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayInitMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayInitMode", "setPaycode", false, new Object[]{paycode}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getHtml() {
        // Returns null when no pay data has set this field. Callers must handle that before
        // rendering or parsing the string.
        String html = this.html;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayInitMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayInitMode", "getHtml", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.model.FLCodePayInitMode", "com.quarinex.velbero.wallet.membercard.model.FLCodePayInitMode", "setHtml", false, new Object[]{html}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}
