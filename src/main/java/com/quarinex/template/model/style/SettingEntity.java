/*
 * Mutable settings holder with an interval, an anchor string, a lazy flag and an enable flag, the
 * enable flag starting as true. clone returns a field-by-field copy through Object.clone, narrowed
 * to SettingEntity.
 */
package com.quarinex.template.model.style;

import en.WxResponseListener;

public class SettingEntity implements WxResponseListener,Cloneable{
    private int interval;

    private String anchor;
    private boolean lazy;

    /**
     * Starts as true, so a new instance counts as enabled until set_enable(false) is called.
     */
    private boolean _enable=true;

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public boolean isLazy() {
        return lazy;
    }

    public void setLazy(boolean lazy) {
        this.lazy = lazy;
    }

    public boolean is_enable() {
        return _enable;
    }

    public void set_enable(boolean _enable) {
        this._enable = _enable;
    }

    @Override
    public SettingEntity clone() throws CloneNotSupportedException {
        // The copy is shallow. Because the fields are primitives and an immutable String, changing
        // the copy never affects the original.
        return (SettingEntity) super.clone();
    }
}
