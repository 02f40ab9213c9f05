package com.quarinex.velbero.model;

import com.quarinex.velbero.model.base.FLOrderBaseBean;
import com.quarinex.monitor.Monitor;

/**
 * Order response whose payload field is dealcode, typed as T by the caller, next to the
 * FLOrderBaseBean fields.
 */
public class FLTwoOrderComandtBean<T> extends FLOrderBaseBean {
    private T dealcode;

    /**
     * Returns null until dealcode has been set.
     */
    public T getDealcode() {
        T dealcode = this.dealcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLTwoOrderComandtBean",
                "com.quarinex.velbero.model.FLTwoOrderComandtBean", "getDealcode", false, new Object[0], null,
                Object.class, 0, "", "", "", "", "");
        return dealcode;
    }

    public void setDealcode(T dealcode) {
        this.dealcode = dealcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLTwoOrderComandtBean",
                "com.quarinex.velbero.model.FLTwoOrderComandtBean", "setDealcode", false, new Object[]{dealcode},
                new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }
}
