package com.quarinex.velbero.model;

import com.quarinex.velbero.model.base.FLEvaluteBaseBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Response wrapper that adds a list of T to the fields of FLEvaluteBaseBean. The list is stored as
 * given, not copied.
 */
public class FLEvaluteListBaseBean<T> extends FLEvaluteBaseBean {
    private List<T> data;

    /**
     * Returns null until a list has been set.
     */
    public List<T> getData() {
        List<T> data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLEvaluteListBaseBean",
                "com.quarinex.velbero.model.FLEvaluteListBaseBean", "getData", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLEvaluteListBaseBean",
                "com.quarinex.velbero.model.FLEvaluteListBaseBean", "setData", false, new Object[]{data},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }
}
