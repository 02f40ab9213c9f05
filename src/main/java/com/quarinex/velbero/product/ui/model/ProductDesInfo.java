/*
 * Stores one key and value string pair with plain getters and setters, each of which reports its
 * call to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

/**
 * 商品信息中的键值结构
 */
public class ProductDesInfo implements KidProguardBean {

    /**
     * Both fields start null. Nothing keeps key non-empty or unique, so a list of these pairs can
     * hold repeated keys.
     */
    private String key;
    private String value;

    /**
     * Returns the value as set; an unset value comes back null rather than as an empty string.
     */
    public String getValue() {
        String value = this.value;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductDesInfo",
                "com.quarinex.velbero.product.ui.model.ProductDesInfo", "getValue", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductDesInfo",
                "com.quarinex.velbero.product.ui.model.ProductDesInfo", "setValue", false, new Object[]{value},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getKey() {
        String key = this.key;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductDesInfo",
                "com.quarinex.velbero.product.ui.model.ProductDesInfo", "getKey", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return key;
    }

    /**
     * Stores the key unchanged, with no trimming or case folding, so "Size" and "size" stay
     * distinct.
     */
    public void setKey(String key) {
        this.key = key;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductDesInfo",
                "com.quarinex.velbero.product.ui.model.ProductDesInfo", "setKey", false, new Object[]{key},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
