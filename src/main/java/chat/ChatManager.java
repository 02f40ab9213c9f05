package chat;

import android.app.Application;

/**
 * Stand-in for the IM library's entry. The IM server is outside this app, so init only keeps the
 * configuration; no connection is made.
 */
public class ChatManager {

    private static final ChatManager instance = new ChatManager();

    private ChatConfiguration configuration;

    public static ChatManager getInstance() {
        return instance;
    }

    public void init(Application application, ChatConfiguration configuration) {
        this.configuration = configuration;
    }
}
