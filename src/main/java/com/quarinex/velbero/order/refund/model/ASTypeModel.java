/*
 * Describes one selectable choice with a title, a subtitle, an integer type and a selected flag;
 * each accessor calls Monitor.onMonitorMethod after reading or writing its field.
 */
package com.quarinex.velbero.order.refund.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class ASTypeModel implements FLProguardBean {

    private String title;
    private String subTitle;
    /**
     * Starts false and changes only through setSelected; nothing here clears the flag on other
     * instances, so one selection among a group is not enforced.
     */
    private boolean selected;
    /**
     * Defaults to 0 when never set.
     */
    private int type;

    public String getTitle() {
        // The field is copied into a local first, so the returned string is the one read before
        // the monitor call runs.
        String str = title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASTypeModel", "com.quarinex.velbero.order.refund.model.ASTypeModel", "getTitle", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setTitle(String title) {
        this.title = title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASTypeModel", "com.quarinex.velbero.order.refund.model.ASTypeModel", "setTitle", false, new Object[]{title}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getSubTitle() {
        String str = subTitle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASTypeModel", "com.quarinex.velbero.order.refund.model.ASTypeModel", "getSubTitle", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return str;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASTypeModel", "com.quarinex.velbero.order.refund.model.ASTypeModel", "setSubTitle", false, new Object[]{subTitle}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getType() {
        int i = type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASTypeModel", "com.quarinex.velbero.order.refund.model.ASTypeModel", "getType", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return i;
    }

    public void setType(int type) {
        this.type = type;
        // The int is boxed with new Integer because the monitor takes its arguments as an Object
        // array, paired with Integer.TYPE in the class array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASTypeModel", "com.quarinex.velbero.order.refund.model.ASTypeModel", "setType", false, new Object[]{new Integer(type)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public boolean isSelected() {
        // Same read-then-report order as the other getters: the flag returned is the one read on
        // entry.
        boolean selected = this.selected;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASTypeModel", "com.quarinex.velbero.order.refund.model.ASTypeModel", "isSelected", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
        return selected;
    }

    public void setSelected(boolean selected) {
        // Assignment happens before the monitor call, so the monitor receives an object whose flag
        // already holds the new value.
        this.selected = selected;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.ASTypeModel", "com.quarinex.velbero.order.refund.model.ASTypeModel", "setSelected", false, new Object[]{new Boolean(selected)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

}
