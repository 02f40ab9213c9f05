/*
 * Sends user-center requests to fixed server endpoints and reports each call to a monitor. Every
 * public method takes the same pair of inputs: a string map of request fields and a response
 * callback. It passes both unchanged to the inherited post, along with one URL from AppUrls, then
 * calls Monitor.onMonitorMethod with the method's name, its arguments and their types. No state is
 * held between calls, so the methods can be called in any order, and any sequencing of steps is
 * left to callers.
 */
package usercenter.login;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;

import api.BaseApiClient;

import java.util.Map;

/**
 * Adds no fields or constructors; all transport, including when and how the callback is invoked,
 * comes from BaseApiClient.post.
 */
public class LoginApi extends BaseApiClient {

    /**
     * Posts the map to loginByBindInfoUrl; the outcome reaches the caller only through the
     * callback, since the method returns nothing.
     */
    public void loginWithPassword(Map<String, String> map,
                                  HttpCallback.ResponseCallback callback) {
        post(AppUrls.loginByBindInfoUrl, map, callback);
        // Runs only after post returns normally, so an exception thrown by post skips the report.
        // The Object array and the Class array must stay in parameter order, and the method-name
        // string must match the Java method, or the monitor records a wrong signature. The report
        // is filed under the class-name string given here, not under LoginApi.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "loginWithPassword", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Same pattern as the password login but posts to loginByVerifyCodeUrl; nothing here checks
     * the map's keys or values, so their content is whatever the caller builds.
     */
    public void loginWithCode(Map<String, String> map,
                              HttpCallback.ResponseCallback callback) {
        post(AppUrls.loginByVerifyCodeUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "loginWithCode", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to wechatLoginUrl and reports under the name loginWX.
     */
    public void loginWX(Map<String, String> map,
                        HttpCallback.ResponseCallback callback) {
        post(AppUrls.wechatLoginUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "loginWX", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to forgetPasswordUrl but reports under the name reset, so monitor entries for this
     * endpoint appear under that name.
     */
    public void reset(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        post(AppUrls.forgetPasswordUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "reset", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Posts to wechatRegisterUrl with the caller's map as given.
     */
    public void registerWx(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        post(AppUrls.wechatRegisterUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "registerWx", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Fetches from getUserInfoUrl through post like every other call here, so any lookup fields
     * travel in the map rather than in the URL.
     */
    public void getUserInfo(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        post(AppUrls.getUserInfoUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "getUserInfo", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to needPictureVerifyUrl; whatever the server answers is delivered only through the
     * callback.
     */
    public void needPicVerify4Login(Map<String, String> map,
                                    HttpCallback.ResponseCallback callback) {
        post(AppUrls.needPictureVerifyUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "needPicVerify4Login", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to sendVerifyNeedPictureUrl, a different endpoint from the one used by
     * needPicVerify4Login, though both share the same inputs.
     */
    public void needPicVerify(Map<String, String> map,
                              HttpCallback.ResponseCallback callback) {
        post(AppUrls.sendVerifyNeedPictureUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "needPicVerify", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to ucodeNumberUrl and reports under the name picVerify.
     */
    public void picVerify(Map<String, String> map,
                          HttpCallback.ResponseCallback callback) {
        post(AppUrls.ucodeNumberUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "picVerify", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to sendVerifyCodeUrl; repeated calls each send a separate request, as nothing here
     * throttles or deduplicates them.
     */
    public void getVeriCode(Map<String, String> map,
                            HttpCallback.ResponseCallback callback) {
        post(AppUrls.sendVerifyCodeUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "getVeriCode", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to checkVerifyCodeUrl with the caller's map as given.
     */
    public void validCode(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        post(AppUrls.checkVerifyCodeUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "validCode", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to logoutUrl; nothing local, such as stored user data, is cleared by this method.
     */
    public void logout(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        post(AppUrls.logoutUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "logout", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to modifyBasicUserInfoUrl and reports under the name saveUserInfo.
     */
    public void saveUserInfo(Map<String, String> map, HttpCallback.ResponseCallback callback) {
        post(AppUrls.modifyBasicUserInfoUrl, map, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.service.UserApiService",
                "com.quarinex.velbero.usercenter.login.service.UserApiService", "saveUserInfo", false,
                new Object[]{map, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }
}
