package chat;

import android.app.Application;

/**
 * Stand-in for the IM library's entry: init keeps the configuration, which the IM service
 * (DalreFenBaseService) reads when it connects.
 */
public class ChatManager {

    private static final ChatManager instance = new ChatManager();

    private Application application;
    private ChatConfiguration configuration;

    public static ChatManager getInstance() {
        return instance;
    }

    public void init(Application application, ChatConfiguration configuration) {
        this.application = application;
        this.configuration = configuration;
    }

    public Application getApplication() {
        return application;
    }

    public ChatConfiguration getConfiguration() {
        return configuration;
    }
}
