/*
 * Base for list items whose order comes from a subclass: order is filled once from generateOrder
 * when the object is built, and getOrder returns it.
 */
package com.quarinex.velbero.usercenter.user.model;

import com.quarinex.component.base.ItemModel;
import com.quarinex.monitor.Monitor;

public abstract class RecycleItemPlaceHolder implements ItemModel {

    protected int order = generateOrder();

    @Override
    public final int getOrder() {
        // Values 999 and 1000 are rejected with IllegalArgumentException before the report, so a
        // subclass returning either fails on every getOrder call.
        if (this.order == 999 || this.order == 1000) {
            throw new IllegalArgumentException("order must not 999\u30011000");
        }
        int order = this.order;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.RecycleItemPlaceHolder",
                "com.quarinex.velbero.usercenter.user.model.RecycleItemPlaceHolder", "getOrder", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return order;
    }

    protected abstract int generateOrder();
}
