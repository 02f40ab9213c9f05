/*
 * Holds a download's URL, local file path, progress and state as a plain mutable bean with no
 * logic of its own. Each accessor reports itself to Monitor.onMonitorMethod, passing the class
 * name, the method name, the arguments, their types and the return type. Getters read the field
 * before that call, and setters write it before that call. Nothing checks ranges or nulls, so
 * progress and state hold whatever int the caller supplies.
 */
package com.quarinex.velbero.update.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class DownloadInfo implements FLProguardBean {

    private String downloadUrl;
    private String filePath;
    private int progress;
    /**
     * Zero until setState is called, since it is a primitive field with no initializer.
     */
    private int state;

    public String getDownloadUrl() {
        // The field is copied to a local first, so the value returned is the one read before the
        // monitor call runs.
        String downloadUrl = this.downloadUrl;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.DownloadInfo",
                "com.quarinex.velbero.update.model.DownloadInfo", "getDownloadUrl", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        // The field is written before the monitor call, so that call already sees this object
        // updated.
        this.downloadUrl = downloadUrl;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.DownloadInfo",
                "com.quarinex.velbero.update.model.DownloadInfo", "setDownloadUrl", false,
                new Object[]{downloadUrl}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getFilePath() {
        String filePath = this.filePath;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.DownloadInfo",
                "com.quarinex.velbero.update.model.DownloadInfo", "getFilePath", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.DownloadInfo",
                "com.quarinex.velbero.update.model.DownloadInfo", "setFilePath", false, new Object[]{filePath},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getProgress() {
        // The value comes back exactly as last set; nothing here clamps it, so callers decide its
        // scale and range.
        int progress = this.progress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.DownloadInfo",
                "com.quarinex.velbero.update.model.DownloadInfo", "getProgress", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // new Integer boxes the int because the argument array holds objects, while the Class
        // array records int.class so the primitive parameter type is still reported.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.DownloadInfo",
                "com.quarinex.velbero.update.model.DownloadInfo", "setProgress", false,
                new Object[]{new Integer(progress)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getState() {
        int state = this.state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.DownloadInfo",
                "com.quarinex.velbero.update.model.DownloadInfo", "getState", false, new Object[0], null, int.class,
                0, "", "", "", "", "");
        return state;
    }

    public void setState(int state) {
        this.state = state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.DownloadInfo",
                "com.quarinex.velbero.update.model.DownloadInfo", "setState", false,
                new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }
}
