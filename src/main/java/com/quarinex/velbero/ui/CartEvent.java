/*
 * Holds a single int, read and replaced through getNum and setNum, each of which also reports its
 * call to Monitor.
 */
package com.quarinex.velbero.ui;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class CartEvent implements KidProguardBean {

    /**
     * No range check: any int, negative or zero included, is stored as given.
     */
    private int num;

    public CartEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        int num = this.num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.CartEvent", "com.quarinex.velbero.ui.CartEvent",
                "getNum", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.CartEvent", "com.quarinex.velbero.ui.CartEvent",
                "setNum", false, new Object[]{new Integer(num)}, new Class[]{int.class}, void.class, 0, "", "", "", "",
                "");
    }
}
