package com.quarinex.velbero.model;

import com.quarinex.velbero.model.base.FLNewAddressBaseBean;
import com.quarinex.monitor.Monitor;

/**
 * Wrapper over FLNewAddressBaseBean. Its payload sits in content rather than data, so callers use
 * getContent.
 */
public class FLNewAddressObjectBaseBean<T> extends FLNewAddressBaseBean {
private T content;

    /**
     * Returns null until content has been set.
     */
    public T getContent() {
        T content = this.content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLNewAddressObjectBaseBean",
                "com.quarinex.velbero.model.FLNewAddressObjectBaseBean", "getContent", false, new Object[0], null,
                Object.class, 0, "", "", "", "", "");
        return content;
    }

    public void setContent(T content) {
        this.content = content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLNewAddressObjectBaseBean",
                "com.quarinex.velbero.model.FLNewAddressObjectBaseBean", "setContent", false, new Object[]{content},
                new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }
}
