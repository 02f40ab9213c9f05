/*
 * Holds one pending router Uri in a process-wide singleton. One caller stores it with
 * setRouterUri, and a later caller takes it with getRouterUri, which hands it out a single time.
 * Each accessor also reports its call to Monitor.
 */
package com.quarinex.velbero.app;

import android.net.Uri;

import com.quarinex.monitor.Monitor;

public class AppLink {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static AppLink instance = new AppLink();
    private Uri routerUri;

    private AppLink() {
    }

    public static AppLink getInstance() {
        AppLink link = instance;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.app.AppLink", "com.quarinex.velbero.app.AppLink",
                "getInstance", true, new Object[0], null, AppLink.class, 0, "", "", "", "", "");
        return link;
    }

    // Returns the pending router uri once, then clears it
    public Uri getRouterUri() {
        Uri uri = routerUri;
        // A second read with no set in between gets null.
        routerUri = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.AppLink", "com.quarinex.velbero.app.AppLink",
                "getRouterUri", false, new Object[0], null, Uri.class, 0, "", "", "", "", "");
        return uri;
    }

    public void setRouterUri(Uri routerUri) {
        // Replaces any Uri that was stored and not yet read.
        this.routerUri = routerUri;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.AppLink", "com.quarinex.velbero.app.AppLink",
                "setRouterUri", false, new Object[]{routerUri}, new Class[]{Uri.class}, void.class, 0, "", "", "", "", "");
    }

}
