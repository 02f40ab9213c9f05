/*
 * Carries four strings: a bill code, a bill type, an app flag and a sign key. The constructor sets
 * all four at once, and each can later be read or replaced on its own. Each getter and setter does
 * its field access and then reports the call, its arguments and its declared return type to
 * Monitor.onMonitorMethod. The app flag is a String, not a boolean, so its accepted values are
 * whatever callers pass; none are checked here.
 */
package com.quarinex.velbero.order.order.ui.model.request;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLWaterRequest implements FLProguardBean{
    private String billCode;
    private String billType;
    private String isApp;
    private String signKey;

    /**
     * The constructor assigns the fields directly and makes no Monitor report, so only later
     * accessor calls are reported; any argument may be null.
     */
    public FLWaterRequest(String billCode, String billType, String isApp, String signKey) {
        this.billCode = billCode;
        this.billType = billType;
        this.isApp = isApp;
        this.signKey = signKey;
    }

    public String getBillCode() {
        // The field is read into a local first, so the returned value is the one seen before the
        // Monitor call.
        String billCode = this.billCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest",
                "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest", "getBillCode", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return billCode;
    }

    public void setBillCode(String billCode) {
        // Stores first, then reports, so the argument array sent to Monitor holds the same
        // reference now in the field.
        this.billCode = billCode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest",
                "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest", "setBillCode", false,
                new Object[]{billCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getBillType() {
        String billType = this.billType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest",
                "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest", "getBillType", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest",
                "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest", "setBillType", false,
                new Object[]{billType}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getIsApp() {
        // Returns the flag text exactly as stored, with no parsing into a boolean.
        String isApp = this.isApp;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest",
                "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest", "getIsApp", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return isApp;
    }

    public void setIsApp(String isApp) {
        this.isApp = isApp;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest",
                "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest", "setIsApp", false,
                new Object[]{isApp}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSignKey() {
        // The key is returned and reported unchanged; nothing here derives or checks it.
        String signKey = this.signKey;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest",
                "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest", "getSignKey", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return signKey;
    }

    public void setSignKey(String signKey) {
        // The new key goes into the argument array passed to Monitor along with String.class as
        // its type.
        this.signKey = signKey;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest",
                "com.quarinex.velbero.order.order.ui.model.request.FLWaterRequest", "setSignKey", false,
                new Object[]{signKey}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
