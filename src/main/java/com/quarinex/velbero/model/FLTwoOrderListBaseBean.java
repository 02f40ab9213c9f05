package com.quarinex.velbero.model;

import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Keeps its own data list. Both accessors are overridden, so the list in FLOrderListBaseBean is
 * never read or written through them.
 */
public class FLTwoOrderListBaseBean<T> extends FLOrderListBaseBean<T> {
    private List<T> data;

    /**
     * Reads this class's field, not the parent's.
     */
    @Override
    public List<T> getData() {
        List<T> data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLTwoOrderListBaseBean",
                "com.quarinex.velbero.model.FLTwoOrderListBaseBean", "getData", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return data;
    }

    @Override
    public void setData(List<T> data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLTwoOrderListBaseBean",
                "com.quarinex.velbero.model.FLTwoOrderListBaseBean", "setData", false, new Object[]{data},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }
}
