// Stand-in for the LinkedME deep-link SDK (com.microquation.linkedme, not served): keeps its settings and never delivers a link.
package com.microquation.linkedme.android;

import android.content.Context;

public class LinkedME {

    private static LinkedME instance;

    private boolean debug;
    private String handleActivity;
    private boolean immediate;

    private LinkedME() {
    }

    public static synchronized LinkedME getInstance(Context context) {
        if (instance == null) {
            instance = new LinkedME();
        }
        return instance;
    }

    public static synchronized LinkedME getInstance() {
        return instance;
    }

    public void setDebug() {
        debug = true;
    }

    /**
     * The activity a link is handed to, with the link in the extra "lmLinkProperties".
     */
    public void setHandleActivity(String activityName) {
        handleActivity = activityName;
    }

    /**
     * Whether a pending link may be handed over now.
     */
    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }
}
