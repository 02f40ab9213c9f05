/*
 * Holds app, device, user and session values and turns them into JSON with fastjson through
 * toJson. The two longer constructors derive loginState from customerId, null or empty giving
 * LOGGED_OUT and anything else LOGGED_IN; the other two leave it at 0, which equals LOGGED_OUT.
 * deviceType starts at 1 for every constructor, and all fields stay mutable through setters.
 */
package socket.packet;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * 客户端参数信息
 *
 */
public class ClientInfo implements JsonSerializable {

    private String appCode;

    private String deviceToken;

    /**
     * Set by a field initializer, so every constructor, the empty one included, yields 1 unless
     * setDeviceType changes it.
     */
    private int deviceType = 1;

    private String customerId;

    private String ssoUserId;

    private String ssoToken;

    private String appVersion;

    private String platformNo;

    /**
     * Holds one of the LoginState constants; the constructors only ever assign LOGGED_OUT or
     * LOGGED_IN.
     */
    private int loginState;

    public ClientInfo() {
    }

    public ClientInfo(String appCode, String deviceToken) {
        this.appCode = appCode;
        this.deviceToken = deviceToken;
    }

    public ClientInfo(String appCode, String deviceToken, String customerId, String appVersion, String ssoUserId, String ssoToken, String platformNo) {
        this.appCode = appCode;
        this.deviceToken = deviceToken;
        this.customerId = customerId;
        this.appVersion = appVersion;
        this.ssoUserId = ssoUserId;
        this.ssoToken = ssoToken;
        this.platformNo = platformNo;
        // TextUtils.isEmpty treats null and "" alike, so a null customerId gives 0 and "42" gives
        // 1.
        if (TextUtils.isEmpty(customerId)) {
            loginState = LoginState.LOGGED_OUT;
        } else {
            loginState = LoginState.LOGGED_IN;
        }
    }

    /**
     * Same as the seven-argument form without the SSO pair, which stays null.
     */
    public ClientInfo(String appCode, String deviceToken, String customerId, String appVersion,String platformNo) {
        this.appCode = appCode;
        this.deviceToken = deviceToken;
        this.customerId = customerId;
        this.appVersion = appVersion;
        this.platformNo = platformNo;
        if (TextUtils.isEmpty(customerId)) {
            loginState = LoginState.LOGGED_OUT;
        } else {
            loginState = LoginState.LOGGED_IN;
        }
    }


    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getSsoUserId() {
        return ssoUserId;
    }

    public void setSsoUserId(String ssoUserId) {
        this.ssoUserId = ssoUserId;
    }

    public String getSsoToken() {
        return ssoToken;
    }

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }

    public String getPlatformNo() {
        return platformNo;
    }

    public void setPlatformNo(String platformNo) {
        this.platformNo = platformNo;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    @Override
    public String toJson() {
        // fastjson serializes through the public getters, so every field with a getter, loginState
        // and deviceType included, ends up in the JSON.
        return JSON.toJSONString(this);
    }

    public interface LoginState {
        int LOGGED_OUT = 0;
        int LOGGED_IN = 1;
        /**
         * EXPIRED is reachable only through setLoginState; no constructor assigns it.
         */
        int EXPIRED = 2;
    }
}
