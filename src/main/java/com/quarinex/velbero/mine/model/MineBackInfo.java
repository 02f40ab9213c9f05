/*
 * Holds a picture string and a colour string. Each getter copies its field to a local, passes the
 * call details to Monitor.onMonitorMethod, then returns that local. Each setter assigns first and
 * then makes the same call.
 */
package com.quarinex.velbero.mine.model;

import android.text.TextUtils;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class MineBackInfo implements KidProguardBean {

    private String picture;

    public String getPicture() {
        String value = picture;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineBackInfo", "com.quarinex.velbero.mine.model.MineBackInfo", "getPicture", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return value;
    }

    public void setPicture(String picture) {
        this.picture = picture;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineBackInfo", "com.quarinex.velbero.mine.model.MineBackInfo", "setPicture", false, new Object[]{picture}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    private String color;

    public String getColor() {
        // Only the returned value gets the "#" prefix; the stored field keeps the raw text.
        // "FF0000" reads as "#FF0000", "#FF0000" is returned unchanged, and null or "" come back
        // as they are.
        String value = !TextUtils.isEmpty(color) && !color.startsWith("#") ? "#" + color : color;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineBackInfo", "com.quarinex.velbero.mine.model.MineBackInfo", "getColor", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return value;
    }

    public void setColor(String color) {
        this.color = color;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineBackInfo", "com.quarinex.velbero.mine.model.MineBackInfo", "setColor", false, new Object[]{color}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
