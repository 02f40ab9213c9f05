/*
 * Posts the caller's parameter map to a fixed AppUrls endpoint through the inherited post method,
 * then reports the call to Monitor. All six public methods follow these two steps and keep no
 * state of their own. They return nothing, so any reply can only come back through the callback
 * handed to post.
 */
package userinfo;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;
import api.BaseApiClient;

import java.util.Map;

public class UserInfoService extends BaseApiClient {

    /**
     * Sends params and callback to the user-info URL unchanged.
     */
    public void getUserInfo(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        // post runs before the report, so if post throws, Monitor never records the call.
        post(AppUrls.getUserInfoUrl, params, callback);
        // Report the call to the method monitor
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.service.FLUserInfoService",
                "com.quarinex.velbero.usercenter.user.service.FLUserInfoService", "getUserInfo", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Same two steps as getUserInfo, aimed at the basic-info modification URL.
     */
    public void saveUserInfo(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        post(AppUrls.modifyBasicUserInfoUrl, params, callback);
        // The method-name string is the only field that tells this report apart from the other
        // five, since their class strings and argument types are identical.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.service.FLUserInfoService",
                "com.quarinex.velbero.usercenter.user.service.FLUserInfoService", "saveUserInfo", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to addRealNameUrl.
     */
    public void addAuth(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        post(AppUrls.addRealNameUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.service.FLUserInfoService",
                "com.quarinex.velbero.usercenter.user.service.FLUserInfoService", "addAuth", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Same as addAuth except it posts to modifyRealNameUrl.
     */
    public void updateAuth(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        post(AppUrls.modifyRealNameUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.service.FLUserInfoService",
                "com.quarinex.velbero.usercenter.user.service.FLUserInfoService", "updateAuth", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to getRealNameUrl.
     */
    public void getAuthInfo(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        post(AppUrls.getRealNameUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.service.FLUserInfoService",
                "com.quarinex.velbero.usercenter.user.service.FLUserInfoService", "getAuthInfo", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Posts to delRealNameUrl; params are passed as given, with no null or empty check here.
     */
    public void delAuth(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        post(AppUrls.delRealNameUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.service.FLUserInfoService",
                "com.quarinex.velbero.usercenter.user.service.FLUserInfoService", "delAuth", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }
}
