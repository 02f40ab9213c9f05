/*
 * Wraps an update response in two levels: UpdateModel holds an UpdateData, which in turn holds the
 * UpdateInfo with the actual update fields. Reaching the info takes
 * getData().getAndroidupdateinfo(), and each step returns null until its setter runs, so callers
 * need a null check at both levels. Each accessor reports itself to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.update.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class UpdateModel implements FLProguardBean {

    private UpdateData data;

    public UpdateData getData() {
        UpdateData data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateModel",
                "com.quarinex.velbero.update.model.UpdateModel", "getData", false, new Object[0], null,
                UpdateData.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(UpdateData data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateModel",
                "com.quarinex.velbero.update.model.UpdateModel", "setData", false, new Object[]{data},
                new Class[]{UpdateData.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Static nested, so it can be created without an outer UpdateModel instance. Its monitor calls
     * pass the binary name UpdateModel$UpdateData first and the enclosing UpdateModel second.
     */
    public static class UpdateData implements FLProguardBean {

        private UpdateInfo androidupdateinfo;

        public UpdateInfo getAndroidupdateinfo() {
            UpdateInfo androidupdateinfo = this.androidupdateinfo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateModel$UpdateData",
                    "com.quarinex.velbero.update.model.UpdateModel", "getAndroidupdateinfo", false, new Object[0],
                    null, UpdateInfo.class, 0, "", "", "", "", "");
            return androidupdateinfo;
        }

        public void setAndroidupdateinfo(UpdateInfo androidupdateinfo) {
            this.androidupdateinfo = androidupdateinfo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateModel$UpdateData",
                    "com.quarinex.velbero.update.model.UpdateModel", "setAndroidupdateinfo", false,
                    new Object[]{androidupdateinfo}, new Class[]{UpdateInfo.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
