package com.quarinex.velbero.model;

import com.quarinex.velbero.model.base.FLAddressBaseBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Response wrapper that adds a list of T to the fields of FLAddressBaseBean. The list is stored as
 * given, not copied.
 */
public class FLAddresstListBaseBean<T> extends FLAddressBaseBean {
    private List<T> data;

    /**
     * Returns null until a list has been set.
     */
    public List<T> getData() {
        List<T> data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLAddresstListBaseBean",
                "com.quarinex.velbero.model.FLAddresstListBaseBean", "getData", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLAddresstListBaseBean",
                "com.quarinex.velbero.model.FLAddresstListBaseBean", "setData", false, new Object[]{data},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }
}
