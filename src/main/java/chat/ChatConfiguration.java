/*
 * Holds the IM config provider and chat router, set through the nested Builder and fixed once
 * built.
 */
package chat;

import com.quarinex.dalrefen.external.KWIMChatRouter;
import com.quarinex.dalrefen.external.KWIMConfigProvider;

/**
 * Stand-in for the IM library's setup: the app's config provider and chat router.
 */
public class ChatConfiguration {

    private KWIMConfigProvider configProvider;
    private KWIMChatRouter chatRouter;

    /**
     * Copies the builder's values, so later changes to the builder do not reach a configuration
     * already built.
     */
    private ChatConfiguration(Builder builder) {
        this.configProvider = builder.configProvider;
        this.chatRouter = builder.chatRouter;
    }

    public KWIMConfigProvider getConfigProvider() {
        return configProvider;
    }

    public static class Builder {

        private KWIMConfigProvider configProvider;
        private KWIMChatRouter chatRouter;

        public Builder setConfigProvider(KWIMConfigProvider configProvider) {
            this.configProvider = configProvider;
            return this;
        }

        public Builder setChatRouter(KWIMChatRouter chatRouter) {
            this.chatRouter = chatRouter;
            return this;
        }

        /**
         * Fields left unset stay null; build does not check them, so a configuration without a
         * provider can be built.
         */
        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
