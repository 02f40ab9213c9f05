/*
 * Static getters and setters over the app's default SharedPreferences, one pair per key. The
 * SharedPreferences instance is fetched from the first context passed in and then cached in a
 * static field for all later calls. Every method is synchronized on the class, so calls from
 * different threads run one at a time. Setters use apply(), which updates the in-memory values at
 * once and writes to disk in the background. Each getter falls back to its own default when the
 * key was never written.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

public class AppPrefs {
    /**
     * Null until the first getPrefs call. After that it is shared by every method, whatever
     * context later callers pass.
     */
    private static SharedPreferences prefs;

    private static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return prefs;
    }

    /**
     * These strings are the keys on disk; renaming one makes values already saved invisible, and
     * the getters then return their defaults.
     */
    private static final String KEY_HOME_PUSH_NOTIFY = "home_push_notify";
    private static final String KEY_OTHER_PUSH_NOTIFY = "other_push_notify";
    private static final String KEY_HOME_OTHER_LAST_VERSION = "home_last_version";
    private static final String KEY_OTHER_LAST_VERSION = "other_last_version";
    private static final String KEY_HIDE_PROMOTION_BAR = "hide_promotion_bar";

    public synchronized static void setHomePushNotify(Context context, boolean homePushNotify) {
        getPrefs(context).edit().putBoolean(KEY_HOME_PUSH_NOTIFY, homePushNotify).apply();
    }

    public synchronized static boolean isHomePushNotify(Context context) {
        return getPrefs(context).getBoolean(KEY_HOME_PUSH_NOTIFY, false);
    }

    public synchronized static void setOtherPushNotify(Context context, boolean otherPushNotify) {
        getPrefs(context).edit().putBoolean(KEY_OTHER_PUSH_NOTIFY, otherPushNotify).apply();
    }

    public synchronized static boolean isOtherPushNotify(Context context) {
        return getPrefs(context).getBoolean(KEY_OTHER_PUSH_NOTIFY, false);
    }

    public synchronized static void setHomeLastVersion(Context context, int otherPushNotify) {
        getPrefs(context).edit().putInt(KEY_HOME_OTHER_LAST_VERSION, otherPushNotify).apply();
    }

    public synchronized static int getHomeLastVersion(Context context) {
        // -1 comes back until setHomeLastVersion has stored a value; getOtherLastVersion follows
        // the same rule.
        return getPrefs(context).getInt(KEY_HOME_OTHER_LAST_VERSION, -1);
    }

    public synchronized static void setOtherLastVersion(Context context, int otherPushNotify) {
        getPrefs(context).edit().putInt(KEY_OTHER_LAST_VERSION, otherPushNotify).apply();
    }

    public synchronized static int getOtherLastVersion(Context context) {
        return getPrefs(context).getInt(KEY_OTHER_LAST_VERSION, -1);
    }

    /**
     * 缓存ccs配置
     */
    public synchronized static void setCcsConfig(Context context, String config) {
        // The key is an inline literal, so getCcsConfig must use the same text. The getter returns
        // null when nothing is cached.
        getPrefs(context).edit().putString("ccs_config", config).apply();
    }

    public synchronized static String getCcsConfig(Context context) {
        return getPrefs(context).getString("ccs_config", null);
    }

    /**
     * 记录手机号
     */
    public synchronized static void setPhoneNum(Context context, String phoneNum) {
        getPrefs(context).edit().putString("phone_num", phoneNum).apply();
    }

    public synchronized static String getPhoneNum(Context context) {
        // The default is an empty string, not null as with getCcsConfig; getOrderPath behaves the
        // same way.
        return getPrefs(context).getString("phone_num", "");
    }


    // ======================================== ORDER ============================

    public synchronized static void setOrderPath(Context context, String url) {
        getPrefs(context).edit().putString("order_path", url).apply();
    }

    public synchronized static String getOrderPath(Context context) {
        return getPrefs(context).getString("order_path", "");
    }

    public synchronized static void setHidePromotionBar(Context context, boolean hide) {
        getPrefs(context).edit().putBoolean(KEY_HIDE_PROMOTION_BAR, hide).apply();
    }

    public synchronized static boolean isHidePromotionBar(Context context) {
        return getPrefs(context).getBoolean(KEY_HIDE_PROMOTION_BAR, false);
    }

    private static final String KEY_KEY_NO_NETWORK = "key_no_network";

    public synchronized static void setKeyNoNetwork(Context context, boolean noNetwork) {
        getPrefs(context).edit().putBoolean(KEY_KEY_NO_NETWORK, noNetwork).apply();
    }

    public synchronized static boolean isKeyNoNetwork(Context context) {
        return getPrefs(context).getBoolean(KEY_KEY_NO_NETWORK, false);
    }

    private static final String KEY_DANMU_SWITCH = "key_danmu_switch";

    public synchronized static void setDanmuSwitch(Context context, boolean open) {
        // Unlike most methods here, both danmu accessors accept a null context: the setter does
        // nothing and the getter returns false.
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putBoolean(KEY_DANMU_SWITCH, open).apply();
    }

    public synchronized static boolean isDanmuSwitch(Context context) {
        if (context == null) {
            return false;
        }
        // An unset switch reads as true, the only boolean here that defaults to on.
        return getPrefs(context).getBoolean(KEY_DANMU_SWITCH, true);
    }

    //--------------------------------- 我想要模块使用 START

    /** 搜索框标题 */
    private static final String KEY_KIDS_WANT_SEARCH_TITLE = "key_kids_want_search_title";

    /**
     * These string getters return null, not an empty string, when nothing is stored.
     */
    public synchronized static String getQuariNexSearchTitle(Context context) {
        return getPrefs(context).getString(KEY_KIDS_WANT_SEARCH_TITLE, null);
    }

    public synchronized static void setQuariNexSearchTitle(Context context, String value) {
        getPrefs(context).edit().putString(KEY_KIDS_WANT_SEARCH_TITLE, value).apply();
    }

    /** 角标标题 */
    private static final String KEY_KIDS_WANT_LABEL_TITLE = "key_kids_want_label_title";

    public synchronized static String getQuariNexLabelTitle(Context context) {
        return getPrefs(context).getString(KEY_KIDS_WANT_LABEL_TITLE, null);
    }

    public synchronized static void setQuariNexLabelTitle(Context context, String value) {
        getPrefs(context).edit().putString(KEY_KIDS_WANT_LABEL_TITLE, value).apply();
    }

    /** 角标图片 */
    private static final String KEY_KIDS_WANT_LABEL_IMAGE = "key_kids_want_label_image";

    public synchronized static String getQuariNexLabelImage(Context context) {
        return getPrefs(context).getString(KEY_KIDS_WANT_LABEL_IMAGE, null);
    }

    public synchronized static void setQuariNexLabelImage(Context context, String value) {
        getPrefs(context).edit().putString(KEY_KIDS_WANT_LABEL_IMAGE, value).apply();
    }

    /** 商品列表 */
    private static final String KEY_KIDS_WANT_SKU_LIST = "key_kids_want_sku_list";

    /**
     * Returns null when no set is stored. The returned Set belongs to SharedPreferences and the
     * platform says it must not be modified, so copy it before changing it.
     */
    public synchronized static Set<String> getQuariNexSkuList(Context context) {
        return getPrefs(context).getStringSet(KEY_KIDS_WANT_SKU_LIST, null);
    }

    /**
     * As with putString, a null value removes the key, so the getter returns null again.
     */
    public synchronized static void setQuariNexSkuList(Context context, Set<String> value) {
        getPrefs(context).edit().putStringSet(KEY_KIDS_WANT_SKU_LIST, value).apply();
    }

    /** 加入微信链接 */
    private static final String KEY_JOIN_WECHAT_LINK = "key_join_wechat_link";

    public synchronized static String getJoinWechatLink(Context context) {
        return getPrefs(context).getString(KEY_JOIN_WECHAT_LINK, null);
    }

    public synchronized static void setJoinWechatLink(Context context, String value) {
        getPrefs(context).edit().putString(KEY_JOIN_WECHAT_LINK, value).apply();
    }

    //--------------------------------- 我想要模块使用 END
}
