package applink;

import android.content.Context;

import com.microquation.linkedme.android.LinkedME;

/**
 * The app's access to the LinkedME deep-link SDK: init once at start, name the activity that
 * receives the links (AppRouterCenterActivity, which routes the link's view_url), and enable the
 * hand-over once the main screen is showing.
 */
public class AppLinkManager {

    private static AppLinkManager instance;

    private final LinkedME linkedME;

    private AppLinkManager(Context context) {
        linkedME = LinkedME.getInstance(context);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new AppLinkManager(context.getApplicationContext());
        }
    }

    public static AppLinkManager getInstance() {
        return instance;
    }

    public void setDebug(boolean debug) {
        if (debug) {
            linkedME.setDebug();
        }
    }

    public void setRouterActivity(String activityName) {
        linkedME.setHandleActivity(activityName);
    }

    public void setEnabled(boolean enabled) {
        linkedME.setImmediate(enabled);
    }
}
