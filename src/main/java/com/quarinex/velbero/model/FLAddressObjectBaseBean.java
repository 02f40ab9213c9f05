package com.quarinex.velbero.model;

import com.quarinex.velbero.model.base.FLAddressBaseBean;
import com.quarinex.monitor.Monitor;

/**
 * Response wrapper that adds a typed data payload to the fields of FLAddressBaseBean. T is the
 * payload type chosen by the caller.
 */
public class FLAddressObjectBaseBean<T> extends FLAddressBaseBean {
private T data;

    /**
     * Returns null until data has been set.
     */
    public T getData() {
        T data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLAddressObjectBaseBean",
                "com.quarinex.velbero.model.FLAddressObjectBaseBean", "getData", false, new Object[0], null,
                Object.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(T data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLAddressObjectBaseBean",
                "com.quarinex.velbero.model.FLAddressObjectBaseBean", "setData", false, new Object[]{data},
                new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }
}
