package com.quarinex.velbero.model;

import com.quarinex.velbero.model.base.FLShopownerBaseBean;
import com.quarinex.monitor.Monitor;

/**
 * Wrapper over FLShopownerBaseBean. Its payload sits in databody rather than data, so callers use
 * getDatabody.
 */
public class FLShopownerObjectBaseBean<T> extends FLShopownerBaseBean {
    private T databody;

    /**
     * Returns null until databody has been set.
     */
    public T getDatabody() {
        T databody = this.databody;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLShopownerObjectBaseBean",
                "com.quarinex.velbero.model.FLShopownerObjectBaseBean", "getDatabody", false, new Object[0], null,
                Object.class, 0, "", "", "", "", "");
        return databody;
    }

    public void setDatabody(T databody) {
        this.databody = databody;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLShopownerObjectBaseBean",
                "com.quarinex.velbero.model.FLShopownerObjectBaseBean", "setDatabody", false,
                new Object[]{databody}, new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }
}
