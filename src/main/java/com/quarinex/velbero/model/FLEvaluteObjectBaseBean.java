package com.quarinex.velbero.model;

import com.quarinex.velbero.model.base.FLEvaluteBaseBean;
import com.quarinex.monitor.Monitor;

/**
 * Response wrapper that adds a single payload of type T to the fields of FLEvaluteBaseBean.
 */
public class FLEvaluteObjectBaseBean<T> extends FLEvaluteBaseBean {
    private T data;

    /**
     * Returns null until data has been set.
     */
    public T getData() {
        T data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLEvaluteObjectBaseBean",
                "com.quarinex.velbero.model.FLEvaluteObjectBaseBean", "getData", false, new Object[0], null,
                Object.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(T data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLEvaluteObjectBaseBean",
                "com.quarinex.velbero.model.FLEvaluteObjectBaseBean", "setData", false, new Object[]{data},
                new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }
}
