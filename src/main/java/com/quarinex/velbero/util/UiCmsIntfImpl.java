/*
 * Hands out one lazily created UiCmsIntfImpl through getInstance, and that instance only forwards
 * FLUIUtils's back-arrow string.
 */
package com.quarinex.velbero.util;

public class UiCmsIntfImpl {
    private static UiCmsIntfImpl instance;

    private UiCmsIntfImpl() {

    }

    public static UiCmsIntfImpl getInstance() {
        if (instance == null) {
            instance = new UiCmsIntfImpl();
        }
        // The instance is held in ret so the Monitor report runs before the value is returned.
        UiCmsIntfImpl ret = instance;
        com.quarinex.monitor.Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.UiCmsIntfImpl", "com.quarinex.velbero.util.UiCmsIntfImpl", "getInstance", true, new Object[]{}, null, UiCmsIntfImpl.class, 0, "", "", "", "", "");
        return ret;
    }

    /**
     * Passes on FLUIUtils's back-arrow value unchanged.
     */
    public String getLeftBackArrow() {
        String ret = FLUIUtils.getBackArrow();
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.util.UiCmsIntfImpl", "com.quarinex.velbero.util.UiCmsIntfImpl", "getLeftBackArrow", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return ret;
    }
}
