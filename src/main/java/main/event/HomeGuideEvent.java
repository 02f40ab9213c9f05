/*
 * Holds one mutable page number; the getter and setter also report each call to Monitor.
 */
package main.event;

import com.quarinex.monitor.Monitor;

public class HomeGuideEvent {

    private  int page;

    public HomeGuideEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        // The value is read before the Monitor call and then returned unchanged.
        int page = this.page;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.event.HomeGuideEvent",
                "com.quarinex.velbero.main.ui.event.HomeGuideEvent", "getPage", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.event.HomeGuideEvent",
                "com.quarinex.velbero.main.ui.event.HomeGuideEvent", "setPage", false,
                new Object[]{new Integer(page)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }
}
