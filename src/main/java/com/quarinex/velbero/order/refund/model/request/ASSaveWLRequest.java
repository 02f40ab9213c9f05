/*
 * Records shipping details against a refund id: an express company id, an express company name and
 * an express id string. The company id and the company name are separate fields that this class
 * never reconciles, so a caller can set one without the other. Each getter reads its field before
 * calling Monitor.onMonitorMethod, and each setter writes its field before that call.
 */
package com.quarinex.velbero.order.refund.model.request;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class ASSaveWLRequest implements FLProguardBean {

    /**
     * The same long id type as in ASDetailRequest; 0 until set.
     */
    private long brefundId;
    /**
     * Defaults to 0; nothing checks that it matches expressCompanyName.
     */
    private long expressCompanyId;
    /**
     * Null until set; empty or blank strings are stored as given.
     */
    private String expressCompanyName;
    /**
     * Kept as a String, so leading zeros or letters pass through untouched; null until set.
     */
    private String expressId;

    public long getBrefundId() {
        long brefundId = this.brefundId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest",
                "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest", "getBrefundId", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return brefundId;
    }

    public void setBrefundId(long brefundId) {
        this.brefundId = brefundId;
        // Boxed with new Long for the Object[] argument array, with long.class as the declared
        // parameter type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest",
                "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest", "setBrefundId", false,
                new Object[]{new Long(brefundId)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public long getExpressCompanyId() {
        long expressCompanyId = this.expressCompanyId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest",
                "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest", "getExpressCompanyId", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return expressCompanyId;
    }

    public void setExpressCompanyId(long expressCompanyId) {
        this.expressCompanyId = expressCompanyId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest",
                "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest", "setExpressCompanyId", false,
                new Object[]{new Long(expressCompanyId)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public String getExpressCompanyName() {
        String expressCompanyName = this.expressCompanyName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest",
                "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest", "getExpressCompanyName", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return expressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        // String arguments go into the array as they are, with no boxing, unlike the long setters
        // of this class.
        this.expressCompanyName = expressCompanyName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest",
                "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest", "setExpressCompanyName", false,
                new Object[]{expressCompanyName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getExpressId() {
        // The local copy is what is returned, so the monitor call made with this cannot change the
        // result.
        String expressId = this.expressId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest",
                "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest", "getExpressId", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest",
                "com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest", "setExpressId", false,
                new Object[]{expressId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

}
