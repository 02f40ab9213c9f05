/*
 * Adapter rows give their row type through getOrder; DividerPlaceHolder is a divider row of type
 * 1000 that reports each getOrder call to Monitor first.
 */
package com.quarinex.component.base;

import com.quarinex.monitor.Monitor;

/**
 * Adapter 占位的item
 */

public interface ItemModel {
    int getOrder();

    class DividerPlaceHolder implements ItemModel {
        @Override
        public int getOrder() {
            // Reports the call, with no arguments and an int return type, before the fixed row
            // type is returned.
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.usercenter.user.model.ItemPlaceHolder$DividerPlaceHolder",
                    "com.quarinex.velbero.usercenter.user.model.ItemPlaceHolder", "getOrder", false, new Object[0],
                    null, int.class, 0, "", "", "", "", "");
            return 1000;
        }
    }
}
