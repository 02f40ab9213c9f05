package com.quarinex.velbero.model;

import com.quarinex.velbero.model.base.FLOrderBaseBean;
import com.quarinex.monitor.Monitor;

/**
 * Response wrapper that adds a single payload of type T to the fields of FLOrderBaseBean.
 */
public class FLOrderObjectBaseBean<T> extends FLOrderBaseBean {
private T data;

    /**
     * Returns null until data has been set.
     */
    public T getData() {
        T data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLOrderObjectBaseBean",
                "com.quarinex.velbero.model.FLOrderObjectBaseBean", "getData", false, new Object[0], null,
                Object.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(T data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLOrderObjectBaseBean",
                "com.quarinex.velbero.model.FLOrderObjectBaseBean", "setData", false, new Object[]{data},
                new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }
}
