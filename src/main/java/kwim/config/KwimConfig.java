/*
 * Holds the IM configuration tree that KwimConfigManager parses from JSON with fastjson, with one
 * nested data object grouping the submodule settings. A few getters return fresh empty objects
 * when their field is unset, so callers can chain into them without null checks. The rest return
 * the raw field, which stays null until set. These defaults are never stored back, so each call
 * gets a new instance and writes to a returned default are lost.
 */
package kwim.config;

import com.quarinex.dalrefen.base.config.submodule.ChatTopConfig;
import com.quarinex.dalrefen.base.config.submodule.ExpressionsPack;
import com.quarinex.dalrefen.base.config.submodule.ImMonitorConfig;
import com.quarinex.dalrefen.base.config.submodule.ImMsgType520Config;
import com.quarinex.dalrefen.base.config.submodule.LaunchConfig;
import com.quarinex.dalrefen.base.config.submodule.LsgcMsgBoxItem;
import com.quarinex.dalrefen.base.config.submodule.MessageStatusConfig;
import com.quarinex.dalrefen.base.config.submodule.RecommendGroupConfig;
import com.quarinex.dalrefen.base.config.submodule.RouterEventConfig;
import com.quarinex.dalrefen.base.config.submodule.ShareInfo;
import com.quarinex.dalrefen.base.config.submodule.SocketConfig;
import com.quarinex.dalrefen.base.config.submodule.StickerModule;
import com.quarinex.dalrefen.base.config.submodule.TosatConfig;
import com.quarinex.dalrefen.base.config.submodule.UiConfig;
import com.quarinex.dalrefen.base.config.submodule.UserinfoConfig;
import com.quarinex.dalrefen.base.config.submodule.WhiteConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KwimConfig {
    /**
     * Null until setData is called or the parsed JSON has a data member.
     */
    private ConfigData data;

    /**
     * Returns a new empty ConfigData when unset, so chains like
     * getConfig().getData().getLaunchConfig() in the config loader cannot fail on their first
     * links. The new object is not kept.
     */
    public ConfigData getData() {
        if (data == null) {
            return new ConfigData();
        }
        return data;
    }

    public void setData(ConfigData data) {
        this.data = data;
    }

    /**
     * Each field holds one submodule of the parsed config. Only stickerPack and launchConfig have
     * getters that substitute a default.
     */
    public static class ConfigData {
        //配置初始化
        private LaunchConfig launchConfig;
        /**
         * No getter default: callers get null when the JSON lacks this section.
         */
        private SocketConfig socketConfig;
        //表情包
        private List<StickerModule> stickerPack;
        //用户信息获取接口配置
        private UserinfoConfig userinfoConfig;
        //模块跳转配置
        private RouterEventConfig routerEventConfig;
        //UI细节配置
        private UiConfig uiConfig;
        //ToastConfig
        private TosatConfig tosatConfig;
        //常用表情
        private List<ExpressionsPack> usefulExpressionsPack;
        //Monitor
        private ImMonitorConfig imMonitorConfig;
        private MessageStatusConfig messageStatusConfig;
        private ChatTopConfig chatTopConfig;
        private WhiteConfig whiteConfig;
        private ShareInfo shareinfo;
        /**
         * Keyed by string. getImMsgType520Config returns null, not an empty map, when the section
         * is absent.
         */
        private Map<String, ImMsgType520Config> imMsgType520Config;

        private RecommendGroupConfig recommendGroupConfig;

        /**
         * Like the other list fields except stickerPack, this may be null, so check it before
         * iterating.
         */
        private List<LsgcMsgBoxItem> lsgcMsgBoxItemList;

        /**
         * Swaps a missing sticker list for a new empty ArrayList. Adding to that list does not
         * change the config.
         */
        public List<StickerModule> getStickerPack() {
            return stickerPack == null ? new ArrayList<StickerModule>() : stickerPack;
        }

        public void setStickerPack(List<StickerModule> stickerPack) {
            this.stickerPack = stickerPack;
        }

        /**
         * Defaults to a new LaunchConfig so the loader can read getUpdateConfigUrl and
         * getkTalkDomainName directly. Because fastjson serialises through getters, a config
         * without this section still serialises a launchConfig object.
         */
        public LaunchConfig getLaunchConfig() {
            if (launchConfig == null) {
                return new LaunchConfig();
            }
            return launchConfig;
        }

        public void setLaunchConfig(LaunchConfig launchConfig) {
            this.launchConfig = launchConfig;
        }

        /**
         * Like the getters below, returns the raw field, so an absent section yields null rather
         * than a default.
         */
        public UserinfoConfig getUserinfoConfig() {
            return userinfoConfig;
        }

        public void setUserinfoConfig(UserinfoConfig userinfoConfig) {
            this.userinfoConfig = userinfoConfig;
        }

        public RouterEventConfig getRouterEventConfig() {
            return routerEventConfig;
        }

        public void setRouterEventConfig(RouterEventConfig routerEventConfig) {
            this.routerEventConfig = routerEventConfig;
        }

        public TosatConfig getTosatConfig() {
            return tosatConfig;
        }

        public void setTosatConfig(TosatConfig tosatConfig) {
            this.tosatConfig = tosatConfig;
        }

        public UiConfig getUiConfig() {
            return uiConfig;
        }

        public void setUiConfig(UiConfig uiConfig) {
            this.uiConfig = uiConfig;
        }
        public ImMonitorConfig getImMonitorConifg() {
            return imMonitorConfig;
        }

        public void setImMonitorConifg(ImMonitorConfig imMonitorConfig) {
            this.imMonitorConfig = imMonitorConfig;
        }

        /**
         * May return null; ExpressionSceneHelper checks for that before iterating.
         */
        public List<ExpressionsPack> getUsefulExpressionsPack() {
            return usefulExpressionsPack;
        }

        public void setUsefulExpressionsPack(List<ExpressionsPack> usefulExpressionsPack) {
            this.usefulExpressionsPack = usefulExpressionsPack;
        }

        public MessageStatusConfig getMessageStatusConfig() {
            return messageStatusConfig;
        }

        public void setMessageStatusConfig(MessageStatusConfig messageStatusConfig) {
            this.messageStatusConfig = messageStatusConfig;
        }
        public ChatTopConfig getChatTopConfig() {
            return chatTopConfig;
        }

        public void setChatTopConfig(ChatTopConfig chatTopConfig) {
            this.chatTopConfig = chatTopConfig;
        }
        public WhiteConfig getWhiteConfig() {
            return whiteConfig;
        }

        public void setWhiteConfig(WhiteConfig whiteConfig) {
            this.whiteConfig = whiteConfig;
        }
        public SocketConfig getSocketConfig() {
            return socketConfig;
        }

        public void setSocketConfig(SocketConfig socketConfig) {
            this.socketConfig = socketConfig;
        }

        public ShareInfo getShareinfo() {
            return shareinfo;
        }

        public void setShareinfo(ShareInfo shareinfo) {
            this.shareinfo = shareinfo;
        }

        public Map<String, ImMsgType520Config> getImMsgType520Config() {
            return imMsgType520Config;
        }

        public void setImMsgType520Config(Map<String, ImMsgType520Config> imMsgType520Config) {
            this.imMsgType520Config = imMsgType520Config;
        }

        public RecommendGroupConfig getRecommendGroupConfig() {
            return recommendGroupConfig;
        }

        public void setRecommendGroupConfig(RecommendGroupConfig recommendGroupConfig) {
            this.recommendGroupConfig = recommendGroupConfig;
        }

        public List<LsgcMsgBoxItem> getLsgcMsgBoxItemList() {
            return lsgcMsgBoxItemList;
        }

        public void setLsgcMsgBoxItemList(List<LsgcMsgBoxItem> lsgcMsgBoxItemList) {
            this.lsgcMsgBoxItemList = lsgcMsgBoxItemList;
        }
    }
}
