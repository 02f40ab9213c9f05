package di;

import android.app.Service;

/**
 * Holds the running PlayService while it is attached; detach lets go of its foreground state.
 */
public class PlayServiceHelper {

    private static final PlayServiceHelper instance = new PlayServiceHelper();

    private Service service;

    public static PlayServiceHelper get() {
        return instance;
    }

    public void attach(Service service) {
        this.service = service;
    }

    public void detach() {
        if (service != null) {
            service.stopForeground(true);
            service = null;
        }
    }
}
