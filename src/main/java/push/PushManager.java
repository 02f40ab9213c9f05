package push;

/**
 * Holds the app's push client, once made (AppContextWrapper.initPusher).
 */
public class PushManager {

    public static PushClient pusher;

    private PushManager() {
    }
}
