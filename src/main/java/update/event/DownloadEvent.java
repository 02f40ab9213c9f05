/*
 * Carries one DownloadInfo as the payload of a download event; NotifyManager reads it in
 * onEventMainThread to update its notification.
 */
package update.event;

import com.quarinex.velbero.update.model.DownloadInfo;
import com.quarinex.monitor.Monitor;

public class DownloadEvent {

    /**
     * May be null; NotifyManager drops events whose info is null.
     */
    private DownloadInfo downloadInfo;

    public DownloadEvent(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        // The field is read into a local before Monitor.onMonitorMethod runs, so the value
        // returned is the one read before that call.
        DownloadInfo result = downloadInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.event.DownloadEvent",
                "com.quarinex.velbero.update.event.DownloadEvent", "getDownloadInfo", false, new Object[0], null,
                DownloadInfo.class, 0, "", "", "", "", "");
        return result;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.event.DownloadEvent",
                "com.quarinex.velbero.update.event.DownloadEvent", "setDownloadInfo", false, new Object[]{downloadInfo},
                new Class[]{DownloadInfo.class}, void.class, 0, "", "", "", "", "");
    }
}
