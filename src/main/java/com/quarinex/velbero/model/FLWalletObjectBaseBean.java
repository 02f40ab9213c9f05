package com.quarinex.velbero.model;

import com.quarinex.velbero.model.base.FLWalletBaseBean;
import com.quarinex.monitor.Monitor;

/**
 * Response wrapper that adds a single payload of type T to the fields of FLWalletBaseBean.
 */
public class FLWalletObjectBaseBean<T> extends FLWalletBaseBean {
    private T data;

    /**
     * Returns null until data has been set.
     */
    public T getData() {
        T data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLWalletObjectBaseBean",
                "com.quarinex.velbero.model.FLWalletObjectBaseBean", "getData", false, new Object[0], null,
                Object.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(T data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLWalletObjectBaseBean",
                "com.quarinex.velbero.model.FLWalletObjectBaseBean", "setData", false, new Object[]{data},
                new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }
}
