package com.quarinex.dalrefen.base.config.submodule;

/**
 * Stand-in for the IM library's launch section of the kwimconfig JSON (launchConfig): where the
 * config updates from, the chat domain and the app id of the media upload service.
 */
public class LaunchConfig {

    private String updateConfigUrl;
    private String kTalkDomainName;
    private String kUploadMediaAppId;

    public String getUpdateConfigUrl() {
        return updateConfigUrl;
    }

    public void setUpdateConfigUrl(String updateConfigUrl) {
        this.updateConfigUrl = updateConfigUrl;
    }

    public String getkTalkDomainName() {
        return kTalkDomainName;
    }

    public void setkTalkDomainName(String kTalkDomainName) {
        this.kTalkDomainName = kTalkDomainName;
    }

    public String getkUploadMediaAppId() {
        return kUploadMediaAppId;
    }

    public void setkUploadMediaAppId(String kUploadMediaAppId) {
        this.kUploadMediaAppId = kUploadMediaAppId;
    }
}
