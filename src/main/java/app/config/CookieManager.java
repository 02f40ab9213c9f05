/*
 * Builds the key-value maps that go with API and web requests: device and app details, store id,
 * and login fields. generateWebCookies fills the base map from buildBaseParams and adds login
 * data. generateHttpCookies starts from that map and adds a timestamp and a signature computed
 * over the caller's parameters plus the guid. A new map is built on each call, so callers can
 * change the result freely. One shared instance is reached through getInstance.
 */
package app.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.ScreenUtil;
import com.quarinex.monitor.Monitor;
import com.quarinex.ss.util.encryption.KWKeyUtils;

import config.AppConfig;

import app.util.DeviceIdUtil;

import account.AccountManager;

import java.util.HashMap;
import java.util.Map;

/**
 * API接口请求Cookie参数生成类
 */

public class CookieManager {

    public static String SOURCE_TYPE = "2";

    private CookieManager() {}

    /**
     * The instance is created when InstanceHolder is first touched. The JVM's class-initialization
     * lock makes sure only one is ever built, even when threads race.
     */
    public static CookieManager getInstance() {
        CookieManager instance = InstanceHolder.INSTANCE;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.config.CookieManager",
                "com.quarinex.velbero.config.CookieManager", "getInstance", true, new Object[0], null,
                CookieManager.class, 0, "", "", "", "", "");
        return instance;
    }

    private static class InstanceHolder {
        public static CookieManager INSTANCE = new CookieManager();
    }

    /**
     * Reads device, app and config values again on every call, so changes to screen size or config
     * show up in the next request.
     */
    private Map<String, String> buildBaseParams() {
        Context ctx = AppContextWrapper.getInstance().getBaseContext();
        Map<String, String> cookies = new HashMap<>();
        cookies.put("channel", AppUtils.getChannel(ctx));
        cookies.put("version", AppUtils.getAppVersionName(ctx));
        cookies.put("device_os", String.valueOf(Build.VERSION.SDK_INT));
        cookies.put("sysnoid", "03");
        cookies.put("device_width", String.valueOf(ScreenUtil.getScreenWidth()));
        cookies.put("device_height", String.valueOf(ScreenUtil.getScreenHeight()));
        cookies.put("source", "android");
        cookies.put("_platform_num", AppConfig.getInstance().getPlatformNum());
        cookies.put("appcode", AppConfig.getInstance().getAppCode());
        cookies.put("guid", DeviceIdUtil.getGuid(ctx));
        cookies.put("s_version", "1"); // 标识header结构的版本号，目前为1
        cookies.put("s_source", "2");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.config.CookieManager",
                "com.quarinex.velbero.config.CookieManager", "generateCookie", false, new Object[0], null,
                Map.class, 0, "", "", "", "", "");
        return cookies;
    }

    /**
     * 生成接口请求参数
     */
    public Map<String, String> generateHttpCookies(Map<String, String> params) {

        // The signing map is a copy, so adding the guid below never changes the caller's params. A
        // null params map signs only the guid.
        Map<String, String> map = new HashMap<>();

        if (params != null) {
            map.putAll(params);
        }
        Map<String, String> cookies = generateWebCookies();

        // The timestamp is in whole seconds, with the remainder dropped. For example, 12345678 ms
        // becomes "12345".
        String signtimestamp = Long.toString(System.currentTimeMillis() / 1000), signature = "";

        try {
            // If KWKeyUtils can't be loaded, the exception is swallowed. The signature then stays
            // empty and is still sent, and the guid is never added to the signing map.
            Class.forName("com.quarinex.ss.util.encryption.KWKeyUtils");
            map.put("guid", cookies.get("guid"));
            // The signature has the form "1_" followed by the key computed over the parameters,
            // the guid and the timestamp.
            signature = Integer.toString(1) + "_" + KWKeyUtils.getNetworkKey(map, signtimestamp, false);
        } catch (ClassNotFoundException e) {
        }

        cookies.put("signtimestamp", signtimestamp);
        cookies.put("signature", signature);
        // Null uid or skey values are sent as empty strings, so the keys are always there. This
        // writes the same values generateWebCookies already set.
        cookies.put("uid", AccountManager.getInstance().getUid() == null ? "" : AccountManager.getInstance().getUid());
        cookies.put("skey", AccountManager.getInstance().getSkey() == null ? "" : AccountManager.getInstance().getSkey());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.config.CookieManager",
                "com.quarinex.velbero.config.CookieManager", "generateHttpCookies", false, new Object[]{params},
                new Class[]{Map.class}, Map.class, 0, "", "", "", "", "");
        return cookies;
    }

    /**
     * Builds the base map and adds the store id and login fields. It is also used on its own for
     * web requests, without any signature.
     */
    public Map<String, String> generateWebCookies() {
        Map<String, String> params = buildBaseParams();
        // The phone number is added only when the user is logged in and the number is non-empty,
        // so logged-out requests don't carry the phone key.
        if (AccountManager.getInstance().isLogin() && !TextUtils.isEmpty(AccountManager.getInstance().getPhone()))
            params.put("phone", AccountManager.getInstance().getPhone()); //登录后用户手机号
        params.put("entityid", AppUtils.getEntityid()); //门店ID
        params.put("uid", AccountManager.getInstance().getUid() == null ? "" : AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey() == null ? "" : AccountManager.getInstance().getSkey());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.config.CookieManager",
                "com.quarinex.velbero.config.CookieManager", "generateWebCookies", false, new Object[0], null,
                Map.class, 0, "", "", "", "", "");
        return params;
    }

}
