package provider;

/**
 * The app ids of the WeChat, QQ and Weibo accounts the shared modules log in and share with.
 */
public class ThirdAccount {

    private String wxAppId;
    private String qqAppId;
    private String sinaAppId;

    public ThirdAccount setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
        return this;
    }

    public String getWxAppid() {
        return wxAppId;
    }

    public ThirdAccount setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
        return this;
    }

    public ThirdAccount setSinaAppId(String sinaAppId) {
        this.sinaAppId = sinaAppId;
        return this;
    }
}
