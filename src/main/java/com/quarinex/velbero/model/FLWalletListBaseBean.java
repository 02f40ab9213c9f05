package com.quarinex.velbero.model;

import com.quarinex.velbero.model.base.FLWalletBaseBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Response wrapper that adds a list of T to the fields of FLWalletBaseBean. The list is stored as
 * given, not copied.
 */
public class FLWalletListBaseBean<T> extends FLWalletBaseBean {
    private List<T> data;

    /**
     * Returns null until a list has been set.
     */
    public List<T> getData() {
        List<T> data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLWalletListBaseBean",
                "com.quarinex.velbero.model.FLWalletListBaseBean", "getData", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLWalletListBaseBean",
                "com.quarinex.velbero.model.FLWalletListBaseBean", "setData", false, new Object[]{data},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }
}
