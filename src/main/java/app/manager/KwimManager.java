package app.manager;

import com.quarinex.dalrefen.external.KWIMConfigProvider;

import chat.ChatConfiguration;
import chat.ChatManager;
import kwim.config.KwimConfig;
import kwim.config.KwimConfigManager;

/**
 * The IM module's view of its setup: the kwimconfig and the chat parameters the app gave
 * ChatManager.init.
 */
public class KwimManager {

    private static final KwimManager instance = new KwimManager();

    public static KwimManager getInstance() {
        return instance;
    }

    public KwimConfig getConfig() {
        return KwimConfigManager.getInstance().getConfig(ChatManager.getInstance().getApplication());
    }

    public KWIMConfigProvider getChatParams() {
        ChatConfiguration configuration = ChatManager.getInstance().getConfiguration();
        return configuration == null ? null : configuration.getConfigProvider();
    }
}
