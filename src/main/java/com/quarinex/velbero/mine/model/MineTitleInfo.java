/*
 * Describes one title entry with text, a link, an icon, a colour and an integer font value.
 * Accessors store and return their fields as given, except getColor, which adds a leading "#" to a
 * non-empty value that lacks one. Every getter captures its field in a local, passes the call to
 * Monitor.onMonitorMethod, then returns the local; every setter assigns before making that call.
 */
package com.quarinex.velbero.mine.model;

import android.text.TextUtils;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class MineTitleInfo implements KidProguardBean {
    /**
     * Unset strings such as title, link and icon stay null. No getter in this class supplies a
     * default, apart from the "#" step in getColor.
     */
    private String title;

    public String getTitle() {
        String value = title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineTitleInfo", "com.quarinex.velbero.mine.model.MineTitleInfo", "getTitle", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return value;
    }

    public void setTitle(String title) {
        this.title = title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineTitleInfo", "com.quarinex.velbero.mine.model.MineTitleInfo", "setTitle", false, new Object[]{title}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    private String link;

    public String getLink() {
        String value = link;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineTitleInfo", "com.quarinex.velbero.mine.model.MineTitleInfo", "getLink", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return value;
    }

    public void setLink(String link) {
        this.link = link;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineTitleInfo", "com.quarinex.velbero.mine.model.MineTitleInfo", "setLink", false, new Object[]{link}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    private String icon;

    public String getIcon() {
        String value = icon;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineTitleInfo", "com.quarinex.velbero.mine.model.MineTitleInfo", "getIcon", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return value;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineTitleInfo", "com.quarinex.velbero.mine.model.MineTitleInfo", "setIcon", false, new Object[]{icon}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    private String color;

    public String getColor() {
        // The prefix is added on every read and the field stays raw. "333333" returns "#333333",
        // "#333333" returns itself, and null or "" is returned unchanged, so callers still have to
        // handle those two cases.
        String value = !TextUtils.isEmpty(color) && !color.startsWith("#") ? "#" + color : color;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineTitleInfo", "com.quarinex.velbero.mine.model.MineTitleInfo", "getColor", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return value;
    }

    /**
     * Stores the string exactly as passed, without adding "#"; getColor applies the prefix each
     * time the value is read.
     */
    public void setColor(String color) {
        this.color = color;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineTitleInfo", "com.quarinex.velbero.mine.model.MineTitleInfo", "setColor", false, new Object[]{color}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * This is a primitive int, so an entry whose setFont was never called reads back 0.
     */
    private int font;

    public int getFont() {
        int value = font;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineTitleInfo", "com.quarinex.velbero.mine.model.MineTitleInfo", "getFont", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return value;
    }

    /**
     * The int is boxed into the Object array passed to the monitor, while int.class records its
     * declared parameter type.
     */
    public void setFont(int font) {
        this.font = font;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineTitleInfo", "com.quarinex.velbero.mine.model.MineTitleInfo", "setFont", false, new Object[]{font}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }
}
